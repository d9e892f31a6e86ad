/*
 * Describes the bytes of source from startOffset to endOffset, together with a mutable read
 * position.
 */
package unnamed;

public final class ByteRangeSegment {
   public final cm7 source;
   public final long startOffset;
   public final long endOffset;
   /**
    * Starts at 0 and is the only field that can change.
    */
   public long position;

   public ByteRangeSegment(cm7 source, long startOffset, long endOffset) {
      this.source = source;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
   }
}
