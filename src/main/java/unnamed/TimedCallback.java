/*
 * Callback receiving sample data together with a time in microseconds.
 */
package unnamed;

public interface TimedCallback {
    public abstract void post(long timeUs, ParsableByteArray sampleData);

}
