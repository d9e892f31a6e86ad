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

    public static final void feedList(FeedMode mode, List notes, Map profiles, boolean loading, androidx.compose.foundation.layout.PaddingValues padding, Function1 onOpen, Function0 onPrimaryAction, boolean primaryEnabled,
            Function0 onSecondaryAction, boolean secondaryEnabled, Composer composer, int $changed) {
        composer.startRestartGroup(-1594018625);
        // Ten arguments fill ten three-bit slots, from mode at 2/4 up to secondaryEnabled at
        // 2^28/2^29.
        int $dirty = $changed | (composer.changed(mode.ordinal()) ? 4 : 2) | (composer.changed(notes) ? 32 : 16) | (composer.changed(profiles) ? 256 : 128)
                | (composer.changed(loading) ? 2048 : 1024) | (composer.changed(padding) ? 16384 : 8192) | (composer.changedInstance(onOpen) ? 131072 : 65536)
                | (composer.changedInstance(onPrimaryAction) ? 1048576 : 524288) | (composer.changed(primaryEnabled) ? 8388608 : 4194304) | (composer.changedInstance(onSecondaryAction) ? 67108864 : 33554432)
                | (composer.changed(secondaryEnabled) ? 536870912 : 268435456);
        boolean trueFlag = true;
        ScopeUpdateScope scope;
        FeedListRestart restart;
        // 0x12492493 selects bit 0 and the unchanged bit of each of the ten slots. 306783378 is
        // 0x12492492, the value when every slot is unchanged and bit 0 is clear.
        if (composer.shouldExecute(($dirty & 0x12492493) != 306783378, $dirty & 1)) {
            // With no notes, the empty-state view appears only when not loading. While loading,
            // the group stays empty and nothing is drawn.
            if (notes.isEmpty()) {
                composer.startReplaceGroup(2044966515);
                if (!loading) {
                    composer.startReplaceGroup(1451440861);
                    int shifted = $dirty >> 12;
                    // The shifts move each forwarded argument's change bits from feedList's slots
                    // into emptyFeed's own slot order. For example, $dirty & 0xe passes mode
                    // straight through as emptyFeed's first slot.
                    FeedWidgets.emptyFeed(mode, primaryEnabled, onPrimaryAction, onSecondaryAction, null, secondaryEnabled, false, null, composer,
                            $dirty >> 15 & 0x1c00 | ($dirty & 0xe | $dirty >> 18 & 0x70 | shifted & 0x380) | shifted & 0x70000, 208);
                } else {
                    composer.startReplaceGroup(2045084067);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                // This early return closes the restart group itself. The byte passed to
                // FeedListRestart differs for each exit.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new FeedListRestart(mode, notes, profiles, loading, padding, onOpen, onPrimaryAction, primaryEnabled, onSecondaryAction, secondaryEnabled, $changed, (byte) 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(2045104899);
            composer.endReplaceGroup();
            AppColors palette = (AppColors) composer.consume(ThemeStyles.surfaceStyle);
            boolean recipes;
            if (mode == FeedMode.RECIPES) {
                recipes = true;
            } else {
                recipes = false;
            }
            // notesBits == 32 means the notes slot reports changed. It is reused below as the
            // notes key for the categories, the effect and the filter.
            int notesBits = $dirty & 0x70;
            boolean categoriesChanged = notesBits == 32 | composer.changed(recipes);
            Object categories = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (categoriesChanged || categories == empty) {
                // Categories are computed only in RECIPES mode. Every other mode gets an empty
                // list.
                categories = recipes ? RecipeTopics.INSTANCE.topCategories(notes) : CollectionsKt.emptyList();
                composer.updateRememberedValue(categories);
            }
            List topCategories = (List) categories;
            Object[] keys = {mode};
            Object initial = composer.rememberedValue();
            if (initial == empty) {
                initial = new StateInit((byte) 21);
                composer.updateRememberedValue(initial);
            }
            // The topic is saved with mode as its key, so changing mode resets it to the value
            // from the StateInit initializer, while the same mode keeps its topic.
            MutableState topicState = (MutableState) ComposeCalls.rememberSaveable(keys, (Function0) initial, composer, 48);
            String topic = (String) topicState.getValue();
            boolean effectChanged = composer.changed(topicState) | notesBits == 32;
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new BackgroundTaskContinuation(notes, topicState, null, (byte) 2);
                composer.updateRememberedValue(effect);
            }
            // The effect restarts whenever notes or the current topic changes, and it receives the
            // topic state.
            EffectsKt.LaunchedEffect(notes, topic, (Function2) effect, composer, 0);
            String currentTopic = (String) topicState.getValue();
            boolean notesChanged = notesBits == 32;
            boolean filterChanged = composer.changed(currentTopic) | notesChanged;
            Object filtered = composer.rememberedValue();
            // Filtering runs for every mode, not only recipes, and is recomputed when the topic or
            // the notes change.
            if (filterChanged || filtered == empty) {
                filtered = RecipeTopics.INSTANCE.filter(notes, (String) topicState.getValue());
                composer.updateRememberedValue(filtered);
            }
            List visibleNotes = (List) filtered;
            Modifier.Companion root = Modifier.Companion;
            if (recipes) {
                composer.startReplaceGroup(2046125636);
                GridCells.Adaptive cells = AdaptiveCells.of(150.0f);
                float topPadding = Paddings.top(padding);
                // The grid adds 16 to the caller's bottom padding and uses 16 on each side.
                // Example: a bottom padding of 80 becomes 96.
                float bottomPadding = Paddings.bottom(padding) + 16.0f;
                androidx.compose.foundation.layout.PaddingValues gridPadding = Paddings.paddingValues(16.0f, topPadding, 16.0f, bottomPadding);
                Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(12.0f);
                Arrangement.HorizontalOrVertical columnSpacing = Arrangements.spacedBy(12.0f);
                Modifier fillSize = SizeKt.fillMaxSize(root, 1.0f);
                // The grid content is rebuilt on changes to categories, topic state, visible
                // notes, profiles (slot 0x380 equal to 256) or onOpen (slot 0x70000 equal to
                // 131072).
                boolean contentChanged = composer.changedInstance(topCategories) | composer.changed(topicState) | composer.changedInstance(visibleNotes) | ($dirty & 0x380) == 256
                        | (($dirty & 0x70000) != 131072 ? false : trueFlag);
                Object content = composer.rememberedValue();
                if (contentChanged || content == empty) {
                    content = new RecipeGridContent(topCategories, visibleNotes, topicState, profiles, onOpen, (byte) 0);
                    composer.updateRememberedValue(content);
                }
                // foundation's LazyVerticalGrid with its reverseLayout (defaulted) and the second
                // changed word (0: the content slot uncertain) that the call takes.
                androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(cells, fillSize, null, gridPadding, false, columnSpacing, rowSpacing, null, false, null, (Function1) content, composer, 1769520, 0, 916);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new FeedListRestart(mode, notes, profiles, loading, padding, onOpen, onPrimaryAction, primaryEnabled, onSecondaryAction, secondaryEnabled, $changed, (byte) 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // An empty replace group keeps this branch's slot layout aligned with the recipe
            // branch above.
            composer.startReplaceGroup(2047816035);
            composer.endReplaceGroup();
            Modifier fillSize = SizeKt.fillMaxSize(root, 1.0f);
            // The list content also depends on palette, because ArticleListContent captures it
            // along with the recipes flag.
            boolean contentChanged = composer.changedInstance(visibleNotes) | ($dirty & 0x70000) == 131072 | (($dirty & 0x380) != 256 ? false : trueFlag) | composer.changed(recipes)
                    | composer.changedInstance(palette);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                ArticleListContent listContent = new ArticleListContent(visibleNotes, onOpen, palette, profiles, recipes);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            // $dirty >> 6 & 0x380 moves padding's bits 8192/16384 to 128/256, the third slot,
            // which is the column's padding argument. The 6 marks the first argument as already
            // known.
            LazyDslKt.LazyColumn(fillSize, null, padding, false, null, null, null, false, null, (Function1) content, composer, $dirty >> 6 & 0x380 | 6, 506);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new FeedListRestart(mode, notes, profiles, loading, padding, onOpen, onPrimaryAction, primaryEnabled, onSecondaryAction, secondaryEnabled, $changed, (byte) 2);
        scope.updateScope(restart);
    }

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
