/*
 * On each frame time this builds a fresh AnimationState from the source's clock and snapshot. It
 * advances that state through updateAnimationFrame, then stores it in the holder so later readers
 * see the newest frame.
 */
package unnamed;

public final class StreamFlowLambda implements UnaryFunction {
    public final Accumulator holder;
    public final Object key;
    public final Timeline2 source;
    public final Schedule sink;
    public final Owner store;
    public final float threshold;
    public final UnaryFunction callback;

    public StreamFlowLambda(Accumulator holder, Object key, Timeline2 source, Schedule sink, Owner store, float threshold, UnaryFunction callback) {
        this.holder = holder;
        this.key = key;
        this.source = source;
        this.sink = sink;
        this.store = store;
        this.threshold = threshold;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a boxed Long, and the same time is passed as both the start and the
        // current time of the new state.
        long time = (Long) value;
        AnimationState state = new AnimationState(this.key, this.source.getClock(), this.sink, time, this.source.snapshot(), time, new ClearFlagAction(this.store, (byte) 1));
        GlanceAppWidgetSupport.updateAnimationFrame(state, time, this.threshold, this.source, this.store, this.callback);
        // The holder is written after the update, so the stored state already reflects this frame.
        this.holder.value = state;
        return UnitValue.INSTANCE;
    }
}
