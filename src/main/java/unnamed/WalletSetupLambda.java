/*
 * Holds a list item's settings and, when invoked with a composer, draws the item through
 * ComposeCalls.animatedVisibility. The second argument is read as a Number and its value is not used; fixed
 * change flags from interleaveBits are passed instead.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class WalletSetupLambda extends Lambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final EnterTransition destination;
    public final ExitTransition dialog;
    public final String text;
    public final Function3 content;

    public WalletSetupLambda(boolean z, Modifier sf, EnterTransition dt, ExitTransition lv, String s2, Function3 o, int i) {
        super(2);
        this.enabled = z;
        this.modifier = sf;
        this.destination = dt;
        this.dialog = lv;
        this.text = s2;
        this.content = o;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The constant is the same on every call, so the caller's change flags never reach
        // animatedVisibility.
        int changed = ComposeSupport.interleaveBits(1572871);
        ComposeCalls.animatedVisibility(this.enabled, this.modifier, this.destination, this.dialog, this.text, this.content, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
