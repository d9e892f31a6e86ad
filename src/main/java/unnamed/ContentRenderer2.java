/*
 * A composable lambda that renders its content with a modifier. Kind 0 goes to
 * ContentRendererKt.renderContent, and kinds 1 and 2 go to PictureInPictureUi.PictureInPicture.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer2 implements Function2 {
    public final byte kind;
    /**
     * For kind 0, this int becomes the first argument of renderContent. For kinds 1 and 2, it
     * holds the caller's changed flags.
     */
    public final int changed;
    public final Function0 content;
    public final Modifier modifier;

    // ContentRenderer2's first constructor: it builds kind 0 only.
    // always renders through the first branch; the last argument is not used
    public ContentRenderer2(int i, Function0 function0, Modifier modifier4, int i2) {
        this.kind = 0;
        this.changed = i;
        this.content = function0;
        this.modifier = modifier4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.changed;
        Modifier modifier4 = this.modifier;
        Function0 function0 = this.content;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            case 0:
                ContentRendererKt.renderContent(i, function0, modifier4, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            case 1:
                // Bit 0 is set before the flags are updated; for example, a stored 6 becomes 7.
                PictureInPictureUi.PictureInPicture(function0, modifier4, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                PictureInPictureUi.PictureInPicture(function0, modifier4, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }

    /**
     * Lets the caller pick the kind; the other fields are stored the same way as in the first
     * constructor.
     */
    public ContentRenderer2(Function0 function0, Modifier modifier4, int i, byte b) {
        this.kind = b;
        this.content = function0;
        this.modifier = modifier4;
        this.changed = i;
    }
}
