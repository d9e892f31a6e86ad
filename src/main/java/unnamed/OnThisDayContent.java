/*
 * Draws an on-this-day card, with kind choosing the route. Kind 0 passes a kind 1 instance to
 * NostrUiHelpers.provideLocalContent. Kind 1 calls NoteCardsKt.OnThisDayCard directly after the
 * composer check. Kind 2, built by the int constructor, calls it without that check.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.widget.NoteCardsKt;
import com.jaldafen.widget.VaultSnapshot;

public final class OnThisDayContent implements cw3 {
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
    public final Object i(Object obj, Object obj2) {
        ax3 composer = (ax3) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                int intValue = changed;
                // composer.R receives bit 0 of changed and whether the low two bits differ from 2;
                // when it returns false, composer.U() runs and nothing is drawn.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    NostrUiHelpers.provideLocalContent(null,
                            l26.I(-1064472586, new OnThisDayContent(this.context, this.day, (byte) 1), composer), composer, 48);
                } else {
                    composer.U();
                }
                return j8a.a;
            }
            case 1: {
                int intValue = changed;
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    VaultSnapshot.OnThisDay.Companion companion = VaultSnapshot.OnThisDay.Companion;
                    NoteCardsKt.OnThisDayCard(this.context, this.day, composer, 64);
                } else {
                    composer.U();
                }
                return j8a.a;
            }
            default:
                changed.getClass();
                NoteCardsKt.OnThisDayCard(this.context, this.day, composer, qf3.M(65));
                return j8a.a;
        }
    }
}
