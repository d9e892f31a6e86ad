/*
 * Abort signal carrying the fixed message "Anchored drag finished".
 */
package unnamed;

public final class AnchoredDragFinished extends AbortSignal {
    public AnchoredDragFinished() {
        super("Anchored drag finished", (byte) 0);
    }
}
