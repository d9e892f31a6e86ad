/*
 * Concrete subclass of BasePlaceholder that adds nothing of its own.
 */
package unnamed;

public final class DefaultPlaceholder extends BasePlaceholder {}
