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

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.media3.common.Player;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.relay.HavenConfig;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

/**
 * Immutable holder of everything a needs. Plain values such as stream, hostName and showSidebar
 * are read directly. The an6/State fields are read through getValue on each run, and several of them
 * are also captured by the cached handlers built in a.
 */
public final class LiveStreamScreen implements Function3 {
    /**
     * Source of the title, host pubkey and participant count. Also captured by most handlers, and
     * a change to it rebuilds those handlers.
     */
    public final LiveStream stream;
    /**
     * Whether this is null picks between the notice branch and the full screen. When it is present
     * it is handed to PlayerViewFactory.
     */
    public final Player session;
    public final BlossomUploadViewModel viewModel;
    public final Function0 onTap;
    public final AppColors colors;
    /**
     * Read only for its size and emptiness, which drive the count toggle. The list content comes
     * from pinnedNotes.
     */
    public final List messages;
    public final MutableState expandedState;
    /**
     * Passed to ChatViews.messageList as the list's items.
     */
    public final List pinnedNotes;
    /**
     * Used twice: directly as the message list's profile callback, and wrapped in the
     * ProfileClickHandler instances for the host line and stream info.
     */
    public final Function1 onProfileClick;
    public final FocusManager navigator;
    /**
     * When null, the host line falls back to the first eight characters of the stream's host
     * pubkey.
     */
    public final String hostName;
    /**
     * Its value is cast to a Map keyed by pubkey with FeedProfile values. It feeds the message
     * list and the name shown in the user actions dialog.
     */
    public final State profilesState;
    public final Player listState;
    /**
     * When true, adds the external-link icon button beside the close button.
     */
    public final boolean showSidebar;
    public final Context context;
    public final MutableState followingState;
    /**
     * Its value is cast to a List. The follow button shows as following when this list contains
     * the stream's host pubkey.
     */
    public final State followedPubkeys;
    /**
     * Despite its name, a reads it only as the overflow dropdown's open flag and hands it to
     * StateToggle and StreamMenuContent.
     */
    public final MutableState isZapping;
    /**
     * While its value is true, a draws the confirm dialog built on StreamDialogHandler.
     * StreamMenuContent also receives it.
     */
    public final MutableState isBookmarked;
    /**
     * While its value is true, a draws the alert dialog. StreamMenuContent also receives it.
     */
    public final MutableState showComments;
    /**
     * Toggled by the zap button. While its value is true, the zap sheet is shown.
     */
    public final MutableState showFab;
    /**
     * A null value skips the subtitle line and its spacer.
     */
    public final State subtitle;
    /**
     * Set through the message list's media callback. A non-null value opens the media confirm
     * dialog.
     */
    public final MutableState selectedMedia;
    /**
     * Set through the message list's user callback. A non-null value opens the user actions
     * dialog.
     */
    public final MutableState selectedUserPubkey;
    /**
     * Holds the reply text. Read for the text field and for the send button's enabled check, and
     * written through two separate StateSetter handlers.
     */
    public final MutableState replyText;
    public final State canSend;
    public final State saveGifsEnabled;
    /**
     * When true, disables the send button whatever the reply text is.
     */
    public final State isLoading;

    /**
     * Stores every argument as given, with no checks. A null session is legal and selects the
     * notice branch in a.
     */
    public LiveStreamScreen(LiveStream stream, Player session, BlossomUploadViewModel viewModel,
                            Function0 onTap, AppColors colors, List messages,
                            MutableState expandedState, List pinnedNotes,
                            Function1 onProfileClick, FocusManager navigator,
                            String hostName, State profilesState,
                            Player listState, boolean showSidebar,
                            Context context, MutableState followingState,
                            State followedPubkeys, MutableState isZapping,
                            MutableState isBookmarked, MutableState showComments,
                            MutableState showFab, State subtitle,
                            MutableState selectedMedia, MutableState selectedUserPubkey,
                            MutableState replyText, State canSend,
                            State saveGifsEnabled, State isLoading) {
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
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // These four keys are passed to the updateIfChanged and setCompositeKeyHash calls that
        // follow every node opened with f0.
        Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
        Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 localsKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 measureKey = ComposeUiNode.Companion.getSetMeasurePolicy();
        // A scopeArg of another type throws ClassCastException here, before any composer call.
        PaddingValues outer = (PaddingValues) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Throws NullPointerException at once when scopeArg is null, so a null scope never reaches
        // the padding calls.
        outer.getClass();
        // Sets a bit only when neither of the bits in 6 is set. For flags 0 it becomes 4 if
        // composer.changed(outer) is true, or 2 otherwise.
        if ((flags & 6) == 0) flags |= composer.changed(outer) ? 4 : 2;
        // For flags 4, flags & 19 is 4, which is not 18, so the second argument is true. Only a
        // value whose masked bits are exactly 18 passes false.
        boolean draw = composer.shouldExecute((flags & 19) != 18, flags & 1);
        // Returned on every path, and also used as the fixed key for the message list's pointer
        // input.
        Unit unit = Unit.INSTANCE;
        if (draw) {
            // Every modifier chain below starts from this EMPTY base, so no chain inherits
            // another's padding or size.
            Modifier modifier = Modifier.Companion;
            Player session = this.session;
            // Passed to composer.k whenever composer.S is true, in every node sequence of this
            // method.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (session == null) {
                // The player session is gone: show a centered notice instead of the stream
                composer.startReplaceGroup(833265068);
                Alignment center = Alignment.Companion.getCenter();
                // Fills the whole area, then applies the padding computed from the scope argument,
                // so the notice respects the same outer padding as the full screen.
                Modifier sf = PaddingKt.padding(SizeKt.fillMaxSize(modifier, 1f), outer);
                MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                // Each node in this method repeats one sequence: read the hash and locals,
                // remember the modifier, call f0, then k or o0 depending on S, then update the
                // measure policy, locals, hash and modifier in that order.
                int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier sf1 = ComposedModifierKt.materializeModifier(composer, sf);
                                composer.startReusableNode();
                if (composer.getInserting()) { composer.createNode(nodeFactory); } else { composer.useNode(); }
                NodeUpdater.set(measureKey, composer, box);
                NodeUpdater.set(localsKey, composer, locals);
                ArrayListUtils.setCompositeKeyHash(hash, composer, hashKey, composer);
                NodeUpdater.set(modifierKey, composer, sf1);
                Texts.text("That stream is no longer listed. Live events expire — go back and refresh.",
                        null, AppColors.secondaryText(), TextUnits.sp(14),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24582, 0, 262122);
                // The p(true) balances this notice node's f0, and the p(false) balances
                // b0(833265068).
                composer.endNode(); composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(833674454);
                // The group opened just above is closed immediately and empty, unlike the notice
                // branch, which keeps its content inside its group.
                composer.endReplaceGroup();
                // The outer column takes the scope padding directly, without the fill-size step
                // used by the notice.
                Modifier sf = PaddingKt.padding(modifier, outer);
                Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                Alignment.Horizontal verticalTop = Alignment.Companion.getStart();
                // The same arrangement and verticalTop pair is reused for column1 and column2
                // below.
                MeasurePolicy column = ColumnKt.columnMeasurePolicy(arrangement, verticalTop, composer, 0);
                int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier sf1 = ComposedModifierKt.materializeModifier(composer, sf);
                                composer.startReusableNode();
                if (composer.getInserting()) { composer.createNode(nodeFactory); } else { composer.useNode(); }
                NodeUpdater.set(measureKey, composer, column);
                NodeUpdater.set(localsKey, composer, locals);
                ArrayListUtils.setCompositeKeyHash(hash, composer, hashKey, composer);
                NodeUpdater.set(modifierKey, composer, sf1);
                Alignment topStart = Alignment.Companion.getTopStart();
                MeasurePolicy box0 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                Modifier sf2 = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) { composer.createNode(nodeFactory); } else { composer.useNode(); }
                NodeUpdater.set(measureKey, composer, box0);
                NodeUpdater.set(localsKey, composer, locals1);
                ArrayListUtils.setCompositeKeyHash(hash1, composer, hashKey, composer);
                NodeUpdater.set(modifierKey, composer, sf2);
                // Full-width base with the ratio 16f/9f (about 1.78) applied, then a background
                // with the default brush and ChatUi.DEFAULT_SCALE. The player view is drawn with
                // this modifier.
                Modifier sf3 = Backgrounds.background(
                        AspectRatioKt.aspectRatio(
                                SizeKt.fillMaxWidth(modifier, 1f), 16f / 9f, false),
                        Colors.of(0xFF000000L), RectangleShapeKt.getRectangleShape());
                // A PlayerViewFactory is made and stored with l0 only when h reports a change for
                // session or O returns the EMPTY marker. Otherwise the object O returned is
                // reused. Every handler below follows this pattern.
                boolean h = composer.changedInstance(session);
                Object changeHandler = composer.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                if (h || changeHandler == emptyMarker) {
                    changeHandler = new PlayerViewFactory(session, (byte) 2);
                    composer.updateRememberedValue(changeHandler);
                }
                Function1 onChange = (Function1) changeHandler;
                // This read carries no change check, so the ValueMapper is created once and kept
                // for as long as O keeps returning it.
                Object mapper = composer.rememberedValue();
                if (mapper == emptyMarker) {
                    mapper = new ValueMapper((byte) 5);
                    composer.updateRememberedValue(mapper);
                }
                ComposeCalls.androidView(onChange, sf3, (Function1) mapper, null, composer, 3120, 20);
                LiveStream stream = this.stream;
                // The non-short-circuit | makes every h and f call run on each pass, even after an
                // earlier one returns true. With || some checks would be skipped and the sequence
                // of composer calls would change.
                boolean h1 = composer.changedInstance(stream);
                String hostName = this.hostName;
                boolean z5 = h1 | composer.changed(hostName);
                State profilesState = this.profilesState;
                boolean z6 = z5 | composer.changed(profilesState);
                Player listState = this.listState;
                boolean z8 = z6 | composer.changedInstance(listState);
                Function0 onTap = this.onTap;
                boolean z9 = z8 | composer.changed(onTap);
                Object onOpen = composer.rememberedValue();
                if (z9 || onOpen == emptyMarker) {
                    // Rebuilt when the stream, host name, profiles holder, list state or onTap
                    // changes. It differs from the handler built for streamInfo only in its last
                    // byte argument.
                    onOpen = new StreamProfileAction(stream, hostName, listState, onTap, profilesState, (byte) 0);
                    composer.updateRememberedValue(onOpen);
                }
                Function0 onOpenProfile = (Function0) onOpen;
                // The first icon button, drawn over the player in the top-start box with 6f
                // padding on all sides.
                ComposeCalls.iconButton(onOpenProfile, Paddings.padding(modifier, 6f), false, null, null, null, AppHelpers2.shareIcon, composer, 1572912, 60);
                Alignment topEnd = Alignment.Companion.getTopEnd();
                // Aligns the following row to the top end of the box, so the external and close
                // buttons sit at the opposite corner from the share button.
                Modifier sf4 = BoxScopeInstance.INSTANCE.align(modifier, topEnd);
                Arrangement.Horizontal contentScale = Arrangement.INSTANCE.getStart();
                MeasurePolicy xh = RowKt.rowMeasurePolicy(contentScale, Alignment.Companion.getTop(), composer, 0);
                int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier sf5 = ComposedModifierKt.materializeModifier(composer, sf4);
                composer.startReusableNode();
                if (composer.getInserting()) { composer.createNode(nodeFactory); } else { composer.useNode(); }
                NodeUpdater.set(measureKey, composer, xh);
                NodeUpdater.set(localsKey, composer, locals2);
                ArrayListUtils.setCompositeKeyHash(hash2, composer, hashKey, composer);
                NodeUpdater.set(modifierKey, composer, sf5);
                FocusManager navigator = this.navigator;
                boolean showSidebar = this.showSidebar;
                Context context = this.context;
                // Each branch opens and closes its own keyed group, so the external button can
                // appear or disappear without disturbing the calls after it.
                if (showSidebar) {
                    composer.startReplaceGroup(-361191714);
                    boolean changedExternal = composer.changedInstance(navigator) | composer.changedInstance(context);
                    Object externalHandler = composer.rememberedValue();
                    if (changedExternal || externalHandler == emptyMarker) {
                        // Captures navigator and context, and is rebuilt only when h reports a
                        // change for either one.
                        externalHandler = new ClickHandler(navigator, context, (byte) 7);
                        composer.updateRememberedValue(externalHandler);
                    }
                    ComposeCalls.iconButton((Function0) externalHandler, Paddings.padding(modifier, 6f), false, null, null, null, AppHelpers2.externalIcon, composer, 1572912, 60);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-360307594);
                    composer.endReplaceGroup();
                }
                boolean h2 = composer.changedInstance(navigator);
                MutableState followingState = this.followingState;
                boolean changedClose = h2 | composer.changed(followingState);
                Object closeHandler = composer.rememberedValue();
                if (changedClose || closeHandler == emptyMarker) {
                    // Captures navigator and followingState, even though it backs the close icon.
                    closeHandler = new ClickHandler(navigator, followingState, (byte) 8);
                    composer.updateRememberedValue(closeHandler);
                }
                ComposeCalls.iconButton((Function0) closeHandler, Paddings.padding(modifier, 6f), false, null, null, null, AppHelpers2.closeIcon, composer, 1572912, 60);
                // These two p(true) calls balance the f0 calls of the top-end row and of the
                // player box, in that order.
                composer.endNode();
                composer.endNode();
                // The details column has 16f horizontal and 12f vertical padding, below the player
                // box.
                Modifier sf7 = Paddings.symmetric(modifier, 16f, 12f);
                MeasurePolicy column1 = ColumnKt.columnMeasurePolicy(arrangement, verticalTop, composer, 0);
                int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                Modifier sf8 = ComposedModifierKt.materializeModifier(composer, sf7);
                composer.startReusableNode();
                if (composer.getInserting()) { composer.createNode(nodeFactory); } else { composer.useNode(); }
                NodeUpdater.set(measureKey, composer, column1);
                NodeUpdater.set(localsKey, composer, locals3);
                ArrayListUtils.setCompositeKeyHash(hash3, composer, hashKey, composer);
                NodeUpdater.set(modifierKey, composer, sf8);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy row = RowKt.rowMeasurePolicy(contentScale, centerVertically, composer, 48);
                int hash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                Modifier sf9 = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) { composer.createNode(nodeFactory); } else { composer.useNode(); }
                NodeUpdater.set(measureKey, composer, row);
                NodeUpdater.set(localsKey, composer, locals4);
                ArrayListUtils.setCompositeKeyHash(hash4, composer, hashKey, composer);
                // Weight 1f with fill true, so the title column takes the row width left over
                // after the later siblings.
                NodeUpdater.set(modifierKey, composer, sf9);
                Modifier weighted = RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
                MeasurePolicy column2 = ColumnKt.columnMeasurePolicy(arrangement, verticalTop, composer, 0);
                int hash5 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals5 = composer.getCurrentCompositionLocalMap();
                Modifier sf10 = ComposedModifierKt.materializeModifier(composer, weighted);
                composer.startReusableNode();
                if (composer.getInserting()) { composer.createNode(nodeFactory); } else { composer.useNode(); }
                NodeUpdater.set(measureKey, composer, column2);
                NodeUpdater.set(localsKey, composer, locals5);
                ArrayListUtils.setCompositeKeyHash(hash5, composer, hashKey, composer);
                NodeUpdater.set(modifierKey, composer, sf10);
                String title = stream.getTitle();
                // A null title is shown as "Untitled stream", in the primary text colour at size
                // 18 and semi-bold weight.
                Texts.text(title == null ? "Untitled stream" : title, null, AppColors.primaryText(), TextUnits.sp(18), null, FontWeight.Companion.getSemiBold(), null, 0L, null,
                        null, TextUnits.sp(24), 0, false, 2, 0, null, composer, 1597440, 24624, 243626);
                ComposeCalls.spacer(composer, SizeModifiers.height(modifier, 4f));
                MeasurePolicy row1 = RowKt.rowMeasurePolicy(contentScale, centerVertically, composer, 48);
                int hash6 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals6 = composer.getCurrentCompositionLocalMap();
                Modifier sf11 = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) { composer.createNode(nodeFactory); } else { composer.useNode(); }
                NodeUpdater.set(measureKey, composer, row1);
                NodeUpdater.set(localsKey, composer, locals6);
                ArrayListUtils.setCompositeKeyHash(hash6, composer, hashKey, composer);
                NodeUpdater.set(modifierKey, composer, sf11);
                // Host line falls back to the first characters of the host's pubkey
                StringBuilder builder = new StringBuilder(hostName == null ? StringsKt.take(stream.getHostPubkey(), 8) : hostName);
                Number participants = stream.getParticipants();
                // Only a non-null count adds the suffix. For example, hostName "host" with 42
                // participants gives "host · 42 watching", and intValue truncates a fractional
                // count such as 3.7 to 3.
                if (participants != null) {
                    builder.append(" \u00b7 " + participants.intValue() + " watching");
                }
                String hostLine = builder.toString();
                long hostColor = AppColors.secondaryText();
                long hostSize = TextUnits.sp(13);
                // Weight 1f with fill false, so the host line shares the row with the follow
                // button and does not push it out.
                LayoutWeightElement hostWeight = new LayoutWeightElement(1f, false);
                Function1 onProfileClick = this.onProfileClick;
                boolean changedProfile = composer.changed(onProfileClick) | composer.changedInstance(stream);
                Object profileHandler = composer.rememberedValue();
                if (changedProfile || profileHandler == emptyMarker) {
                    profileHandler = new ProfileClickHandler(onProfileClick, stream, (byte) 0);
                    composer.updateRememberedValue(profileHandler);
                }
                // The clickable's label is the accessibility text for the host line, and taps go
                // to the cached ProfileClickHandler.
                Texts.text(hostLine, Clickables.clickable(hostWeight, true, "Open the streamer's profile", null, (Function0) profileHandler), hostColor, hostSize, null, null, null, 0L,
                        null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640);
                ComposeCalls.spacer(composer, SizeModifiers.width(modifier, 8f));
                // Read fresh on every pass, so the follow button's state follows the holder even
                // though followHandler is rebuilt only for viewModel or stream changes.
                boolean following = ((List) followedPubkeys.getValue()).contains(stream.getHostPubkey());
                BlossomUploadViewModel viewModel = this.viewModel;
                boolean changedFollow = composer.changedInstance(viewModel) | composer.changedInstance(stream);
                Object followHandler = composer.rememberedValue();
                if (changedFollow || followHandler == emptyMarker) {
                    followHandler = new ClickHandler(viewModel, stream, (byte) 9);
                    composer.updateRememberedValue(followHandler);
                }
                LiveStreamWidgets.followButton(following, (Function0) followHandler, composer, 0);
                // These two p(true) calls balance the f0 calls of the host row and of the weighted
                // title column.
                composer.endNode();
                composer.endNode();
                // The same five checks as the share icon's handler, so both StreamProfileAction
                // instances are rebuilt together.
                boolean changedInfo = composer.changedInstance(stream) | composer.changed(hostName) | composer.changed(profilesState) | composer.changedInstance(listState) | composer.changed(onTap);
                Object shareHandler = composer.rememberedValue();
                if (changedInfo || shareHandler == emptyMarker) {
                    shareHandler = new StreamProfileAction(stream, hostName, listState, onTap, profilesState, (byte) 1);
                    composer.updateRememberedValue(shareHandler);
                }
                Function0 onShare = (Function0) shareHandler;
                boolean changedHost = composer.changed(onProfileClick) | composer.changedInstance(stream);
                Object hostHandler = composer.rememberedValue();
                if (changedHost || hostHandler == emptyMarker) {
                    hostHandler = new ProfileClickHandler(onProfileClick, stream, (byte) 1);
                    composer.updateRememberedValue(hostHandler);
                }
                Function0 onHost = (Function0) hostHandler;
                boolean changedVm = composer.changedInstance(viewModel);
                Object vmHandler = composer.rememberedValue();
                if (changedVm || vmHandler == emptyMarker) {
                    vmHandler = new BoundHandler(viewModel, (byte) 18);
                    composer.updateRememberedValue(vmHandler);
                }
                // Placed inside the outer details row, after the title column and before the menu
                // box.
                LiveStreamWidgets.streamInfo(stream, hostName, onShare, onHost, (Function0) vmHandler, composer, LiveStream.$stable);
                MeasurePolicy box1 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int hash7 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals7 = composer.getCurrentCompositionLocalMap();
                Modifier sf12 = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) { composer.createNode(nodeFactory); } else { composer.useNode(); }
                NodeUpdater.set(measureKey, composer, box1);
                NodeUpdater.set(localsKey, composer, locals7);
                ArrayListUtils.setCompositeKeyHash(hash7, composer, hashKey, composer);
                NodeUpdater.set(modifierKey, composer, sf12);
                // StateToggle has no change check, so it keeps the isZapping holder from the first
                // pass it was built on. The dismiss toggle below works the same way.
                Object menuToggle = composer.rememberedValue();
                MutableState isZapping = this.isZapping;
                if (menuToggle == emptyMarker) {
                    menuToggle = new StateToggle(isZapping, (byte) 8);
                    composer.updateRememberedValue(menuToggle);
                }
                AppColors colors = this.colors;
                ComposeCalls.iconButton((Function0) menuToggle, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-553141760, true, new ColoredContent(colors, (byte) 12), composer, 54), composer,
                        1572870, 62);
                // Re-read on each pass to decide whether the dropdown is open. The toggle handlers
                // built above use the same holder.
                boolean menuOpen = (Boolean) isZapping.getValue();
                Object menuDismiss = composer.rememberedValue();
                if (menuDismiss == emptyMarker) {
                    menuDismiss = new StateToggle(isZapping, (byte) 9);
                    composer.updateRememberedValue(menuDismiss);
                }
                MutableState isBookmarked = this.isBookmarked;
                MutableState showComments = this.showComments;
                // StreamMenuContent receives the stream, the context and three holders, so choices
                // in the menu can reach the bookmark dialog and the comments dialog.
                ComposeCalls.dropdownMenu(menuOpen, (Function0) menuDismiss, null, 0L, null, null, null, 0L, 0.0F,
                        ComposableLambdaKt.rememberComposableLambda(-847677625, true, new StreamMenuContent(stream, context, isZapping, isBookmarked, showComments, (byte) 8), composer, 54), composer, 48, 2044);
                composer.endNode();
                // The zap button appears only when the value read for FeatureLocals.ZAPS_ENABLED
                // is true. Either branch opens and closes its own group.
                boolean zapsEnabled = (Boolean) composer.consume(ZapLocals.zapsEnabled);
                MutableState showFab = this.showFab;
                if (zapsEnabled) {
                    composer.startReplaceGroup(-435389542);
                    Object fabToggle = composer.rememberedValue();
                    if (fabToggle == emptyMarker) {
                        // Flips showFab, which later decides whether the zap sheet is shown.
                        fabToggle = new StateToggle(showFab, (byte) 10);
                        composer.updateRememberedValue(fabToggle);
                    }
                    Function0 onFab = (Function0) fabToggle;
                                        Buttons.button(onFab, null, false, null, ButtonColorDefaults.buttonColors(colors.accent, 0L, 0L, 0L, composer, 0, 14), null, null, null, AppHelpers2.zapButtonContent, composer, 805306374,
                            494);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-611929818);
                    composer.endReplaceGroup();
                }
                // Balances the f0 of the outer details row that holds the title column, stream
                // info, menu and zap button.
                composer.endNode();
                String subtitleText = (String) subtitle.getValue();
                // A null subtitle produces only an empty keyed group. Otherwise an 8f spacer and
                // the text are placed in a group under the next key.
                if (subtitleText == null) {
                    composer.startReplaceGroup(1834348757);
                    composer.endReplaceGroup();
                } else {
                    ComposeCompositionHelper.startGroupWithSpacer(composer, 1834348758, modifier, 8f, composer);
                    Texts.text(subtitleText, null, colors.secondary, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262122);
                    composer.endReplaceGroup();
                }
                // Balances column1's f0, so the divider and everything after it sit directly in
                // the outer column.
                composer.endNode();
                // The divider uses the accent colour colors.a at 0.12 alpha.
                Dividers.horizontalDivider(null, 0.0F, Colors.withAlpha(0.12F, colors.accent), composer, 0, 3);
                List messages = this.messages;
                // With no messages the count toggle is skipped entirely. Otherwise it shows the
                // list size and the expanded flag, with separate singular and plural labels.
                if (!messages.isEmpty()) {
                    composer.startReplaceGroup(1148158331);
                    int size = messages.size();
                    MutableState expandedState = this.expandedState;
                    boolean expanded = (Boolean) expandedState.getValue();
                    long accent = colors.accent;
                    boolean changedExpanded = composer.changed(expandedState);
                    Object expandToggle = composer.rememberedValue();
                    if (changedExpanded || expandToggle == emptyMarker) {
                        // Rebuilt only when f reports a change for the expandedState holder
                        // itself, not when its value flips.
                        expandToggle = new StateToggle(expandedState, (byte) 11);
                        composer.updateRememberedValue(expandToggle);
                    }
                    ChatControls.countToggle(size, expanded, accent, (Function0) expandToggle, null, "message", "messages", composer, 1769472, 16);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1148501408);
                    composer.endReplaceGroup();
                }
                // One snapshot of the profile map per pass, shared by the message list.
                Map profiles = (Map) profilesState.getValue();
                Object mediaSetter = composer.rememberedValue();
                MutableState selectedMedia = this.selectedMedia;
                if (mediaSetter == emptyMarker) {
                    // The message list's media and user callbacks are StateSetter handlers on
                    // selectedMedia and selectedUserPubkey. The dialogs at the end of this method
                    // are shown while those holders are non-null.
                    mediaSetter = new StreamStateSetter(selectedMedia, (byte) 8);
                    composer.updateRememberedValue(mediaSetter);
                }
                Function1 onMediaClick = (Function1) mediaSetter;
                Object userSetter = composer.rememberedValue();
                MutableState selectedUserPubkey = this.selectedUserPubkey;
                if (userSetter == emptyMarker) {
                    userSetter = new StreamStateSetter(selectedUserPubkey, (byte) 9);
                    composer.updateRememberedValue(userSetter);
                }
                Function1 onUserClick = (Function1) userSetter;
                LayoutWeightElement listWeight = new LayoutWeightElement(1f, true);
                boolean changedTap = composer.changedInstance(navigator);
                Object tapHandler = composer.rememberedValue();
                if (changedTap || tapHandler == emptyMarker) {
                    tapHandler = new TapHandler(navigator, (byte) 3);
                    composer.updateRememberedValue(tapHandler);
                }
                // Weight 1f with fill true, so the list takes the outer column's leftover height.
                // Pointer input is keyed on the constant unit and handled by TapHandler, which
                // captures navigator.
                Modifier listModifier = SuspendingPointerInputFilterKt.pointerInput(listWeight, unit, (PointerInputEventHandler) tapHandler);
                ChatViews.messageList(pinnedNotes, profiles, onMediaClick, onProfileClick, onUserClick, false, listModifier, composer, 24960, 32);
                // Full width, then navigation-bar insets, then IME insets, then padding of 12f
                // left and right and 8f top and bottom. This keeps the reply bar above the
                // keyboard and system bar.
                Modifier sf14 = Paddings.padding(WindowInsetsPaddingKt.windowInsetsPadding(WindowInsetsPaddingKt.windowInsetsPadding(SizeKt.fillMaxWidth(modifier, 1f), ComposeCalls.navigationBars(composer)), WindowInsets_androidKt.getIme(WindowInsets.Companion, composer, 6)), 12f, 8f, 12f, 8f);
                MeasurePolicy row2 = RowKt.rowMeasurePolicy(contentScale, centerVertically, composer, 48);
                int hash8 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals8 = composer.getCurrentCompositionLocalMap();
                Modifier sf15 = ComposedModifierKt.materializeModifier(composer, sf14);
                composer.startReusableNode();
                if (composer.getInserting()) { composer.createNode(nodeFactory); } else { composer.useNode(); }
                NodeUpdater.set(measureKey, composer, row2);
                NodeUpdater.set(localsKey, composer, locals8);
                ArrayListUtils.setCompositeKeyHash(hash8, composer, hashKey, composer);
                NodeUpdater.set(modifierKey, composer, sf15);
                Object textSetter = composer.rememberedValue();
                MutableState replyText = this.replyText;
                if (textSetter == emptyMarker) {
                    // This setter (byte 10) goes to the toolbar and to the pick and upload
                    // handlers. The text field gets its own setter (byte 11) on the same holder.
                    textSetter = new StreamStateSetter(replyText, (byte) 10);
                    composer.updateRememberedValue(textSetter);
                }
                Function1 onTextChange = (Function1) textSetter;
                // canSend feeds only the toolbar. The send button's enabled state is computed
                // separately below.
                boolean canSendValue = (Boolean) canSend.getValue();
                boolean changedNav = composer.changedInstance(navigator);
                Object navHandler = composer.rememberedValue();
                if (changedNav || navHandler == emptyMarker) {
                    navHandler = new BoundHandler(navigator, (byte) 17);
                    composer.updateRememberedValue(navHandler);
                }
                Function0 onAttach = (Function0) navHandler;
                boolean changedPick = composer.changedInstance(viewModel);
                Object pickHandler = composer.rememberedValue();
                if (changedPick || pickHandler == emptyMarker) {
                    // Both the pick and upload handlers capture onTextChange, the replyText setter
                    // built above.
                    pickHandler = new MediaPickHandler(viewModel, onTextChange, (byte) 9);
                    composer.updateRememberedValue(pickHandler);
                }
                Function1 onPick = (Function1) pickHandler;
                boolean changedUpload = composer.changedInstance(viewModel);
                Object uploadHandler = composer.rememberedValue();
                if (changedUpload || uploadHandler == emptyMarker) {
                    uploadHandler = new MediaUploadHandler(viewModel, onTextChange, (byte) 8);
                    composer.updateRememberedValue(uploadHandler);
                }
                Function2 onUpload = (Function2) uploadHandler;
                boolean saveGifs = (Boolean) saveGifsEnabled.getValue();
                boolean changedGifs = composer.changedInstance(viewModel);
                Object gifsSetter = composer.rememberedValue();
                if (changedGifs || gifsSetter == emptyMarker) {
                    // A callable reference to setSaveGifsToBlossom, whose descriptor takes one
                    // boolean and returns void. It is rebuilt only when viewModel changes.
                    gifsSetter = new ViewModelMethodRef(1, viewModel, BlossomUploadViewModel.class, "setSaveGifsToBlossom", "setSaveGifsToBlossom(Z)V", 0, (byte) 26);
                    composer.updateRememberedValue(gifsSetter);
                }
                Function1 onSaveGifs = (Function1) (FunctionReferenceImpl) gifsSetter;
                boolean changedGif = composer.changedInstance(viewModel);
                Object gifHandler = composer.rememberedValue();
                if (changedGif || gifHandler == emptyMarker) {
                    gifHandler = new ViewModelHandler(viewModel, (byte) 25);
                    composer.updateRememberedValue(gifHandler);
                }
                Function1 onGif = (Function1) gifHandler;
                boolean changedLoader = composer.changedInstance(viewModel);
                Object mediaLoader = composer.rememberedValue();
                if (changedLoader || mediaLoader == emptyMarker) {
                    // The descriptor shows loadBlossomMedia taking a Kotlin Continuation and
                    // returning Object.
                    mediaLoader = new ViewModelMethodRef(1, viewModel, BlossomUploadViewModel.class, "loadBlossomMedia",
                            "loadBlossomMedia(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 27);
                    composer.updateRememberedValue(mediaLoader);
                }
                ChatControls.composerToolbar(canSendValue, onAttach, onTextChange, onPick, onUpload, saveGifs, onSaveGifs, onGif, (Function1) (FunctionReferenceImpl) mediaLoader, composer, 384);
                String reply = (String) replyText.getValue();
                KeyboardOptions keyboard = KeyboardOptions.Companion.getDefault();
                LayoutWeightElement fieldWeight = new LayoutWeightElement(1f, true);
                long textColor = AppColors.primaryText();
                long cursorColor = AppColors.primaryText();
                long accentColor = colors.accent;
                // The accent colour is passed twice, for two separate colour slots of the field.
                TextFieldColors fieldColors = FieldColors.colors(textColor, cursorColor, accentColor, accentColor, 0L, 0L, composer, 2147481340);
                Object replySetter = composer.rememberedValue();
                if (replySetter == emptyMarker) {
                    replySetter = new StreamStateSetter(replyText, (byte) 11);
                    composer.updateRememberedValue(replySetter);
                }
                ComposeCalls.outlinedTextFieldFull(reply, (Function1) replySetter, fieldWeight, false, null, null, AppHelpers2.replyPlaceholder, null, null, null, null, false, null, keyboard, null, true,
                        0, 0, null, fieldColors, composer, 12582960, 12582912, 0, 4030328);
                ComposeCalls.spacer(composer, SizeModifiers.width(modifier, 8f));
                boolean changedSend = composer.changedInstance(viewModel) | composer.changedInstance(stream);
                Object sendHandler = composer.rememberedValue();
                if (changedSend || sendHandler == emptyMarker) {
                    // Captures the replyText holder rather than the current string, so typing does
                    // not rebuild the handler. Only viewModel or stream changes do.
                    sendHandler = new SendHandler(viewModel, stream, replyText, (byte) 14);
                    composer.updateRememberedValue(sendHandler);
                }
                Function0 onSend = (Function0) sendHandler;
                // For example, "  " is blank, so the button is disabled. "hi" while isLoading is
                // true is also disabled. "hi" with isLoading false is enabled. canSend plays no
                // part here.
                boolean sendEnabled = !StringsKt.isBlank((String) replyText.getValue()) && !(Boolean) isLoading.getValue();
                                Buttons.button(onSend, null, sendEnabled, null, ButtonColorDefaults.buttonColors(colors.accent, 0L, 0L, 0L, composer, 0, 14), null, null, null, AppHelpers2.sendButtonContent, composer, 805306368, 490);
                // These two p(true) calls balance the reply row's f0 and the outer column's f0.
                // The dialogs below are outside every node.
                composer.endNode();
                composer.endNode();
                // Each dialog block reads its holder on every pass. Its dismiss StateToggle is
                // built once and kept for later passes.
                if ((Boolean) isBookmarked.getValue()) {
                    composer.startReplaceGroup(846553807);
                    boolean changedDialog = composer.changedInstance(viewModel) | composer.changedInstance(stream) | composer.changed(onTap);
                    Object dialogHandler = composer.rememberedValue();
                    if (changedDialog || dialogHandler == emptyMarker) {
                        // Rebuilt on viewModel, stream or onTap changes. It also captures
                        // isBookmarked.
                        dialogHandler = new StreamDialogHandler(viewModel, stream, onTap, isBookmarked, (byte) 0);
                        composer.updateRememberedValue(dialogHandler);
                    }
                    Function2 onConfirm = (Function2) dialogHandler;
                    Object dialogDismiss = composer.rememberedValue();
                    if (dialogDismiss == emptyMarker) {
                        dialogDismiss = new StateToggle(isBookmarked, (byte) 12);
                        composer.updateRememberedValue(dialogDismiss);
                    }
                    Dialogs.confirmDialog(onConfirm, (Function0) dialogDismiss, composer, 48);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(846868054);
                    composer.endReplaceGroup();
                }
                ChatEntry media = (ChatEntry) selectedMedia.getValue();
                if (media == null) {
                    composer.startReplaceGroup(846904478);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(846904479);
                    // Rebuilt when the selected media item changes as well as the viewModel, so
                    // confirming always acts on the item currently shown.
                    boolean changedMedia = composer.changedInstance(viewModel) | composer.changedInstance(media);
                    Object mediaHandler = composer.rememberedValue();
                    if (changedMedia || mediaHandler == emptyMarker) {
                        mediaHandler = new MediaItemHandler(viewModel, media, selectedMedia, (byte) 1);
                        composer.updateRememberedValue(mediaHandler);
                    }
                    Function2 onMediaConfirm = (Function2) mediaHandler;
                    Object mediaDismiss = composer.rememberedValue();
                    if (mediaDismiss == emptyMarker) {
                        mediaDismiss = new StateToggle(selectedMedia, (byte) 13);
                        composer.updateRememberedValue(mediaDismiss);
                    }
                    Dialogs.confirmDialog(onMediaConfirm, (Function0) mediaDismiss, composer, 48);
                    composer.endReplaceGroup();
                }
                String userPubkey = (String) selectedUserPubkey.getValue();
                // Unlike the other blocks, both branches share the single p(false) after the if,
                // so the null branch leaves its group open until that call.
                if (userPubkey == null) {
                    composer.startReplaceGroup(847224739);
                } else {
                    composer.startReplaceGroup(847224740);
                    // A pubkey missing from the profile map gives a null profile and a null
                    // userName. The dialog is still shown.
                    FeedProfile profile = (FeedProfile) ((Map) profilesState.getValue()).get(userPubkey);
                    String userName = profile != null ? profile.getBestName() : null;
                    boolean changedUser = composer.changedInstance(viewModel) | composer.changed(userPubkey);
                    Object userHandler = composer.rememberedValue();
                    if (changedUser || userHandler == emptyMarker) {
                        userHandler = new UserHandler(viewModel, userPubkey, selectedUserPubkey, (byte) 1);
                        composer.updateRememberedValue(userHandler);
                    }
                    Function0 onUserAction = (Function0) userHandler;
                    Object userDismiss = composer.rememberedValue();
                    if (userDismiss == emptyMarker) {
                        userDismiss = new StateToggle(selectedUserPubkey, (byte) 14);
                        composer.updateRememberedValue(userDismiss);
                    }
                    LiveStreamWidgets.userActionsDialog(userName, onUserAction, (Function0) userDismiss, composer, 384);
                }
                composer.endReplaceGroup();
                // The alert's confirm content reuses StreamDialogHandler with byte 1 and the
                // showComments holder. The dismiss button content is built from showComments too.
                if ((Boolean) showComments.getValue()) {
                    composer.startReplaceGroup(847417033);
                    Object commentsToggle = composer.rememberedValue();
                    if (commentsToggle == emptyMarker) {
                        commentsToggle = new StateToggle(showComments, (byte) 15);
                        composer.updateRememberedValue(commentsToggle);
                    }
                    ComposeCalls.alertDialog((Function0) commentsToggle, ComposableLambdaKt.rememberComposableLambda(-942770153, true, new StreamDialogHandler(viewModel, stream, onTap, showComments, (byte) 1), composer, 54), null,
                            ComposableLambdaKt.rememberComposableLambda(-1912660651, true, new StreamDialogDismiss(showComments, (byte) 26), composer, 54), AppHelpers2.dialogIcon, AppHelpers2.dialogTitle, null, 0L, 0L, 0L, 0L, null, composer,
                            1772598, 16276);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(848075318);
                    composer.endReplaceGroup();
                }
                if ((Boolean) showFab.getValue()) {
                    composer.startReplaceGroup(848120268);
                    SheetState sheet = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
                    // Reads the current config value on each pass while the sheet is shown, and
                    // casts it to HavenConfig for the default zap amount.
                    int defaultZapAmount = ((HavenConfig) viewModel.sessionHolder.configFlow.getValue()).getDefaultZapAmount();
                    Object sheetDismiss = composer.rememberedValue();
                    if (sheetDismiss == emptyMarker) {
                        sheetDismiss = new StateToggle(showFab, (byte) 16);
                        composer.updateRememberedValue(sheetDismiss);
                    }
                    Function0 onDismissSheet = (Function0) sheetDismiss;
                    boolean changedZap = composer.changedInstance(viewModel) | composer.changedInstance(stream);
                    Object zapHandler = composer.rememberedValue();
                    if (changedZap || zapHandler == emptyMarker) {
                        // Captures showFab together with viewModel and stream, and is rebuilt only
                        // when viewModel or stream changes.
                        zapHandler = new ZapHandler(viewModel, stream, showFab, (byte) 16);
                        composer.updateRememberedValue(zapHandler);
                    }
                    ThreadSheets.zapAmountSheet(sheet, defaultZapAmount, onDismissSheet, (Function2) zapHandler, composer, 384);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(848652662);
                    composer.endReplaceGroup();
                }
            }
        } else {
            // When draw is false, only composer.U() runs and none of the calls above are made.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
