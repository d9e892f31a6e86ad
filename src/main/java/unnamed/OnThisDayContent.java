/*
 * Draws an on-this-day card, with kind choosing the route. Kind 0 passes a kind 1 instance to
 * Glance's GlanceTheme (the widget's theme around the card). Kind 1 calls NoteCardsKt.OnThisDayCard directly after the
 * composer check. Kind 2, built by the int constructor, calls it without that check.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.jaldafen.widget.NoteCardsKt;
import com.jaldafen.widget.VaultSnapshot;

public final class OnThisDayContent implements Function2 {
    public final Context context;
    public final VaultSnapshot.OnThisDay day;
    public final byte kind;

    /**
     * The int argument is ignored; this constructor always sets kind 2.
     */
    public OnThisDayContent(Context context, VaultSnapshot.OnThisDay onThisDay, int i) {
        this.kind = 2;
        this.context = context;
        this.day = onThisDay;
    }

    public OnThisDayContent(Context context, VaultSnapshot.OnThisDay onThisDay, byte kind) {
        this.kind = kind;
        this.context = context;
        this.day = onThisDay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                int intValue = changed;
                // composer.shouldExecute receives whether the low two bits differ from 2 and bit 0 of
                // changed; when it returns false, composer.skipToGroupEnd() runs and nothing is drawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The theme's colours are left at their default (default mask 1).
                    GlanceThemeKt.GlanceTheme(null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1064472586, true, new OnThisDayContent(this.context, this.day, (byte) 1), composer, 54), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = changed;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    VaultSnapshot.OnThisDay.Companion companion = VaultSnapshot.OnThisDay.Companion;
                    NoteCardsKt.OnThisDayCard(this.context, this.day, composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                changed.getClass();
                NoteCardsKt.OnThisDayCard(this.context, this.day, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
        }
    }
}
