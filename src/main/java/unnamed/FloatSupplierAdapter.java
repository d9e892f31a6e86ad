/*
 * Adapts the holder's state to a float producer, reading the current value again on every call.
 */
package unnamed;

public final class FloatSupplierAdapter implements FloatProducer {
    public final FloatStateHolder holder;

    public FloatSupplierAdapter(FloatStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final float invoke() {
        // Any boxed number converts here; a non-numeric state value throws ClassCastException.
        return ((Number) this.holder.state.getValue()).floatValue();
    }
}
