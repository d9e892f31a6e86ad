/*
 * Draws one live stream screen from a stream and about thirty values captured in the constructor,
 * and only method a does any work. If the session is null, a shows a centred notice. Otherwise it
 * builds nested nodes: the player view, the top icon buttons, the title/host/follow row, stream
 * info, an overflow menu, the optional zap button, the subtitle, the message controls and list,
 * and the reply bar. After those come dialogs and a sheet, each shown only while its own state
 * holder says so. Click handlers are cached and reused between runs, and each b0/f0 is balanced by
 * a later p call on every path.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.relay.HavenConfig;

import java.util.List;
import java.util.Map;

/**
 * Immutable holder of everything a needs. Plain values such as stream, hostName and showSidebar
 * are read directly. The an6/ga9 fields are read through getValue on each run, and several of them
 * are also captured by the cached handlers built in a.
 */
public final class LiveStreamScreen implements dw3 {
    /**
     * Source of the title, host pubkey and participant count. Also captured by most handlers, and
     * a change to it rebuilds those handlers.
     */
    public final LiveStream stream;
    /**
     * Whether this is null picks between the notice branch and the full screen. When it is present
     * it is handed to PlayerViewFactory.
     */
    public final tm7 session;
    public final BlossomUploadViewModel viewModel;
    public final mv3 onTap;
    public final ay6 colors;
    /**
     * Read only for its size and emptiness, which drive the count toggle. The list content comes
     * from pinnedNotes.
     */
    public final List messages;
    public final an6 expandedState;
    /**
     * Passed to ChatViews.messageList as the list's items.
     */
    public final List pinnedNotes;
    /**
     * Used twice: directly as the message list's profile callback, and wrapped in the
     * ProfileClickHandler instances for the host line and stream info.
     */
    public final ov3 onProfileClick;
    public final UrlOpener navigator;
    /**
     * When null, the host line falls back to the first eight characters of the stream's host
     * pubkey.
     */
    public final String hostName;
    /**
     * Its value is cast to a Map keyed by pubkey with FeedProfile values. It feeds the message
     * list and the name shown in the user actions dialog.
     */
    public final ga9 profilesState;
    public final tm7 listState;
    /**
     * When true, adds the external-link icon button beside the close button.
     */
    public final boolean showSidebar;
    public final Context context;
    public final an6 followingState;
    /**
     * Its value is cast to a List. The follow button shows as following when this list contains
     * the stream's host pubkey.
     */
    public final ga9 followedPubkeys;
    /**
     * Despite its name, a reads it only as the overflow dropdown's open flag and hands it to
     * StateToggle and StreamMenuContent.
     */
    public final an6 isZapping;
    /**
     * While its value is true, a draws the confirm dialog built on StreamDialogHandler.
     * StreamMenuContent also receives it.
     */
    public final an6 isBookmarked;
    /**
     * While its value is true, a draws the alert dialog. StreamMenuContent also receives it.
     */
    public final an6 showComments;
    /**
     * Toggled by the zap button. While its value is true, the zap sheet is shown.
     */
    public final an6 showFab;
    /**
     * A null value skips the subtitle line and its spacer.
     */
    public final ga9 subtitle;
    /**
     * Set through the message list's media callback. A non-null value opens the media confirm
     * dialog.
     */
    public final an6 selectedMedia;
    /**
     * Set through the message list's user callback. A non-null value opens the user actions
     * dialog.
     */
    public final an6 selectedUserPubkey;
    /**
     * Holds the reply text. Read for the text field and for the send button's enabled check, and
     * written through two separate StateSetter handlers.
     */
    public final an6 replyText;
    public final ga9 canSend;
    public final ga9 saveGifsEnabled;
    /**
     * When true, disables the send button whatever the reply text is.
     */
    public final ga9 isLoading;

    /**
     * Stores every argument as given, with no checks. A null session is legal and selects the
     * notice branch in a.
     */
    public LiveStreamScreen(LiveStream stream, tm7 session, BlossomUploadViewModel viewModel,
                            mv3 onTap, ay6 colors, List messages,
                            an6 expandedState, List pinnedNotes,
                            ov3 onProfileClick, UrlOpener navigator,
                            String hostName, an6 profilesState,
                            tm7 listState, boolean showSidebar,
                            Context context, an6 followingState,
                            an6 followedPubkeys, an6 isZapping,
                            an6 isBookmarked, an6 showComments,
                            an6 showFab, an6 subtitle,
                            an6 selectedMedia, an6 selectedUserPubkey,
                            an6 replyText, an6 canSend,
                            an6 saveGifsEnabled, an6 isLoading) {
        this.stream = stream; this.session = session; this.viewModel = viewModel;
        this.onTap = onTap; this.colors = colors; this.messages = messages;
        this.expandedState = expandedState; this.pinnedNotes = pinnedNotes;
        this.onProfileClick = onProfileClick; this.navigator = navigator;
        this.hostName = hostName; this.profilesState = profilesState;
        this.listState = listState; this.showSidebar = showSidebar;
        this.context = context; this.followingState = followingState;
        this.followedPubkeys = followedPubkeys; this.isZapping = isZapping;
        this.isBookmarked = isBookmarked; this.showComments = showComments;
        this.showFab = showFab; this.subtitle = subtitle;
        this.selectedMedia = selectedMedia; this.selectedUserPubkey = selectedUserPubkey;
        this.replyText = replyText; this.canSend = canSend;
        this.saveGifsEnabled = saveGifsEnabled; this.isLoading = isLoading;
    }

    /**
     * Casts its three arguments to FloatMetrics, ax and Integer, and always returns j8a.a. All
     * screen content is produced by calls on the composer in a fixed order, and each cached
     * handler sits in that order next to the widget that uses it.
     */
    @Override
    public final Object a(Object scopeArg, Object composerArg, Object changedArg) {
        // These four keys are passed to the updateIfChanged and setCompositeKeyHash calls that
        // follow every node opened with f0.
        CompositionKey modifierKey = MediaUploader.MODIFIER_KEY;
        CompositionKey hashKey = MediaUploader.VARIANT_18;
        CompositionKey localsKey = MediaUploader.VARIANT_16;
        CompositionKey measureKey = MediaUploader.MEASURE_POLICY_KEY;
        // A scopeArg of another type throws ClassCastException here, before any composer call.
        FloatMetrics outer = (FloatMetrics) scopeArg;
        ax composer = (ax) composerArg;
        int flags = (Integer) changedArg;
        // Throws NullPointerException at once when scopeArg is null, so a null scope never reaches
        // the padding calls.
        outer.getClass();
        // Sets a bit only when neither of the bits in 6 is set. For flags 0 it becomes 4 if
        // composer.f(outer) is true, or 2 otherwise.
        if ((flags & 6) == 0) flags |= composer.f(outer) ? 4 : 2;
        // For flags 4, flags & 19 is 4, which is not 18, so the second argument is true. Only a
        // value whose masked bits are exactly 18 passes false.
        boolean draw = composer.R(flags & 1, (flags & 19) != 18);
        // Returned on every path, and also used as the fixed key for the message list's pointer
        // input.
        j8a unit = j8a.a;
        if (draw) {
            // Every modifier chain below starts from this EMPTY base, so no chain inherits
            // another's padding or size.
            Dimens2 modifier = Dimens2.EMPTY;
            tm7 session = this.session;
            // Passed to composer.k whenever composer.S is true, in every node sequence of this
            // method.
            Arrangement2 nodeFactory = Dimens.NODE_FACTORY;
            if (session == null) {
                // The player session is gone: show a centered notice instead of the stream
                composer.b0(833265068);
                AlignmentKey center = MediaUploader.ALIGN_CENTER;
                // Fills the whole area, then applies the padding computed from the scope argument,
                // so the notice respects the same outer padding as the full screen.
                Modifier4 sf = PaddingFactory.paddingValues(SizeModifiers.fillSize(modifier, 1f), outer);
                BoxPolicy box = GlobeRenderer.boxPolicy(center, false);
                // Each node in this method repeats one sequence: read the hash and locals,
                // remember the modifier, call f0, then k or o0 depending on S, then update the
                // measure policy, locals, hash and modifier in that order.
                int hash = Long.hashCode(composer.T);
                qi7 locals = composer.l();
                Modifier4 sf1 = VaultScreenUtilsKt.rememberModifier(composer, sf);
                ConstantsHolder.FALLBACK.getClass();
                composer.f0();
                if (composer.S) { composer.k(nodeFactory); } else { composer.o0(); }
                AppHelpers3.updateIfChanged(measureKey, composer, box);
                AppHelpers3.updateIfChanged(localsKey, composer, locals);
                ArrayListUtils.setCompositeKeyHash(hash, composer, hashKey, composer);
                AppHelpers3.updateIfChanged(modifierKey, composer, sf1);
                EmojiComposables.text("That stream is no longer listed. Live events expire — go back and refresh.",
                        null, ColorPalette2.textSecondary(), UiUtils.packInt(14),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24582, 0, 262122);
                // The p(true) balances this notice node's f0, and the p(false) balances
                // b0(833265068).
                composer.p(true); composer.p(false);
            } else {
                composer.b0(833674454);
                // The group opened just above is closed immediately and empty, unlike the notice
                // branch, which keeps its content inside its group.
                composer.p(false);
                // The outer column takes the scope padding directly, without the fill-size step
                // used by the notice.
                Modifier4 sf = PaddingFactory.paddingValues(modifier, outer);
                fx arrangement = Alignments.START;
                ma0 verticalTop = MediaUploader.VERTICAL_BIAS_TOP;
                // The same arrangement and verticalTop pair is reused for column1 and column2
                // below.
                b41 column = SharedValueCache.remember(arrangement, verticalTop, composer, 0);
                int hash = Long.hashCode(composer.T);
                qi7 locals = composer.l();
                Modifier4 sf1 = VaultScreenUtilsKt.rememberModifier(composer, sf);
                ConstantsHolder.FALLBACK.getClass();
                composer.f0();
                if (composer.S) { composer.k(nodeFactory); } else { composer.o0(); }
                AppHelpers3.updateIfChanged(measureKey, composer, column);
                AppHelpers3.updateIfChanged(localsKey, composer, locals);
                ArrayListUtils.setCompositeKeyHash(hash, composer, hashKey, composer);
                AppHelpers3.updateIfChanged(modifierKey, composer, sf1);
                AlignmentKey topStart = MediaUploader.ALIGN_TOP_START;
                BoxPolicy box0 = GlobeRenderer.boxPolicy(topStart, false);
                int hash1 = Long.hashCode(composer.T);
                qi7 locals1 = composer.l();
                Modifier4 sf2 = VaultScreenUtilsKt.rememberModifier(composer, modifier);
                composer.f0();
                if (composer.S) { composer.k(nodeFactory); } else { composer.o0(); }
                AppHelpers3.updateIfChanged(measureKey, composer, box0);
                AppHelpers3.updateIfChanged(localsKey, composer, locals1);
                ArrayListUtils.setCompositeKeyHash(hash1, composer, hashKey, composer);
                AppHelpers3.updateIfChanged(modifierKey, composer, sf2);
                // Full-width base with the ratio 16f/9f (about 1.78) applied, then a background
                // with the default brush and ChatUi.DEFAULT_SCALE. The player view is drawn with
                // this modifier.
                Modifier4 sf3 = BackgroundModifiers.background(
                        RelayHelpers.applyElevation(
                                SizeModifiers.fillWidth(modifier, 1f), 16f / 9f, false),
                        Color2.DEFAULT_BRUSH, ChatUi.DEFAULT_SCALE);
                // A PlayerViewFactory is made and stored with l0 only when h reports a change for
                // session or O returns the EMPTY marker. Otherwise the object O returned is
                // reused. Every handler below follows this pattern.
                boolean h = composer.h(session);
                Object changeHandler = composer.O();
                EmptyComposerMarker emptyMarker = ComposerConstants.EMPTY;
                if (h || changeHandler == emptyMarker) {
                    changeHandler = new PlayerViewFactory(session, (byte) 2);
                    composer.l0(changeHandler);
                }
                ov3 onChange = (ov3) changeHandler;
                // This read carries no change check, so the ValueMapper is created once and kept
                // for as long as O keeps returning it.
                Object mapper = composer.O();
                if (mapper == emptyMarker) {
                    mapper = new ValueMapper((byte) 5);
                    composer.l0(mapper);
                }
                ChatUi.androidView(onChange, sf3, (ov3) mapper, null, composer, 3120, 20);
                LiveStream stream = this.stream;
                // The non-short-circuit | makes every h and f call run on each pass, even after an
                // earlier one returns true. With || some checks would be skipped and the sequence
                // of composer calls would change.
                boolean h1 = composer.h(stream);
                String hostName = this.hostName;
                boolean z5 = h1 | composer.f(hostName);
                ga9 profilesState = this.profilesState;
                boolean z6 = z5 | composer.f(profilesState);
                tm7 listState = this.listState;
                boolean z8 = z6 | composer.h(listState);
                mv3 onTap = this.onTap;
                boolean z9 = z8 | composer.f(onTap);
                Object onOpen = composer.O();
                if (z9 || onOpen == emptyMarker) {
                    // Rebuilt when the stream, host name, profiles holder, list state or onTap
                    // changes. It differs from the handler built for streamInfo only in its last
                    // byte argument.
                    onOpen = new StreamProfileAction(stream, hostName, listState, onTap, profilesState, (byte) 0);
                    composer.l0(onOpen);
                }
                mv3 onOpenProfile = (mv3) onOpen;
                // The first icon button, drawn over the player in the top-start box with 6f
                // padding on all sides.
                EmojiInputFilterWrapper.iconButton(onOpenProfile, PaddingFactory.paddingAll(modifier, 6f), false, null, null, AppHelpers2.shareIcon, composer, 1572912, 60);
                AlignmentKey topEnd = MediaUploader.ALIGN_TOP_END;
                // Aligns the following row to the top end of the box, so the external and close
                // buttons sit at the opposite corner from the share button.
                Modifier4 sf4 = SfTransformer.INSTANCE.align(modifier, topEnd);
                ex contentScale = Alignments.FIT;
                xh8 xh = LayoutDefaults.rememberAlignment(contentScale, MediaUploader.BIAS_START, composer, 0);
                int hash2 = Long.hashCode(composer.T);
                qi7 locals2 = composer.l();
                Modifier4 sf5 = VaultScreenUtilsKt.rememberModifier(composer, sf4);
                composer.f0();
                if (composer.S) { composer.k(nodeFactory); } else { composer.o0(); }
                AppHelpers3.updateIfChanged(measureKey, composer, xh);
                AppHelpers3.updateIfChanged(localsKey, composer, locals2);
                ArrayListUtils.setCompositeKeyHash(hash2, composer, hashKey, composer);
                AppHelpers3.updateIfChanged(modifierKey, composer, sf5);
                UrlOpener navigator = this.navigator;
                boolean showSidebar = this.showSidebar;
                Context context = this.context;
                // Each branch opens and closes its own keyed group, so the external button can
                // appear or disappear without disturbing the calls after it.
                if (showSidebar) {
                    composer.b0(-361191714);
                    boolean changedExternal = composer.h(navigator) | composer.h(context);
                    Object externalHandler = composer.O();
                    if (changedExternal || externalHandler == emptyMarker) {
                        // Captures navigator and context, and is rebuilt only when h reports a
                        // change for either one.
                        externalHandler = new ClickHandler(navigator, context, (byte) 7);
                        composer.l0(externalHandler);
                    }
                    EmojiInputFilterWrapper.iconButton((mv3) externalHandler, PaddingFactory.paddingAll(modifier, 6f), false, null, null, AppHelpers2.externalIcon, composer, 1572912, 60);
                    composer.p(false);
                } else {
                    composer.b0(-360307594);
                    composer.p(false);
                }
                boolean h2 = composer.h(navigator);
                an6 followingState = this.followingState;
                boolean changedClose = h2 | composer.f(followingState);
                Object closeHandler = composer.O();
                if (changedClose || closeHandler == emptyMarker) {
                    // Captures navigator and followingState, even though it backs the close icon.
                    closeHandler = new ClickHandler(navigator, followingState, (byte) 8);
                    composer.l0(closeHandler);
                }
                EmojiInputFilterWrapper.iconButton((mv3) closeHandler, PaddingFactory.paddingAll(modifier, 6f), false, null, null, AppHelpers2.closeIcon, composer, 1572912, 60);
                // These two p(true) calls balance the f0 calls of the top-end row and of the
                // player box, in that order.
                composer.p(true);
                composer.p(true);
                // The details column has 16f horizontal and 12f vertical padding, below the player
                // box.
                Modifier4 sf7 = PaddingFactory.paddingSymmetric(modifier, 16f, 12f);
                b41 column1 = SharedValueCache.remember(arrangement, verticalTop, composer, 0);
                int hash3 = Long.hashCode(composer.T);
                qi7 locals3 = composer.l();
                Modifier4 sf8 = VaultScreenUtilsKt.rememberModifier(composer, sf7);
                composer.f0();
                if (composer.S) { composer.k(nodeFactory); } else { composer.o0(); }
                AppHelpers3.updateIfChanged(measureKey, composer, column1);
                AppHelpers3.updateIfChanged(localsKey, composer, locals3);
                ArrayListUtils.setCompositeKeyHash(hash3, composer, hashKey, composer);
                AppHelpers3.updateIfChanged(modifierKey, composer, sf8);
                VerticalAlign centerVertically = MediaUploader.CENTER_VERTICALLY;
                xh8 row = LayoutDefaults.rememberAlignment(contentScale, centerVertically, composer, 48);
                int hash4 = Long.hashCode(composer.T);
                qi7 locals4 = composer.l();
                Modifier4 sf9 = VaultScreenUtilsKt.rememberModifier(composer, modifier);
                composer.f0();
                if (composer.S) { composer.k(nodeFactory); } else { composer.o0(); }
                AppHelpers3.updateIfChanged(measureKey, composer, row);
                AppHelpers3.updateIfChanged(localsKey, composer, locals4);
                ArrayListUtils.setCompositeKeyHash(hash4, composer, hashKey, composer);
                // Weight 1f with fill true, so the title column takes the row width left over
                // after the later siblings.
                WeightModifier weighted = RowHelpers.weightedModifier(composer, sf9, modifierKey, 1f, true);
                b41 column2 = SharedValueCache.remember(arrangement, verticalTop, composer, 0);
                int hash5 = Long.hashCode(composer.T);
                qi7 locals5 = composer.l();
                Modifier4 sf10 = VaultScreenUtilsKt.rememberModifier(composer, weighted);
                composer.f0();
                if (composer.S) { composer.k(nodeFactory); } else { composer.o0(); }
                AppHelpers3.updateIfChanged(measureKey, composer, column2);
                AppHelpers3.updateIfChanged(localsKey, composer, locals5);
                ArrayListUtils.setCompositeKeyHash(hash5, composer, hashKey, composer);
                AppHelpers3.updateIfChanged(modifierKey, composer, sf10);
                String title = stream.getTitle();
                // A null title is shown as "Untitled stream", in the primary text colour at size
                // 18 and semi-bold weight.
                EmojiComposables.text(title == null ? "Untitled stream" : title, null, ColorPalette2.textPrimary(), UiUtils.packInt(18), null, FontWeights.SEMI_BOLD, null, 0L, null,
                        null, UiUtils.packInt(24), 0, false, 2, 0, null, composer, 1597440, 24624, 243626);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 4f));
                xh8 row1 = LayoutDefaults.rememberAlignment(contentScale, centerVertically, composer, 48);
                int hash6 = Long.hashCode(composer.T);
                qi7 locals6 = composer.l();
                Modifier4 sf11 = VaultScreenUtilsKt.rememberModifier(composer, modifier);
                composer.f0();
                if (composer.S) { composer.k(nodeFactory); } else { composer.o0(); }
                AppHelpers3.updateIfChanged(measureKey, composer, row1);
                AppHelpers3.updateIfChanged(localsKey, composer, locals6);
                ArrayListUtils.setCompositeKeyHash(hash6, composer, hashKey, composer);
                AppHelpers3.updateIfChanged(modifierKey, composer, sf11);
                // Host line falls back to the first characters of the host's pubkey
                StringBuilder builder = new StringBuilder(hostName == null ? StringHelpers.takeChars(8, stream.getHostPubkey()) : hostName);
                Number participants = stream.getParticipants();
                // Only a non-null count adds the suffix. For example, hostName "host" with 42
                // participants gives "host · 42 watching", and intValue truncates a fractional
                // count such as 3.7 to 3.
                if (participants != null) {
                    builder.append(" \u00b7 " + participants.intValue() + " watching");
                }
                String hostLine = builder.toString();
                long hostColor = ColorPalette2.textSecondary();
                long hostSize = UiUtils.packInt(13);
                // Weight 1f with fill false, so the host line shares the row with the follow
                // button and does not push it out.
                WeightModifier hostWeight = new WeightModifier(1f, false);
                ov3 onProfileClick = this.onProfileClick;
                boolean changedProfile = composer.f(onProfileClick) | composer.h(stream);
                Object profileHandler = composer.O();
                if (changedProfile || profileHandler == emptyMarker) {
                    profileHandler = new ProfileClickHandler(onProfileClick, stream, (byte) 0);
                    composer.l0(profileHandler);
                }
                // The clickable's label is the accessibility text for the host line, and taps go
                // to the cached ProfileClickHandler.
                EmojiComposables.text(hostLine, ClickableModifiers.clickable(hostWeight, false, "Open the streamer's profile", null, (mv3) profileHandler, 13), hostColor, hostSize, null, null, null, 0L,
                        null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640);
                Spacers.spacer(composer, SizeModifiers.width(modifier, 8f));
                // Read fresh on every pass, so the follow button's state follows the holder even
                // though followHandler is rebuilt only for viewModel or stream changes.
                boolean following = ((List) followedPubkeys.getValue()).contains(stream.getHostPubkey());
                BlossomUploadViewModel viewModel = this.viewModel;
                boolean changedFollow = composer.h(viewModel) | composer.h(stream);
                Object followHandler = composer.O();
                if (changedFollow || followHandler == emptyMarker) {
                    followHandler = new ClickHandler(viewModel, stream, (byte) 9);
                    composer.l0(followHandler);
                }
                LiveStreamWidgets.followButton(following, (mv3) followHandler, composer, 0);
                // These two p(true) calls balance the f0 calls of the host row and of the weighted
                // title column.
                composer.p(true);
                composer.p(true);
                // The same five checks as the share icon's handler, so both StreamProfileAction
                // instances are rebuilt together.
                boolean changedInfo = composer.h(stream) | composer.f(hostName) | composer.f(profilesState) | composer.h(listState) | composer.f(onTap);
                Object shareHandler = composer.O();
                if (changedInfo || shareHandler == emptyMarker) {
                    shareHandler = new StreamProfileAction(stream, hostName, listState, onTap, profilesState, (byte) 1);
                    composer.l0(shareHandler);
                }
                mv3 onShare = (mv3) shareHandler;
                boolean changedHost = composer.f(onProfileClick) | composer.h(stream);
                Object hostHandler = composer.O();
                if (changedHost || hostHandler == emptyMarker) {
                    hostHandler = new ProfileClickHandler(onProfileClick, stream, (byte) 1);
                    composer.l0(hostHandler);
                }
                mv3 onHost = (mv3) hostHandler;
                boolean changedVm = composer.h(viewModel);
                Object vmHandler = composer.O();
                if (changedVm || vmHandler == emptyMarker) {
                    vmHandler = new BoundHandler(viewModel, (byte) 18);
                    composer.l0(vmHandler);
                }
                // Placed inside the outer details row, after the title column and before the menu
                // box.
                LiveStreamWidgets.streamInfo(stream, hostName, onShare, onHost, (mv3) vmHandler, composer, LiveStream.$stable);
                BoxPolicy box1 = GlobeRenderer.boxPolicy(topStart, false);
                int hash7 = Long.hashCode(composer.T);
                qi7 locals7 = composer.l();
                Modifier4 sf12 = VaultScreenUtilsKt.rememberModifier(composer, modifier);
                composer.f0();
                if (composer.S) { composer.k(nodeFactory); } else { composer.o0(); }
                AppHelpers3.updateIfChanged(measureKey, composer, box1);
                AppHelpers3.updateIfChanged(localsKey, composer, locals7);
                ArrayListUtils.setCompositeKeyHash(hash7, composer, hashKey, composer);
                AppHelpers3.updateIfChanged(modifierKey, composer, sf12);
                // StateToggle has no change check, so it keeps the isZapping holder from the first
                // pass it was built on. The dismiss toggle below works the same way.
                Object menuToggle = composer.O();
                an6 isZapping = this.isZapping;
                if (menuToggle == emptyMarker) {
                    menuToggle = new StateToggle(isZapping, (byte) 8);
                    composer.l0(menuToggle);
                }
                ay6 colors = this.colors;
                EmojiInputFilterWrapper.iconButton((mv3) menuToggle, null, false, null, null, ComposableLambdas.composableLambda(-553141760, new ColoredContent(colors, (byte) 12), composer), composer,
                        1572870, 62);
                // Re-read on each pass to decide whether the dropdown is open. The toggle handlers
                // built above use the same holder.
                boolean menuOpen = (Boolean) isZapping.getValue();
                Object menuDismiss = composer.O();
                if (menuDismiss == emptyMarker) {
                    menuDismiss = new StateToggle(isZapping, (byte) 9);
                    composer.l0(menuDismiss);
                }
                an6 isBookmarked = this.isBookmarked;
                an6 showComments = this.showComments;
                // StreamMenuContent receives the stream, the context and three holders, so choices
                // in the menu can reach the bookmark dialog and the comments dialog.
                Menus.dropdownMenu(menuOpen, (mv3) menuDismiss, null, 0L, null, null, null, 0L, 0.0F,
                        ComposableLambdas.composableLambda(-847677625, new StreamMenuContent(stream, context, isZapping, isBookmarked, showComments, (byte) 8), composer), composer, 48, 2044);
                composer.p(true);
                // The zap button appears only when the value read for FeatureLocals.ZAPS_ENABLED
                // is true. Either branch opens and closes its own group.
                boolean zapsEnabled = (Boolean) composer.j(FeatureLocals.ZAPS_ENABLED);
                an6 showFab = this.showFab;
                if (zapsEnabled) {
                    composer.b0(-435389542);
                    Object fabToggle = composer.O();
                    if (fabToggle == emptyMarker) {
                        // Flips showFab, which later decides whether the zap sheet is shown.
                        fabToggle = new StateToggle(showFab, (byte) 10);
                        composer.l0(fabToggle);
                    }
                    mv3 onFab = (mv3) fabToggle;
                    ButtonStyle fabStyle = ButtonColorDefaults.STYLE;
                    Buttons.button(onFab, null, false, null, ButtonColorDefaults.colors(colors.a, 0L, 0L, 0L, composer, 14), null, null, null, AppHelpers2.zapButtonContent, composer, 805306374,
                            494);
                    composer.p(false);
                } else {
                    composer.b0(-611929818);
                    composer.p(false);
                }
                // Balances the f0 of the outer details row that holds the title column, stream
                // info, menu and zap button.
                composer.p(true);
                String subtitleText = (String) subtitle.getValue();
                // A null subtitle produces only an empty keyed group. Otherwise an 8f spacer and
                // the text are placed in a group under the next key.
                if (subtitleText == null) {
                    composer.b0(1834348757);
                    composer.p(false);
                } else {
                    ArrayListUtils.beginGroupWithSpacer(composer, 1834348758, modifier, 8f, composer);
                    EmojiComposables.text(subtitleText, null, colors.e, UiUtils.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262122);
                    composer.p(false);
                }
                // Balances column1's f0, so the divider and everything after it sit directly in
                // the outer column.
                composer.p(true);
                // The divider uses the accent colour colors.a at 0.12 alpha.
                Dividers.divider(null, 0.0F, Color2.withAlpha(0.12F, colors.a), composer, 0, 3);
                List messages = this.messages;
                // With no messages the count toggle is skipped entirely. Otherwise it shows the
                // list size and the expanded flag, with separate singular and plural labels.
                if (!messages.isEmpty()) {
                    composer.b0(1148158331);
                    int size = messages.size();
                    an6 expandedState = this.expandedState;
                    boolean expanded = (Boolean) expandedState.getValue();
                    long accent = colors.a;
                    boolean changedExpanded = composer.f(expandedState);
                    Object expandToggle = composer.O();
                    if (changedExpanded || expandToggle == emptyMarker) {
                        // Rebuilt only when f reports a change for the expandedState holder
                        // itself, not when its value flips.
                        expandToggle = new StateToggle(expandedState, (byte) 11);
                        composer.l0(expandToggle);
                    }
                    ChatControls.countToggle(size, expanded, accent, (mv3) expandToggle, null, "message", "messages", composer, 1769472, 16);
                    composer.p(false);
                } else {
                    composer.b0(1148501408);
                    composer.p(false);
                }
                // One snapshot of the profile map per pass, shared by the message list.
                Map profiles = (Map) profilesState.getValue();
                Object mediaSetter = composer.O();
                an6 selectedMedia = this.selectedMedia;
                if (mediaSetter == emptyMarker) {
                    // The message list's media and user callbacks are StateSetter handlers on
                    // selectedMedia and selectedUserPubkey. The dialogs at the end of this method
                    // are shown while those holders are non-null.
                    mediaSetter = new StateSetter(selectedMedia, (byte) 8);
                    composer.l0(mediaSetter);
                }
                ov3 onMediaClick = (ov3) mediaSetter;
                Object userSetter = composer.O();
                an6 selectedUserPubkey = this.selectedUserPubkey;
                if (userSetter == emptyMarker) {
                    userSetter = new StateSetter(selectedUserPubkey, (byte) 9);
                    composer.l0(userSetter);
                }
                ov3 onUserClick = (ov3) userSetter;
                WeightModifier listWeight = new WeightModifier(1f, true);
                boolean changedTap = composer.h(navigator);
                Object tapHandler = composer.O();
                if (changedTap || tapHandler == emptyMarker) {
                    tapHandler = new TapHandler(navigator, (byte) 3);
                    composer.l0(tapHandler);
                }
                // Weight 1f with fill true, so the list takes the outer column's leftover height.
                // Pointer input is keyed on the constant unit and handled by TapHandler, which
                // captures navigator.
                Modifier4 listModifier = PointerModifiers.pointerInput(listWeight, unit, (PointerInputEventHandler) tapHandler);
                ChatViews.messageList(pinnedNotes, profiles, onMediaClick, onProfileClick, onUserClick, false, listModifier, composer, 24960, 32);
                // Full width, then navigation-bar insets, then IME insets, then padding of 12f
                // left and right and 8f top and bottom. This keeps the reply bar above the
                // keyboard and system bar.
                Modifier4 sf14 = PaddingFactory.paddingEach(InsetModifiers.insetsPadding(InsetModifiers.insetsPadding(SizeModifiers.fillWidth(modifier, 1f), InsetModifiers.NAVIGATION_BARS), InsetModifiers.IME), 12f, 8f, 12f, 8f);
                xh8 row2 = LayoutDefaults.rememberAlignment(contentScale, centerVertically, composer, 48);
                int hash8 = Long.hashCode(composer.T);
                qi7 locals8 = composer.l();
                Modifier4 sf15 = VaultScreenUtilsKt.rememberModifier(composer, sf14);
                composer.f0();
                if (composer.S) { composer.k(nodeFactory); } else { composer.o0(); }
                AppHelpers3.updateIfChanged(measureKey, composer, row2);
                AppHelpers3.updateIfChanged(localsKey, composer, locals8);
                ArrayListUtils.setCompositeKeyHash(hash8, composer, hashKey, composer);
                AppHelpers3.updateIfChanged(modifierKey, composer, sf15);
                Object textSetter = composer.O();
                an6 replyText = this.replyText;
                if (textSetter == emptyMarker) {
                    // This setter (byte 10) goes to the toolbar and to the pick and upload
                    // handlers. The text field gets its own setter (byte 11) on the same holder.
                    textSetter = new StateSetter(replyText, (byte) 10);
                    composer.l0(textSetter);
                }
                ov3 onTextChange = (ov3) textSetter;
                // canSend feeds only the toolbar. The send button's enabled state is computed
                // separately below.
                boolean canSendValue = (Boolean) canSend.getValue();
                boolean changedNav = composer.h(navigator);
                Object navHandler = composer.O();
                if (changedNav || navHandler == emptyMarker) {
                    navHandler = new BoundHandler(navigator, (byte) 17);
                    composer.l0(navHandler);
                }
                mv3 onAttach = (mv3) navHandler;
                boolean changedPick = composer.h(viewModel);
                Object pickHandler = composer.O();
                if (changedPick || pickHandler == emptyMarker) {
                    // Both the pick and upload handlers capture onTextChange, the replyText setter
                    // built above.
                    pickHandler = new MediaPickHandler(viewModel, onTextChange, (byte) 9);
                    composer.l0(pickHandler);
                }
                ov3 onPick = (ov3) pickHandler;
                boolean changedUpload = composer.h(viewModel);
                Object uploadHandler = composer.O();
                if (changedUpload || uploadHandler == emptyMarker) {
                    uploadHandler = new MediaUploadHandler(viewModel, onTextChange, (byte) 8);
                    composer.l0(uploadHandler);
                }
                BiCallback onUpload = (BiCallback) uploadHandler;
                boolean saveGifs = (Boolean) saveGifsEnabled.getValue();
                boolean changedGifs = composer.h(viewModel);
                Object gifsSetter = composer.O();
                if (changedGifs || gifsSetter == emptyMarker) {
                    // A callable reference to setSaveGifsToBlossom, whose descriptor takes one
                    // boolean and returns void. It is rebuilt only when viewModel changes.
                    gifsSetter = new ViewModelMethodRef(1, viewModel, BlossomUploadViewModel.class, "setSaveGifsToBlossom", "setSaveGifsToBlossom(Z)V", 0, (byte) 26);
                    composer.l0(gifsSetter);
                }
                ov3 onSaveGifs = (ov3) (CallableRef) gifsSetter;
                boolean changedGif = composer.h(viewModel);
                Object gifHandler = composer.O();
                if (changedGif || gifHandler == emptyMarker) {
                    gifHandler = new ViewModelHandler(viewModel, (byte) 25);
                    composer.l0(gifHandler);
                }
                ov3 onGif = (ov3) gifHandler;
                boolean changedLoader = composer.h(viewModel);
                Object mediaLoader = composer.O();
                if (changedLoader || mediaLoader == emptyMarker) {
                    // The descriptor shows loadBlossomMedia taking a Kotlin Continuation and
                    // returning Object.
                    mediaLoader = new ViewModelMethodRef(1, viewModel, BlossomUploadViewModel.class, "loadBlossomMedia",
                            "loadBlossomMedia(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 27);
                    composer.l0(mediaLoader);
                }
                ChatControls.composerToolbar(canSendValue, onAttach, onTextChange, onPick, onUpload, saveGifs, onSaveGifs, onGif, (ov3) (CallableRef) mediaLoader, composer, 384);
                String reply = (String) replyText.getValue();
                KeyboardSettings keyboard = KeyboardDefaults.DEFAULT;
                WeightModifier fieldWeight = new WeightModifier(1f, true);
                long textColor = ColorPalette2.textPrimary();
                long cursorColor = ColorPalette2.textPrimary();
                long accentColor = colors.a;
                // The accent colour is passed twice, for two separate colour slots of the field.
                FieldColorSet fieldColors = FieldColors.colors(textColor, cursorColor, accentColor, accentColor, 0L, 0L, composer, 2147481340);
                Object replySetter = composer.O();
                if (replySetter == emptyMarker) {
                    replySetter = new StateSetter(replyText, (byte) 11);
                    composer.l0(replySetter);
                }
                ComposeCalls.outlinedTextFieldFull(reply, (ov3) replySetter, fieldWeight, false, null, null, AppHelpers2.replyPlaceholder, null, null, null, null, false, null, keyboard, null, true,
                        0, 0, null, fieldColors, composer, 12582960, 12582912, 0, 4030328);
                Spacers.spacer(composer, SizeModifiers.width(modifier, 8f));
                boolean changedSend = composer.h(viewModel) | composer.h(stream);
                Object sendHandler = composer.O();
                if (changedSend || sendHandler == emptyMarker) {
                    // Captures the replyText holder rather than the current string, so typing does
                    // not rebuild the handler. Only viewModel or stream changes do.
                    sendHandler = new SendHandler(viewModel, stream, replyText, (byte) 14);
                    composer.l0(sendHandler);
                }
                mv3 onSend = (mv3) sendHandler;
                // For example, "  " is blank, so the button is disabled. "hi" while isLoading is
                // true is also disabled. "hi" with isLoading false is enabled. canSend plays no
                // part here.
                boolean sendEnabled = !StringHelpers.isBlank((String) replyText.getValue()) && !(Boolean) isLoading.getValue();
                ButtonStyle sendStyle = ButtonColorDefaults.STYLE;
                Buttons.button(onSend, null, sendEnabled, null, ButtonColorDefaults.colors(colors.a, 0L, 0L, 0L, composer, 14), null, null, null, AppHelpers2.sendButtonContent, composer, 805306368, 490);
                // These two p(true) calls balance the reply row's f0 and the outer column's f0.
                // The dialogs below are outside every node.
                composer.p(true);
                composer.p(true);
                // Each dialog block reads its holder on every pass. Its dismiss StateToggle is
                // built once and kept for later passes.
                if ((Boolean) isBookmarked.getValue()) {
                    composer.b0(846553807);
                    boolean changedDialog = composer.h(viewModel) | composer.h(stream) | composer.f(onTap);
                    Object dialogHandler = composer.O();
                    if (changedDialog || dialogHandler == emptyMarker) {
                        // Rebuilt on viewModel, stream or onTap changes. It also captures
                        // isBookmarked.
                        dialogHandler = new StreamDialogHandler(viewModel, stream, onTap, isBookmarked, (byte) 0);
                        composer.l0(dialogHandler);
                    }
                    BiCallback onConfirm = (BiCallback) dialogHandler;
                    Object dialogDismiss = composer.O();
                    if (dialogDismiss == emptyMarker) {
                        dialogDismiss = new StateToggle(isBookmarked, (byte) 12);
                        composer.l0(dialogDismiss);
                    }
                    Dialogs.confirmDialog(onConfirm, (mv3) dialogDismiss, composer, 48);
                    composer.p(false);
                } else {
                    composer.b0(846868054);
                    composer.p(false);
                }
                MediaItem media = (MediaItem) selectedMedia.getValue();
                if (media == null) {
                    composer.b0(846904478);
                    composer.p(false);
                } else {
                    composer.b0(846904479);
                    // Rebuilt when the selected media item changes as well as the viewModel, so
                    // confirming always acts on the item currently shown.
                    boolean changedMedia = composer.h(viewModel) | composer.h(media);
                    Object mediaHandler = composer.O();
                    if (changedMedia || mediaHandler == emptyMarker) {
                        mediaHandler = new MediaItemHandler(viewModel, media, selectedMedia, (byte) 1);
                        composer.l0(mediaHandler);
                    }
                    BiCallback onMediaConfirm = (BiCallback) mediaHandler;
                    Object mediaDismiss = composer.O();
                    if (mediaDismiss == emptyMarker) {
                        mediaDismiss = new StateToggle(selectedMedia, (byte) 13);
                        composer.l0(mediaDismiss);
                    }
                    Dialogs.confirmDialog(onMediaConfirm, (mv3) mediaDismiss, composer, 48);
                    composer.p(false);
                }
                String userPubkey = (String) selectedUserPubkey.getValue();
                // Unlike the other blocks, both branches share the single p(false) after the if,
                // so the null branch leaves its group open until that call.
                if (userPubkey == null) {
                    composer.b0(847224739);
                } else {
                    composer.b0(847224740);
                    // A pubkey missing from the profile map gives a null profile and a null
                    // userName. The dialog is still shown.
                    FeedProfile profile = (FeedProfile) ((Map) profilesState.getValue()).get(userPubkey);
                    String userName = profile != null ? profile.getBestName() : null;
                    boolean changedUser = composer.h(viewModel) | composer.f(userPubkey);
                    Object userHandler = composer.O();
                    if (changedUser || userHandler == emptyMarker) {
                        userHandler = new UserHandler(viewModel, userPubkey, selectedUserPubkey, (byte) 1);
                        composer.l0(userHandler);
                    }
                    mv3 onUserAction = (mv3) userHandler;
                    Object userDismiss = composer.O();
                    if (userDismiss == emptyMarker) {
                        userDismiss = new StateToggle(selectedUserPubkey, (byte) 14);
                        composer.l0(userDismiss);
                    }
                    LiveStreamWidgets.userActionsDialog(userName, onUserAction, (mv3) userDismiss, composer, 384);
                }
                composer.p(false);
                // The alert's confirm content reuses StreamDialogHandler with byte 1 and the
                // showComments holder. The dismiss button content is built from showComments too.
                if ((Boolean) showComments.getValue()) {
                    composer.b0(847417033);
                    Object commentsToggle = composer.O();
                    if (commentsToggle == emptyMarker) {
                        commentsToggle = new StateToggle(showComments, (byte) 15);
                        composer.l0(commentsToggle);
                    }
                    RelayHelpers.alertDialog((mv3) commentsToggle, ComposableLambdas.composableLambda(-942770153, new StreamDialogHandler(viewModel, stream, onTap, showComments, (byte) 1), composer), null,
                            ComposableLambdas.composableLambda(-1912660651, new DialogButtonContent(showComments, (byte) 26), composer), AppHelpers2.dialogIcon, AppHelpers2.dialogTitle, null, 0L, 0L, 0L, 0L, null, composer,
                            1772598, 16276);
                    composer.p(false);
                } else {
                    composer.b0(848075318);
                    composer.p(false);
                }
                if ((Boolean) showFab.getValue()) {
                    composer.b0(848120268);
                    SheetHandle sheet = SheetStates.rememberSheet(true, null, composer, 6, 2);
                    // Reads the current config value on each pass while the sheet is shown, and
                    // casts it to HavenConfig for the default zap amount.
                    int defaultZapAmount = ((HavenConfig) viewModel.relayRepository.configStore.configFlow.getValue()).getDefaultZapAmount();
                    Object sheetDismiss = composer.O();
                    if (sheetDismiss == emptyMarker) {
                        sheetDismiss = new StateToggle(showFab, (byte) 16);
                        composer.l0(sheetDismiss);
                    }
                    mv3 onDismissSheet = (mv3) sheetDismiss;
                    boolean changedZap = composer.h(viewModel) | composer.h(stream);
                    Object zapHandler = composer.O();
                    if (changedZap || zapHandler == emptyMarker) {
                        // Captures showFab together with viewModel and stream, and is rebuilt only
                        // when viewModel or stream changes.
                        zapHandler = new ZapHandler(viewModel, stream, showFab, (byte) 16);
                        composer.l0(zapHandler);
                    }
                    EmojiInputFilterWrapper.zapSheet(sheet, defaultZapAmount, onDismissSheet, (BiCallback) zapHandler, composer, 384);
                    composer.p(false);
                } else {
                    composer.b0(848652662);
                    composer.p(false);
                }
            }
        } else {
            // When draw is false, only composer.U() runs and none of the calls above are made.
            composer.U();
        }
        return unit;
    }
}
