/*
 * Applies the stored PlayerValue to the object passed to invoke, with kind picking the action.
 * Kind 0 records the value as lastValue on a MetricsReporterHolder, kinds 1 and 3 report it
 * through onValueChanged, and kind 2 and any other kind go through onValueReset.
 */
package unnamed;

public final class ValueSetter implements ValueConsumer {
    public final byte kind;
    public final PlayerValue value;

    public ValueSetter(PlayerValue playerValue, byte b) {
        this.kind = b;
        this.value = playerValue;
    }

    /**
     * eventTime is not stored, and this form always gives kind 0.
     */
    public ValueSetter(EventTime eventTime, PlayerValue playerValue) {
        this.kind = (byte) 0;
        this.value = playerValue;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((MetricsReporterHolder) ((EventSink) obj)).lastValue = this.value;
                return;
            case 1:
                ((ValueListener) obj).onValueChanged(this.value);
                return;
            case 2:
                ((ValueListener) obj).onValueReset(this.value);
                return;
            case 3:
                ((ValueListener) obj).onValueChanged(this.value);
                return;
            default:
                ((ValueListener) obj).onValueReset(this.value);
                return;
        }
    }
}
