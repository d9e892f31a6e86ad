/*
 * Composable content lambda covering four unrelated screen sections, chosen by kind and fed by
 * three untyped slots whose types depend on it. Kind 0 shows a list through ComposeLambda5 inside
 * a rounded surface, and kind 1 renders the live-now widget section. Kind 2 draws an icon with an
 * optional text label, and any other kind shows NwcSettingsViewModel screens, either alone or
 * under a tab row. Each branch casts the invoke arguments to its scope, a Composer and a
 * changed-flags integer, or calls skipToGroupEnd when shouldExecute returns false.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.jaldafen.widget.VaultSnapshot;

import java.io.Serializable;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSectionLambda implements Function3 {

    /**
     * Meaning depends on kind: a date formatter, a LiveNow snapshot, a label string or the
     * settings view model, as cast in invoke.
     */
    public final Object arg0;

    /**
     * Second slot: an OpenBackup, a Context, an IconType or a Function1, by kind.
     */
    public final Object arg1;

    /**
     * In kind 0 it is handed to the list content, in kind 1 it selects the compact list, in kind 2
     * it picks the icon colour, and otherwise it shows settings without tabs.
     */
    public final boolean enabled;

    /**
     * Selects the branch of invoke; 0, 1 and 2 have their own cases, and every other value falls
     * to the settings branch.
     */
    public final byte kind;

    /**
     * Third slot: a List, a Map of bitmaps, an AnimationClock or a MutableState holding the
     * selected tab.
     */
    public final Object arg2;

    /**
     * Fixes kind to 1 for the live-now widget.
     */
    public ComposeSectionLambda(VaultSnapshot.LiveNow liveNow, boolean z, Context context, Map map) {
        this.kind = (byte) 1;
        this.arg0 = liveNow;
        this.enabled = z;
        this.arg1 = context;
        this.arg2 = map;
    }

    /**
     * Generic constructor; the caller's byte becomes kind, so the argument types must match that
     * branch's casts or invoke fails with a ClassCastException.
     */
    public ComposeSectionLambda(Serializable serializable, Object object, boolean z, Object object2, byte b) {
        this.kind = b;
        this.arg0 = serializable;
        this.arg1 = object;
        this.enabled = z;
        this.arg2 = object2;
    }

    /**
     * Fixes kind to 3, which reaches the default settings branch.
     */
    public ComposeSectionLambda(boolean z, NwcSettingsViewModel nwcSettingsViewModel, Function1 function1, MutableState mutableState) {
        this.kind = (byte) 3;
        this.enabled = z;
        this.arg0 = nwcSettingsViewModel;
        this.arg1 = function1;
        this.arg2 = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object integer) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.arg2;
        Object obj2 = this.arg1;
        Object obj3 = this.arg0;
        boolean z = this.enabled;
        switch (b) {
            // Kinds 0, 1 and 2 wait in ComposeSectionLambdaWaiting.cases0to2 (no file builds them).
            default: {
                NwcSettingsViewModel state = (NwcSettingsViewModel) obj3;
                Function1 function1 = (Function1) obj2;
                MutableState mutableState = (MutableState) obj;
                // The scaffold's content padding.
                PaddingValues floatMetrics = (PaddingValues) object;
                Composer composer4 = (Composer) object2;
                int i9 = (Integer) integer;
                Alignment.Horizontal alignment = Alignment.Companion.getStart();
                Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                floatMetrics.getClass();
                // Same scope-change test as kind 2, applied to floatMetrics.
                if ((i9 & 6) == 0) {
                    i9 |= composer4.changed(floatMetrics) ? 4 : 2;
                }
                if (composer4.shouldExecute((i9 & 19) != 18, i9 & 1)) {
                    // Enabled shows only NwcSettingsBody in a full-width column. Otherwise an
                    // empty replace group is opened and closed, and the column holds a tab row
                    // plus the body of the selected tab.
                    if (z) {
                        composer4.startReplaceGroup(-1473794224);
                        Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), floatMetrics);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer4, 0);
                        int compositeKeyHash2 = Long.hashCode(composer4.getCompoundKeyHash());
                        CompositionLocalMap localScope = composer4.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer4, modifier);
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer4.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, columnPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, localScope);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, Integer.valueOf(compositeKeyHash2));
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer4, modifier2);
                        NwcSettingsScreens.NwcSettingsBody(state, composer4, 0);
                        composer4.endNode();
                        // Closes the replace group opened for this branch, after the node group.
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1473656801);
                        composer4.endReplaceGroup();
                        Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), floatMetrics);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer4, 0);
                        int compositeKeyHash3 = Long.hashCode(composer4.getCompoundKeyHash());
                        CompositionLocalMap localScope = composer4.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer4, modifier);
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer4.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, columnPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, localScope);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, Integer.valueOf(compositeKeyHash3));
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer4, modifier2);
                        // The selected index is the ordinal of the SelectedItem in mutableState,
                        // and ContentLambda receives that same state. The row sits on the screen's
                        // background in the theme's accent.
                        TabRows.TabRow(
                                ((SelectedItem) mutableState.getValue()).ordinal(),
                                null,
                                AppColors.background(),
                                ((AppColors) composer4.consume(AppTheme.localColors)).accent,
                                null,
                                null,
                                (Function2) ComposeUtils2.rememberCallbackHolder(-1485607471, new ContentLambda(mutableState, (byte) 26), composer4),
                                composer4,
                                1572864);
                        int i34 = ((SelectedItem) mutableState.getValue()).ordinal();
                        switch (i34) {
                            case 0: {
                                composer4.startReplaceGroup(-1080035990);
                                // Callback2 is created once and stored in the composer, so
                                // recompositions reuse the same instance.
                                Object callback = composer4.rememberedValue();
                                if (callback == Composer.Companion.getEmpty()) {
                                    callback = new Callback2(mutableState, (byte) 26);
                                    composer4.updateRememberedValue(callback);
                                }
                                WalletScreens.show(state, function1, (Function0) callback, composer4, 384);
                                composer4.endReplaceGroup();
                                break;
                            }
                            case 1:
                                composer4.startReplaceGroup(-1080029227);
                                NwcSettingsScreens.NwcSettingsBody(state, composer4, 0);
                                composer4.endReplaceGroup();
                                break;
                            default:
                                // Any ordinal other than 0 or 1 is no branch of the tab row.
                                composer4.startReplaceGroup(-1080037769);
                                composer4.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                        }
                        // Closes the column node; this branch's replace group was already closed
                        // before the node was emitted.
                        composer4.endNode();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
