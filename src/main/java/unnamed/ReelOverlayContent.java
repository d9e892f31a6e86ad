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

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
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
        NodeSetter setModifier = Alignments.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = Alignments.SET_COMPOSITE_KEY_HASH;
        NodeSetter setCompositionLocals = Alignments.SET_COMPOSITION_LOCALS;
        NodeSetter setMeasurePolicy = Alignments.SET_MEASURE_POLICY;
        SizedBoxScope BoxWithConstraints = (SizedBoxScope) obj;
        Composer composer = (Composer) obj2;
        // obj3 carries the caller's change bits; i starts from them and may gain the scope's own
        // bit below.
        int intValue = (Integer) obj3;
        ShapeStyle invoke = Alignments.CENTER_HORIZONTALLY;
        int i = intValue;
        // When neither bit of mask 6 is set, the scope itself is asked whether it changed: bit 4
        // is added when it did, bit 2 when not.
        if ((intValue & 6) == 0) {
            i |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // With i & 19 equal to 18, for example i = 18 (scope unchanged plus bit 16), the second
        // argument is false, which lets shouldExecute skip the whole body and fall through to
        // skipToGroupEnd.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            // Container width over height, guarded so a zero maxHeight gives 0 instead of a
            // division by zero; a 1080 by 1920 box gives 0.5625.
            float c = BoxWithConstraints.maxHeight() > 0.0F ? BoxWithConstraints.maxWidth() / BoxWithConstraints.maxHeight() : 0.0F;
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
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            if (value != null) {
                // The two branches use different group keys, so gaining or losing a player
                // replaces this slot instead of reusing its contents; the empty branch still opens
                // and closes a group to keep the structure balanced.
                composer.startReplaceableGroup(-1888873435);
                VideoPlayerUtils.updateAspectRatio(value, SizeModifiers.fillMaxSize(modifier, 1.0f), fillsScreen ? 4 : 0, composer, 48, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1888873436);
                composer.endGroup(false);
            }
            ComposeValue empty = ComposerConstants.EMPTY;
            // Both conditions must hold; once the poster is hidden or no URL exists, only an empty
            // keyed group is emitted.
            if (!this.$isPosterHidden.getValue().booleanValue() && this.$reel.getPosterUrl() != null) {
                composer.startReplaceableGroup(-1888538697);
                String posterUrl = this.$reel.getPosterUrl();
                ComposeValue crop = fillsScreen ? TextColor.FILL : TextColor.FIT;
                UiModifier fillMaxSize = SizeModifiers.fillMaxSize(modifier, 1.0f);
                // Remembered with no keys: the callback is built on the first pass only and then
                // kept, bound to the $videoAspectRatio state object it first captured.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new AspectLambda(this.$videoAspectRatio, (byte) 26);
                    composer.updateRememberedValue(rememberedValue);
                }
                NostrUiUtils.AvatarImage(posterUrl, fillMaxSize, (Function1) rememberedValue, null, crop, composer, 12583344, 0, 64376);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1888015603);
                composer.endGroup(false);
            }
            UiModifier fillMaxSize2 = SizeModifiers.fillMaxSize(modifier, 1.0f);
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
            GlobeRenderer.render(PointerInputs.pointerInput(fillMaxSize2, Unit.INSTANCE, (PointerInputEventHandler) rememberedValue2), composer, 0);
            boolean booleanValue = this.$isTopBarVisible.getValue().booleanValue();
            ComposableDestination fadeIn = AnimationBuilders.fadeIn(MotionSpecs.fastTween(), 2);
            DialogDestination fadeOut = AnimationBuilders.fadeOut(MotionSpecs.fastTween(), 2);
            BoxAlignment center = Alignments.CENTER;
            // The top-bar indicator fades in and out on the fast tween and is centred in the box.
            FloatUtils.AnimatedVisibility(booleanValue, BoxWithConstraints.align(modifier, center), fadeIn, fadeOut, null, StepHelpers.stepSpecA, composer, 196608, 16);
            boolean booleanValue2 = this.$isBottomBarVisible.getValue().booleanValue();
            // Entry combines scaleIn with factor 0.5 and a medium-tween fade-in; exit is a
            // medium-tween fade-out only.
            ComposableDestination plus = AnimationBuilders.scaleIn(MotionSpecs.fadeSpec(), 0.5f, 4).plus(AnimationBuilders.fadeIn(MotionSpecs.mediumTween(), 2));
            DialogDestination fadeOut2 = AnimationBuilders.fadeOut(MotionSpecs.mediumTween(), 2);
            FloatUtils.AnimatedVisibility(booleanValue2, BoxWithConstraints.align(modifier, center), plus, fadeOut2, null, StepHelpers.stepSpecB, composer, 196608, 16);
            boolean booleanValue3 = this.$isBlockedMessageVisible.getValue().booleanValue();
            NodeFactory nodeFactory = LayoutNodeFactories.CONSTRUCTOR;
            if (booleanValue3) {
                composer.startReplaceableGroup(-1886431286);
                // Column spaced 8 apart, centred in the box and horizontally aligned with the same
                // alignment the action column uses.
                SpacedArrangement arrangement = new SpacedArrangement(8.0f, true, new CoroutineErrors((byte) 16));
                UiModifier fill = BoxWithConstraints.align(modifier, center);
                ColumnMeasurePolicy Box = SharedValueCache.remember(arrangement, invoke, composer, 54);
                int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                UiModifier rememberModifier = ModifierFactory.rememberModifier(composer, fill);
                ComposeUiNode.Companion.getClass();
                // Every node follows this order: start a reusable node, create it while inserting
                // or reuse the existing one otherwise, then set measure policy, composition
                // locals, key hash and modifier. The setters need the node to be in place first.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, Box);
                Updater.set(setCompositionLocals, composer, currentCompositionLocalMap);
                ComposeCompositionHelper.syncCompositeKeyHash(compoundKeyHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, rememberModifier);
                IconVector icon = ReelIcons.ERROR;
                long white = UiColor.WHITE;
                // Icon and message text share the same white at 85% alpha.
                long tint = UiColor.copy(0.85f, white);
                IconPainting.drawVectorIcon(icon, null, SizeModifiers.size(modifier, 32.0f), tint, composer, 3504, 0);
                Text.EmojiText("This video can't be played", null, UiColor.copy(0.85f, white), UiUtils.packInt(14), null, TextStyles.MESSAGE_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                // The first endGroup closes the column node, and the second closes the replaceable
                // group opened for the message.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1885711187);
                composer.endGroup(false);
            }
            UiModifier fillMaxWidth = SizeModifiers.fillMaxWidth(BoxWithConstraints.align(modifier, Alignments.BOTTOM_CENTER), 1.0f);
            // The bottom panel background runs from transparent to black at 60% alpha across the
            // full width, anchored at bottom centre.
            UiColor[] colors = {new UiColor(UiColor.TRANSPARENT), new UiColor(UiColor.copy(0.6f, UiColor.BLACK))};
            UiModifier gradient = BackgroundModifiers.background(fillMaxWidth, DecayConfig.verticalGradient(ListFactory.listOf(colors), 0.0f, 0.0f, 14), null, 0.0f, 6);
            MeasurePolicyHolder boxMeasurePolicy = GlobeRenderer.boxMeasurePolicy(Alignments.TOP_START, false);
            int compoundKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            UiModifier rememberModifier2 = ModifierFactory.rememberModifier(composer, gradient);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxMeasurePolicy);
            Updater.set(setCompositionLocals, composer, currentCompositionLocalMap2);
            ComposeCompositionHelper.syncCompositeKeyHash(compoundKeyHash2, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, rememberModifier2);
            SpacedArrangement arrangement2 = new SpacedArrangement(10.0f, true, new CoroutineErrors((byte) 16));
            // The caption column receives 80 as the second padding value and $controlsOffset + 6
            // as the fourth, so the panel's inner content moves with the controls offset.
            UiModifier padded = PaddingFactory.padding(modifier, 0.0f, 80.0f, 0.0f, this.$controlsOffset + 6.0f, 5);
            ColumnMeasurePolicy Box2 = SharedValueCache.remember(arrangement2, Alignments.VERTICAL_BIAS_TOP_ALIGN, composer, 6);
            int compoundKeyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            UiModifier rememberModifier3 = ModifierFactory.rememberModifier(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, Box2);
            Updater.set(setCompositionLocals, composer, currentCompositionLocalMap3);
            ComposeCompositionHelper.syncCompositeKeyHash(compoundKeyHash3, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, rememberModifier3);
            VerticalBias verticalBias2 = Alignments.CENTER_VERTICALLY;
            // The row is nudged by 14, starts its children at the start edge and centres them
            // vertically.
            UiModifier rowModifier = PaddingFactory.nudgeBorder(modifier, 14.0f, 0.0f, 2);
            RowPolicy rowPolicy = IconButtonFactory.rowMeasurePolicy(Arrangements.START, verticalBias2, composer, 48);
            int compoundKeyHash4 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
            UiModifier rememberModifier4 = ModifierFactory.rememberModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setCompositionLocals, composer, currentCompositionLocalMap4);
            ComposeCompositionHelper.syncCompositeKeyHash(compoundKeyHash4, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, rememberModifier4);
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
            SpacerSize weight = new SpacerSize(1.0f, true);
            // ReelItem gets the current expanded flag, the stable toggle, the profile callback and
            // SpacerSize(1.0f, true).
            ReelsComponentsKt.ReelItem(this.$reel, this.$author, this.$profilesByPubkey, this.$caption, booleanValue4, toggleDescription, this.$onProfileClick, weight, composer, Reel.$stable | 196608);
            // A 12-unit spacer separates the caption content from the action column.
            GlanceAppWidgetSupport.PlainBox(composer, SizeModifiers.height(modifier, 12.0f));
            SpacedArrangement arrangement3 = new SpacedArrangement(4.0f, true, new CoroutineErrors((byte) 16));
            ColumnMeasurePolicy Box3 = SharedValueCache.remember(arrangement3, invoke, composer, 54);
            int compoundKeyHash5 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap currentCompositionLocalMap5 = composer.currentCompositionLocalMap();
            UiModifier rememberModifier5 = ModifierFactory.rememberModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, Box3);
            Updater.set(setCompositionLocals, composer, currentCompositionLocalMap5);
            ComposeCompositionHelper.syncCompositeKeyHash(compoundKeyHash5, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, rememberModifier5);
            // Remix appears only when a callback was supplied, followed by SpacerHelpers.spaceBy
            // with 6.
            if (this.$onRemix != null) {
                composer.startReplaceableGroup(-780921400);
                ReelsComponentsKt.PostButton(this.$onRemix, composer, 0);
                SpacerHelpers.spaceBy(modifier, 6.0f, composer, false);
            } else {
                composer.startReplaceableGroup(-780781094);
                composer.endGroup(false);
            }
            // The liked state swaps the icon, the label and a fixed ARGB tint; the unliked button
            // is plain white.
            if (this.$isLiked) {
                ReelsComponentsKt.ActionButton(ReelIcons.LIKED, "Liked", ColorFactory.fromArgb(4294916912L), this.$onLike, composer, 0, 0);
            } else {
                ReelsComponentsKt.ActionButton(ReelIcons.LIKE, "Like", UiColor.WHITE, this.$onLike, composer, 0, 0);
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
            composer.endGroup(true);
            composer.endGroup(true);
            ExoPlayer value3 = this.$player.getValue();
            // The seek bar exists only while a player is present; otherwise an empty keyed group
            // keeps the slot balanced.
            if (value3 != null) {
                composer.startReplaceableGroup(-1404279388);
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
                VideoPlayerUtils.seekBarSlider(currentValue, function0, function1, (Function0) rememberedValue6, PaddingFactory.nudgeBorder(SizeModifiers.fillMaxWidth(modifier, 1.0f), 10.0f, 0.0f, 2), composer, 27696);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1404279389);
                composer.endGroup(false);
            }
            // Closes the caption column and then the gradient box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When skipping, nothing is emitted and the previous output stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
