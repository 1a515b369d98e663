// Stand-in for the host's class.
package research.ch.cern.unicos.utilities.upgrade;

public class ConfigFileUpgrade implements IConfigFileUpgrade {
}
