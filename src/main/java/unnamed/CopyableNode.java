/*
 * Exposes the wrapped Delegate as its node and makes clone return the inherited copy().
 */
package unnamed;

public final class CopyableNode extends BaseWrapper implements NodeProvider {
  @Override
  public final Delegate getNode() {
    return node;
  }

  @Override
  public final Object clone() {
    return copy();
  }

  public CopyableNode(Delegate delegate) {
    super(delegate);
  }
}
