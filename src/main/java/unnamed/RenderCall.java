/*
 * Holds every argument of one textWithIcon call so the call can be replayed on a later pass; i
 * ignores its second argument and reuses the stored values with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for NostrUiHelpers.textWithIcon
public final class RenderCall implements Function2<Object, Object, Object> {
    public final String text;
    public final ImageVector icon;
    public final long color;
    public final long backgroundColor;
    public final Function0 action;
    public final Modifier modifier;
    public final String label;
    public final Function0 secondaryAction;
    public final String description;
    public final int changed;
    public final short defaults;

    public RenderCall(String str, ImageVector icon, long j, long j2, Function0 action, Modifier modifier, String str2, Function0 secondaryAction, String str3, int i, int i2) {
        this.text = str;
        this.icon = icon;
        this.color = j;
        this.backgroundColor = j2;
        this.action = action;
        this.modifier = modifier;
        this.label = str2;
        this.secondaryAction = secondaryAction;
        this.description = str3;
        this.changed = i;
        // Only the low 16 bits of i2 survive the narrowing to short.
        this.defaults = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit of changed is set before interleaveBits transforms it for the replayed
        // call.
        int interleaveBits = ComposeSupport.interleaveBits(this.changed | 1);
        NostrUiHelpers.textWithIcon(this.text, this.icon, this.color, this.backgroundColor, this.action, this.modifier, this.label, this.secondaryAction, this.description, composer, interleaveBits, this.defaults);
        return Unit.INSTANCE;
    }
}
