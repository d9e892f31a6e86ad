/*
 * Wraps a source sequence lazily. Mode 0 gives a DistinctIterator over a fresh source iterator
 * using the key selector; any other mode gives a SequenceIterator over this object.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedIterable implements Sequence {

  public final byte mode;

  public final Sequence source;

  public final KeySelector selector;

  public ChainedIterable(Sequence source, KeySelector selector, byte mode) {
    this.mode = mode;
    this.source = source;
    this.selector = selector;
  }

  @Override
  public final Iterator iterator() {
    switch (this.mode) {
      case 0:
        return new DistinctIterator(this.source.iterator(), this.selector);
      default:
        return new SequenceIterator(this);
    }
  }
}
