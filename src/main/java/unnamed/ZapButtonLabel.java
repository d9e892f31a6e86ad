/*
 * The label of ZapGateContent's zap button (its RowScope content): a small spinner in the button's
 * text colour while a payment runs (animate, which also disables the button, or the Paying state),
 * else the sats to zap: the rest of the price (the shares still unpaid) once part of it went
 * through, the article's price before.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.jaldafen.data.model.GatedArticle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ZapButtonLabel implements Function3 {
    public final boolean animate;
    public final boolean partiallyPaid;
    public final ZapGateState zapState;
    public final int zapAmount;
    public final MutableState zapReceipts;

    public ZapButtonLabel(boolean animate, boolean partiallyPaid, ZapGateState zapState, int zapAmount, MutableState zapReceipts) {
        this.animate = animate;
        this.partiallyPaid = partiallyPaid;
        this.zapState = zapState;
        this.zapAmount = zapAmount;
        this.zapReceipts = zapReceipts;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (this.animate || this.zapState instanceof ZapGateState.Paying) {
                ProgressIndicators.circular(SizeModifiers.size(Modifier.Companion, 18.0F), AppColors.onAccent(), 2.0F, 0L, 0, 0.0F,
                        composer, 0, 56);
            } else {
                String label;
                if (this.partiallyPaid) {
                    int remaining = 0;
                    for (Object share : (List) this.zapReceipts.getValue()) {
                        remaining += ((GatedArticle.Share) share).getSats();
                    }
                    label = "Zap the remaining " + remaining + " sats";
                } else {
                    label = "Zap " + this.zapAmount + " sats";
                }
                Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
