// Stand-in for the host's class.
package research.ch.cern.unicos.updates.registry;

public class UabResource {
}
