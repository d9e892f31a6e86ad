/*
 * Base of the small records that carry an int (a position or a type code) and a kind byte naming
 * the subtype: CharElement is kind 1 and ScopedRequest kind 2.
 */
package unnamed;

public abstract class BaseTask {
    public final int value;
    public final byte kind;

    public BaseTask(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
