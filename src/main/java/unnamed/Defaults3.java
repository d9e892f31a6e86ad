/*
 * Holds a shared default slot, set to ComposeSlot.EMPTY.
 */
package unnamed;

public abstract class Defaults3 {

    public static final ComposeSlot defaultModifier = ComposeSlot.EMPTY;
}
