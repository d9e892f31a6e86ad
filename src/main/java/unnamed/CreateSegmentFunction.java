/*
 * Function reference for fq0.createSegment with arity 2: given a segment id and the previous
 * segment, it builds a new px0 linked to that previous segment.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends ow3 implements cw3 {
   public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, fq0.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

   @Override
   public final Object i(Object id, Object previous) {
      long segmentId = ((Number) id).longValue();
      px0 previousSegment = (px0) previous;
      px0 sentinelSegment = fq0.a;
      // The previous segment's t must be non-null, or requireNonNull throws; the new segment takes
      // the same t.
      return new px0(segmentId, previousSegment, Objects.requireNonNull(previousSegment.t), 0);
   }

   public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
