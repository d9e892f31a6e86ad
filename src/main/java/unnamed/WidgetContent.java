/*
 * The content lambda of the vault glance widget (WidgetUpdateAction variant 0, given by
 * VaultGlanceReceiver): it draws VaultGlanceBody.ZapsTodayGlance with the context, the stored
 * snapshot and the selected account's hex key. No file held it; it is written from its one
 * constructor call. The widget's metric row (VaultMetricLabel, round 4, with its MetricKind choice
 * from "glance.metric") is not in the round; until it is, the widget draws the metric that row
 * falls back to when no metric is stored, today's zaps, which is what it shows in this round,
 * where no setup form stores "glance.metric" (my reading).
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.jaldafen.widget.VaultSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetContent implements Function2 {
    public final Context context;
    public final VaultSnapshot snapshot;
    /** The selected account's hex key (ConfigStore2.ownerNpubFlow), or "" when none is loaded. */
    public final String pubKey;
    /** The content's kind; 0, the glance widget's, is the only one built. */
    public final int kind;

    public WidgetContent(Context context, VaultSnapshot snapshot, String pubKey, int kind) {
        this.context = context;
        this.snapshot = snapshot;
        this.pubKey = pubKey;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skipped only when bit 0 is clear and the caller reports no change.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            VaultGlanceBody.ZapsTodayGlance(context, snapshot, pubKey, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
