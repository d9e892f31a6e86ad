/*
 * Draws a short row of engagement badges under a divider. EngagementDetailsSection turns an
 * EngagementDetails into a remembered ThreadRow and emits nothing when that row is empty.
 * Otherwise it lays out a column holding a divider and a row of up to three StatBadge calls, one
 * each for reactions, zaps and reposts, all wired to onProfileClick. StatBadge is the shared
 * clickable rounded pill that hosts caller content in a row. Both functions follow the Compose
 * restart-group protocol: they fold the incoming changed bits with fresh comparisons, skip the
 * body when nothing changed, and register a restarter holding their arguments so the scope can
 * recompose on its own.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.jaldafen.data.model.EngagementDetails;
import com.jaldafen.data.model.EngagementSummary;

import java.util.List;

/** Compact engagement badges (reactions, zaps, reposts). */

public abstract class EngagementComposables {
    /**
     * Each parameter owns a three-bit slot in the dirty mask: label in bits 1-3, onClick in bits
     * 4-6, highlighted in bits 7-9 and content in bits 10-12. A value of 2, 16 or 128 in a slot
     * means unchanged and 4, 32 or 256 means changed; the content slot comes only from the
     * caller's changed value.
     */
    public static final void StatBadge(String label, Function0 onClick, boolean highlighted, Function3 content, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(1318882824);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        // Bit 4 of defaults means the caller left highlighted out; its slot is then marked static
        // with 0x180, and the value is forced to false before use.
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(highlighted) ? 256 : 128;
        }
        // The body is skipped only when bit 0 is clear and every slot has its low bit set, which
        // the 0x493 mask tests against 1170. Example: label unchanged (2), onClick unchanged (16),
        // highlighted defaulted (0x180) and content reported as 1024 give 2|16|128|1024 = 1170, so
        // the previous output is kept.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            float padding = 8.0F;
            // Highlighted badges use a corner radius of 6, a fill at 0.04 alpha and 6 by 3
            // padding; plain badges use 8, 0.05 and 8 by 5.
            RoundedCornerShape shape = Shapes.rounded(highlighted ? 6.0F : 8.0F);
            // The clip comes before the background so the fill follows the rounded shape. The
            // click target covers the whole pill because the padding is added later, inside it.
            Modifier clickable = Clickables.clickable(Backgrounds.background(ClipKt.clip(Modifier.Companion, shape), Colors.withAlpha(highlighted ? 0.04F : 0.05F, AppColors.primaryText()), RectangleShapeKt.getRectangleShape()), true, null, null, onClick);
            // The semantics lambda is rebuilt only when the label slot reports changed (4) or on
            // first composition; otherwise the stored one is reused.
            boolean labelChanged = (dirty & 0xe) == 4;
            Object semantics = composer.rememberedValue();
            if (labelChanged || semantics == Composer.Companion.getEmpty()) {
                semantics = new LabelSemantics(label, (byte) 20);
                composer.updateRememberedValue(semantics);
            }
            Modifier badgeModifier = Paddings.symmetric(SemanticsModifierKt.semantics(clickable, true, (Function1) semantics), highlighted ? 6.0F : padding, highlighted ? 3.0F : 5.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            // Node emission keeps a fixed order: start the reusable node, create it when inserting
            // or else reuse the existing one, set the measure policy, locals and key hash,
            // reconcile, then set the modifier. The node stays open until end(true), after the
            // content has run.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Integer contentChanged = 54;
            content.invoke(RowScopeInstance.INSTANCE, composer, contentChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope leaves nothing to restart. Otherwise the restarter keeps the original
        // changed and defaults values, so a restart re-enters with the same masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatBadgeRestarter(label, onClick, highlighted, content, changed, defaults));
        }
    }

    public static final void EngagementDetailsSection(EngagementDetails engagement, Function1 onProfileClick, Modifier modifier, Composer composer, int changed) {
        onProfileClick.getClass();
        composer.startRestartGroup(1574248793);
        int dirty;
        // Bit 8 of changed chooses an identity comparison for engagement instead of changed(). The
        // same choice is repeated later when deciding whether to rebuild the row.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(engagement) : composer.changedInstance(engagement)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The modifier parameter is always treated as defaulted.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onProfileClick) ? 32 : 16) : dirty) | 0x180;
        ScopeUpdateScope scope;
        EngagementDetailsRestarter restarter;
        Modifier usedModifier;
        // The skip test masks bit 0 and the low bits of the engagement, onProfileClick and
        // modifier slots with 0x93. Because the modifier slot is always 0x180, only the first two
        // slots decide whether the body runs.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            boolean flag = (Boolean) composer.consume(AppTheme.localFlag);
            // The row is rebuilt when engagement changed or the theme flag differs from last time.
            // The single | does not short-circuit, so changedBoolean runs on every pass and the
            // stored flag stays current.
            boolean invalid = ((flags & 0xe) == 4 || (flags & 8) != 0 && composer.changed(engagement)) | composer.changed(flag);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || cached == empty) {
                cached = EngagementSummary.INSTANCE.threadRow(engagement, flag);
                composer.updateRememberedValue(cached);
            }
            EngagementSummary.ThreadRow row = (EngagementSummary.ThreadRow) cached;
            boolean isEmpty = row.isEmpty();
            Modifier.Companion base = Modifier.Companion;
            // With an empty row nothing is emitted, yet the restart group is still closed and a
            // restarter is registered, because returning before endRestartGroup would leave the
            // group unbalanced.
            if (isEmpty) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new EngagementDetailsRestarter(engagement, onProfileClick, base, changed, (byte) 0);
                    scope.updateScope(restarter);
                    return;
                }
                return;
            }
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setCompositionLocalMap, composer, locals);
            Integer boxedKeyHash = keyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setCompositeKeyHash, composer, boxedKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            long dividerColor = Colors.withAlpha(0.1F, AppColors.dividerColor());
            // The divider is 0.5 thick with its color at 0.1 alpha. The padding mask 13 leaves
            // only the top value explicit, giving the divider 8 of top padding.
            Dividers.horizontalDivider(Paddings.padding(base, 0.0F, 8.0F, 0.0F, 0.0F), 0.5F, dividerColor, composer, 54, 0);
            // Badges are spaced 8 apart. The row's padding mask 5 defaults the start and end
            // sides, leaving 4 on top and 8 on the bottom.
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(8.0F);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            Modifier rowModifier = Paddings.padding(base, 0.0F, 4.0F, 0.0F, 8.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, vertical, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setCompositionLocalMap, composer, rowLocals);
            NodeUpdater.set(setCompositeKeyHash, composer, (Integer) rowKeyHash);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // Each badge sits in its own replace group, with distinct keys in both branches, so a
            // badge appearing or vanishing does not shift the slots of the badges after it.
            if (!row.getEmojiGroups().isEmpty()) {
                composer.startReplaceGroup(-535950322);
                // The badge content gets only the first three emoji groups, while the label string
                // joins every group after the prefix.
                List list = CollectionsKt.take(row.getEmojiGroups(), 3);
                List<EngagementSummary.EmojiGroup> emojiGroups = row.getEmojiGroups();
                // The formatter has no keys, so it is created once on first composition and then
                // reused.
                Object formatter = composer.rememberedValue();
                if (formatter == empty) {
                    formatter = new FormatLambda((byte) 11);
                    composer.updateRememberedValue(formatter);
                }
                String reactionsLabel = CollectionsKt.joinToString(emojiGroups, ", ", "Reactions: ", "", -1, "...", (Function1) formatter);
                // (flags & 0x70) == 32 means the onProfileClick slot reported changed. Each badge
                // keeps its own remembered wrapper around the callback and rebuilds it only then
                // or on first use.
                boolean callbackChanged = (flags & 0x70) == 32;
                Object click = composer.rememberedValue();
                if (callbackChanged || click == empty) {
                    click = new ConstantCallback(onProfileClick, (byte) 27);
                    composer.updateRememberedValue(click);
                }
                // The value 3456 is 0x180 plus 0xC00, marking the highlighted and content slots as
                // static to match the constant true and the remembered content.
                StatBadge(reactionsLabel, (Function0) click, true, ComposableLambdaKt.rememberComposableLambda(315122654, true, new ComposeSlotLambda(list, row, (byte) 12), composer, 54), composer, 3456, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-534842289);
                composer.endReplaceGroup();
            }
            if (row.getZapCount() > 0) {
                composer.startReplaceGroup(-534787729);
                String sats = EngagementSummary.INSTANCE.satsText(row.getZapSats());
                // Example: a zap count of 3 with a formatted sats string s gives "Zaps: 3, s
                // sats"; the same s is shown inside the badge.
                String zapsLabel = "Zaps: " + row.getZapCount() + ", " + sats + " sats";
                boolean callbackChanged = (flags & 0x70) == 32;
                Object click = composer.rememberedValue();
                if (callbackChanged || click == empty) {
                    click = new ConstantCallback(onProfileClick, (byte) 28);
                    composer.updateRememberedValue(click);
                }
                StatBadge(zapsLabel, (Function0) click, true, ComposableLambdaKt.rememberComposableLambda(-415364267, true, new TextLambda(sats, (byte) 15), composer, 54), composer, 3456, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-534172689);
                composer.endReplaceGroup();
            }
            if (row.getReposts() > 0) {
                composer.startReplaceGroup(-534120888);
                String repostsLabel = "Reposts: " + row.getReposts();
                boolean callbackChanged = (flags & 0x70) == 32;
                Object click = composer.rememberedValue();
                if (callbackChanged || click == empty) {
                    click = new ConstantCallback(onProfileClick, (byte) 29);
                    composer.updateRememberedValue(click);
                }
                StatBadge(repostsLabel, (Function0) click, true, ComposableLambdaKt.rememberComposableLambda(1747937942, true, new ComposeLambdaDispatcher(row, (byte) 27), composer, 54), composer, 3456, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-533560625);
                composer.endReplaceGroup();
            }
            // The first end closes the row node and the second closes the column node.
            composer.endNode();
            composer.endNode();
            usedModifier = base;
        } else {
            // On skip nothing is emitted, and the caller's modifier is carried into the restarter
            // unchanged.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new EngagementDetailsRestarter(engagement, onProfileClick, usedModifier, changed, (byte) 1);
        scope.updateScope(restarter);
    }
}
