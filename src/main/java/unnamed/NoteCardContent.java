/*
 * Draws one feed note as a Compose-style card and returns Unit once the composer has been fed its
 * nodes. It runs top to bottom. First comes a header row with the avatar, name, badges, time, an
 * optional reply line and an overflow menu. Then the note body, media, link cards, content blocks
 * and quoted notes. Then the action bar and, if any engagement exists, a row of reaction, zap and
 * repost chips. Derived values are cached with composer.rememberedValue and updateRememberedValue,
 * keyed on their inputs. Conditional parts are wrapped in replace groups with distinct keys, so
 * call order must stay stable between compositions.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.jaldafen.data.model.EngagementDetails;
import com.jaldafen.data.model.EngagementSummary;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.NIP88Poll;
import com.jaldafen.data.model.NIP88PollKt;
import com.jaldafen.data.model.NoteStats;
import com.jaldafen.data.model.RepostDetail;
import com.jaldafen.data.model.ZapDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable body used as a Function2: invoke takes a Composer and its changed-flags integer, and
 * all inputs are captured in final fields when the instance is built.
 */
public final class NoteCardContent implements Function2 {
    /**
     * Base tint for the card: shown at 4% alpha as the background, 60% for the reply icon and 15%
     * for the engagement divider.
     */
    public final long color;
    public final FeedNote note;
    /**
     * Note lookup by id; it feeds the hidden-token calculation and resolves each quoted event id
     * into a note, with a missing entry drawing a placeholder.
     */
    public final Map notesById;
    /**
     * Profile lookup by pubkey, used for the reply-to name, quoted note authors, copied text and
     * rich text rendering.
     */
    public final Map profilesByPubkey;
    public final Function1 onQuoteClick;
    public final Function1 onQuoteRetry;
    /**
     * Passed straight through to NoteActions.actionBar together with showThread; nothing else in
     * this body reads them.
     */
    public final boolean showActions;
    public final boolean showThread;
    public final Function0 onProfileClick;
    public final Function0 onReplyClick;
    public final Function0 onLikeClick;
    public final Function0 onRepostClick;
    public final Function0 onZapClick;
    public final Function0 onMoreClick;
    public final Function0 onOpenClick;
    public final Function0 onMediaClick;
    /**
     * May be null; when present its reaction, repost and zap lists take priority over the plain
     * counts in stats.
     */
    public final EngagementDetails engagement;
    /**
     * May be null; supplies fallback counts when engagement lists are absent or empty, and every
     * read is null-guarded.
     */
    public final NoteStats stats;
    /**
     * Author profile; null falls back to a shortened pubkey for the name and to no picture or
     * NIP-05 value.
     */
    public final FeedProfile profile;
    public final Function1 onAuthorClick;
    /**
     * Shared menu visibility: read to decide whether the dropdown is expanded, and written by the
     * remembered open and dismiss actions.
     */
    public final MutableState showMenu;
    public final Function0 onShare;
    public final ClipboardManager clipboard;
    public final ToastManager router;
    /**
     * Chooses the menu tail: true adds only Delete Post, false adds follow or unfollow, report and
     * block.
     */
    public final boolean isOwnNote;
    public final Function0 onDeleteClick;
    /**
     * Only read when isOwnNote is false, to choose between the Unfollow and Follow menu entries.
     */
    public final boolean isFollowing;
    public final Function0 onUnfollowClick;
    public final Function0 onFollowClick;
    public final Function0 onReportClick;
    public final Function0 onBlockClick;
    public final Context context;
    public final Function0 onReactionsClick;
    public final Function0 onZapsClick;
    public final Function0 onRepostsClick;

    /**
     * Stores every reference as given with no checks. note must be non-null, because invoke
     * dereferences it on every non-skipped pass.
     */
    public NoteCardContent(long color, FeedNote note, Map notesById, Map profilesByPubkey, Function1 onQuoteClick, Function1 onQuoteRetry, boolean showActions, boolean showThread, Function0 onProfileClick, Function0 onReplyClick, Function0 onLikeClick, Function0 onRepostClick, Function0 onZapClick, Function0 onMoreClick, Function0 onOpenClick, Function0 onMediaClick, EngagementDetails engagement, NoteStats stats, FeedProfile profile, Function1 onAuthorClick, MutableState showMenu, Function0 onShare, ClipboardManager clipboard, ToastManager router, boolean isOwnNote, Function0 onDeleteClick, boolean isFollowing, Function0 onUnfollowClick, Function0 onFollowClick, Function0 onReportClick, Function0 onBlockClick, Context context, Function0 onReactionsClick, Function0 onZapsClick, Function0 onRepostsClick) {
        this.color = color;
        this.note = note;
        this.notesById = notesById;
        this.profilesByPubkey = profilesByPubkey;
        this.onQuoteClick = onQuoteClick;
        this.onQuoteRetry = onQuoteRetry;
        this.showActions = showActions;
        this.showThread = showThread;
        this.onProfileClick = onProfileClick;
        this.onReplyClick = onReplyClick;
        this.onLikeClick = onLikeClick;
        this.onRepostClick = onRepostClick;
        this.onZapClick = onZapClick;
        this.onMoreClick = onMoreClick;
        this.onOpenClick = onOpenClick;
        this.onMediaClick = onMediaClick;
        this.engagement = engagement;
        this.stats = stats;
        this.profile = profile;
        this.onAuthorClick = onAuthorClick;
        this.showMenu = showMenu;
        this.onShare = onShare;
        this.clipboard = clipboard;
        this.router = router;
        this.isOwnNote = isOwnNote;
        this.onDeleteClick = onDeleteClick;
        this.isFollowing = isFollowing;
        this.onUnfollowClick = onUnfollowClick;
        this.onFollowClick = onFollowClick;
        this.onReportClick = onReportClick;
        this.onBlockClick = onBlockClick;
        this.context = context;
        this.onReactionsClick = onReactionsClick;
        this.onZapsClick = onZapsClick;
        this.onRepostsClick = onRepostsClick;
    }

    /**
     * obj is the Composer and obj2 the changed bitmask. Everything is emitted into the composer as
     * a side effect, and the return is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // Bit 0 and the low two bits of changed decide whether the body runs. When shouldExecute
        // declines, skipToGroupEnd is called instead and nothing below is emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long color = this.color;
            // Example: alpha 0.04 leaves the card color at 4% opacity, so the card gets only a
            // faint tint of its accent.
            long background = Colors.withAlpha(0.04F, color);
            Shape shape = Shapes.rounded(12.0F);
            Modifier.Companion base = Modifier.Companion;
            // Background is applied before padding, so the tinted shape covers the 14 padding too
            // and the content sits inset inside it.
            Modifier cardModifier = Paddings.padding(Backgrounds.background(base, background, shape), 14.0F);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Outer column stacks the header, body, action bar and engagement row from the top,
            // aligned to the start edge.
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            // Each layout node follows the same steps: start a reusable node, create it when
            // inserting or reuse the existing one, then set measure policy, locals, key hash and
            // modifier. Its matching end(true) comes after its children.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The four setters apply the policy, composition locals, compound key hash and
            // materialized modifier to the node just created or reused; every node below repeats
            // the same order.
            NodeUpdater.set(setMeasurePolicy, composer, cardPolicy);
            NodeUpdater.set(setLocalMap, composer, cardLocals);
            NodeUpdater.set(setCompositeKeyHash, composer, cardKeyHash);
            NodeUpdater.set(setModifier, composer, cardMaterialized);
            // Header row fills the card width so the weighted name column and the menu box can
            // split the remaining space.
            Modifier headerModifier = SizeKt.fillMaxWidth(base, 1.0F);
            Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, headerLocals);
            NodeUpdater.set(setCompositeKeyHash, composer, headerKeyHash);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            // A null profile gives a null picture URL, and Avatars.avatar then receives only the
            // pubkey and a null name.
            FeedProfile profile = this.profile;
            String pictureURL;
            if (profile != null) {
                pictureURL = profile.getPictureURL();
            } else {
                pictureURL = null;
            }
            FeedNote note = this.note;
            String pubkey = note.getPubkey();
            String avatarName = profile != null ? profile.getBestName() : null;
            Function1 onAuthorClick = this.onAuthorClick;
            // Both operands are evaluated, with | rather than ||, so each changed call runs every
            // time. This keeps the composer's stored comparison values in step.
            boolean avatarClickChanged = composer.changed(onAuthorClick) | composer.changed(note);
            Object avatarClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The click lambda is rebuilt only when the author callback or the note changes, or on
            // first composition when the slot holds the empty marker.
            if (avatarClickChanged || avatarClick == empty) {
                avatarClick = new NoteCallback(onAuthorClick, note, (byte) 7);
                composer.updateRememberedValue(avatarClick);
            }
            // Avatar is 40 in size and clickable with the remembered author-click action, so
            // tapping it invokes onAuthorClick for this note.
            Avatars.avatar(pictureURL, pubkey, 40.0F, Clickables.clickable(base, true, null, null, (Function0) avatarClick), avatarName, composer, 384, 0);
            SpacerKt.Spacer(SizeModifiers.width(base, 12.0F), composer, 0);
            Arrangement.HorizontalOrVertical nameArrangement = Arrangements.spacedBy(2.0F);
            // The name column gets weight 1 with fill, taking all width the avatar, spacer and
            // menu box leave over; its children are spaced 2 apart.
            LayoutWeightElement nameWeight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy namePolicy = ColumnKt.columnMeasurePolicy(nameArrangement, start, composer, 6);
            int nameKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameMaterialized = ComposedModifierKt.materializeModifier(composer, nameWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, namePolicy);
            NodeUpdater.set(setLocalMap, composer, nameLocals);
            NodeUpdater.set(setCompositeKeyHash, composer, nameKeyHash);
            NodeUpdater.set(setModifier, composer, nameMaterialized);
            MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int nameRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameRowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, nameRowPolicy);
            NodeUpdater.set(setLocalMap, composer, nameRowLocals);
            NodeUpdater.set(setCompositeKeyHash, composer, nameRowKeyHash);
            NodeUpdater.set(setModifier, composer, nameRowMaterialized);
            String bestName;
            // The name falls back to FeedComponents.shortenPubkey when there is no profile or
            // getBestName returns null. The same fallback is used for the reply-to name below.
            if (profile == null || (bestName = profile.getBestName()) == null) {
                bestName = FeedComponents.shortenPubkey(note.getPubkey());
            }
            long nameColor = AppColors.primaryText();
            long nameSize = TextUnits.sp(14);
            FontWeight nameWeightStyle = FontWeight.Companion.getSemiBold();
            // This weight is not filling, so the name takes up to the remaining row width and
            // leaves room for the badges and time after it.
            LayoutWeightElement nameTextWeight = new LayoutWeightElement(1.0F, false);
            // A second author-click action is cached in its own slot for the name text. It has the
            // same keys as the avatar's but its own lambda tag.
            boolean nameClickChanged = composer.changed(onAuthorClick) | composer.changed(note);
            Object nameClick = composer.rememberedValue();
            if (nameClickChanged || nameClick == empty) {
                nameClick = new NoteCallback(onAuthorClick, note, (byte) 6);
                composer.updateRememberedValue(nameClick);
            }
            Texts.text(bestName, Clickables.clickable(nameTextWeight, true, null, null, (Function0) nameClick), nameColor, nameSize, null, nameWeightStyle, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, composer, 1597440, 24960, 241576);
            String nip05;
            if (profile != null) {
                nip05 = profile.getNip05();
            } else {
                nip05 = null;
            }
            // The verified icon is shown whenever the profile carries a non-blank NIP-05 string;
            // nothing in this body checks that value against anything.
            if (nip05 != null && !StringsKt.isBlank(nip05)) {
                composer.startReplaceGroup(-463211209);
                ComposeCalls.spacer(composer, SizeModifiers.width(base, 6.0F));
                ImageVector verifiedIcon = androidx.compose.material.icons.filled.VerifiedKt.getVerified(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                // The verified icon is tinted with a fixed ARGB constant rather than with the card
                // color.
                long verifiedColor = Colors.of(4281584793L);
                IconViews.icon(verifiedIcon, "Verified", SizeModifiers.size(base, 14.0F), verifiedColor, composer, 3504, 0);
                composer.endReplaceGroup();
            } else {
                // Empty replace group for the absent branch. Each branch has its own key, so the
                // composer can tell which branch was taken last time.
                composer.startReplaceGroup(-462791252);
                composer.endReplaceGroup();
            }
            // The badge, 12 in size with 6 of spacing, is drawn only when FeedComponents.isFromJaldaFen
            // accepts this note.
            if (FeedComponents.isFromJaldaFen(note)) {
                composer.startReplaceGroup(-462736444);
                FeedComponents.StatusDot(12.0F, 6.0F, composer, 54, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-462636500);
                composer.endReplaceGroup();
            }
            // A filling weighted spacer pushes the timestamp to the end of the name row whatever
            // length the name has.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            // getCreatedAt().getTime() is in milliseconds; integer division by 1000 gives whole
            // seconds, for example 12,345 ms becomes 12, before relativeTime formats it.
            String postedAt = TimeFormat.relativeTime(note.getCreatedAt().getTime() / 1000L);
            long timeColor = AppColors.secondaryText();
            long timeSize = TextUnits.sp(11);
            long timeSpacing = TextUnits.sp(0.2F);
            FontFamily secondaryFamily = FontFamily.Companion.getDefault();
            Texts.text(postedAt, null, timeColor, timeSize, null, null, secondaryFamily, timeSpacing, null, null, 0L, 0, false, 0, 0, null, composer, 100687872, 0, 261738);
            // Closes the name row node; the reply line that follows is a sibling below it in the
            // name column.
            composer.endNode();
            String replyToPubkey = note.getReplyToPubkey();
            boolean reply = note.isReply();
            Map profilesByPubkey = this.profilesByPubkey;
            // The reply line needs both isReply and a non-null reply target pubkey; a reply with
            // no target pubkey shows nothing here.
            if (reply && replyToPubkey != null) {
                composer.startReplaceGroup(1365923727);
                MeasurePolicy replyPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                int replyKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap replyLocals = composer.getCurrentCompositionLocalMap();
                Modifier replyMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, replyPolicy);
                NodeUpdater.set(setLocalMap, composer, replyLocals);
                NodeUpdater.set(setCompositeKeyHash, composer, replyKeyHash);
                NodeUpdater.set(setModifier, composer, replyMaterialized);
                ImageVector replyIcon = androidx.compose.material.icons.automirrored.filled.ReplyKt.getReply(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                long replyIconColor = Colors.withAlpha(0.6F, color);
                IconViews.icon(replyIcon, null, SizeModifiers.size(base, 10.0F), replyIconColor, composer, 432, 0);
                SpacerKt.Spacer(SizeModifiers.width(base, 3.0F), composer, 0);
                // The reply target's profile is looked up in profilesByPubkey; a missing profile
                // or a null best name falls back to the shortened pubkey.
                FeedProfile replyProfile = (FeedProfile) profilesByPubkey.get(replyToPubkey);
                String replyName;
                if (replyProfile == null || (replyName = replyProfile.getBestName()) == null) {
                    replyName = FeedComponents.shortenPubkey(replyToPubkey);
                }
                Texts.text("reply to ".concat(replyName), null, Colors.withAlpha(0.7F, AppColors.secondaryText()), TextUnits.sp(10), null, null, secondaryFamily, TextUnits.sp(0.1F),
                        null, null, 0L, 2, false, 1, 0, null, composer, 100687872, 24960, 241258);
                // end(true) closes the reply row node, and the following end(false) closes the
                // replace group opened for this branch.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1366931816);
                composer.endReplaceGroup();
            }
            // Closes the name column, so the menu box that follows sits to the right of it inside
            // the header row.
            composer.endNode();
            // Box with top-start alignment that anchors the overflow button and its dropdown
            // together, so the menu opens from the button.
            MeasurePolicy menuBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int menuKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap menuLocals = composer.getCurrentCompositionLocalMap();
            Modifier menuMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, menuBoxPolicy);
            NodeUpdater.set(setLocalMap, composer, menuLocals);
            NodeUpdater.set(setCompositeKeyHash, composer, menuKeyHash);
            NodeUpdater.set(setModifier, composer, menuMaterialized);
            // Remembered with no keys: the open action is built on first composition and reused on
            // every later pass.
            Object openMenu = composer.rememberedValue();
            MutableState showMenu = this.showMenu;
            if (openMenu == empty) {
                openMenu = new BooleanSetter(showMenu, (byte) 25);
                composer.updateRememberedValue(openMenu);
            }
            IconButtonKt.IconButton((Function0) openMenu, null, false, null, null, null, (kotlin.jvm.functions.Function2) UnitAlpha.w, composer, 1572870, 62);
            // Read on every pass, so a change to showMenu made by the open or dismiss action is
            // reflected in the dropdown's expanded flag.
            boolean menuExpanded = (Boolean) showMenu.getValue();
            // The item list is built inside its own replace group because the remembered actions
            // inside it vary with the branches taken.
            composer.startReplaceGroup(942812746);
            List items = CollectionsKt.createListBuilder();
            ImageVector shareIcon = androidx.compose.material.icons.filled.ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            Function0 onShare = this.onShare;
            items.add(new NoteAction(shareIcon, "Share", onShare, 12));
            ImageVector linkIcon = androidx.compose.material.icons.filled.LinkKt.getLink(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            boolean noteChanged = composer.changed(note);
            ClipboardManager clipboard = this.clipboard;
            // The copy-link action is rebuilt when the note changes or when the clipboard or toast
            // manager instance changes.
            boolean copyLinkChanged = noteChanged | composer.changedInstance(clipboard);
            ToastManager router = this.router;
            boolean copyLinkRouterChanged = copyLinkChanged | composer.changedInstance(router);
            Object copyLink = composer.rememberedValue();
            if (copyLinkRouterChanged || copyLink == empty) {
                copyLink = new CopyThreadLinkAction(note, clipboard, router, (byte) 0);
                composer.updateRememberedValue(copyLink);
            }
            Function0 copyLinkAction = (Function0) copyLink;
            items.add(new NoteAction(linkIcon, "Copy link", copyLinkAction, 12));
            // The external-link entry appears only when ExternalLinks.buildOpenLink returns a link for the
            // note's display kind, effective author and tags; its label comes from that link.
            ExternalLink externalLink = ExternalLinks.buildOpenLink(note.getDisplayKind(), note.getEffectiveAuthor(), note.getTags());
            if (externalLink == null) {
                composer.startReplaceGroup(-1129046375);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1129046374);
                ImageVector openIcon = androidx.compose.material.icons.automirrored.filled.OpenInNewKt.getOpenInNew(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                String linkLabel = externalLink.label;
                Context context = this.context;
                // Keyed on the context and link instances, so a different link found for a new
                // note rebuilds the open action.
                boolean openChanged = composer.changedInstance(context) | composer.changedInstance(externalLink);
                Object openLink = composer.rememberedValue();
                if (openChanged || openLink == empty) {
                    openLink = new ActionRunnable(context, externalLink, (byte) 1);
                    composer.updateRememberedValue(openLink);
                }
                Function0 openLinkAction = (Function0) openLink;
                items.add(new NoteAction(openIcon, linkLabel, openLinkAction, 12));
                composer.endReplaceGroup();
            }
            // Copy text is offered only for non-blank content. Its action captures
            // profilesByPubkey as well, and that map is one of its cache keys.
            if (!StringsKt.isBlank(note.getContent())) {
                composer.startReplaceGroup(-1128703762);
                ImageVector copyIcon = androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                // Four keys are combined with |: clipboard, note, profile map and router. A change
                // to any one of them rebuilds the action.
                boolean copyTextChanged = composer.changedInstance(clipboard) | composer.changed(note) | composer.changedInstance(profilesByPubkey) | composer.changedInstance(router);
                Object copyText = composer.rememberedValue();
                if (copyTextChanged || copyText == empty) {
                    copyText = new CopyTextAction(clipboard, note, profilesByPubkey, router, (byte) 0);
                    composer.updateRememberedValue(copyText);
                }
                Function0 copyTextAction = (Function0) copyText;
                items.add(new NoteAction(copyIcon, "Copy text", copyTextAction, 12));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1128150226);
                composer.endReplaceGroup();
            }
            // Items added after the common ones: own notes get only Delete Post; other notes get
            // follow state, Report Post and Block User, in that order.
            if (isOwnNote) {
                ImageVector deleteIcon = androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                Function0 onDelete = onDeleteClick;
                items.add(new NoteAction(deleteIcon, "Delete Post", onDelete, 8));
            } else {
                if (isFollowing) {
                    ImageVector unfollowIcon = androidx.compose.material.icons.filled.PersonRemoveKt.getPersonRemove(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    Function0 onUnfollow = onUnfollowClick;
                    items.add(new NoteAction(unfollowIcon, "Unfollow", onUnfollow, 12));
                } else {
                    ImageVector followIcon = androidx.compose.material.icons.filled.PersonAddKt.getPersonAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    Function0 onFollow = onFollowClick;
                    items.add(new NoteAction(followIcon, "Follow", onFollow, 12));
                }
                ImageVector reportIcon = androidx.compose.material.icons.filled.FlagKt.getFlag(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                Function0 onReport = onReportClick;
                items.add(new NoteAction(reportIcon, "Report Post", onReport, 8));
                ImageVector blockIcon = androidx.compose.material.icons.filled.BlockKt.getBlock(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                Function0 onBlock = onBlockClick;
                items.add(new NoteAction(blockIcon, "Block User", onBlock, 8));
            }
            // Lists.build finalizes the builder; the result's order is the order in which items
            // were added above, and this sets the on-screen order.
            List menuItems = CollectionsKt.build(items);
            composer.endReplaceGroup();
            // Dismiss action is remembered once with no keys, like the open action, but with a
            // different tag.
            Object dismissMenu = composer.rememberedValue();
            if (dismissMenu == empty) {
                dismissMenu = new BooleanSetter(showMenu, (byte) 26);
                composer.updateRememberedValue(dismissMenu);
            }
            // Dropdown is driven by menuExpanded; dismissing it runs the remembered dismiss action
            // on showMenu.
            DropdownMenus.menu(menuExpanded, menuItems, (Function0) dismissMenu, composer, 384);
            // The first end(true) closes the menu box and the second closes the header row,
            // returning to the outer card column.
            composer.endNode();
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.height(base, 10.0F), composer, 0);
            String id = note.getId();
            int kind = note.getKind();
            // Poll extraction is cached by note id and kind, so the same note content is not
            // reparsed on recomposition.
            boolean pollChanged = composer.changed(id) | composer.changed(kind);
            Object pollValue = composer.rememberedValue();
            if (pollChanged || pollValue == empty) {
                // May yield null when the note is not a poll. A null poll lets text blocks be
                // extracted and selects the rich-text path below.
                pollValue = NIP88PollKt.getPoll(note);
                composer.updateRememberedValue(pollValue);
            }
            NIP88Poll.Poll poll = (NIP88Poll.Poll) pollValue;
            boolean idChanged = composer.changed(note.getId());
            Map notesById = this.notesById;
            // Hidden tokens are recomputed when the note id or the notesById map changes. They are
            // built from the note's media and link URLs plus its quoted event ids.
            boolean hiddenChanged = idChanged | composer.changed(notesById);
            Object hiddenValue = composer.rememberedValue();
            if (hiddenChanged || hiddenValue == empty) {
                // The resulting set drives the text stripping and the media and card-link
                // filtering below, so all three views agree on what is hidden.
                hiddenValue = ContentCleaner.filterMediaUrls((ArrayList) CollectionsKt.plus(note.getMediaURLs(), note.getLinkURLs()), note.getQuotedEventIds(), notesById);
                composer.updateRememberedValue(hiddenValue);
            }
            Set hidden = (Set) hiddenValue;
            // The stripped content depends only on the raw content and the hidden set. It is
            // recomputed when either one changes.
            boolean strippedChanged = composer.changed(note.getContent()) | composer.changed(hidden);
            Object strippedValue = composer.rememberedValue();
            if (strippedChanged || strippedValue == empty) {
                strippedValue = ContentCleaner.stripLiveEventReferences(note.getContent(), hidden);
                composer.updateRememberedValue(strippedValue);
            }
            String stripped = (String) strippedValue;
            boolean mediaChanged = composer.changed(note.getMediaURLs()) | composer.changed(hidden);
            Object mediaValue = composer.rememberedValue();
            if (mediaChanged || mediaValue == empty) {
                // Media URLs whose entries appear in the hidden set are removed; the remaining
                // list feeds the gallery and the rich text.
                mediaValue = CollectionsKt.minus(note.getMediaURLs(), (Iterable) hidden);
                composer.updateRememberedValue(mediaValue);
            }
            List media = (List) mediaValue;
            // Card links are filtered against the same hidden set as the media, so a link left out
            // there is not drawn as a preview card either.
            boolean cardLinksChanged = composer.changed(note.getCardLinkURLs()) | composer.changed(hidden);
            Object cardLinksValue = composer.rememberedValue();
            if (cardLinksChanged || cardLinksValue == empty) {
                cardLinksValue = CollectionsKt.minus(note.getCardLinkURLs(), (Iterable) hidden);
                composer.updateRememberedValue(cardLinksValue);
            }
            List cardLinks = (List) cardLinksValue;
            boolean blocksChanged = composer.changed(stripped);
            Object blocksValue = composer.rememberedValue();
            List defaultList = CollectionsKt.emptyList();
            if (blocksChanged || blocksValue == empty) {
                // Blocks are extracted only for non-poll notes whose kind is not 33331; otherwise
                // the empty list is cached, so no blocks render.
                if (poll == null && note.getKind() != 33331) {
                    blocksValue = UrlExtractor.extractMediaUrls(stripped);
                } else {
                    blocksValue = defaultList;
                }
                composer.updateRememberedValue(blocksValue);
            }
            List blocks = (List) blocksValue;
            boolean textChanged = composer.changed(stripped) | composer.changed(blocks);
            Object textValue = composer.rememberedValue();
            if (textChanged || textValue == empty) {
                // Extracted blocks are removed from the stripped text, so their content is not
                // drawn twice: once as rich text and once as a block view.
                textValue = UrlExtractor.stripMediaUrls(stripped, blocks);
                composer.updateRememberedValue(textValue);
            }
            String text = (String) textValue;
            // Body selection takes the first match only: kind 33331 uses SpecialNoteView, then a
            // poll uses PollView, then non-blank text uses RichText; otherwise no body is drawn.
            if (note.getKind() == 33331) {
                composer.startReplaceGroup(-816812766);
                SpecialNoteView.content(note, composer, 0);
                LayoutHelpers.verticalSpaceAndEnd(base, 12.0F, composer, false);
            } else if (poll != null) {
                composer.startReplaceGroup(-816587427);
                // The poll view gets the unfiltered media and card-link URLs merged into one set,
                // not the hidden-filtered lists used elsewhere.
                PollRenderer.renderPoll(poll, true, CollectionsKt.toSet(CollectionsKt.plus(note.getMediaURLs(), note.getCardLinkURLs())), null, null, composer,
                        NIP88Poll.Poll.$stable | 0x30);
                LayoutHelpers.verticalSpaceAndEnd(base, 12.0F, composer, false);
            } else if (!StringsKt.isBlank(text)) {
                composer.startReplaceGroup(-816340450);
                // The filtered lists are turned into sets for RichText and cached, so the sets are
                // rebuilt only when the list they come from changes.
                boolean mediaSetChanged = composer.changed(media);
                Object mediaSetValue = composer.rememberedValue();
                if (mediaSetChanged || mediaSetValue == empty) {
                    mediaSetValue = CollectionsKt.toSet(media);
                    composer.updateRememberedValue(mediaSetValue);
                }
                Set mediaSet = (Set) mediaSetValue;
                boolean cardLinkSetChanged = composer.changed(cardLinks);
                Object cardLinkSetValue = composer.rememberedValue();
                if (cardLinkSetChanged || cardLinkSetValue == empty) {
                    cardLinkSetValue = CollectionsKt.toSet(cardLinks);
                    composer.updateRememberedValue(cardLinkSetValue);
                }
                Set cardLinkSet = (Set) cardLinkSetValue;
                // Rich text is drawn at size 17 with line height 24. The remembered
                // ContentLinkRenderer gets the note, text, card links, profiles, media set and
                // author callback.
                RichText.richText(note.getEffectiveEventId(), text, profilesByPubkey, mediaSet, cardLinkSet, TextUnits.sp(17), TextUnits.sp(24), null, null, true, 0, (Function2)
                        ComposableLambdaKt.rememberComposableLambda(-1957177892, true, new ContentLinkRenderer(note, text, cardLinks, profilesByPubkey, mediaSet, onAuthorClick), composer, 54), composer, 807075840, 1408);
                LayoutHelpers.verticalSpaceAndEnd(base, 12.0F, composer, false);
            } else {
                composer.startReplaceGroup(-815064242);
                composer.endReplaceGroup();
            }
            // The gallery shows the filtered media whatever body branch was taken, followed by a
            // 12 spacer.
            if (!media.isEmpty()) {
                composer.startReplaceGroup(-814959307);
                MediaContent.MediaList(media, note.getTags(), false, note.getPubkey(), null, composer, 0, 20);
                LayoutHelpers.verticalSpaceAndEnd(base, 12.0F, composer, false);
            } else {
                composer.startReplaceGroup(-814812274);
                composer.endReplaceGroup();
            }
            // Link cards are drawn only when the rich-text path was not taken, meaning a poll
            // exists or the text is blank. Example: kind 33331 with blank text and two links draws
            // two cards.
            if (poll == null && !StringsKt.isBlank(text)) {
                composer.startReplaceGroup(-814543442);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-829417489);
                // Each card link gets its own preview followed by a 12 spacer; an empty list draws
                // nothing inside the group.
                for (String cardLink : (List<String>) cardLinks) {
                    LinkPreview.card(cardLink, null, composer, 0);
                    SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), composer, 0);
                }
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-1134653666);
            // Extracted blocks render after the body in extraction order; for polls and kind 33331
            // the list is always empty.
            for (ContentItem block : (List<ContentItem>) blocks) {
                ContentItemRenderer.renderItem(block, null, composer, 8);
                SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1134640810);
            // One entry per quoted id, in the note's order, each followed by a 12 spacer.
            for (String quotedId : note.getQuotedEventIds()) {
                // A quoted note that is not yet in notesById falls to renderQuoteRef, which receives
                // the id and the click callback instead of content.
                FeedNote quoted = (FeedNote) notesById.get(quotedId);
                Function1 onQuoteClick = this.onQuoteClick;
                if (quoted != null) {
                    composer.startReplaceGroup(-814019542);
                    FeedNoteComposablesKt.renderNoteQuote(quoted, (FeedProfile) profilesByPubkey.get(quoted.getPubkey()), profilesByPubkey, onQuoteClick, this.onQuoteRetry, false, null, composer, 0, 96);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-813699064);
                    FeedNoteComposablesKt.renderQuoteRef(quotedId, onQuoteClick, null, composer, 0);
                    composer.endReplaceGroup();
                }
                SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), composer, 0);
            }
            composer.endReplaceGroup();
            // The action bar is addressed by the effective event id, the same id the rich text
            // receives.
            String effectiveEventId = note.getEffectiveEventId();
            Function0 onProfileClick = this.onProfileClick;
            boolean profileClickChanged = composer.changed(onProfileClick);
            Object profileAction = composer.rememberedValue();
            if (profileClickChanged || profileAction == empty) {
                // Each Function0 callback is wrapped in an ActionAdapter, giving the action bar
                // Function1 handlers. Each is cached until its own callback changes.
                profileAction = new ActionAdapter(onProfileClick, (byte) 8);
                composer.updateRememberedValue(profileAction);
            }
            Function1 profileHandler = (Function1) profileAction;
            Function0 onReplyClick = this.onReplyClick;
            boolean replyClickChanged = composer.changed(onReplyClick);
            Object replyAction = composer.rememberedValue();
            if (replyClickChanged || replyAction == empty) {
                replyAction = new ActionAdapter(onReplyClick, (byte) 9);
                composer.updateRememberedValue(replyAction);
            }
            Function1 replyHandler = (Function1) replyAction;
            Function0 onLikeClick = this.onLikeClick;
            boolean likeClickChanged = composer.changed(onLikeClick);
            Object likeAction = composer.rememberedValue();
            if (likeClickChanged || likeAction == empty) {
                likeAction = new ActionAdapter(onLikeClick, (byte) 10);
                composer.updateRememberedValue(likeAction);
            }
            Function1 likeHandler = (Function1) likeAction;
            Function0 onRepostClick = this.onRepostClick;
            boolean repostClickChanged = composer.changed(onRepostClick);
            Object repostAction = composer.rememberedValue();
            if (repostClickChanged || repostAction == empty) {
                repostAction = new ActionAdapter(onRepostClick, (byte) 11);
                composer.updateRememberedValue(repostAction);
            }
            Function1 repostHandler = (Function1) repostAction;
            Function0 onZapClick = this.onZapClick;
            boolean zapClickChanged = composer.changed(onZapClick);
            Object zapAction = composer.rememberedValue();
            if (zapClickChanged || zapAction == empty) {
                zapAction = new ActionAdapter(onZapClick, (byte) 12);
                composer.updateRememberedValue(zapAction);
            }
            Function1 zapHandler = (Function1) zapAction;
            Function0 onMoreClick = this.onMoreClick;
            boolean moreClickChanged = composer.changed(onMoreClick);
            Object moreAction = composer.rememberedValue();
            if (moreClickChanged || moreAction == empty) {
                moreAction = new ActionAdapter(onMoreClick, (byte) 13);
                composer.updateRememberedValue(moreAction);
            }
            Function1 moreHandler = (Function1) moreAction;
            Function0 onOpenClick = this.onOpenClick;
            boolean openClickChanged = composer.changed(onOpenClick);
            Object openAction = composer.rememberedValue();
            if (openClickChanged || openAction == empty) {
                openAction = new ActionAdapter(onOpenClick, (byte) 14);
                composer.updateRememberedValue(openAction);
            }
            Function1 openHandler = (Function1) openAction;
            boolean showActions = this.showActions;
            boolean showThread = this.showThread;
            Function0 onMediaClick = this.onMediaClick;
            List<ZapDetail> zapDetails = null;
            // The reply, like, repost, zap, more and open handlers are passed in a fixed order
            // that matches the actionBar parameters; swapping two would wire a button to the wrong
            // callback.
            NotificationRowKt.renderEngagementRow(effectiveEventId, showActions, false, showThread, profileHandler, replyHandler, likeHandler, repostHandler, zapHandler, moreHandler, openHandler, false, null, onMediaClick, null, composer, 384, 0,
                    22528);
            // The likes-hidden composition local (ThemeStyles.LOCAL_LIKES_HIDDEN) is read here. When
            // true, reactions are never shown, whatever details or stats hold.
            boolean reactionsHidden = (Boolean) composer.consume(ThemeStyles.LOCAL_LIKES_HIDDEN);
            EngagementDetails details = engagement;
            List reactionDetails = details != null ? details.getReactions() : null;
            NoteStats stats = this.stats;
            Integer reactionCount = stats != null ? Integer.valueOf(stats.getReactions()) : null;
            boolean reactionDetailsChanged = composer.changed(reactionDetails);
            // Reaction groups are recomputed when the stats count, the details list or the hidden
            // flag changes.
            boolean reactionsChanged = composer.changed(reactionCount) | reactionDetailsChanged | composer.changed(reactionsHidden);
            Object reactionGroupsValue = composer.rememberedValue();
            if (reactionsChanged || reactionGroupsValue == empty) {
                if (!reactionsHidden) {
                    Collection reactions;
                    if (details != null) {
                        reactions = details.getReactions();
                    } else {
                        reactions = null;
                    }
                    // A non-empty reaction list in engagement is grouped by
                    // EngagementSummary.groupReactions and takes priority over the stats count.
                    if (reactions != null && !reactions.isEmpty()) {
                        EngagementSummary summary = EngagementSummary.INSTANCE;
                        reactionGroupsValue = summary.groupReactions(details.getReactions());
                    } else if ((stats != null ? stats.getReactions() : 0) > 0) {
                        int totalReactions = stats.getReactions();
                        reactionGroupsValue = CollectionsKt.listOf(new EngagementSummary.EmojiGroup("\u2764\ufe0f", totalReactions, null));
                    } else {
                        reactionGroupsValue = defaultList;
                    }
                } else {
                    reactionGroupsValue = defaultList;
                }
                composer.updateRememberedValue(reactionGroupsValue);
            }
            // The empty list here means no reaction chip; it is also one of the three conditions
            // for hiding the whole engagement row.
            Collection reactionGroups = (List) reactionGroupsValue;
            int repostCount;
            // The labeled block lets the details branch break out with its count, skipping the
            // stats fallback that follows it.
            countReposts: {
                if (details != null) {
                    Iterable reposts = details.getReposts();
                    if (reposts != null) {
                        // Capacity is the reposts' size when it can be found, else 10; this only
                        // pre-sizes the list.
                        int capacity = CollectionsKt.collectionSizeOrDefault(reposts, 10);
                        ArrayList repostPubkeys = new ArrayList<>(capacity);
                        for (RepostDetail detail : (Iterable<RepostDetail>) reposts) {
                            repostPubkeys.add(detail.getPubkey());
                        }
                        // distinct reposters
                        int distinctCount = CollectionsKt.toList(CollectionsKt.toHashSet(repostPubkeys)).size();
                        Integer distinctReposters = distinctCount;
                        // A distinct count of zero, as with an empty reposts list, is turned into
                        // null so that the stats repost count is used instead.
                        if (distinctCount <= 0) {
                            distinctReposters = null;
                        }
                        if (distinctReposters != null) {
                            repostCount = distinctReposters;
                            break countReposts;
                        }
                    }
                }
                // Fallback when details are absent or hold no reposter; with no stats either, the
                // count is 0.
                if (stats != null) {
                    repostCount = stats.getReposts();
                } else {
                    repostCount = 0;
                }
            }
            if (details != null) {
                zapDetails = details.getZaps();
            }
            // defaultList is reassigned here to the zap details when present. This comes after its
            // last use as the empty fallback for blocks and reactions, so moving it earlier would
            // change those results.
            if (zapDetails != null) {
                defaultList = zapDetails;
            }
            int zapCount;
            // Zap count is the number of detailed zaps when there are any, else the stats count,
            // else 0.
            if (!defaultList.isEmpty()) {
                zapCount = defaultList.size();
            } else if (stats != null) {
                zapCount = stats.getZaps();
            } else {
                zapCount = 0;
            }
            boolean noZapDetails = defaultList.isEmpty();
            long zapSats = 0L;
            // Sats are summed from the details when present. Example: zaps of 21 and 100 give 121
            // sats with a count of 2. Otherwise the stats total is used.
            if (!noZapDetails) {
                Iterator iterator = defaultList.iterator();
                while (iterator.hasNext()) {
                    zapSats += ((ZapDetail) iterator.next()).getAmountSats();
                }
            } else if (stats != null) {
                zapSats = stats.getZapAmountSats();
            }
            // The engagement row is omitted only when there are no reaction groups, no positive
            // repost count and no positive zap count.
            if (reactionGroups.isEmpty() && repostCount <= 0 && zapCount <= 0) {
                composer.startReplaceGroup(-808422802);
                composer.endReplaceGroup();
            } else {
                // Opens the group and adds a 10 vertical spacer before the divider, separating the
                // chips from the action bar.
                composer.startReplaceGroup(-811085733);
                ComposeCalls.spacer(composer, SizeModifiers.height(base, 10.0F));
                // The divider has thickness 0.5 and is tinted with the card color at 15% alpha.
                Dividers.horizontalDivider(null, 0.5F, Colors.withAlpha(0.15F, color), composer, 48, 1);
                SpacerKt.Spacer(SizeModifiers.height(base, 8.0F), composer, 0);
                // Chips are spaced 12 apart in a row that fills the card width.
                Arrangement.HorizontalOrVertical engagementArrangement = Arrangements.spacedBy(12.0F);
                Modifier engagementModifier = SizeKt.fillMaxWidth(base, 1.0F);
                MeasurePolicy engagementPolicy = RowKt.rowMeasurePolicy(engagementArrangement, centerVertically, composer, 54);
                int engagementKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap engagementLocals = composer.getCurrentCompositionLocalMap();
                Modifier engagementMaterialized = ComposedModifierKt.materializeModifier(composer, engagementModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, engagementPolicy);
                NodeUpdater.set(setLocalMap, composer, engagementLocals);
                NodeUpdater.set(setCompositeKeyHash, composer, engagementKeyHash);
                NodeUpdater.set(setModifier, composer, engagementMaterialized);
                if (!reactionGroups.isEmpty()) {
                    composer.startReplaceGroup(88382470);
                    // The chip's visible content shows at most the first 4 groups. Example: 6
                    // groups show 4 emojis, while the label lists all 6.
                    List topReactions = CollectionsKt.take(reactionGroups, 4);
                    Object formatter = composer.rememberedValue();
                    if (formatter == empty) {
                        formatter = new FormatLambda((byte) 3);
                        composer.updateRememberedValue(formatter);
                    }
                    // The accessibility-style label joins every group through the remembered
                    // FormatLambda (emoji and count, as EngagementComposables labels them), with "Reactions: " as prefix.
                    String reactionsLabel = CollectionsKt.joinToString(reactionGroups, ", ", "Reactions: ", "", -1, "...", (Function1) formatter);
                    ComposableLambda reactionsContent = ComposableLambdaKt.rememberComposableLambda(522659281, true, new RelayListContent(topReactions, reactionGroups, (byte) 14), composer, 54);
                    EngagementComposables.StatBadge(reactionsLabel, onReactionsClick, false, reactionsContent, composer, 3072, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(89458790);
                    composer.endReplaceGroup();
                }
                // The zap chip label wraps EngagementSummary.zapText of count and sats. The same
                // text is shown inside the chip and opens onZapsClick.
                if (zapCount > 0) {
                    composer.startReplaceGroup(89514993);
                    String zapText = EngagementSummary.INSTANCE.zapText(zapCount, zapSats);
                    String zapsLabel = "Zaps: " + zapText + " sats";
                    ComposableLambda zapsContent = ComposableLambdaKt.rememberComposableLambda(-1186502342, true, new ZapContent(zapText, (byte) 8), composer, 54);
                    EngagementComposables.StatBadge(zapsLabel, onZapsClick, false, zapsContent, composer, 3072, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(90057958);
                    composer.endReplaceGroup();
                }
                // A repost chip appears only for a positive count. Example: 2 reposters give the
                // label "Reposts: 2", and tapping it calls onRepostsClick.
                if (repostCount > 0) {
                    composer.startReplaceGroup(90111154);
                    String repostsLabel = "Reposts: " + repostCount;
                    ComposableLambda repostsContent = ComposableLambdaKt.rememberComposableLambda(762631705, true, new RepostContent(repostCount, (byte) 4), composer, 54);
                    EngagementComposables.StatBadge(repostsLabel, onRepostsClick, false, repostsContent, composer, 3072, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(90591654);
                    composer.endReplaceGroup();
                }
                // end(true) closes the engagement row node and end(false) closes the group opened
                // together with the vertical spacer.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer card column opened at the start of the body.
            composer.endNode();
        } else {
            // Skipped pass: the composer moves past this group without re-running any of the code
            // above.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
