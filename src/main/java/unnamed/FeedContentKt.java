/*
 * Renders feed content: an article card, a feed body that picks between an empty state, a recipe
 * grid and a plain list, and a selectable topic chip. In feedList, notes flow through three
 * remembered values: top categories (recipes only), a topic saved per mode, and the notes filtered
 * by that topic. A launched effect, keyed on notes and topic, is given the topic state. The grid
 * or list content lambda is rebuilt only when the values it captures change. Every exit from
 * feedList closes its restart group and registers a replay lambda, because an early return that
 * skipped this would leave the composer's groups unbalanced.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jaldafen.data.model.ArticleMeta;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.RecipeTopics;

import java.util.List;
import java.util.Map;

public abstract class FeedContentKt {
    /**
     * The article and recipe feeds' list that FeedScreenContent draws; its body is
     * ArticleFeedKt.ArticleFeedBody (no file held it).
     */
    public static final void ArticleFeed(com.jaldafen.data.model.FeedMode mode, List notes, ProfileMap profiles, boolean loading,
            androidx.compose.foundation.layout.PaddingValues insets, Function1 onFollowClick, Function0 onRefresh,
            boolean notFollowingOnly, Function0 onShowGlobal, boolean recipesPending, Composer composer, int changed) {
        ArticleFeedKt.ArticleFeedBody(mode, notes, profiles, loading, insets, onFollowClick, onRefresh, notFollowingOnly,
                onShowGlobal, recipesPending, composer, changed);
    }

    /** A note's row in FeedItemContent2 (kind 0): drawn by FeedItemRows.feedNoteRow. */
    public static final void FeedNoteCard(FeedNote note, String authorName, Function0 onClick, Composer composer, int $changed) {
        FeedItemRows.feedNoteRow(note, authorName, onClick, composer, $changed);
    }

    public static final void articleRow(final FeedNote note, final String authorName, final Function0 onOpen, Composer composer, final int $changed) {
        composer.startRestartGroup(1724645989);
        // Three slots: note at 2/4, authorName at 16/32 and onOpen at 128/256.
        int $dirty = $changed | (composer.changed(note) ? 4 : 2) | (composer.changed(authorName) ? 32 : 16) | (composer.changedInstance(onOpen) ? 256 : 128);
        // 0x93 tests bits 0, 1, 4 and 7. It equals 146 (2 + 16 + 128) only when all three
        // arguments are unchanged and bit 0 is clear, which is the case where the body can be
        // skipped.
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            AppColors lightPalette = (AppColors) composer.consume(ThemeStyles.surfaceStyle);
            String id = note.getId();
            List<List<String>> tags = note.getTags();
            boolean metaChanged = composer.changed(id) | composer.changed(tags);
            Object remembered = composer.rememberedValue();
            // The parsed metadata is keyed on the note's id and tags rather than on the note
            // object, so a new instance of the same note does not trigger a reparse.
            if (metaChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = ArticleMeta.Companion.from(note);
                composer.updateRememberedValue(remembered);
            }
            ArticleMeta articleMeta = (ArticleMeta) remembered;
            Modifier.Companion dimens = Modifier.Companion;
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(dimens, 1.0f), Shapes.rounded(12.0f));
            long cardColor = AppColors.cardBackground();
            Shape shape = RectangleShapeKt.getRectangleShape();
            // The card is clipped to radius 12, filled, outlined with a 0.5 border of the same
            // radius, and made clickable with onOpen. Clipping comes first so the fill respects
            // the rounded corners.
            Modifier cardModifier = Clickables.clickable(Borders.border(Backgrounds.background(clipped, cardColor, shape), 0.5f, AppColors.outline(), Shapes.rounded(12.0f)), true, null, null, onOpen);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ConstantsHolder.FALLBACK.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, compositionContext);
            Integer keyHashValue = currentCompositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, modifierRememberModifier);
            Alignment center = Alignment.Companion.getCenter();
            // The cover area is full width and 130 high, filled with the surface variant colour
            // behind either the image or the fallback icon.
            Modifier coverModifier = Backgrounds.background(SizeModifiers.height(SizeKt.fillMaxWidth(dimens, 1.0f), 130.0f), AppColors.surfaceVariant(), shape);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int currentCompositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier2 = ComposedModifierKt.materializeModifier(composer, coverModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, compositionContext2);
            NodeUpdater.set(setKeyHash, composer, (Integer) currentCompositeKeyHash2);
            NodeUpdater.set(setModifier, composer, modifierRememberModifier2);
            String imageUrl = articleMeta.getImageUrl();
            // With no image URL, a 28-unit article icon is drawn in the accent colour at 70%
            // alpha.
            if (imageUrl != null) {
                composer.startReplaceGroup(-187895361);
                ComposeCalls.remoteImage(imageUrl, null, SizeKt.fillMaxSize(dimens, 1.0f), null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composer, 1573296, 4024);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-187641037);
                ImageVector imageVector = androidx.compose.material.icons.automirrored.filled.ArticleKt.getArticle(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                long iconColor = Colors.withAlpha(0.7f, lightPalette.accent);
                IconViews.icon(imageVector, null, SizeModifiers.size(dimens, 28.0f), iconColor, composer, 432, 0);
                composer.endReplaceGroup();
            }
            // Closes the cover box. The two endGroup(true) calls at the end close the text column
            // and then the outer card column, in that order.
            composer.endNode();
            Modifier modifierB = Paddings.padding(dimens, 10.0f);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int currentCompositeKeyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext4 = composer.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier4 = ComposedModifierKt.materializeModifier(composer, modifierB);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, textPolicy);
            NodeUpdater.set(setLocals, composer, compositionContext4);
            NodeUpdater.set(setKeyHash, composer, (Integer) currentCompositeKeyHash4);
            NodeUpdater.set(setModifier, composer, modifierRememberModifier4);
            Texts.text(articleMeta.getTitle(), null, AppColors.primaryText(), TextUnits.sp(14), null, FontWeight.Companion.getBold(), null, 0L, null, null, TextUnits.sp(18), 2, false, 2, 0, null, composer, 1597440, 25008, 239530);
            // $dirty >> 3 & 0xe moves authorName's bits 16/32 down to 2/4, the slot of EmojiText's
            // first argument, which is authorName.
            Texts.text(authorName, null, ComposeCompositionHelper.spacerThenColor(dimens, 4.0f, composer), TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, ($dirty >> 3 & 0xe) | 0x6000, 24960, 241642);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambda5(note, authorName, onOpen, $changed, (byte) 8));
        }
    }

    // feedList waits in FeedContentKtWaiting.feedList for RecipeGridContent, the recipe grid's content (only its own restart block FeedListRestart calls it).

    public static final void topicChip(String label, boolean selected, Function0 onClick, Composer composer, int $changed) {
        composer.startRestartGroup(401220675);
        // The label slot is computed only when the caller left it open. selected and onClick are
        // always compared.
        int $dirty = (($changed & 6) == 0 ? $changed | (composer.changed(label) ? 4 : 2) : $changed) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            AppColors palette = (AppColors) composer.consume(ThemeStyles.surfaceStyle);
            // A selected chip draws onAccent text on a solid accent background. An unselected chip
            // draws accent text on accent at 14% alpha.
            long textColor = selected ? AppColors.onAccent() : palette.accent;
            long fontSize = TextUnits.sp(12);
            FontWeight weight = FontWeight.Companion.getSemiBold();
            Texts.text(label, Paddings.symmetric(Clickables.clickable(Backgrounds.background(ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.getCircleShape()), selected ? palette.accent : Colors.withAlpha(0.14f, palette.accent), RectangleShapeKt.getRectangleShape()), true, null, null,
                    onClick), 12.0f, 6.0f), textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, $dirty & 0xe | 0x186000, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TopicChipRestart(label, selected, onClick, $changed, (byte) 0));
        }
    }
}
