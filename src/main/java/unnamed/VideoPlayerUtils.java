/*
 * Builds a video player UI from composable functions that share one player per call site.
 * VideoPlayer resolves a URL into a source. It then either shows a status view or passes a
 * resolved URL or raw bytes to VideoPlayerContent. VideoPlayerContent creates the player once,
 * keeps playback state in remembered holders, wires lifecycle and polling effects, and lays out
 * PlayerSurface under an animated controls overlay. PlayerSurface tracks the aspect ratio and a
 * buffering flag; SeekBar is a draggable progress bar; the factories build and prepare players
 * from bytes or a URI.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.SnapshotIntStateKt;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.media3.common.VideoSize;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import com.google.common.collect.ImmutableList;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public abstract class VideoPlayerUtils {

    /**
     * One shared configuration instance, passed to the player's U0 by setAudioFocusHandling for
     * every player.
     */
    public static final AudioAttributes defaultConfig = new AudioAttributes.Builder().setContentType(3).setFlags(0).setUsage(1).setAllowedCapturePolicy(1).setSpatializationBehavior(0).setIsContentSpatialized(false).build();

    /**
     * Draws a draggable progress bar from progress and forwards onSeekStart, onSeek and onSeekEnd
     * to two stacked pointer-input handlers. All three callbacks must be non-null, because
     * getClass throws NullPointerException on null.
     */
    public static final void SeekBar(
            float progress,
            Function0 onSeekStart,
            Function1 onSeek,
            Function0 onSeekEnd,
            Modifier modifier,
            Composer composer,
            int $changed
    ) {
        onSeekStart.getClass();
        onSeek.getClass();
        onSeekEnd.getClass();

        composer.startRestartGroup(1937012679);
        // Change flags for the parameters that may differ from the previous composition
        int bits = (composer.changed(progress) ? 4 : 2) | $changed | (composer.changedInstance(onSeek) ? 256 : 128);
        if (($changed & 24576) == 0) {
            bits |= composer.changed(modifier) ? 16384 : 8192;
        }
        // The body runs only when a flagged parameter changed or skipping is not allowed;
        // otherwise U keeps the previous output.
        if (composer.shouldExecute((bits & 9363) != 9362, bits & 1)) {
            // Remembered values follow one slot pattern throughout: read the slot with O and, only
            // when it holds the Composer.Companion.getEmpty() sentinel, create the value and store it with l0, so it
            // survives recomposition.
            Object od = composer.rememberedValue();
            if (od == Composer.Companion.getEmpty()) {
                od = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(od);
            }
            MutableState drag = (MutableState) od;

            // The height target is 6 while the drag flag is true and 3 otherwise, and the labelled
            // animation moves between the two, so starting a drag grows the bar from 3 to 6. The
            // spec is MotionSpecs.slideSpec (the merged bh6 was MotionSpecs: d() its premium check,
            // a() and b() its slide and fade specs).
            State h = Animations.animateFloat(((Boolean) drag.getValue()).booleanValue() ? 6.0F : 3.0F, MotionSpecs.slideSpec(), "seekbar-height", composer, 384, 8);

            Modifier mod = SizeModifiers.height(modifier, 32.0F);
            // The value 256 in this bit slot means onSeek changed; both pointer handlers are then
            // rebuilt so they capture the new callback.
            int seek = bits & 896;
            boolean cd = seek == 256;
            Object od2 = composer.rememberedValue();
            if (cd || od2 == Composer.Companion.getEmpty()) {
                od2 = new GestureHandlerLambdas(onSeekStart, onSeek, onSeekEnd, (byte) 1);
                composer.updateRememberedValue(od2);
            }
            PointerInputEventHandler onDraggingStart = (PointerInputEventHandler) od2;
            Unit unit = Unit.INSTANCE;
            Modifier mod2 = SuspendingPointerInputFilterKt.pointerInput(mod, unit, onDraggingStart);

            boolean cd2 = seek == 256;
            Object od3 = composer.rememberedValue();
            if (cd2 || od3 == Composer.Companion.getEmpty()) {
                // Only this handler receives the drag state that the height animation reads.
                od3 = new SeekDragHandler(onSeekStart, onSeek, drag, onSeekEnd);
                composer.updateRememberedValue(od3);
            }
            // Chains both pointer handlers onto the 32-high modifier and draws the bar through
            // SeekBarTrackContent with the current progress and the animated height.
            BoxWithConstraintsKt.BoxWithConstraints(
                    SuspendingPointerInputFilterKt.pointerInput(mod2, unit, (PointerInputEventHandler) od3),
                    Alignment.Companion.getCenterStart(),
                    false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-11390927, true, new SeekBarTrackContent(progress, h), composer, 54),
                    composer,
                    3120,
                    4
            );
        } else {
            composer.skipToGroupEnd();
        }

        // Registers a lambda holding the original arguments so SeekBar can be run again for this
        // scope alone; t returns null when there is no scope to register.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeekBarRestart(progress, onSeekStart, onSeek, onSeekEnd, modifier, $changed));
        }
    }

    /**
     * Hosts a player for one source, and non-null inlineBytes win over videoUrl. A supplied
     * isFullscreenState replaces the internal controls-visibility state and also turns off the
     * click handler added below.
     */
    public static final void VideoPlayerContent(
            String videoUrl,
            Modifier modifier,
            boolean fullscreenAllowed,
            MutableState isFullscreenState,
            byte[] inlineBytes,
            Composer composer,
            int $changed,
            int $changed1
    ) {
        int changed = $changed;
        MutableState fullscreenState = isFullscreenState;
        byte[] bytesArg = inlineBytes;

        composer.startRestartGroup(1817639308);
        if ((changed & 6) == 0) {
            changed |= composer.changed(videoUrl) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed |= composer.changed(fullscreenAllowed) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed |= composer.changed(fullscreenState) ? 2048 : 1024;
        }
        // Bit 16 of $changed1 marks inlineBytes as omitted; its slot is then treated as unchanged
        // and bytesArg becomes null before use.
        if (($changed1 & 16) != 0) {
            changed |= 24576;
        } else if ((changed & 24576) == 0) {
            changed |= composer.changedInstance(inlineBytes) ? 16384 : 8192;
        }

        if (composer.shouldExecute((changed & 9363) != 9362, changed & 1)) {
            if (($changed1 & 16) != 0) {
                bytesArg = null;
            }

            // The Context from the composition local hk.b serves both the feature check and player
            // creation.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            State isPipState = SnapshotStateKt.collectAsState(ActivityLog.pipMode, EmptyCoroutineContext.INSTANCE, composer, 0, 0);

            // The feature lookup runs once per call site; later recompositions reuse the stored
            // Boolean.
            Object pod = composer.rememberedValue();
            if (pod == Composer.Companion.getEmpty()) {
                pod = context.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
                composer.updateRememberedValue(pod);
            }
            boolean pipSupported = (Boolean) pod;

            // Seeded from fullscreenAllowed on first composition only, so later changes to that
            // parameter do not reset it.
            Object mutedOd = composer.rememberedValue();
            if (mutedOd == Composer.Companion.getEmpty()) {
                mutedOd = SnapshotStateKt.mutableStateOf(fullscreenAllowed, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(mutedOd);
            }
            MutableState mutedState = (MutableState) mutedOd;

            Object playedOd = composer.rememberedValue();
            if (playedOd == Composer.Companion.getEmpty()) {
                playedOd = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(playedOd);
            }
            MutableState playedState = (MutableState) playedOd;

            // The position fraction, current position and total duration all start at 0 and are
            // handed to the progress poller below.
            Object posOd = composer.rememberedValue();
            if (posOd == Composer.Companion.getEmpty()) {
                posOd = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(posOd);
            }
            MutableFloatState positionFraction = (MutableFloatState) posOd;

            Object curOd = composer.rememberedValue();
            if (curOd == Composer.Companion.getEmpty()) {
                curOd = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(curOd);
            }
            MutableLongState currentPosition = (MutableLongState) curOd;

            Object durOd = composer.rememberedValue();
            if (durOd == Composer.Companion.getEmpty()) {
                durOd = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(durOd);
            }
            MutableLongState totalDuration = (MutableLongState) durOd;

            Object bufOd = composer.rememberedValue();
            if (bufOd == Composer.Companion.getEmpty()) {
                bufOd = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(bufOd);
            }
            MutableState isBuffering = (MutableState) bufOd;

            // Controls start visible; this internal state is used only when no isFullscreenState
            // is supplied.
            Object ctrlOd = composer.rememberedValue();
            if (ctrlOd == Composer.Companion.getEmpty()) {
                ctrlOd = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(ctrlOd);
            }
            MutableState controlsState = (MutableState) ctrlOd;

            State showControlsState = fullscreenState != null ? fullscreenState : controlsState;

            Object scOd = composer.rememberedValue();
            // This counter is read below through f() as an effect key and is also passed to the
            // overlay content.
            MutableIntState controlsTimerLoop;
            if (scOd == Composer.Companion.getEmpty()) {
                controlsTimerLoop = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(controlsTimerLoop);
            } else {
                controlsTimerLoop = (MutableIntState) scOd;
            }

            // The player is created once and kept for the life of this call site, so a later
            // change to videoUrl or inlineBytes does not rebuild it. Bytes are used when present,
            // and fullscreenAllowed is passed as the loop argument.
            Object plOd = composer.rememberedValue();
            if (plOd == Composer.Companion.getEmpty()) {
                ExoPlayer created;
                if (bytesArg != null) {
                    created = createPlayerFromBytes(context, bytesArg, fullscreenAllowed);
                } else {
                    created = createPlayerFromUri(context, videoUrl, fullscreenAllowed, null);
                }
                plOd = created;
                composer.updateRememberedValue(plOd);
            }
            ExoPlayer player = (ExoPlayer) plOd;

            // The callback is rebuilt whenever the player or context instance changes, so it never
            // holds an outdated one.
            boolean plChanged = composer.changedInstance(player) | composer.changedInstance(context);
            Object plCb = composer.rememberedValue();
            if (plChanged || plCb == Composer.Companion.getEmpty()) {
                plCb = new DisposableEffectLambdas(player, context, mutedState, (byte) 10);
                composer.updateRememberedValue(plCb);
            }
            EffectsKt.DisposableEffect(player, (Function1) plCb, composer, 0);

            // The lifecycle value comes from the composition local LocalLifecycleOwnerKt.getLocalLifecycleOwner(); the handler pairing it
            // with the player is rebuilt when either one changes.
            LifecycleOwner activityLifecycle = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());

            boolean lfChanged = composer.changedInstance(player) | composer.changedInstance(activityLifecycle);
            Object lfCb = composer.rememberedValue();
            if (lfChanged || lfCb == Composer.Companion.getEmpty()) {
                lfCb = new PlayerLifecycleHandler(activityLifecycle, player);
                composer.updateRememberedValue(lfCb);
            }
            EffectsKt.DisposableEffect(player, activityLifecycle, (Function1) lfCb, composer, 0);

            // The value read here becomes the key of the effect below; getClass only forces a null
            // check.
            Boolean mv = (Boolean) playedState.getValue();
            mv.getClass();
            boolean mvChanged = composer.changedInstance(player);
            Object mvEff = composer.rememberedValue();
            if (mvChanged || mvEff == Composer.Companion.getEmpty()) {
                mvEff = new VaultTaskLambda(player, playedState, null, (byte) 16);
                composer.updateRememberedValue(mvEff);
            }
            EffectsKt.LaunchedEffect(mv, (Function2) mvEff, composer, 0);

            Boolean pv = (Boolean) mutedState.getValue();
            pv.getClass();
            Boolean bv = (Boolean) isBuffering.getValue();
            bv.getClass();
            boolean pollChanged = composer.changedInstance(player);
            Object pollCb = composer.rememberedValue();
            if (pollChanged || pollCb == Composer.Companion.getEmpty()) {
                pollCb = new PlaybackProgressPoller(player, mutedState, isBuffering, totalDuration, currentPosition, positionFraction, null);
                composer.updateRememberedValue(pollCb);
            }
            // The poller is keyed on the current values of the state seeded from fullscreenAllowed
            // and of the buffering flag, and it receives the three position holders.
            EffectsKt.LaunchedEffect(pv, bv, (Function2) pollCb, composer, 0);

            Boolean sv = (Boolean) showControlsState.getValue();
            sv.getClass();
            Boolean pv2 = (Boolean) mutedState.getValue();
            pv2.getClass();
            // The counter value joins the controls flag and the seeded state as keys of this
            // suspend effect.
            Integer ki = controlsTimerLoop.getIntValue();
            boolean skChanged = composer.changed(showControlsState);
            Object skEff = composer.rememberedValue();
            if (skChanged || skEff == Composer.Companion.getEmpty()) {
                skEff = new SuspendEffectLambdas(showControlsState, mutedState, isBuffering, null, (byte) 15);
                composer.updateRememberedValue(skEff);
            }
            EffectsKt.LaunchedEffect(sv, pv2, ki, (Function2) skEff, composer, 0);

            Modifier vmA = Backgrounds.background(SizeKt.fillMaxSize(modifier, 1.0F), DrawHelpers.BLACK, RectangleShapeKt.getRectangleShape());
            Modifier.Companion base = Modifier.Companion;
            Modifier mod;
            // With an external fullscreen state no click modifier is attached. Otherwise a click
            // modifier runs ActionDispatch with the PiP and controls states. Each branch opens its
            // own group with b0 and closes it with p(false).
            if (fullscreenState != null) {
                composer.startReplaceGroup(-1650476666);
                mod = base;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1650386053);

                Object iaOd = composer.rememberedValue();
                MutableInteractionSource indicationSources;
                if (iaOd == Composer.Companion.getEmpty()) {
                    indicationSources = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(indicationSources);
                } else {
                    indicationSources = (MutableInteractionSource) iaOd;
                }

                boolean ieChanged = composer.changed(isPipState) | composer.changed(showControlsState);
                Object ieRef = composer.rememberedValue();
                if (ieChanged || ieRef == Composer.Companion.getEmpty()) {
                    ieRef = new ActionDispatch(isPipState, showControlsState, (byte) 24);
                    composer.updateRememberedValue(ieRef);
                }
                Function0 iaRef = (Function0) ieRef;

                mod = Clickables.clickable(base, indicationSources, null, true, null, null, iaRef);
                composer.endReplaceGroup();
            }

            Modifier withCommon = vmA.then(mod);

            // Emits a layout node: c creates it when the composer is inserting (S) and reuses it
            // otherwise, then sets the measure policy, the locals, the composite hash and the
            // resolved modifier.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier resolved = ComposedModifierKt.materializeModifier(composer, withCommon);

            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hash));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, resolved);

            // The surface fills the node; bit 4 in the last argument marks videoHeight as omitted,
            // so it ends up 0.
            PlayerSurface(player, SizeKt.fillMaxSize(base, 1.0F), 0, composer, 48, 4);

            // The overlay shows only when controls are visible and picture-in-picture is off; for
            // example, controls visible with PiP on keeps it hidden.
            boolean showOverlay =
                    ((Boolean) showControlsState.getValue()).booleanValue()
                    && !((Boolean) isPipState.getValue()).booleanValue();

            // The overlay fades in and out on MotionSpecs.fadeSpec (bh6.b).
            EnterTransition enter = EnterExitTransitionKt.fadeIn(MotionSpecs.fadeSpec(), 0.0F);
            ExitTransition exit = EnterExitTransitionKt.fadeOut(MotionSpecs.fadeSpec(), 0.0F);

            Modifier animated = BoxScopeInstance.INSTANCE.align(base, Alignment.Companion.getBottomCenter());

            // The overlay content receives the player, the PiP support flag and every shared
            // holder, so it and the effects above work on the same state.
            AnimatedVisibilityKt.AnimatedVisibility(showOverlay, animated, enter, exit, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1587028458, true, new ReactionPanelLambda(player, pipSupported, context, controlsTimerLoop, mutedState, currentPosition, positionFraction, isBuffering, totalDuration, playedState), composer, 54),
                    composer, 196608, 16);

            // Closes the layout node, making PlayerSurface and the overlay its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VideoPlayerContentRestart(videoUrl, modifier, fullscreenAllowed, isFullscreenState, bytesArg, $changed, $changed1));
        }
    }

    /**
     * Resolves url with rememberVideoSource and routes on the result. A URL source plays the
     * resolved URL, a byte source plays the bytes under the original url, and anything else shows
     * VideoSourceStatus; url must be non-null.
     */
    public static final void VideoPlayer(
            String url,
            Modifier modifier,
            boolean fullscreenAllowed,
            MutableState isFullscreenState,
            Composer composer,
            int $changed,
            int $changed1
    ) {
        url.getClass();
        composer.startRestartGroup(311101492);
        int changed = $changed | (composer.changed(url) ? 4 : 2);
        // Bit 4 of $changed1 means fullscreenAllowed was omitted, and it then defaults to true;
        // bit 8 means isFullscreenState was omitted, and it defaults to null.
        if (($changed1 & 4) != 0) {
            changed |= 384;
        } else {
            changed |= composer.changed(fullscreenAllowed) ? 256 : 128;
        }
        if (($changed1 & 8) != 0) {
            changed |= 3072;
        } else {
            changed |= composer.changed(isFullscreenState) ? 2048 : 1024;
        }

        MutableState fsState;
        if (composer.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            if (($changed1 & 4) != 0) {
                fullscreenAllowed = true;
            }
            fsState = ($changed1 & 8) != 0 ? null : isFullscreenState;

            State cidState = VideoSourceLoader.rememberVideoSource(url, composer, changed & 14);
            VideoSource state = (VideoSource) cidState.getValue();

            if (state instanceof VideoSourceUrl) {
                composer.startReplaceGroup(-1679167122);
                String resUrl = ((VideoSourceUrl) state).url;
                // Passing 16 makes VideoPlayerContent treat inlineBytes as omitted, so it plays
                // from the resolved URL.
                VideoPlayerContent(resUrl, modifier, fullscreenAllowed, fsState, null, composer, changed & 8176, 16);
                composer.endReplaceGroup();
            } else if (state instanceof VideoSourceBytes) {
                composer.startReplaceGroup(-1679161795);
                byte[] bytes = ((VideoSourceBytes) state).bytes;
                // Here inlineBytes is explicit, so the player is built from the bytes and url
                // enters only the change flags.
                VideoPlayerContent(url, modifier, fullscreenAllowed, fsState, bytes, composer, changed & 8190, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1679158954);
                VideoSourceLoader.VideoSourceStatus(state, modifier, composer, 48);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            // The skipped path keeps the caller's state so the restart lambda runs again with the
            // same arguments.
            fsState = isFullscreenState;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VideoPlayerRestart(url, modifier, fullscreenAllowed, fsState, $changed, $changed1));
        }
    }

    /**
     * Shows the player's video sized by its aspect ratio, with a buffering indicator on top.
     * videoHeight defaults to 0 when bit 4 of $changed1 is set.
     */
    public static final void PlayerSurface(
            ExoPlayer player,
            Modifier modifier,
            int videoHeight,
            Composer composer,
            int $changed,
            int $changed1
    ) {
        player.getClass();
        int changed = $changed;
        composer.startRestartGroup(-915749982);
        changed |= composer.changedInstance(player) ? 4 : 2;
        if (($changed & 48) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }
        if (($changed1 & 4) != 0) {
            changed |= 384;
        } else if (($changed & 384) == 0) {
            changed |= composer.changed(videoHeight) ? 256 : 128;
        }

        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            if (($changed1 & 4) != 0) {
                videoHeight = 0;
            }

            // The initial aspect and buffering values are read once per player instance and read
            // again only when a different player is passed.
            boolean keyChanged = composer.changed(player);
            Object od = composer.rememberedValue();
            if (keyChanged || od == Composer.Companion.getEmpty()) {
                ExoPlayer p = (ExoPlayer) player;
                // For example, a 1920 by 1080 video with pixel ratio 1.0 gives 1920 / 1080 =
                // 1.777.
                VideoSize tracks = p.getVideoSize();
                int w = tracks.width;
                int h = tracks.height;
                float pixelRatio = tracks.pixelWidthHeightRatio;
                // Width-to-height ratio of the video, 0 while the size is unknown
                float init = (w > 0 && h > 0) ? (w * pixelRatio) / h : 0.0F;
                MutableFloatState aspect = PrimitiveSnapshotStateKt.mutableFloatStateOf(init);
                composer.updateRememberedValue(aspect);
                od = aspect;
            }
            MutableFloatState videoAspect = (MutableFloatState) od;

            boolean bKeyChanged = composer.changed(player);
            Object bOd = composer.rememberedValue();
            if (bKeyChanged || bOd == Composer.Companion.getEmpty()) {
                // The buffering flag starts true only when e() returns 2 at the moment the player
                // is first seen.
                bOd = SnapshotStateKt.mutableStateOf(((ExoPlayer) player).getPlaybackState() == 2, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(bOd);
            }
            State isBuffering = (MutableState) bOd;

            // The player callback receives both holders, and it is rebuilt if either holder or the
            // player changes.
            boolean changedPls = composer.changed(videoAspect) | composer.changed(isBuffering) | composer.changedInstance(player);
            Object plCb = composer.rememberedValue();
            if (changedPls || plCb == Composer.Companion.getEmpty()) {
                plCb = new DisposableEffectLambdas(player, videoAspect, isBuffering, (byte) 11);
                composer.updateRememberedValue(plCb);
            }
            EffectsKt.DisposableEffect(player, (Function1) plCb, composer, 0);

            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier resolved = ComposedModifierKt.materializeModifier(composer, modifier);

            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hash));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, resolved);

            Modifier.Companion n = Modifier.Companion;
            Modifier dim = SizeKt.fillMaxSize(n, 1.0F);

            // This factory lambda depends on no parameter, so it is created once.
            Object tapOd = composer.rememberedValue();
            if (tapOd == Composer.Companion.getEmpty()) {
                tapOd = new ViewFactoryLambdas((byte) 17);
                composer.updateRememberedValue(tapOd);
            }
            Function1 onTap = (Function1) tapOd;

            // The update callback is rebuilt when videoHeight's slot shows a change (256) or when
            // the aspect holder or the player changes.
            boolean inputChanged = (changed & 896) == 256 | composer.changed(videoAspect) | composer.changedInstance(player);
            Object inputObj = composer.rememberedValue();
            if (inputChanged || inputObj == Composer.Companion.getEmpty()) {
                inputObj = new PlayerViewUpdate(videoHeight, player, videoAspect);
                composer.updateRememberedValue(inputObj);
            }
            AndroidView_androidKt.AndroidView(onTap, dim, (Function1) inputObj, composer, 54, 0);

            // The 36-size indicator in color f31.e appears only while the buffering flag is true;
            // the else branch opens and closes an empty group so both paths stay balanced.
            if ((Boolean) isBuffering.getValue()) {
                composer.startReplaceGroup(-1306608672);

                Modifier vm = SizeModifiers.size(BoxScopeInstance.INSTANCE.align(n, Alignment.Companion.getCenter()), 36.0F);
                long loadColor = DrawHelpers.WHITE;

                ComposeCalls.circularProgress(vm, loadColor, 2.0F, 0L, 0, 0.0F, composer, 432, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1306420006);
                composer.endReplaceGroup();
            }

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerSurfaceRestart(player, modifier, videoHeight, $changed, $changed1));
        }
    }

    /**
     * Builds and prepares a player that reads media from the in-memory bytes. The bytes feed an
     * fr0 data source, the media item carries a fixed URI, and one media source is set as the only
     * item. The player repeats its item (REPEAT_MODE_ALL, the R(2) of the first commit), and the
     * flag goes to setPlayWhenReady (its E) before prepare() is called.
     */
    public static final ExoPlayer createPlayerFromBytes(Context context, byte[] bytes, boolean loop) {
        context.getClass();
        bytes.getClass();

        ExoPlayer.Builder tv2Var = new ExoPlayer.Builder(context);
        ExoPlayer player = tv2Var.build();

        // The fixed URI only labels the media item; the content always comes from the bytes,
        // through media3's progressive source with the default extractors (no DRM, 1 MiB
        // loading checks).
        MediaItem from = MediaItem.fromUri(Uri.parse("nvdm://opened"));
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(() -> new ByteArrayDataSource(bytes), new DefaultExtractorsFactory()).createMediaSource(from);

        List mediaSources = Collections.singletonList(mediaSource);
        // The one-element list becomes the player's media sources.
        player.setMediaSources(mediaSources, true);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setPlayWhenReady(loop);
        player.prepare();

        return player;
    }

    /**
     * Builds a player for a URL. AppHelpers.attachVideoCache adjusts the builder (a disk cache for
     * plain http(s) media), build() builds the player,
     * and a media item built from the parsed URI and contentType is set before b().
     */
    public static final ExoPlayer createPlayerFromUri(Context context, String url, boolean loop, String contentType) {
        context.getClass();
        url.getClass();

        // attachVideoCache is a member of the merged AppHelpers class and reads only the shared
        // video cache, so any instance serves; the call named an INSTANCE that AppHelpers does not
        // hold, and one shared instance keeps its lock the same object on every call.
        AppHelpers ref = AppHelpers.VARIANT_2;
        ExoPlayer.Builder tv2Var = new ExoPlayer.Builder(context);

        // attachVideoCache must run before build() so that its changes apply to the built player.
        ref.attachVideoCache(tv2Var, context, url, contentType);

        ExoPlayer player = tv2Var.build();

        // contentType is the item's MIME type; the media item id is empty and the rest is
        // media3's defaults.
        Uri parsed = Uri.parse(url);
        MediaItem mediaItem = new MediaItem.Builder().setUri(parsed).setMimeType(contentType).build();

        // Sets the item, then the repeat mode and playWhenReady, and calls prepare() last, in the same order as
        // createPlayerFromBytes.
        player.setMediaItem(mediaItem);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setPlayWhenReady(loop);
        player.prepare();

        return player;
    }

    /**
     * Passes the shared defaultConfig and the flag to U0; the cast assumes the player is a pw2.
     */
    public static final void setAudioFocusHandling(ExoPlayer player, boolean fullscreenAllowed) {
        player.getClass();
        AudioAttributes audio = defaultConfig;
        ExoPlayer player2 = (ExoPlayer) player;
        player2.setAudioAttributes(audio, fullscreenAllowed);
    }

    /**
     * Renders minutes and two-digit seconds without an hour field. For example, 125000 ms gives
     * 125 s, 2 min 5 s, "2:05", and 3725000 ms gives "62:05". Zero or negative input returns
     * "0:00".
     */
    public static final String formatDuration(long millis) {
        if (millis <= 0) return "0:00";
        long secsTotal = millis / 1000;
        long mins = secsTotal / 60;
        long secs = secsTotal % 60;
        Object[] args = { mins, secs };
        return String.format("%d:%02d", Arrays.copyOf(args, 2));
    }
}
