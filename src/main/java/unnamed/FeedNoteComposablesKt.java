/*
 * Renders a quoted note inside a feed card, plus the small views it falls back to: a placeholder
 * for blocked authors, an article preview row, a card for a bare quote reference, and a short note
 * body. renderNoteQuote decides what to show. It checks the blocked set from FeedRepository first,
 * then market listing kinds, then live streams, and otherwise draws a bordered clickable card
 * whose body comes from ScreenContentLambda6. Every function follows one pattern. It computes
 * dirty bits from changed and skips when all inputs are unchanged. It caches derived values in
 * composer slots, read with O() and stored with l0(), and recomputes them only when a key changed
 * or the slot holds the empty marker Composer.Companion.getEmpty(). Before returning, it gives the scope a lambda built
 * from its arguments. renderQuoteRef depends on isUnavailable, which keeps one flag per reference.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import coil.request.ImageRequest;
import kotlin.text.Regex;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.jaldafen.data.model.ArticleMeta;
import com.jaldafen.data.model.BlockedPeople;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.data.model.MarketListing;
import com.jaldafen.data.model.QuoteRef;
import com.jaldafen.relay.HavenConfig;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class FeedNoteComposablesKt {
    /**
     * Draws fixed placeholder text in a full-width card with corner radius 8 and padding 10,
     * showing nothing from the blocked note itself.
     */
    public static final void renderBlockedQuote(Modifier modifier, Composer composer, int changed) {
        int dirty;
        RoundedCornerShape shape;
        composer.startRestartGroup(1543167245);
        // When the caller left the modifier's bits at 0, composer.f compares it with the stored
        // value: 4 marks it changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one parameter, the body is skipped only when the slot reads exactly 2 and bit 0 is
        // clear; in that case composer.skipToGroupEnd() moves past the group instead.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            long textColor = AppColors.secondaryText();
            shape = Shapes.rounded(8.0f);
            Texts.text("Quote from someone you blocked", Paddings.padding(Backgrounds.background(ClipKt.clip(fullWidth, shape), AppColors.cardBackground(), RectangleShapeKt.getRectangleShape()), 10.0f), textColor, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
        } else {
            composer.skipToGroupEnd();
        }
        // This runs on both the executed and skipped paths, so the scope always holds a
        // BlockedQuoteRestart built from the same modifier and changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BlockedQuoteRestart(modifier, changed));
        }
    }

    /**
     * Lays out a row with an optional 56-wide thumbnail and a weighted column holding the
     * "Article" label, the title and an optional summary.
     */
    public static final void renderArticlePreview(ArticleMeta articleMeta, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(2008411810);
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects which comparison is used for articleMeta: composer.f when
            // the bit is clear, composer.h when it is set.
            dirty = (((changed & 8) == 0 ? composer.changed(articleMeta) : composer.changedInstance(articleMeta)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(AppTheme.localColors);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            // The key hash is read from composer.getCompositeKeyHashCode() before the row node is emitted, and it is
            // written into the node with setKeyHash below.
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A fresh node is created with nodeFactory while composer.getInserting() is set; otherwise o0()
            // reuses the existing node, and the w53.G calls that follow update its measure policy,
            // locals, key hash and modifier.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, rowLocals);
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, rowKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, rowModifier);
            String imageUrl = articleMeta.getImageUrl();
            // Both branches open a group under a distinct key and close it, so the slot layout
            // lines up whether or not an image URL exists; with a null URL the column sits alone
            // in the row.
            if (imageUrl == null) {
                composer.startReplaceGroup(1882390323);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1882390324);
                ImageRequest.Builder request = new ImageRequest.Builder(context);
                request.data(imageUrl);
                // The request asks for 112x112, twice the 56-wide square it is drawn into, and a
                // 10-wide q53.l follows the image before the column.
                request.size(112, 112);
                request.crossfade(100);
                AsyncImages.image(request.build(), null, Backgrounds.background(ClipKt.clip(SizeModifiers.size(companion, 56.0f), Shapes.rounded(6.0f)), AppColors.cardBackground(), RectangleShapeKt.getRectangleShape()), ContentScale.Companion.getCrop(), composer, 0);
                SpacerKt.Spacer(SizeModifiers.width(companion, 10.0f), composer, 0);
                composer.endReplaceGroup();
            }
            // The weight of 1 with fill set to true lets the text column take whatever width the
            // thumbnail leaves.
            LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeUpdater.set(setKeyHash, composer, columnKeyHash);
            NodeUpdater.set(setModifier, composer, columnModifier);
            long labelColor = Colors.withAlpha(0.8f, colors.secondary);
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            Texts.text("Article", null, labelColor, TextUnits.sp(10), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            SpacerKt.Spacer(SizeModifiers.height(companion, 3.0f), composer, 0);
            Texts.text(articleMeta.getTitle(), null, AppColors.primaryText(), TextUnits.sp(13), null, fontWeight, null, 0L, null, null, TextUnits.sp(17), 2, false, 2, 0, null, composer, 1597440, 25008, 239530);
            // The summary follows the same keyed open-and-close group pattern as the image, so a
            // null summary only drops the spacer and the text.
            String summary = articleMeta.getSummary();
            if (summary == null) {
                composer.startReplaceGroup(1374125520);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1374125521);
                SpacerKt.Spacer(SizeModifiers.height(companion, 3.0f), composer, 0);
                Texts.text(summary, null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null, null, TextUnits.sp(16), 2, false, 2, 0, null, composer, 24576, 25008, 239594);
                composer.endReplaceGroup();
            }
            // The two p(true) calls close the column node and then the row node, in the reverse
            // order of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArticlePreviewRestart(articleMeta, changed, (byte) 5));
        }
    }

    /**
     * Each parameter owns a 3-bit slot above bit 0: feedNote 14, feedProfile 112, map 896,
     * onNoteClick 7168, onArticleClick 57344, compact 458752 and modifier 3670016. The defaults
     * bits 4, 16, 32 and 64 mark map, onArticleClick, compact and modifier as omitted.
     */
    public static final void renderNoteQuote(FeedNote feedNote, FeedProfile feedProfile, Map map, Function1 onNoteClick, Function1 onArticleClick, boolean compact, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        composer.startRestartGroup(1623048153);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(feedNote) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(feedProfile) ? 32 : 16;
        }
        int mapDefault = defaults & 4;
        // An omitted parameter has its slot filled directly, for example 384 for map, so it is
        // never compared against the stored value.
        if (mapDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composer.changed(map) : composer.changedInstance(map)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onNoteClick) ? 2048 : 1024;
        }
        int articleClickDefault = defaults & 16;
        if (articleClickDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onArticleClick) ? 16384 : 8192;
        }
        int compactDefault = defaults & 32;
        if (compactDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changed(compact) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 64;
        if (modifierDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        ScopeUpdateScope scope;
        Map notes;
        Function1 articleClick;
        // The body is skipped only when bit 0 is clear and all seven slots read 2 (unchanged).
        // That is why 599186 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288.
        if (composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // Defaults are resolved only on the executing path: MapsKt.emptyMap() replaces an omitted map,
            // null replaces onArticleClick, false replaces compact and Modifier.Companion replaces modifier.
            notes = mapDefault != 0 ? MapsKt.emptyMap() : map;
            articleClick = articleClickDefault != 0 ? null : onArticleClick;
            if (compactDefault != 0) {
                compact = false;
            }
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The FeedRepository is fetched from the application context through
            // FeedRepositoryEntryPoint and kept in a slot. It is looked up again only when a
            // different Context instance arrives.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composer.changed(context);
            Object cachedRepository = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contextChanged || cachedRepository == empty) {
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                cachedRepository = ((ServiceRegistry2) (FeedRepositoryEntryPoint) dagger.hilt.EntryPoints.get(applicationContext, FeedRepositoryEntryPoint.class)).feedRepository();
                composer.updateRememberedValue(cachedRepository);
            }
            FeedRepository repository = (FeedRepository) cachedRepository;
            // Collecting havenSettings.config as state makes a config change recompose this
            // function. The blocked set is then recomputed only when the config or the repository
            // changes.
            HavenConfig havenConfig = (HavenConfig) SnapshotStateKt.collectAsState(repository.settingsStore.getConfigFlow(), EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
            boolean repositoryChanged = composer.changed(repository);
            boolean blockedChanged = composer.changed(havenConfig) | repositoryChanged;
            Object cachedBlocked = composer.rememberedValue();
            if (blockedChanged || cachedBlocked == empty) {
                cachedBlocked = repository.blockedPubkeys();
                composer.updateRememberedValue(cachedBlocked);
            }
            Set blocked = (Set) cachedBlocked;
            // The block check runs before the listing and stream checks, so a note that showsQuote
            // rejects never reaches those views.
            if (!BlockedPeople.INSTANCE.showsQuote(feedNote.getPubkey(), feedNote.getKind(), feedNote.getTags(), blocked)) {
                composer.startReplaceGroup(-513247767);
                // renderBlockedQuote's only parameter is the modifier, so the modifier's slot is
                // shifted into the first slot; for example, 1572864 >> 18 = 6.
                renderBlockedQuote(modifier, composer, (dirty >> 18) & 14);
                composer.endReplaceGroup();
                // An early return skips the shared ending, so each exit gives the scope its own
                // NoteQuoteRestart. The byte tags 0 to 3 tell the four exits apart.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new NoteQuoteRestart(feedNote, feedProfile, notes, onNoteClick, articleClick, compact, modifier, changed, defaults, (byte) 0));
                }
                return;
            }
            composer.startReplaceGroup(-513186263);
            composer.endReplaceGroup();
            MarketListing.Companion listings = MarketListing.Companion;
            MarketListing listing;
            // A listing is parsed only for kinds in KINDS and is cached by note id alone.
            // createdAt is passed in seconds: 1,700,000,000,123 ms / 1000 = 1,700,000,000.
            if (listings.getKINDS().contains(feedNote.getKind())) {
                composer.startReplaceGroup(-512970906);
                boolean idChanged = composer.changed(feedNote.getId());
                Object cachedListing = composer.rememberedValue();
                if (idChanged || cachedListing == empty) {
                    cachedListing = listings.parse(feedNote.getId(), feedNote.getPubkey(), feedNote.getKind(), feedNote.getContent(), feedNote.getCreatedAt().getTime() / 1000L, feedNote.getTags());
                    composer.updateRememberedValue(cachedListing);
                }
                listing = (MarketListing) cachedListing;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-512808188);
                composer.endReplaceGroup();
                listing = null;
            }
            if (listing != null) {
                composer.startReplaceGroup(-512775234);
                // feedProfile keeps its slot at 112, and the modifier slot moves into the third
                // position: 3670016 >> 12 & 896 = 896.
                MarketListingCards.FeaturedListingCard(listing, feedProfile, modifier, composer, MarketListing.$stable | (dirty & 112) | ((dirty >> 12) & 896));
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new NoteQuoteRestart(feedNote, feedProfile, notes, onNoteClick, articleClick, compact, modifier, changed, defaults, (byte) 1));
                }
                return;
            }
            composer.startReplaceGroup(-512672407);
            composer.endReplaceGroup();
            // The stream is derived once per note id. A null result falls through to the generic
            // card.
            boolean noteChanged = composer.changed(feedNote.getId());
            Object cachedStream = composer.rememberedValue();
            if (noteChanged || cachedStream == empty) {
                cachedStream = LiveStreamViews.liveStreamFromNote(LiveStream.Companion, feedNote);
                composer.updateRememberedValue(cachedStream);
            }
            LiveStream liveStream = (LiveStream) cachedStream;
            if (liveStream != null) {
                composer.startReplaceGroup(-512373815);
                // The modifier's slot is moved into LiveStreamItem's second position, because
                // (dirty >> 15) & 112 maps 3670016 onto 112.
                LiveStreamViews.LiveStreamItem(liveStream, modifier, composer, LiveStream.$stable | ((dirty >> 15) & 112));
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new NoteQuoteRestart(feedNote, feedProfile, notes, onNoteClick, articleClick, compact, modifier, changed, defaults, (byte) 2));
                }
                return;
            }
            composer.startReplaceGroup(-512312311);
            composer.endReplaceGroup();
            ArticleMeta articleMeta;
            // Only kind 30023 produces ArticleMeta, which is recomputed when the id or the tags
            // list changes. Any other kind passes null to the click handler and the content.
            if (feedNote.getKind() == 30023) {
                composer.startReplaceGroup(-512258526);
                String id = feedNote.getId();
                List<List<String>> tags = feedNote.getTags();
                boolean articleChanged = composer.changed(id) | composer.changed(tags);
                Object cachedMeta = composer.rememberedValue();
                if (articleChanged || cachedMeta == empty) {
                    cachedMeta = ArticleMeta.Companion.from(feedNote);
                    composer.updateRememberedValue(cachedMeta);
                }
                articleMeta = (ArticleMeta) cachedMeta;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-512184220);
                composer.endReplaceGroup();
                articleMeta = null;
            }
            RoundedCornerShape shape = Shapes.rounded(8.0f);
            long background = AppColors.cardBackground();
            BorderStroke border = BorderStrokes.borderStroke(1.0f, AppColors.outline());
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            // The click lambda is rebuilt when composer.h reports articleMeta as changed, or when
            // the onArticleClick, feedNote or onNoteClick slot reads exactly 4 (changed), that is
            // 16384, 4 and 2048.
            boolean clickChanged = composer.changedInstance(articleMeta) | (57344 & dirty) == 16384 | (dirty & 14) == 4 | (dirty & 7168) == 2048;
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new QuoteClickAction(articleMeta, articleClick, feedNote, onNoteClick, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            Surfaces.surface(Clickables.clickable(fullWidth, true, null, null, (Function0) onClick), shape, background, 0L, 0.0f, 0.0f, border, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1998339724, true, new ScreenContentLambda6(articleMeta, feedNote, compact, notes, feedProfile), composer, 54), composer, 12582912, 56);
        } else {
            // The skipped path keeps the caller's raw map and onArticleClick, so the final
            // NoteQuoteRestart is built from what was actually passed, not from resolved defaults.
            composer.skipToGroupEnd();
            notes = map;
            articleClick = onArticleClick;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new NoteQuoteRestart(feedNote, feedProfile, notes, onNoteClick, articleClick, compact, modifier, changed, defaults, (byte) 3));
    }

    /**
     * Shows a card for a quote reference: address keys get no click, other keys call onClick, and
     * an unavailable reference gets a plain text line.
     */
    public static final void renderQuoteRef(String reference, Function1 onClick, Modifier modifier, Composer composer, int changed) {
        Modifier restartModifier;
        int dirty;
        composer.startRestartGroup(1459480431);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(reference) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Forcing 384 into the modifier slot makes it always pass the 146 test, so only reference
        // and onClick decide whether the body is skipped.
        dirty |= 384;
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            int referenceBits = dirty & 14;
            // isUnavailable receives the reference's own change bits, and defaults value 2 makes
            // it use refreshKey 0.
            boolean unavailable = isUnavailable(reference, 0, composer, referenceBits, 2);
            Modifier companion = Modifier.Companion;
            // An unavailable reference gets only a text line and an early jr built from reference,
            // onClick and changed, with no modifier.
            if (unavailable) {
                composer.startReplaceGroup(1427757510);
                Texts.text("Quoted note unavailable", SizeKt.fillMaxWidth(companion, 1.0f), AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new DispatchLambda2(reference, onClick, changed));
                }
                return;
            }
            composer.startReplaceGroup(1427954515);
            composer.endReplaceGroup();
            // When the key is an Address the card has no click modifier. Otherwise a tx7 built
            // from onClick and reference is cached and rebuilt when onClick's slot reads 32 or the
            // reference's slot reads 4.
            boolean isAddress = QuoteRef.INSTANCE.key(reference) instanceof QuoteRef.Key.Address;
            RoundedCornerShape shape = Shapes.rounded(8.0f);
            long background = AppColors.cardBackground();
            BorderStroke border = BorderStrokes.borderStroke(1.0f, AppColors.outline());
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            Modifier clickModifier;
            if (isAddress) {
                composer.startReplaceGroup(-1893578281);
                composer.endReplaceGroup();
                // restartModifier records the modifier value handed to the final
                // SuspendDispatchLambda. On the executed path it is Modifier.Companion; on the skipped path it
                // is the caller's modifier.
                restartModifier = companion;
                clickModifier = companion;
            } else {
                composer.startReplaceGroup(-1893577520);
                boolean keysChanged = (dirty & 112) == 32 || referenceBits == 4;
                Object cachedClick = composer.rememberedValue();
                if (keysChanged || cachedClick == Composer.Companion.getEmpty()) {
                    cachedClick = new ArticleClickAction(onClick, reference, (byte) 3);
                    composer.updateRememberedValue(cachedClick);
                }
                clickModifier = Clickables.clickable(companion, true, null, null, (Function0) cachedClick);
                restartModifier = companion;
                composer.endReplaceGroup();
            }
            Surfaces.surface(fullWidth.then(clickModifier), shape, background, 0L, 0.0f, 0.0f, border, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-547483660, true, new ActionPrompt((byte) 14, isAddress), composer, 54), composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new SuspendDispatchLambda(reference, onClick, restartModifier, changed, (byte) 26));
    }

    /**
     * A feed note's card (NoteMapFunction draws it with the note, the profiles by key and a
     * modifier): no file held it; written from that caller in its plainest form, NostrUiKt's
     * NoteCard (the author's name over the note's text). defaults bit 4 stands for the default
     * modifier.
     */
    public static final void FeedNoteCard(FeedNote feedNote, Map map, Modifier modifier, Composer composer, int changed, int defaults) {
        NostrUiKt.NoteCard(feedNote, map, modifier, composer, changed, defaults);
    }

    public static final void renderNoteContent(FeedNote feedNote, Map map, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1084498233);
        // Unlike the other functions, feedNote and map are always compared here, whatever changed
        // reports for their slots.
        int dirty = changed | (composer.changed(feedNote) ? 4 : 2) | (composer.changed(map) ? 32 : 16);
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // When StringsKt.isBlank is true for the content, only q53.l with the modifier is emitted, and
            // the function returns with NoteContentRestart tag 0.
            if (StringsKt.isBlank(feedNote.getContent())) {
                composer.startReplaceGroup(-1542722420);
                SpacerKt.Spacer(modifier, composer, 0);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new NoteContentRestart(feedNote, map, modifier, changed, defaults, (byte) 0));
                }
                return;
            }
            composer.startReplaceGroup(-1542677253);
            composer.endReplaceGroup();
            String content = feedNote.getContent();
            List<String> mediaURLs = feedNote.getMediaURLs();
            // The styled string is recomputed when the content changes, when map's slot reads 32,
            // or when the mediaURLs list changes.
            boolean textChanged = composer.changed(content) | (dirty & 112) == 32 | composer.changed(mediaURLs);
            Object cachedText = composer.rememberedValue();
            if (textChanged || cachedText == Composer.Companion.getEmpty()) {
                cachedText = UrlPatterns2.formatContent(feedNote.getContent(), map, CollectionsKt.toSet(feedNote.getMediaURLs()), 8);
                composer.updateRememberedValue(cachedText);
            }
            // ((dirty >> 3) & 112) moves the modifier's slot from 896 into EmojiText's second
            // position, 112.
            Texts.text((String) cachedText, modifier, AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, TextUnits.sp(17), 2, false, 3, 0, null, composer, ((dirty >> 3) & 112) | 24576, 25008, 239592);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new NoteContentRestart(feedNote, map, modifier, changed, defaults, (byte) 1));
    }

    /**
     * Returns a per-reference flag that starts false. An effect keyed on the reference and
     * refreshKey is the only thing given the state holder.
     */
    public static final boolean isUnavailable(String reference, int refreshKey, Composer composer, int changed, int defaults) {
        // A null reference throws here, before any slot is read or written.
        reference.getClass();
        if ((defaults & 2) != 0) {
            refreshKey = 0;
        }
        // refreshKey is compared with composer.d unless its slot already reads 48. A slot reading
        // 32 counts as changed outright, and any change to reference also resets the flag.
        boolean keysChanged = composer.changed(reference) | ((((changed & 112) ^ 48) > 32 && composer.changed(refreshKey)) || (changed & 48) == 32);
        Object cachedState = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (keysChanged || cachedState == empty) {
            // A new state holder starting at false is created whenever the keys change, so each
            // new reference reads as available until the effect writes to the holder.
            cachedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(cachedState);
        }
        MutableState unavailable = (MutableState) cachedState;
        Integer key = refreshKey;
        boolean stateChanged = composer.changed(unavailable);
        Object cachedEffect = composer.rememberedValue();
        if (stateChanged || cachedEffect == empty) {
            // The effect object is cached per state holder. q08.p is keyed on the reference and
            // refreshKey, and the returned value is read now, so later writes recompose the
            // caller.
            cachedEffect = new PulseFlagJob(unavailable, null, (byte) 8);
            composer.updateRememberedValue(cachedEffect);
        }
        EffectsKt.LaunchedEffect(reference, key, (Function2) cachedEffect, composer, 0);
        return (Boolean) unavailable.getValue();
    }
}
