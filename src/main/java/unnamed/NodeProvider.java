/*
 * Single-method interface for anything that can hand out a WrappedNode; NodeWrapper implements it.
 */
package unnamed;

public interface NodeProvider {
    WrappedNode getNode();
}
