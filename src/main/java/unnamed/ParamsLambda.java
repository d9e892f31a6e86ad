/*
 * A two-argument function that holds the values for ReactionRowKt.render. Invoking it with a
 * Composer and an Integer passes those values, the composer, the interleaved flags with bit 0 set
 * and the mode to that call, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {
    public final /* synthetic */ long id;
    public final /* synthetic */ String title;
    public final /* synthetic */ ImageVector icon;
    public final /* synthetic */ long color;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ String contentDescription;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ int flags;
    public final /* synthetic */ byte mode;

    public ParamsLambda(long id, String title, ImageVector icon, long color, Modifier modifier, String contentDescription, Function0 onClick, int i, int mode) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.color = color;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.flags = i;
        // The mode int is narrowed to a byte, keeping only its low 8 bits.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 turns flags 6 into 7 and leaves 7 unchanged before interleaveBits; a
        // non-Integer second argument has already thrown ClassCastException, and null has thrown
        // NullPointerException.
        ReactionRowKt.render(id, title, icon, color, modifier, contentDescription, onClick, composer, ComposeSupport.interleaveBits(flags | 1), mode);
        return Unit.INSTANCE;
    }
}
