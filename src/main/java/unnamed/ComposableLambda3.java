/*
 * Renders one of several small UI pieces as a two-argument callback, with kind choosing which one.
 * i receives a composer in obj and, in the inline branches, an Integer of change flags in obj2.
 * Most branches cast first and second to the types their kind needs and pass them with flag to
 * another composable. Kinds 7, 8, 12, 14 and 15 emit their content inline instead. The constructor
 * used must store values that match the casts of the chosen branch, or i fails with a
 * ClassCastException. Every branch returns j8a.a.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RadioButtonCheckedKt;
import androidx.compose.material.icons.outlined.RadioButtonUncheckedKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.LiveStream;

import java.util.List;

public final class ComposableLambda3 implements Function2 {

    /**
     * Chosen at construction and switched on in i; any value outside 0 to 15 reaches the default
     * branch.
     */
    public final byte kind;

    /**
     * Cast per kind: a Modifier4 in kinds 0, 3 and 6, a LiveStream in kind 7, and a ga9 in kinds
     * 8, 14 and 15.
     */
    public final Object first;

    /**
     * Cast per kind: a String in kinds 0, 7, 11, 13 and the default, a List in kind 9, and a Dp2
     * in kind 12.
     */
    public final Object second;

    /**
     * The forwarding branches pass it through unchanged; in the inline branches it decides which
     * icon, tint or sub-view is shown.
     */
    public final boolean flag;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (kind) {
            // Kind 0 waits in ComposableLambda3Waiting.case0 for q08 (no file builds this kind).
            case 1: {
                final Composer composer1 = (Composer) obj;
                NavTabsKt.BarPage(flag, (Function0) second, (androidx.compose.runtime.internal.ComposableLambdaImpl) first, composer1, RecomposeScopeImplKt.updateChangedFlags(391));
                return Unit.INSTANCE;
            }
            // Kind 2 waits in ComposableLambda3Waiting.case2 for lr4 (no file builds this kind).
            case 3: {
                final Composer composer2 = (Composer) obj;
                // NotePreviewComposer's PreviewToggleButton (its obfuscated b took the flags first
                // and flag last): flag, the click and the modifier, which is always given.
                NotePreviewComposerKt.PreviewToggleButton(flag, (Function0) second, (Modifier) first, composer2, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer3 = (Composer) obj;
                ComposeScreens.a((AccountEntry3) second, flag, (Function0) first, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 5 waits in ComposableLambda3Waiting.case5 for Media and PaddingFactory (no file builds this kind).
            // Kind 6 waits in ComposableLambda3Waiting.case6 for a73 (no file builds this kind).
            case 7: {
                final Composer composer6 = (Composer) obj;
                final int intValue6 = (int) obj2;
                // Content is emitted only when R allows it. R's second argument is false when the
                // low two bits of obj2 equal 2, so obj2 of 2 gives false and obj2 of 3 gives true.
                // Otherwise U is called and nothing is emitted.
                if (composer6.shouldExecute((intValue6 & 0x3) != 0x2, intValue6 & 0x1)) {
                    // outer column: preview box, then the text column
                    final MeasurePolicy f = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer6, 0);
                    // Every inline node repeats one sequence: hash of T, locals from l, the
                    // modifier through M, f0, then k when S is true or o0 when it is not, then
                    // values set through G. The node stays open until a matching p(true).
                    final int hashCode = Long.hashCode(composer6.getCompositeKeyHashCode());
                    final CompositionLocalMap a = composer6.getCurrentCompositionLocalMap();
                    final Modifier m = ComposedModifierKt.materializeModifier(composer6, Modifier.Companion);
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer6.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer6, f);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer6, a);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer6, (Integer) hashCode);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer6, m);
                    // The second node holds the preview image and the overlay row drawn over it.
                    final MeasurePolicy c = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    final int hashCode2 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    final CompositionLocalMap a2 = composer6.getCurrentCompositionLocalMap();
                    final Modifier m2 = ComposedModifierKt.materializeModifier(composer6, Modifier.Companion);
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer6.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer6, c);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer6, a2);
                    ArrayListUtils.setCompositeKeyHash(hashCode2, composer6, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer6);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer6, m2);
                    // The stream's preview URLs go to LiveStreamPreviews.previewImages together with a
                    // modifier built from 1.0f and 170.0f.
                    LiveStreamPreviews.previewImages(((LiveStream) first).getPreviewImageUrls(), SizeModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 170.0f), composer6, 48);
                    // The overlay row is padded by 8.0f and holds the live indicator and the
                    // optional participant badge.
                    final Modifier b2 = Paddings.padding(Modifier.Companion, 8.0f);
                    final MeasurePolicy a3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer6, 48);
                    final int hashCode3 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    final CompositionLocalMap a4 = composer6.getCurrentCompositionLocalMap();
                    final Modifier m3 = ComposedModifierKt.materializeModifier(composer6, b2);
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer6.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer6, a3);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer6, a4);
                    ArrayListUtils.setCompositeKeyHash(hashCode3, composer6, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer6);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer6, m3);
                    // Each choice opens a group with its own key through b0, and the single
                    // p(false) after the if closes whichever one was opened, so a change of flag
                    // shows up as a different group.
                    if (flag) {
                        composer6.startReplaceGroup(-1770643213);
                        LiveStreamViews.LiveBadge(0, composer6);
                    }
                    else {
                        composer6.startReplaceGroup(-1770642700);
                        LiveStreamViews.EndedBadge(0, composer6);
                    }
                    composer6.endReplaceGroup();
                    final Integer participants = ((LiveStream) first).getParticipants();
                    // participant badge only while the flag is set and a count is known
                    if (flag && participants != null) {
                        // The two branches pass different group keys, 944801066 here through
                        // ArrayListUtils.B and 945553529 through b0 below, and both end with
                        // p(false).
                        ArrayListUtils.spacerGroup(composer6, 944801066, Modifier.Companion, 6.0f, composer6);
                        // The badge modifier gets a background from Color2.b at 0.55f together
                        // with ChatUi.w, then padding of 6.0f and 3.0f.
                        final Modifier b3 = Paddings.symmetric(Backgrounds.background(androidx.compose.ui.draw.ClipKt.clip(Modifier.Companion, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), Colors.withAlpha(0.55f, DrawHelpers.BLACK), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 6.0f, 3.0f);
                        final MeasurePolicy a5 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer6, 48);
                        final int hashCode4 = Long.hashCode(composer6.getCompositeKeyHashCode());
                        final CompositionLocalMap a6 = composer6.getCurrentCompositionLocalMap();
                        final Modifier m4 = ComposedModifierKt.materializeModifier(composer6, b3);
                        composer6.startReusableNode();
                        if (composer6.getInserting()) {
                            composer6.createNode(ComposeUiNode.Companion.getConstructor());
                        }
                        else {
                            composer6.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer6, a5);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer6, a6);
                        ArrayListUtils.setCompositeKeyHash(hashCode4, composer6, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer6);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer6, m4);
                        IconViews.icon(LiveStreamPreviews.participantIcon(), null, SizeModifiers.size(Modifier.Companion, 11.0f), DrawHelpers.WHITE, composer6, 3504, 0);
                        SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 3.0f), composer6, 0);
                        // The count is shown through String.valueOf, so 12 participants appear as
                        // 12.
                        Texts.text(String.valueOf(participants), null, DrawHelpers.WHITE, TextUnits.sp(10), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 1597824, 0, 262058);
                        // Closes the badge row opened above before the branch's group ends.
                        composer6.endNode();
                        composer6.endReplaceGroup();
                    }
                    else {
                        composer6.startReplaceGroup(945553529);
                        composer6.endReplaceGroup();
                    }
                    // Closes the overlay row and then the box, in reverse of the order they were
                    // opened; leaving either one open would nest the text column inside the box.
                    composer6.endNode();
                    composer6.endNode();
                    // The text column sits after the box and is padded by 10.0f.
                    final Modifier b4 = Paddings.padding(Modifier.Companion, 10.0f);
                    final MeasurePolicy f2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer6, 0);
                    final int hashCode5 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    final CompositionLocalMap a7 = composer6.getCurrentCompositionLocalMap();
                    final Modifier m5 = ComposedModifierKt.materializeModifier(composer6, b4);
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer6.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer6, f2);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer6, a7);
                    ArrayListUtils.setCompositeKeyHash(hashCode5, composer6, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer6);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer6, m5);
                    final String title = ((LiveStream) first).getTitle();
                    // Only a null title falls back to the default; an empty title is shown as
                    // empty.
                    String s = "Untitled stream";
                    if (title != null) {
                        s = title;
                    }
                    Texts.text(s, null, AppColors.primaryText(), TextUnits.sp(14), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 2, false, 2, 0, null, composer6, 1597440, 24960, 241578);
                    // second is drawn under the title as the smaller line.
                    Texts.text((String) second, null, ComposeCompositionHelper.spacerThenColor(Modifier.Companion, 4.0f, composer6), TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer6, 24576, 24960, 241642);
                    // Closes the text column, then the outer column opened first.
                    composer6.endNode();
                    composer6.endNode();
                }
                else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // A music menu row's leading icon (BrowserComposables kind 0): the code's PlaylistEvent is
                // RankingWindow; ActiveIcons.n() and InactiveIcons.e() are read as the filled radio
                // button checked and the outlined radio button unchecked (a reading).
                final Composer composer7 = (Composer) obj;
                final int intValue7 = (int) obj2;
                if (composer7.shouldExecute((intValue7 & 0x3) != 0x2, intValue7 & 0x1)) {
                    // The active icon needs flag set and the ga9 value to be the same object as
                    // second, since == compares identity; otherwise the inactive icon is drawn.
                    IconViews.icon(flag && (RankingWindow) ((State) first).getValue() == (RankingWindow) second ? RadioButtonCheckedKt.getRadioButtonChecked(Icons.Filled.INSTANCE) : RadioButtonUncheckedKt.getRadioButtonUnchecked(Icons.Outlined.INSTANCE), null, null, 0L, composer7, 48, 12);
                }
                else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 9 waits in ComposableLambda3Waiting.case9 for ComposeSupport.ListSection (MenuItemsContent; only ListSection builds this kind).
            case 10: {
                final Composer composer9 = (Composer) obj;
                ComposeUtils3.RelayRow((RelayRowState) second, flag, (Function1) first, composer9, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 11: {
                final Composer composer10 = (Composer) obj;
                ArticleSourceViews.a((ArticleSource) first, flag, (String) second, composer10, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            // Kind 12 waits in ComposableLambda3Waiting.case12 for Dp2 (no file builds this kind).
            // Kind 13 waits in ComposableLambda3Waiting.case13 for NotePanel and FeedUiUtilsKt.renderDetailPane (only renderDetailPane, itself waiting, builds this kind).
            // Kind 14 waits in ComposableLambda3Waiting.case14 for UiFlags, VaultUiHelpers and LazyFactory.h (no file builds this kind).
            case 15: {
                // label is read before the skip check, so the NavLink cast runs even on passes
                // that are skipped.
                final String label = ((NavLink) second).label;
                final Composer composer14 = (Composer) obj;
                final int intValue14 = (int) obj2;
                if (composer14.shouldExecute((intValue14 & 0x3) != 0x2, intValue14 & 0x1)) {
                    final ImageVector imageVector = flag && ((Boolean) ((State) first).getValue()).booleanValue() ? androidx.compose.material.icons.filled.PauseKt.getPause(androidx.compose.material.icons.Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // The icon and the text use the same test. With flag set and the value true, a
                    // label Radio gives Pause Radio; otherwise it gives Play Radio.
                    final String description = (flag && ((Boolean) ((State) first).getValue()).booleanValue() ? "Pause " : "Play ").concat(label);
                    // The tint is read on each pass from the composer through j with
                    // ThemeStyles.a.
                    final long tint = ((AppColors) composer14.consume(AppTheme.localColors)).accent;
                    IconViews.icon(imageVector, description, SizeModifiers.size(Modifier.Companion, 40.0f), tint, composer14, 384, 0);
                }
                else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer15 = (Composer) obj;
                // Reached for every kind not listed above.
                LabeledToggleViews.i((String) second, flag, (Function1) first, composer15, RecomposeScopeImplKt.updateChangedFlags(391));
                return Unit.INSTANCE;
            }
        }
    }

    // The kind-13 constructor waits in ComposableLambda3Waiting.constructorKind13 for NotePanel (only FeedUiUtilsKt.renderDetailPane, itself waiting, calls it).

    /**
     * Fixes kind 11, the ArticleSource branch.
     */
    public ComposableLambda3(final ArticleSource first, final boolean flag, final String s, final int flags) {
        super();
        this.kind = 11;
        this.first = first;
        this.flag = flag;
        this.second = s;
    }

    // The kind-12 constructor waits in ComposableLambda3Waiting.constructorKind12 for Dp2 (no file calls it).

    /**
     * Fixes kind 7, the inline live stream card.
     */
    public ComposableLambda3(final LiveStream first, final boolean flag, final String s) {
        super();
        this.kind = 7;
        this.first = first;
        this.flag = flag;
        this.second = s;
    }

    /**
     * The caller supplies kind; this fits the branches that cast first to ga9, such as 8, 14 and
     * 15.
     */
    public ComposableLambda3(final boolean flag, final Object second, final State first, final byte kind) {
        super();
        this.kind = kind;
        this.flag = flag;
        this.second = second;
        this.first = first;
    }

    /**
     * Stores the same fields as the next constructor; only the parameter order differs, so callers
     * choose one by argument types.
     */
    public ComposableLambda3(final Object second, final boolean flag, final Object first, final int n, final byte kind) {
        super();
        this.kind = kind;
        this.second = second;
        this.flag = flag;
        this.first = first;
    }

    public ComposableLambda3(final boolean flag, final Object second, final Object first, final int n, final byte kind) {
        super();
        this.kind = kind;
        this.flag = flag;
        this.second = second;
        this.first = first;
    }
}
