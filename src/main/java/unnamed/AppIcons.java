/*
 * Provides a gesture-driven panel composable, an offset clamp, a status card built on that panel,
 * and two lazily built vector icons. ActionPanel wraps content in a box that records its size and
 * applies scale and x/y offset through a graphics layer. A transform handler and a tap handler
 * drive its animatables and callbacks, and launched effects react to scale and enabled changes.
 * calculateBoundedOffset limits panning to the area the scaled content covers. AppStatusCard
 * builds card content from the context and text and delegates to ActionPanel. Each icon getter
 * builds its paths once and caches the result in a static field.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class AppIcons {
    /**
     * Stays null until getVideoLibraryIcon first builds the icon; later calls return this
     * instance.
     */
    public static ImageVector videoLibraryIcon;
    public static ImageVector whatshotIcon;
    /**
     * The activity feed header's filter icons (ActivityFeedScreens.applyFilter): outside your web,
     * mentions and everything, material icons chosen by their names.
     */
    public static final ImageVector outsideWeb = androidx.compose.material.icons.outlined.PublicKt.getPublic(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    public static final ImageVector mentions = androidx.compose.material.icons.outlined.AlternateEmailKt.getAlternateEmail(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    public static final ImageVector everything = androidx.compose.material.icons.outlined.AllInclusiveKt.getAllInclusive(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    /**
     * The "For you" header's icons (RelayLambda 19): the feed ranked for you beside the relay that
     * ranks it, material icons chosen by their names (a sparkle, a server).
     */
    public static final ImageVector forYou = androidx.compose.material.icons.filled.AutoAwesomeKt.getAutoAwesome(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    /** The mirror badge's icon (ScreenContentLambda4 mode 8, "Mirror"): a cloud with sync arrows. */
    public static final ImageVector MIRROR = androidx.compose.material.icons.outlined.CloudSyncKt.getCloudSync(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    public static final ImageVector relay = androidx.compose.material.icons.outlined.DnsKt.getDns(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    /** The activity feed's "More filters" chip (ActivityFeedScreens.FilterMoreSection): material's filter-list icon. */
    /** The activity feed's empty state (VaultActivityContent2); the code's AppIcons.EMPTY_STATE, an inbox here (a reading). */
    public static final ImageVector emptyState = androidx.compose.material.icons.outlined.InboxKt.getInbox(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    /** A device row's trailing mark (TrustScreenContent); a chevron here (a reading). */
    public static final ImageVector trailingIcon = androidx.compose.material.icons.filled.ChevronRightKt.getChevronRight(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    /** The vault tab chips' icons (VaultScreenKt.VaultTabs: the code's merged icon fields there); readings. */
    public static final ImageVector yours = androidx.compose.material.icons.outlined.PersonKt.getPerson(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    public static final ImageVector recipes = androidx.compose.material.icons.outlined.RestaurantMenuKt.getRestaurantMenu(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    public static final ImageVector received = androidx.compose.material.icons.outlined.ArrowDownwardKt.getArrowDownward(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    public static final ImageVector given = androidx.compose.material.icons.outlined.ArrowUpwardKt.getArrowUpward(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    public static final ImageVector moreFilters = androidx.compose.material.icons.outlined.FilterListKt.getFilterList(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    /**
     * The search filter menu's clear item (ScreenLambda's filter menu, shown while the filter is
     * active): its text, SlotContent 10 ("Clear filter" in the error colour), and its leading icon,
     * SlotContent 11 (the outlined Cancel icon at 18 in the same colour). Each is made once, as
     * Compose keeps a lambda that captures nothing; the keys only have to differ from their
     * neighbours' keys.
     */
    public static final ComposableLambda clearLabel =
            ComposableLambdaKt.composableLambdaInstance(-1205114830, false, new SlotContent((byte) 10));
    public static final ComposableLambda clearIcon =
            ComposableLambdaKt.composableLambdaInstance(-1205114829, false, new SlotContent((byte) 11));

    // The bit masks follow the Compose compiler's changed/default flag layout.
    public static final void ActionPanel(Modifier modifier, boolean enabled, Function1 onPrimary, Function1 onSecondary,
            Function1 onTertiary, Function0 onLongPress, Function0 onSecondaryAction, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        // This start is paired with endRestartGroup at the bottom, whose listener re-invokes
        // ActionPanel with the same arguments when the group must recompose.
        composer.startRestartGroup(-1657406775);
        int dirty;
        // Each parameter owns a three-bit slot in dirty. If the caller left the slot at 0, the
        // composer is asked, and the higher bit is recorded for changed, the lower for unchanged.
        // For example, a changed modifier gives 4 and an unchanged one gives 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            // A defaulted parameter gets both bits (0x30), so the later enabledBits == 32 checks
            // never treat it as changed.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPrimary) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSecondary) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onTertiary) ? 16384 : 8192;
        }
        int longPressDefault = defaults & 0x20;
        Function0 longPress = onLongPress;
        if (longPressDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onLongPress) ? 131072 : 65536;
        }
        int secondaryDefault = defaults & 0x40;
        Function0 secondaryAction = onSecondaryAction;
        if (secondaryDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onSecondaryAction) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 plus each slot's lowest flag bit. Equality with 4793490 means every
        // slot reports unchanged and nothing is forced, so the body may be skipped.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            // Defaults are applied only inside the executed body: enabled becomes true, and both
            // optional actions become null.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (longPressDefault != 0) {
                longPress = null;
            }
            if (secondaryDefault != 0) {
                secondaryAction = null;
            }
            // The gesture handlers receive these state holders as well as the raw lambdas, and
            // gestureChanged compares these states.
            MutableState latestLongPress = LazyFactory.rememberLatest(longPress, composer);
            // Shifting by 18 moves content's slot from bits 22–23 down to bits 4–5. It is masked
            // with 0x70 when building content's flags below.
            int contentFlags = dirty >> 18;
            MutableState latestSecondaryAction = LazyFactory.rememberLatest(secondaryAction, composer);
            Object empty = Composer.Companion.getEmpty();
            // Every remember block below reads the next slot in a fixed order, so adding, removing
            // or reordering them would pair values with the wrong slots.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object rememberedScale = composer.rememberedValue();
            if (rememberedScale == empty) {
                // Scale starts at 1.0 (no zoom), and both offsets start at 0.
                rememberedScale = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
                composer.updateRememberedValue(rememberedScale);
            }
            MutableFloatState scale = (MutableFloatState) rememberedScale;
            Object rememberedOffsetX = composer.rememberedValue();
            if (rememberedOffsetX == empty) {
                rememberedOffsetX = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(rememberedOffsetX);
            }
            MutableFloatState offsetX = (MutableFloatState) rememberedOffsetX;
            Object rememberedOffsetY = composer.rememberedValue();
            if (rememberedOffsetY == empty) {
                rememberedOffsetY = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(rememberedOffsetY);
            }
            MutableFloatState offsetY = (MutableFloatState) rememberedOffsetY;
            Object rememberedSize = composer.rememberedValue();
            if (rememberedSize == empty) {
                // Starts as packed 0, meaning width and height are both 0 until onSizeChanged
                // reports a real size.
                rememberedSize = LazyFactory.stateOf(IntSizes.boxIntSize(0L));
                composer.updateRememberedValue(rememberedSize);
            }
            MutableState size = (MutableState) rememberedSize;
            Object rememberedAnimatedOffsetX = composer.rememberedValue();
            if (rememberedAnimatedOffsetX == empty) {
                rememberedAnimatedOffsetX = AnimatableKt.Animatable(0.0f, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
                composer.updateRememberedValue(rememberedAnimatedOffsetX);
            }
            Animatable animatedOffsetX = (Animatable) rememberedAnimatedOffsetX;
            Object rememberedAnimatedOffsetY = composer.rememberedValue();
            if (rememberedAnimatedOffsetY == empty) {
                rememberedAnimatedOffsetY = AnimatableKt.Animatable(0.0f, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
                composer.updateRememberedValue(rememberedAnimatedOffsetY);
            }
            Animatable animatedOffsetY = (Animatable) rememberedAnimatedOffsetY;
            Object rememberedAnimatedScale = composer.rememberedValue();
            if (rememberedAnimatedScale == empty) {
                rememberedAnimatedScale = AnimatableKt.Animatable(1.0f, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
                composer.updateRememberedValue(rememberedAnimatedScale);
            }
            Animatable animatedScale = (Animatable) rememberedAnimatedScale;
            Float currentScale = scale.getValue();
            int primaryBits = dirty & 0x380;
            Object scaleEffect = composer.rememberedValue();
            // primaryBits == 256 is onPrimary's changed bit. A new onPrimary rebuilds the effect,
            // and the effect is keyed on the current scale value.
            if (primaryBits == 256 || scaleEffect == empty) {
                scaleEffect = new StateEffect(onPrimary, scale, null, (byte) 22);
                composer.updateRememberedValue(scaleEffect);
            }
            EffectsKt.LaunchedEffect(currentScale, (Function2) scaleEffect, composer, 0);
            Boolean enabledKey = enabled;
            int enabledBits = dirty & 0x70;
            Object enabledEffect = composer.rememberedValue();
            // enabledBits == 32 means enabled changed, so the effect is rebuilt with the new value
            // and relaunched under the enabled key.
            if (enabledBits == 32 || enabledEffect == empty) {
                enabledEffect = new EnabledChangeEffect(enabled, scale, offsetX, offsetY, null);
                composer.updateRememberedValue(enabledEffect);
            }
            EffectsKt.LaunchedEffect(enabledKey, (Function2) enabledEffect, composer, 0);
            Alignment alignment = Alignment.Companion.getCenter();
            Object sizeCallback = composer.rememberedValue();
            if (sizeCallback == empty) {
                sizeCallback = new StateUpdateCallback(size, (byte) 24);
                composer.updateRememberedValue(sizeCallback);
            }
            // The size callback writes into the size state, which calculateBoundedOffset and both
            // gesture handlers read.
            Modifier sizedModifier = OnRemeasuredModifierKt.onSizeChanged(modifier, (Function1) sizeCallback);
            // These keys restart the transform input whenever either optional action appears or
            // disappears, or enabled flips.
            Object[] gestureKeys = {longPress != null, secondaryAction != null, enabled};
            // Plain | rather than || makes every changed and changedInstance call run, so each
            // records its value in the composer and none is skipped.
            boolean gestureChanged = (dirty & 0x70000) == 131072 | composer.changed(latestLongPress) | enabledBits == 32
                    | composer.changedInstance(scope) | composer.changedInstance(animatedScale)
                    | composer.changedInstance(animatedOffsetX) | composer.changedInstance(animatedOffsetY)
                    | (dirty & 0x380000) == 1048576 | composer.changed(latestSecondaryAction);
            Object transformHandler = composer.rememberedValue();
            // The handler is rebuilt when any captured input changed, so gestures never use stale
            // callbacks or animatables.
            if (gestureChanged || transformHandler == empty) {
                transformHandler = new TransformGestureHandler(longPress, enabled, secondaryAction, latestLongPress, scope,
                        scale, animatedScale, animatedOffsetX, animatedOffsetY, offsetX, offsetY, size, latestSecondaryAction);
                composer.updateRememberedValue(transformHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) transformHandler;
            Modifier gestureModifier = sizedModifier.then(new androidx.compose.ui.input.pointer.SuspendPointerInputElement(null, null, gestureKeys, handler));
            Boolean tapKey = enabled;
            // (dirty & 0x1c00) == 2048 and (dirty & 0xe000) == 16384 are the changed bits of
            // onSecondary and onTertiary, the other callbacks the tap handler captures.
            boolean tapChanged = enabledBits == 32 | primaryBits == 256 | (dirty & 0x1c00) == 2048
                    | composer.changedInstance(scope) | composer.changedInstance(animatedOffsetX)
                    | composer.changedInstance(animatedOffsetY) | composer.changedInstance(animatedScale)
                    | (dirty & 0xe000) == 16384;
            Object tapHandler = composer.rememberedValue();
            if (tapChanged || tapHandler == empty) {
                tapHandler = new GestureZoomPan(enabled, onPrimary, onSecondary, scope, onTertiary, scale, offsetX,
                        offsetY, size, animatedOffsetX, animatedOffsetY, animatedScale);
                composer.updateRememberedValue(tapHandler);
            }
            // The tap input is keyed only on enabled, while the handler object itself is replaced
            // whenever tapChanged holds.
            Modifier tapModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(gestureModifier, tapKey, (PointerInputEventHandler) tapHandler);
            Object layerBlock = composer.rememberedValue();
            if (layerBlock == empty) {
                // Scale and both offsets feed the graphics layer, so zoom and pan are drawn
                // without a new layout.
                layerBlock = new GraphicsLayerBlock(scale, offsetX, offsetY, (byte) 1);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier layeredModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(tapModifier, (Function1) layerBlock);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, layeredModifier);
            // createNode runs when the node is first inserted, and useNode reuses the existing
            // one. The setters then push measure policy, locals, key hash and modifier in that
            // order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Content receives its own shifted slot bits plus 6 in the low bits.
            Integer contentChanged = contentFlags & 0x70 | 6;
            content.invoke(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, composer, contentChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing needs restarting. The listener gets the possibly defaulted
        // actions together with the original changed and defaults, so defaults are reapplied on
        // restart.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionPanelRestart(modifier, enabled, onPrimary, onSecondary, onTertiary,
                    longPress, secondaryAction, content, changed, defaults));
        }
    }

    /**
     * Width comes from the high 32 bits of the packed size and height from the low 32 bits. Each
     * axis may move by half the extra size the zoom adds. For example, width 400 at scale 1.5
     * gives a limit of 100, so offsetX 150 becomes 100. At scale 1 both limits are 0, which pins
     * the content.
     */
    public static final kotlin.Pair calculateBoundedOffset(MutableState size, MutableFloatState scale, float offsetX, float offsetY) {
        float width = (int) (((IntSize) size.getValue()).getPackedValue() >> 32);
        float maxOffsetX = ((Float) scale.getValue() - 1.0f) * width / 2.0f;
        float height = (int) (((IntSize) size.getValue()).getPackedValue() & 0xffffffffL);
        float maxOffsetY = ((Float) scale.getValue() - 1.0f) * height / 2.0f;
        Float boundedX = kotlin.ranges.RangesKt.coerceIn(offsetX, -maxOffsetX, maxOffsetX);
        Float boundedY = kotlin.ranges.RangesKt.coerceIn(offsetY, -maxOffsetY, maxOffsetY);
        return new kotlin.Pair(boundedX, boundedY);
    }

    public static final void AppStatusCard(Object content, Modifier modifier, Function1 onFirst, Function1 onSecond,
            Function1 onThird, Function0 onLeading, String text, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(23628607);
        // Here the slot bits sit one slot above each parameter's position: onSecond uses
        // 16384/8192, onThird 131072/65536, and text 8388608/4194304.
        int dirty = changed | (composer.changedInstance(content) ? 4 : 2) | (composer.changedInstance(onSecond) ? 16384 : 8192)
                | (composer.changedInstance(onThird) ? 131072 : 65536);
        int leadingDefault = defaults & 0x40;
        int dirtyWithLeading;
        Function0 leading = onLeading;
        if (leadingDefault != 0) {
            dirtyWithLeading = dirty | 0x180000;
        } else {
            dirtyWithLeading = dirty | (composer.changedInstance(onLeading) ? 1048576 : 524288);
        }
        int dirtyAll = dirtyWithLeading | (composer.changed(text) ? 8388608 : 4194304);
        if (composer.shouldExecute((0x492493 & dirtyAll) != 4793490, dirtyAll & 1)) {
            if (leadingDefault != 0) {
                leading = null;
            }
            // The context read from the composition is captured with content and text in the
            // remembered StatusCardContent lambda.
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            ComposableLambda cardContent = ComposableLambdaKt.rememberComposableLambda(-854873142, true, new StatusCardContent(context, content, text, (byte) 9), composer, 54);
            // Shifting by 3 moves each flag down one slot to ActionPanel's layout. For example,
            // onSecond changed (16384) becomes 2048, which ActionPanel reads as onSecondary
            // changed under its 0x1c00 mask.
            int shifted = dirtyAll >> 3;
            // The defaults value 66 sets flags 2 and 0x40. ActionPanel therefore uses enabled =
            // true and a null secondary action, whatever false and null are passed here.
            ActionPanel(modifier, false, onFirst, onSecond, onThird, leading, null, cardContent, composer,
                    shifted & 0x1c00 | 0xc00186 | 0xe000 & shifted | shifted & 0x70000, 66);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StatusCardRestart(content, modifier, onFirst, onSecond, onThird, leading, text,
                    changed, defaults));
        }
    }

    /**
     * Returns the cached icon when present. Otherwise it builds a 24×24 vector with three
     * subpaths: a rear frame on the left and bottom, a rounded front rectangle, and a triangle
     * marked on it.
     */
    public static final ImageVector getVideoLibraryIcon() {
        // The material-icons library builds and caches this icon itself.
        return androidx.compose.material.icons.filled.VideoLibraryKt.getVideoLibrary(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * Built once and cached like the other icon: a 24×24 outlined shape made of three closed
     * subpaths that share one solid fill.
     */
    public static final ImageVector getWhatshotIcon() {
        // The material-icons library builds and caches this icon itself.
        return androidx.compose.material.icons.outlined.WhatshotKt.getWhatshot(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }
}
