/*
 * Defines a subclass of commonmark's CustomNode that adds nothing of its own.
 */
package unnamed;

/**
 * An instance behaves exactly as commonmark's CustomNode defines (Visitable, the copy it extended,
 * stands for commonmark's Node and stays out of the build).
 */
public final class EmptyStub extends org.commonmark.node.CustomNode {}
