/*
 * Gathers static helpers that hold no instance state; the only shared mutable state is the
 * reflection caches and the cached person icon kept in static fields. The check methods format and
 * throw argument, state and index errors only when a check fails, so callers build message strings
 * only on the failure path. Other helpers scan link syntax in text, find grapheme boundaries with
 * an emoji-aware segmenter before a BreakIterator fallback, measure and pin lazy list items,
 * adjust text ranges, and derive mesh peer lists and wake-lock state from a HavenConfig or
 * RelayForegroundService. Each render method opens a restart group on the Composer, builds a
 * dirty mask from its parameters, then either skips or emits nodes, and finally stores a restart
 * object so the composer can call it again with the same arguments.
 */
package unnamed;

import androidx.glance.GlanceModifier;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.material3.ColorScheme;

import androidx.compose.material3.ButtonColors;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.text.input.TextFieldBuffer;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import com.jaldafen.fips.DeviceRole;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.emoji2.text.EmojiCompat;
import androidx.compose.foundation.text.StringHelpers_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function3;

import kotlin.NoWhenBranchMatchedException;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;

import com.google.common.base.Strings;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.foundation.layout.Arrangement;
import kotlin.Result;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.foundation.layout.RowKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PowerManager;
import android.text.Spanned;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.jaldafen.data.model.LiveStream;
import com.jaldafen.data.music.WavlakeArtist;
import com.jaldafen.fips.FipsDevice;
import com.jaldafen.fips.FipsMeshSettings;
import com.jaldafen.fips.FipsStartOptions;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.RelayForegroundService;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.draw.ClipKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import java.util.Locale;
import androidx.compose.ui.node.UiApplier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.material3.SnackbarHostState;
import org.commonmark.internal.util.Parsing;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shape;

public abstract class JaldaFenHelpers2 {
    public static final int FLAG_NONE = 0;
    public static final int MODE_NONE = 0;
    /**
     * Cached result of looking up onMenuKeyEvent(KeyEvent) on the class of the first action bar
     * that reaches dispatchKeyEventCompat, reused for every later action bar; it stays null when
     * that lookup failed.
     */
    public static Method menuKeyEventMethod;
    /**
     * Set after the first lookup attempt whether or not the method was found, so a missing method
     * is not searched for again on every menu key event.
     */
    public static boolean menuKeyMethodResolved;
    /**
     * Reflective handle on Dialog's private mOnKeyListener field, made accessible once; it stays
     * null when the field cannot be found, and dialogs then skip their key listener step.
     */
    public static Field onKeyListenerField;
    /**
     * Marks that the field lookup has been tried; it is never reset, so a failed lookup is not
     * retried.
     */
    public static boolean keyListenerResolved;
    public static final int LAYOUT_NONE = 0;
    public static final int SIZE_NONE = 0;

    /**
     * The condition comes last in this variant. The template is formatted with i only when z is
     * false and then handed to CoroutineErrors.throwIllegalArgument, so a passing check does no
     * string or boxing work. Example: i = 7 with the template "%s too big" gives "7 too big".
     */
    public static void checkArgumentIntWithMessage(int i, String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(Strings.lenientFormat(str, Integer.valueOf(i)));
        }
    }

    /**
     * Two-value form of the same argument check; the template receives i and then i2 in that
     * order, and nothing is formatted when z is true.
     */
    public static void checkArgumentInts(int i, int i2, String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(Strings.lenientFormat(str, Integer.valueOf(i), Integer.valueOf(i2)));
        }
    }

    /**
     * Long variant with the condition first; j is boxed only inside the failing branch, so passing
     * checks allocate nothing.
     */
    public static void checkArgumentLong(boolean z, String str, long j) {
        if (!z) {
            throw new IllegalArgumentException(Strings.lenientFormat(str, Long.valueOf(j)));
        }
    }

    /**
     * Two-long form; both values are boxed and formatted only after the condition has failed.
     */
    public static void checkArgumentLongs(boolean z, String str, long j, long j2) {
        if (!z) {
            throw new IllegalArgumentException(Strings.lenientFormat(str, Long.valueOf(j), Long.valueOf(j2)));
        }
    }

    /**
     * obj is passed to the formatter untouched, so its string form is computed only when the check
     * fails.
     */
    public static void checkArgumentObject(boolean z, String str, Object obj) {
        if (!z) {
            throw new IllegalArgumentException(Strings.lenientFormat(str, obj));
        }
    }

    /**
     * Two-object form; the template takes obj and then obj2.
     */
    public static void checkArgumentObjects(boolean z, String str, Object obj, Object obj2) {
        if (!z) {
            throw new IllegalArgumentException(Strings.lenientFormat(str, obj, obj2));
        }
    }

    /**
     * The message is String.valueOf(obj), so a null obj yields the text "null" and not a second
     * exception.
     */
    public static void checkArgumentWithObject(Object obj, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    /**
     * Checks that i is a valid element position, 0 <= i < i2. A negative i reports "index (-1)
     * must not be negative"; an i at or past the size reports, for i = 5 and i2 = 5, "index (5)
     * must be less than size (5)". A negative size with a non-negative index goes to the
     * illegal-argument path with "negative size: " followed by the size.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            String message;
            if (i >= 0) {
                if (i2 < 0) {
                    throw new IllegalArgumentException("negative size: " + i2);
                }
                message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            } else {
                message = Strings.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    // Throws a NullPointerException when the value is null.
    public static void checkNotNull(Object obj) {
        obj.getClass();
    }

    /**
     * Returns at once for a non-null value; only a null value sends str to
     * NullChecks.throwNullPointer as the message.
     */
    public static void checkNotNullWithMessage(String str, Object obj) {
        if (obj != null) {
            return;
        }
        throw new NullPointerException(str);
    }

    /**
     * Position check: unlike checkElementIndex, i == i2 passes, since a position may sit just
     * after the last element. For size 3, index 3 passes and index 4 reports "index (4) must not
     * be greater than size (3)" through outOfBoundsMessage.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i >= 0 && i <= i2) {
            return;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i, "index", i2));
    }

    /**
     * Requires 0 <= start <= end <= size. The message names the first broken rule: a bad start
     * first, then a bad end, and the ordering only when both lie in [0, size]. Example: start 2,
     * end 1, size 5 gives "end index (1) must not be less than start index (2)"; start 6 gives the
     * start-index message.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : outOfBoundsMessage(end, "end index", size) : outOfBoundsMessage(start, "start index", size));
        }
    }

    /**
     * State counterpart of checkArgumentIntWithMessage: the formatting is the same, but the
     * failure goes to CoroutineErrors.throwIllegalState.
     */
    public static void checkStateInt(int i, String str, boolean z) {
        if (!z) {
            throw new IllegalStateException(Strings.lenientFormat(str, Integer.valueOf(i)));
        }
    }

    /**
     * Has no message; a false condition goes straight to ErrorMessages.failArgument.
     */
    public static void checkInvariant(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Message-free state check; a false condition calls ErrorMessages.failState.
     */
    public static void checkState(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    /**
     * The two longs are formatted into the template only after the state condition fails.
     */
    public static void checkStateLongs(boolean z, String str, long j, long j2) {
        if (!z) {
            throw new IllegalStateException(Strings.lenientFormat(str, Long.valueOf(j), Long.valueOf(j2)));
        }
    }

    /**
     * obj fills the single placeholder of the state message, formatted only on failure.
     */
    public static void checkStateObject(boolean z, String str, Object obj) {
        if (!z) {
            throw new IllegalStateException(Strings.lenientFormat(str, obj));
        }
    }

    /**
     * Like checkArgumentWithObject but throws IllegalStateException; a null obj again becomes the
     * text "null".
     */
    public static void checkStateWithObject(Object obj, boolean z) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(obj));
        }
    }

    /**
     * Reads the id of the calling thread, so two threads running the same code get different
     * values.
     */
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Routes a key event and returns true when some stage consumes it. From API level 28 the
     * listener alone decides. Below that level, Activity and Dialog callbacks get a rebuilt
     * dispatch order so that NostrUiKt.dispatchUnhandledKeyEvent runs between the window's view
     * tree and the callback's own key methods: the view tree first, then the unhandled-key hook on
     * the decor view, then KeyEvent.dispatch to the activity or dialog. A null listener returns
     * false before any of this, on every API level.
     */
    public static boolean dispatchKeyEventCompat(androidx.core.view.KeyEventDispatcher.Component keyEventListener, View view, Window.Callback callback, KeyEvent keyEvent) {
        // A copy of androidx.core's KeyEventDispatcher.dispatchKeyEvent: the library's own member.
        return androidx.core.view.KeyEventDispatcher.dispatchKeyEvent(keyEventListener, view, callback, keyEvent);
    }

    // Checks whether the default display reports Dolby Vision (HDR type 1) support.
    public static boolean supportsDolbyVision(Context context) {
        // The manager is fetched by its service name, and getDisplay(0) asks for display id 0; a
        // missing manager or display falls through to false.
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        Display display;
        if (displayManager != null) {
            display = displayManager.getDisplay(0);
        } else {
            display = null;
        }
        // Non-HDR displays and missing capabilities both give false; only an HDR display whose
        // supported type list contains 1 gives true.
        if (display != null && display.isHdr()) {
            Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
            if (hdrCapabilities == null) {
                return false;
            }
            int[] supportedHdrTypes = hdrCapabilities.getSupportedHdrTypes();
            for (int type : supportedHdrTypes) {
                if (type == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Finds where a link destination starting at i ends and returns that index (exclusive), or -1
     * when no valid destination starts there. A '<' at i selects the bracketed form, read up to a
     * closing '>'; any other start selects the bare form, which ends at a space, a NUL character,
     * a control character or an unbalanced ')'. A backslash before a character that
     * FloatUtils.isEscapable accepts makes that character literal in both forms.
     */
    public static int findLinkDestinationEnd(int i, CharSequence charSequence) {
        char charAt;
        // Starting at or past the end leaves nothing to scan.
        if (i >= charSequence.length()) {
            return -1;
        }
        if (charSequence.charAt(i) != '<') {
            // i2 counts open parentheses not yet closed; a ')' with i2 at zero ends the
            // destination instead of closing a pair. Example: in "foo(bar))" from 0, '(' at 3
            // raises i2 to 1, ')' at 7 lowers it to 0, and ')' at 8 returns 8.
            int i2 = 0;
            for (int i3 = i; i3 < charSequence.length(); i3++) {
                char charAt2 = charSequence.charAt(i3);
                // A space or NUL ends the destination; at the first position that would make the
                // destination empty, so -1 is returned instead.
                if (charAt2 != ' ' && charAt2 != 0) {
                    if (charAt2 != '(') {
                        if (charAt2 != ')') {
                            if (charAt2 == '\\') {
                                // The extra increment skips the escaped character, so an escaped
                                // parenthesis never changes the nesting count.
                                if (Parsing.isEscapable(charSequence, i3 + 1)) {
                                    i3++;
                                }
                            } else if (Character.isISOControl(charAt2)) {
                                // A control character also ends the destination, and fails with -1
                                // if it is the first character.
                                return i3 == i ? -1 : i3;
                            }
                        } else if (i2 == 0) {
                            return i3;
                        } else {
                            i2--;
                        }
                    } else {
                        i2++;
                        // More than 32 unclosed parentheses reject the whole destination: the 33rd
                        // open '(' returns -1.
                        if (i2 > 32) {
                            return -1;
                        }
                    }
                } else if (i3 == i) {
                    return -1;
                } else {
                    return i3;
                }
            }
            // Running off the end accepts everything read, even with parentheses still open.
            return charSequence.length();
        }
        // Bracketed form: i4 starts just after '<'. Example: "<a b>" from 0 returns 5, one past
        // '>', because spaces are allowed inside brackets; a newline, another unescaped '<' or the
        // end of input gives -1.
        int i4 = i + 1;
        while (i4 < charSequence.length() && (charAt = charSequence.charAt(i4)) != '\n' && charAt != '<') {
            if (charAt == '>') {
                return i4 + 1;
            }
            // An escaped '>' or '<' is stepped over here, so it neither ends nor breaks the
            // destination.
            if (charAt == '\\' && Parsing.isEscapable(charSequence, i4 + 1)) {
                i4++;
            }
            i4++;
        }
        return -1;
    }

    /**
     * Scans a link label from i and returns the index of the first unescaped ']', or -1 when an
     * unescaped '[' comes first; when neither appears, the input length is returned. Example:
     * "ab]c" from 0 gives 2, "a[b]" gives -1, and in "a\]b]" the escaped bracket is skipped so the
     * result is 4.
     */
    public static int findLinkLabelEnd(int i, CharSequence charSequence) {
        while (i < charSequence.length()) {
            char charAt = charSequence.charAt(i);
            if (charAt != '[') {
                if (charAt != '\\') {
                    if (charAt != ']') {
                        i++;
                    } else {
                        return i;
                    }
                } else {
                    if (Parsing.isEscapable(charSequence, i + 1)) {
                        i++;
                    }
                    i++;
                }
            } else {
                return -1;
            }
        }
        return charSequence.length();
    }

    // Returns the index of the closing delimiter, skipping escaped characters.
    public static int findLinkTitleEnd(CharSequence sequence, int i, char closing) {
        // Starting at or past the end returns the length without reading a character.
        for (; i < sequence.length(); i++) {
            char charAt = sequence.charAt(i);
            int next;
            // An escapable character after a backslash is consumed by moving i onto it; the loop
            // increment then steps past it, so an escaped closing character never ends the title.
            if (charAt == '\\' && Parsing.isEscapable(sequence, next = i + 1)) {
                i = next;
            } else {
                if (charAt == closing) {
                    return i;
                }
                // For a parenthesised title an unescaped '(' inside fails with -1. Example: with
                // closing '"', the text ab"c scanned from 0 returns 2.
                if (closing == ')' && charAt == '(') {
                    return -1;
                }
            }
        }
        return sequence.length();
    }

    /**
     * compose-foundation's findFollowingBreak (this was a copy of it): the index just after the
     * grapheme at i, emoji sequences by EmojiCompat when it is loaded, otherwise by BreakIterator.
     */
    public static final int findNextGraphemeBoundary(int i, String str) {
        return StringHelpers_androidKt.findFollowingBreak(str, i);
    }

    /** compose-foundation's findPrecedingBreak (this was a copy of it): the grapheme boundary before i. */
    public static final int findPreviousGraphemeBoundary(int i, String str) {
        return StringHelpers_androidKt.findPrecedingBreak(str, i);
    }

    // compose-foundation's staggered-grid item measure (library code: LazyStaggeredGridMeasureProvider's
    // getAndMeasure with LazyLayoutMeasureScope's placeable cache inlined), which no file calls;
    // kept as a comment, since its measured item and measure scope are foundation internals.
    // /**
    //  * Builds the measured form of list item index. Placeables are kept in cache by index, so a
    //  * second call with the same cache and index reuses them and measures nothing, even when
    //  * constraints differ; otherwise every measurable for the index is measured with constraints in
    //  * order and the list is stored. The key from keys, the lane and the layout and animation parts
    //  * are passed through to MeasuredListItem.
    //  */
    // public static final MeasuredListItem measureLazyItem(LazyMeasureScope scope, int index, long constraints, ItemKeyProvider keys,
    //         long offset, ItemLayoutInfo layoutInfo, ItemAnimationSpec animationSpec, Alignment.Vertical alignment,
    //         ItemPlacementAnimator animator, int lane, PlaceablesCache cache) {
    //     Object key = keys.keyAt(index);
    //     List placeables = (List) cache.get(index);
    //     if (placeables == null) {
    //         List measurables = scope.measurablesAt(index);
    //         int size = measurables.size();
    //         ArrayList measured = new ArrayList<>(size);
    //         for (int i = 0; i < size; i++) {
    //             measured.add(Constraints2.measure((Measurable) measurables.get(i), constraints));
    //         }
    //         cache.put(index, measured);
    //         placeables = measured;
    //     }
    //     return new MeasuredListItem(index, lane, placeables, offset, key, layoutInfo, animationSpec, alignment, animator);
    // }

    /**
     * Returns the global Segmenter only when it is configured and in load state 1; in every other
     * case null, which the grapheme helpers take as the cue to use BreakIterator.
     */
    public static final EmojiCompat currentInstanceOrNull() {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat segmenter = EmojiCompat.get();
            if (segmenter.getLoadState() == 1) {
                return segmenter;
            }
        }
        return null;
    }

    /** The Filled.Person icon: a round head and a shoulder shape. */
    public static final ImageVector buildPersonIcon() {
        // material-icons' Filled.Person (this was a copy of its path builder).
        return PersonKt.getPerson(Icons.Filled.INSTANCE);
    }

    /**
     * True when at least one device of the config's mesh has role PHONE (the relay is then shared
     * with a phone, as FipsShareRelayTask decides; FipsMeshManager compares it with the sharing its
     * engine started with); an empty device list returns false without iterating. The config must
     * be non-null.
     */
    public static boolean hasPhoneSigner(HavenConfig havenConfig) {
        havenConfig.getClass();
        List targets = havenConfig.getFipsMesh().devices;
        if (targets.isEmpty()) {
            return false;
        }
        Iterator it = targets.iterator();
        while (it.hasNext()) {
            if (((FipsDevice) it.next()).role == DeviceRole.PHONE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts playback of a live stream as a single PlayerTrack and records it as the current
     * stream when none is set. Nothing happens when z is true or the stream has no streaming URL.
     * str and str2 are optional fallbacks for the track's third field and its image; either may be
     * null.
     */
    public static void shareLiveStream(LiveStream liveStream, String str, String str2, boolean z) {
        if (z) {
            return;
        }
        String streamingUrl = liveStream.getStreamingUrl();
        if (streamingUrl == null) {
            return;
        }
        ListState liveStreamRegistry = ListState.INSTANCE;
        // Track ids are "live:" followed by the stream's address.
        String trackId = "live:" + liveStream.getAddress();
        String title = liveStream.getTitle();
        if (title == null) {
            title = "Live stream";
        }
        if (str == null) {
            // Without str, the label is "npub…" plus the last 6 characters of the host pubkey.
            // Example: a pubkey ending in "9f3a2c" gives "npub…9f3a2c".
            str = "npub\u2026".concat(StringsKt.takeLast(liveStream.getHostPubkey(), 6));
        }
        String str3 = str;
        String imageUrl = liveStream.getImageUrl();
        // Image fallback order: the stream's own image, then its first preview image, then str2,
        // which may still be null.
        if (imageUrl == null) {
            String str4 = (String) CollectionsKt.firstOrNull(liveStream.getPreviewImageUrls());
            imageUrl = str4 == null ? str2 : str4;
        }
        // Playback starts at index 0 of a one-track list.
        ListState.reset(0, CollectionsKt.listOf(new PlayerTrack(trackId, title, str3, imageUrl, streamingUrl, null, null, null, null, liveStream.getHostPubkey(), 896)));
        kotlinx.coroutines.flow.MutableStateFlow currentStream = StreamNotifier.currentStream;
        currentStream.getClass();
        // compareAndSet against null fills only an empty current stream; a stream already set is
        // left in place.
        currentStream.compareAndSet(null, liveStream);
    }

    /**
     * Runs onChange under the owner's snapshot observer, with one ConnectionHandle per
     * dragStateBase. The handle is created on first use and kept in observerHandle, so repeated
     * calls share one scope instead of creating new ones; ConnectionHandle.ON_CHANGE is the
     * callback given to observeReads. dragStateBase must also be an ObserverKey, and
     * ListClearer.ownerOf must return a ComposeOwnerView, or the casts fail.
     */
    public static final void observeStateChanges(Modifier.Node dragStateBase, Function0 onChange) {
        // compose-ui's ObserverModifierNode.observeReads (this was a copy of it: the node's
        // ModifierNodeOwnerScope, kept in its ownerScope field and made on first use, handed to
        // the owner's OwnerSnapshotObserver with the scope's OnObserveReadsChanged callback).
        // The node must be an ObserverModifierNode (the scope's constructor took it as one).
        androidx.compose.ui.node.ObserverModifierNodeKt.observeReads(
                (Modifier.Node & androidx.compose.ui.node.ObserverModifierNode) dragStateBase, onChange);
        // The owner's snapshot observer runs onChange and records the state reads it makes, so a
        // later change to one of them calls the node's onObservedReadsChanged.
    }

    /**
     * Builds the mesh start options from the config. Two peer lists are made: peers, from the
     * configured peers only, normalized, kept when valid and not a device of another owner, and
     * deduplicated through a set; and the candidate list from buildPeerCandidates, which also
     * includes the home vault and drops entries equal to str. Bootstrap nodes fall back to
     * FipsMeshSettings.DEFAULT_BOOTSTRAP_NODES when none are configured, the public flag is true
     * only when visibility equals "public", and j and the mesh port pass through unchanged.
     */
    public static FipsStartOptions buildFipsStartOptions(HavenConfig havenConfig, String str, long j) {
        List buildPeerCandidates = buildPeerCandidates(havenConfig, str);
        Iterable<String> fipsPeers = havenConfig.getFipsPeers();
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fipsPeers, 10));
        for (String str2 : fipsPeers) {
            HashUtils.addNormalizedPeer(str2, arrayList);
        }
        ArrayList arrayList2 = new ArrayList();
        for (String str3 : arrayList) {
            // Unlike the candidate list, this filter does not compare against str, so the caller's
            // own id can appear in peers.
            if (LazyFactory.isNpub(str3) && !hasMatchingFipsDevice(havenConfig, str3)) {
                arrayList2.add(str3);
            }
        }
        List peers = CollectionsKt.toList(CollectionsKt.toSet(arrayList2));
        List bootstrapNodes = havenConfig.getFipsMesh().finderRelays;
        if (bootstrapNodes.isEmpty()) {
            bootstrapNodes = FipsMeshSettings.defaultRelays;
        }
        return new FipsStartOptions(peers, bootstrapNodes, j, Intrinsics.areEqual(havenConfig.getFipsMesh().middleServer, "public"), buildPeerCandidates, havenConfig.getRelayPort());
    }

    /**
     * True only for a device in the mesh list whose npub equals str and whose owner differs from
     * the config's owner, with both owners non-empty. Example: a device with npub p and owner A
     * gives true when the config owner is B, but false when the config owner is empty or also A.
     * Both peer builders use it to leave such peers out.
     */
    public static boolean hasMatchingFipsDevice(HavenConfig havenConfig, String str) {
        List devices = havenConfig.getFipsMesh().devices;
        if (devices == null || !devices.isEmpty()) {
            for (FipsDevice fipsDevice : (List<FipsDevice>) devices) {
                if (Intrinsics.areEqual(fipsDevice.npub, str)) {
                    String deviceOwner = fipsDevice.linkedBy;
                    String ownerNpub = havenConfig.getOwnerNpub();
                    deviceOwner.getClass();
                    ownerNpub.getClass();
                    // An empty owner on either side counts as unknown and never as a mismatch;
                    // both owner strings must be non-null.
                    if (deviceOwner.length() != 0 && ownerNpub.length() != 0 && !deviceOwner.equals(ownerNpub)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Draws the delete bar: a full-width row with rounded corners, a black background at 80% alpha
     * and symmetric padding. While deleting it shows a small spinner and "Deleting…"; otherwise
     * two text buttons for the two choices. A cancel button is always added last. Only deleting
     * and modifier are compared when building the dirty mask, and the restart object keeps every
     * argument so the bar can be run again.
     */
    public static final void renderDeleteSection(boolean deleting, Function0 onFirstOption, Function0 onSecondOption, Function0 onCancel,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1999997720);
        int dirty = changed | (composer.changed(deleting) ? 4 : 2) | (composer.changed(modifier) ? 16384 : 8192);
        // shouldExecute decides from the dirty mask whether the body must run; when it does not,
        // skipToGroupEnd keeps the output already emitted.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // One fixed ARGB color shared by both choice labels.
            long barColor = Colors.of(4293212469L);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier barModifier = Paddings.symmetric(Backgrounds.background(
                    ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), Shapes.rounded(8.0F)),
                    Colors.withAlpha(0.8F, Colors.of(0xFF000000L)), RectangleShapeKt.getRectangleShape()), 8.0F, 4.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            // The row node is emitted by hand: a new node is created while the composer is
            // inserting, otherwise the existing one is reused, and then measure policy,
            // composition locals, key hash and the materialized modifier are set in that order.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBoxed);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            if (deleting) {
                composer.startReplaceGroup(1879417693);
                Modifier.Companion empty = Modifier.Companion;
                Modifier spinnerModifier = SizeModifiers.size(empty, 18.0F);
                long white = Colors.of(0xFFFFFFFFL);
                ProgressIndicators.circular(spinnerModifier, white, 2.0F, 0L, 0, 0.0F, composer, 438, 56);
                SpacerKt.Spacer(SizeModifiers.width(empty, 8.0F), composer, 0);
                Texts.text("Deleting\u2026", null, white, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 24966, 0, 262122);
                // The weighted spacer takes the rest of the row, which pushes the cancel button to
                // the far end.
                SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1879706675);
                ButtonKt.TextButton(onFirstOption, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1572642445, true, new ColoredLabel(barColor, (byte) 3), composer, 0), composer, 805306374, 510);
                ButtonKt.TextButton(onSecondOption, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1690717604, true, new ColoredLabel(barColor, (byte) 4), composer, 0), composer, 805306374, 510);
                SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                composer.endReplaceGroup();
            }
            // Cancel sits outside the if, so it stays on screen while a delete runs.
            ButtonKt.TextButton(onCancel, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons3KtKt.cancelLabel, composer, 805306374, 510);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, it receives a DeleteBarRestart holding the same arguments
        // so the bar can be run again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeleteBarRestart(deleting, onFirstOption, onSecondOption, onCancel, modifier, changed));
        }
    }

    /**
     * Lists the peers the node may try: the configured peers plus the home vault npub when set,
     * each normalized by HashUtils.addNormalizedPeer, then kept only if valid, not equal to
     * selfNpub and not a device of another owner. The set pass removes duplicates, so a home vault
     * that is also a configured peer appears once. Example: peers [a], home vault a and self b
     * give [a, a] before the set step and [a] after, when a is valid and normalizes to itself.
     */
    public static List buildPeerCandidates(HavenConfig config, String selfNpub) {
        config.getClass();
        List candidates = CollectionsKt.plus(config.getFipsPeers(), CollectionsKt.listOfNotNull(config.getHomeVaultNpub()));
        ArrayList normalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(candidates, 10));
        int size = candidates.size();
        int i = 0;
        int j = 0;
        while (j < size) {
            Object candidate = candidates.get(j);
            j++;
            HashUtils.addNormalizedPeer((String) candidate, normalized);
        }
        ArrayList filtered = new ArrayList<>();
        int normalizedSize = normalized.size();
        while (i < normalizedSize) {
            Object item = normalized.get(i);
            i++;
            String peer = (String) item;
            if (LazyFactory.isNpub(peer) && !peer.equals(selfNpub) && !hasMatchingFipsDevice(config, peer)) {
                filtered.add(item);
            }
        }
        return CollectionsKt.toList(CollectionsKt.toSet(filtered));
    }

    // renderFileBrowser waits in JaldaFenHelpers2Waiting for PageContent, GestureCallback, StatusAction and BackupStatus (only its own FileBrowserRestart calls it).

    /**
     * Unboxes the state's value; it must be a non-null Boolean, since unboxing null throws
     * NullPointerException.
     */
    public static final boolean readBooleanState(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads the optional-object form written by writeParcelableNullable: an int flag, then the
     * object only when the flag is non-zero. The creator must match the type that was written.
     */
    public static Object readParcelableNullable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * Starts deleting the file at url for the chosen scope. pendingScope is cleared first, so the
     * confirm dialog closes even when no deletion starts. An unreadable hash is reported through
     * reportError with closeChooser and stops; a busy model ignores the request without a message;
     * otherwise a DeleteJob runs in the model's coroutine scope with the hash, the alternate flag
     * and the callbacks.
     */
    public static final void deleteFile(DeleteTarget target, String url, DeleteMode scope, Function0 onDeleted,
            MutableState pendingScope, MutableState choosingDelete, boolean alternate) {
        pendingScope.setValue(null);
        BooleanSetter closeChooser = new BooleanSetter(choosingDelete, (byte) 20);
        url.getClass();
        onDeleted.getClass();
        String hash = DeleteTarget.hashOf(url);
        if (hash == null) {
            DeleteTarget.reportError(target, closeChooser, "Can't delete: this file's hash could not be read", false);
            return;
        }
        // Busy only blocks starting a new job; pendingScope is already cleared and choosingDelete
        // is left as it is.
        if ((Boolean) target.deleting.getValue()) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DeleteJob(target, scope, hash, alternate, onDeleted, url, closeChooser, null));
    }

    /**
     * Releases the wake lock if it is still held and always clears the field, so a lock that has
     * already timed out is simply dropped. It locks on the service, the same monitor
     * updateWakeLock uses, so the two never interleave.
     */
    public static final void releaseWakeLock(RelayForegroundService relayForegroundService) {
        relayForegroundService.getClass();
        synchronized (relayForegroundService) {
            PowerManager.WakeLock wakeLock = relayForegroundService.wakeLock;
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
                Log.d("RelayService", "Wake lock released");
            }
            relayForegroundService.wakeLock = null;
        }
    }

    /**
     * Same unboxing as readBooleanState for a read-only state; a null value throws
     * NullPointerException.
     */
    public static final boolean isTrue(State state) {
        return (Boolean) state.getValue();
    }

    // Computes the zoom transform that maps the shared source bounds onto the fitted viewer image.
    public static final ZoomTarget computeSharedZoom(Long eventKey, List urls, MutableState viewportSize,
            MutableState viewportOffset, int index) {
        // Returns null, meaning no shared-element start, unless an eventKey exists, reduced motion
        // is off and the viewport has a non-zero size.
        if (eventKey != null && !MotionPrefs.reduceMotion() && !PackedSize.isEqual(((PackedSize) viewportSize.getValue()).packed, 0L)) {
            String url = (String) CollectionsKt.getOrNull(urls, index);
            // Only still images take part; video and audio URLs, and indexes beyond urls, give
            // null.
            if (url != null && (!MediaContent.isVideoFile(url) && !MediaContent.isAudioFile(url))) {
                SharedBounds registry = SharedBounds.INSTANCE;
                long key = eventKey;
                BoundsKey boundsKey = new BoundsKey(key, index);
                BoundsEntry entry;
                // The entry is read under the registry's lock, keyed by event and page index.
                synchronized (registry) {
                    entry = (BoundsEntry) SharedBounds.ENTRIES.get(boundsKey);
                }
                if (entry != null) {
                    Rect source = entry.source;
                    Rect visible = entry.visible;
                    float sourceWidth = Math.max(source.getWidth(), 0.0F);
                    // The source must have a positive area and at least 30% of it must be visible.
                    // Example: a 100 by 100 source showing 100 by 25 has 2500 of 10000 visible,
                    // under the 3000 needed, so null is returned.
                    if (Math.max(source.getHeight(), 0.0F) * sourceWidth > 0.0F) {
                        float visibleWidth = Math.max(visible.getWidth(), 0.0F);
                        float visibleArea = Math.max(visible.getHeight(), 0.0F) * visibleWidth;
                        float sourceWidth2 = Math.max(source.getWidth(), 0.0F);
                        if (visibleArea >= Math.max(source.getHeight(), 0.0F) * sourceWidth2 * 0.3F) {
                            Rect sourceRect = entry.source;
                            // The offset packs x in the high 32 bits and y in the low 32 bits as
                            // float bits; negating them moves the source rectangle into viewport
                            // coordinates. Example: a viewport at y 80 and a source at y 300 give
                            // top 220.
                            float offsetX = -Float.intBitsToFloat((int) (((Offset) viewportOffset.getValue()).getPackedValue() >> 32));
                            float offsetY = -Float.intBitsToFloat((int) (((Offset) viewportOffset.getValue()).getPackedValue() & 0xffffffffL));
                            float left = sourceRect.getLeft() + offsetX;
                            float top = sourceRect.getTop() + offsetY;
                            float width = sourceRect.getWidth();
                            float height = sourceRect.getHeight();
                            Rect startRect = new Rect(left, top, left + width, top + height);
                            // The size packs width and height as two ints in the same high and low
                            // halves.
                            float viewportWidth = (int) (((PackedSize) viewportSize.getValue()).packed >> 32);
                            float viewportHeight = (int) (((PackedSize) viewportSize.getValue()).packed & 0xffffffffL);
                            // The aspect ratio comes from KnownAspectRatios when it knows the URL,
                            // otherwise from the source rectangle.
                            Float knownAspect = KnownAspectRatios.shared.lookup(url);
                            float aspect;
                            if (knownAspect != null) {
                                aspect = knownAspect;
                            } else {
                                aspect = width / height;
                            }
                            Rect fitted;
                            // Fits the image inside the viewport keeping its aspect. Example: a
                            // 1080 by 1920 viewport and aspect 1.5, above 0.5625, give height 720
                            // placed at y 600, so (0, 600, 1080, 720). A non-positive, infinite or
                            // NaN aspect, or an empty viewport, uses the whole viewport.
                            if (!(aspect <= 0.0F) && Math.abs(aspect) <= Float.MAX_VALUE && !(viewportWidth <= 0.0F)
                                    && !(viewportHeight <= 0.0F)) {
                                if (aspect > viewportWidth / viewportHeight) {
                                    float fittedHeight = viewportWidth / aspect;
                                    fitted = new Rect(0.0F, (viewportHeight - fittedHeight) / 2.0F, viewportWidth, (viewportHeight - fittedHeight) / 2.0F + fittedHeight);
                                } else {
                                    float fittedWidth = aspect * viewportHeight;
                                    fitted = new Rect((viewportWidth - fittedWidth) / 2.0F, 0.0F, (viewportWidth - fittedWidth) / 2.0F + fittedWidth, viewportHeight);
                                }
                            } else {
                                fitted = new Rect(0.0F, 0.0F, viewportWidth, viewportHeight);
                            }
                            boolean cropped = entry.cropped;
                            ZoomTransform transform = ZoomTransform.IDENTITY;
                            float fittedWidth = fitted.getWidth();
                            if (!(fittedWidth <= 0.0F)) {
                                float fittedHeight = fitted.getHeight();
                                if (!(fittedHeight <= 0.0F)) {
                                    float scaleX = width / fittedWidth;
                                    float scaleY = height / fittedHeight;
                                    float scale;
                                    // Cropped sources use the larger scale, so the fitted image
                                    // covers the source box; others use the smaller, so it fits
                                    // inside. Example: a 300 by 200 source against a 1080 by 720
                                    // fitted rectangle gives 0.2778 on both axes.
                                    if (cropped) {
                                        scale = Math.max(scaleX, scaleY);
                                    } else {
                                        scale = Math.min(scaleX, scaleY);
                                    }
                                    if (!(scale <= 0.0F) && Math.abs(scale) <= Float.MAX_VALUE) {
                                        float fittedX = fitted.getLeft();
                                        // Translation puts the scaled fitted center on the source
                                        // center. Continuing the example with source left 100 and
                                        // top 220: x center 250 minus 540 × 0.2778 = 150 gives
                                        // 100, and y center 320 minus 960 × 0.2778 ≈ 266.7 gives
                                        // about 53.3.
                                        float translateX = width / 2.0F + left - (fitted.getWidth() / 2.0F + fittedX) * scale;
                                        float fittedY = fitted.getTop();
                                        float translateY = height / 2.0F + top - (fitted.getHeight() / 2.0F + fittedY) * scale;
                                        transform = new ZoomTransform(scale, translateX, translateY);
                                    } else {
                                        // A non-positive or non-finite scale leaves the identity
                                        // transform in place.
                                        ZoomTransform.Companion.getClass();
                                    }
                                } else {
                                    ZoomTransform.Companion.getClass();
                                }
                            } else {
                                ZoomTransform.Companion.getClass();
                            }
                            // The start rectangle is the source box in viewport coordinates,
                            // returned with the transform even when that transform stayed
                            // identity.
                            return new ZoomTarget(transform, startRect);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Shows an icon button whose icon depends on sheet; pressing it sets dialogOpen, and while
     * that is set an alert dialog with two sheet-dependent content slots and a dismiss button
     * appears. It is the Java form of FlowUtils' InfoButton: sheet is a settings item's key
     * (ShapeSpec), and its slots are ThemeSlotLambda's info icon, title and subtitle. Only sheet
     * is compared for the dirty mask. The button receives Modifier.Companion, and that value is
     * what the restart stores.
     */
    public static final void renderAuthSheet(ShapeSpec sheet, Modifier modifier, Composer composer, int changed) {
        sheet.getClass();
        composer.startRestartGroup(-265410744);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(sheet) ? 4 : 2) : changed) | 0x30;
        Modifier restartModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object rememberedOpen = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedOpen == empty) {
                rememberedOpen = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedOpen);
            }
            // dialogOpen is remembered, so an open dialog stays open across recomposition until
            // one of its FlagToggle actions changes it.
            MutableState dialogOpen = (MutableState) rememberedOpen;
            Object rememberedShow = composer.rememberedValue();
            if (rememberedShow == empty) {
                rememberedShow = new FlagToggle(dialogOpen, (byte) 6);
                composer.updateRememberedValue(rememberedShow);
            }
            Function0 showDialog = (Function0) rememberedShow;
            ComposableLambda icon = ComposableLambdaKt.rememberComposableLambda(-769668634, true, new ThemeSlotLambda(sheet, (byte) 0), composer, 0);
            Modifier.Companion emptyModifier = Modifier.Companion;
            IconButtonKt.IconButton(showDialog, emptyModifier, false, null, null, null, (Function2) icon, composer, dirty & 0x70 | 0x180006, 60);
            if ((Boolean) dialogOpen.getValue()) {
                composer.startReplaceGroup(183812442);
                Object rememberedHide = composer.rememberedValue();
                if (rememberedHide == empty) {
                    rememberedHide = new FlagToggle(dialogOpen, (byte) 7);
                    composer.updateRememberedValue(rememberedHide);
                }
                // The hide FlagToggle serves as the dismiss request, and DismissButton also works
                // on dialogOpen.
                ComposeCalls.alertDialog((Function0) rememberedHide,
                        ComposableLambdaKt.rememberComposableLambda(352395547, true, new DismissButton(dialogOpen, (byte) 23), composer, 0), null, null,
                        ComposableLambdaKt.rememberComposableLambda(-817147753, true, new ThemeSlotLambda(sheet, (byte) 1), composer, 0),
                        ComposableLambdaKt.rememberComposableLambda(-1109533578, true, new ThemeSlotLambda(sheet, (byte) 2), composer, 0),
                        null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(184089210);
                composer.endReplaceGroup();
            }
            restartModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetRestart(sheet, restartModifier, changed, (byte) 14));
        }
    }

    // renderMusicToolbar waits in JaldaFenHelpers2Waiting for MusicState, ToolbarIcon and MusicAction (only its own restart, IntRestart kind 21, calls it).

    /**
     * Selects the range after clamping both ends into [0, text length]. Example: for a 5-character
     * text, start -2 and end 9 select (0, 5). The ends keep their order, so start may exceed end.
     */
    public static final void selectCoerced(TextFieldBuffer buffer, int start, int end) {
        // compose-foundation's TextFieldBuffer.setSelectionCoerced (this was a copy of it).
        androidx.compose.foundation.text.input.TextFieldBufferKt.setSelectionCoerced(buffer, start, end);
    }

    /**
     * Signer connection panel driven by connectState. Idle shows a connect button and a hint; the
     * approval state shows the request's QR code when a request exists, a spinner with
     * instructions, any launch error and open, copy and cancel buttons; the connecting state shows
     * a spinner. In every state a non-null error is shown below in the error color.
     * SignInTask receives all the states and is the only place here that gets onConnected.
     */
    public static final void renderSignerConnect(long accent, SignInHandler onConnected, Modifier modifier, Composer composer,
            int changed) {
        Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        onConnected.getClass();
        composer.startRestartGroup(1213747891);
        int dirty = changed | (composer.changed(accent) ? 4 : 2) | (composer.changed(onConnected) ? 32 : 16) | 0x180;
        Modifier restartModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            ClipboardManager clipboard = (ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager());
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = SnapshotStateKt.mutableStateOf(SignInStatus.IDLE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            MutableState connectState = (MutableState) rememberedState;
            Object rememberedRequest = composer.rememberedValue();
            if (rememberedRequest == empty) {
                rememberedRequest = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedRequest);
            }
            MutableState request = (MutableState) rememberedRequest;
            Object rememberedJob = composer.rememberedValue();
            if (rememberedJob == empty) {
                rememberedJob = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedJob);
            }
            MutableState pendingJob = (MutableState) rememberedJob;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedError);
            }
            MutableState error = (MutableState) rememberedError;
            Object rememberedLaunchError = composer.rememberedValue();
            if (rememberedLaunchError == empty) {
                rememberedLaunchError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedLaunchError);
            }
            MutableState launchError = (MutableState) rememberedLaunchError;
            // DisposeAction on pendingJob is registered through disposableEffect with a constant
            // key, so recomposition does not register it again.
            Object rememberedDispose = composer.rememberedValue();
            if (rememberedDispose == empty) {
                rememberedDispose = new DisposeAction(pendingJob, (byte) 8);
                composer.updateRememberedValue(rememberedDispose);
            }
            Function1 onDispose = (Function1) rememberedDispose;
            EffectsKt.DisposableEffect(Unit.INSTANCE, onDispose, composer, 0);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            // The state is chosen by ordinal: 0 idle, 1 waiting for approval, 2 connecting; any
            // other ordinal throws through StringUtils2.invalidBranch.
            int ordinal = ((SignInStatus) connectState.getValue()).ordinal();
            State messageState;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceGroup(1170352249);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(1923113614);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    ProgressIndicators.circular(SizeModifiers.size(emptyModifier, 14.0F), accent, 2.0F, 0L, 0, 0.0F, composer,
                            dirty << 3 & 0x70 | 0x186, 56);
                    Texts.text("Connecting to your signer\u2026", null, ComposeCompositionHelper.rowSpacerThenMutedColor(emptyModifier, 8.0F, composer),
                            TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1921799152);
                    NostrConnectRequest currentRequest = (NostrConnectRequest) request.getValue();
                    // Without a request there is no QR code, but the rest of the approval view
                    // still shows.
                    if (currentRequest == null) {
                        composer.startReplaceGroup(1921788704);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1921788705);
                        String uri = currentRequest.uri;
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        renderSignInQr(uri, ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally), composer, 0);
                        composer.endReplaceGroup();
                    }
                    SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 8.0F), composer, 0);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    ProgressIndicators.circular(SizeModifiers.size(emptyModifier, 14.0F), accent, 2.0F, 0L, 0, 0.0F, composer,
                            dirty << 3 & 0x70 | 0x186, 56);
                    Texts.text("Approve in your signer app, then come back here.", null,
                            ComposeCompositionHelper.rowSpacerThenMutedColor(emptyModifier, 8.0F, composer), TextUnits.sp(12), null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    composer.endNode();
                    String launchMessage = (String) launchError.getValue();
                    if (launchMessage == null) {
                        composer.startReplaceGroup(1922345650);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1922345651);
                        long mutedColor = AppColors.secondaryText();
                        long textSize = TextUnits.sp(12);
                        Texts.text(launchMessage, Paddings.padding(emptyModifier, 0.0F, 6.0F, 0.0F, 0.0F),
                                mutedColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0,
                                262120);
                        composer.endReplaceGroup();
                    }
                    Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(4.0F);
                    Modifier buttonsModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
                    int buttonsKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, buttonsPolicy);
                    NodeUpdater.set(setLocals, composer, buttonsLocals);
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(buttonsKeyHash));
                    NodeUpdater.set(setModifier, composer, buttonsMaterialized);
                    boolean contextChanged = composer.changedInstance(context);
                    Object rememberedOpen = composer.rememberedValue();
                    if (contextChanged || rememberedOpen == empty) {
                        // OpenSignerAction is rebuilt when context changes, so it always launches
                        // through the current context.
                        rememberedOpen = new OpenSignerAction(request, context, launchError);
                        composer.updateRememberedValue(rememberedOpen);
                    }
                    ButtonKt.TextButton((Function0) rememberedOpen, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-773680542, true, new ColoredLabel(accent, (byte) 6), composer, 0), composer, 805306368, 510);
                    boolean clipboardChanged = composer.changedInstance(clipboard);
                    Object rememberedCopy = composer.rememberedValue();
                    if (clipboardChanged || rememberedCopy == empty) {
                        rememberedCopy = new CopyRequestAction(request, clipboard);
                        composer.updateRememberedValue(rememberedCopy);
                    }
                    ButtonKt.TextButton((Function0) rememberedCopy, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(448669721, true, new ColoredLabel(accent, (byte) 7), composer, 0), composer, 805306368, 510);
                    SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                    Object rememberedCancel = composer.rememberedValue();
                    if (rememberedCancel == empty) {
                        // CancelConnectAction is remembered once; it captures only state objects,
                        // whose identity is stable.
                        rememberedCancel = new CancelConnectAction(pendingJob, request, launchError, connectState, (byte) 1);
                        composer.updateRememberedValue(rememberedCancel);
                    }
                    ButtonKt.TextButton((Function0) rememberedCancel, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons3KtKt.cancelLabel, composer, 805306374, 510);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                messageState = error;
            } else {
                composer.startReplaceGroup(1921166225);
                ButtonColors colors = ButtonColorDefaults.buttonColors(accent, 0L, 0L, 0L, composer, 0, 14);
                Modifier buttonModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                // Rebuilt when context, scope or onConnected changes, the last read from the dirty
                // mask.
                boolean startChanged = composer.changedInstance(context) | composer.changedInstance(scope) | (dirty & 0x70) == 32;
                Object rememberedStart = composer.rememberedValue();
                if (startChanged || rememberedStart == empty) {
                    rememberedStart = new SignInTask(scope, error, request, connectState, context, launchError, pendingJob,
                            onConnected);
                    composer.updateRememberedValue(rememberedStart);
                }
                messageState = error;
                ButtonKt.Button((Function0) rememberedStart, buttonModifier, false, null, colors, null, null, null, null, (Function3) SignerLabels.CONNECT, composer, 805306416, 492);
                long mutedColor = AppColors.secondaryText();
                long textSize = TextUnits.sp(12);
                Texts.text("Opens Amber or another signer on this phone, or shows a code to scan with a signer on another device.",
                        Paddings.padding(emptyModifier, 0.0F, 6.0F, 0.0F, 0.0F), mutedColor, textSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                composer.endReplaceGroup();
            }
            // messageState is error in every state, so an error from any step stays visible after
            // the state changes.
            String message = (String) messageState.getValue();
            if (message == null) {
                composer.startReplaceGroup(1923492743);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1923492744);
                long errorColor = AppColors.ERROR;
                long textSize = TextUnits.sp(12);
                Texts.text(message, Paddings.padding(emptyModifier, 0.0F, 6.0F, 0.0F, 0.0F), errorColor,
                        textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                composer.endReplaceGroup();
            }
            composer.endNode();
            restartModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SignerConnectRestart(accent, onConnected, restartModifier, changed));
        }
    }

    // Holds a partial wake lock only while the relay's run mode needs the device awake.
    public static final void updateWakeLock(RelayForegroundService service) {
        service.getClass();
        synchronized (service) {
            RelayRunMode runMode = service.runMode;
            boolean keepAwake = service.keepAwakePreferred;
            runMode.getClass();
            // The run mode decides: ordinal 0 never keeps the device awake, 1 and 3 always do, 2
            // follows keepAwakePreferred, and any other ordinal throws NoWhenBranchMatchedException.
            int ordinal = runMode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        keepAwake = true;
                    }
                } else {
                    keepAwake = true;
                }
            } else {
                keepAwake = false;
            }
            if (keepAwake) {
                PowerManager.WakeLock current = service.wakeLock;
                // A new lock is made only when none is held, so repeated calls never stack locks.
                if (current == null || !current.isHeld()) {
                    Object systemService = service.getSystemService("power");
                    systemService.getClass();
                    PowerManager.WakeLock lock = ((PowerManager) systemService)
                            .newWakeLock(1, "JaldaFen::RelayWakeLock");
                    // Not reference counted, so a single release frees it however often acquire
                    // ran. The 14400000 ms timeout is 4 hours, after which the lock lapses even if
                    // releaseWakeLock is never called.
                    lock.setReferenceCounted(false);
                    lock.acquire(14400000L);
                    // Replacing the field drops the old object, which was either null or no longer
                    // held.
                    service.wakeLock = lock;
                    Log.d("RelayService", "Wake lock acquired (4h timeout)");
                }
            } else {
                // releaseWakeLock locks the same service monitor that is already held here, which
                // Java allows for the holding thread.
                releaseWakeLock(service);
            }
        }
    }

    /**
     * Opens the request URI with a VIEW intent. Success clears launchError to null, and
     * ActivityNotFoundException stores the message telling the user to scan the code instead; any
     * other exception propagates and leaves launchError unchanged.
     */
    public static final void openSignerLink(Context context, MutableState launchError, NostrConnectRequest request) {
        String message = "No signer app on this phone opens nostrconnect links. Scan the code with your signer instead.";
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(request.uri)).addFlags(268435456));
            message = null;
        } catch (ActivityNotFoundException e) {
        }
        launchError.setValue(message);
    }

    /**
     * Writes 1 followed by the object, or 0 alone for null; readParcelableNullable reads the same
     * layout back. writeToParcel receives flags 0.
     */
    public static void writeParcelableNullable(Parcel parcel, Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    /**
     * Draws the sign-in QR code for uri. The 480 by 480 bitmap is encoded once per uri and
     * remembered; an encoding failure is caught and remembered as null, so nothing is drawn and
     * encoding is not retried until uri changes. The image shows at size 200 inside a white frame
     * with rounded corners and 8 padding.
     */
    public static final void renderSignInQr(String uri, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(880142290);
        int dirty = (composer.changed(uri) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int uriChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedBitmap = composer.rememberedValue();
            if (uriChanged != 0 || rememberedBitmap == Composer.Companion.getEmpty()) {
                Object encoded;
                try {
                    encoded = QrCodes.encode(480, uri, 480);
                } catch (Throwable e) {
                    encoded = new Result.Failure(e);
                }
                // A Result.Failure becomes null; any other result is cast to Bitmap.
                rememberedBitmap = (Bitmap) (encoded instanceof Result.Failure ? null : encoded);
                composer.updateRememberedValue(rememberedBitmap);
            }
            Bitmap bitmap = (Bitmap) rememberedBitmap;
            if (bitmap != null) {
                composer.startReplaceGroup(-456126705);
                Modifier frame = Paddings.padding(Backgrounds.background(ClipKt.clip(modifier,
                        Shapes.rounded(8.0F)), Colors.of(0xFFFFFFFFL), RectangleShapeKt.getRectangleShape()), 8.0F);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, frame);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                Integer keyHashBoxed = keyHash;
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBoxed);
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                androidx.compose.foundation.ImageKt.Image(PlaceholderPainter.of(bitmap), "Sign-in QR code", SizeModifiers.size(Modifier.Companion, 200.0F), null, null, 0.0F, null,
                        composer, 432, 120);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-455756720);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QrRestart(uri, modifier, changed, (byte) 2));
        }
    }

    /**
     * Pressable card: a surface with an accent-tinted shadow and full rounding that shrinks
     * slightly while pressed; onClick must be non-null.
     */
    public static final void renderPressableCard(Function0 onClick, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(1105253839);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            State focusVisible = FloatUtils.rememberFocusVisible(composer);
            AppColors themeColors = (AppColors) composer.consume(AppTheme.localColors);
            Object rememberedSource = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource interactions = (MutableInteractionSource) (rememberedSource == empty ? ComposeCalls.rememberNewInteractionSource(composer) : rememberedSource);
            Object rememberedPressed = composer.rememberedValue();
            if (rememberedPressed == empty) {
                rememberedPressed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPressed);
            }
            MutableState pressed = (MutableState) rememberedPressed;
            Object rememberedObserver = composer.rememberedValue();
            if (rememberedObserver == empty) {
                // PressObserver watches interactions and writes pressed; the effect is keyed on
                // the interactions object.
                rememberedObserver = new PressObserver(interactions, pressed, null, (byte) 2);
                composer.updateRememberedValue(rememberedObserver);
            }
            EffectsKt.LaunchedEffect(interactions, (Function2) rememberedObserver, composer, 0);
            // The target scale is 0.94 while pressed and 1 otherwise, or always 1 under reduced
            // motion; pressing and releasing use different springs.
            State pressScale = Animations.animateFloat(((Boolean) pressed.getValue()).booleanValue() && !MotionPrefs.reduceMotion() ? 0.94F : 1.0F,
                    ((Boolean) pressed.getValue()).booleanValue() ? MotionPrefs.pressSpring() : MotionPrefs.releaseSpring(), "postPress",
                    composer, 3072, 20);
            // The outer box draws a focus ring when focus is visible.
            Modifier outline = FloatUtils.focusRing(FloatUtils.baseModifier(), (Boolean) focusVisible.getValue());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, outline);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBoxed);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(50);
            long transparent = Colors.of(0L);
            Modifier cardModifier = CardModifiers.cardBase(composer);
            // PressScaleLayer reads pressScale inside the graphics layer and is rebuilt when the
            // animated state object changes.
            boolean scaleChanged = composer.changed(pressScale);
            Object rememberedLayer = composer.rememberedValue();
            if (scaleChanged || rememberedLayer == empty) {
                rememberedLayer = new PressScaleLayer(pressScale, (byte) 8);
                composer.updateRememberedValue(rememberedLayer);
            }
            Surfaces.surface(onClick, Shadows.shadow(GraphicsLayerModifierKt.graphicsLayer(cardModifier, (Function1) rememberedLayer), 8.0F,
                    RoundedCornerShapeKt.RoundedCornerShape(50), Colors.withAlpha(0.35F, themeColors.accent), Colors.withAlpha(0.35F, themeColors.accent)),
                    false, shape, transparent, 0L, 0.0F, null, interactions,
                    ComposableLambdaKt.rememberComposableLambda(1528113374, true, new CardContent(themeColors, pressed, (byte) 3), composer, 0), composer,
                    dirty & 0xe | 0x30006000, 484);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRestart(onClick, changed, (byte) 8));
        }
    }

    /**
     * material3's RadioButton (this was a copy of it: a dot whose radius animates to 6 when
     * selected, in the colors given or the theme's), with no interaction source of its own.
     */
    public static final void renderRadioButton(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, RadioButtonColors colors,
            Composer composer, int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, null, composer, changed, defaults);
    }

    // renderCustomLayout waits in JaldaFenHelpers2Waiting for PropertySetter, SpacingValue and OverflowValue (only its own LayoutRestart calls it).

    /**
     * Tutorial tip card: a column with a header row holding the progress label and skip, the
     * step's title and body, and a footer row with back (only when canGoBack) and a next button
     * labeled nextLabel. The card's shadow, background and border all use the TipShape built from
     * anchor.
     */
    public static final void renderTipCard(String progressLabel, TipStep step, TipAnchor anchor, boolean canGoBack, String nextLabel,
            Function0 onSkip, Function0 onBack, Function0 onNext, Composer composer, int changed) {
        composer.startRestartGroup(2080766644);
        int dirty = changed | (composer.changed(progressLabel) ? 4 : 2) | (composer.changed(step) ? 32 : 16)
                | (composer.changed(anchor) ? 256 : 128) | (composer.changed(canGoBack) ? 2048 : 1024)
                | (composer.changed(nextLabel) ? 16384 : 8192) | (composer.changedInstance(onSkip) ? 131072 : 65536)
                | (composer.changedInstance(onNext) ? 8388608 : 4194304);
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            long accent = ((AppColors) composer.consume(AppTheme.localColors)).accent;
            TipShape shape = new TipShape(anchor, (byte) 1);
            TipArrowSpec.Companion.getClass();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Inside the border, 10 is added on top when the anchor is placed TOP and at the
            // bottom when it is BOTTOM, a null anchor adding neither, and then 16 on all sides.
            Modifier cardModifier = Paddings.padding(Paddings.padding(Borders.border(
                    Backgrounds.background(Shadows.shadow(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 16.0F, shape),
                            AppColors.over(AppColors.surface(), Colors.of(4280229663L)), shape), 1.0F,
                    Colors.withAlpha(0.6F, accent), shape), 0.0F, (anchor != null ? anchor.placement : null) == TipPlacement.TOP ? 10.0F : 0.0F, 0.0F, (anchor != null ? anchor.placement : null) == TipPlacement.BOTTOM ? 10.0F : 0.0F), 16.0F);
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == Composer.Companion.getEmpty()) {
                rememberedSemantics = new SemanticsSetup((byte) 6);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier semanticModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(cardModifier, false, (Function1) rememberedSemantics);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, semanticModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(headerKeyHash));
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            long mutedColor = AppColors.secondaryText();
            long labelSize = TextUnits.sp(12);
            FontWeight weight = FontWeight.Companion.getMedium();
            // The progress label uses size 12, medium weight and the secondary text color.
            Texts.text(progressLabel, null, mutedColor, labelSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, dirty & 0xe | 0x186000, 0, 262058);
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            ButtonKt.TextButton(onSkip, null, false, null, null, null, null, null, null, (Function3) TipCardLabels.skip, composer, dirty >> 15 & 0xe | 0x30000000, 510);
            composer.endNode();
            Texts.text(step.title, null, AppColors.primaryText(), TextUnits.sp(17), null, weight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 1597440, 0, 262058);
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 6.0F), composer, 0);
            Texts.text(step.body, null, Colors.withAlpha(0.85F, AppColors.primaryText()), TextUnits.sp(15), null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 10.0F), composer, 0);
            MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
            int footerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, footerPolicy);
            NodeUpdater.set(setLocals, composer, footerLocals);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(footerKeyHash));
            NodeUpdater.set(setModifier, composer, footerMaterialized);
            // Back is drawn only when canGoBack, but a replace group opens in both branches so the
            // groups stay aligned.
            if (canGoBack) {
                composer.startReplaceGroup(-1464008055);
                ButtonKt.TextButton(onBack, null, false, null, null, null, null, null, null, (Function3) TipCardLabels.back, composer, 805306374, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1463894657);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            androidx.compose.material3.ButtonDefaults buttonDefaults = androidx.compose.material3.ButtonDefaults.INSTANCE;
            // Next uses accent button colors and shows nextLabel through LabelContent.
            ButtonKt.Button(onNext, null, false, null, ButtonColorDefaults.buttonColors(accent, AppColors.onAccent(), 0L, 0L, composer, 0, 12), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(67802963, true, new LabelContent(nextLabel, (byte) 17), composer, 0), composer, dirty >> 21 & 0xe | 0x30000000, 494);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TipCardRestart(progressLabel, step, anchor, canGoBack, nextLabel, onSkip, onBack, onNext, changed));
        }
    }

    // renderTipOverlay waits in JaldaFenHelpers2Waiting for Tips, Tutorial, TipTarget and TipOverlayContent (only its own TipOverlayRestart calls it).

    /**
     * Image strip: up to three thumbnails of size 56 in a row, 6 apart, each opening the tapped
     * index of the full list. When more images exist, the last thumbnail gets a dark overlay with
     * "+N". Example: 5 URLs show 3 tiles with "+2" on the third. The row's semantics are built
     * from the whole list.
     */
    public static final void renderImageStrip(List imageUrls, Modifier modifier, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        imageUrls.getClass();
        composer.startRestartGroup(230440611);
        int dirty = changed | (composer.changed(imageUrls) ? 4 : 2) | 0x30;
        Modifier restartModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            List shown = CollectionsKt.take(imageUrls, 3);
            int hiddenCount = imageUrls.size() - shown.size();
            RoundedCornerShape shape = Shapes.rounded(8.0F);
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(6.0F);
            int urlsDirty = dirty & 0xe;
            int urlsChanged = urlsDirty != 4 ? 0 : 1;
            Object rememberedSemantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (urlsChanged != 0 || rememberedSemantics == empty) {
                rememberedSemantics = new ImageStripSemantics(imageUrls, (byte) 14);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Function1 semantics = (Function1) rememberedSemantics;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier rowModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(emptyModifier, true, semantics);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
            // Sets the row's modifier and returns an iterator over the shown URLs.
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            composer.startReplaceGroup(-962656703);
            Iterator iterator = shown.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // Guards the running index against int overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String url = (String) item;
                Alignment center = Alignment.Companion.getCenter();
                Modifier clipped = ClipKt.clip(SizeModifiers.size(emptyModifier, 56.0F), shape);
                long placeholder = AppColors.placeholder();
                Shape rectangle = RectangleShapeKt.getRectangleShape();
                Modifier tile = Backgrounds.background(clipped, placeholder, rectangle);
                // The tap action is rebuilt when urls changed or the index differs, and opens
                // imageUrls, not just the shown slice, at this index.
                boolean clickChanged = urlsDirty == 4 | composer.changed(index);
                Object rememberedOpen = composer.rememberedValue();
                if (clickChanged || rememberedOpen == empty) {
                    rememberedOpen = new OpenImageAction(imageUrls, index, (byte) 5);
                    composer.updateRememberedValue(rememberedOpen);
                }
                Modifier clickable = Clickables.clickable(tile, true, null, null, (Function0) rememberedOpen);
                MeasurePolicy tilePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int tileKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap tileLocals = composer.getCurrentCompositionLocalMap();
                Modifier tileMaterialized = ComposedModifierKt.materializeModifier(composer, clickable);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, tilePolicy);
                NodeUpdater.set(setLocals, composer, tileLocals);
                NodeUpdater.set(setKeyHash, composer, Integer.valueOf(tileKeyHash));
                NodeUpdater.set(setModifier, composer, tileMaterialized);
                AsyncImages.image(url, null, SizeModifiers.size(emptyModifier, 56.0F), androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composer, 0);
                // Only the last shown tile carries the count, and only when hiddenCount is
                // positive.
                if (hiddenCount > 0 && index == shown.size() - 1) {
                    composer.startReplaceGroup(575091725);
                    Modifier overlay = Backgrounds.background(SizeModifiers.size(emptyModifier, 56.0F),
                            Colors.withAlpha(0.45F, Colors.of(0xFF000000L)), rectangle);
                    MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int overlayKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
                    Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composer, overlay);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, overlayPolicy);
                    NodeUpdater.set(setLocals, composer, overlayLocals);
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(overlayKeyHash));
                    NodeUpdater.set(setModifier, composer, overlayMaterialized);
                    Texts.text("+" + hiddenCount, null, Colors.of(0xFFFFFFFFL), TextUnits.sp(13), null, FontWeight.Companion.getBold(), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(575419023);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
            restartModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageStripRestart(imageUrls, restartModifier, changed, (byte) 9));
        }
    }

    // Shifts a packed text range to account for replacing [editStart, editEnd) with replacementLength characters.
    public static final long adjustRangeForEdit(int editStart, int editEnd, int replacementLength, long range) {
        int start = TextRanges.start(range);
        int end = TextRanges.end(range);
        // A range ending before the edit starts is unaffected. Example: range (2, 4) with edit [5,
        // 7) stays (2, 4).
        if (end < editStart) {
            return range;
        }
        int delta;
        // Edit inside the range: the end moves by delta = replacementLength - (editEnd -
        // editStart). Example: range (2, 10) with [4, 6) replaced by 5 characters gives delta 3
        // and (2, 13). A collapsed cursor moves too: (4, 4) with 3 characters inserted at [4, 4)
        // becomes (7, 7).
        if (start <= editStart && editEnd <= end) {
            delta = replacementLength - (editEnd - editStart);
            if (start == end) {
                start += delta;
            }
            // From here editStart holds the new end, which the final TextRanges.of uses.
            editStart = end + delta;
        } else if (start > editStart && end < editEnd) {
            editStart += replacementLength;
            start = editStart;
        } else if (start < editEnd) {
            if (editStart < start) {
                start = editStart + replacementLength;
                editStart = replacementLength - (editEnd - editStart) + end;
            }
        } else {
            // A range at or after the end of the edit shifts entirely by delta. Example: range
            // (10, 12) with [2, 4) replaced by 5 characters becomes (13, 15).
            delta = replacementLength - (editEnd - editStart);
            start += delta;
            editStart = end + delta;
        }
        return TextRanges.of(start, editStart);
    }

    /**
     * Collapses the selection to a cursor at the end of the buffer text once its length passes the
     * [0, length + 1) check. Example: an 8-character text gets selection (8, 8).
     */
    public static final void sortPairs(TextFieldBuffer buffer) {
        // compose-foundation's TextFieldBuffer.placeCursorAtEnd (this was a copy of it: the length
        // is checked against [0, length + 1) and the selection set to (length, length)).
        androidx.compose.foundation.text.input.TextFieldBufferKt.placeCursorAtEnd(buffer);
    }

    /**
     * Builds the message for a position check: a negative index first, then an index past a
     * non-negative size. Example: "end index" with 7 and size 5 gives "end index (7) must not be
     * greater than size (5)". A negative size goes to the illegal-argument thrower, and the null
     * return is reached only if that call returns.
     */
    public static String outOfBoundsMessage(int i, String str, int i2) {
        if (i < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 >= 0) {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        }
        throw new IllegalArgumentException("negative size: " + i2);
    }

    // Binary search; returns the index of the key or -(insertion point + 1).
    public static final int binarySearch(long[] values, long key) {
        // values must be sorted ascending; with duplicates, any one matching index may be
        // returned.
        int high = values.length - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int mid = low + high >>> 1;
            long midValue = values[mid];
            if (key > midValue) {
                low = mid + 1;
                continue;
            }
            if (key >= midValue) {
                return mid;
            }
            high = mid - 1;
        }
        // low is the insertion point here. Example: [10, 20, 30] with key 25 ends with low 2 and
        // returns -3; an empty array returns -1.
        low++;
        return -low;
    }

    /**
     * Collects the item indexes that must stay composed: every index from the smallest interval
     * start to the largest interval end, capped at the last item, plus pinned items outside that
     * range, all sorted. With no intervals and no pinned items the shared EMPTY list is returned.
     * Example: intervals [3, 5] and [4, 8], 7 items and pins at 1 and 4 give 3 to 6 plus 1, sorted
     * to [1, 3, 4, 5, 6].
     */
    public static final java.util.List<Integer> collectPinnedIndices(androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider provider,
            androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList pinned, androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo info) {
        // A copy of foundation's calculateLazyLayoutPinnedIndices: the library's own member.
        return androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsStateKt.calculateLazyLayoutPinnedIndices(provider, pinned, info);
    }

    /** A pill in a colour (ComposeLambda case 4's restart): ColorPills.ColorPill draws it. */
    public static void i(long value, kotlin.jvm.functions.Function3 content, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        ColorPills.ColorPill(value, content, modifier, composer, changed);
    }

    /** A card of RelayListSection kind 4 (RelayListSectionParts.cardContent). */
    public static final void renderCardContent(String title, CardState state, androidx.compose.ui.Modifier modifier, boolean busy, String subtitle, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        RelayListSectionParts.cardContent(title, state, modifier, busy, subtitle, onOpen, onRetry, onDismiss, composer, 0);
    }
}
