/*
 * Composable lambda that re-invokes ClickableRows.clickableRow with its captured arguments. Stored
 * flags are turned back into the int forms that call takes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickableRowContent implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final boolean enabled;

    public final float elevation;

    public final Function1 onAction;

    public final byte changedFlags;

    public final byte defaultFlags;

    /**
     * enabled is stored as a non-zero test. changedFlags and defaultFlags are narrowed to bytes,
     * so only their low eight bits survive.
     */
    public ClickableRowContent(Function0 onClick, Modifier modifier, long containerColor, long contentColor, int enabled, float elevation, Function1 onAction, int changedFlags, int defaultFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.enabled = enabled != 0;
        this.elevation = elevation;
        this.onAction = onAction;
        this.changedFlags = (byte) changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = ComposeSupport.interleaveBits(this.changedFlags | 1);
        ClickableRows.clickableRow(this.onClick, this.modifier, this.containerColor, this.contentColor, this.enabled ? 1 : 0, this.elevation, this.onAction, composer, i, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
