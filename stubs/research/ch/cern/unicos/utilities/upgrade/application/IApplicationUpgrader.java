// Stand-in for the host's interface.
package research.ch.cern.unicos.utilities.upgrade.application;

public interface IApplicationUpgrader {
}
