/*
 * Draws one reel inside a box-with-constraints scope. The layers are the video surface, an
 * optional poster image, a full-size gesture layer, animated top and bottom indicators, and a
 * blocked-video message. Over these sits a bottom gradient panel holding the caption row, the
 * action buttons and a seek bar. Every input arrives through the constructor, and the MutableState
 * fields are re-read on each invoke, so their current values decide what the next pass emits.
 * invoke must run inside a composition: it opens replaceable groups and reusable nodes in a strict
 * nested order and closes each with endGroup, and the emitted tree depends on that pairing. One
 * fillsScreen decision, made from the video and container aspect ratios, picks both the player's
 * mode argument and the poster's content scale.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.media3.exoplayer.ExoPlayer;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.Reel;

import java.util.Map;

public final class ReelOverlayContent implements Function3 {
    /**
     * The Function0 callbacks are only handed on to buttons or child content and never called
     * here; $onRemix is the only one checked, and a null value removes the remix button entirely.
     */
    public final Function0 $onLike;
    public final Function0 $onMuteToggle;
    public final Function0 $onProfileClick;
    public final Function0 $onRemix;
    public final Function0 $onReply;
    public final Function0 $onShare;
    public final Function0 $onThread;
    public final FeedProfile $author;
    public final String $caption;
    /**
     * Added to 6 and passed as the fourth padding value of the caption column, so an offset of 10
     * yields 16.
     */
    public final float $controlsOffset;
    /**
     * When true, the centred error icon and message column are emitted; when false, an empty group
     * with its own key takes that slot.
     */
    public final MutableState<Boolean> $isBlockedMessageVisible;
    public final MutableState<Boolean> $isBottomBarVisible;
    public final MutableState<Boolean> $isDescriptionExpanded;
    public final boolean $isLiked;
    public final boolean $isMuted;
    /**
     * The poster needs this to be false and the reel's poster URL to be non-null; either one alone
     * hides it.
     */
    public final MutableState<Boolean> $isPosterHidden;
    /**
     * Never read here; it is only captured by the two remembered DismissAction callbacks given to
     * the seek bar.
     */
    public final MutableState<Boolean> $isSeeking;
    public final MutableState<Boolean> $isTopBarVisible;
    /**
     * Supplies the slider's current value on every pass, and is also captured by the seek lambda,
     * which is rebuilt only when the player instance changes.
     */
    public final PlaybackProgress $progressBarSpec;
    public final Map $profilesByPubkey;
    public final Reel $reel;
    public final GestureStateData $gestureState;
    public final MutableState<Float> $offsetX;
    public final MutableState<Float> $offsetY;
    /**
     * A null player means neither the video surface nor the seek bar is emitted.
     */
    public final MutableState<ExoPlayer> $player;
    /**
     * A null value here makes the reel's own stored aspect ratio the fallback.
     */
    public final MutableState<Float> $videoAspectRatio;

    /**
     * Stores every argument as given, with no checks; the parameter order differs from the field
     * order, so positional callers must follow this signature exactly.
     */
    public ReelOverlayContent(Reel reel, MutableState<Float> offsetX, MutableState<Float> offsetY, MutableState<Float> videoAspectRatio, MutableState<ExoPlayer> player, MutableState<Boolean> isPosterHidden, GestureStateData gestureState, MutableState<Boolean> isTopBarVisible, MutableState<Boolean> isBottomBarVisible, MutableState<Boolean> isBlockedMessageVisible, float controlsOffset, FeedProfile author, Map profilesByPubkey, String caption, Function0 onProfileClick, MutableState<Boolean> isDescriptionExpanded, Function0 onRemix, boolean isLiked, Function0 onLike, Function0 onReply, Function0 onThread, Function0 onShare, boolean isMuted, Function0 onMuteToggle, PlaybackProgress progressBarSpec, MutableState<Boolean> isSeeking) {
        this.$reel = reel;
        this.$offsetX = offsetX;
        this.$offsetY = offsetY;
        this.$videoAspectRatio = videoAspectRatio;
        this.$player = player;
        this.$isPosterHidden = isPosterHidden;
        this.$gestureState = gestureState;
        this.$isTopBarVisible = isTopBarVisible;
        this.$isBottomBarVisible = isBottomBarVisible;
        this.$isBlockedMessageVisible = isBlockedMessageVisible;
        this.$controlsOffset = controlsOffset;
        this.$author = author;
        this.$profilesByPubkey = profilesByPubkey;
        this.$caption = caption;
        this.$onProfileClick = onProfileClick;
        this.$isDescriptionExpanded = isDescriptionExpanded;
        this.$onRemix = onRemix;
        this.$isLiked = isLiked;
        this.$onLike = onLike;
        this.$onReply = onReply;
        this.$onThread = onThread;
        this.$onShare = onShare;
        this.$isMuted = isMuted;
        this.$onMuteToggle = onMuteToggle;
        this.$progressBarSpec = progressBarSpec;
        this.$isSeeking = isSeeking;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        // obj3 carries the caller's change bits; i starts from them and may gain the scope's own
        // bit below.
        int intValue = (Integer) obj3;
        Alignment.Horizontal invoke = Alignment.Companion.getCenterHorizontally();
        int i = intValue;
        // When neither bit of mask 6 is set, the scope itself is asked whether it changed: bit 4
        // is added when it did, bit 2 when not.
        if ((intValue & 6) == 0) {
            i |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // With i & 19 equal to 18, for example i = 18 (scope unchanged plus bit 16), the second
        // argument is false, which lets shouldExecute skip the whole body and fall through to
        // skipToGroupEnd.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            // Container width over height, guarded so a zero maxHeight gives 0 instead of a
            // division by zero; a 1080 by 1920 box gives 0.5625.
            float c = BoxConstraints.maxHeight(BoxWithConstraints) > 0.0F ? BoxConstraints.maxWidth(BoxWithConstraints) / BoxConstraints.maxHeight(BoxWithConstraints) : 0.0F;
            Reel.Companion companion = Reel.Companion;
            Float f = (Float) this.$videoAspectRatio.getValue();
            Float valueOf = Float.valueOf(c);
            // The ratio stored in $videoAspectRatio wins; while it is still null, the reel's
            // declared ratio is used.
            if (f == null) {
                f = this.$reel.getAspectRatio();
            }
            // This single decision drives both the player mode argument (4 when filling, 0
            // otherwise) and the poster's FILL or FIT scaling, so video and poster are framed
            // alike.
            boolean fillsScreen = companion.fillsScreen(f, valueOf);
            ExoPlayer value = this.$player.getValue();
            Modifier modifier = Modifier.Companion;
            if (value != null) {
                // The two branches use different group keys, so gaining or losing a player
                // replaces this slot instead of reusing its contents; the empty branch still opens
                // and closes a group to keep the structure balanced.
                composer.startReplaceGroup(-1888873435);
                // The player's surface: the third value is its resize mode (4, zoom, when the video fills the screen).
                VideoPlayerUtils.PlayerSurface(value, SizeKt.fillMaxSize(modifier, 1.0f), fillsScreen ? 4 : 0, composer, 48, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1888873436);
                composer.endReplaceGroup();
            }
            Object empty = Composer.Companion.getEmpty();
            // Both conditions must hold; once the poster is hidden or no URL exists, only an empty
            // keyed group is emitted.
            if (!this.$isPosterHidden.getValue().booleanValue() && this.$reel.getPosterUrl() != null) {
                composer.startReplaceGroup(-1888538697);
                String posterUrl = this.$reel.getPosterUrl();
                ContentScale crop = fillsScreen ? ContentScale.Companion.getCrop() : ContentScale.Companion.getFit();
                Modifier fillMaxSize = SizeKt.fillMaxSize(modifier, 1.0f);
                // Remembered with no keys: the callback is built on the first pass only and then
                // kept, bound to the $videoAspectRatio state object it first captured.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new AspectLambda(this.$videoAspectRatio, (byte) 26);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Coil's AsyncImage of the poster, with no description; a finished load runs the callback.
                AsyncImages.imageOnSuccess(posterUrl, fillMaxSize, (Function1) rememberedValue, crop, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1888015603);
                composer.endReplaceGroup();
            }
            Modifier fillMaxSize2 = SizeKt.fillMaxSize(modifier, 1.0f);
            // The gesture handler is rebuilt only when either offset state object differs from the
            // last pass; a new gestureState, player state or top-bar state on its own keeps the
            // old handler.
            boolean changed = composer.changed(this.$offsetX) | composer.changed(this.$offsetY);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new PointerGestureHandler(this.$offsetX, this.$offsetY, this.$gestureState, this.$player, this.$isTopBarVisible);
                composer.updateRememberedValue(rememberedValue2);
            }
            // pointerInput is keyed on Unit, so its key never changes between passes; only a new
            // handler object can alter its behaviour.
            BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(fillMaxSize2, Unit.INSTANCE, (PointerInputEventHandler) rememberedValue2), composer, 0);
            boolean booleanValue = this.$isTopBarVisible.getValue().booleanValue();
            // The fast tween is 150 ms, the medium one 300 ms (a reading).
            EnterTransition fadeIn = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(150, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            ExitTransition fadeOut = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(150, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            Alignment center = Alignment.Companion.getCenter();
            // The top-bar indicator fades in and out on the fast tween and is centred in the box.
            AnimatedVisibilityKt.AnimatedVisibility(booleanValue, BoxWithConstraints.align(modifier, center), fadeIn, fadeOut, null, (Function3) StepHelpers.stepSpecA, composer, 196608, 16);
            boolean booleanValue2 = this.$isBottomBarVisible.getValue().booleanValue();
            // Entry combines scaleIn with factor 0.5 and a medium-tween fade-in; exit is a
            // medium-tween fade-out only.
            EnterTransition plus = Transitions.scaleIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.5f).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
            ExitTransition fadeOut2 = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            AnimatedVisibilityKt.AnimatedVisibility(booleanValue2, BoxWithConstraints.align(modifier, center), plus, fadeOut2, null, (Function3) StepHelpers.stepSpecB, composer, 196608, 16);
            boolean booleanValue3 = this.$isBlockedMessageVisible.getValue().booleanValue();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (booleanValue3) {
                composer.startReplaceGroup(-1886431286);
                // Column spaced 8 apart, centred in the box and horizontally aligned with the same
                // alignment the action column uses.
                Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(8.0f);
                Modifier fill = BoxWithConstraints.align(modifier, center);
                MeasurePolicy Box = ColumnKt.columnMeasurePolicy(arrangement, invoke, composer, 54);
                int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rememberModifier = ComposedModifierKt.materializeModifier(composer, fill);
                ComposeUiNode.Companion.getClass();
                // Every node follows this order: start a reusable node, create it while inserting
                // or reuse the existing one otherwise, then set measure policy, composition
                // locals, key hash and modifier. The setters need the node to be in place first.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, Box);
                NodeUpdater.set(setCompositionLocals, composer, currentCompositionLocalMap);
                ComposeCompositionHelper.setKeyHash(compoundKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rememberModifier);
                androidx.compose.ui.graphics.vector.ImageVector icon = ReelIcons.ERROR;
                long white = Colors.of(0xFFFFFFFFL);
                // Icon and message text share the same white at 85% alpha.
                long tint = Colors.withAlpha(0.85f, white);
                IconViews.icon(icon, null, SizeModifiers.size(modifier, 32.0f), tint, composer, 3504, 0);
                Texts.text("This video can't be played", null, Colors.withAlpha(0.85f, white), TextUnits.sp(14), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                // The first endGroup closes the column node, and the second closes the replaceable
                // group opened for the message.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1885711187);
                composer.endReplaceGroup();
            }
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(BoxWithConstraints.align(modifier, Alignment.Companion.getBottomCenter()), 1.0f);
            // The bottom panel background runs from transparent to black at 60% alpha across the
            // full width, anchored at bottom centre.
            Object[] colors = {Colors.boxColor(Colors.of(0x00000000L)), Colors.boxColor(Colors.withAlpha(0.6f, Colors.of(0xFF000000L)))};
            Modifier gradient = BackgroundKt.background(fillMaxWidth, BannerCalls.verticalGradient((List) CollectionsKt.listOf(colors)), RectangleShapeKt.getRectangleShape(), 1.0f);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier rememberModifier2 = ComposedModifierKt.materializeModifier(composer, gradient);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxMeasurePolicy);
            NodeUpdater.set(setCompositionLocals, composer, currentCompositionLocalMap2);
            ComposeCompositionHelper.setKeyHash(compoundKeyHash2, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rememberModifier2);
            Arrangement.HorizontalOrVertical arrangement2 = Arrangements.spacedBy(10.0f);
            // The caption column receives 80 as the second padding value and $controlsOffset + 6
            // as the fourth, so the panel's inner content moves with the controls offset.
            Modifier padded = Paddings.padding(modifier, 0.0f, 80.0f, 0.0f, this.$controlsOffset + 6.0f);
            MeasurePolicy Box2 = ColumnKt.columnMeasurePolicy(arrangement2, Alignment.Companion.getStart(), composer, 6);
            int compoundKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier rememberModifier3 = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, Box2);
            NodeUpdater.set(setCompositionLocals, composer, currentCompositionLocalMap3);
            ComposeCompositionHelper.setKeyHash(compoundKeyHash3, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rememberModifier3);
            Alignment.Vertical verticalBias2 = Alignment.Companion.getCenterVertically();
            // The row is nudged by 14, starts its children at the start edge and centres them
            // vertically.
            Modifier rowModifier = Paddings.symmetric(modifier, 14.0f, 0.0f);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias2, composer, 48);
            int compoundKeyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier rememberModifier4 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setCompositionLocals, composer, currentCompositionLocalMap4);
            ComposeCompositionHelper.setKeyHash(compoundKeyHash4, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rememberModifier4);
            MutableState<Boolean> mutableState6 = this.$isDescriptionExpanded;
            boolean booleanValue4 = mutableState6.getValue().booleanValue();
            Object rememberedValue3 = composer.rememberedValue();
            // Remembered once around $isDescriptionExpanded, so the toggle keeps the same identity
            // across passes while the expanded flag itself is re-read every time.
            if (rememberedValue3 == empty) {
                rememberedValue3 = new DismissAction(mutableState6, (byte) 3);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 toggleDescription = (Function0) rememberedValue3;
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            // ReelItem gets the current expanded flag, the stable toggle, the profile callback and
            // the row weight 1 (filling).
            ReelsComponentsKt.ReelItem(this.$reel, this.$author, this.$profilesByPubkey, this.$caption, booleanValue4, toggleDescription, this.$onProfileClick, weight, composer, 196608);
            // A 12-unit spacer separates the caption content from the action column.
            SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0f), composer, 0);
            Arrangement.HorizontalOrVertical arrangement3 = Arrangements.spacedBy(4.0f);
            MeasurePolicy Box3 = ColumnKt.columnMeasurePolicy(arrangement3, invoke, composer, 54);
            int compoundKeyHash5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
            Modifier rememberModifier5 = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, Box3);
            NodeUpdater.set(setCompositionLocals, composer, currentCompositionLocalMap5);
            ComposeCompositionHelper.setKeyHash(compoundKeyHash5, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rememberModifier5);
            // Remix appears only when a callback was supplied, followed by SpacerHelpers.spaceBy
            // with 6.
            if (this.$onRemix != null) {
                composer.startReplaceGroup(-780921400);
                ReelsComponentsKt.PostButton(this.$onRemix, composer, 0);
                SpacerHelpers.spaceBy(modifier, 6.0f, composer, false);
            } else {
                composer.startReplaceGroup(-780781094);
                composer.endReplaceGroup();
            }
            // The liked state swaps the icon, the label and a fixed ARGB tint; the unliked button
            // is plain white.
            if (this.$isLiked) {
                ReelsComponentsKt.ActionButton(ReelIcons.LIKED, "Liked", Colors.of(4294916912L), this.$onLike, composer, 0, 0);
            } else {
                ReelsComponentsKt.ActionButton(ReelIcons.LIKE, "Like", Colors.of(0xFFFFFFFFL), this.$onLike, composer, 0, 0);
            }
            // Reply, thread and share pass 0L as their colour, unlike the like button, which
            // always passes an explicit one.
            ReelsComponentsKt.ActionButton(ReelIcons.REPLY, "Reply", 0L, this.$onReply, composer, 48, 4);
            ReelsComponentsKt.ActionButton(ReelIcons.THREAD, "Thread", 0L, this.$onThread, composer, 48, 4);
            ReelsComponentsKt.ActionButton(ReelIcons.SHARE, "Share", 0L, this.$onShare, composer, 48, 4);
            // The label names the action the button performs, so a muted reel shows Unmute and an
            // unmuted one shows Mute.
            if (this.$isMuted) {
                ReelsComponentsKt.ActionButton(ReelIcons.VOLUME_OFF, "Unmute", 0L, this.$onMuteToggle, composer, 0, 4);
            } else {
                ReelsComponentsKt.ActionButton(ReelIcons.VOLUME_ON, "Mute", 0L, this.$onMuteToggle, composer, 0, 4);
            }
            // Closes the action column first and then the row, matching the order they were
            // opened.
            composer.endNode();
            composer.endNode();
            ExoPlayer value3 = this.$player.getValue();
            // The seek bar exists only while a player is present; otherwise an empty keyed group
            // keeps the slot balanced.
            if (value3 != null) {
                composer.startReplaceGroup(-1404279388);
                PlaybackProgress progress = this.$progressBarSpec;
                float currentValue = progress.currentValue();
                Object rememberedValue4 = composer.rememberedValue();
                // The start and end callbacks are remembered once around $isSeeking and never
                // rebuilt.
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new DismissAction(this.$isSeeking, (byte) 4);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 function0 = (Function0) rememberedValue4;
                // changedInstance compares by identity, so the seek lambda is rebuilt whenever a
                // different ExoPlayer appears; it keeps the $progressBarSpec captured at that
                // moment.
                boolean changed2 = composer.changedInstance(value3);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed2 || rememberedValue5 == empty) {
                    rememberedValue5 = new SeekLambda(value3, progress, (byte) 17);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function1 function1 = (Function1) rememberedValue5;
                Object rememberedValue6 = composer.rememberedValue();
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new DismissAction(this.$isSeeking, (byte) 5);
                    composer.updateRememberedValue(rememberedValue6);
                }
                VideoControls.seekBarSlider(currentValue, function0, function1, (Function0) rememberedValue6, Paddings.symmetric(SizeKt.fillMaxWidth(modifier, 1.0f), 10.0f, 0.0f), composer, 27696);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1404279389);
                composer.endReplaceGroup();
            }
            // Closes the caption column and then the gradient box.
            composer.endNode();
            composer.endNode();
        } else {
            // When skipping, nothing is emitted and the previous output stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
