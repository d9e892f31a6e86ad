/*
 * Shows a preview for an naddr link: it decodes the link, keeps it only for linkable kinds, and
 * launches a coroutine keyed by that coordinate. The coroutine receives an observable error state.
 * The UI shows a spinner with "Fetching…" while that state is null, and otherwise an error icon,
 * the message and a button wired to onAction. Remembered values and changed-bit tests let
 * recomposition reuse the decoded link, the state and the effect while their inputs are unchanged.
 */
package unnamed;

import com.jaldafen.data.model.QuoteRef;
import com.jaldafen.relay.HavenBridge;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ErrorKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class QuoteLinkPreviewKt {
    // Resolves the naddr link; shows progress while fetching, or the error text with an action button.
    public static final void QuoteLinkPreview(String naddr, FeedRepository repository, Function1 onOpen, Function0 onAction, Composer composer, int changedFlags) {
        QuoteRef.Coordinate coordinate;
        onOpen.getClass();
        onAction.getClass();
        composer.startRestartGroup(284043191);
        // Each argument adds two bits, set when it changed and clear when it did not: naddr 4/2,
        // repository 32/16, onOpen 256/128 and onAction 2048/1024.
        int dirty = changedFlags | (composer.changed(naddr) ? 4 : 2) | (composer.changedInstance(repository) ? 32 : 16) | (composer.changedInstance(onOpen) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
        // 0x493 selects bit 0 and each argument's unchanged bit. A value of 1170 means all four
        // arguments are reported unchanged, so the body may be skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            int naddrBits = dirty & 0xe;
            int naddrChanged = naddrBits == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (naddrChanged != 0 || remembered == empty) {
                // An undecodable link or a non-linkable kind is remembered as null until naddr
                // changes.
                QuoteRef.Coordinate coordinate1 = HavenBridge.INSTANCE.decodeNaddr(naddr);
                if (coordinate1 != null && QuoteRef.INSTANCE.isLinkableKind(coordinate1.getKind())) {
                    remembered = coordinate1;
                } else {
                    remembered = null;
                }
                composer.updateRememberedValue(remembered);
            }
            QuoteRef.Coordinate coordinate2 = (QuoteRef.Coordinate) remembered;
            int naddrChangedAgain = naddrBits == 4 ? 1 : 0;
            Object rememberedError = composer.rememberedValue();
            if (naddrChangedAgain != 0 || rememberedError == empty) {
                // A null coordinate starts the state with the error text. A valid one starts it at
                // null, which shows the loading view below.
                rememberedError = LazyFactory.stateOf(coordinate2 == null ? "Could not read this link" : null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState errorState = (MutableState) rememberedError;
            // The effect is rebuilt when the coordinate, repository, error state or onOpen
            // changes; (dirty & 0x380) == 256 means onOpen changed.
            boolean effectChanged = composer.changedInstance(coordinate2) | ((dirty & 0x70) == 32 || composer.changedInstance(repository)) | composer.changed(errorState) | (dirty & 0x380) == 256;
            Object rememberedEffect = composer.rememberedValue();
            if (!effectChanged && rememberedEffect != empty) {
                coordinate = coordinate2;
            } else {
                Function2 effect = new NoteOpenCoroutine(coordinate = coordinate2, repository, onOpen, errorState).effect();
                composer.updateRememberedValue(effect);
                rememberedEffect = effect;
            }
            EffectsKt.LaunchedEffect(coordinate, (Function2) rememberedEffect, composer, 0);
            Alignment boxAlignment = Alignment.Companion.getCenter();
            Modifier base = Modifier.Companion;
            Modifier boxModifier = Paddings.padding(SizeKt.fillMaxWidth(base, 1.0F), 32.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier rememberedBoxModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            // The box node is created on first insertion and reused afterwards. Its policy,
            // locals, key hash and modifier are then set in the same order that the column node
            // repeats below.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, compositionContext);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, integer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, rememberedBoxModifier);
            Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 48);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnContext = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnContext);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(hashCode2));
            NodeUpdater.set(setModifier, composer, columnModifier);
            // The error state's current value picks the branch, so a change in it swaps the
            // loading view for the error view.
            String value = (String) errorState.getValue();
            if (value == null) {
                composer.startReplaceGroup(-1685522740);
                ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                Texts.text("Fetching\u2026", null, ComposeCompositionHelper.spacerThenMutedColor(base, 16.0F, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1685347838);
                ImageVector icon = ErrorKt.getError(Icons.Filled.INSTANCE);
                long tint = AppColors.ERROR;
                IconViews.icon(icon, null, SizeModifiers.size(base, 40.0F), tint, composer, 432, 0);
                Texts.text(value, null, ComposeCompositionHelper.spacerThenMutedColor(base, 12.0F, composer), TextUnits.sp(15), null, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                SpacerKt.Spacer(SizeModifiers.height(base, 16.0F), composer, 0);
                // dirty >> 9 & 0xe moves onAction's changed bits into the first-parameter position
                // the button expects.
                ButtonKt.TextButton(onAction, null, false, null, null, null, null, null, null, (Function3) QuoteLinkPreviewParts.retryContent, composer, dirty >> 9 & 0xe | 0x30000000, 510);
                composer.endReplaceGroup();
            }
            // Closes the column node and then the box node, in reverse order of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope handle = composer.endRestartGroup();
        if (handle != null) {
            // Recomposition re-invokes this function with the same arguments and the original
            // changedFlags.
            handle.updateScope(new ComposeScreenLambda(naddr, repository, onOpen, onAction, changedFlags, (byte) 1));
        }
    }
}
