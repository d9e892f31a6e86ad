/*
 * Bundles a value and ready flag with a Cache; sharedChannel refers to channel's instance.
 */
package unnamed;

public final class DataSlot {
    public final Cache channel = new Cache((byte) 18);
    public final Cache sharedChannel;
    public SlotValue value;
    public boolean ready;

    public DataSlot() {
        sharedChannel = channel;
    }
}
