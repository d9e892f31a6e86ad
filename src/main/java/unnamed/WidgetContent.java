/*
 * The content lambda of the vault glance widget (WidgetUpdateAction variant 0, given by
 * VaultGlanceReceiver): it draws the widget's metric row, VaultMetricLabel (the MetricKind chosen
 * by "glance.metric", today's zaps when none is stored), with the context, the stored snapshot and
 * the selected account's hex key. No file held it; it is written from its one constructor call.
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
            VaultMetricLabelKt.VaultMetricLabel(context, snapshot, pubKey, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
