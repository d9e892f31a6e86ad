/*
 * Abstract class that adds no members of its own. It stood as a subclass of the R8 class whose
 * name Alignments now gives compose-ui's align forwarder (a final file facade), so it extends
 * nothing.
 */
package unnamed;

public abstract class AlignmentDefaults {}
