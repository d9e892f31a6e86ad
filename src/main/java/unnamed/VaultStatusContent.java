/*
 * Renders a vault status block from one VaultSnapshot. Any classId other than 0 builds a column: a
 * header row, the stored event count, an "events stored" caption, then a line with the connected
 * count and relative update time. classId 0 is the row content for that header and shows only a
 * live/down label. The column path builds a second instance with classId 0 over the same snapshot,
 * so both parts always read the same data.
 */
package unnamed;

import com.jaldafen.widget.VaultSnapshot;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.RowScope;
import androidx.glance.text.TextStyle;
import kotlin.jvm.functions.Function3;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.SpacerKt;
import androidx.glance.text.TextKt;

public final class VaultStatusContent implements Function3 {
    public final byte classId;
    public final VaultSnapshot $snapshot;

    public VaultStatusContent(VaultSnapshot vaultSnapshot, byte b) {
        this.classId = b;
        this.$snapshot = vaultSnapshot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        VaultSnapshot vaultSnapshot = this.$snapshot;
        // obj, obj2 and obj3 are cast per branch: the row scope, composer and flags for 0, and the
        // column scope, composer and flags otherwise.
        switch (this.classId) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                // composer.R gets bit 0 of the flags and whether (flags & 17) != 16; for example
                // flags 16 gives 16, so false is passed. When R returns false, nothing is emitted
                // and U is called instead.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The label depends only on relay.running: true gives "Vault live", false gives
                    // "Vault down".
                    TextKt.Text(vaultSnapshot.relay.running ? "Vault live" : "Vault down", null, VaultWidgetStyles.status, 0, composer, 0, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // The header row content is this same class with classId 0, remembered as a
                    // composable lambda in a vertically centred row, so the row shows the
                    // live/down label.
                    WidgetLayouts.renderContainer(null, 0, 1, (Function3) ComposerEffects.rememberLambda(-977764707, new VaultStatusContent(vaultSnapshot, (byte) 0), composer2), composer2, 3072, 3);
                    GlanceModifier modifier = GlanceModifier.Companion;
                    // The same 6 dp spacer separates the header from the
                    // count, and the caption from the connected line.
                    SpacerKt.Spacer(GlanceModifiers.height(modifier, 6.0f), composer2, 0, 0);
                    TextKt.Text(String.valueOf(vaultSnapshot.relay.eventsStored), null, VaultWidgetStyles.count, 0, composer2, 0, 10);
                    TextStyle caption = VaultWidgetStyles.caption;
                    TextKt.Text("events stored", null, caption, 0, composer2, 6, 10);
                    SpacerKt.Spacer(GlanceModifiers.height(modifier, 6.0f), composer2, 0, 0);
                    // For example, connectedCount 3 gives "3 connected · " followed by
                    // formatLastUpdated(updatedAt) ("5m ago").
                    String connectedLine = vaultSnapshot.relay.connections + " connected \u00b7 " + com.jaldafen.widget.FeedSectionsKt.formatLastUpdated(vaultSnapshot.updatedAt);
                    TextKt.Text(connectedLine, null, caption, 0, composer2, 0, 10);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
