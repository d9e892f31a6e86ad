/*
 * Renders a full long-form article card: header image, title, byline, summary, an engagement bar
 * above and below the body, the body itself, a highlights list, top-level comments and a notice
 * for hidden items. ArticleCard is the only entry point. It first turns the caller's change flags
 * into per-parameter dirty bits, then either skips all of its output or rebuilds it. While
 * rebuilding it caches derived values (gated article, metadata, reading time, body blocks,
 * highlight placement, click callbacks) in the composer's remembered slots. The body takes one of
 * four shapes: gated content, plain rich text, block-by-block text with highlight badges and
 * quoted events, or a list of tappable paragraphs for picking a highlight. When the group ends, a
 * restart scope is registered that replays the call with the same arguments.
 */
package unnamed;

import com.jaldafen.data.model.ArticleEngagement;
import com.jaldafen.data.model.ArticleEngagementEvent;
import com.jaldafen.data.model.ArticleHighlight;
import com.jaldafen.data.model.ArticleMeta;
import com.jaldafen.data.model.ArticleTally;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.GatedArticle;
import com.jaldafen.data.model.QuoteRef;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.HighlightKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members. Being abstract, it cannot be instantiated directly.
 */
public abstract class ArticleCardKt2 {
    /**
     * Shared tint built once from a fixed ARGB value. It is applied at 0.16 alpha behind
     * highlighted blocks and behind their count badges.
     */
    public static final long highlightColor = Colors.of(4294956554L);

    /**
     * Draws the card into composer. changed carries the caller's per-parameter change flags, three
     * bits per parameter, starting at bit 1. Callbacks are wrapped in remembered objects together
     * with the value they act on (note, highlight list, block, highlight, comment), so a tap hands
     * that value to the caller. The nullable inputs are gatedArticleService, quoteRenderer and
     * onParagraphClick. A non-null onParagraphClick switches the body into paragraph-selection
     * mode.
     */
    public static final void ArticleCard(FeedNote feedNote, FeedProfile feedProfile, Function1 onAuthorClick,
            Function2 engagementBar, Function1 onParagraphClick, List highlights, Map profiles,
            Function1 onHighlightGroupClick, Function1 onHighlightClick, ArticleTally articleTally,
            Function1 onCommentClick, GatedArticleService gatedArticleService, int hiddenCount, boolean showHidden,
            Function0 onToggleHidden, Function3 quoteRenderer, Modifier modifier, Composer composer,
            int changed) {
        // Aliases for the node setters. Every layout node created below is configured through
        // these in the same order: measure policy, locals, key hash, then modifier.
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // Opens the restart group that endRestartGroup closes. Both the rebuild path and the skip
        // path must reach that call.
        composer.startRestartGroup(-98008353);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // When the caller left a parameter's two-bit slot at zero, the composer is asked. Changed
        // writes 4 into feedNote's slot and unchanged writes 2, so a slot value of 4 later means
        // "changed".
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(feedNote) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int bit32 = 32;
        // Same pattern with the slot shifted three bits per parameter. feedProfile uses bits 4-5
        // (32 changed, 16 same), and onAuthorClick uses bits 7-8 (256 changed, 128 same).
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(feedProfile) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAuthorClick) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(engagementBar) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onParagraphClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // The third bit of a slot picks the comparison. For highlights, bit 0x40000 set in
            // changed means changedInstance is used instead of changed. The result lands as 131072
            // (changed) or 65536 (same).
            dirty |= ((changed & 0x40000) == 0 ? composer.changed(highlights) : composer.changedInstance(highlights))
                    ? 131072 : 65536;
        }
        int bit524288 = 524288;
        if ((0x180000 & changed) == 0) {
            dirty |= ((0x200000 & changed) == 0 ? composer.changed(profiles) : composer.changedInstance(profiles))
                    ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onHighlightGroupClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onHighlightClick) ? 67108864 : 33554432;
        }
        // articleTally fills the last slot, bits 28-29, of the first flag word. It uses the same
        // third-bit choice via 0x40000000.
        int dirtyMain = (0x30000000 & changed) == 0
                ? dirty | (((0x40000000 & changed) == 0 ? composer.changed(articleTally)
                        : composer.changedInstance(articleTally)) ? 536870912 : 268435456) : dirty;
        // The trailing parameters go into a second flag word that always queries the composer,
        // whatever changed says. quoteRenderer's slot is fixed at 0x30000 and never compared.
        // Constant bit 0x40 is also set.
        int dirtyExtra = 0x30040 | (composer.changedInstance(onCommentClick) ? 4 : 2)
                | (!composer.changedInstance(gatedArticleService) ? 16 : bit32)
                | (composer.changed(hiddenCount) ? 256 : bit128)
                | (composer.changed(showHidden) ? 2048 : bit1024)
                | (composer.changedInstance(onToggleHidden) ? 16384 : bit8192)
                | (composer.changed(modifier) ? 1048576 : bit524288);
        // Skip the body when nothing relevant changed
        if (composer.shouldExecute((dirtyMain & 0x12492493) != 306783378 || (dirtyExtra & 0x92493) != 599186,
                dirtyMain & 1)) {
            String id = feedNote.getId();
            List<List<String>> tags = feedNote.getTags();
            // rememberedValue takes no key, so slots are read back by position. The sequence of
            // remembered reads below must stay the same on every pass, or cached values would be
            // handed to the wrong step.
            boolean articleKeyChanged = composer.changed(id) | composer.changed(tags);
            Object rememberedArticle = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Recomputes only when id or tags changed, or when the slot still holds the empty
            // sentinel. A null from GatedArticle.from is cached like any other value and later
            // means "not gated".
            if (articleKeyChanged || rememberedArticle == empty) {
                rememberedArticle = GatedArticle.Companion.from(feedNote);
                composer.updateRememberedValue(rememberedArticle);
            }
            GatedArticle article = (GatedArticle) rememberedArticle;
            String metaId = feedNote.getId();
            List<List<String>> metaTags = feedNote.getTags();
            boolean metaIdChanged = composer.changed(metaId);
            boolean metaKeyChanged = composer.changed(metaTags) | metaIdChanged;
            Object rememberedMeta = composer.rememberedValue();
            // Article metadata (image, title, summary, publish time) is keyed on the same id and
            // tags as the gated article.
            if (metaKeyChanged || rememberedMeta == empty) {
                rememberedMeta = ArticleMeta.Companion.from(feedNote);
                composer.updateRememberedValue(rememberedMeta);
            }
            ArticleMeta meta = (ArticleMeta) rememberedMeta;
            // Reading time is keyed on the note id only. The content is read solely to compute it.
            boolean readingKeyChanged = composer.changed(feedNote.getId());
            Object rememberedReading = composer.rememberedValue();
            if (readingKeyChanged || rememberedReading == empty) {
                rememberedReading = ArticleMeta.Companion.readingTimeMinutes(feedNote.getContent());
                composer.updateRememberedValue(rememberedReading);
            }
            // May hold null. The byline then shows no reading time.
            Number readingMinutes = (Integer) rememberedReading;
            boolean contentChanged = composer.changed(feedNote.getContent());
            Object rememberedBlocks = composer.rememberedValue();
            // Body blocks are recomputed whenever the content changes. Their list order defines
            // the indices used for highlight placement and iteration below.
            if (contentChanged || rememberedBlocks == empty) {
                rememberedBlocks = ArticleEngagement.INSTANCE.blocks(feedNote.getContent());
                composer.updateRememberedValue(rememberedBlocks);
            }
            List blocks = (List) rememberedBlocks;
            // Placement is redone when the blocks change, or when highlights changed. That is
            // either a highlights slot value of 131072, or the instance-comparison bit set and the
            // composer reporting a change.
            boolean placementChanged = composer.changed(blocks)
                    | ((dirtyMain & 0x70000) == 131072 || (dirtyMain & 0x40000) != 0 && composer.changed(highlights));
            Object rememberedPlacement = composer.rememberedValue();
            if (placementChanged || rememberedPlacement == empty) {
                rememberedPlacement = ArticleEngagement.INSTANCE.place(highlights, blocks);
                composer.updateRememberedValue(rememberedPlacement);
            }
            // Maps a block index to the highlights that fall in that block. Indices with no entry
            // return null from get and render as plain blocks.
            Map placement = (Map) rememberedPlacement;
            int showQuotes;
            // Quoted events are split out only when there is a renderer and the note lists at
            // least one quoted event id.
            if (quoteRenderer != null && !feedNote.getQuotedEventIds().isEmpty()) {
                showQuotes = 1;
            } else {
                showQuotes = 0;
            }
            // Supplies textColor for body text and paragraph tint, and hintColor for the selection
            // prompt.
            AppColors colors = (AppColors) composer.consume(AppTheme.localColors);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // Reuses the existing column node on recomposition and creates one only while
            // inserting. Configuration must follow immediately, before any child is emitted.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            ComposeCompositionHelper.setKeyHash(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier.Companion base = Modifier.Companion;
            SpacerKt.Spacer(SizeModifiers.height(base, 8.0F), composer, 0);
            String imageUrl = meta.getImageUrl();
            // Each optional section opens a replace group with its own key even when it emits
            // nothing. The nodes that follow keep the same group position whether or not the
            // section is present.
            if (imageUrl == null) {
                composer.startReplaceGroup(1752021813);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1752021814);
                // Header image fills the width at 180 high with 12-rounded corners and crop
                // scaling. A 16 spacer follows only when the image exists.
                AsyncImages.image(imageUrl, null,
                        ClipKt.clip(SizeModifiers.height(SizeKt.fillMaxWidth(base, 1.0F), 180.0F),
                                Shapes.rounded(12.0F)), ContentScale.Companion.getCrop(), composer, 0);
                SpacerKt.Spacer(SizeModifiers.height(base, 16.0F), composer, 0);
                composer.endReplaceGroup();
            }
            Texts.text(meta.getTitle(), null, AppColors.primaryText(), TextUnits.sp(24), null, FontWeight.Companion.getBold(), null,
                    0L, null, null, TextUnits.sp(30), 0, false, 0, 0, null, composer, 1597440, 48, 260010);
            SpacerKt.Spacer(SizeModifiers.height(base, 8.0F), composer, 0);
            // Author name (or shortened pubkey), publish date and price or reading time
            String bestName;
            // Falls back to the first 8 characters of the author pubkey when there is no profile
            // or it has no best name.
            if (feedProfile == null || (bestName = feedProfile.getBestName()) == null) {
                bestName = StringsKt.take(feedNote.getPubkey(), 8);
            }
            StringBuilder builder = new StringBuilder(bestName);
            builder.append(" \u00b7 ");
            // Style 2 is DateFormat.MEDIUM in the default locale. The pieces are joined with a
            // middle dot, for example "name · date · 5 min read".
            builder.append(DateFormat.getDateInstance(2).format(meta.getPublishedAt()));
            // A gated article shows its price with a lock instead of reading time. Reading time
            // appears only when the article is not gated and the minutes are non-null.
            if (article != null) {
                builder.append(" \u00b7 \ud83d\udd12 " + article.getPriceSats() + " sats");
            } else if (readingMinutes != null) {
                builder.append(" \u00b7 " + readingMinutes.intValue() + " min read");
            }
            String byline = builder.toString();
            long bylineColor = AppColors.secondaryText();
            long bylineSize = TextUnits.sp(13);
            int noteBits = dirtyMain & 0xe;
            // The author callback is rebuilt when onAuthorClick's slot is 256 or feedNote's slot
            // is 4, both meaning changed. The new instance then holds the current note.
            int authorClickKey = ((dirtyMain & 0x380) == 256 ? 1 : 0) | (noteBits == 4 ? 1 : 0);
            Object rememberedAuthorClick = composer.rememberedValue();
            if (authorClickKey != 0 || rememberedAuthorClick == empty) {
                rememberedAuthorClick = new NoteCallback(onAuthorClick, feedNote, (byte) 0);
                composer.updateRememberedValue(rememberedAuthorClick);
            }
            // The byline text is the only tap target for the author callback.
            Texts.text(byline, Clickables.clickable(base, true, null, null, (Function0) rememberedAuthorClick),
                    bylineColor, bylineSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    24576, 0, 262120);
            String summary = meta.getSummary();
            if (summary == null) {
                composer.startReplaceGroup(1753188684);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1753188685);
                SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), composer, 0);
                Texts.text(summary, null, AppColors.secondaryText(), TextUnits.sp(15), null, null, null, 0L, null,
                        null, TextUnits.sp(21), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeModifiers.height(base, 16.0F), composer, 0);
            // Moves engagementBar's slot from bits 10-12 down to bits 1-3, where render expects
            // its flags. Example: changed 0x800 >> 9 gives 4.
            int barFlags = dirtyMain >> 9 & 0xe;
            // The same engagement bar is drawn here under the header and again after the
            // highlights section, with identical flags.
            engagementBar.invoke(composer, Integer.valueOf(barFlags));
            SpacerKt.Spacer(SizeModifiers.height(base, 20.0F), composer, 0);
            TextStyle bodyStyle = TextMeasuring.textStyleWithLineHeight(AppColors.primaryText(), TextUnits.sp(16),
                    TextUnits.sp(24));
            // The gated branch needs both a gated article and a service. A gated article with a
            // null service falls through to the other body shapes.
            if (article != null && gatedArticleService != null) {
                composer.startReplaceGroup(1753565986);
                int sectionFlags = noteBits | GatedArticle.$stable << 3;
                GatedArticleService.Companion serviceCompanion = GatedArticleService.Companion;
                // Repacks flags into the section's slots: note bits stay at 1-3, the article's
                // stability sits at 4-6, the service slot moves from bits 4-6 to 7-9 (dirtyExtra
                // << 3), and feedProfile moves from bits 4-6 to 10-12 (dirtyMain << 6).
                ZapFlowKt.renderZapArticle(feedNote, article, gatedArticleService, feedProfile, bodyStyle, composer,
                        dirtyMain << 6 & 0x1c00 | (sectionFlags | 0x200 | dirtyExtra << 3 & 0x380));
                composer.endReplaceGroup();
            } else if (onParagraphClick == null && placement.isEmpty() && showQuotes == 0) {
                // Plain article body without highlights or quotes
                composer.startReplaceGroup(1753739090);
                String content = feedNote.getContent();
                long textColor = colors.textColor;
                FeedUiUtilsKt.renderMarkdownText(content, SizeKt.fillMaxWidth(base, 1.0F), textColor, 0, bodyStyle, 0, false, 0L, 0L,
                        composer, 48);
                composer.endReplaceGroup();
            } else if (onParagraphClick == null) {
                // Body split into blocks, with highlight badges and quoted events
                composer.startReplaceGroup(1754065086);
                // Blocks are stacked with 12 spacing inside their own column node under the card
                // column.
                MeasurePolicy blocksPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangements.spacedBy(12.0F), start, composer, 6);
                int blocksHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap blocksLocals = composer.getCurrentCompositionLocalMap();
                Modifier blocksModifier = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, blocksPolicy);
                NodeUpdater.set(setLocals, composer, blocksLocals);
                ComposeCompositionHelper.setKeyHash(blocksHash, composer, setKeyHash, composer);
                // Walks the blocks in the same order used to build placement. index is counted by
                // hand so placement.get(index) matches each block.
                NodeUpdater.set(setModifier, composer, blocksModifier);
                composer.startReplaceGroup(-303657221);
                Iterator iterator = blocks.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    Iterable quotedIds = null;
                    // Only reachable after int overflow past Integer.MAX_VALUE blocks.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String block = (String) next;
                    List blockHighlights = (List) placement.get(index);
                    Pair quoteSplit;
                    if (showQuotes != 0) {
                        composer.startReplaceGroup(82784698);
                        // The split is cached per block text. Unchanged blocks reuse their earlier
                        // result.
                        boolean blockChanged = composer.changed(block);
                        Object rememberedSplit = composer.rememberedValue();
                        if (blockChanged || rememberedSplit == empty) {
                            rememberedSplit = QuoteRef.INSTANCE.articleQuoteSplit(block, HavenQuoteDecoder.INSTANCE);
                            composer.updateRememberedValue(rememberedSplit);
                        }
                        quoteSplit = (Pair) rememberedSplit;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(82911859);
                        composer.endReplaceGroup();
                        quoteSplit = null;
                    }
                    String text;
                    // The split's first part replaces the block text when present. Otherwise the
                    // raw block is shown.
                    if (quoteSplit == null || (text = (String) quoteSplit.getFirst()) == null) {
                        text = block;
                    }
                    // A blank block renders no text but still emits any quoted events it carries,
                    // below.
                    if (StringsKt.isBlank(text)) {
                        composer.startReplaceGroup(83016826);
                        composer.endReplaceGroup();
                    } else if (blockHighlights == null) {
                        composer.startReplaceGroup(83162123);
                        long textColor = colors.textColor;
                        FeedUiUtilsKt.renderMarkdownText(text, SizeKt.fillMaxWidth(base, 1.0F), textColor, 0, bodyStyle, 0, false, 0L,
                                0L, composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        // Highlighted block with a badge showing the highlight count
                        composer.startReplaceGroup(83406496);
                        Alignment.Horizontal end = Alignment.Companion.getEnd();
                        MeasurePolicy highlightedPolicy = ColumnKt.columnMeasurePolicy(
                                Arrangements.spacedBy(4.0F), end, composer, 54);
                        int highlightedHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap highlightedLocals = composer.getCurrentCompositionLocalMap();
                        Modifier highlightedModifier = ComposedModifierKt.materializeModifier(composer, base);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, highlightedPolicy);
                        NodeUpdater.set(setLocals, composer, highlightedLocals);
                        ComposeCompositionHelper.setKeyHash(highlightedHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, highlightedModifier);
                        long textColor = colors.textColor;
                        Modifier blockClip = ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F),
                                Shapes.rounded(8.0F));
                        long tint = ArticleCardKt2.highlightColor;
                        FeedUiUtilsKt.renderMarkdownText(text,
                                Paddings.symmetric(
                                        Backgrounds.background(blockClip, Colors.withAlpha(0.16F, tint), RectangleShapeKt.getRectangleShape()),
                                        8.0F, 6.0F),
                                textColor, 0, bodyStyle, 0, false, 0L, 0L, composer, 0);
                        Arrangement.HorizontalOrVertical badgeArrangement = Arrangements.spacedBy(4.0F);
                        Modifier badgeClip = ClipKt.clip(base, RoundedCornerShapeKt.getCircleShape());
                        Modifier badgeBackground = Backgrounds.background(badgeClip, Colors.withAlpha(0.16F, tint), RectangleShapeKt.getRectangleShape());
                        // The label is singular for exactly one highlight, for example "1
                        // highlight", and otherwise uses the count with " highlights", for example
                        // "3 highlights". It is passed to clickable, while the visible badge shows
                        // only the icon and the number.
                        String badgeLabel = blockHighlights.size() == 1 ? "1 highlight"
                                : blockHighlights.size() + " highlights";
                        // Rebuilt when onHighlightGroupClick's slot reads 8388608 (changed), or
                        // when this block's highlight list is a different instance. The callback
                        // then hands that list to the caller.
                        boolean badgeKeyChanged = (dirtyMain & 0x1c00000) == 8388608
                                | composer.changedInstance(blockHighlights);
                        Object rememberedBadgeClick = composer.rememberedValue();
                        if (badgeKeyChanged || rememberedBadgeClick == empty) {
                            rememberedBadgeClick = new HighlightListCallback(onHighlightGroupClick, blockHighlights,
                                    (byte) 0);
                            composer.updateRememberedValue(rememberedBadgeClick);
                        }
                        Modifier badgeModifier = Paddings.symmetric(Clickables.clickable(badgeBackground,
                                true, badgeLabel, null, (Function0) rememberedBadgeClick), 10.0F, 4.0F);
                        MeasurePolicy badgePolicy = RowKt.rowMeasurePolicy(badgeArrangement, centerVertically, composer,
                                54);
                        int badgeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                        Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, badgePolicy);
                        NodeUpdater.set(setLocals, composer, badgeLocals);
                        ComposeCompositionHelper.setKeyHash(badgeHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, badgeMaterialized);
                        ImageVector badgeIcon = HighlightKt.getHighlight(Icons.Outlined.INSTANCE);
                        long badgeIconColor = AppColors.secondaryText();
                        IconViews.icon(badgeIcon, null, SizeModifiers.size(base, 13.0F), badgeIconColor, composer, 432,
                                0);
                        Texts.text(String.valueOf(blockHighlights.size()), null, AppColors.secondaryText(),
                                TextUnits.sp(12), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 1597440, 0, 262058);
                        // The first endNode closes the badge row and the second closes the
                        // highlighted block's column.
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // The second part of the split lists quoted event ids, rendered after the
                    // block's text in order.
                    if (quoteSplit != null) {
                        quotedIds = (List) quoteSplit.getSecond();
                    }
                    if (quotedIds == null) {
                        composer.startReplaceGroup(85179664);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(85179665);
                        for (String quotedId : (Iterable<String>) quotedIds) {
                            if (quoteRenderer == null) {
                                composer.startReplaceGroup(602826270);
                                composer.endReplaceGroup();
                                continue;
                            }
                            composer.startReplaceGroup(-1781669309);
                            quoteRenderer.invoke(quotedId, composer, Integer.valueOf(48));
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    index = nextIndex;
                }
                // Closes the iteration group, then the blocks column node, then this branch's
                // replace group.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Selection mode: every paragraph is tappable to create a highlight
                composer.startReplaceGroup(1756868137);
                Texts.text("Tap a paragraph to highlight it", null, colors.hintColor, TextUnits.sp(13), null,
                        FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                        262058);
                SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), composer, 0);
                MeasurePolicy paragraphsPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangements.spacedBy(10.0F), start, composer, 6);
                int paragraphsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap paragraphsLocals = composer.getCurrentCompositionLocalMap();
                Modifier paragraphsModifier = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, paragraphsPolicy);
                NodeUpdater.set(setLocals, composer, paragraphsLocals);
                ComposeCompositionHelper.setKeyHash(paragraphsHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, paragraphsModifier);
                composer.startReplaceGroup(825635923);
                Iterator iterator = blocks.iterator();
                while (iterator.hasNext()) {
                    String block = (String) iterator.next();
                    String plain = ArticleEngagement.INSTANCE.plainText(block);
                    long paragraphColor = AppColors.primaryText();
                    long paragraphSize = TextUnits.sp(16);
                    long paragraphLineHeight = TextUnits.sp(24);
                    Modifier paragraphClip = ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F),
                            Shapes.rounded(8.0F));
                    Modifier paragraphBackground = Backgrounds.background(
                            paragraphClip, Colors.withAlpha(0.08F, colors.textColor), RectangleShapeKt.getRectangleShape());
                    // Rebuilt when onParagraphClick's slot reads 16384 (changed) or the block text
                    // changed.
                    boolean paragraphKeyChanged = (dirtyMain & 0xe000) == 16384 | composer.changed(block);
                    Object rememberedParagraphClick = composer.rememberedValue();
                    if (paragraphKeyChanged || rememberedParagraphClick == empty) {
                        rememberedParagraphClick = new TextInputHelper(onParagraphClick, block, (byte) 2);
                        composer.updateRememberedValue(rememberedParagraphClick);
                    }
                    Texts.text(plain,
                            Paddings.symmetric(Clickables.clickable(paragraphBackground, true, null, null,
                                    (Function0) rememberedParagraphClick), 8.0F, 6.0F),
                            paragraphColor, paragraphSize, null, null, null, 0L, null, null, paragraphLineHeight, 0,
                            false, 0, 0, null, composer, 24576, 48, 260072);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The highlights section appears only for a non-empty list. The header's text is built
            // from the count and the "Highlights · " prefix.
            if (!highlights.isEmpty()) {
                composer.startReplaceGroup(1757992910);
                SpacerKt.Spacer(SizeModifiers.height(base, 24.0F), composer, 0);
                Dividers.horizontalDivider(null, 0.0F, Colors.withAlpha(0.2F, AppColors.secondaryText()), composer, 0, 3);
                SpacerKt.Spacer(SizeModifiers.height(base, 16.0F), composer, 0);
                MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0F),
                        centerVertically, composer, 54);
                int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, headerPolicy);
                NodeUpdater.set(setLocals, composer, headerLocals);
                ComposeCompositionHelper.setKeyHash(headerHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, headerModifier);
                ImageVector headerIcon = HighlightKt.getHighlight(Icons.Outlined.INSTANCE);
                long headerIconColor = AppColors.primaryText();
                IconViews.icon(headerIcon, null, SizeModifiers.size(base, 16.0F), headerIconColor, composer, 432, 0);
                Texts.text("Highlights \u00b7 " + highlights.size(), null,
                        AppColors.primaryText(), TextUnits.sp(15), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.endNode();
                SpacerKt.Spacer(SizeModifiers.height(base, 14.0F), composer, 0);
                MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(16.0F),
                        start, composer, 6);
                int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                Modifier listModifier = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, listPolicy);
                NodeUpdater.set(setLocals, composer, listLocals);
                ComposeCompositionHelper.setKeyHash(listHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, listModifier);
                composer.startReplaceGroup(-1182579008);
                Iterator iterator = highlights.iterator();
                while (iterator.hasNext()) {
                    ArticleHighlight highlight = (ArticleHighlight) iterator.next();
                    // The highlighter's profile may be null when the map has no entry for that
                    // pubkey. The card is still drawn.
                    FeedProfile highlighter = (FeedProfile) profiles.get(highlight.getPubkey());
                    // Rebuilt when onHighlightClick's slot reads 67108864 (changed) or the
                    // highlight is a different instance.
                    boolean highlightKeyChanged = (dirtyMain & 0xe000000) == 67108864
                            | composer.changedInstance(highlight);
                    Object rememberedHighlightClick = composer.rememberedValue();
                    if (highlightKeyChanged || rememberedHighlightClick == empty) {
                        rememberedHighlightClick = new HighlightClickAction(onHighlightClick, highlight, (byte) 0);
                        composer.updateRememberedValue(rememberedHighlightClick);
                    }
                    HighlightCards.card(highlight, highlighter, (Function0) rememberedHighlightClick, composer,
                            ArticleHighlight.$stable);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1758803033);
                composer.endReplaceGroup();
            }
            // A divider and the second engagement bar always close the main content, whether or
            // not highlights were shown.
            SpacerKt.Spacer(SizeModifiers.height(base, 24.0F), composer, 0);
            Dividers.horizontalDivider(null, 0.0F, Colors.withAlpha(0.2F, AppColors.secondaryText()), composer, 0, 3);
            SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), composer, 0);
            engagementBar.invoke(composer, Integer.valueOf(barFlags));
            // The comments section depends on the tally's count, but the rows come from
            // getTopLevelComments. The number in the header can differ from the number of rows.
            if (articleTally.getCommentCount() > 0) {
                composer.startReplaceGroup(1759031596);
                SpacerKt.Spacer(SizeModifiers.height(base, 24.0F), composer, 0);
                MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0F),
                        centerVertically, composer, 54);
                int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, headerPolicy);
                NodeUpdater.set(setLocals, composer, headerLocals);
                ComposeCompositionHelper.setKeyHash(headerHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, headerModifier);
                // Lazily built and cached "Outlined.Forum" icon
                ImageVector forumIcon = EngagementViews.forumIcon;
                // The icon is built on first use and stored in a static field, so later calls and
                // other cards reuse the same instance.
                if (forumIcon == null) {
                    ImageVector.Builder iconBuilder = VectorBuilders.vectorBuilder("Outlined.Forum", 24.0F, 24.0F, 24.0F,
                            24.0F, Colors.UNSPECIFIED, 5, false);
                    int fillType = 0;
                    long black = DrawHelpers.BLACK;
                    Brush fill = Colors.solidColorBrush(black);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(15.0F, 4.0F);
                    path.verticalLineToRelative(7.0F);
                    path.lineTo(5.17F, 11.0F);
                    path.lineTo(4.0F, 12.17F);
                    path.lineTo(4.0F, 4.0F);
                    path.horizontalLineToRelative(11.0F);
                    // This move node is added straight to the builder's node list. That list is
                    // the one later handed to addPath, so it sits between the neighbouring path
                    // commands.
                    PathNode.RelativeMoveTo move = new PathNode.RelativeMoveTo(1.0F, -2.0F);
                    List nodes = path.getNodes();
                    nodes.add(move);
                    path.lineTo(3.0F, 2.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(14.0F);
                    path.lineToRelative(4.0F, -4.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.lineTo(17.0F, 3.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.close();
                    path.moveTo(21.0F, 6.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(9.0F);
                    path.lineTo(6.0F, 15.0F);
                    path.verticalLineToRelative(2.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.horizontalLineToRelative(11.0F);
                    path.lineToRelative(4.0F, 4.0F);
                    path.lineTo(22.0F, 7.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.close();
                    // Adds the finished node list as a single filled path to the 24 by 24 vector
                    // before building.
                    VectorBuilders.addVectorPath(iconBuilder, "", nodes, fillType, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
                    forumIcon = iconBuilder.build();
                    EngagementViews.forumIcon = forumIcon;
                }
                long headerIconColor = AppColors.primaryText();
                IconViews.icon(forumIcon, null, SizeModifiers.size(base, 16.0F), headerIconColor, composer, 432, 0);
                Texts.text("Comments \u00b7 " + articleTally.getCommentCount(), null,
                        AppColors.primaryText(), TextUnits.sp(15), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.endNode();
                SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), composer, 0);
                MeasurePolicy commentsPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangements.spacedBy(12.0F), start, composer, 6);
                int commentsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap commentsLocals = composer.getCurrentCompositionLocalMap();
                Modifier commentsModifier = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, commentsPolicy);
                NodeUpdater.set(setLocals, composer, commentsLocals);
                ComposeCompositionHelper.setKeyHash(commentsHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, commentsModifier);
                composer.startReplaceGroup(-838015059);
                for (ArticleEngagementEvent event : articleTally.getTopLevelComments()) {
                    FeedProfile commenter = (FeedProfile) profiles.get(event.getPubkey());
                    // Reply counts are looked up by comment id. A missing entry counts as 0.
                    Integer replyCount = (Integer) articleTally.getReplyCounts().get(event.getId());
                    int replies = replyCount != null ? replyCount.intValue() : 0;
                    // Rebuilt when onCommentClick's slot in the second flag word reads 4 (changed)
                    // or the event is a different instance.
                    boolean commentKeyChanged = (dirtyExtra & 0xe) == 4 | composer.changedInstance(event);
                    Object rememberedCommentClick = composer.rememberedValue();
                    if (commentKeyChanged || rememberedCommentClick == empty) {
                        rememberedCommentClick = new DispatchingLambda(onCommentClick, event, (byte) 6);
                        composer.updateRememberedValue(rememberedCommentClick);
                    }
                    CommentRows.commentRow(event, commenter, replies, (Function0) rememberedCommentClick, composer,
                            ArticleEngagementEvent.$stable);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1759935897);
                composer.endReplaceGroup();
            }
            // Shown only for a positive hidden count. Both the singular and plural labels are
            // passed, and showHidden and onToggleHidden let the caller flip visibility.
            if (hiddenCount > 0) {
                ComposeCompositionHelper.startGroupWithSpacer(composer, 1760048179, base, 12.0F, composer);
                long textColor = colors.textColor;
                int shiftedFlags = dirtyExtra >> 6;
                // Repacks slots for the notice: hiddenCount moves from bits 7-9 to 1-3, showHidden
                // from bits 10-12 to 4-6, and onToggleHidden from bits 13-15 to 10-12. Example:
                // dirtyExtra 0x100 >> 6 & 0xe gives 4.
                EngagementViews.hiddenNotice(hiddenCount, showHidden, textColor, onToggleHidden, null,
                        "comment or highlight", "comments and highlights", composer,
                        shiftedFlags & 0x70 | (shiftedFlags & 0xe | 0x1b0000) | dirtyExtra >> 3 & 0x1c00, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1760422969);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeModifiers.height(base, 48.0F), composer, 0);
            composer.endNode();
        } else {
            // Nothing relevant changed, so the previous output for this group is kept as is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope replays ArticleCard with the same arguments and the caller's original
            // changed value, not the derived dirty bits, when this group must be redrawn on its
            // own.
            scope.updateScope(new ArticleCardRestart(feedNote, feedProfile, onAuthorClick, engagementBar,
                    onParagraphClick, highlights, profiles, onHighlightGroupClick, onHighlightClick, articleTally,
                    onCommentClick, gatedArticleService, hiddenCount, showHidden, onToggleHidden, quoteRenderer,
                    modifier, changed));
        }
    }
}
