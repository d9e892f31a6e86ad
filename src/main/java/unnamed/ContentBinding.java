/*
 * Renders the owner's content for handler into the composer it is given and returns Unit.INSTANCE. Both
 * kind branches do the same call with RecomposeScopeImplKt.updateChangedFlags(7).
 * The owner (ComposeContentHost, which no file holds) is read as MediaUploader, whose Content(content)
 * is the one such composable the files show (SwitchedLambda kind 8 makes the same call with the same
 * flags); its content is a composable lambda, so handler is a Function2. A reading; nothing creates
 * this class yet.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBinding implements Function2 {
    public final byte kind;
    public final MediaUploader owner;
    public final Function2 handler;

    public ContentBinding(MediaUploader owner, Function2 handler, int width, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                owner.Content(handler, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                owner.Content(handler, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit2;
        }
    }
}
