/*
 * Implements a three-argument Compose content lambda whose body depends on the variant byte set by
 * the constructor: a stepped sweep flow, a vault tab row, or a list of track action items. The
 * constructors store their arguments in the same generic fields, so a field's runtime type depends
 * on the variant, and invoke casts it back to match. In every body the third argument is an int
 * bit mask that decides whether content is emitted; if it is not, composer.U() is called instead.
 * Callbacks are kept through composer.O() and composer.l0(). They are rebuilt only when the slot
 * holds ComposerConstants.EMPTY or a change check on a captured value returns true.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.data.model.VaultContentFilter;
import com.jaldafen.data.model.VaultFollowersFilter;
import com.jaldafen.data.model.VaultLikesFilter;
import com.jaldafen.data.model.VaultNoteScope;
import com.jaldafen.data.model.VaultViewMode;
import com.jaldafen.data.model.VaultZapsFilter;

import java.util.Map;

/**
 * All fields are final. Anything that changes between calls is read through the State and
 * MutableState objects passed in, and invoke reads them again on every call.
 */
public final class ScreenContentLambda8 implements Function3 {
    // Selects which of the three screen bodies this instance renders.
    public final byte variant;
    /**
     * The fields below hold different objects per variant. For example, handler is a
     * VaultViewModel for variant 1 but a Function0 for variants 0 and 2. A constructor whose
     * arguments don't match its variant's casts in invoke would fail with ClassCastException on
     * the first call.
     */
    public final Object handler;
    public final Object owner;
    /**
     * Holds the loading state in variant 0, the content filter in variant 1 and the profile map
     * keyed by recipient string in variant 2.
     */
    public final State primary;
    /**
     * Holds the step index in variant 0, the view mode in variant 1 and the recipient string in
     * variant 2.
     */
    public final MutableState selection;
    public final State secondary;
    public final Object leading;
    public final Object middle;
    public final Object trailing;
    public final State last;

    /**
     * Variant 1 constructor. The filter and scope States go into Object-typed fields, so invoke
     * casts leading, middle and trailing back to State before reading them.
     */
    public ScreenContentLambda8(VaultViewModel viewModel, Function2 onAction, MutableState viewMode, State contentFilter, State likesFilter, State zapsFilter, State followersFilter, State noteScope, State flag) {
        this.variant = 1;
        this.handler = viewModel;
        this.owner = onAction;
        this.selection = viewMode;
        this.primary = contentFilter;
        this.secondary = likesFilter;
        this.leading = zapsFilter;
        this.middle = followersFilter;
        this.trailing = noteScope;
        this.last = flag;
    }

    /**
     * Variant 0 constructor. The MutableState arguments are stored in State fields, so the sweep
     * body only reads them. The step callbacks write through selection, which stays a
     * MutableState.
     */
    public ScreenContentLambda8(Function0 action, SweepViewModel sweepViewModel, MutableState loadingState, MutableState stepState, MutableState amountState, MutableState rateState, MutableState estimatesState, MutableState flagState, MutableState textState) {
        this.variant = 0;
        this.handler = action;
        this.owner = sweepViewModel;
        this.primary = loadingState;
        this.selection = stepState;
        this.secondary = amountState;
        this.leading = rateState;
        this.middle = estimatesState;
        this.trailing = flagState;
        this.last = textState;
    }

    /**
     * Variant 2 constructor. Fields are assigned in a different order from the parameters:
     * playerTrack goes to owner and action goes to handler, which matches the casts in the default
     * branch.
     */
    public ScreenContentLambda8(PlayerTrack playerTrack, Function0 action, CallbackHolder callbackHolder, Function1 onNavigate, MutableState recipientState, State profilesState, PlayerControls playerControls, State liveStreamState, MutableState upNextState) {
        this.variant = 2;
        this.owner = playerTrack;
        this.handler = action;
        this.leading = callbackHolder;
        this.middle = onNavigate;
        this.selection = recipientState;
        this.primary = profilesState;
        this.trailing = playerControls;
        this.secondary = liveStreamState;
        this.last = upNextState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the constructors set variant, to 0, 1 or 2, so the default branch always handles
        // variant 2.
        switch (this.variant) {
            case 0: {
                Function0 action = (Function0) this.handler;
                SweepViewModel sweepViewModel = (SweepViewModel) this.owner;
                State rateState = (State) this.leading;
                State estimatesState = (State) this.middle;
                State flagState = (State) this.trailing;
                FloatMetrics padding = (FloatMetrics) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // If neither bit 2 nor bit 4 is already set, one of them is added from
                // composer.f(padding). Starting from 0, the mask becomes 4 when that call returns
                // true and 2 when it returns false.
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                // R receives true unless bits 16 and 2 are set and bit 1 is clear. For example, 16
                // with f false becomes 18, and 18 & 19 = 18 passes false. A mask of 4 gives 4 & 19
                // = 4 and passes true.
                if (composer.R(changed & 1, (changed & 19) != 18)) {
                    Modifier4 modifier = InsetModifiers.padding(SizeModifiers.fill(Dimens2.INSTANCE, 1.0f), padding);
                    LayoutPolicy layoutPolicy = GlobeRenderer.boxPolicy(MediaUploader.ALIGN_TOP_START, false);
                    int keyHash = Long.hashCode(composer.T);
                    LocalsMap locals = composer.l();
                    Modifier4 nodeModifier = VaultScreenUtilsKt.rememberModifier(composer, modifier);
                    // The S check chooses between k(NODE_FACTORY) and o0(). The four update calls
                    // and prepareNode must follow this branch, because they set layout policy,
                    // locals, key hash and modifier in that order.
                    composer.f0();
                    if (composer.S) {
                        composer.k(Dimens.NODE_FACTORY);
                    } else {
                        composer.o0();
                    }
                    CoreConstants.update(MediaUploader.SET_MEASURE_POLICY, composer, layoutPolicy);
                    CoreConstants.update(MediaUploader.SET_LOCALS, composer, locals);
                    CoreConstants.update(MediaUploader.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    CoreConstants.prepareNode(composer);
                    CoreConstants.update(MediaUploader.SET_MODIFIER, composer, nodeModifier);
                    // A non-null loading state overrides the step index, so the loading content
                    // shows no matter which step is selected.
                    if (((LoadingState) this.primary.getValue()) != null) {
                        composer.b0(-1337199098);
                        LoadingState loadingState = (LoadingState) this.primary.getValue();
                        EffectUtils.LoadingStateContent(loadingState, composer, 0);
                        composer.p(false);
                    } else if (((Number) this.selection.getValue()).intValue() == 0) {
                        composer.b0(-1337197238);
                        Object onNext = composer.O();
                        if (onNext == ComposerConstants.EMPTY) {
                            // There is no change check here, only the EMPTY test. Since selection
                            // is a final field of this instance, the first Thunk built keeps
                            // pointing at the right state. Each step callback uses its own byte
                            // tag, from 8 to 12.
                            onNext = new Thunk(this.selection, (byte) 8);
                            composer.l0(onNext);
                        }
                        EffectUtils.FirstStep(action, (Function0) onNext, composer, 48);
                        composer.p(false);
                    } else if (((Number) this.selection.getValue()).intValue() == 1) {
                        composer.b0(-1337194258);
                        Object onBack = composer.O();
                        if (onBack == ComposerConstants.EMPTY) {
                            onBack = new Thunk(this.selection, (byte) 9);
                            composer.l0(onBack);
                        }
                        Function0 function0 = (Function0) onBack;
                        Object onNext = composer.O();
                        if (onNext == ComposerConstants.EMPTY) {
                            onNext = new Thunk(this.selection, (byte) 10);
                            composer.l0(onNext);
                        }
                        EffectUtils.SecondStep(function0, (Function0) onNext, composer, 54);
                        composer.p(false);
                    } else if (((Number) this.selection.getValue()).intValue() == 2) {
                        composer.b0(-1337191041);
                        // The third step gets only whether an amount exists. hasAmount is true
                        // when amountState holds a non-null Long.
                        boolean hasAmount = ((Long) this.secondary.getValue()) != null;
                        Object onBack = composer.O();
                        if (onBack == ComposerConstants.EMPTY) {
                            onBack = new Thunk(this.selection, (byte) 11);
                            composer.l0(onBack);
                        }
                        Function0 function02 = (Function0) onBack;
                        Object onNext = composer.O();
                        if (onNext == ComposerConstants.EMPTY) {
                            onNext = new Thunk(this.selection, (byte) 12);
                            composer.l0(onNext);
                        }
                        EffectUtils.ThirdStep(hasAmount, function02, (Function0) onNext, composer, 432);
                        composer.p(false);
                    } else {
                        composer.b0(-1337184336);
                        Long amount = (Long) this.secondary.getValue();
                        int rate = ((Number) rateState.getValue()).intValue();
                        SweepFeeEstimates sweepFeeEstimates = (SweepFeeEstimates) estimatesState.getValue();
                        // flagState must hold a non-null Boolean, because the value is unboxed
                        // straight into a primitive.
                        boolean flag = (Boolean) flagState.getValue();
                        String str = (String) this.last.getValue();
                        boolean rateForChanged = composer.h(sweepViewModel);
                        Object rateForRef = composer.O();
                        if (rateForChanged || rateForRef == ComposerConstants.EMPTY) {
                            // Wraps sweepViewModel.rateFor as a one-argument function. It is
                            // rebuilt whenever composer.h(sweepViewModel) returns true, so a new
                            // view model never leaves a reference bound to the old one.
                            rateForRef = new FunctionReferenceAdapter(1, sweepViewModel, SweepViewModel.class, "rateFor", "rateFor(Lcom/jaldafen/ui/screens/SweepFeeTier;)I", 0, (byte) 19);
                            composer.l0(rateForRef);
                        }
                        Function1 function1 = (Function1) ((KFunction) rateForRef);
                        boolean sweepChanged = composer.h(sweepViewModel);
                        Object sweepRef = composer.O();
                        if (sweepChanged || sweepRef == ComposerConstants.EMPTY) {
                            sweepRef = new FunctionReferenceAdapter(1, sweepViewModel, SweepViewModel.class, "sweep", "sweep(Lcom/jaldafen/ui/screens/PendingSweep;)V", 0, (byte) 20);
                            composer.l0(sweepRef);
                        }
                        EffectUtils.SweepStep(amount, rate, sweepFeeEstimates, flag, str, function1, (Function1) ((KFunction) sweepRef), composer, 0);
                        composer.p(false);
                    }
                    // p(true) ends the sequence started by f0(). It runs after whichever step
                    // branch was taken.
                    composer.p(true);
                } else {
                    composer.U();
                }
                break;
            }
            case 1: {
                // Uses the same bit 2 and bit 4 check as variant 0, this time on the first
                // argument cast to ActionHandler4.
                int changed = ((Number) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= ((Composer) obj2).f((ActionHandler4) obj) ? 4 : 2;
                }
                if (((Composer) obj2).R(changed & 1, (changed & 19) != 18)) {
                    // Every filter value is read fresh from its State on each call. The last
                    // argument is (changed & 14) | 0x8000000, because & binds tighter than |. Only
                    // bits 2, 4 and 8 of the incoming mask are passed through, plus the fixed high
                    // bit.
                    VaultScreenKt.VaultTabs((ActionHandler4) obj, (VaultViewMode) this.selection.getValue(), (VaultContentFilter) this.primary.getValue(), (VaultLikesFilter) this.secondary.getValue(), (VaultZapsFilter) ((State) this.leading).getValue(), (VaultFollowersFilter) ((State) this.middle).getValue(), (VaultNoteScope) ((State) this.trailing).getValue(), (Boolean) this.last.getValue(), (VaultViewModel) this.handler, (Function2) this.owner, (Composer) obj2, changed & 14 | 0x8000000);
                } else {
                    ((Composer) obj2).U();
                }
                break;
            }
            default: {
                PlayerTrack playerTrack = (PlayerTrack) this.owner;
                Function0 action = (Function0) this.handler;
                CallbackHolder callbackHolder = (CallbackHolder) this.leading;
                Function1 onNavigate = (Function1) this.middle;
                PlayerControls playerControls = (PlayerControls) this.trailing;
                MutableState upNextState = (MutableState) this.last;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // Only bits 1 and 16 are tested here; nothing is added for the first argument. A
                // mask of 16 gives 16 and passes false, while 17 gives 17 and passes true.
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    NavLink navLink = playerTrack.wavlake;
                    // When the track has no wavlake link, the artist, album, link, zap and author
                    // rows are all skipped. The live, host and up-next items below still run.
                    if (navLink == null) {
                        composer.b0(-1078548547);
                        composer.p(false);
                    } else {
                        composer.b0(-1078548546);
                        // The artist row appears only when EventMapper.toArtist finds an artist
                        // for this link. A null result takes the empty branch with its own b0
                        // constant.
                        ArtistQueueItem artistEvent = EventMapper.toArtist(navLink);
                        if (artistEvent == null) {
                            composer.b0(1567513722);
                            composer.p(false);
                        } else {
                            composer.b0(1567513723);
                            // Combined with the non-short-circuit |, so both checks always run
                            // before the slot is read. The callback is rebuilt if either
                            // onNavigate or artistEvent is flagged.
                            boolean artistChanged = composer.f(onNavigate) | composer.h(artistEvent);
                            Object onArtist = composer.O();
                            if (artistChanged || onArtist == ComposerConstants.EMPTY) {
                                onArtist = new ArtistActionLambda(onNavigate, artistEvent, (byte) 1);
                                composer.l0(onArtist);
                            }
                            ListItemRow.Item((Function0) onArtist, FloatUtils.artistLabel, null, false, FloatUtils.artistIcon, null, null, null, null, composer, 24624, 2028);
                            composer.p(false);
                        }
                        // The album row follows the same pattern as the artist row and does not
                        // depend on it. A link can produce either row, both or neither.
                        AlbumEvent albumEvent = EventMapper.toAlbum(navLink);
                        if (albumEvent == null) {
                            composer.b0(1567755801);
                            composer.p(false);
                        } else {
                            composer.b0(1567755802);
                            boolean albumChanged = composer.f(onNavigate) | composer.h(albumEvent);
                            Object onAlbum = composer.O();
                            if (albumChanged || onAlbum == ComposerConstants.EMPTY) {
                                onAlbum = new AlbumActionLambda(onNavigate, albumEvent, (byte) 1);
                                composer.l0(onAlbum);
                            }
                            ListItemRow.Item((Function0) onAlbum, FloatUtils.albumLabel, null, false, FloatUtils.albumIcon, null, null, null, null, composer, 24624, 2028);
                            composer.p(false);
                        }
                        // The link row is always shown once navLink exists. Its callback captures
                        // action, navLink and callbackHolder, and any of them flagged rebuilds it.
                        boolean linkChanged = composer.f(action) | composer.h(navLink) | composer.h(callbackHolder);
                        Object onLink = composer.O();
                        if (linkChanged || onLink == ComposerConstants.EMPTY) {
                            onLink = new NoteActionHandler(action, navLink, callbackHolder, (byte) 4);
                            composer.l0(onLink);
                        }
                        ListItemRow.Item((Function0) onLink, FloatUtils.linkLabel, null, false, FloatUtils.linkIcon, null, null, null, null, composer, 24624, 2028);
                        // Keep the recipient only if its profile has a lightning address.
                        String recipient = (String) this.selection.getValue();
                        // Stays null unless navLink.ownerKey is present and the resolver returns a
                        // label.
                        String ownerLabel = null;
                        if (recipient != null) {
                            FeedProfile profile = (FeedProfile) ((Map) this.primary.getValue()).get(recipient);
                            String lud16;
                            if (profile != null) {
                                lud16 = profile.getLud16();
                            } else {
                                lud16 = null;
                            }
                            // If lud16 is present and not blank, the recipient is kept. If lud16
                            // is blank, the code falls back to lud06. For example, a profile with
                            // a blank lud16 but a non-blank lud06 keeps the recipient, and a
                            // missing profile clears it because both values stay null.
                            if (lud16 == null || StringUtils3.isBlank(lud16)) {
                                String lud06;
                                if (profile != null) {
                                    lud06 = profile.getLud06();
                                } else {
                                    lud06 = null;
                                }
                                if (lud06 == null || StringUtils3.isBlank(lud06)) {
                                    recipient = null;
                                }
                            }
                        } else {
                            recipient = null;
                        }
                        // The zap row is shown only when a recipient survives the check above.
                        if (recipient == null) {
                            composer.b0(1568427075);
                            composer.p(false);
                        } else {
                            composer.b0(1568427076);
                            boolean propertiesChanged = composer.h(navLink) | composer.h(playerControls);
                            Object properties = composer.O();
                            if (propertiesChanged || properties == ComposerConstants.EMPTY) {
                                // Builds the Function1 handed to PaddingModifiers.withProperties
                                // for the zap row's modifier. It captures navLink and
                                // playerControls and is rebuilt when either is flagged.
                                properties = new ActionDispatchLambda(navLink, playerControls, (byte) 27);
                                composer.l0(properties);
                            }
                            Modifier4 zapModifier = PaddingModifiers.withProperties(Dimens2.INSTANCE, false, (Function1) properties);
                            boolean zapChanged = composer.h(playerControls) | composer.f(recipient);
                            Object onZap = composer.O();
                            if (zapChanged || onZap == ComposerConstants.EMPTY) {
                                onZap = new MultiTaskRunnable(playerControls, recipient, (byte) 2);
                                composer.l0(onZap);
                            }
                            // Unlike the other rows, the label is a composable lambda built from
                            // playerControls, and the row also receives zapModifier.
                            ListItemRow.Item((Function0) onZap, ComposeUtils2.composable(448935704, new ComposeLambda7(playerControls, (byte) 24), composer), zapModifier, false, FloatUtils.zapIcon, null, null, null, null, composer, 24624, 2024);
                            composer.p(false);
                        }
                        String ownerKey = navLink.ownerKey;
                        if (ownerKey != null) {
                            // The resolver may return null. In that case the author row below is
                            // skipped even though an owner key exists.
                            ownerLabel = (String) callbackHolder.resolver.invoke(ownerKey);
                        }
                        if (ownerLabel == null) {
                            composer.b0(1568954199);
                            composer.p(false);
                        } else {
                            composer.b0(1568954200);
                            boolean ownerChanged = composer.f(action) | composer.h(callbackHolder) | composer.f(ownerLabel);
                            Object onOwner = composer.O();
                            if (ownerChanged || onOwner == ComposerConstants.EMPTY) {
                                onOwner = new ShareActionLambda(action, callbackHolder, ownerLabel, (byte) 0);
                                composer.l0(onOwner);
                            }
                            ListItemRow.Item((Function0) onOwner, FloatUtils.authorLabel, null, false, FloatUtils.authorIcon, null, null, null, null, composer, 24624, 2028);
                            composer.p(false);
                        }
                        // Ends the b0 sequence opened when navLink was non-null. Every inner row
                        // above has already closed its own pair.
                        composer.p(false);
                    }
                    // The live stream row comes from its own State and is independent of the
                    // track's link, so it can appear even when navLink is null.
                    LiveStream liveStream = (LiveStream) this.secondary.getValue();
                    if (liveStream == null) {
                        composer.b0(-1076740069);
                        composer.p(false);
                    } else {
                        composer.b0(-1076740068);
                        boolean liveChanged = composer.f(action) | composer.h(liveStream);
                        Object onLive = composer.O();
                        if (liveChanged || onLive == ComposerConstants.EMPTY) {
                            onLive = new MultiTaskRunnable(action, liveStream, (byte) 3);
                            composer.l0(onLive);
                        }
                        ListItemRow.Item((Function0) onLive, FloatUtils.liveLabel, null, false, FloatUtils.liveIcon, null, null, null, null, composer, 24624, 2028);
                        composer.p(false);
                    }
                    // The host row needs only playerTrack.hostPubkey. It reuses ShareActionLambda
                    // with byte tag 1, while the author row uses tag 0.
                    String hostKey = playerTrack.hostPubkey;
                    if (hostKey == null) {
                        composer.b0(-1076452668);
                        composer.p(false);
                    } else {
                        composer.b0(-1076452667);
                        boolean hostChanged = composer.f(action) | composer.h(callbackHolder) | composer.f(hostKey);
                        Object onHost = composer.O();
                        if (hostChanged || onHost == ComposerConstants.EMPTY) {
                            onHost = new ShareActionLambda(action, callbackHolder, hostKey, (byte) 1);
                            composer.l0(onHost);
                        }
                        ListItemRow.Item((Function0) onHost, FloatUtils.hostLabel, null, false, FloatUtils.hostIcon, null, null, null, null, composer, 24624, 2028);
                        composer.p(false);
                    }
                    // The up-next toggle is offered only for tracks that are not live.
                    if (!playerTrack.isLive) {
                        composer.b0(658020448);
                        ImageVector iconQueueMusic = IconCache.queueMusic;
                        // The icon is built once on first use and stored in IconCache.queueMusic,
                        // so later compositions skip the path construction.
                        if (iconQueueMusic == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.QueueMusic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            int defaultValue = IconSizes.DEFAULT;
                            SolidColorBrush solidColorBrush = new SolidColorBrush(Color2.DEFAULT);
                            PathBuilder pathBuilder = new PathBuilder((byte) 1);
                            pathBuilder.r(15.0f, 6.0f);
                            pathBuilder.n(3.0f);
                            pathBuilder.w(2.0f);
                            pathBuilder.o(12.0f);
                            pathBuilder.v(6.0f);
                            pathBuilder.j();
                            pathBuilder.r(15.0f, 10.0f);
                            pathBuilder.n(3.0f);
                            pathBuilder.w(2.0f);
                            pathBuilder.o(12.0f);
                            pathBuilder.v(10.0f);
                            pathBuilder.j();
                            SyncListTasks.appendSegment(pathBuilder, 3.0f, 16.0f, 8.0f, -2.0f);
                            pathBuilder.n(3.0f);
                            pathBuilder.v(16.0f);
                            pathBuilder.j();
                            pathBuilder.r(17.0f, 6.0f);
                            pathBuilder.w(8.18f);
                            pathBuilder.k(16.69f, 14.07f, 16.35f, 14.0f, 16.0f, 14.0f);
                            pathBuilder.l(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                            pathBuilder.t(1.34f, 3.0f, 3.0f, 3.0f);
                            pathBuilder.t(3.0f, -1.34f, 3.0f, -3.0f);
                            pathBuilder.v(8.0f);
                            pathBuilder.o(3.0f);
                            pathBuilder.v(6.0f);
                            pathBuilder.n(17.0f);
                            pathBuilder.j();
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColorBrush, null, 1.0f, 0, 2, 1.0f, 14336);
                            iconQueueMusic = imageVectorBuilder.build();
                            IconCache.queueMusic = iconQueueMusic;
                        }
                        // Both the checked flag and the status text come from upNextState; true
                        // shows "Showing" and false shows "Hidden".
                        boolean showing = (Boolean) upNextState.getValue();
                        String status = ((Boolean) upNextState.getValue()).booleanValue() ? "Showing" : "Hidden";
                        Object onToggle = composer.O();
                        if (onToggle == ComposerConstants.EMPTY) {
                            // Created only on the EMPTY test with no change check. It keeps the
                            // upNextState captured by the first call.
                            onToggle = new PollSheetDismiss(upNextState, (byte) 18);
                            composer.l0(onToggle);
                        }
                        FlowUtils.ToggleItem(iconQueueMusic, showing, "Up Next", status, (Function0) onToggle, composer, 24960);
                        composer.p(false);
                    } else {
                        composer.b0(-1075958496);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                break;
            }
        }
        return Unit.a;
    }
}
