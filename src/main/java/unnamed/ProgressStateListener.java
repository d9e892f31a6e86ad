/*
 * A read listener that stores each SampleStream3 it receives into a MutableState and always
 * returns 0. A null stream or null constraints throw at getClass before anything is stored.
 */
package unnamed;

public final class ProgressStateListener implements ReadListener {
    public final MutableState state;

    public ProgressStateListener(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final long onRead(SampleStream3 sampleStream3, long j, Constraints constraints, long j2) {
        sampleStream3.getClass();
        constraints.getClass();
        this.state.setValue(sampleStream3);
        return 0L;
    }
}
