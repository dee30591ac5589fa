/*
 * Composite task subtype that adds no behavior of its own.
 */
package unnamed;

public class SequenceTask extends CompositeTask {
}
