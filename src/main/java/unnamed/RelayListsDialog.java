/*
 * Composes the body of a save confirmation: a title, three relay sections, a note and two buttons.
 * invoke emits one full-width padded column node and fills it in order. Relay data comes from
 * relaySettings, the long in nowMillis is passed wherever a colour is expected, and the two
 * Function0 callbacks run on button clicks. On a skippable pass it emits nothing and skips the
 * group.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RelayListsDialog implements Function3 {

    /**
     * Turned into the title text through RelayListSections.titleFor.
     */
    public final int titleRes;
    public final RelaySettings relaySettings;
    // The accent colour (packed): the sections' published mark, the save button and the cancel label.
    public final long nowMillis;
    public final Function0 onRelayEdit;
    public final Function0 onDeviceEdit;
    /**
     * Handed to the filled button's label content.
     */
    public final boolean showDetails;

    public RelayListsDialog(
            int titleRes,
            RelaySettings relaySettings,
            long nowMillis,
            Function0 onRelayEdit,
            Function0 onDeviceEdit,
            boolean showDetails) {
        this.titleRes = titleRes;
        this.relaySettings = relaySettings;
        this.nowMillis = nowMillis;
        this.onRelayEdit = onRelayEdit;
        this.onDeviceEdit = onDeviceEdit;
        this.showDetails = showDetails;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        RowScope scopeActionHandler4 = (RowScope) scope;
        Composer composerComposer = (Composer) composer;
        int intChanged = (Integer) changed;
        // getClass() throws NullPointerException on a null scope, so it acts as a non-null check.
        scopeActionHandler4.getClass();
        // shouldExecute decides from the changed flags whether this pass must emit. Otherwise
        // skipToGroupEnd keeps the earlier output.
        if (composerComposer.shouldExecute((intChanged & 0x11) != 16, intChanged & 1)) {
            Modifier companion = Modifier.Companion;
            Modifier padding = Paddings.padding(
                    Paddings.symmetric(SizeKt.fillMaxWidth(companion, 1.0F), 20.0F, 0.0F),
                    0.0F, 0.0F, 0.0F, 28.0F);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composerComposer, 0);
            // The long composite key hash is narrowed to an int before it is stored on the node.
            int hashCode = Long.hashCode(composerComposer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composerComposer.getCurrentCompositionLocalMap();
            Modifier rememberedModifier = ComposedModifierKt.materializeModifier(composerComposer, padding);
            // A fresh node is created while inserting, and the existing one is reused on
            // recomposition. The four setters then push the measure policy, locals, key hash and
            // modifier. They must run before any child is emitted, and endNode closes the node
            // after the last child.
            composerComposer.startReusableNode();
            if (composerComposer.getInserting()) {
                composerComposer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerComposer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composerComposer, columnMeasurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerComposer, compositionContext);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composerComposer, Integer.valueOf(hashCode));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composerComposer, rememberedModifier);
            Texts.text("Save " + RelayListSections.titleFor(this.titleRes) + "?", null,
                    AppColors.primaryText(), TextUnits.sp(18), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composerComposer, 1597440, 0, 262058);
            RelaySettings settings = this.relaySettings;
            // Each section gets its list, the shared colour and its own published flag.
            List relayList = settings.relayList;
            boolean relayPublished = settings.relayPublished;
            long color = this.nowMillis;
            RelayListSections.section("Relay list (kind 10002)",
                    "Published. Other apps use it to find your posts and reach you.", relayList, color,
                    relayPublished, null, composerComposer, 54, 32);
            List dmInbox = settings.dmInbox;
            boolean dmInboxPublished = settings.dmInboxPublished;
            List resultingDmInbox = settings.resultingDmInbox;
            // The DM warning appears only when resultingDmInbox is non-null and empty. A null or
            // non-empty list passes null, so no warning is shown.
            RelayListSections.section("DM inbox (kind 10050)", "Published. People send your DMs here.", dmInbox,
                    color, dmInboxPublished,
                    resultingDmInbox != null && resultingDmInbox.isEmpty()
                            ? "Empty: nobody will be able to send you DMs." : null,
                    composerComposer, 54, 0);
            // The device-only section is always passed false for published.
            RelayListSections.section("On this device only", "App defaults, Search and Import. Never published.",
                    settings.deviceList, color, false, null, composerComposer, 54, 48);
            long mutedColor = AppColors.textMuted();
            long fontSize = TextUnits.sp(12);
            Texts.text("Nothing else on your lists is touched.",
                    Paddings.padding(companion, 0.0F, 14.0F, 0.0F, 0.0F), mutedColor, fontSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composerComposer, 24630, 0, 262120);
            // The filled button's colours are built from the same long the sections receive.
            ButtonColors buttonColors = ButtonColorDefaults.buttonColors(color, 0L, 0L, 0L, composerComposer, 0, 14);
            Modifier saveModifier = Paddings.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 20.0F,
                    0.0F, 0.0F);
            ComposableLambda saveLabel = ComposableLambdaKt.rememberComposableLambda(-1106212128, true,
                    new FlagContent((byte) 11, this.showDetails), composerComposer, 54);
            // Clicking the filled button invokes onRelayEdit, and its label comes from FlagContent
            // with showDetails.
            Buttons.button(this.onRelayEdit, saveModifier, false, null, buttonColors, null, null, null,
                    saveLabel, composerComposer, 805306416, 492);
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            ComposableLambda cancelLabel = ComposableLambdaKt.rememberComposableLambda(27254893, true,
                    new ColorContent(color, (byte) 10), composerComposer, 54);
            // Clicking the outlined button invokes onDeviceEdit, and its label is tinted through
            // ColorContent with the same colour.
            Buttons.outlinedButton(this.onDeviceEdit, fullWidth, false, null, null, null, cancelLabel,
                    composerComposer, 805306416, 508);
            // Closes the column opened by startReusableNode after its last child.
            composerComposer.endNode();
        } else {
            composerComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
