/*
 * A modifier element carrying a fade-in spec and a fade-out spec into an n35 node. b() creates the
 * node, and c() copies both specs onto an existing node.
 */
package unnamed;

public final class LazyLayoutAnimateItemElement extends xf6 {
    public final y5a fadeInSpec;
    public final y5a fadeOutSpec;

    public LazyLayoutAnimateItemElement(y5a fadeInSpec, y5a fadeOutSpec) {
        this.fadeInSpec = fadeInSpec;
        this.fadeOutSpec = fadeOutSpec;
    }

    @Override
    public final rf6 b() {
        n35 animationNode = new n35();
        animationNode.B = this.fadeInSpec;
        animationNode.C = this.fadeOutSpec;
        return animationNode;
    }

    @Override
    public final void c(rf6 node) {
        n35 animationNode = (n35) node;
        animationNode.B = this.fadeInSpec;
        animationNode.C = this.fadeOutSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyLayoutAnimateItemElement)) {
            return false;
        }
        LazyLayoutAnimateItemElement element = (LazyLayoutAnimateItemElement) other;
        // Two elements are equal only when both specs are equal, and that decides whether c() is
        // needed.
        return this.fadeInSpec.equals(element.fadeInSpec) && this.fadeOutSpec.equals(element.fadeOutSpec);
    }

    @Override
    public final int hashCode() {
        // 961 is 31 * 31: fadeIn * 961 + fadeOut. The placement term in the middle is always null,
        // so it adds 0.
        return this.fadeOutSpec.hashCode() + (this.fadeInSpec.hashCode() * 961);
    }

    @Override
    public final String toString() {
        return "LazyLayoutAnimateItemElement(fadeInSpec=" + this.fadeInSpec + ", placementSpec=null, fadeOutSpec=" + this.fadeOutSpec + ")";
    }
}
