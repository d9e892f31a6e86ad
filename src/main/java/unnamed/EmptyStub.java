/*
 * Defines a subclass of Visitable that adds nothing of its own.
 */
package unnamed;

/**
 * An instance behaves exactly as Visitable defines.
 */
public final class EmptyStub extends Visitable {}
