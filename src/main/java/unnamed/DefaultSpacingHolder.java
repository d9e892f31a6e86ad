/*
 * Holds one shared state created once, starting from a zero Dp.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class DefaultSpacingHolder {
    public static final MutableState defaultSpacing = SnapshotStateKt.mutableStateOf(DpValues.box(0.0f), SnapshotStateKt.structuralEqualityPolicy());
}
