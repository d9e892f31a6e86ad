/*
 * Pairs an fsa size with an integer count, and ZERO is one shared SpanComparator instance.
 */
package unnamed;

public final class Dimension {
   public static final SpanComparator ZERO = new SpanComparator((byte)26);
   public final int count;
   public final fsa size;

   public Dimension(fsa size, int count) {
      this.size = size;
      this.count = count;
   }
}
