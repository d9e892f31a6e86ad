/*
 * Implements a three-argument Compose content lambda whose body depends on the variant byte set by
 * the constructor: a stepped sweep flow, a vault tab row, or a list of track action items. The
 * constructors store their arguments in the same generic fields, so a field's runtime type depends
 * on the variant, and invoke casts it back to match. In every body the third argument is an int
 * bit mask that decides whether content is emitted; if it is not, composer.skipToGroupEnd() is called instead.
 * Callbacks are kept through composer.rememberedValue() and composer.updateRememberedValue(). They are rebuilt only when the slot
 * holds Composer.Companion.getEmpty() or a change check on a captured value returns true.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.QueueMusicKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.data.model.VaultZapsFilter;
import com.jaldafen.data.model.VaultViewMode;
import com.jaldafen.data.model.VaultNoteScope;
import com.jaldafen.data.model.VaultLikesFilter;
import com.jaldafen.data.model.VaultFollowersFilter;
import com.jaldafen.data.model.VaultContentFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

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

    // Variant 0's constructor waits in ScreenContentLambda8Waiting.java with its variant.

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
     * Variant 2 constructor. Fields are assigned in a different order from the parameters:
     * playerTrack goes to owner and action goes to handler, which matches the casts in the default
     * branch.
     */
    public ScreenContentLambda8(PlayerTrack playerTrack, Function0 action, TrackSheetLinks callbackHolder, Function1 onNavigate, MutableState recipientState, State profilesState, TrackZap playerControls, State liveStreamState, MutableState upNextState) {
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
            // Variant 0 (the sweep steps) waits in ScreenContentLambda8Waiting.java for names that no file holds; no built
            // file makes it.
            case 1: {
                // Uses the same bit 2 and bit 4 check as variant 0, this time on the first
                // argument cast to RowScope (the code's ActionHandler4).
                int changed = ((Number) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= ((Composer) obj2).changed((RowScope) obj) ? 4 : 2;
                }
                if (((Composer) obj2).shouldExecute((changed & 19) != 18, changed & 1)) {
                    // Every filter value is read fresh from its State on each call. The last
                    // argument is (changed & 14) | 0x8000000, because & binds tighter than |. Only
                    // bits 2, 4 and 8 of the incoming mask are passed through, plus the fixed high
                    // bit.
                    VaultScreenKt.VaultTabs((RowScope) obj, (VaultViewMode) this.selection.getValue(), (VaultContentFilter) this.primary.getValue(), (VaultLikesFilter) this.secondary.getValue(), (VaultZapsFilter) ((State) this.leading).getValue(), (VaultFollowersFilter) ((State) this.middle).getValue(), (VaultNoteScope) ((State) this.trailing).getValue(), (Boolean) this.last.getValue(), (VaultViewModel) this.handler, (Function2) this.owner, (Composer) obj2, changed & 14 | 0x8000000);
                } else {
                    ((Composer) obj2).skipToGroupEnd();
                }
                break;
            }
            default: {
                PlayerTrack playerTrack = (PlayerTrack) this.owner;
                Function0 action = (Function0) this.handler;
                TrackSheetLinks callbackHolder = (TrackSheetLinks) this.leading;
                Function1 onNavigate = (Function1) this.middle;
                TrackZap playerControls = (TrackZap) this.trailing;
                MutableState upNextState = (MutableState) this.last;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // Only bits 1 and 16 are tested here; nothing is added for the first argument. A
                // mask of 16 gives 16 and passes false, while 17 gives 17 and passes true.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    NavLink navLink = playerTrack.wavlake;
                    // When the track has no wavlake link, the artist, album, link, zap and author
                    // rows are all skipped. The live, host and up-next items below still run.
                    if (navLink == null) {
                        composer.startReplaceGroup(-1078548547);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1078548546);
                        // The artist row appears only when EventMapper.toArtist finds an artist
                        // for this link. A null result takes the empty branch with its own b0
                        // constant.
                        ArtistQueueItem artistEvent = EventMapper.toArtist(navLink);
                        if (artistEvent == null) {
                            composer.startReplaceGroup(1567513722);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1567513723);
                            // Combined with the non-short-circuit |, so both checks always run
                            // before the slot is read. The callback is rebuilt if either
                            // onNavigate or artistEvent is flagged.
                            boolean artistChanged = composer.changed(onNavigate) | composer.changedInstance(artistEvent);
                            Object onArtist = composer.rememberedValue();
                            if (artistChanged || onArtist == Composer.Companion.getEmpty()) {
                                onArtist = new ArtistActionLambda(onNavigate, artistEvent, (byte) 1);
                                composer.updateRememberedValue(onArtist);
                            }
                            ListItemRow.Item((Function0) onArtist, FloatUtils.artistLabel, null, false, FloatUtils.artistIcon, null, null, null, null, composer, 24624, 2028);
                            composer.endReplaceGroup();
                        }
                        // The album row follows the same pattern as the artist row and does not
                        // depend on it. A link can produce either row, both or neither.
                        AlbumEvent albumEvent = EventMapper.toAlbum(navLink);
                        if (albumEvent == null) {
                            composer.startReplaceGroup(1567755801);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1567755802);
                            boolean albumChanged = composer.changed(onNavigate) | composer.changedInstance(albumEvent);
                            Object onAlbum = composer.rememberedValue();
                            if (albumChanged || onAlbum == Composer.Companion.getEmpty()) {
                                onAlbum = new AlbumActionLambda(onNavigate, albumEvent, (byte) 1);
                                composer.updateRememberedValue(onAlbum);
                            }
                            ListItemRow.Item((Function0) onAlbum, FloatUtils.albumLabel, null, false, FloatUtils.albumIcon, null, null, null, null, composer, 24624, 2028);
                            composer.endReplaceGroup();
                        }
                        // The link row is always shown once navLink exists. Its callback captures
                        // action, navLink and callbackHolder, and any of them flagged rebuilds it.
                        boolean linkChanged = composer.changed(action) | composer.changedInstance(navLink) | composer.changedInstance(callbackHolder);
                        Object onLink = composer.rememberedValue();
                        if (linkChanged || onLink == Composer.Companion.getEmpty()) {
                            onLink = new NoteActionHandler(action, navLink, callbackHolder, (byte) 4);
                            composer.updateRememberedValue(onLink);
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
                            if (lud16 == null || StringsKt.isBlank(lud16)) {
                                String lud06;
                                if (profile != null) {
                                    lud06 = profile.getLud06();
                                } else {
                                    lud06 = null;
                                }
                                if (lud06 == null || StringsKt.isBlank(lud06)) {
                                    recipient = null;
                                }
                            }
                        } else {
                            recipient = null;
                        }
                        // The zap row is shown only when a recipient survives the check above.
                        if (recipient == null) {
                            composer.startReplaceGroup(1568427075);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1568427076);
                            boolean propertiesChanged = composer.changedInstance(navLink) | composer.changedInstance(playerControls);
                            Object properties = composer.rememberedValue();
                            if (propertiesChanged || properties == Composer.Companion.getEmpty()) {
                                // Builds the Function1 handed to PaddingModifiers.withProperties
                                // for the zap row's modifier. It captures navLink and
                                // playerControls and is rebuilt when either is flagged.
                                properties = new ActionDispatchLambda(navLink, playerControls, (byte) 27);
                                composer.updateRememberedValue(properties);
                            }
                            Modifier zapModifier = SemanticsModifierKt.semantics(Modifier.Companion, false, (Function1) properties);
                            boolean zapChanged = composer.changedInstance(playerControls) | composer.changed(recipient);
                            Object onZap = composer.rememberedValue();
                            if (zapChanged || onZap == Composer.Companion.getEmpty()) {
                                onZap = new MultiTaskRunnable(playerControls, recipient, (byte) 2);
                                composer.updateRememberedValue(onZap);
                            }
                            // Unlike the other rows, the label is a composable lambda built from
                            // playerControls, and the row also receives zapModifier.
                            ListItemRow.Item((Function0) onZap, (Function2) ComposableLambdaKt.rememberComposableLambda(448935704, true, new ComposeLambda7(playerControls, (byte) 24), composer, 54), zapModifier, false, FloatUtils.zapIcon, null, null, null, null, composer, 24624, 2024);
                            composer.endReplaceGroup();
                        }
                        String ownerKey = navLink.ownerKey;
                        if (ownerKey != null) {
                            // The resolver may return null. In that case the author row below is
                            // skipped even though an owner key exists.
                            ownerLabel = (String) callbackHolder.resolver.invoke(ownerKey);
                        }
                        if (ownerLabel == null) {
                            composer.startReplaceGroup(1568954199);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1568954200);
                            boolean ownerChanged = composer.changed(action) | composer.changedInstance(callbackHolder) | composer.changed(ownerLabel);
                            Object onOwner = composer.rememberedValue();
                            if (ownerChanged || onOwner == Composer.Companion.getEmpty()) {
                                onOwner = new ShareActionLambda(action, callbackHolder, ownerLabel, (byte) 0);
                                composer.updateRememberedValue(onOwner);
                            }
                            ListItemRow.Item((Function0) onOwner, FloatUtils.authorLabel, null, false, FloatUtils.authorIcon, null, null, null, null, composer, 24624, 2028);
                            composer.endReplaceGroup();
                        }
                        // Ends the b0 sequence opened when navLink was non-null. Every inner row
                        // above has already closed its own pair.
                        composer.endReplaceGroup();
                    }
                    // The live stream row comes from its own State and is independent of the
                    // track's link, so it can appear even when navLink is null.
                    LiveStream liveStream = (LiveStream) this.secondary.getValue();
                    if (liveStream == null) {
                        composer.startReplaceGroup(-1076740069);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1076740068);
                        boolean liveChanged = composer.changed(action) | composer.changedInstance(liveStream);
                        Object onLive = composer.rememberedValue();
                        if (liveChanged || onLive == Composer.Companion.getEmpty()) {
                            onLive = new MultiTaskRunnable(action, liveStream, (byte) 3);
                            composer.updateRememberedValue(onLive);
                        }
                        ListItemRow.Item((Function0) onLive, FloatUtils.liveLabel, null, false, FloatUtils.liveIcon, null, null, null, null, composer, 24624, 2028);
                        composer.endReplaceGroup();
                    }
                    // The host row needs only playerTrack.hostPubkey. It reuses ShareActionLambda
                    // with byte tag 1, while the author row uses tag 0.
                    String hostKey = playerTrack.hostPubkey;
                    if (hostKey == null) {
                        composer.startReplaceGroup(-1076452668);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1076452667);
                        boolean hostChanged = composer.changed(action) | composer.changedInstance(callbackHolder) | composer.changed(hostKey);
                        Object onHost = composer.rememberedValue();
                        if (hostChanged || onHost == Composer.Companion.getEmpty()) {
                            onHost = new ShareActionLambda(action, callbackHolder, hostKey, (byte) 1);
                            composer.updateRememberedValue(onHost);
                        }
                        ListItemRow.Item((Function0) onHost, FloatUtils.hostLabel, null, false, FloatUtils.hostIcon, null, null, null, null, composer, 24624, 2028);
                        composer.endReplaceGroup();
                    }
                    // The up-next toggle is offered only for tracks that are not live.
                    if (!playerTrack.isLive) {
                        composer.startReplaceGroup(658020448);
                        // Material's AutoMirrored.Filled.QueueMusic icon (its library builder and cache stood here).
                        ImageVector iconQueueMusic = QueueMusicKt.getQueueMusic(Icons.AutoMirrored.Filled.INSTANCE);
                        // Both the checked flag and the status text come from upNextState; true
                        // shows "Showing" and false shows "Hidden".
                        boolean showing = (Boolean) upNextState.getValue();
                        String status = ((Boolean) upNextState.getValue()).booleanValue() ? "Showing" : "Hidden";
                        Object onToggle = composer.rememberedValue();
                        if (onToggle == Composer.Companion.getEmpty()) {
                            // Created only on the EMPTY test with no change check. It keeps the
                            // upNextState captured by the first call.
                            onToggle = new PollSheetDismiss(upNextState, (byte) 18);
                            composer.updateRememberedValue(onToggle);
                        }
                        FlowUtils.ToggleItem(iconQueueMusic, showing, "Up Next", status, (Function0) onToggle, composer, 24960);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1075958496);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
