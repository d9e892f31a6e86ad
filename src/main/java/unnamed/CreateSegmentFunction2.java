/*
 * Function object for createSegment. Given a boxed long id and the previous SemaphoreSegment, it
 * returns a new segment built from that id and previous segment, with 0 as the third argument. The
 * single INSTANCE is shared.
 */
package unnamed;

public final class CreateSegmentFunction2 extends FunctionImpl implements Function2 {
    public static final CreateSegmentFunction2 INSTANCE = new CreateSegmentFunction2(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long j = ((Number) obj).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) obj2;
        int spinCycles = SemaphoreConstants.maxSpinCycles;
        return new SemaphoreSegment(j, semaphoreSegment, 0);
    }

    public CreateSegmentFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
