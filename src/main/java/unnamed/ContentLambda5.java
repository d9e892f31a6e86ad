/*
 * A two-argument function holding nine values for ColorScheme2.content. Invoking it with a
 * Composer and an Integer forwards those values, the composer and interleaveBits(7) to that call,
 * then returns Unit. The constant 7 is used on every call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 implements Function2 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ boolean selected;
    public final /* synthetic */ boolean expanded;
    public final /* synthetic */ String title;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ Function0 onLongClick;
    public final /* synthetic */ Function0 onDismiss;
    public final /* synthetic */ ActionConfig style;

    public ContentLambda5(Modifier modifier, boolean enabled, boolean selected, boolean expanded, String title, Function0 onClick, Function0 onLongClick, Function0 onDismiss, ActionConfig style, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.title = title;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException; the Integer's value
        // is unused, and a null second argument throws NullPointerException from the getClass
        // call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ColorScheme2.content(modifier, enabled, selected, expanded, title, onClick, onLongClick, onDismiss, style, composer, ComposeSupport.interleaveBits(7));
        return Unit.INSTANCE;
    }
}
