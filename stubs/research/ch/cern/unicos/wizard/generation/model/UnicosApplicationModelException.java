// Stand-in for the host's exception.
package research.ch.cern.unicos.wizard.generation.model;

public class UnicosApplicationModelException extends Exception {
}
