/*
 * Layout node that measures its child and reports a size, animated through clock when one is set.
 * Sizes are packed into a long, width in the high 32 bits and height in the low 32. Lookahead
 * passes keep the placeable and size in lastSeekA and lastStartUs and place with onStartCallback;
 * other passes use lastSeekB, lastEndUs and onEndCallback.
 */
package unnamed;

public final class SeekTracker extends gr4 {
   public ek7 lastSeekA;
   public ek7 lastSeekB;
   public c0a clock;
   public an6 positionState;
   public fq listener;
   public long lastStartUs;
   public long lastEndUs;
   public final cq onStartCallback;
   public final cq onEndCallback;
   public long pendingPosition;

   public SeekTracker(c0a clock, an6 positionState, fq listener) {
      super((byte) 1);
      this.clock = clock;
      this.positionState = positionState;
      this.listener = listener;
      this.lastStartUs = 0L;
      this.lastEndUs = 0L;
      this.onStartCallback = new cq(this, (byte) 1);
      this.onEndCallback = new cq(this, (byte) 0);
      // Packed sentinel meaning no size has been recorded yet.
      this.pendingPosition = -9223372034707292160L;
   }

   @Override
   public final void c1() {
      this.pendingPosition = -9223372034707292160L;
   }

   @Override
   public final or5 f(pr5 scope, jr5 measurable, long constraints) {
      ek7 placeable = measurable.t(constraints);
      long size;
      // Lookahead keeps the measured size as is and leaves pendingPosition unchanged.
      if (scope.g0()) {
         // Example: width 100 and height 50 pack to 100 << 32 | 50, and P gets them back by
         // shifting and masking.
         size = (long) placeable.n << 32 | placeable.o & 0xffffffffL;
      } else {
         c0a animation = this.clock;
         int width = placeable.n;
         if (animation == null) {
            size = (long) width << 32 | placeable.o & 0xffffffffL;
            this.pendingPosition = size;
         } else {
            long measuredSize = placeable.o & 0xffffffffL | (long) width << 32;
            // With a clock, the animation's current value becomes the reported size, so it can
            // differ from what was measured.
            b0a animated = animation.a(new dq(this, measuredSize, (byte) 0), null, null, new dq(this, measuredSize, (byte) 1));
            size = ((yp4) animated.getValue()).a;
            this.pendingPosition = ((yp4) animated.getValue()).a;
         }
      }

      boolean lookahead = scope.g0();
      zq2 alignmentLines = zq2.n;
      if (lookahead) {
         this.lastSeekA = placeable;
         this.lastStartUs = size;
         return scope.P((int) (size >> 32), (int) (size & 0xffffffffL), alignmentLines, this.onStartCallback);
      }

      this.lastSeekB = placeable;
      this.lastEndUs = size;
      return scope.P((int) (size >> 32), (int) (size & 0xffffffffL), alignmentLines, this.onEndCallback);
   }
}
