/*
 * Builds one feed-item block through the ax composer: an outer full-width column holds a header
 * column and a footer column. The header shows the selected note, then either a u81 placeholder or
 * an account row with avatar, text field and optional note preview. The footer shows replies,
 * reposts, reactions with tags, a pinned title, a summary, a row of action buttons and, when the
 * onRetry state is true, a qe7 dialog. Every input comes in through the constructor and is read
 * with getValue inside a(), and isCompact together with the isBusy state decides which controls
 * accept input.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;

import java.util.List;
import java.util.Map;

/**
 * Holds every input in a final field, and a() only reads them. To change isCompact, accountKey or
 * which holders are used, the caller must build a new instance; the values inside the holders can
 * change between calls without one.
 */
public final class FeedScreen implements dw3 {
    public final boolean isCompact;
    public final ja1 accountKey;
    public final an6 isBusy;
    public final an6 onAction;
    public final ga9 selectedNote;
    public final ga9 displayName;
    public final ga9 avatarUrl;
    public final ga9 subtitle;
    public final an6 showPlaceholder;
    public final ga9 accountInfo;
    public final an6 onSwitchAccount;
    public final ay6 colors;
    public final xn3 paddingValues;
    public final ga9 profileNote;
    public final ga9 profile;
    public final mv3 onItemClick;
    public final ga9 replies;
    public final ga9 reposts;
    public final an6 reactions;
    public final ga9 mediaState;
    public final an6 onMediaClick;
    public final ga9 tags;
    public final ga9 title;
    public final ga9 isPinned;
    public final ga9 summary;
    public final jo5 onFollow;
    public final jo5 onMute;
    public final e79 scrollState;
    public final ga9 isMenuOpen;
    public final an6 onMenuDismiss;
    public final an6 onRetry;
    public final an6 onRetry2;

    /**
     * Stores each argument as given, with no null checks. A null holder fails with a
     * NullPointerException only when a() calls getValue on it, and holders in branches that are
     * not taken are never read.
     */
    public FeedScreen(boolean isCompact, ja1 accountKey, an6 isBusy, an6 onAction, an6 selectedNote, an6 displayName, an6 avatarUrl, an6 subtitle, an6 showPlaceholder, an6 accountInfo, an6 onSwitchAccount, ay6 colors, xn3 paddingValues, an6 profileNote, an6 profile, mv3 onItemClick, an6 replies, an6 reposts, an6 reactions, an6 mediaState, an6 onMediaClick, an6 tags, an6 title, an6 isPinned, an6 summary, jo5 onFollow, jo5 onMute, e79 scrollState, an6 isMenuOpen, an6 onMenuDismiss, an6 onRetry, an6 onRetry2) {
        this.isCompact = isCompact;
        this.accountKey = accountKey;
        this.isBusy = isBusy;
        this.onAction = onAction;
        this.selectedNote = selectedNote;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.subtitle = subtitle;
        this.showPlaceholder = showPlaceholder;
        this.accountInfo = accountInfo;
        this.onSwitchAccount = onSwitchAccount;
        this.colors = colors;
        this.paddingValues = paddingValues;
        this.profileNote = profileNote;
        this.profile = profile;
        this.onItemClick = onItemClick;
        this.replies = replies;
        this.reposts = reposts;
        this.reactions = reactions;
        this.mediaState = mediaState;
        this.onMediaClick = onMediaClick;
        this.tags = tags;
        this.title = title;
        this.isPinned = isPinned;
        this.summary = summary;
        this.onFollow = onFollow;
        this.onMute = onMute;
        this.scrollState = scrollState;
        this.isMenuOpen = isMenuOpen;
        this.onMenuDismiss = onMenuDismiss;
        this.onRetry = onRetry;
        this.onRetry2 = onRetry2;
    }

    @Override // unnamed.dw3
    public final Object a(Object scopeArg, Object composerArg, Object changedArg) {
        final kb7 scope = (kb7)scopeArg;
        final ax composer = (ax)composerArg;
        // changed is a bit mask. If neither bit 2 nor bit 4 is set, the code adds 4 when
        // composer.f(scope) returns true and 2 when it returns false. For example, 0 becomes 2
        // when f returns false.
        int changed = (Integer)changedArg;
        final na0 rowAlignment = fa.z;
        // getClass is called only so that a null scope throws here, before any composer call is
        // made.
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // The second argument is false only when bits 0x13 of changed equal exactly 18. For
        // example, changed = 18 gives 18 & 0x13 = 18, so false is passed, while changed = 2 gives
        // 2, so true is passed. When R returns false, the whole body is skipped and composer.U()
        // runs instead.
        if (composer.R(changed & 0x1, (changed & 0x13) != 18)) {
            final pf6 base = pf6.n;
            final sf6 rootModifier = gk.B(f2b.r(oy8.A(w39.d(base, 1.0f), scope), scope), gk.K);
            final ga9 busyState = this.isBusy;
            final boolean booleanValue = ((Boolean)busyState.getValue()).booleanValue();
            final boolean isCompact = this.isCompact;
            // The text area accepts edits only when the block is neither busy nor compact. For
            // example, busy false and compact false gives true; either flag true gives false.
            final boolean canEdit = !booleanValue && !isCompact;
            final ja1 accountKey = this.accountKey;
            // Every callback below follows the same pattern. The object stored in the composer's
            // current slot, read with O(), is reused unless a compared input changed or the slot
            // still holds the sentinel ib1.a; in that case a new object is built and stored with
            // l0. This y81 (kind 2) is rebuilt whenever accountKey changes.
            final boolean keyChanged = composer.h(accountKey);
            Object textHandler = composer.O();
            final e31 empty = ib1.a;
            if (keyChanged || textHandler == empty) {
                textHandler = new y81(accountKey, this.onAction, (byte)2);
                composer.l0(textHandler);
            }
            final ov3 onTextChange = (ov3)textHandler;
            rootModifier.getClass();
            onTextChange.getClass();
            final Context context = (Context)composer.j(hk.b);
            // canEdit and onTextChange are wrapped with ld3.X so the g81 handler below can take
            // holders instead of raw values.
            final an6 canEditState = ld3.X(canEdit, composer);
            final an6 onTextChangeState = ld3.X(onTextChange, composer);
            // The g81 handler is only checked against the sentinel, never against a key, so it is
            // built once with the Context and the two holders from ld3.X and then reused.
            Object handler = composer.O();
            if (handler == empty) {
                handler = new g81(context, canEditState, onTextChangeState);
                composer.l0(handler);
            }
            final g81 contentHandler = (g81)handler;
            final boolean canEditChanged = composer.f(canEditState);
            Object filter = composer.O();
            // The s6 filter (kind 20) is rebuilt when composer.f reports a change in canEditState.
            // lr4.X then combines it with the g81 handler on top of rootModifier.
            if (canEditChanged || filter == empty) {
                filter = new s6(canEditState, (byte)20);
                composer.l0(filter);
            }
            final sf6 contentModifier = lr4.X(rootModifier, (ov3)filter, contentHandler);
            final fx verticalArrangement = ly8.c;
            final ma0 horizontalAlignment = fa.B;
            final b41 columnPolicy = a41.a(verticalArrangement, horizontalAlignment, composer, 0);
            final int hashCode = Long.hashCode(composer.T);
            final qi7 columnLocals = composer.l();
            final sf6 columnModifier = oda.M(composer, contentModifier);
            cb1.c.getClass();
            // Opens the outer column node. If composer.S is set, the node is created through
            // nodeFactory; otherwise o0 is called. Policy, locals, hash key and modifier are then
            // written in that order. The same sequence repeats for every nested column and row
            // below, and each is closed by a later p(true).
            composer.f0();
            final sk4 nodeFactory = ComposerConstants.f0;
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.o0();
            }
            w53.G(fa.R, composer, columnPolicy);
            w53.G(fa.Q, composer, columnLocals);
            final Integer hashKey = hashCode;
            final z71 hashSetter = fa.S;
            w53.G(hashSetter, composer, hashKey);
            w53.F(composer);
            w53.G(fa.P, composer, columnModifier);
            // The header column pads 16 on the left, top and right and 0 at the bottom, and it
            // uses the same arrangement and alignment as the outer column.
            final sf6 headerModifier = oy8.F(w39.f(d41.b(base), 1.0f), 16.0f, 16.0f, 16.0f, 0.0f, 8);
            final b41 headerPolicy = a41.a(verticalArrangement, horizontalAlignment, composer, 0);
            final int headerHash = Long.hashCode(composer.T);
            final qi7 headerLocals = composer.l();
            final sf6 headerMaterialized = oda.M(composer, headerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.o0();
            }
            w53.G(fa.R, composer, headerPolicy);
            w53.G(fa.Q, composer, headerLocals);
            s41.s(headerHash, composer, hashSetter, composer);
            w53.G(fa.P, composer, headerMaterialized);
            // The selected-note section draws nothing when the note is null. A null and a present
            // note open groups with keys that differ by one, and both branches close their group
            // with p(false), so the nesting stays balanced.
            final FeedNote feedNote = (FeedNote)this.selectedNote.getValue();
            if (feedNote == null) {
                composer.b0(1060673811);
                composer.p(false);
            }
            else {
                composer.b0(1060673812);
                final String name = (String)this.displayName.getValue();
                String shownName = name;
                // When no display name is set, the name shown is derived from the note's pubkey
                // with uc9.j1(8, ...).
                if (name == null) {
                    shownName = uc9.j1(8, feedNote.getPubkey());
                }
                ey8.f(feedNote, shownName, (String)this.avatarUrl.getValue(), (String)this.subtitle.getValue(), oy8.F(base, 0.0f, 0.0f, 0.0f, 16.0f, 7), composer, 24576);
                composer.p(false);
            }
            final boolean placeholderShown = ((Boolean)this.showPlaceholder.getValue()).booleanValue();
            final ay6 colors = this.colors;
            final xn3 paddingValues = this.paddingValues;
            // When the showPlaceholder state is true, u81.a replaces the whole account row for
            // accountKey. The avatar, text field and profile-note preview are then not drawn.
            if (placeholderShown) {
                composer.b0(1061048695);
                u81.a(accountKey, d41.b(w39.f(base, 1.0f)), composer, 8);
                composer.p(false);
            }
            else {
                composer.b0(1061377078);
                final na0 topAlignment = fa.y;
                final sf6 rowModifier = d41.b(w39.f(base, 1.0f));
                final xh8 rowPolicy = vh8.a(ly8.a, topAlignment, composer, 48);
                final int rowHash = Long.hashCode(composer.T);
                final qi7 rowLocals = composer.l();
                final sf6 rowMaterialized = oda.M(composer, rowModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                }
                else {
                    composer.o0();
                }
                w53.G(fa.R, composer, rowPolicy);
                w53.G(fa.Q, composer, rowLocals);
                s41.s(rowHash, composer, hashSetter, composer);
                w53.G(fa.P, composer, rowMaterialized);
                // accountInfo is read three separate times. A null d7 gives a null picture, an
                // empty name ("") and a null detail, so m50.a always receives a non-null name.
                final ga9 accountInfo = this.accountInfo;
                final d7 pictureAccount = (d7)accountInfo.getValue();
                String accountPicture;
                if (pictureAccount != null) {
                    accountPicture = pictureAccount.g;
                }
                else {
                    accountPicture = null;
                }
                final d7 nameAccount = (d7)accountInfo.getValue();
                String accountName;
                if (nameAccount != null) {
                    accountName = nameAccount.b;
                }
                else {
                    accountName = "";
                }
                final d7 detailAccount = (d7)accountInfo.getValue();
                String accountDetail;
                if (detailAccount != null) {
                    accountDetail = detailAccount.c;
                }
                else {
                    accountDetail = null;
                }
                final sf6 avatarPadding = oy8.F(base, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                // The switch-account click (zs0 kind 13 over onSwitchAccount) and the dd0
                // long-click object are only checked against the sentinel, so each is built once.
                Object switchAction = composer.O();
                if (switchAction == empty) {
                    switchAction = new zs0(this.onSwitchAccount, (byte)13);
                    composer.l0(switchAction);
                }
                final mv3 onSwitch = (mv3)switchAction;
                Object longClickAction = composer.O();
                if (longClickAction == empty) {
                    longClickAction = new dd0((byte)10);
                    composer.l0(longClickAction);
                }
                // The avatar is made clickable under the label "Switch account", using the switch
                // and long-click callbacks built above.
                final sf6 clickableAvatar = nm0.o(avatarPadding, false, null, null, "Switch account", onSwitch, (mv3)longClickAction, 229);
                // The a91 semantics callback is rebuilt whenever composer.f reports that
                // accountInfo changed. It is applied to the clickable avatar through au8.b.
                final boolean accountChanged = composer.f(accountInfo);
                Object semanticsAction = composer.O();
                if (accountChanged || semanticsAction == empty) {
                    semanticsAction = new a91(accountInfo, (byte)0);
                    composer.l0(semanticsAction);
                }
                final sf6 avatarModifier = au8.b(clickableAvatar, false, (ov3)semanticsAction);
                m50.a(accountPicture, accountName, 36.0f, avatarModifier, accountDetail, composer, 384, 0);
                final d25 weighted = s41.d(base, 12.0f, composer, 1.0f, true);
                final b41 fieldColumnPolicy = a41.a(verticalArrangement, horizontalAlignment, composer, 0);
                final int fieldColumnHash = Long.hashCode(composer.T);
                final qi7 fieldColumnLocals = composer.l();
                final sf6 fieldColumnModifier = oda.M(composer, weighted);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                }
                else {
                    composer.o0();
                }
                w53.G(fa.R, composer, fieldColumnPolicy);
                w53.G(fa.Q, composer, fieldColumnLocals);
                s41.s(fieldColumnHash, composer, hashSetter, composer);
                w53.G(fa.P, composer, fieldColumnModifier);
                // The field's value comes from the onAction holder, and its readOnly flag comes
                // straight from the busy state. Unlike canEdit, readOnly ignores isCompact.
                final jp9 textValue = (jp9)this.onAction.getValue();
                final sw4 defaultNostrColorTokens = o08.a;
                final boolean readOnly = ((Boolean)busyState.getValue()).booleanValue();
                final long transparent = f31.l;
                // Only colors.a and two transparent f31.l colors are set; the remaining color
                // arguments are passed as 0L.
                final ql9 fieldColors = hs3.o(0L, 0L, colors.a, transparent, transparent, 0L, composer, 2147477247);
                final sf6 fieldModifier = v60.r(d41.b(w39.f(base, 1.0f)), paddingValues);
                final boolean fieldKeyChanged = composer.h(accountKey);
                Object valueChange = composer.O();
                // The value-change callback is a y81 of kind 5 over the same accountKey and
                // onAction holder as the kind-2 handler above. It is rebuilt on the same key
                // change.
                if (fieldKeyChanged || valueChange == empty) {
                    valueChange = new y81(accountKey, this.onAction, (byte)5);
                    composer.l0(valueChange);
                }
                final ov3 onValueChange = (ov3)valueChange;
                final o61 fieldPlaceholder = rm0.fieldPlaceholder;
                eaa.r(textValue, onValueChange, fieldModifier, false, readOnly, null, null, fieldPlaceholder, null, false, null, defaultNostrColorTokens, null, false, 0, 0, null, fieldColors, composer, 12582912, 0, 4161384);
                // The note preview is drawn only when profileNote is non-null. It uses the profile
                // holder's value, a c91 click object built once, and a modifier bounded through
                // w39.j with 0.0f and 280.0f and clipped with oh8.b(8.0f).
                final FeedNote profileNote = (FeedNote)this.profileNote.getValue();
                if (profileNote == null) {
                    composer.b0(214692538);
                    composer.p(false);
                }
                else {
                    composer.b0(214692539);
                    final FeedProfile feedProfile = (FeedProfile)this.profile.getValue();
                    Object noteClick = composer.O();
                    if (noteClick == empty) {
                        noteClick = new c91((byte)0);
                        composer.l0(noteClick);
                    }
                    m28.c(profileNote, feedProfile, null, (ov3)noteClick, null, false, ey8.p(w39.j(oy8.F(base, 0.0f, 12.0f, 0.0f, 8.0f, 5), 0.0f, 280.0f, 1), oh8.b(8.0f)), composer, 3072, 52);
                    composer.p(false);
                }
                ErrorLogger.s(composer, true, true, false);
            }
            // This p(true) closes the header column in both branches, whether the placeholder or
            // the account row was drawn.
            composer.p(true);
            // The footer column pads 16 horizontally, 4 on top and 8 at the bottom.
            final sf6 footerModifier = oy8.E(w39.f(base, 1.0f), 16.0f, 4.0f, 16.0f, 8.0f);
            final b41 footerPolicy = a41.a(verticalArrangement, horizontalAlignment, composer, 0);
            final int footerHash = Long.hashCode(composer.T);
            final qi7 footerLocals = composer.l();
            final sf6 footerMaterialized = oda.M(composer, footerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.o0();
            }
            w53.G(fa.R, composer, footerPolicy);
            w53.G(fa.Q, composer, footerLocals);
            s41.s(footerHash, composer, hashSetter, composer);
            w53.G(fa.P, composer, footerMaterialized);
            final ga9 replies = this.replies;
            // Replies are drawn only for a non-empty list. Their y81 kind-6 callback is rebuilt on
            // an accountKey change, and an empty list opens and closes an empty group with its own
            // key.
            if (!((List)replies.getValue()).isEmpty()) {
                composer.b0(210846018);
                final List replyList = (List)replies.getValue();
                final boolean replyKeyChanged = composer.h(accountKey);
                Object replyAction = composer.O();
                if (replyKeyChanged || replyAction == empty) {
                    replyAction = new y81(accountKey, this.onAction, (byte)6);
                    composer.l0(replyAction);
                }
                sw1.c(replyList, (ov3)replyAction, oy8.F(base, 0.0f, 0.0f, 0.0f, 8.0f, 7), composer, 384);
                composer.p(false);
            }
            else {
                composer.b0(211275585);
                composer.p(false);
            }
            final ga9 reposts = this.reposts;
            // Reposts follow the same rule with a y81 of kind 7 and c93.l.
            if (!((List)reposts.getValue()).isEmpty()) {
                composer.b0(211371654);
                final List repostList = (List)reposts.getValue();
                final boolean repostKeyChanged = composer.h(accountKey);
                Object repostAction = composer.O();
                if (repostKeyChanged || repostAction == empty) {
                    repostAction = new y81(accountKey, this.onAction, (byte)7);
                    composer.l0(repostAction);
                }
                c93.l(repostList, (ov3)repostAction, oy8.F(base, 0.0f, 0.0f, 0.0f, 8.0f, 7), composer, 384);
                composer.p(false);
            }
            else {
                composer.b0(211797377);
                composer.p(false);
            }
            final ga9 reactions = this.reactions;
            // Reactions are drawn only for a non-empty list. b20.a also receives the map in
            // mediaState's c field, a q81 callback keyed on accountKey, and an s6 (kind 22) over
            // onMediaClick that is built once.
            if (!((List)reactions.getValue()).isEmpty()) {
                composer.b0(211893570);
                final List reactionList = (List)reactions.getValue();
                final Map mediaMap = ((o81)this.mediaState.getValue()).c;
                final boolean reactionKeyChanged = composer.h(accountKey);
                Object reactionAction = composer.O();
                if (reactionKeyChanged || reactionAction == empty) {
                    reactionAction = new q81(accountKey, (byte)1);
                    composer.l0(reactionAction);
                }
                final ov3 onReaction = (ov3)reactionAction;
                Object mediaAction = composer.O();
                if (mediaAction == empty) {
                    mediaAction = new s6(this.onMediaClick, (byte)22);
                    composer.l0(mediaAction);
                }
                b20.a(reactionList, mediaMap, onReaction, (ov3)mediaAction, oy8.F(base, 0.0f, 0.0f, 0.0f, 4.0f, 7), composer, 27648);
                // The tags list is drawn only inside the non-empty reactions branch. An empty
                // reaction list therefore hides the tags too, even when tags is not empty.
                final List tagList = (List)this.tags.getValue();
                final sf6 tagsModifier = oy8.F(base, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                final mv3 onItemClick = this.onItemClick;
                l63.t(tagList, onItemClick, tagsModifier, composer, 384);
                composer.p(false);
            }
            else {
                composer.b0(212323137);
                composer.p(false);
            }
            final String titleText = (String)this.title.getValue();
            // The title appears only when the title is non-null and isPinned is true. A non-null
            // title with isPinned false opens two nested groups and draws nothing.
            if (titleText == null) {
                composer.b0(212411672);
                composer.p(false);
            }
            else {
                composer.b0(212411673);
                final boolean pinned = ((Boolean)this.isPinned.getValue()).booleanValue();
                if (pinned) {
                    composer.b0(2020204183);
                    final sf6 pinnedModifier = oy8.F(w39.f(base, 1.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    // The pinned row places an rz7 marker in colors.a next to the title text, with
                    // 8.0f spacing from hx, and centres its items vertically using the
                    // rowAlignment taken from fa.z.
                    final xh8 pinnedPolicy = vh8.a(new hx(8.0f, true, new ks0((byte)16)), rowAlignment, composer, 54);
                    final int pinnedHash = Long.hashCode(composer.T);
                    final qi7 pinnedLocals = composer.l();
                    final sf6 pinnedMaterialized = oda.M(composer, pinnedModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.o0();
                    }
                    w53.G(fa.R, composer, pinnedPolicy);
                    w53.G(fa.Q, composer, pinnedLocals);
                    s41.s(pinnedHash, composer, hashSetter, composer);
                    w53.G(fa.P, composer, pinnedMaterialized);
                    rz7.a(w39.p(base, 16.0f), colors.a, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                    yp9.b(titleText, null, j31.f(), c93.T(13), null, zr3.q, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    composer.p(true);
                    composer.p(false);
                }
                else {
                    composer.b0(2021042175);
                    composer.p(false);
                }
                composer.p(false);
            }
            final String summaryText = (String)this.summary.getValue();
            // A non-null summary is drawn inside an nf9 surface filled with j31.c at 0.1f alpha
            // and shaped by oh8.b(8.0f). Its content is an o6 lambda holding the text, and mc6.z
            // follows with base and 8.0f.
            if (summaryText == null) {
                composer.b0(213377384);
                composer.p(false);
            }
            else {
                composer.b0(213377385);
                final long surfaceColor = f31.b(0.1f, j31.c);
                final nh8 surfaceShape = oh8.b(8.0f);
                final sf6 surfaceModifier = w39.f(base, 1.0f);
                nf9.a(surfaceModifier, surfaceShape, surfaceColor, 0L, 0.0f, 0.0f, null, l26.I(-1222403553, new o6(summaryText, (byte)6), composer), composer, 12582918, 120);
                mc6.z(base, 8.0f, composer, false);
            }
            final sf6 actionsModifier = w39.f(base, 1.0f);
            // The action row spaces its buttons 12.0f apart. Each button is a 40.0f square filled
            // with colors.a at 0.1f alpha and shaped by oh8.a.
            final xh8 actionsPolicy = vh8.a(new hx(12.0f, true, new ks0((byte)16)), rowAlignment, composer, 54);
            final int actionsHash = Long.hashCode(composer.T);
            final qi7 actionsLocals = composer.l();
            final sf6 actionsMaterialized = oda.M(composer, actionsModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.o0();
            }
            w53.G(fa.R, composer, actionsPolicy);
            w53.G(fa.Q, composer, actionsLocals);
            s41.s(actionsHash, composer, hashSetter, composer);
            w53.G(fa.P, composer, actionsMaterialized);
            final boolean followKeyChanged = composer.h(accountKey);
            final jo5 onFollow = this.onFollow;
            // The follow callback is rebuilt when either accountKey or the onFollow object
            // changes. The bitwise OR evaluates both h() calls, so neither comparison is skipped.
            final boolean followChanged = followKeyChanged | composer.h(onFollow);
            Object followAction = composer.O();
            if (followChanged || followAction == empty) {
                followAction = new z81(accountKey, onFollow, (byte)0);
                composer.l0(followAction);
            }
            final mv3 onFollowClick = (mv3)followAction;
            final sf6 followButton = sy8.f(w39.p(base, 40.0f), f31.b(0.1f, colors.a), oh8.a);
            // Follow, mute and the third button share canEdit's rule but re-read the busy state at
            // this point. For example, with compact true, all three buttons are disabled even when
            // not busy.
            final boolean followEnabled = !isCompact && !((Boolean)busyState.getValue()).booleanValue();
            final o61 followIcon = l26.I(861688675, new fz(colors, (byte)1), composer);
            b22.i(onFollowClick, followButton, followEnabled, null, null, followIcon, composer, 1572864, 56);
            final boolean muteKeyChanged = composer.h(accountKey);
            final jo5 onMute = this.onMute;
            final boolean muteChanged = muteKeyChanged | composer.h(onMute);
            Object muteAction = composer.O();
            if (muteChanged || muteAction == empty) {
                muteAction = new z81(accountKey, onMute, (byte)1);
                composer.l0(muteAction);
            }
            final mv3 onMuteClick = (mv3)muteAction;
            final sf6 muteButton = sy8.f(w39.p(base, 40.0f), f31.b(0.1f, colors.a), oh8.a);
            final boolean muteEnabled = !isCompact && !((Boolean)busyState.getValue()).booleanValue();
            final o61 muteIcon = l26.I(-1663215078, new fz(colors, (byte)2), composer);
            b22.i(onMuteClick, muteButton, muteEnabled, null, null, muteIcon, composer, 1572864, 56);
            // The third button's v81 (kind 2) callback depends only on accountKey.
            final boolean thirdKeyChanged = composer.h(accountKey);
            Object thirdAction = composer.O();
            if (thirdKeyChanged || thirdAction == empty) {
                thirdAction = new v81(accountKey, (byte)2);
                composer.l0(thirdAction);
            }
            b22.i((mv3)thirdAction, sy8.f(w39.p(base, 40.0f), f31.b(0.1f, colors.a), oh8.a), !isCompact && !((Boolean)busyState.getValue()).booleanValue(), null, null, l26.I(-1134974629, new fz(colors, (byte)3), composer), composer, 1572864, 56);
            final gu4 localHolder = hu6.a;
            // The menu button is drawn only when uc9.L0 returns false for the literal string.
            // Otherwise an empty group is opened and closed.
            if (uc9.L0("YOUR_API_KEY")) {
                composer.b0(-1557607619);
                composer.p(false);
            }
            else {
                composer.b0(-1558319317);
                final ga9 menuOpen = this.isMenuOpen;
                // The menu button also needs the isMenuOpen state to be false. For example, with
                // not busy, not compact and the menu open, it is disabled. Its zs0 (kind 12) over
                // onMenuDismiss is built once.
                final boolean menuEnabled = !((Boolean)menuOpen.getValue()).booleanValue() && !isCompact && !((Boolean)busyState.getValue()).booleanValue();
                final sf6 menuButton = sy8.f(w39.p(base, 40.0f), f31.b(0.1f, colors.a), oh8.a);
                Object menuAction = composer.O();
                if (menuAction == empty) {
                    menuAction = new zs0(this.onMenuDismiss, (byte)12);
                    composer.l0(menuAction);
                }
                b22.i((mv3)menuAction, menuButton, menuEnabled, null, null, l26.I(875224126, new ki0(colors, menuOpen, (byte)1), composer), composer, 1572870, 56);
                composer.p(false);
            }
            final e79 scrollState = this.scrollState;
            // The k8 callback is rebuilt only when scrollState changes. It captures the current
            // onRetry holder and paddingValues at that moment, and its re0 icon also reads the
            // onRetry holder.
            final boolean scrollChanged = composer.f(scrollState);
            Object scrollAction = composer.O();
            final an6 retryState = this.onRetry;
            if (scrollChanged || scrollAction == empty) {
                scrollAction = new k8(scrollState, retryState, paddingValues, (byte)9);
                composer.l0(scrollAction);
            }
            final mv3 onScrollClick = (mv3)scrollAction;
            final sf6 scrollButton = sy8.f(w39.p(base, 40.0f), f31.b(0.1f, colors.a), oh8.a);
            final o61 scrollIcon = l26.I(-606734180, new re0(colors, retryState, (byte)1), composer);
            b22.i(onScrollClick, scrollButton, false, null, null, scrollIcon, composer, 1572864, 60);
            q53.l(composer, new d25(1.0f, true));
            // The last button ignores isCompact and checks only the busy state. For example, with
            // compact true and not busy, it stays enabled while the other action buttons are
            // disabled.
            final boolean lastEnabled = !((Boolean)busyState.getValue()).booleanValue();
            final sf6 lastButton = sy8.f(w39.p(base, 40.0f), f31.b(0.1f, colors.a), oh8.a);
            final boolean lastKeyChanged = composer.h(accountKey);
            Object lastAction = composer.O();
            if (lastKeyChanged || lastAction == empty) {
                lastAction = new v81(accountKey, (byte)3);
                composer.l0(lastAction);
            }
            b22.i((mv3)lastAction, lastButton, lastEnabled, null, null, l26.I(-78493731, new fz(colors, (byte)4), composer), composer, 1572864, 56);
            // This p(true) closes the action row before the dialog check, so the dialog is not
            // emitted inside the row.
            composer.p(true);
            // When the onRetry state is true, qe7.a is shown for accountKey. Its action is a y81
            // of kind 4 over onAction, and its dismiss is an s6 (kind 21) over onRetry2 built
            // once.
            if (((Boolean)retryState.getValue()).booleanValue()) {
                composer.b0(219557514);
                final boolean dialogKeyChanged = composer.h(accountKey);
                Object dialogAction = composer.O();
                if (dialogKeyChanged || dialogAction == empty) {
                    dialogAction = new y81(accountKey, this.onAction, (byte)4);
                    composer.l0(dialogAction);
                }
                final ov3 onDialogAction = (ov3)dialogAction;
                Object dismissAction = composer.O();
                if (dismissAction == empty) {
                    dismissAction = new s6(this.onRetry2, (byte)21);
                    composer.l0(dismissAction);
                }
                qe7.a(accountKey, onDialogAction, (ov3)dismissAction, null, composer, 392);
                composer.p(false);
            }
            else {
                composer.b0(219979393);
                composer.p(false);
            }
            // These two p(true) calls close the footer column and then the outer column, in the
            // reverse of the order they were opened.
            composer.p(true);
            composer.p(true);
        }
        else {
            // U() runs only when R reports that the body can be skipped, and no node is opened on
            // this path.
            composer.U();
        }
        // Both paths return the same j8a.a value.
        return j8a.a;
    }
}
