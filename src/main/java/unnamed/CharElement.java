/*
 * A BaseTask that carries one char at a given position, always built with byte 1.
 */
package unnamed;

public final class CharElement extends BaseTask {
    public final char value;
    public CharElement(char c, int position) {
        super(position, (byte)1);
        this.value = c;
    }
}
