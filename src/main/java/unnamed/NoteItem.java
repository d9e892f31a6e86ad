/*
 * Renders one feed note as nested layout nodes: a full-width outer box holds a padded column. The
 * column shows an optional parent preview, an optional repost line, the author header row, the
 * note body, media, quoted notes, the engagement row and an optional footer. NoteItem keeps every
 * input in a final field and does all its work in invoke, which the composer calls with itself and
 * an int of change flags. Derived content such as the poll, the filtered URL sets and the cleaned
 * text is cached in remembered slots and rebuilt only when the values it was built from change.
 * Each startReusableNode or startReplaceGroup is closed by a matching end call, so the blocks nest
 * strictly.
 * (Built with its library names pointed at compose, the theme colours at AppColors; the owners no
 * file held are written plainly from these calls, each a reading said in its header. No file
 * creates a NoteItem yet.)
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ReplyKt;
import androidx.compose.material.icons.filled.MoreHorizKt;
import androidx.compose.material.icons.filled.RepeatKt;
import androidx.compose.material.icons.filled.VerifiedKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.NIP88Poll;
import com.jaldafen.data.model.NIP88PollKt;
import com.jaldafen.data.model.PostEngagement;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Two-argument callable that draws one note each time the composer invokes it. Every input arrives
 * through the constructor and never changes afterwards, so a different note or different callbacks
 * means a new instance.
 */
public final class NoteItem implements Function2 {
    /**
     * When true and compact is false, the outer box gets a faint background tint; compact
     * overrides it.
     */
    public final boolean highlighted;
    /**
     * Compact mode swaps the 14-unit padding for a small range padding and turns off the highlight
     * tint.
     */
    public final boolean compact;
    /**
     * Its value is the base colour for the highlight tint and the reply icon, each drawn with a
     * reduced alpha.
     */
    public final AppColors palette;
    /**
     * Together with isReply, hideParent and a non-null parent event id, this decides whether a
     * parent preview appears above the note.
     */
    public final boolean threaded;
    public final FeedNote note;
    public final boolean hideParent;
    /**
     * May be null while the parent is not loaded; invoke then shows either a loading skeleton or
     * an error with optional retry.
     */
    public final FeedNote parentNote;
    /**
     * Lookup from pubkey to FeedProfile, used for the parent author, the reply-to fallback, quoted
     * notes and the content renderer.
     */
    public final Map profiles;
    /**
     * Passed unchanged to the parent card and the loading skeleton. The note's own time comes from
     * getPostedAt.
     */
    public final long timestamp;
    public final Function1 onAuthorClick;
    /**
     * When null, the author name is not clickable. It is also handed to authorHeader and the
     * parent card.
     */
    public final ParentNote clickListener;
    public final Function1 onNoteClick;
    public final Function1 onReplyClick;
    public final Function1 onParentClick;
    /**
     * Lookup from event id to an already loaded quoted FeedNote. A missing id makes invoke draw a
     * plain reference instead of a quote card.
     */
    public final Map quotedNotes;
    /**
     * When non-null, renderLoadingState replaces the whole note body, and the poll, article, text
     * and extracted media blocks are skipped.
     */
    public final FeedKind mediaItem;
    public final Function1 onImageClick;
    public final boolean expandMedia;
    public final boolean showReplyButton;
    public final boolean showRepostButton;
    public final boolean showLikeButton;
    public final Function1 onReply;
    public final Function1 onRepost;
    public final Function1 onLike;
    public final Function1 onZap;
    public final Function1 onShare;
    public final Function1 onBookmark;
    public final Function1 onMore;
    public final boolean showStats;
    public final PostEngagement engagement;
    public final Function1 onQuote;
    /**
     * Optional extra content, invoked last inside the column with a zero flags value.
     */
    public final Function2 footer;
    /**
     * Used only for the repost line. When null, or when it has no best name, the shortened
     * reposter pubkey is shown.
     */
    public final FeedProfile reposterProfile;
    public final FeedProfile authorProfile;
    /**
     * Handed with the expanded flag to PollHeader.spanStyle beside the overflow button.
     */
    public final List relayUrls;
    /**
     * Holds the Boolean shown flag for the overflow menu. Both click and dismiss lambdas are built
     * around this same state object.
     */
    public final MutableState expandedState;
    /**
     * Preferred source of the reply-to name, checked before the profiles lookup by reply-to
     * pubkey.
     */
    public final FeedProfile replyToProfile;

    /**
     * Stores each argument in its field in declaration order. It does no validation, so null
     * checks happen later in invoke only where a field is optional.
     */
    public NoteItem(boolean z, boolean z2, AppColors animationClock, boolean z3, FeedNote feedNote, boolean z4, FeedNote feedNote2, Map map, long j, Function1 function1, ParentNote parentNote, Function1 function12, Function1 function13, Function1 function14, Map map2, FeedKind mediaItem, Function1 function16, boolean z5, boolean z6, boolean z7, boolean z8, Function1 function18, Function1 function19, Function1 function110, Function1 function111, Function1 function112, Function1 function113, Function1 function114, boolean z9, PostEngagement engagement, Function1 function115, Function2 function116, FeedProfile feedProfile, FeedProfile feedProfile2, List relayUrls, MutableState expandedState, FeedProfile feedProfile3) {
        this.highlighted = z;
        this.compact = z2;
        this.palette = animationClock;
        this.threaded = z3;
        this.note = feedNote;
        this.hideParent = z4;
        this.parentNote = feedNote2;
        this.profiles = map;
        this.timestamp = j;
        this.onAuthorClick = function1;
        this.clickListener = parentNote;
        this.onNoteClick = function12;
        this.onReplyClick = function13;
        this.onParentClick = function14;
        this.quotedNotes = map2;
        this.mediaItem = mediaItem;
        this.onImageClick = function16;
        this.expandMedia = z5;
        this.showReplyButton = z6;
        this.showRepostButton = z7;
        this.showLikeButton = z8;
        this.onReply = function18;
        this.onRepost = function19;
        this.onLike = function110;
        this.onZap = function111;
        this.onShare = function112;
        this.onBookmark = function113;
        this.onMore = function114;
        this.showStats = z9;
        this.engagement = engagement;
        this.onQuote = function115;
        this.footer = function116;
        this.reposterProfile = feedProfile;
        this.authorProfile = feedProfile2;
        this.relayUrls = relayUrls;
        this.expandedState = expandedState;
        this.replyToProfile = feedProfile3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppColors animationClock = this.palette;
        long j = animationClock.accent;
        Composer innerComposer = (Composer) obj;
        int intValue = (Integer) obj2;
        Arrangement.Horizontal contentScale = Arrangement.INSTANCE.getStart();
        Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
        // Only the two lowest flag bits matter here. When they equal 2, the second argument is
        // false and shouldRecompose may choose to skip.
        int i = intValue & 3;
        if (innerComposer.shouldExecute(i != 2, intValue & 1)) {
            Modifier modifier = Modifier.Companion;
            boolean z2 = this.highlighted;
            boolean z3 = this.compact;
            // Highlighted and not compact gives a full-width box with background alpha 0.04 over
            // the palette colour. Every other combination gives a plain full-width box.
            Modifier fillWidth2 = (!z2 || z3) ? SizeKt.fillMaxWidth(modifier, 1.0f) : Backgrounds.background(SizeKt.fillMaxWidth(modifier, 1.0f), Colors.withAlpha(0.04f, j), RectangleShapeKt.getRectangleShape());
            Alignment textStyleKey = Alignment.Companion.getTopStart();
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(textStyleKey, false);
            int i2 = Long.hashCode(innerComposer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = innerComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(innerComposer, fillWidth2);
            innerComposer.startReusableNode();
            // On first insertion a new node is created; on later passes the existing node is
            // reused in place. This branch appears before every layout block below.
            if (innerComposer.getInserting()) {
                innerComposer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                innerComposer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), innerComposer, maybeCachedBoxMeasurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), innerComposer, compositionContext);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), innerComposer, Integer.valueOf(i2));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), innerComposer, materializeModifier);
            // Compact notes get paddingRange(modifier, 0, 4, 1), others get 14 on all sides. This
            // padding belongs to the inner column, not the tinted box, so the tint still reaches
            // the edges.
            Modifier paddingAll = z3 ? Paddings.symmetric(modifier, 0.0f, 4.0f) : Paddings.padding(modifier, 14.0f);
            Alignment.Horizontal mediaCache2 = Alignment.Companion.getStart();
            MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), mediaCache2, innerComposer, 0);
            int i3 = Long.hashCode(innerComposer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext2 = innerComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(innerComposer, paddingAll);
            innerComposer.startReusableNode();
            if (innerComposer.getInserting()) {
                innerComposer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                innerComposer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), innerComposer, rememberColumnMeasurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), innerComposer, compositionContext2);
            ArrayListUtils.setCompositeKeyHash(i3, innerComposer, ComposeUiNode.Companion.getSetCompositeKeyHash(), innerComposer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), innerComposer, materializeModifier2);
            boolean z4 = this.threaded;
            FeedNote feedNote = this.note;
            Map map = this.profiles;
            Function1 function12 = this.onAuthorClick;
            ParentNote parentNote = this.clickListener;
            Function1 function13 = this.onNoteClick;
            Function1 function14 = this.onReplyClick;
            Object emptyComposerMarker = Composer.Companion.getEmpty();
            // The parent block needs all four conditions: threaded, a reply, hideParent false, and
            // a non-null parent event id. If any one fails, an empty replace group is opened and
            // closed so the group structure stays the same on every pass.
            if (!z4 || !feedNote.isReply() || this.hideParent || feedNote.getParentEventId() == null) {
                innerComposer.startReplaceGroup(-1600474037);
                innerComposer.endReplaceGroup();
            } else {
                FeedNote feedNote2 = this.parentNote;
                long j2 = this.timestamp;
                innerComposer.startReplaceGroup(-1601909771);
                // A loaded parent is drawn as a full card with the author looked up in profiles.
                // Its click callback is remembered and rebuilt only when onAuthorClick or the
                // parent note changes.
                if (feedNote2 != null) {
                    innerComposer.startReplaceGroup(-1601898270);
                    FeedProfile feedProfile = (FeedProfile) map.get(feedNote2.getPubkey());
                    boolean changed = innerComposer.changed(function12) | innerComposer.changed(feedNote2);
                    Object rememberedValue = innerComposer.rememberedValue();
                    // The remembered slot holds the empty marker on first composition, so the
                    // callback is built then or whenever a keyed input reports a change.
                    if (changed || rememberedValue == emptyComposerMarker) {
                        rememberedValue = new NoteCallback(function12, feedNote2, (byte) 12);
                        innerComposer.updateRememberedValue(rememberedValue);
                    }
                    NostrUiHelpers.feedNoteCard(feedNote2, feedProfile, j2, (Function0) rememberedValue, map, parentNote, function13, function14, null, innerComposer, 0);
                    innerComposer.endReplaceGroup();
                } else {
                    // Parent not loaded: a counter starting at 0 is remembered per parent id.
                    // Together with the id, it decides between the error view and the loading
                    // skeleton.
                    innerComposer.startReplaceGroup(-1601364853);
                    String parentEventId = feedNote.getParentEventId();
                    boolean changed2 = innerComposer.changed(parentEventId);
                    Object rememberedValue2 = innerComposer.rememberedValue();
                    // The counter is created again when parentEventId changes, so a new parent
                    // starts back at 0.
                    if (changed2 || rememberedValue2 == emptyComposerMarker) {
                        rememberedValue2 = ArrayListUtils.rememberIntState(0, innerComposer);
                    }
                    MutableIntState snapshotIntState = (MutableIntState) rememberedValue2;
                    // isUnavailable gets the id and the current counter value. True leads to the
                    // error message, false to the skeleton.
                    if (FeedNoteComposablesKt.isUnavailable(parentEventId, snapshotIntState.getIntValue(), innerComposer, 0, 0)) {
                        innerComposer.startReplaceGroup(-1601004447);
                        Function1 function15 = this.onParentClick;
                        Function0 retryAction;
                        // With no onParentClick there is no retry callback, and
                        // noteLoadErrorMessage gets null. The empty group still keeps the slot
                        // layout the same in both cases.
                        if (function15 == null) {
                            innerComposer.startReplaceGroup(-1600912750);
                            innerComposer.endReplaceGroup();
                            retryAction = null;
                        } else {
                            innerComposer.startReplaceGroup(-1600912749);
                            // The retry lambda captures onParentClick, the parent id and the
                            // counter state, and is rebuilt when any of the three changes.
                            boolean changed3 = innerComposer.changed(snapshotIntState) | innerComposer.changed(function15) | innerComposer.changed(parentEventId);
                            Object rememberedValue3 = innerComposer.rememberedValue();
                            if (changed3 || rememberedValue3 == emptyComposerMarker) {
                                rememberedValue3 = new DispatchingLambda3(function15, parentEventId, snapshotIntState, (byte) 29);
                                innerComposer.updateRememberedValue(rememberedValue3);
                            }
                            retryAction = (Function0) rememberedValue3;
                            innerComposer.endReplaceGroup();
                        }
                        NostrUiHelpers.noteLoadErrorMessage(retryAction, innerComposer, 0);
                        innerComposer.endReplaceGroup();
                    } else {
                        innerComposer.startReplaceGroup(-1600647544);
                        NostrUiHelpers.loadingNoteSkeleton(j2, null, innerComposer, 0);
                        innerComposer.endReplaceGroup();
                    }
                    innerComposer.endReplaceGroup();
                }
                // A 10-unit gap follows any parent preview, loaded or not. It is drawn only when
                // the parent block ran.
                SpacerKt.Spacer(SizeModifiers.height(modifier, 10.0f), innerComposer, 6);
            }
            // A repost line is drawn only when repostedBy is set. It is indented 52 units with 10
            // below, and uses muted text at 0.7 alpha for both icon and label.
            if (feedNote.getRepostedBy() != null) {
                innerComposer.startReplaceGroup(-1600362623);
                long withAlpha = Colors.withAlpha(0.7f, AppColors.textMuted());
                Modifier paddingInsets = Paddings.padding(modifier, 52.0f, 0.0f, 0.0f, 10.0f);
                MeasurePolicy rememberAlignment = RowKt.rowMeasurePolicy(contentScale, verticalBias, innerComposer, 48);
                int i4 = Long.hashCode(innerComposer.getCompositeKeyHashCode());
                CompositionLocalMap compositionContext3 = innerComposer.getCurrentCompositionLocalMap();
                Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(innerComposer, paddingInsets);
                innerComposer.startReusableNode();
                if (innerComposer.getInserting()) {
                    innerComposer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    innerComposer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), innerComposer, rememberAlignment);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), innerComposer, compositionContext3);
                ArrayListUtils.setCompositeKeyHash(i4, innerComposer, ComposeUiNode.Companion.getSetCompositeKeyHash(), innerComposer);
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), innerComposer, materializeModifier3);
                IconViews.icon(RepeatKt.getRepeat(Icons.Filled.INSTANCE), null, SizeModifiers.size(modifier, 10.0f), withAlpha, innerComposer, 432, 0);
                SpacerKt.Spacer(SizeModifiers.width(modifier, 4.0f), innerComposer, 6);
                FeedProfile feedProfile2 = this.reposterProfile;
                String reposterName;
                // Falls back to the shortened reposter pubkey when the profile is missing or
                // getBestName returns null. For example, a null reposterProfile gives
                // shortenPubkey(repostedBy) + " reposted".
                if (feedProfile2 == null || (reposterName = feedProfile2.getBestName()) == null) {
                    reposterName = FeedComponents.shortenPubkey(feedNote.getRepostedBy());
                }
                String concat = reposterName.concat(" reposted");
                long j3 = TextUnits.sp(11);
                FontWeight textStyles = FontWeight.Companion.getMedium();
                Texts.text(concat, null, withAlpha, j3, null, textStyles, null, 0L, null, null, 0L, 2, false, 1, 0, null, innerComposer, 1597440, 24960, 241578);
                // The first end call closes the repost box node and the second closes the repost
                // replace group. The order must match the opens above.
                innerComposer.endNode();
                innerComposer.endReplaceGroup();
            } else {
                innerComposer.startReplaceGroup(-1599276693);
                innerComposer.endReplaceGroup();
            }
            // Full-width box holding the header row content, aligned with BIAS_START.
            Alignment.Vertical verticalBias2 = Alignment.Companion.getTop();
            Modifier fillWidth4 = SizeKt.fillMaxWidth(modifier, 1.0f);
            MeasurePolicy rememberAlignment2 = RowKt.rowMeasurePolicy(contentScale, verticalBias2, innerComposer, 48);
            int i5 = Long.hashCode(innerComposer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext4 = innerComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier4 = ComposedModifierKt.materializeModifier(innerComposer, fillWidth4);
            innerComposer.startReusableNode();
            if (innerComposer.getInserting()) {
                innerComposer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                innerComposer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), innerComposer, rememberAlignment2);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), innerComposer, compositionContext4);
            ArrayListUtils.setCompositeKeyHash(i5, innerComposer, ComposeUiNode.Companion.getSetCompositeKeyHash(), innerComposer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), innerComposer, materializeModifier4);
            FeedProfile feedProfile3 = this.authorProfile;
            String shortenPubkey;
            // Author name order: the profile's best name, otherwise the shortened pubkey of the
            // note author. The same string is passed to authorHeader and shown in the name text
            // below.
            if (feedProfile3 == null || (shortenPubkey = feedProfile3.getBestName()) == null) {
                shortenPubkey = FeedComponents.shortenPubkey(feedNote.getPubkey());
            }
            // authorHeader gets the author pubkey, the display name, the click listener, the note
            // and reply callbacks, and a content lambda built from the author profile and the
            // note.
            VaultScreenUtilsKt.authorHeader(feedNote.getPubkey(), shortenPubkey, parentNote, function13, function14, (Function2) ComposableLambdaKt.rememberComposableLambda(196693274, true, new AuthorHeaderContent(feedProfile3, feedNote, (byte) 0), innerComposer, 54), innerComposer, 196608);
            // The weighted column takes the width left after the header's own content, and spaces
            // its children 2 units apart.
            SpacerKt.Spacer(SizeModifiers.width(modifier, 12.0f), innerComposer, 6);
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
            Arrangement.Vertical spacedArrangement = Arrangements.spacedBy(2.0f);
            MeasurePolicy rememberColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(spacedArrangement, mediaCache2, innerComposer, 6);
            int i6 = Long.hashCode(innerComposer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext5 = innerComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier5 = ComposedModifierKt.materializeModifier(innerComposer, weightModifier);
            innerComposer.startReusableNode();
            if (innerComposer.getInserting()) {
                innerComposer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                innerComposer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), innerComposer, rememberColumnMeasurePolicy2);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), innerComposer, compositionContext5);
            ArrayListUtils.setCompositeKeyHash(i6, innerComposer, ComposeUiNode.Companion.getSetCompositeKeyHash(), innerComposer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), innerComposer, materializeModifier5);
            // Inner box for the name row: name, optional verified icon, optional status dot, a
            // flexible gap, the timestamp and the overflow button.
            MeasurePolicy rememberAlignment3 = RowKt.rowMeasurePolicy(contentScale, verticalBias, innerComposer, 48);
            int i7 = Long.hashCode(innerComposer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext6 = innerComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier6 = ComposedModifierKt.materializeModifier(innerComposer, modifier);
            innerComposer.startReusableNode();
            if (innerComposer.getInserting()) {
                innerComposer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                innerComposer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), innerComposer, rememberAlignment3);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), innerComposer, compositionContext6);
            ArrayListUtils.setCompositeKeyHash(i7, innerComposer, ComposeUiNode.Companion.getSetCompositeKeyHash(), innerComposer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), innerComposer, materializeModifier6);
            long surfaceColor = AppColors.primaryText();
            FontWeight textStyles2 = FontWeight.Companion.getSemiBold();
            long j4 = TextUnits.sp(14);
            Modifier nameWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, false);
            Modifier modifier4;
            // The name is clickable only when clickListener is non-null. The click runs a callback
            // built from onNoteClick and the note, rebuilt when either changes.
            if (parentNote != null) {
                innerComposer.startReplaceGroup(-741729726);
                boolean changed4 = innerComposer.changed(function13) | innerComposer.changed(feedNote);
                Object rememberedValue4 = innerComposer.rememberedValue();
                if (changed4 || rememberedValue4 == emptyComposerMarker) {
                    rememberedValue4 = new NoteCallback(function13, feedNote, (byte) 9);
                    innerComposer.updateRememberedValue(rememberedValue4);
                }
                modifier4 = Clickables.clickable(modifier, true, null, null, (Function0) rememberedValue4);
                innerComposer.endReplaceGroup();
            } else {
                innerComposer.startReplaceGroup(-741727103);
                innerComposer.endReplaceGroup();
                modifier4 = modifier;
            }
            // The name takes weight 1 so long names shrink before the timestamp and menu are
            // squeezed.
            Texts.text(shortenPubkey, nameWeight.then(modifier4), surfaceColor, j4, null, textStyles2, null, 0L, null, null, 0L, 2, false, 1, 0, null, innerComposer, 1597440, 24960, 241576);
            String nip05 = feedProfile3 != null ? feedProfile3.getNip05() : null;
            // The verified icon appears for any non-blank NIP-05 value on the author profile.
            // Nothing is checked here beyond the value being present and not blank.
            if (nip05 == null || StringsKt.isBlank(nip05)) {
                innerComposer.startReplaceGroup(-1518114711);
                innerComposer.endReplaceGroup();
            } else {
                ArrayListUtils.spacerGroup(innerComposer, -1518506799, modifier, 6.0f, innerComposer);
                long fromArgb = Colors.of(4281584793L);
                IconViews.icon(VerifiedKt.getVerified(Icons.Filled.INSTANCE), "Verified", SizeModifiers.size(modifier, 14.0f), fromArgb, innerComposer, 3504, 0);
                innerComposer.endReplaceGroup();
            }
            // A small status dot is added only when FeedComponents.isFromJaldaFen accepts the
            // note.
            if (FeedComponents.isFromJaldaFen(feedNote)) {
                innerComposer.startReplaceGroup(-1518059903);
                FeedComponents.StatusDot(12.0f, 6.0f, innerComposer, 54, 0);
                innerComposer.endReplaceGroup();
            } else {
                innerComposer.startReplaceGroup(-1517959959);
                innerComposer.endReplaceGroup();
            }
            // This filling weight spacer pushes the timestamp and overflow button to the far end
            // of the row.
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), innerComposer, 0);
            // getTime gives milliseconds and the integer division turns them into whole seconds.
            // For example, 5,999 ms gives 5, so the formatter always sees seconds.
            String formatTimestamp = TimeFormat.relativeTime(feedNote.getCreatedAt().getTime() / 1000);
            long onSurfaceColor = AppColors.secondaryText();
            long j5 = TextUnits.sp(11);
            long packDouble = TextUnits.sp(0.2f);
            FontFamily namedOption = FontFamily.Companion.getDefault();
            Texts.text(formatTimestamp, null, onSurfaceColor, j5, null, null, namedOption, packDouble, null, null, 0L, 0, false, 0, 0, null, innerComposer, 100687872, 0, 261738);
            SpacerKt.Spacer(SizeModifiers.width(modifier, 6.0f), innerComposer, 6);
            MeasurePolicy maybeCachedBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(textStyleKey, false);
            int i9 = Long.hashCode(innerComposer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext7 = innerComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier7 = ComposedModifierKt.materializeModifier(innerComposer, modifier);
            innerComposer.startReusableNode();
            if (innerComposer.getInserting()) {
                innerComposer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                innerComposer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), innerComposer, maybeCachedBoxMeasurePolicy2);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), innerComposer, compositionContext7);
            ArrayListUtils.setCompositeKeyHash(i9, innerComposer, ComposeUiNode.Companion.getSetCompositeKeyHash(), innerComposer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), innerComposer, materializeModifier7);
            Alignment textStyleKey2 = Alignment.Companion.getCenter();
            // The overflow button is a 28 by 20 clickable area wrapped with a touch-target
            // modifier. Its click lambda around expandedState is built only when the slot is
            // empty, with no change check.
            Modifier sizeRange = SizeModifiers.size(modifier, 28.0f, 20.0f);
            Object rememberedValue5 = innerComposer.rememberedValue();
            MutableState mutableState = this.expandedState;
            if (rememberedValue5 == emptyComposerMarker) {
                rememberedValue5 = new PollSheetDismiss(mutableState, (byte) 0);
                innerComposer.updateRememberedValue(rememberedValue5);
            }
            Modifier clickable = Clickables.clickable(sizeRange, true, null, null, (Function0) rememberedValue5);
            // The formatter used by withTouchTarget is likewise created once and kept for the life
            // of this slot.
            Object rememberedValue6 = innerComposer.rememberedValue();
            if (rememberedValue6 == emptyComposerMarker) {
                rememberedValue6 = new ValueFormatter((byte) 7);
                innerComposer.updateRememberedValue(rememberedValue6);
            }
            Modifier withTouchTarget = SemanticsModifierKt.semantics(clickable, false, (Function1) rememberedValue6);
            MeasurePolicy maybeCachedBoxMeasurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(textStyleKey2, false);
            int i10 = Long.hashCode(innerComposer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext8 = innerComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier8 = ComposedModifierKt.materializeModifier(innerComposer, withTouchTarget);
            innerComposer.startReusableNode();
            if (innerComposer.getInserting()) {
                innerComposer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                innerComposer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), innerComposer, maybeCachedBoxMeasurePolicy3);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), innerComposer, compositionContext8);
            ArrayListUtils.setCompositeKeyHash(i10, innerComposer, ComposeUiNode.Companion.getSetCompositeKeyHash(), innerComposer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), innerComposer, materializeModifier8);
            IconViews.icon(MoreHorizKt.getMoreHoriz(Icons.Filled.INSTANCE), null, SizeModifiers.size(modifier, 16.0f), AppColors.secondaryText(), innerComposer, 432, 0);
            // Closes the overflow button box. Its outer box stays open so the menu below is placed
            // in the same container.
            innerComposer.endNode();
            // The current shown flag and a dismiss lambda, created once around the same
            // expandedState, go to PollHeader.spanStyle with the relay URLs.
            boolean booleanValue = (Boolean) mutableState.getValue();
            Object rememberedValue7 = innerComposer.rememberedValue();
            if (rememberedValue7 == emptyComposerMarker) {
                rememberedValue7 = new PollSheetDismiss(mutableState, (byte) 1);
                innerComposer.updateRememberedValue(rememberedValue7);
            }
            PollHeader.spanStyle(booleanValue, this.relayUrls, (Function0) rememberedValue7, innerComposer, 384);
            // These two calls close the overflow container box and then the name-row box, in
            // reverse of how they were opened.
            innerComposer.endNode();
            innerComposer.endNode();
            // Reply notes get a small line under the name row with a reply icon and, when a
            // reply-to pubkey is known, the text "reply to <name>".
            if (feedNote.isReply()) {
                innerComposer.startReplaceGroup(-891861284);
                MeasurePolicy rememberAlignment4 = RowKt.rowMeasurePolicy(contentScale, Alignment.Companion.getCenterVertically(), innerComposer, 48);
                int i11 = Long.hashCode(innerComposer.getCompositeKeyHashCode());
                CompositionLocalMap compositionContext9 = innerComposer.getCurrentCompositionLocalMap();
                Modifier materializeModifier9 = ComposedModifierKt.materializeModifier(innerComposer, modifier);
                innerComposer.startReusableNode();
                if (innerComposer.getInserting()) {
                    innerComposer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    innerComposer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), innerComposer, rememberAlignment4);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), innerComposer, compositionContext9);
                ArrayListUtils.setCompositeKeyHash(i11, innerComposer, ComposeUiNode.Companion.getSetCompositeKeyHash(), innerComposer);
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), innerComposer, materializeModifier9);
                IconViews.icon(ReplyKt.getReply(Icons.AutoMirrored.Filled.INSTANCE), null, SizeModifiers.size(modifier, 10.0f), Colors.withAlpha(0.6f, j), innerComposer, 432, 0);
                String replyToPubkey = feedNote.getReplyToPubkey();
                // With no reply-to pubkey, only the icon is drawn, and an empty group keeps the
                // group structure the same.
                if (replyToPubkey == null) {
                    innerComposer.startReplaceGroup(-8070507);
                    innerComposer.endReplaceGroup();
                } else {
                    ArrayListUtils.spacerGroup(innerComposer, -8070506, modifier, 3.0f, innerComposer);
                    // Reply-to name order: the replyToProfile field, then profiles by reply-to
                    // pubkey, then its best name, then the shortened pubkey. For example, with no
                    // profile anywhere the text reads "reply to " + shortenPubkey(replyToPubkey).
                    FeedProfile feedProfile4 = this.replyToProfile;
                    if (feedProfile4 == null) {
                        feedProfile4 = (FeedProfile) map.get(replyToPubkey);
                    }
                    String replyToName;
                    if (feedProfile4 == null || (replyToName = feedProfile4.getBestName()) == null) {
                        replyToName = FeedComponents.shortenPubkey(replyToPubkey);
                    }
                    String concat2 = "reply to ".concat(replyToName);
                    long withAlpha2 = Colors.withAlpha(0.7f, AppColors.secondaryText());
                    long j6 = TextUnits.sp(10);
                    long packDouble2 = TextUnits.sp(0.1f);
                    Texts.text(concat2, null, withAlpha2, j6, null, null, namedOption, packDouble2, null, null, 0L, 2, false, 1, 0, null, innerComposer, 100687872, 24960, 241258);
                    innerComposer.endReplaceGroup();
                }
                innerComposer.endNode();
                innerComposer.endReplaceGroup();
            } else {
                innerComposer.startReplaceGroup(-890714811);
                innerComposer.endReplaceGroup();
            }
            // These two calls close the weighted column and then the full-width header box, ending
            // the header section.
            innerComposer.endNode();
            innerComposer.endNode();
            SpacerKt.Spacer(SizeModifiers.height(modifier, 10.0f), innerComposer, 6);
            // Display kind 30023 sends the body to ArticleCard and also turns off the media
            // gallery and the card-link list further down.
            boolean z5 = feedNote.getDisplayKind() == 30023;
            String id = feedNote.getId();
            int displayKind = feedNote.getDisplayKind();
            String content = feedNote.getContent();
            // The poll is parsed again only when the note id, display kind or content changes. A
            // null result means the note is not drawn as a poll.
            boolean changed5 = innerComposer.changed(id) | innerComposer.changed(displayKind) | innerComposer.changed(content);
            Object rememberedValue8 = innerComposer.rememberedValue();
            if (changed5 || rememberedValue8 == emptyComposerMarker) {
                rememberedValue8 = NIP88PollKt.getPoll(feedNote);
                innerComposer.updateRememberedValue(rememberedValue8);
            }
            NIP88Poll.Poll poll = (NIP88Poll.Poll) rememberedValue8;
            Map map2 = this.quotedNotes;
            boolean changed6 = innerComposer.changed(feedNote.getId()) | innerComposer.changed(map2);
            Object rememberedValue9 = innerComposer.rememberedValue();
            // Builds the set of URLs to leave out, from the media and link URLs, the quoted event
            // ids and the loaded quoted notes. Every later filter depends on this set, so it must
            // be computed first.
            if (changed6 || rememberedValue9 == emptyComposerMarker) {
                Set set = ContentCleaner.mediaTagNames;
                List concatLists = CollectionsKt.plus((java.util.Collection) feedNote.getMediaURLs(), (Iterable) feedNote.getLinkURLs());
                List quotedEventIds = feedNote.getQuotedEventIds();
                rememberedValue9 = ContentCleaner.filterMediaUrls((java.util.ArrayList) concatLists, quotedEventIds, map2);
                innerComposer.updateRememberedValue(rememberedValue9);
            }
            Set set2 = (Set) rememberedValue9;
            boolean changed7 = innerComposer.changed(feedNote.getContent()) | innerComposer.changed(set2);
            Object rememberedValue10 = innerComposer.rememberedValue();
            // The cleaned text is the content with live-event references removed, using the
            // excluded set. It is rebuilt when the content or the set changes.
            if (changed7 || rememberedValue10 == emptyComposerMarker) {
                Set set3 = ContentCleaner.mediaTagNames;
                String content2 = feedNote.getContent();
                rememberedValue10 = ContentCleaner.stripLiveEventReferences(content2, set2);
                innerComposer.updateRememberedValue(rememberedValue10);
            }
            String str = (String) rememberedValue10;
            boolean changed8 = innerComposer.changed(feedNote.getMediaURLs()) | innerComposer.changed(set2);
            Object rememberedValue11 = innerComposer.rememberedValue();
            // Gallery media is the note's media URLs minus the excluded set. For example, media
            // [a, b] with excluded {b} leaves [a].
            if (changed8 || rememberedValue11 == emptyComposerMarker) {
                rememberedValue11 = CollectionsKt.minus((Iterable) feedNote.getMediaURLs(), (Iterable) set2);
                innerComposer.updateRememberedValue(rememberedValue11);
            }
            List list = (List) rememberedValue11;
            boolean changed9 = innerComposer.changed(feedNote.getCardLinkURLs()) | innerComposer.changed(set2);
            Object rememberedValue12 = innerComposer.rememberedValue();
            // Card links are filtered against the same excluded set, so a URL dropped above does
            // not come back as a card.
            if (changed9 || rememberedValue12 == emptyComposerMarker) {
                rememberedValue12 = CollectionsKt.minus((Iterable) feedNote.getCardLinkURLs(), (Iterable) set2);
                innerComposer.updateRememberedValue(rememberedValue12);
            }
            List list2 = (List) rememberedValue12;
            boolean changed10 = innerComposer.changed(str);
            Object rememberedValue13 = innerComposer.rememberedValue();
            // Media items are pulled from the cleaned text, and the text is then stripped of
            // exactly those items. This order makes each item show up once, as a rendered item and
            // not also as raw text.
            if (changed10 || rememberedValue13 == emptyComposerMarker) {
                rememberedValue13 = UrlExtractor.extractMediaUrls(str);
                innerComposer.updateRememberedValue(rememberedValue13);
            }
            List list3 = (List) rememberedValue13;
            boolean changed11 = innerComposer.changed(str) | innerComposer.changed(list3);
            Object rememberedValue14 = innerComposer.rememberedValue();
            if (changed11 || rememberedValue14 == emptyComposerMarker) {
                rememberedValue14 = UrlExtractor.stripMediaUrls(str, list3);
                innerComposer.updateRememberedValue(rememberedValue14);
            }
            String str2 = (String) rememberedValue14;
            Function1 function16 = this.onImageClick;
            // Body choice, first match wins: a media item shows its loading state, kind 30023
            // shows an article card, kind 9802 goes to renderHeader, a parsed poll goes to
            // renderPoll, non-blank stripped text goes to the content renderer, and anything else
            // draws no body.
            if (this.mediaItem != null) {
                innerComposer.startReplaceGroup(-1591880093);
                FeedUiUtilsKt.renderLoadingState(this.mediaItem, null, innerComposer, 0);
                innerComposer.endReplaceGroup();
            } else if (z5) {
                innerComposer.startReplaceGroup(-1591765455);
                // The article click handler captures the note, onImageClick and onAuthorClick, and
                // is rebuilt when any of them changes.
                boolean changed12 = innerComposer.changed(feedNote) | innerComposer.changed(function16) | innerComposer.changed(function12);
                Object rememberedValue15 = innerComposer.rememberedValue();
                if (changed12 || rememberedValue15 == emptyComposerMarker) {
                    rememberedValue15 = new NoteActionHandler(feedNote, function16, function12, (byte) 0);
                    innerComposer.updateRememberedValue(rememberedValue15);
                }
                ArticleCardKt3.ArticleCard(feedNote, (Function0) rememberedValue15, null, innerComposer, 0);
                innerComposer.endReplaceGroup();
            } else if (feedNote.getDisplayKind() != 9802) {
                if (poll != null) {
                    innerComposer.startReplaceGroup(-1590832851);
                    // The poll renderer gets the highlighted flag and the union of media and
                    // card-link URLs as a set, so duplicates across the two lists collapse.
                    PollRenderer.renderPoll(poll, z2, CollectionsKt.toSet(CollectionsKt.plus((java.util.Collection) feedNote.getMediaURLs(), (Iterable) feedNote.getCardLinkURLs())), null, null, innerComposer, NIP88Poll.Poll.$stable);
                    innerComposer.endReplaceGroup();
                } else if (!StringsKt.isBlank(str2)) {
                    innerComposer.startReplaceGroup(-1590454341);
                    // Media and card-link lists are turned into sets and remembered separately,
                    // each rebuilt only when its own list changes.
                    boolean changed13 = innerComposer.changed(list);
                    Object rememberedValue16 = innerComposer.rememberedValue();
                    if (changed13 || rememberedValue16 == emptyComposerMarker) {
                        rememberedValue16 = CollectionsKt.toSet((Iterable) list);
                        innerComposer.updateRememberedValue(rememberedValue16);
                    }
                    Set set4 = (Set) rememberedValue16;
                    boolean changed14 = innerComposer.changed(list2);
                    Object rememberedValue17 = innerComposer.rememberedValue();
                    if (changed14 || rememberedValue17 == emptyComposerMarker) {
                        rememberedValue17 = CollectionsKt.toSet((Iterable) list2);
                        innerComposer.updateRememberedValue(rememberedValue17);
                    }
                    Set set5 = (Set) rememberedValue17;
                    String effectiveEventId = feedNote.getEffectiveEventId();
                    long j7 = TextUnits.sp(17);
                    long j8 = TextUnits.sp(24);
                    boolean changed15 = innerComposer.changed(function12) | innerComposer.changed(feedNote);
                    Object rememberedValue18 = innerComposer.rememberedValue();
                    if (changed15 || rememberedValue18 == emptyComposerMarker) {
                        rememberedValue18 = new NoteCallback(function12, feedNote, (byte) 10);
                        innerComposer.updateRememberedValue(rememberedValue18);
                    }
                    // Text sizes 17 and 24 are packed and passed with the cleaned text, the
                    // profiles and both URL sets. The trailing lambda also gets the card links,
                    // the profiles, the media set and the click callbacks.
                    RichText.richText(effectiveEventId, str2, map, set4, set5, j7, j8, null, (Function0) rememberedValue18, false, 0, (Function2) ComposableLambdaKt.rememberComposableLambda(-999861719, true, new ContentLinkRenderer(feedNote, str2, list2, map, set4, function13, function12), innerComposer, 54), innerComposer, 1769472, 1664);
                    innerComposer.endReplaceGroup();
                } else {
                    innerComposer.startReplaceGroup(-1589301141);
                    innerComposer.endReplaceGroup();
                }
            } else {
                innerComposer.startReplaceGroup(-1590950124);
                DerivedStateKt.renderHeader(feedNote, z2, null, innerComposer, 0);
                innerComposer.endReplaceGroup();
            }
            // The gallery is skipped for articles and for an empty filtered media list. Otherwise
            // it gets an 8-unit divider first, plus the note tags, the expandMedia flag and the
            // author pubkey.
            if (z5 || list.isEmpty()) {
                innerComposer.startReplaceGroup(-1588856725);
                innerComposer.endReplaceGroup();
            } else {
                innerComposer.startReplaceGroup(-1589129649);
                SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0f), innerComposer, 6);
                MediaContent.MediaList(list, feedNote.getTags(), this.expandMedia, feedNote.getPubkey(), null, innerComposer, 0, 16);
                innerComposer.endReplaceGroup();
            }
            // True exactly when the content-renderer branch above ran: no media item, not kind
            // 30023 or 9802, no poll, and non-blank stripped text.
            boolean z6 = (this.mediaItem != null || z5 || feedNote.getDisplayKind() == 9802 || poll != null || StringsKt.isBlank(str2)) ? false : true;
            // Card links are drawn here one by one, 8 units apart, only when the note is not an
            // article and the content renderer did not run. In that branch the card links were
            // passed to its lambda instead. For example, a poll note has z6 false, so its card
            // links are drawn here.
            if (!z5 && !z6) {
                innerComposer.startReplaceGroup(-1613517844);
                for (String str3 : (List<String>) list2) {
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0f), innerComposer, 6);
                    LinkPreview.card(str3, null, innerComposer, 0);
                }
                innerComposer.endReplaceGroup();
            } else {
                innerComposer.startReplaceGroup(-1588234741);
                innerComposer.endReplaceGroup();
            }
            // Extracted media items are drawn after the body unless a media item, an article, a
            // poll or kind 9802 took over the body. The gate ignores whether the text was blank,
            // so these items still appear for a note whose only content was media URLs.
            if (this.mediaItem != null || z5 || poll != null || feedNote.getDisplayKind() == 9802) {
                innerComposer.startReplaceGroup(-1587982773);
                innerComposer.endReplaceGroup();
            } else {
                innerComposer.startReplaceGroup(-1613517844);
                for (ContentItem contentItem : (List<ContentItem>) list3) {
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0f), innerComposer, 6);
                    ContentItemRenderer.renderItem(contentItem, null, innerComposer, 8);
                }
                innerComposer.endReplaceGroup();
            }
            // Each quoted id becomes a full quote card when it is found in quotedNotes, or a plain
            // reference when it is missing. Each is followed by a 4-unit gap, and an 8-unit
            // divider comes before the first.
            if (feedNote.getQuotedEventIds().isEmpty()) {
                innerComposer.startReplaceGroup(-1587068149);
                innerComposer.endReplaceGroup();
            } else {
                innerComposer.startReplaceGroup(-1587877311);
                SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0f), innerComposer, 6);
                for (String str4 : feedNote.getQuotedEventIds()) {
                    FeedNote feedNote3 = (FeedNote) map2.get(str4);
                    if (feedNote3 != null) {
                        innerComposer.startReplaceGroup(-1587696705);
                        // The quoted author comes from profiles by the quoted note's pubkey. A
                        // missing profile passes null to renderNoteQuote.
                        FeedNoteComposablesKt.renderNoteQuote(feedNote3, (FeedProfile) map.get(feedNote3.getPubkey()), map, function12, function16, false, null, innerComposer, 0, 96);
                        innerComposer.endReplaceGroup();
                    } else {
                        innerComposer.startReplaceGroup(-1587334966);
                        FeedNoteComposablesKt.renderQuoteRef(str4, function12, null, innerComposer, 0);
                        innerComposer.endReplaceGroup();
                    }
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 4.0f), innerComposer, 6);
                }
                innerComposer.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0f), innerComposer, 6);
            // The engagement row is keyed by the effective event id, not the plain id. Elsewhere
            // in this method that same id keys the content renderer.
            String effectiveEventId2 = feedNote.getEffectiveEventId();
            Function1 function17 = this.onQuote;
            Function0 quoteAction;
            // With no onQuote, the row gets a null quote action. Otherwise the action wraps
            // onQuote with this note and is rebuilt when either changes.
            if (function17 == null) {
                innerComposer.startReplaceGroup(-1586240047);
                innerComposer.endReplaceGroup();
                quoteAction = null;
            } else {
                innerComposer.startReplaceGroup(-1586240046);
                boolean changed16 = innerComposer.changed(function17) | innerComposer.changed(feedNote);
                Object rememberedValue19 = innerComposer.rememberedValue();
                if (changed16 || rememberedValue19 == emptyComposerMarker) {
                    rememberedValue19 = new NoteCallback(function17, feedNote, (byte) 13);
                    innerComposer.updateRememberedValue(rememberedValue19);
                }
                quoteAction = (Function0) rememberedValue19;
                innerComposer.endReplaceGroup();
            }
            // Visibility flags, the action callbacks, showStats and engagement are passed through
            // unchanged.
            NotificationRowKt.renderEngagementRow(effectiveEventId2, this.showReplyButton, this.showRepostButton, this.showLikeButton, this.onReply, this.onRepost, this.onLike, this.onZap, this.onShare, this.onBookmark, this.onMore, this.showStats, this.engagement, quoteAction, null, innerComposer, 0, PostEngagement.$stable << 6, 16384);
            // Both branches open a replace group with different keys and share the single end call
            // after them. The footer, when present, is invoked inside its group.
            Function2 function2 = this.footer;
            if (function2 == null) {
                innerComposer.startReplaceGroup(-1586149310);
            } else {
                innerComposer.startReplaceGroup(1888496543);
                function2.invoke(innerComposer, 0);
            }
            innerComposer.endReplaceGroup();
            // These two calls close the padded column and the outer tinted box, the last of the
            // nodes opened at the top.
            innerComposer.endNode();
            innerComposer.endNode();
        } else {
            // When the flags allow skipping, the whole group is skipped and nothing in it is
            // re-run, remembered values included.
            innerComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
