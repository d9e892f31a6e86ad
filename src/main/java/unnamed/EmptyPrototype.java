/*
 * Singleton element with no state of its own: b builds a fresh do3 node, and c has nothing to
 * write onto it. Equality is identity and the hash is a constant, so every use compares equal.
 */
package unnamed;

final class EmptyPrototype extends xf6 {
    public static final EmptyPrototype INSTANCE = new EmptyPrototype();

    private EmptyPrototype() {}

    @Override
    public final rf6 b() {
        return new do3();
    }

    // Stateless element: there is nothing to copy onto the node.
    @Override
    public final void c(rf6 node) {
        do3 emptyNode = (do3) node;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return 1019320052;
    }
}
