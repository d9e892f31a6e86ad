/*
 * Draws a reaction pill for one event, the popup picker it can open, and a row of tappable
 * reaction cells with an optional trailing more button. ReactionButton reads a shared
 * ReactionState from a composition local and follows the current user's reaction for eventId
 * through a remembered flow. It formats that reaction into a label, and the label decides the
 * pill's glyph, tint and accessibility text. Several remembered states are created once and shared
 * by the tap, long-press, drag and select callbacks and by the single pointer-input handler:
 * picker visibility, the drag flag, the hovered index, the button bounds and the popup bounds.
 * quickPicks builds the list the picker receives. TapbackRow lays out such a list, raising the
 * cell whose index equals liftedIndex and highlighting the cell whose content matches the
 * selection.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.animation.core.AnimateAsStateKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.jaldafen.data.local.EmojiPalette$State;
import com.jaldafen.data.local.EngagementTracker$MyReaction;
import com.jaldafen.data.local.ReactionPick;
import com.jaldafen.service.CustomEmoji;
import com.jaldafen.service.EmojiListRepository$EmojiSet;
import com.jaldafen.service.EmojiListRepository$Library;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Compose UI for the reaction button, its picker popup and the tapback row.

public abstract class ReactionComposables {
    /**
     * Read by ReactionButton through composer.consume. A null value is handled everywhere it is
     * used: the reaction flow becomes a single null value, a local palette holder is remembered
     * instead of the shared one, and "+" becomes the default reaction. Unprovided, it is null.
     */
    public static final ProvidableCompositionLocal ReactionStateLocal = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    /**
     * Side passed to SizeModifiers.size for every TapbackRow cell and for the circle drawn behind
     * the selected cell. The more cell also uses it, with a smaller 34 circle inside.
     */
    public static final float ReactionSize = 44.0F;
    /**
     * Padding applied on all four sides of the TapbackRow pill, inside its clip, background and
     * border.
     */
    public static final float TapbackSpacing = 6.0F;

    /**
     * changedFlags carries the caller's change state for each parameter, and the restart listener
     * at the end passes it back unchanged. eventId keys the reaction lookup, the flow, the select
     * callback and the pointer input. onAddReaction may be null, which lowers counterVisibleIndex
     * by one.
     */
    public static final void ReactionButton(int changedFlags, Function0 onClick, Function0 onAddReaction, Composer composer, String eventId, String countLabel, String countDescription, boolean selected) {
        composer.startRestartGroup(-1292797488);
        int dirty;
        // Each parameter gets its own bit slot in dirty. When the caller has not already reported
        // a state for it, the composer is asked, and the code writes 4, 32, 256 and so on for
        // changed, or 2, 16, 128 for unchanged. eventId uses the lowest slot.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(eventId) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.changedInstance(onAddReaction) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composer.changed(countLabel) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= composer.changed(countDescription) ? 131072 : 65536;
        }
        // The body is skipped, and the earlier output kept through skipToGroupEnd, only when
        // shouldExecute allows it after the mask check on dirty. Otherwise everything below is
        // recomposed.
        if (composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            ReactionState reactionState = (ReactionState) composer.consume(ReactionStateLocal);
            boolean changed = composer.changed(reactionState);
            // eventIdFlags == 4 means eventId changed in this pass. The value is reused below to
            // rebuild every remembered object that depends on the event.
            int eventIdFlags = dirty & 14;
            boolean reactionFlowChanged = changed | (eventIdFlags == 4);
            Object rememberedValue = composer.rememberedValue();
            Object emptyComposerMarker = Composer.Companion.getEmpty();
            // The flow is rebuilt only when the ReactionState instance or eventId changes, so
            // recompositions caused by other parameters keep the same flow object. Without a
            // reactionsSource, a flow of the single value null (flowOf) is remembered instead.
            if (reactionFlowChanged || rememberedValue == emptyComposerMarker) {
                MutableStateFlow observableState;
                if (reactionState != null && (observableState = reactionState.reactionsSource) != null) {
                    rememberedValue = new FlowRunner(observableState, eventId, (byte) 18);
                } else {
                    rememberedValue = kotlinx.coroutines.flow.FlowKt.flowOf((Object) null);
                }
                composer.updateRememberedValue(rememberedValue);
            }
            Flow suspendHandler = (Flow) rememberedValue;
            MutableStateFlow observableState2;
            Map reactions;
            EngagementTracker$MyReaction myReaction;
            String currentContent;
            // A synchronous lookup of the user's reaction for eventId, passed to
            // rememberHandlerState together with the flow. Any missing link gives null: no state,
            // no source, no map, or no entry for this id.
            if (reactionState != null && (observableState2 = reactionState.reactionsSource) != null
                    && (reactions = (Map) observableState2.getValue()) != null
                    && (myReaction = (EngagementTracker$MyReaction) reactions.get(eventId)) != null) {
                currentContent = myReaction.content;
            } else {
                currentContent = null;
            }
            State rememberHandlerState = SnapshotStateKt.collectAsState(suspendHandler, currentContent, EmptyCoroutineContext.INSTANCE, composer, 0, 2);
            // A null label means no reaction is shown. That selects the add-reaction icon, a faint
            // primary pill, the primary tint and the plain "React" description below.
            String formatLabel = ReactionFormatter.formatLabel((String) rememberHandlerState.getValue(), selected);
            AppColors animationClock = (AppColors) composer.consume(AppTheme.localColors);
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            Density densityConverter = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Five states are created only on first composition and never re-keyed: picker
            // visibility and the drag flag start false, the hovered index and the popup bounds
            // start null, and the button bounds start at Bounds.ZERO. Because they are the same
            // objects on every pass, the callbacks that capture them need no key for them.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyComposerMarker) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState pickerVisible = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == emptyComposerMarker) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState dragActive = (MutableState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == emptyComposerMarker) {
                rememberedValue4 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState hoveredIndex = (MutableState) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == emptyComposerMarker) {
                rememberedValue5 = SnapshotStateKt.mutableStateOf(Rect.Companion.getZero(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableState buttonBounds = (MutableState) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == emptyComposerMarker) {
                rememberedValue6 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue6);
            }
            MutableState popupBounds = (MutableState) rememberedValue6;
            // When ReactionState has no shared emoji flow, a holder around a fresh
            // EmojiPalette$State is remembered locally so quickPicks still has slots to read. The
            // two replaceable groups use different keys so the slot table stays aligned when the
            // branch flips between passes.
            MutableStateFlow emojiStateHolder = reactionState != null ? reactionState.emojiStateFlow : null;
            if (emojiStateHolder == null) {
                composer.startReplaceableGroup(-757017145);
                Object rememberedValue7 = composer.rememberedValue();
                if (rememberedValue7 == emptyComposerMarker) {
                    rememberedValue7 = StateFlowKt.MutableStateFlow(new EmojiPalette$State());
                    composer.updateRememberedValue(rememberedValue7);
                }
                emojiStateHolder = (MutableStateFlow) rememberedValue7;
            } else {
                composer.startReplaceableGroup(-1132799185);
            }
            composer.endReplaceGroup();
            State rememberEmojiState = SnapshotStateKt.collectAsState(emojiStateHolder, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            EmojiPalette$State emojiPalette$State = (EmojiPalette$State) rememberEmojiState.getValue();
            // Quick picks are recomputed only when the ReactionState or the palette value changes.
            // The default reaction comes from placeholderProvider, and "+" is used when there is
            // no state or the provider returns null.
            boolean changed2 = composer.changed(reactionState) | composer.changed(emojiPalette$State);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed2 || rememberedValue8 == emptyComposerMarker) {
                String defaultReaction;
                if (reactionState == null || (defaultReaction = (String) reactionState.placeholderProvider.invoke()) == null) {
                    defaultReaction = "+";
                }
                rememberedValue8 = quickPicks(rememberEmojiState, defaultReaction);
                composer.updateRememberedValue(rememberedValue8);
            }
            List list = (List) rememberedValue8;
            // The highest index handed to SelectionUpdater. With onAddReaction, the position after
            // the last pick also counts: 6 picks give 6. Without it the value is 5, and an empty
            // list gives -1.
            int counterVisibleIndex = onAddReaction != null ? list.size() : list.size() - 1;
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == emptyComposerMarker) {
                rememberedValue9 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue9);
            }
            // pulse selects the scale target: 1.12 while true, 1.0 otherwise. PulseFlagJob is
            // remembered once and handed to runEffect with pulse's current value as its key.
            MutableState pulse = (MutableState) rememberedValue9;
            Object valueOf = pulse.getValue();
            Object rememberedValue10 = composer.rememberedValue();
            if (rememberedValue10 == emptyComposerMarker) {
                rememberedValue10 = new PulseFlagJob(pulse, null, (byte) 9);
                composer.updateRememberedValue(rememberedValue10);
            }
            EffectsKt.LaunchedEffect(valueOf, (Function2) rememberedValue10, composer, 0);
            State animateFloat = AnimateAsStateKt.animateFloatAsState(((Boolean) pulse.getValue()).booleanValue() ? 1.12f : 1.0f, MotionSpecs.fadeSpec(), 0.01f, "reactionPulse", null, composer, 3072, 20);
            // The select callback captures the picks, the state, eventId, onAddReaction and four
            // shared states, so it is rebuilt when any of the first four change. The gesture
            // handler holds the MutableState returned by rememberDerivedState, and that
            // MutableState is part of the handler's key.
            boolean changed3 = composer.changedInstance(list) | composer.changed(reactionState) | (eventIdFlags == 4);
            // addReactionFlags == 2048 is true when onAddReaction changed in this pass. Both the
            // select callback and the long-press callback use it.
            int addReactionFlags = dirty & 7168;
            boolean selectChanged = changed3 | (addReactionFlags == 2048);
            Object rememberedValue11 = composer.rememberedValue();
            if (selectChanged || rememberedValue11 == emptyComposerMarker) {
                rememberedValue11 = new ReactionSelect(list, reactionState, eventId, onAddReaction, pickerVisible, dragActive, hoveredIndex, popupBounds, pulse, (byte) 2);
                composer.updateRememberedValue(rememberedValue11);
            }
            MutableState onSelect = (MutableState) ComposeCalls.rememberUpdatedState((Function1) rememberedValue11, composer);
            // True when the caller's onClick changed. Only then is the tap callback, which also
            // captures pulse, rebuilt.
            boolean clickChanged = (dirty & 896) == 256;
            Object rememberedValue12 = composer.rememberedValue();
            if (clickChanged || rememberedValue12 == emptyComposerMarker) {
                rememberedValue12 = new PulseLambda(onClick, pulse, (byte) 18);
                composer.updateRememberedValue(rememberedValue12);
            }
            MutableState onTap = (MutableState) ComposeCalls.rememberUpdatedState((Function0) rememberedValue12, composer);
            // The long-press callback depends on the state, onAddReaction and haptics. It also
            // captures pickerVisible and hoveredIndex, which are stable remembered states.
            boolean changed4 = (addReactionFlags == 2048) | composer.changed(reactionState) | composer.changedInstance(haptics);
            Object rememberedValue13 = composer.rememberedValue();
            if (changed4 || rememberedValue13 == emptyComposerMarker) {
                rememberedValue13 = new ReactionLongPress(reactionState, onAddReaction, haptics, pickerVisible, hoveredIndex, (byte) 15);
                composer.updateRememberedValue(rememberedValue13);
            }
            MutableState onLongPress = (MutableState) ComposeCalls.rememberUpdatedState((Function0) rememberedValue13, composer);
            // The drag callback is rebuilt when density, counterVisibleIndex or the haptics
            // instance changes. Density is a key because the callback works with pixel bounds, so
            // a density change needs a fresh converter.
            boolean changed5 = composer.changed(densityConverter) | composer.changed(counterVisibleIndex) | composer.changedInstance(haptics);
            Object rememberedValue14 = composer.rememberedValue();
            if (changed5 || rememberedValue14 == emptyComposerMarker) {
                rememberedValue14 = new SelectionUpdater(densityConverter, counterVisibleIndex, haptics, popupBounds, buttonBounds, hoveredIndex);
                composer.updateRememberedValue(rememberedValue14);
            }
            MutableState onDrag = (MutableState) ComposeCalls.rememberUpdatedState((Function1) rememberedValue14, composer);
            // Worked examples: label "🔥" with count description "3 reactions" gives "Your
            // reaction: 🔥, 3 reactions". No label and no description gives just "React".
            String str4 = "React";
            if (formatLabel != null) {
                str4 = "Your reaction: ".concat(formatLabel);
            }
            String description = str4.concat(countDescription != null ? ", ".concat(countDescription) : "");
            Alignment center = Alignment.Companion.getCenter();
            float fFloatValue = ((Number) animateFloat.getValue()).floatValue();
            Modifier.Companion dimens2 = Modifier.Companion;
            // The whole button is scaled by the pulse animation around a box of height 48.
            // onGloballyPositioned hands each new layout position to a lambda that captures
            // buttonBounds, and that lambda is remembered once.
            Modifier modifierSize = SizeModifiers.height(androidx.compose.ui.draw.ScaleKt.scale(dimens2, fFloatValue, fFloatValue), 48.0f);
            Object rememberedValue15 = composer.rememberedValue();
            if (rememberedValue15 == emptyComposerMarker) {
                rememberedValue15 = new ClickLambda(buttonBounds, (byte) 24);
                composer.updateRememberedValue(rememberedValue15);
            }
            Modifier modifierPositioned = OnGloballyPositionedModifierKt.onGloballyPositioned(modifierSize, (Function1) rememberedValue15);
            // The click-handler lambda carries the description, the label and the tap and
            // long-press states. It is rebuilt whenever any of them changes, so the handler always
            // holds the current text.
            boolean zChanged = composer.changed(description) | composer.changed(formatLabel) | composer.changed(onTap) | composer.changed(onLongPress);
            Object rememberedValue16 = composer.rememberedValue();
            if (zChanged || rememberedValue16 == emptyComposerMarker) {
                rememberedValue16 = new ReactionButtonSemantics(description, formatLabel, onTap, onLongPress);
                composer.updateRememberedValue(rememberedValue16);
            }
            Modifier modifierWithClickHandler = SemanticsModifierKt.semantics(modifierPositioned, false, (Function1) rememberedValue16);
            // The pointer handler captures every shared state and the four callback states. It is
            // rebuilt when one of those callback states changes, and it is attached with eventId
            // as its pointerInput key.
            boolean changed6 = composer.changed(onLongPress) | composer.changed(onDrag) | composer.changed(onSelect) | composer.changed(onTap);
            Object rememberedValue17 = composer.rememberedValue();
            if (changed6 || rememberedValue17 == emptyComposerMarker) {
                rememberedValue17 = new GestureLambda(onLongPress, pickerVisible, dragActive, onDrag, buttonBounds, hoveredIndex, onSelect, onTap);
                composer.updateRememberedValue(rememberedValue17);
            }
            Modifier modifierPaddingWithDefaults = Paddings.symmetric(SuspendingPointerInputFilterKt.pointerInput(modifierWithClickHandler, eventId, (PointerInputEventHandler) rememberedValue17), 4.0f, 0.0f);
            MeasurePolicy measurePolicyFor = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int iHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionContextCurrentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier = ComposedModifierKt.materializeModifier(composer, modifierPaddingWithDefaults);
            // Emits the outer box node. When inserting, on first composition, a new node is
            // created. Otherwise the existing node is reused and only its measure policy, locals,
            // key hash and modifier are set again.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicyFor);
            Function2 setResolvedLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setResolvedLocals, composer, compositionContextCurrentCompositionLocalScope);
            Integer keyHash = iHashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, modifierRememberModifier);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
            Modifier modifierHeight = SizeModifiers.height(dimens2, 32.0f);
            Modifier modifierWidth;
            // With no count the pill is a fixed 32 by 32 circle. With a count it has a minimum
            // width of 32 and gets 9 of horizontal padding below, so the number can widen it.
            if (countLabel == null) {
                modifierWidth = SizeModifiers.width(dimens2, 32.0f);
            } else {
                modifierWidth = SizeModifiers.widthIn(dimens2, 32.0f, Float.NaN);
            }
            Modifier modifierClipped = ClipKt.clip(modifierHeight.then(modifierWidth), RoundedCornerShapeKt.getCircleShape());
            // The pill colour follows the label. No reaction gives primary at 0.1 alpha, the heart
            // gives the accent colour at 0.18, and any other reaction gives the theme brand colour
            // at 0.18.
            long pillColor;
            if (formatLabel == null) {
                pillColor = Colors.withAlpha(0.1f, AppColors.ACCENT);
            } else if (formatLabel.equals("❤️")) {
                pillColor = Colors.withAlpha(0.18f, AppColors.ACCENT);
            } else {
                pillColor = Colors.withAlpha(0.18f, animationClock.accent);
            }
            Modifier modifierPill = Backgrounds.background(modifierClipped, pillColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()).then(countLabel == null ? dimens2 : Paddings.symmetric(dimens2, 9.0f, 0.0f));
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalBias, composer, 54);
            int iHashCode2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionContextCurrentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier2 = ComposedModifierKt.materializeModifier(composer, modifierPill);
            // The inner row node is emitted the same way as the outer box. It is centred both ways
            // and holds the glyph followed by the optional count.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowMeasurePolicy);
            NodeUpdater.set(setResolvedLocals, composer, compositionContextCurrentCompositionLocalScope2);
            NodeUpdater.set(setCompositeKeyHash, composer, Integer.valueOf(iHashCode2));
            NodeUpdater.set(setModifier, composer, modifierRememberModifier2);
            // A ":shortcode:" reaction is resolved from the palette first, then from the emoji library.
            CustomEmoji customEmoji;
            if (formatLabel != null) {
                String trimmed;
                // At least 3 characters are needed after trimming, so there is a name between the
                // colons. ":fire:" gives the shortcode "fire", while ":" or "::" falls through to
                // a null custom emoji. Without a ReactionState no lookup happens at all.
                if (reactionState != null && (trimmed = StringsKt.trim((CharSequence) formatLabel).toString()).length() >= 3
                        && StringsKt.startsWith(trimmed, ":", false) && StringsKt.endsWith(trimmed, ":", false)) {
                    String shortcode = HashUtils.sliceInner(1, trimmed, 1);
                    EmojiPalette$State palette = (EmojiPalette$State) reactionState.emojiStateFlow.getValue();
                    // Recent entries come before the palette slots, so a match in recent wins. A
                    // found pick whose toCustomEmoji is null counts as unresolved and sends the
                    // search on to the library.
                    List paletteSlots = CollectionsKt.plus((java.util.Collection) palette.recents, (Iterable) palette.slots);
                    int slotCount = paletteSlots.size();
                    int slotIndex = 0;
                    Object foundSlot;
                    // Linear search that stops at the first pick whose shortcode equals the name.
                    // It yields null once every entry has been checked, or immediately if both
                    // lists are empty.
                    do {
                        if (slotIndex >= slotCount) {
                            foundSlot = null;
                            break;
                        }
                        foundSlot = paletteSlots.get(slotIndex);
                        slotIndex++;
                    } while (!Intrinsics.areEqual(((ReactionPick) foundSlot).shortcode, shortcode));
                    ReactionPick reactionPick = (ReactionPick) foundSlot;
                    if (reactionPick == null || (customEmoji = reactionPick.toCustomEmoji()) == null) {
                        // The library search covers the loose emojis first, then every set's
                        // emojis in set order, and the first shortcode match wins. No match leaves
                        // customEmoji null, so the text or icon branch draws instead.
                        EmojiListRepository$Library library = (EmojiListRepository$Library) reactionState.libraryFlow.getValue();
                        List libraryEmojis = library.single;
                        Iterable sets = library.sets;
                        ArrayList setEmojis = new ArrayList<>();
                        for (EmojiListRepository$EmojiSet set : (Iterable<EmojiListRepository$EmojiSet>) sets) {
                            CollectionsKt.addAll(setEmojis, set.emojis);
                        }
                        List allEmojis = CollectionsKt.plus(libraryEmojis, setEmojis);
                        int emojiCount = allEmojis.size();
                        int emojiIndex = 0;
                        Object foundEmoji;
                        do {
                            if (emojiIndex >= emojiCount) {
                                foundEmoji = null;
                                break;
                            }
                            foundEmoji = allEmojis.get(emojiIndex);
                            emojiIndex++;
                        } while (!Intrinsics.areEqual(((CustomEmoji) foundEmoji).shortcode, shortcode));
                        customEmoji = (CustomEmoji) foundEmoji;
                    }
                } else {
                    customEmoji = null;
                }
            } else {
                customEmoji = null;
            }
            // Three outcomes. A resolved custom emoji is drawn as an 18 image. A plain reaction
            // that is neither the heart nor colon-prefixed is drawn as text. The icon branch
            // covers everything else: no reaction, the heart, and any unresolved ":shortcode:".
            if (customEmoji != null) {
                composer.startReplaceableGroup(1032095549);
                KeyProvider.CustomEmojiImage(customEmoji, 18.0f, null, composer, 48, 4);
                composer.endReplaceGroup();
            } else if (formatLabel != null && (!formatLabel.equals("❤️") && !StringsKt.startsWith(formatLabel, ":", false))) {
                composer.startReplaceableGroup(1032236971);
                Texts.text(formatLabel, null, 0L, TextUnits.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1032330095);
                ImageVector imageVector = formatLabel == null ? androidx.compose.material.icons.outlined.AddReactionKt.getAddReaction(androidx.compose.material.icons.Icons.Outlined.INSTANCE) : androidx.compose.material.icons.filled.FavoriteKt.getFavorite(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                // The icon tint repeats the pill's colour choice at full strength: primary for no
                // reaction, accent for the heart, and brand for anything else.
                long tint = formatLabel == null ? AppColors.ACCENT : formatLabel.equals("❤️") ? AppColors.ACCENT : animationClock.accent;
                IconViews.icon(imageVector, null, SizeModifiers.size(dimens2, 16.0f), tint, composer, 432, 0);
                composer.endReplaceGroup();
            }
            // verticalSpacer receives a group key and is closed by the endGroup after the text.
            // The else branch opens and closes an empty group under its own key, so both branches
            // leave the same group structure.
            if (countLabel != null) {
                composer.startReplaceGroup(1032717595);
                ComposeCalls.spacer(composer, SizeModifiers.height(dimens2, 4.0f));
                long labelSize = TextUnits.sp(12);
                FontWeight fontWeight = FontWeight.Companion.getMedium();
                // ((dirty >> 12) & 14) moves countLabel's change bits into the first-argument slot
                // of the text call: 16384 >> 12 = 4 (changed) and 8192 >> 12 = 2 (unchanged). The
                // count is accent-coloured only when the label is the heart.
                Texts.text(countLabel, null, Intrinsics.areEqual(formatLabel, "❤️") ? AppColors.ACCENT : AppColors.ACCENT, labelSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, ((dirty >> 12) & 14) | 1597440, 24576, 245674);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1033037608);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The popup exists only while pickerVisible is true. The 8, 12 and 100 offsets are
            // converted to rounded pixels, and they key PopupPosition, so a density change
            // rebuilds it.
            if ((Boolean) pickerVisible.getValue()) {
                composer.startReplaceableGroup(1926007709);
                int rounded = Constraints2.roundToPx(densityConverter, 8.0f);
                int rounded2 = Constraints2.roundToPx(densityConverter, 12.0f);
                int rounded3 = Constraints2.roundToPx(densityConverter, 100.0f);
                boolean changed7 = composer.changed(rounded) | composer.changed(rounded2) | composer.changed(rounded3);
                Object rememberedValue18 = composer.rememberedValue();
                if (changed7 || rememberedValue18 == emptyComposerMarker) {
                    rememberedValue18 = new PopupPosition(rounded, rounded2, rounded3, new ClickLambda(popupBounds, (byte) 25));
                    composer.updateRememberedValue(rememberedValue18);
                }
                PopupPosition popupPosition = (PopupPosition) rememberedValue18;
                // The dismiss action captures the drag, visibility, hover and popup-bounds states.
                // It is remembered once because all four are stable objects.
                Object rememberedValue19 = composer.rememberedValue();
                if (rememberedValue19 == emptyComposerMarker) {
                    rememberedValue19 = new VaultViewStateAction(dragActive, pickerVisible, hoveredIndex, popupBounds, (byte) 2);
                    composer.updateRememberedValue(rememberedValue19);
                }
                // Both PopupProperties flags (focusable, dismissOnClickOutside) are the negation of dragActive, so they are false
                // while a drag is in progress and true otherwise.
                androidx.compose.ui.window.AndroidPopup_androidKt.Popup(popupPosition, (Function0) rememberedValue19,
                        new androidx.compose.ui.window.PopupProperties(!((Boolean) dragActive.getValue()).booleanValue(), true,
                                !((Boolean) dragActive.getValue()).booleanValue(), true),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(985958031, true, new PickerContent(list, formatLabel, onAddReaction, onSelect, hoveredIndex), composer, 54), composer, 3120, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1927006188);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When this scope is invalidated, the listener calls ReactionButton again with the same
        // arguments and the original changedFlags.
        ScopeUpdateScope childHandleEndRestartGroup = composer.endRestartGroup();
        if (childHandleEndRestartGroup != null) {
            childHandleEndRestartGroup.updateScope(new ReactionButtonRestart(eventId, selected, onClick, onAddReaction, countLabel, countDescription, changedFlags));
        }
    }

    // Sorted palette slots; the default reaction is put first unless a plain slot already holds it.
    private static final List<ReactionPick> quickPicks(State state, String defaultReaction) {
        EmojiPalette$State emojiPalette$State = (EmojiPalette$State) state.getValue();
        // Only slots are sorted here; recent entries are not part of the quick picks. The
        // comparator is built from the whole palette state.
        List listSortedByComparator = CollectionsKt.sortedWith(emojiPalette$State.slots, new EventComparator(emojiPalette$State, (byte) 6));
        // The default reaction is compared and inserted in normalized form (LazyFactory's
        // emojiForShortcode: "+" and a bare heart become the red heart, any other text its first
        // emoji). A raw default that differs only in normalization therefore still matches an
        // existing slot.
        String strNormalizeEmoji = LazyFactory.emojiForShortcode(defaultReaction);
        List<ReactionPick> list = listSortedByComparator;
        if (!list.isEmpty()) {
            Iterator<ReactionPick> it = list.iterator();
            while (it.hasNext()) {
                ReactionPick next = it.next();
                // Only a plain slot, one with no custom emoji, counts as already holding the
                // default. A custom emoji whose content equals the default does not stop the
                // insertion.
                if (next.toCustomEmoji() == null && Intrinsics.areEqual(next.content, strNormalizeEmoji)) {
                    return listSortedByComparator;
                }
            }
        }
        // The first sorted slot is dropped so the length stays the same. Sorted slots [A, B, C]
        // with default D give [D, B, C]. An empty palette gives [D], so the result is never empty.
        return CollectionsKt.plus(CollectionsKt.listOf(new ReactionPick(strNormalizeEmoji, null, null, null)), CollectionsKt.drop(listSortedByComparator, 1));
    }

    /**
     * liftedIndex raises the cell at that position, and a value equal to reactions.size() raises
     * the more button instead. onPick is called with a cell's index when that cell is clicked.
     */
    public static final void TapbackRow(List<ReactionPick> reactions, String selectedContent, Integer liftedIndex, boolean showMore, Function1 onPick, Composer composer, int changedFlags) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setResolvedLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Shape shape1 = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
        Alignment center = Alignment.Companion.getCenter();
        composer.startRestartGroup(1519650566);
        // Unlike ReactionButton, every parameter is always checked against the composer, and
        // changedFlags is ORed in rather than consulted first.
        int dirty = changedFlags | (composer.changed(reactions) ? 4 : 2) | (composer.changed(selectedContent) ? 32 : 16) | (composer.changed(liftedIndex) ? 256 : 128) | (composer.changed(showMore) ? 2048 : 1024) | (composer.changedInstance(onPick) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            AppColors animationClock = (AppColors) composer.consume(AppTheme.localColors);
            Object rememberedValue = composer.rememberedValue();
            Object emptyComposerMarker = Composer.Companion.getEmpty();
            if (rememberedValue == emptyComposerMarker) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            // appeared starts false and is read by the 0-to-1 appear animation. WaitLambda is
            // remembered once and run with Unit as its key, so that key never changes across
            // recompositions.
            MutableState appeared = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyComposerMarker) {
                rememberedValue2 = new WaitLambda(appeared, null, (byte) 9);
                composer.updateRememberedValue(rememberedValue2);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue2, composer, 0);
            State animateFloat = AnimateAsStateKt.animateFloatAsState(((Boolean) appeared.getValue()).booleanValue() ? 1.0f : 0.0f, MotionSpecs.fadeSpec(), 0.01f, "tapbackAppear", null, composer, 3072, 20);
            Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
            boolean changed = composer.changed(animateFloat);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == emptyComposerMarker) {
                rememberedValue3 = new AlphaLambda(animateFloat, (byte) 11);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The layer lambda reads the animated appear value. It is rebuilt only when the
            // animation State object itself changes.
            Function1 appearLayer = (Function1) rememberedValue3;
            Modifier.Companion dimens2 = Modifier.Companion;
            Modifier modifierLayer = GraphicsLayerModifierKt.graphicsLayer(dimens2, appearLayer);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            // The pill is clipped to a circle shape and filled with the theme background in the
            // light colours and a fixed dark value otherwise (ThemeState.isLightColors). It
            // gets a 0.5 border in black at 0.1 alpha, then TapbackSpacing of padding.
            Modifier modifierPaddingAll = Paddings.padding(Borders.border(Backgrounds.background(ClipKt.clip(Shadows.shadow(modifierLayer, 14.0f, circle), circle), ThemeState.isLightColors() ? AppColors.background() : Colors.of(0xFF2B2B2BL), shape1), 0.5f, Colors.withAlpha(0.1f, Colors.of(0xFF000000L)), circle), TapbackSpacing);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias, composer, 48);
            int iHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionContextCurrentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier = ComposedModifierKt.materializeModifier(composer, modifierPaddingAll);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowMeasurePolicy);
            NodeUpdater.set(setResolvedLocals, composer, compositionContextCurrentCompositionLocalScope);
            NodeUpdater.set(setCompositeKeyHash, composer, Integer.valueOf(iHashCode));
            // beginItems sets the row modifier and opens the item group for the reactions list.
            // The endGroup after the loop closes it.
            NodeUpdater.set(setModifier, composer, modifierRememberModifier);
            composer.startReplaceGroup(1579625282);
            Iterator iterator = reactions.iterator();
            int index = 0;
            float itemSize;
            while (true) {
                boolean hasNext = iterator.hasNext();
                itemSize = ReactionSize;
                if (!hasNext) {
                    break;
                }
                Object obj = iterator.next();
                int nextIndex = index + 1;
                // index becomes negative only after int overflow, which is reported through
                // throwIndexOverflow instead of continuing with a wrapped index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ReactionPick reactionPick = (ReactionPick) obj;
                String content = reactionPick.content;
                // Each cell animates its own lift value, reaching 1 only when liftedIndex equals
                // its position. liftedIndex 2 raises the third cell, and null lowers every cell.
                State animateFloat2 = AnimateAsStateKt.animateFloatAsState((liftedIndex == null || liftedIndex.intValue() != index) ? 0.0f : 1.0f, MotionSpecs.fadeSpec(), 0.01f, "tapbackLift", null, composer, 3072, 20);
                Modifier modifierSize = SizeModifiers.size(dimens2, itemSize);
                // (dirty & 112) == 32 is true when selectedContent changed, so each cell's
                // click-handler lambda is rebuilt against the new selection.
                boolean zChanged = composer.changed(content) | ((dirty & 112) == 32);
                Object rememberedValue4 = composer.rememberedValue();
                if (zChanged || rememberedValue4 == emptyComposerMarker) {
                    rememberedValue4 = new TapClickLambda(content, selectedContent, (byte) 6);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Modifier modifierWithClickHandler = SemanticsModifierKt.semantics(modifierSize, false, (Function1) rememberedValue4);
                // True when onPick changed. Together with a changed index, it rebuilds the click
                // lambda that passes this cell's index to onPick.
                boolean pickChanged = (dirty & 57344) == 16384;
                boolean zChanged2 = composer.changed(index) | pickChanged;
                Object rememberedValue5 = composer.rememberedValue();
                if (zChanged2 || rememberedValue5 == emptyComposerMarker) {
                    rememberedValue5 = new TapIndexLambda(onPick, index, (byte) 6);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Modifier modifierClickableModifier = Clickables.clickable(modifierWithClickHandler, true, null, null, (Function0) rememberedValue5);
                MeasurePolicy measurePolicyFor = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int iHashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap compositionContextCurrentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
                Modifier modifierRememberModifier2 = ComposedModifierKt.materializeModifier(composer, modifierClickableModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, measurePolicyFor);
                NodeUpdater.set(setResolvedLocals, composer, compositionContextCurrentCompositionLocalScope2);
                NodeUpdater.set(setCompositeKeyHash, composer, Integer.valueOf(iHashCode2));
                NodeUpdater.set(setModifier, composer, modifierRememberModifier2);
                // Every cell whose content equals selectedContent gets a circle at 0.3 brand alpha
                // behind its glyph. Duplicate contents are all highlighted, and a null selection
                // matches only null content.
                if (Intrinsics.areEqual(content, selectedContent)) {
                    composer.startReplaceableGroup(773632147);
                    BoxKt.Box(Backgrounds.background(ClipKt.clip(SizeModifiers.size(dimens2, itemSize), RoundedCornerShapeKt.getCircleShape()), Colors.withAlpha(0.3f, animationClock.accent), shape1), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(773755155);
                    composer.endReplaceGroup();
                }
                // The glyph is drawn at size 26 from the content and an optional custom emoji,
                // under a layer lambda that reads the cell's lift animation.
                CustomEmoji customEmoji = reactionPick.toCustomEmoji();
                long emojiSize = TextUnits.sp(26);
                boolean zChanged3 = composer.changed(animateFloat2);
                Object rememberedValue6 = composer.rememberedValue();
                if (zChanged3 || rememberedValue6 == emptyComposerMarker) {
                    rememberedValue6 = new AlphaLambda(animateFloat2, (byte) 12);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Modifier modifierOnPositioned = GraphicsLayerModifierKt.graphicsLayer(dimens2, (Function1) rememberedValue6);
                KeyProvider.EmojiOrText(content, customEmoji, emojiSize, modifierOnPositioned, composer, 384, 0);
                // Closes this cell's node, after which the loop moves on using the index it
                // already incremented.
                composer.endNode();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // The more button takes the index one past the last cell. Its lift therefore responds
            // to liftedIndex == reactions.size().
            if (showMore) {
                composer.startReplaceableGroup(1724880072);
                int size = reactions.size();
                State animateFloat3 = AnimateAsStateKt.animateFloatAsState((liftedIndex == null || liftedIndex.intValue() != size) ? 0.0f : 1.0f, MotionSpecs.fadeSpec(), 0.01f, "tapbackMore", null, composer, 3072, 20);
                Modifier modifierSize2 = SizeModifiers.size(dimens2, itemSize);
                // The click-handler lambda for the more cell captures nothing, so it is remembered
                // once and never rebuilt.
                Object rememberedValue7 = composer.rememberedValue();
                if (rememberedValue7 == emptyComposerMarker) {
                    rememberedValue7 = new NoOpLambda((byte) 6);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Modifier modifierWithClickHandler2 = SemanticsModifierKt.semantics(modifierSize2, false, (Function1) rememberedValue7);
                // The more action captures onPick and the whole reactions list. It is rebuilt when
                // either parameter changed, as read from their dirty slots.
                boolean reactionsChanged = (dirty & 14) == 4;
                boolean pickChanged = (dirty & 57344) == 16384;
                boolean moreChanged = reactionsChanged | pickChanged;
                Object rememberedValue8 = composer.rememberedValue();
                if (moreChanged || rememberedValue8 == emptyComposerMarker) {
                    rememberedValue8 = new MoreLambda(onPick, reactions, (byte) 1);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Modifier modifierClickableModifier2 = Clickables.clickable(modifierWithClickHandler2, true, null, null, (Function0) rememberedValue8);
                MeasurePolicy measurePolicyFor2 = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int iHashCode3 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap compositionContextCurrentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
                Modifier modifierRememberModifier3 = ComposedModifierKt.materializeModifier(composer, modifierClickableModifier2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, measurePolicyFor2);
                NodeUpdater.set(setResolvedLocals, composer, compositionContextCurrentCompositionLocalScope3);
                NodeUpdater.set(setCompositeKeyHash, composer, Integer.valueOf(iHashCode3));
                NodeUpdater.set(setModifier, composer, modifierRememberModifier3);
                // A 34 circle sits inside the 44 cell, carries the more button's lift layer and is
                // filled with black at 0.12 alpha.
                Modifier modifierSized = SizeModifiers.size(dimens2, 34.0f);
                boolean zChanged4 = composer.changed(animateFloat3);
                Object rememberedValue9 = composer.rememberedValue();
                if (zChanged4 || rememberedValue9 == emptyComposerMarker) {
                    rememberedValue9 = new AlphaLambda(animateFloat3, (byte) 13);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Modifier modifierClipped = ClipKt.clip(GraphicsLayerModifierKt.graphicsLayer(modifierSized, (Function1) rememberedValue9), RoundedCornerShapeKt.getCircleShape());
                long baseColor = Colors.of(0xFF000000L);
                Modifier modifierBackground = Backgrounds.background(modifierClipped, Colors.withAlpha(0.12f, baseColor), shape1);
                MeasurePolicy measurePolicyFor3 = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int iHashCode4 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap compositionContextCurrentCompositionLocalScope4 = composer.getCurrentCompositionLocalMap();
                Modifier modifierRememberModifier4 = ComposedModifierKt.materializeModifier(composer, modifierBackground);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, measurePolicyFor3);
                NodeUpdater.set(setResolvedLocals, composer, compositionContextCurrentCompositionLocalScope4);
                NodeUpdater.set(setCompositeKeyHash, composer, Integer.valueOf(iHashCode4));
                NodeUpdater.set(setModifier, composer, modifierRememberModifier4);
                // The more icon is drawn at 20 in black at 0.8 alpha, centred in the inner circle.
                ImageVector moreIcon = androidx.compose.material.icons.filled.MoreHorizKt.getMoreHoriz(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                long moreTint = Colors.withAlpha(0.8f, baseColor);
                IconViews.icon(moreIcon, null, SizeModifiers.size(dimens2, 20.0f), moreTint, composer, 3504, 0);
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1726040960);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When this scope is invalidated, the listener reruns TapbackRow with the same five
        // arguments and the original changedFlags.
        ScopeUpdateScope childHandleEndRestartGroup = composer.endRestartGroup();
        if (childHandleEndRestartGroup != null) {
            childHandleEndRestartGroup.updateScope(new PulseLambdaSet(reactions, selectedContent, liftedIndex, showMore, onPick, changedFlags));
        }
    }
}
