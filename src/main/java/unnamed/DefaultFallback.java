/*
 * A final BaseFallback subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultFallback extends BaseFallback {}
