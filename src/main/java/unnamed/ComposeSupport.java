/*
 * Shared static helpers for the app's Compose UI, plus standalone arithmetic, header-validation
 * and index-check routines. The icon factories build a vector icon once, store it in a static
 * field, and return that same object on later calls. Each composable opens a restart group and
 * builds a dirty mask from its changed bits and composer comparisons. It then either emits its
 * nodes or skips to the group end, and finally registers a restart block that carries its
 * arguments. Remembered objects are read through rememberedValue in a fixed order, so the sequence
 * of calls inside each function must stay stable across recompositions. The numeric helpers and
 * validators are pure and report bad input through the shared failure helpers.
 */
package unnamed;

import coil.request.ImageRequest;

import androidx.compose.material3.TextFieldColors;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.ClipboardManager;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.jaldafen.data.model.LiveStream;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public abstract class ComposeSupport {
    /**
     * Cache for createFilterAltIcon. It is null until the first call and afterwards holds the icon
     * that every later call returns.
     */
    public static ImageVector filterAltIcon;
    public static ImageVector spareIcon;
    /**
     * Cache for createOpenInNewIcon. It is null until the first call and is then reused.
     */
    public static ImageVector openInNewIcon;
    /**
     * Cache for createPanToolIcon. It is null until the first call and is then reused.
     */
    public static ImageVector panToolIcon;
    public static final int STABILITY_1 = 0;
    public static final int STABILITY_2 = 0;
    public static final int STABILITY_3 = 0;
    /**
     * Cache for createSouthWestIcon. It is null until the first call and is then reused.
     */
    public static ImageVector southWestIcon;
    public static final int STABILITY_4 = 0;
    /**
     * The mini player's stop button icon (the first commit's CommonValues.stopButtonContent):
     * SlotContent 21, the filled Stop icon, made once, as Compose keeps a lambda that captures
     * nothing. The key only has to differ from its neighbours' keys.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda stopButtonContent =
            ComposableLambdaKt.composableLambdaInstance(-1840129585, false, new SlotContent((byte) 21));
    /**
     * The relay step's field placeholder (the first commit's VisibilityAnimations.relayPlaceholder):
     * SlotContent 7, "wss://relay.example.com" in the placeholder colour (SlotContent 6, the other
     * relay placeholder, names one's own domain, as a settings field does), made once likewise.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda relayPlaceholder =
            ComposableLambdaKt.composableLambdaInstance(1019431694, false, new SlotContent((byte) 7));

    /**
     * Returns the cached icon when there is one. Otherwise it traces a single closed outline on a
     * 24 by 24 grid, fills it with the default solid brush, builds the icon and stores it before
     * returning it. Every later call therefore gets the same object.
     */
    public static final ImageVector createFilterAltIcon() {
        // The material-icons library builds and caches this icon itself.
        return androidx.compose.material.icons.filled.FilterAltKt.getFilterAlt(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * Uses the same caching scheme as createFilterAltIcon. This icon is made of two subpaths, each
     * closed before the next one starts. Its builder receives true for the flag that the other
     * icons pass as false.
     */
    public static final ImageVector createOpenInNewIcon() {
        // The material-icons library builds and caches this icon itself.
        return androidx.compose.material.icons.automirrored.filled.OpenInNewKt.getOpenInNew(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

    /**
     * Looks up key in the state's store and returns the stored object, or null when the key has no
     * entry.
     */
    public static final Object collectValue(CollectorState state, UniqueKey key) {
        Object value = state.store.get(key);
        return value == null ? null : value;
    }

    /**
     * Uses the same caching scheme. The outline is longer and includes relativeReflectiveCurveTo
     * steps, which reuse the mirror of the previous curve's second control point, as the SVG
     * smooth-curve command does. The second subpath ends with PathExtensions.arcTo rather than a
     * close() call.
     */
    public static final ImageVector createPanToolIcon() {
        // The material-icons library builds and caches this icon itself.
        return androidx.compose.material.icons.outlined.PanToolKt.getPanTool(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /**
     * Uses the same caching scheme. The icon is a single closed polygon made only of straight
     * segments.
     */
    public static final ImageVector createSouthWestIcon() {
        // The material-icons library builds and caches this icon itself.
        return androidx.compose.material.icons.filled.SouthWestKt.getSouthWest(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    // isStreamActive is compose-foundation's TextFieldSelectionManager handle-visibility check (isSelectionHandleInVisibleBound), which stands in the library itself.
    // Called by no file, so the copy is kept here as comments.
    // /**
    //  * Reports whether the selection handle chosen by isStartHandle lies inside the bounds of the
    //  * laid-out text's coordinates. It returns false when there is no layout holder or the holder
    //  * has no coordinates yet, so it can be called before the first layout.
    //  */
    // public static final boolean isStreamActive(TextFieldSelectionManager state, boolean isStartHandle) {
    //     TextLayout layoutHolder = state.layoutHolder;
    //     if (layoutHolder != null) {
    //         LayoutCoordinates coordinates = layoutHolder.coordinates();
    //         if (coordinates != null) {
    //             Bounds bounds = ModifierUtils.boundsOf(coordinates);
    //             return ModifierUtils.containsPoint(state.handlePosition(isStartHandle), bounds);
    //         }
    //     }
    //     return false;
    // }

    /**
     * Integer base-2 logarithm of a positive int. The rounding mode is fixed at UNNECESSARY, so
     * the method passes a power-of-two test to ErrorLogger.check and then returns the floor
     * logarithm. For x = 8 there are 28 leading zeros, so the result is 3. A non-positive x goes
     * to Failures.fail, and 0 is returned if that call comes back.
     */
    public static int log2Ceiling(int x) {
        RoundingMode mode = RoundingMode.UNNECESSARY;
        if (x > 0) {
            boolean isPowerOfTwo = true;
            switch (mode) {
                case UNNECESSARY:
                    // Subtracting one and ANDing with x clears the lowest set bit, so the result
                    // is zero exactly for powers of two. For example, 8 & 7 is 0, but 12 & 11 is
                    // 8.
                    ErrorLogger.check(x > 0 & ((x - 1 & x) != 0 ? false : isPowerOfTwo));
                    break;
                case DOWN:
                case FLOOR:
                    break;
                case UP:
                case CEILING:
                    return 32 - Integer.numberOfLeadingZeros(x - 1);
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        int numberOfLeadingZeros = Integer.numberOfLeadingZeros(x);
                        return 31 - numberOfLeadingZeros + (~~((-1257966797 >>> numberOfLeadingZeros) - x) >>> 31);
                    }
                default:
                    throw new AssertionError();
            }
            // This is the index of the highest set bit. For example, 12 has 28 leading zeros and
            // gives 3.
            return 31 - Integer.numberOfLeadingZeros(x);
        }
        // The message combines x with the two fixed fragments. The trailing return 0 only matters
        // if Failures.fail returns normally.
        InlineClassHelperKt.throwIllegalArgumentException(StringFormatter.format(x, "x (", ") must be > 0"));
        return 0;
    }

    /**
     * Builds a HeaderList from a flat array of alternating names and values. The array is cloned
     * first, so trimming rewrites the copy and leaves the caller's array untouched. Every entry
     * must be non-null. Each name/value pair is then checked with checkHeaderName and
     * checkHeaderValue before the list is created. Any Throwable raised along the way is rethrown
     * unchanged through sneakyThrow.
     */
    public static okhttp3.Headers headersOf(String... namesAndValues) {
        try {
            // An odd length would leave a name without a value, so only even lengths, including
            // zero, get past this test. A three-element array goes straight to the failure below.
            if (namesAndValues.length % 2 == 0) {
                String[] trimmed = (String[]) namesAndValues.clone();
                int length = trimmed.length;
                int index = 0;
                for (int i = 0; i < length; i++) {
                    String entry = trimmed[i];
                    if (entry == null) {
                        InlineClassHelperKt.throwIllegalArgumentException("Headers cannot be null");
                        return null;
                    }
                    // Each entry in the copy is replaced by its StringHelpers.trim result. The
                    // checks below and the HeaderList see this trimmed text.
                    trimmed[i] = StringsKt.trim(entry).toString();
                }
                // The pair loop visits index 0, 2, 4 and so on, and stops once it has handled
                // lastNameIndex. A negative value skips the loop entirely.
                int lastNameIndex = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, trimmed.length - 1, 2);
                if (lastNameIndex >= 0) {
                    while (true) {
                        String name = trimmed[index];
                        // Names sit at even positions, and each value sits at the odd position
                        // right after its name.
                        String value = trimmed[index + 1];
                        checkHeaderName(name);
                        // The value check also receives the name, so its failure message can say
                        // which header it belongs to.
                        checkHeaderValue(value, name);
                        if (index == lastNameIndex) {
                            break;
                        }
                        index += 2;
                    }
                }
                return okhttp3.Headers.of(trimmed);
            }
            InlineClassHelperKt.throwIllegalArgumentException("Expected alternating header names and values");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // readBooleanState(Composer) waits in ComposeSupportWaiting for SelectableStyle (no file calls it).

    // Multiplies and saturates to Long.MIN_VALUE / Long.MAX_VALUE on overflow.
    public static long multiplyClamped(long a, long b) {
        // Adds up the leading zeros of a, ~a, b and ~b. In each pair at least one count is zero,
        // so the total measures how many spare high bits the operands leave. Above 65 the product
        // cannot overflow and is returned directly. For 3 × 5 the counts are 62 + 0 + 61 + 0 =
        // 123.
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(a);
        int zeros = Long.numberOfLeadingZeros(~a) + numberOfLeadingZeros;
        int zeros1 = Long.numberOfLeadingZeros(b) + zeros;
        int totalZeros = Long.numberOfLeadingZeros(~b) + zeros1;
        if (totalZeros > 65) {
            return a * b;
        }
        // This is the saturation target. It is MAX_VALUE when the signs match, and MAX_VALUE + 1
        // (which wraps to MIN_VALUE) when exactly one operand is negative.
        long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        // A total below 64 means overflow is certain: 2^40 × 2^30 gives 23 + 0 + 33 + 0 = 56 and
        // saturates to MAX_VALUE. A negative a times MIN_VALUE is excluded because -1 × MIN_VALUE
        // wraps back to MIN_VALUE and would pass the division check.
        if (((totalZeros < 64 ? 1 : 0) | (b == Long.MIN_VALUE ? 1 : 0) & (a < 0L ? 1 : 0)) == 0) {
            long product = a * b;
            // Dividing back confirms that the product did not wrap. The a == 0 test comes first so
            // the check never divides by zero.
            if (a == 0L || product / a == b) {
                return product;
            }
        }
        return limit;
    }

    // Multiplies two packed float pairs component-wise.
    public static final long multiplyFloatPairs(long first, long second) {
        // Each long holds two floats as raw bits, one in the high 32 bits and one in the low 32
        // bits. For example, (2.0, 3.0) times (4.0, 0.5) gives (8.0, 1.5).
        float firstHigh = Float.intBitsToFloat((int) (first >> 32));
        float high = Float.intBitsToFloat((int) (second >> 32)) * firstHigh;
        float firstLow = Float.intBitsToFloat((int) (first & 0xffffffffL));
        float low = Float.intBitsToFloat((int) (second & 0xffffffffL)) * firstLow;
        long highBits = Float.floatToRawIntBits(high);
        // The low product's bits are masked to 32 before the OR. Without the mask, sign extension
        // of a negative float's int bits would overwrite the high word.
        return Float.floatToRawIntBits(low) & 0xffffffffL | highBits << 32;
    }

    /**
     * Copies the characters from start up to, but not including, end into destination, beginning
     * at destinationOffset. An AnnotatedText is unwrapped to its text field and copied by a
     * recursive call. Nothing is copied when start >= end. The destination must have room for end
     * - start characters from the offset, or an ArrayIndexOutOfBoundsException follows.
     */
    public static final void getChars(CharSequence sequence, char[] destination, int destinationOffset, int start, int end) {
        if (sequence instanceof androidx.compose.foundation.text.input.TextFieldCharSequence) {
            getChars(((androidx.compose.foundation.text.input.TextFieldCharSequence) sequence).getText(), destination, destinationOffset, start, end);
            return;
        }
        while (start < end) {
            destination[destinationOffset] = sequence.charAt(start);
            start++;
            destinationOffset++;
        }
    }

    /**
     * Rearranges bits using three masks. Bits under 0xc9249249 stay where they are, and bits under
     * 0x24924924 move one place right. Bits under 0x12492492 also stay, and are copied one place
     * left wherever that position was set in the 0x24924924 group.
     */
    public static final int interleaveBits(int value) {
        int middleBits = 0x12492492 & value;
        int highBits = 0x24924924 & value;
        return value & 0xc9249249 | (highBits >> 1 | middleBits) | middleBits << 1 & highBits;
    }

    /**
     * Emits a full-size box filled with a themed surface color and carrying semantics, and centers
     * the loading icon in it at the given size, tinted with the theme's primary color. When the
     * body is skipped, the composer jumps over the group. In both cases a SpinnerRestart holding
     * size and changed is registered so the composer can run the function again.
     */
    public static final void drawLoadingSpinner(float size, Composer composer, int changed) {
        composer.startRestartGroup(656427174);
        // changed & 3 keeps bit 0 and the 'same' bit of size's slot. A value of 2 means not forced
        // and size reported unchanged, which is the only case where skipping is allowed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Alignment center = Alignment.Companion.getCenter();
            Modifier.Companion root = Modifier.Companion;
            Modifier background = Backgrounds.background(SizeKt.fillMaxSize(root, 1.0F), (ThemeState.isLightColors() ? AppColors.cardBackground() : Colors.of(4279900708L)), RectangleShapeKt.getRectangleShape());
            // The semantics callback is created once and kept in the composition slot.
            // ComposerSentinels.empty marks a slot that holds nothing yet.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // The spinner's icon has no description, so the box says "Loading", as the feed's
                // loading placeholders do (SemanticsBlocks; the first commit's SemanticsLambdas 5).
                remembered = new SemanticsBlocks((byte) 5);
                composer.updateRememberedValue(remembered);
            }
            Modifier semantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(background, false, (Function1) remembered);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            // The key hash, current locals, measure policy and materialized modifier are gathered
            // before the node starts. The setters below then write them into the node.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, semantics);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A fresh node is created only while the composer is inserting new content. During
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            ImageVector icon = androidx.compose.material.icons.filled.HourglassEmptyKt.getHourglassEmpty(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            long tint = ((AppColors) composer.consume(AppTheme.localColors)).accent;
            IconViews.icon(icon, null, SizeModifiers.size(root, size), tint, composer, 48, 0);
            // Closes the node opened by startReusableNode. Every such start needs a matching
            // end(true).
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpinnerRestart(size, changed, (byte) 0));
        }
    }

    // renderSetupDialog waits in ComposeSupportWaiting for SetupSheetContent (only its own SetupDialogRestart calls it).

    // launchValidation waits in ComposeSupportWaiting for ValidationTask (only SignInTask kind 2 calls it, built only by SettingsContent kind 4, which nothing builds).

    /**
     * Creates a width by height bitmap with an alpha channel, using the config derived from format
     * and a platform ColorSpace resolved from a Rgb, and wraps it in an
     * ImageBitmapHolder. The info here is the sRGB constant, and the first comparison in the chain
     * maps it to the named SRGB space. The later branches map other known constants to named
     * spaces, or otherwise build a custom ColorSpace.Rgb.
     */
    public static ImageBitmap createBitmapWithColorSpace(int width, int height, int format) {
        // A copy of Compose's ImageBitmap(width, height, config, true, Srgb): the real one builds it.
        return ImageBitmaps.create(width, height, format, true, ColorSpaces.INSTANCE.getSrgb());
    }

    /**
     * Draws the word LIVE in small, heavy, light-colored text on an accent background clipped to a
     * fully rounded shape, with symmetric padding of 5 and 1. Its only input is changed, so
     * changed != 0 is what tells the composer the badge has to run.
     */
    public static final void LiveBadge(int changed, Composer composer) {
        composer.startRestartGroup(-267137441);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            long textColor = DrawHelpers.WHITE;
            long fontSize = TextUnits.sp(10);
            FontWeight weight = FontWeight.Companion.getBlack();
            Texts.text("LIVE", Paddings.symmetric(Backgrounds.background(ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.getCircleShape()), AppColors.ACCENT, RectangleShapeKt.getRectangleShape()), 5.0F, 1.0F), textColor, fontSize, null, weight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntRestart(changed, (byte) 15));
        }
    }

    /**
     * Provides entry as the value of ViewModelOwnerLocal, LifecycleLocal and SavedStateLocal.
     * Inside that scope it runs a ProvidersRestart lambda that carries renderer, entry and
     * content.
     */
    public static final void renderWithProviders(androidx.navigation.NavBackStackEntry entry,
            androidx.compose.runtime.saveable.SaveableStateHolder renderer, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed) {
        // navigation-compose's NavBackStackEntry.LocalOwnersProvider, which this copies.
        androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(entry, renderer, content, composer, changed);
    }

    /**
     * Renders one grid cell for a media item: a clickable, clipped box at the requested aspect
     * ratio. A pending item shows a spinner. Otherwise the cell shows the thumbnail (or URL)
     * loaded at 360 by 360 with a caption overlay, plus a video icon for videos.
     * Layouts.itemDetails comes last and receives the selection, menu and action callbacks. Click
     * and long click attach to the outer box, and every other callback is forwarded unchanged.
     */
    public static final void StreamCard(BlossomMediaItem item, int index, float aspectRatio, Function1 onImageState, MirrorControls status,
            Integer selectedIndex, String label, Function1 onToggle, Function0 onClick, Function0 onLongClick,
            Function0 onMenuDismiss, MediaViewerState menuState, LinkSharer clipboard, String note, Function0 onShare,
            Function1 onSelect, String imageKey, Function1 onDelete, Function1 onOpen, Composer composer, int changed) {
        String imageKeyCopy = imageKey;
        // getClass calls act as non-null checks, so a null callback fails before the restart group
        // opens.
        onImageState.getClass();
        onToggle.getClass();
        onClick.getClass();
        onLongClick.getClass();
        onMenuDismiss.getClass();
        menuState.getClass();
        clipboard.getClass();
        onShare.getClass();
        onSelect.getClass();
        onDelete.getClass();
        onOpen.getClass();
        composer.startRestartGroup(1491758634);
        // Slots follow parameter order: item bits 1–3, index 4–6, aspectRatio 7–9, onImageState
        // 10–12, status 13–15, selectedIndex 16–18, label 19–21, onToggle 22–24, onClick 25–27 and
        // onLongClick 28–30.
        int dirtyBase = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changed(index) ? 32 : 16)
                | (composer.changed(aspectRatio) ? 256 : 128) | (composer.changedInstance(onImageState) ? 2048 : 1024);
        int dirtyStatus = dirtyBase | (composer.changed(status) ? 16384 : 8192);
        int dirtySelected = dirtyStatus | (composer.changed(selectedIndex) ? 131072 : 65536);
        int dirty = dirtySelected | (composer.changed(label) ? 1048576 : 524288) | (composer.changedInstance(onToggle) ? 8388608 : 4194304)
                | (composer.changedInstance(onClick) ? 67108864 : 33554432) | (composer.changedInstance(onLongClick) ? 536870912 : 268435456);
        // dirtyExtra starts from a constant that presets some slots. It then adds menuState at
        // bits 4–6, clipboard at 7–9, note at 10–12, onShare at 13–15, onSelect at 16–18 and
        // imageKey at 19–21.
        int dirtyExtra = 0x6c00046 | (composer.changedInstance(menuState) ? 32 : 16) | (composer.changed(clipboard) ? 256 : 128)
                | (composer.changed(note) ? 2048 : 1024) | (composer.changedInstance(onShare) ? 16384 : 8192)
                | (composer.changedInstance(onSelect) ? 131072 : 65536) | (composer.changed(imageKey) ? 1048576 : 524288);
        // Both masks are tested the same way: keep bit 0 plus the 'same' bit of every slot, and
        // compare with the value that has only the 'same' bits set. The body is skipped only when
        // both comparisons are equal.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirtyExtra & 0x2492493) != 38347922, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Alignment center = Alignment.Companion.getCenter();
            Modifier.Companion root = Modifier.Companion;
            // From the inside out, the modifier chain applies the aspect ratio, a 2-unit rounded
            // clip, dimming when the item is a video, and the combined click handler that takes
            // onLongClick and onClick.
            Modifier clickable = Clickables.combinedClickable(ImageViews.dimmedIf(ClipKt.clip(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(root, aspectRatio, false),
                    Shapes.rounded(2.0F)), item.isVideo()), onLongClick, onClick);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The two branches use different replace-group keys. Switching between pending and
            // loaded therefore replaces the content instead of reusing the other branch's slots.
            if (item.isAudio()) {
                composer.startReplaceGroup(-325797530);
                drawLoadingSpinner(36.0F, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-325722169);
                KFunction factory = ImageConfig.factory;
                // The key from ImageConfig.keySupplier is the default memory key, used when
                // imageKey is absent.
                String key = (String) ImageConfig.keySupplier.invoke();
                context.getClass();
                key.getClass();
                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                Object thumbnail = item.localFile;
                // The thumbnail is preferred as image data, and the full URL is used when the
                // thumbnail is null. (The code's MediaItem is BlossomMediaItem: thumbnail, url and isPending are
                // localFile, displayUrl and isAudio, as BatchWorker.MediaRow, this cell's list twin, reads them.)
                builder.data(thumbnail == null ? item.displayUrl : thumbnail);
                // An explicit imageKey always wins. Otherwise the supplied key is used, and an
                // empty supplied key is turned into null before it is passed on.
                if (imageKey == null) {
                    if (key.length() <= 0) {
                        key = null;
                    }
                } else {
                    key = imageKeyCopy;
                }
                builder.memoryCacheKey(key);
                builder.size(360, 360);
                builder.crossfade(0);
                ImageRequest request = builder.build();
                // Videos are fitted inside the cell, while other items crop to fill it.
                androidx.compose.ui.layout.ContentScale scale = item.isVideo() ? androidx.compose.ui.layout.ContentScale.Companion.getFit() : androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                Modifier imageModifier = SizeKt.fillMaxSize(root, 1.0F);
                // onImageState's slot is bits 10–12, and a value of 2048 (4 shifted by 9) means it
                // changed. In that case the cached adapter is rebuilt around the new callback
                // instead of keeping the old one.
                int imageStateChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (imageStateChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ImageLoadCallback(onImageState);
                    composer.updateRememberedValue(remembered);
                }
                // coil's 16-argument AsyncImage with only the model, modifier, onSuccess and contentScale given
                // (no description), which AsyncImages.imageOnSuccess forwards to.
                AsyncImages.imageOnSuccess(request, imageModifier, (Function1) remembered, scale, composer, 0);
                String url = item.displayUrl;
                // The caption receives the item's URL and a modifier that matches the parent box's
                // size.
                Overlays.caption(boxScope.matchParentSize(Modifier.Companion), url, false, true, composer, 3072, 4);
                composer.endReplaceGroup();
            }
            // The empty replace group in the else branch keeps the group structure the same
            // whichever way isVideo goes.
            if (item.isVideo()) {
                composer.startReplaceGroup(-325190054);
                ImageVector videoIcon = androidx.compose.material.icons.filled.PlayCircleKt.getPlayCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                long tint = Colors.withAlpha(0.85F, DrawHelpers.WHITE);
                IconViews.icon(videoIcon, "Video", SizeModifiers.size(root, 32.0F), tint, composer, 3504, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-324961026);
                composer.endReplaceGroup();
            }
            // selectedIndex is boxed, so null means nothing is selected. Otherwise the card is
            // selected when selectedIndex equals this card's index.
            boolean selected = selectedIndex != null && selectedIndex.intValue() == index;
            int shifted = dirty >> 9;
            int extraShifted = dirtyExtra << 15;
            // Each forwarded slot is moved to its position in itemDetails. item moves from bits
            // 1–3 to 4–6 (dirty << 3) as the second argument. status moves from 13–15 to 7–9
            // (dirty >> 6). label and onToggle shift down by 9 to 10–12 and 13–15. menuState moves
            // from 4–6 to 19–21 through dirtyExtra << 15.
            // The code's Layouts.itemDetails is MediaWidget.RowMenu: the same fourteen arguments as MediaRow passes.
            MediaWidget.INSTANCE.RowMenu(selected, item, status, label, onToggle, onMenuDismiss, menuState, clipboard, note, onShare, onSelect,
                    imageKey, onDelete, onOpen, composer,
                    dirty << 3 & 0x70 | 0x40 | dirty >> 6 & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | 0x230000 | 0x380000 & extraShifted
                    | 0x1c00000 & extraShifted | 0xe000000 & extraShifted | extraShifted & 0x70000000, dirtyExtra >> 15 & 0x1ffe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NoteCard(item, index, aspectRatio, onImageState, status, selectedIndex, label, onToggle, onClick,
                    onLongClick, onMenuDismiss, menuState, clipboard, note, onShare, onSelect, imageKey, onDelete, onOpen, changed));
        }
    }

    /**
     * Draws text across the full width in the primary text color at 13 sp, semi-bold, with 0.3 em
     * letter spacing, over the screen background at 92 percent opacity, padded 6 and 8. Only text is
     * tracked: its slot is bits 1–3, and dirty & 0xe forwards that slot to TextViews.text's first
     * argument.
     */
    public static final void BadgeText(String text, Composer composer, int changed) {
        text.getClass();
        composer.startRestartGroup(-1126179239);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long color = AppColors.primaryText();
            long fontSize = TextUnits.sp(13);
            FontWeight weight = FontWeight.Companion.getSemiBold();
            long letterSpacing = TextUnitKt.getEm(0.3);
            Texts.text(text, Paddings.symmetric(Backgrounds.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Colors.withAlpha(0.92F, AppColors.background()), RectangleShapeKt.getRectangleShape()), 6.0F, 8.0F), color, fontSize,
                    null, weight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6186000, 0, 261800);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionSheetRenderer(text, changed, (byte) 12));
        }
    }

    /**
     * Renders a compact player bar for the current track, and the player sheet when it is
     * requested. It collects the player's track, playing, buffering, next, position, duration and
     * live-stream flows. The bar shows an avatar, title and subtitle (with a LIVE badge for live
     * tracks), a spinner or play/pause button, a next button for non-live tracks, and a stop
     * button. A progress line appears for non-live tracks with a known duration. Tapping the bar
     * runs OpenPlayerAction. While sheetOpen is true, the sheet is shown with a DismissAction
     * bound to the same flag.
     */
    public static final void LiveStreamControls(TrackSheetLinks track, Modifier modifier, Composer composer, int changed) {
        track.getClass();
        composer.startRestartGroup(760352622);
        // 0x30 presets the modifier slot (bits 4–6), so only track's slot is compared. 0x13 keeps
        // bit 0 and both 'same' bits, and 18 (0x12) means nothing changed.
        int dirty = (composer.changedInstance(track) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // controls is kept so that function references to togglePlayPause, next and stop can
            // be built on this PlayerControls instance.
            PlayerControls controls = PlayerControls.INSTANCE;
            State trackValue = SnapshotStateKt.collectAsState(PlayerControls.currentTrack, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State playingValue = SnapshotStateKt.collectAsState(PlayerControls.isPlaying, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State bufferingValue = SnapshotStateKt.collectAsState(PlayerControls.isBuffering, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State hasNextValue = SnapshotStateKt.collectAsState(PlayerControls.hasNext, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State positionValue = SnapshotStateKt.collectAsState(PlayerControls.position, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State durationValue = SnapshotStateKt.collectAsState(PlayerControls.duration, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State liveStreamValue = SnapshotStateKt.collectAsState(PlayerControls.liveStream, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState sheetOpen = (MutableState) remembered;
            PlayerTrack state = (PlayerTrack) trackValue.getValue();
            // With no current track, the restart group is closed here before returning, and the
            // same restart as at the end (PairRestart 15) is registered. No nodes have been started
            // yet, so this one end keeps the composer balanced.
            if (state == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new PairRestart(track, modifier, changed, (byte) 15));
                    return;
                }
                return;
            }
            boolean isLive = state.isLive;
            LiveStream liveStream = (LiveStream) liveStreamValue.getValue();
            // A live stream is used only while the track itself is live. Otherwise it is treated
            // as absent.
            if (liveStream == null || !isLive) {
                liveStream = null;
            }
            // A session is looked up only when there is a live stream and StreamNotifier reports
            // no open stream. In every other case it is null.
            State openStreamValue = SnapshotStateKt.collectAsState(StreamNotifier.currentStream, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            StreamSession session;
            if (liveStream != null) {
                LiveStream stream;
                if ((LiveStream) openStreamValue.getValue() == null) {
                    stream = liveStream;
                } else {
                    stream = null;
                }
                if (stream != null) {
                    session = PlayerControls.sessionFor(stream.getAddress());
                } else {
                    session = null;
                }
            } else {
                session = null;
            }
            // The effect object is rebuilt whenever the session instance changes, and the session
            // is also passed to Effects.launchedEffect.
            boolean sessionChanged = composer.changedInstance(session);
            Object effect = composer.rememberedValue();
            if (sessionChanged || effect == empty) {
                effect = new SessionEffect(session, null, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            ComposeCalls.launchedEffect(session, (Function2) effect, composer);
            Modifier.Companion root = Modifier.Companion;
            Modifier padded = Paddings.symmetric(SizeKt.fillMaxWidth(root, 1.0F), 12.0F, 0.0F);
            InsetsState insets = InsetsHolder.state;
            // Bar styling: 48 tall with 12 horizontal padding, clipped to a 26 rounded shape, on a
            // 96 percent opaque themed background, with a 1-unit border of light content at 12
            // percent alpha.
            Modifier clipped = ClipKt.clip(SizeModifiers.height(padded, 48.0F), Shapes.rounded(26.0F));
            long barColor = Colors.withAlpha(0.96F, (ThemeState.isLightColors() ? AppColors.background() : Colors.of(4280163874L)));
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier bordered = Borders.border(Backgrounds.background(clipped, barColor, rectangle), 1.0F,
                    Colors.withAlpha(0.12F, DrawHelpers.WHITE), Shapes.rounded(26.0F));
            // The click label names where the tap leads: the live stream when one is shown,
            // otherwise the player.
            String clickLabel = liveStream != null ? "Open the live stream" : "Open the player";
            boolean streamChanged = composer.changedInstance(liveStream);
            Object onOpen = composer.rememberedValue();
            // The click action is rebuilt when the live stream instance changes, so it always
            // carries the current stream along with the sheetOpen flag.
            if (streamChanged || onOpen == empty) {
                // As the click label says: a shown live stream goes up in the live stream sheet
                // (StreamNotifier.show), otherwise the player sheet opens.
                LiveStream streamToOpen = liveStream;
                onOpen = (Function0<kotlin.Unit>) () -> {
                    if (streamToOpen != null) {
                        StreamNotifier.show(streamToOpen);
                    } else {
                        sheetOpen.setValue(Boolean.TRUE);
                    }
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(onOpen);
            }
            Modifier clickable = Clickables.clickable(bordered, true, clickLabel, null, (Function0) onOpen);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy barPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int barKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
            Modifier barModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            // Node nesting from here is: outer bar box, a row, the 40-unit circular avatar box,
            // then a weighted column holding the title and a subtitle row. Each startReusableNode
            // is paired with an end(true) further down, and those ends must close in reverse
            // order.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setPolicy, composer, barPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, barLocals);
            Integer barKeyHashValue = barKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, barKeyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, barModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier rowModifier = Paddings.padding(SizeKt.fillMaxSize(root, 1.0F), 6.0F, 0.0F, 0.0F, 0.0F);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            // From the second node on, ComposeNodes.updateKeyHash writes the key hash through
            // setKeyHash. The first node used the inline set-and-updateReuse steps instead.
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            Modifier avatarSize = SizeModifiers.size(root, 40.0F);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier avatarModifier = ClipKt.clip(avatarSize, circle);
            MeasurePolicy avatarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int avatarKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap avatarLocals = composer.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, avatarPolicy);
            NodeUpdater.set(setLocals, composer, avatarLocals);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(avatarKeyHash));
            NodeUpdater.set(setModifier, composer, avatarMaterialized);
            // The track's artwork fills the 40-unit circle (coil's AsyncImage, cropped to the box).
            AsyncImages.image(state.artworkUrl, null, ClipKt.clip(SizeModifiers.size(root, 40.0F), circle), androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composer, 0);
            // Closes the avatar box. The spacer and column that follow are children of the row.
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.width(root, 8.0F), composer, 0);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(columnKeyHash));
            NodeUpdater.set(setModifier, composer, columnModifier);
            Texts.text(state.title, null, AppColors.primaryText(), TextUnits.sp(14), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, composer, 1597440, 24960, 241578);
            MeasurePolicy subtitlePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int subtitleKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap subtitleLocals = composer.getCurrentCompositionLocalMap();
            Modifier subtitleModifier = ComposedModifierKt.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, subtitlePolicy);
            NodeUpdater.set(setLocals, composer, subtitleLocals);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(subtitleKeyHash));
            NodeUpdater.set(setModifier, composer, subtitleModifier);
            // The badge branch and the empty branch each open a replace group with their own key,
            // and the shared end(false) closes whichever one was opened.
            if (isLive) {
                composer.startReplaceGroup(1160887819);
                LiveBadge(0, composer);
                SpacerKt.Spacer(SizeModifiers.width(root, 5.0F), composer, 0);
            } else {
                composer.startReplaceGroup(1160931064);
            }
            composer.endReplaceGroup();
            String subtitle = state.artist;
            long subtitleColor = AppColors.secondaryText();
            long subtitleSize = TextUnits.sp(12);
            // usedModifier becomes the empty root here. The buttons below size themselves from it,
            // and the restart block receives it when the body ran.
            usedModifier = root;
            Texts.text(subtitle, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    composer, 24576, 24960, 241642);
            // The first end closes the subtitle row and the second closes the column. The buttons
            // that follow are placed in the outer row.
            composer.endNode();
            composer.endNode();
            PlayerControls controlsRef;
            // A spinner replaces the play/pause button only while the player is both buffering and
            // playing.
            if ((Boolean) bufferingValue.getValue() && (Boolean) playingValue.getValue()) {
                composer.startReplaceGroup(-1974883336);
                Modifier spinnerSize = SizeModifiers.size(usedModifier, 44.0F);
                MeasurePolicy spinnerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int spinnerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap spinnerLocals = composer.getCurrentCompositionLocalMap();
                Modifier spinnerModifier = ComposedModifierKt.materializeModifier(composer, spinnerSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, spinnerPolicy);
                NodeUpdater.set(setLocals, composer, spinnerLocals);
                NodeUpdater.set(setKeyHash, composer, Integer.valueOf(spinnerKeyHash));
                NodeUpdater.set(setModifier, composer, spinnerModifier);
                ProgressIndicators.circular(SizeModifiers.size(usedModifier, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                composer.endNode();
                composer.endReplaceGroup();
                controlsRef = controls;
            } else {
                composer.startReplaceGroup(-1974708682);
                // These references are remembered once, with no key, because they always target
                // the same PlayerControls instance.
                Object toggle = composer.rememberedValue();
                if (toggle == empty) {
                    PlayerFunctionRef ref = new PlayerFunctionRef(0, controlsRef = controls, PlayerControls.class, "togglePlayPause",
                            "togglePlayPause()V", 0, (byte) 15);
                    composer.updateRememberedValue(ref);
                    toggle = ref;
                } else {
                    controlsRef = controls;
                }
                ComposeCalls.iconButton((Function0) (FunctionReferenceImpl) toggle, SizeModifiers.size(usedModifier, 44.0F), false, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-2063113534, true, new ComposableContent2(playingValue, (byte) 5), composer, 54), composer, 1572912, 60);
                composer.endReplaceGroup();
            }
            if (!isLive) {
                androidx.compose.ui.unit.Dp bottomPadding = (androidx.compose.ui.unit.Dp) kotlin.collections.CollectionsKt.firstOrNull((java.util.List) InsetsHolder.state.paddings);
                // The next button's group is entered only when the computed value equals 0. With
                // no entry in the insets paddings the value is 0, while a present entry adds 30 to
                // its value.
                if (Float.compare(bottomPadding != null ? bottomPadding.getValue() + 20.0F + 10.0F : 0.0F, 0.0F) == 0) {
                    composer.startReplaceGroup(-1974140235);
                    Object next = composer.rememberedValue();
                    if (next == empty) {
                        PlayerFunctionRef ref = new PlayerFunctionRef(0, controlsRef, PlayerControls.class, "next", "next()V", 0, (byte) 16);
                        composer.updateRememberedValue(ref);
                        next = ref;
                    }
                    FunctionReferenceImpl nextRef = (FunctionReferenceImpl) next;
                    // The next button is enabled only while hasNext is true, and the same state
                    // drives its icon.
                    boolean hasNext = (Boolean) hasNextValue.getValue();
                    Modifier nextSize = SizeModifiers.size(usedModifier, 44.0F);
                    // The first commit's StateIcon 2 is ContentLambda 2 (the next-song icon); it keeps the
                    // collected state as the MutableState that collectAsState remembers.
                    ComposeCalls.iconButton((Function0) nextRef, nextSize, hasNext, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(1004741460, true, new ContentLambda((MutableState) hasNextValue, (byte) 2), composer, 54), composer, 1572912, 56);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1973871682);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1973871682);
                composer.endReplaceGroup();
            }
            Object stop = composer.rememberedValue();
            if (stop == empty) {
                PlayerFunctionRef ref = new PlayerFunctionRef(0, controlsRef, PlayerControls.class, "stop", "stop()V", 0, (byte) 17);
                composer.updateRememberedValue(ref);
                stop = ref;
            }
            ComposeCalls.iconButton((Function0) (FunctionReferenceImpl) stop, SizeModifiers.size(usedModifier, 44.0F), false, null, null, null,
                    stopButtonContent, composer, 1572912, 60);
            // Closes the row, so the progress line below is drawn inside the bar box, aligned to
            // its bottom start.
            composer.endNode();
            // A positive duration is required, which also keeps the division below away from zero.
            // Position is converted to float before dividing, so 30000 over 120000 gives a
            // fraction of 0.25 rather than 0.
            if (!isLive && ((Number) durationValue.getValue()).longValue() > 0L) {
                composer.startReplaceGroup(743647280);
                Alignment bottomStart = Alignment.Companion.getBottomStart();
                // Progress bar width is the played fraction of the track.
                androidx.compose.foundation.layout.BoxKt.Box(Backgrounds.background(ClipKt.clip(SizeModifiers.height(SizeKt.fillMaxWidth(Paddings.symmetric(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(usedModifier, bottomStart), 18.0F, 3.0F), RangesKt.coerceIn((float) ((Number) positionValue.getValue()).longValue()
                                / ((Number) durationValue.getValue()).longValue(), 0.0F, 1.0F)), 2.0F), Shapes.rounded(1.0F)), ((AppColors) composer.consume(AppTheme.localColors)).accent, rectangle), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(743995162);
                composer.endReplaceGroup();
            }
            // Closes the bar box. The sheet is composed outside it.
            composer.endNode();
            if ((Boolean) sheetOpen.getValue()) {
                composer.startReplaceGroup(554580306);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    // Dismissing the sheet lowers its flag.
                    dismiss = (Function0<kotlin.Unit>) () -> {
                        sheetOpen.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(dismiss);
                }
                // The sheet receives the same track and a remembered dismiss action bound to
                // sheetOpen.
                ErrorLogger.showPlayerSheet(track, (Function0) dismiss, composer, 0x38 | dirty & 0xe);
            } else {
                composer.startReplaceGroup(12185652);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is what the restart block keeps.
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairRestart(track, usedModifier, changed, (byte) 15));
        }
    }

    // ListSection waits in ComposeSupportWaiting for MenuItemsContent (only its own restart, ComposableLambda3 kind 9, calls it).

    // SelectableItem waits in ComposeSupportWaiting for SelectionKind, SelectableStyle and SelectionEffect (only its own SelectableRestart calls it).

    /**
     * Writes a layout node's composite key hash: keeps hash in the composer's slot (the value that the caller compares
     * on the next pass) and applies value to the node through block, as Compose's Updater.set does.
     */
    public static final void updateCompositeKeyHash(int hash, Composer composer, Object value, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(value, block);
    }

    // RelaySetupScreen waits in ComposeSupportWaiting for suggestedRelays and RelayRows (only its own ObjectRestart and the unbuilt SectionAction call it).

    /**
     * Obtains a BoundViewModel from the current ViewModelOwnerLocal owner, using a remembered
     * initializer to create it if needed. On every run it points the view model's renderer field
     * at renderer, then lets renderer draw the view model's state with content.
     */
    public static final void BindViewModel(androidx.compose.runtime.saveable.SaveableStateHolder renderer, Function2 content, Composer composer, int changed) {
        // navigation-compose's private SaveableStateHolder.SaveableStateProvider, which this copies,
        // typed on the library's BackStackEntryIdViewModel, its WeakReference and SaveableStateProvider.
        composer.startRestartGroup(832919318);
        int dirty = (composer.changedInstance(renderer) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1<CreationExtras, androidx.navigation.compose.BackStackEntryIdViewModel>) extras -> new androidx.navigation.compose.BackStackEntryIdViewModel(androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle(extras));
                composer.updateRememberedValue(remembered);
            }
            Function1 initializer = (Function1) remembered;
            androidx.lifecycle.ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            if (owner == null) {
                InlineClassHelperKt.throwIllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            kotlin.reflect.KClass type = Reflection.getOrCreateKotlinClass(androidx.navigation.compose.BackStackEntryIdViewModel.class);
            // The initializer is registered for the same type that is requested just above.
            androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder builder = new androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder();
            builder.addInitializer(Reflection.getOrCreateKotlinClass(androidx.navigation.compose.BackStackEntryIdViewModel.class), initializer);
            androidx.navigation.compose.BackStackEntryIdViewModel viewModel = (androidx.navigation.compose.BackStackEntryIdViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(type, owner, null, builder.build(),
                    owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer, 0, 0);
            // Reassigned on each run, so the view model always holds the renderer from the latest
            // composition.
            viewModel.setSaveableStateHolderRef(new androidx.navigation.compose.internal.WeakReference(renderer));
            // dirty << 6 & 0x380 moves renderer's slot from bits 1–3 to bits 7–9, and 0x30 presets
            // bits 4–6.
            renderer.SaveableStateProvider(viewModel.getId(), content, composer, dirty << 6 & 0x380 | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairRestart(renderer, content, changed, (byte) 26));
        }
    }

    /**
     * Each call creates a new DefaultState, passing null to its constructor.
     */
    public static kotlinx.coroutines.CompletableJob createDefaultState() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    // renderVideoFrame is compose-foundation's TextFieldSelectionHandle (the selection handle with its drag observer and popup position), which stands in the library itself.
    // Called by no file, so the copy is kept here as comments.
    // /**
    //  * Draws one selection handle: the start handle when isStartHandle is true, otherwise the end
    //  * handle. It builds a drag observer and a position provider for that handle. It also works out
    //  * whether the selection is collapsed and the line height at the handle's offset, and passes
    //  * all of this with a pointer-input modifier to HandleViews.selectionHandle.
    //  */
    // public static final void renderVideoFrame(boolean isStartHandle, HandleDirection direction, TextFieldSelectionManager state,
    //         Composer composer, int changed) {
    //     composer.startRestartGroup(-1344558920);
    //     int dirty;
    //     if ((changed & 6) == 0) {
    //         dirty = (composer.changed(isStartHandle) ? 4 : 2) | changed;
    //     } else {
    //         dirty = changed;
    //     }
    //     if ((changed & 0x30) == 0) {
    //         dirty |= composer.changed(direction.ordinal()) ? 32 : 16;
    //     }
    //     if ((changed & 0x180) == 0) {
    //         dirty |= composer.changedInstance(state) ? 256 : 128;
    //     }
    //     boolean noChange = false;
    //     if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
    //         int startFlags = dirty & 0xe;
    //         // startFlags is isStartHandle's slot, and 4 means it changed. That, or a changed
    //         // state, creates a new observer, so the observer always matches the current state and
    //         // handle.
    //         boolean observerInvalid = startFlags == 4 | composer.changed(state);
    //         Object remembered = composer.rememberedValue();
    //         Object empty = Composer.Companion.getEmpty();
    //         if (observerInvalid || remembered == empty) {
    //             remembered = new HandleDragObserver(state, isStartHandle);
    //             composer.updateRememberedValue(remembered);
    //         }
    //         DragObserver observer = (DragObserver) remembered;
    //         boolean providerInvalid = composer.changedInstance(state) | (startFlags == 4 ? true : noChange);
    //         Object provider = composer.rememberedValue();
    //         if (providerInvalid || provider == empty) {
    //             provider = new HandlePositionProvider(state, isStartHandle);
    //             composer.updateRememberedValue(provider);
    //         }
    //         androidx.compose.ui.window.PopupPositionProvider positionProvider = (androidx.compose.ui.window.PopupPositionProvider) provider;
    //         boolean collapsed = TextRanges.isCollapsed(state.value().selection);
    //         // The selection is packed with start in the high 32 bits and end in the low 32 bits.
    //         // For a selection from 3 to 7, the start handle reads 3 and the end handle reads 7.
    //         int offset = (int) (isStartHandle ? state.value().selection >> 32 : state.value().selection & 0xffffffffL);
    //         TextLayout layoutHolder = state.layoutHolder;
    //         TextLayoutResult result;
    //         float lineHeight;
    //         // Line height stays 0 until a layout result exists, so the handle can still be drawn
    //         // before the text is measured.
    //         if (layoutHolder != null && (result = layoutHolder.layoutResult()) != null) {
    //             lineHeight = TextLayoutUtils.lineHeight(result.layout, offset);
    //         } else {
    //             lineHeight = 0.0F;
    //         }
    //         // The pointer handler factory is rebuilt whenever the observer object changes, which
    //         // keeps pointer input tied to the current observer.
    //         boolean observerChanged = composer.changedInstance(observer);
    //         Object handler = composer.rememberedValue();
    //         if (observerChanged || handler == empty) {
    //             handler = new DragHandlerFactory(observer, (byte) 1);
    //             composer.updateRememberedValue(handler);
    //         }
    //         PointerInputEventHandler pointerHandler = (PointerInputEventHandler) handler;
    //         // dirty << 3 & 0x3f0 moves the slots of isStartHandle and direction up by one slot, to
    //         // bits 4–9, because they are selectionHandle's second and third arguments.
    //         HandleViews.selectionHandle(positionProvider, isStartHandle, direction, collapsed, 0L, lineHeight,
    //                 androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, observer, pointerHandler), composer, dirty << 3 & 0x3f0, 16);
    //     } else {
    //         composer.skipToGroupEnd();
    //     }
    //     ScopeUpdateScope scope = composer.endRestartGroup();
    //     if (scope != null) {
    //         scope.updateScope(new HandleRestart(isStartHandle, direction, state, changed));
    //     }
    // }

    // computeItemPlacements is compose-foundation's lazy-layout applyStickyItems (the sticky headers' placement), which stands in the library itself.
    // Called by no file, so the copy is kept here as comments.
    // /**
    //  * Computes the sticky item for a lazy list. Among the pinned indices, it picks the last one at
    //  * or before firstVisible and takes that item's placement from items, or creates it. It
    //  * positions the item at the leading edge, pushed back by the next pinned item, marks it sticky
    //  * and returns it in a list. The result is empty when there is no layout info, no items or no
    //  * pinned indices.
    //  */
    // public static final List computeItemPlacements(LayoutInfo layoutInfo, int firstVisible, int lastVisible, ArrayList items,
    //         androidx.collection.IntList pinned, int beforeContentPadding, int crossAxisOffset, int layoutSize, boolean vertical, Function1 createItem) {
    //     if (layoutInfo != null && !items.isEmpty()) {
    //         int pinnedSize = pinned.getSize();
    //         if (pinnedSize != 0) {
    //             androidx.collection.IntList stickyIndices;
    //             // When lastVisible is before firstVisible there is no visible range, so there is
    //             // no sticky index.
    //             if (lastVisible - firstVisible >= 0 && pinnedSize != 0) {
    //                 kotlin.ranges.IntRange range = RangesKt.until(0, pinnedSize);
    //                 int position = range.getFirst();
    //                 int last = range.getLast();
    //                 int stickyIndex = -1;
    //                 if (position <= last) {
    //                     // The scan stops at the first pinned index greater than firstVisible, so
    //                     // pinned must be in ascending order. For example, [0, 5, 12] with
    //                     // firstVisible 7 yields 5, while [3, 5] with firstVisible 1 leaves -1.
    //                     for (; pinned.get(position) <= firstVisible; position++) {
    //                         stickyIndex = pinned.get(position);
    //                         if (position == last) {
    //                             break;
    //                         }
    //                     }
    //                 }
    //                 if (stickyIndex == -1) {
    //                     stickyIndices = androidx.collection.IntListKt.emptyIntList();
    //                 } else {
    //                     androidx.collection.IntList emptyList = androidx.collection.IntListKt.emptyIntList();
    //                     androidx.collection.MutableIntList sticky = new androidx.collection.MutableIntList(1);
    //                     sticky.add(stickyIndex);
    //                     stickyIndices = sticky;
    //                 }
    //             } else {
    //                 stickyIndices = androidx.collection.IntListKt.emptyIntList();
    //             }
    //             ArrayList placed = new ArrayList<>();
    //             // pinnedItems collects, in item order, every placement whose index appears in
    //             // pinned. It is built before the sticky item is removed from items.
    //             ArrayList pinnedItems = new ArrayList<>(items.size());
    //             int size = items.size();
    //             for (int itemIndex = 0; itemIndex < size; itemIndex++) {
    //                 Object item = items.get(itemIndex);
    //                 int index = ((LazyLayoutMeasuredItem) item).getIndex();
    //                 int[] content = pinned.content;
    //                 int count = pinned.size;
    //                 for (int k = 0; k < count; k++) {
    //                     if (content[k] == index) {
    //                         pinnedItems.add(item);
    //                         break;
    //                     }
    //                 }
    //             }
    //             int[] stickyContent = stickyIndices.content;
    //             int stickyCount = stickyIndices.getSize();
    //             for (int s = 0; s < stickyCount; s++) {
    //                 int stickyIndex = stickyContent[s];
    //                 int itemCount = items.size();
    //                 int found = 0;
    //                 int cursor = 0;
    //                 while (true) {
    //                     if (cursor >= itemCount) {
    //                         found = -1;
    //                         break;
    //                     }
    //                     Object candidate = items.get(cursor);
    //                     cursor++;
    //                     if (((LazyLayoutMeasuredItem) candidate).getIndex() == stickyIndex) {
    //                         break;
    //                     }
    //                     found++;
    //                 }
    //                 LazyLayoutMeasuredItem placement;
    //                 // A sticky item that is not among the laid-out items is created through
    //                 // createItem, and its unknown offset is marked with Integer.MIN_VALUE. A found
    //                 // item is removed from items, so the caller's list no longer contains it.
    //                 if (found == -1) {
    //                     placement = (LazyLayoutMeasuredItem) createItem.invoke(stickyIndex);
    //                 } else {
    //                     placement = (LazyLayoutMeasuredItem) items.remove(found);
    //                 }
    //                 int mainSize = LayoutExtensions.mainAxisSize(placement, vertical);
    //                 int currentOffset;
    //                 if (found == -1) {
    //                     currentOffset = Integer.MIN_VALUE;
    //                 } else {
    //                     long offset = placement.offset(0);
    //                     long mainOffset;
    //                     if (vertical) {
    //                         // The main-axis coordinate is the low word of the packed offset for
    //                         // vertical lists and the high word otherwise.
    //                         mainOffset = offset & 0xffffffffL;
    //                     } else {
    //                         mainOffset = offset >> 32;
    //                     }
    //                     currentOffset = (int) mainOffset;
    //                 }
    //                 int pinnedCount = pinnedItems.size();
    //                 int p = 0;
    //                 Object next;
    //                 while (true) {
    //                     if (p >= pinnedCount) {
    //                         next = null;
    //                         break;
    //                     }
    //                     next = pinnedItems.get(p);
    //                     // The first pinned item with a different index is the neighbour that can
    //                     // push the sticky item. Entries equal to stickyIndex are skipped because
    //                     // pinnedItems may contain the sticky item itself.
    //                     if (((LazyLayoutMeasuredItem) next).getIndex() != stickyIndex) {
    //                         break;
    //                     }
    //                     p++;
    //                 }
    //                 LazyLayoutMeasuredItem nextItem = (LazyLayoutMeasuredItem) next;
    //                 int nextOffset;
    //                 if (nextItem != null) {
    //                     long offset = nextItem.offset(0);
    //                     nextOffset = (int) (vertical ? offset & 0xffffffffL : offset >> 32);
    //                 } else {
    //                     nextOffset = Integer.MIN_VALUE;
    //                 }
    //                 // The item is held at -beforeContentPadding instead of scrolling further up,
    //                 // then limited so it ends where the next pinned item begins. For example,
    //                 // padding 16, offset -40, size 50 and the next item at 30 give max(-16, -40) =
    //                 // -16, then min(-16, 30 - 50) = -20.
    //                 int stickyOffset;
    //                 if (currentOffset == Integer.MIN_VALUE) {
    //                     stickyOffset = -beforeContentPadding;
    //                 } else {
    //                     stickyOffset = Math.max(-beforeContentPadding, currentOffset);
    //                 }
    //                 if (nextOffset != Integer.MIN_VALUE) {
    //                     stickyOffset = Math.min(stickyOffset, nextOffset - mainSize);
    //                 }
    //                 placement.markSticky();
    //                 placement.position(stickyOffset, 0, crossAxisOffset, layoutSize);
    //                 placed.add(placement);
    //             }
    //             return placed;
    //         }
    //     }
    //     return CollectionsKt.emptyList();
    // }

    /**
     * Accepts 0 <= index < size, the rule for reading an existing element. Anything else,
     * including every index when size is 0, goes to IndexFailures.outOfBounds with both numbers in
     * the message.
     */
    public static final void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        InlineClassHelperKt.throwIndexOutOfBoundsException(StringFormatter.formatPair("index: ", ", size: ", index, size));
    }

    /**
     * Rejects an empty name and any name containing a character outside '!' through '~', which
     * excludes spaces, control characters and non-ASCII text. For example, "Content Type" fails at
     * index 7. Only the first bad character is reported.
     */
    public static void checkHeaderName(String name) {
        if (name.length() > 0) {
            int length = name.length();
            for (int i = 0; i < length; i++) {
                char charAt = name.charAt(i);
                if ('!' > charAt || charAt >= '\u007f') {
                    InlineClassHelperKt.throwIllegalArgumentException(okhttp3.internal.Util.format("Unexpected char %#04x at %d in header name: %s", (int) charAt, i, name));
                    break;
                }
            }
            return;
        }
        InlineClassHelperKt.throwIllegalArgumentException("name is empty");
    }

    /**
     * Works like checkIndex but also accepts index == size, the position just past the end. With
     * size 3, indices 0 through 3 pass.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        InlineClassHelperKt.throwIndexOutOfBoundsException(StringFormatter.formatPair("index: ", ", size: ", index, size));
    }

    /**
     * Validates a half-open range from fromIndex to toIndex against size. Bounds outside 0..size
     * are reported first through RangeFailures.outOfRange. Only an in-bounds range with fromIndex
     * > toIndex reaches the second message. An empty range such as 2 to 2 passes.
     */
    public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            InlineClassHelperKt.throwIllegalArgumentException(StringFormatter.formatPair("fromIndex: ", " > toIndex: ", fromIndex, toIndex));
            return;
        }
        InlineClassHelperKt.throwIndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
    }

    /**
     * Allows tab and the printable ASCII range from space to '~', so an empty value always passes.
     * The first offending character, such as a newline, ends the scan after one failNative report.
     */
    public static void checkHeaderValue(String value, String name) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char charAt = value.charAt(i);
            if (charAt != '\t' && (' ' > charAt || charAt >= '\u007f')) {
                // Values of sensitive headers are left out of the message.
                InlineClassHelperKt.throwIllegalArgumentException(okhttp3.internal.Util.format("Unexpected char %#04x at %d in %s value", (int) charAt, i, name)
                        .concat(okhttp3.internal.Util.isSensitiveHeader(name) ? "" : ": ".concat(value)));
                return;
            }
        }
    }

    /**
     * Adds in long arithmetic, where two ints cannot overflow, and checks that the sum survives
     * the cast back to int. For example, Integer.MAX_VALUE + 1 is 2147483648 as a long but
     * -2147483648 as an int, so the exception is thrown.
     */
    public static int checkedAddInt(int a, int b) {
        long sum = (long) a + b;
        int result = (int) sum;
        if ((sum == result ? 1 : 0) == 0) {
            throw new ArithmeticException(StringFormatter.concat("overflow: checkedAdd(", a, ", ", b, ")"));
        }
        return result;
    }

    /**
     * Overflow can only happen when a and b share a sign and the wrapped sum's sign differs from
     * a's. (a ^ b) < 0 marks differing operand signs, and (a ^ sum) >= 0 marks a sum with a's
     * sign; if neither holds, the addition overflowed. For example, Long.MAX_VALUE + 1 wraps
     * negative and throws.
     */
    public static long checkedAddLong(long a, long b) {
        long sum = a + b;
        if ((((a ^ b) < 0L ? 1 : 0) | ((a ^ sum) >= 0L ? 1 : 0)) == 0) {
            throw new ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")");
        }
        return sum;
    }

    /**
     * Integer division rounded toward positive infinity, with the mode fixed to CEILING. Java's /
     * truncates toward zero, so a nonzero remainder with a positive true quotient needs one added.
     * For example, 7 / 2 gives 3 remainder 1 and returns 4, while -7 / 2 gives -3, which is
     * already the ceiling.
     */
    public static int divideCeiling(int dividend, int divisor) {
        RoundingMode mode = RoundingMode.CEILING;
        mode.getClass();
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int quotient = dividend / divisor;
        int remainder = dividend - divisor * quotient;
        if (remainder != 0) {
            boolean exact = true;
            // sign is +1 when dividend and divisor share a sign and -1 otherwise. The XOR's top
            // bit shifted down gives 0 or -1, and | 1 turns those into 1 or -1.
            int sign = (dividend ^ divisor) >> 31 | 1;
            switch (mode) {
                case UNNECESSARY:
                    ErrorLogger.check(remainder != 0 ? false : exact);
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (sign < 0) {
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                case CEILING:
                    if (sign > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        int abs = Math.abs(remainder);
                        int comparison = abs - (Math.abs(divisor) - abs);
                        if (comparison == 0) {
                            RoundingMode halfUp = RoundingMode.HALF_UP;
                            RoundingMode halfEven = RoundingMode.HALF_EVEN;
                            return quotient;
                        }
                        if (comparison > 0) {
                            break;
                        }
                        return quotient;
                    }
                default:
                    throw new AssertionError();
            }
            quotient += sign;
        }
        return quotient;
    }

    /**
     * Long division with the remainder resolved by mode. The quotient starts truncated toward zero
     * and is moved one step away from zero, in the direction of sign, when the mode calls for it.
     * A zero divisor makes the first division throw ArithmeticException.
     */
    public static long divideWithRounding(long dividend, long divisor, RoundingMode mode) {
        mode.getClass();
        long quotient = dividend / divisor;
        long remainder = dividend - divisor * quotient;
        if (remainder == 0L) {
            return quotient;
        }
        boolean exact = true;
        int sign = (int) ((dividend ^ divisor) >> 63) | 1;
        switch (mode) {
            case UNNECESSARY:
                // With a nonzero remainder the division is not exact, so false is handed to
                // ErrorLogger.check before the truncated quotient is returned.
                ErrorLogger.check(remainder != 0L ? false : exact);
                return quotient;
            case DOWN:
                return quotient;
            case FLOOR:
                if (sign < 0) {
                    break;
                }
                return quotient;
            case UP:
                break;
            case CEILING:
                if (sign > 0) {
                    break;
                }
                return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                {
                    long abs = Math.abs(remainder);
                    // comparison is the remainder minus its distance to the divisor: negative
                    // below half, zero at exactly half, and positive above. For 7 / 2 it is 1 - (2
                    // - 1) = 0, a tie, and HALF_EVEN rounds 3 up to 4 because 3 is odd. For 5 / 2
                    // the quotient 2 is even and stays 2.
                    long comparison = abs - (Math.abs(divisor) - abs);
                    if (comparison == 0L) {
                        if (mode != RoundingMode.HALF_UP && (mode != RoundingMode.HALF_EVEN || (1L & quotient) == 0L)) {
                            return quotient;
                        }
                        break;
                    }
                    if (comparison > 0L) {
                        break;
                    }
                    return quotient;
                }
            default:
                throw new AssertionError();
        }
        quotient += (long) sign;
        return quotient;
    }

    // Binary GCD of two non-negative values.
    public static long gcd(long a, long b) {
        // Negative inputs are reported through ErrorLogger.checkNonNegative first. A zero operand
        // returns the other one, so gcd(0, 9) is 9.
        ErrorLogger.checkNonNegative(a, "a");
        ErrorLogger.checkNonNegative(b, "b");
        if (a == 0L) {
            return b;
        }
        if (b == 0L) {
            return a;
        }
        // Factors of two are stripped from both operands, and their common part is restored at the
        // end using the smaller trailing-zero count.
        int aTwos = Long.numberOfTrailingZeros(a);
        long oddA = a >> aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        long minDelta;
        long absDelta;
        // Each step replaces the larger odd value with the absolute difference, stripped of
        // trailing zeros, and the other value with the smaller one, so both stay odd. minDelta is
        // min(delta, 0) and absDelta is |delta|, both computed without a branch. For 12 and 18,
        // the odd parts are 3 and 9, delta is -6, the new pair is 3 and 3, and the result is 3 <<
        // 1 = 6.
        for (long oddB = b >> bTwos; oddA != oddB; oddB += minDelta, oddA = absDelta >> Long.numberOfTrailingZeros(absDelta)) {
            long delta = oddA - oddB;
            minDelta = delta >> 63 & delta;
            absDelta = delta - minDelta - minDelta;
        }
        return oddA << Math.min(aTwos, bTwos);
    }

    /**
     * Relies on erasure: the cast to T is unchecked and does nothing at runtime, so any Throwable,
     * checked or not, is thrown without a throws clause being needed. The RuntimeException return
     * type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
