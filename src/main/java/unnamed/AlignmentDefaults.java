/*
 * Abstract subclass of Alignments that adds no members of its own.
 */
package unnamed;

public abstract class AlignmentDefaults extends Alignments {}
