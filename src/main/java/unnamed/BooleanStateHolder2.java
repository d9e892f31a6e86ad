/*
 * Holds a snapshot-state visibility flag that starts true.
 */
package unnamed;

public final class BooleanStateHolder2 {
    private static final BooleanStateHolderCompanion Companion = new BooleanStateHolderCompanion();
    public final MutableState isVisible;

    public BooleanStateHolder2() {
        isVisible = LazyFactory.mutableStateOf(Boolean.TRUE);
    }
}
