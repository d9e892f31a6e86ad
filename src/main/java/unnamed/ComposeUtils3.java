/*
 * Collects unrelated static helpers: flow debouncing, decoding one JSON value from a stream, plane
 * geometry and rounding, lifecycle scopes created on first use, two vector icons cached in static
 * fields, feed trust-set lookups guarded by a sync flag, a bit-stream field reader, and a large
 * set of functions that take a composer and emit rows, buttons and text. Each composer function
 * follows one sequence: fold a code for each argument into a flag word, run the body only when
 * composer.R returns true, and reuse the object from composer.rememberedValue() unless it is Composer.Companion.getEmpty() or an
 * argument code forces a new one. When composer.endRestartGroup() returns a scope, each composer function then
 * stores into scope.d an object that holds all its arguments. The trust helpers share
 * FeedViewModel state: Z0 holds the trust set, and ensureSynced uses c1 so that it calls startSync
 * only while c1.a is false. The bit-stream methods consume one ParsableBitArray in a fixed order, so each
 * call depends on how much the one before it took.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.foundation.OverscrollKt;

import androidx.compose.material3.ButtonColors;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.media3.common.util.ParsableBitArray;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SwitchColors;
import kotlin.collections.builders.SetBuilder;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.lazy.grid.GridCells;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.io.CloseableKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.functions.Function3;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.unit.Density;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.QrCodeScannerKt;
import androidx.compose.material.icons.filled.SettingsSuggestKt;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.InternalJsonReader;
import kotlinx.serialization.json.internal.JsonStreamsKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jaldafen.data.model.AccountWeb;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.TrustGate;
import com.jaldafen.data.model.TrustMap;
import com.jaldafen.relay.HavenConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.serialization.KSerializer;

public abstract class ComposeUtils3 {
    public static ImageVector cachedIcon0;
    public static ImageVector cachedIcon1;
    public static final int zeroFlagA = 0;
    public static final int zeroFlagB = 0;
    public static ImageVector cachedIcon2;
    public static final int zeroFlagC = 0;
    public static ImageVector cachedIcon3;

    public static final Flow debounce(Flow flow, long timeoutMillis) {
        // kotlinx-coroutines' Flow.debounce(timeoutMillis) (this was a copy of it): a negative
        // timeout throws, zero gives the flow itself.
        return FlowKt.debounce(flow, timeoutMillis);
    }

    public static final Object decodeFromJsonStream(Json json, KSerializer serializer, InternalJsonReader input) {
        // kotlinx-serialization-json's decodeByReader (this was a copy of it): one value read
        // from the stream reader, with the trailing input checked.
        return JsonStreamsKt.decodeByReader(json, serializer, input);
    }

    public static float distanceFloat(float f, float f1, float f2, float f3) {
        // Euclidean distance between (f, f1) and (f2, f3). Differences are taken in double and the
        // root is narrowed to float, so (0, 0) to (3, 4) gives d = -3, d1 = -4 and a result of
        // 5.0.
        double d = f - f2;
        double d1 = f1 - f3;
        return (float) Math.sqrt(d1 * d1 + d * d);
    }

    public static float distanceInt(int i, int i1, int i2, int i3) {
        // Same formula for int coordinates, except that the subtraction happens in int before
        // widening; (1, 1) to (4, 5) gives sqrt(9 + 16) = 5.0.
        double d = i - i2;
        double d1 = i1 - i3;
        return (float) Math.sqrt(d1 * d1 + d * d);
    }

    public static final LifecycleCoroutineScope getOrCreateScope(LifecycleOwner lifecycle) {
        // lifecycle-common's LifecycleOwner.lifecycleScope (this was a copy of it): the one scope
        // stored for this lifecycle, created and installed on first use.
        return LifecycleOwnerKt.getLifecycleScope(lifecycle);
    }

    /** The Filled.QrCodeScanner icon. */
    public static final ImageVector qrCodeScannerIcon() {
        // material-icons-extended's Filled.QrCodeScanner (this was a copy of its path builder).
        return QrCodeScannerKt.getQrCodeScanner(Icons.Filled.INSTANCE);
    }

    /** The Filled.SettingsSuggest icon. */
    public static final ImageVector settingsSuggestIcon() {
        // material-icons-extended's Filled.SettingsSuggest (this was a copy of its path builder).
        return SettingsSuggestKt.getSettingsSuggest(Icons.Filled.INSTANCE);
    }

    /** Returns null when the global feed shows everyone. */
    public static final Set getVisibleTrustSet(FeedRepository feedViewModel) {
        // Throws NullPointerException at once when feedViewModel is null, before any state is
        // read.
        feedViewModel.getClass();
        MutableStateFlow ja = feedViewModel.trustedPubkeys;
        // When the HavenConfig held in feedViewModel.b.d.n says the global feed shows everyone,
        // the method returns null rather than any set, and no sync is requested.
        if (((HavenConfig) feedViewModel.settingsStore.getConfigFlow().getValue()).getGlobalShowsEveryone()) {
            return null;
        }
        // An empty trust set requests a sync but does not wait for it: Z0 is read again below, so
        // this call still builds its result from whatever Z0 holds at that moment.
        if (((Set) ja.getValue()).isEmpty()) {
            FeedUiUtilsKt.ensureSynced(feedViewModel);
        }
        TrustMap map = TrustMap.INSTANCE;
        // TrustMap.web combines the trust set with feedViewModel.f(), and withoutBlocked then
        // applies feedViewModel.b(). Because the blocked set is applied last, it acts on
        // everything web returned.
        return map.withoutBlocked(map.web((Set) ja.getValue(), feedViewModel.followedPubkeys()), feedViewModel.blockedPubkeys());
    }

    public static final void startSync(FeedRepository feedViewModel) {
        // Takes no lock and checks no flag; within this code it is reached only from ensureSynced,
        // when no sync is running. The sync task runs on the model's scope l.
        CoroutineScope l = feedViewModel.scope;
        CoroutineDispatcher ignored = Dispatchers.getDefault();
        // The trust sync task is FeedRepositorySync's, which launches itself on l with Dispatchers.IO.
        FeedRepositorySyncKt.startSync(feedViewModel);
    }

    /** Starts a sync, or marks one as pending if a sync is already running. */
    public static final void ensureSynced(FeedRepository feedViewModel) {
        feedViewModel.getClass();
        // isRefreshing marks a sync as running and hasPendingSync marks one as requested during a
        // run; here both are read only while holding the repository's syncLock, as
        // FeedUiUtilsKt.ensureSynced reads them.
        Object c1 = feedViewModel.syncLock;
        synchronized (c1) {
            // A request that arrives while a sync runs only sets hasPendingSync. Repeated requests
            // collapse into that one boolean, so three calls during one run still leave a single
            // pending mark.
            if (Boolean.TRUE.equals(feedViewModel.isRefreshing.getValue())) {
                feedViewModel.hasPendingSync.setValue(Boolean.TRUE);
                return;
            }
            // The running flag is claimed by FeedRepositorySyncKt.startSync itself, which sets
            // isRefreshing when it has authors to fetch and clears it when the fetch ends.
        }
        // startSync is called after the monitor is released, so no lock is held while the task is
        // handed off. This method only ever sets hasPendingSync to true.
        startSync(feedViewModel);
    }

    public static int readVarLength(ParsableBitArray bits, int i, int i1, int i2) {
        // Every width must be at most 31 for the masks below to work. For width 31, (1 << 31) - 1
        // is Integer.MAX_VALUE, while width 32 would shift by 0 and give a mask of 0. The result
        // of this check goes to xb3.y.
        Assertions.checkArgument(Math.max(Math.max(i, i1), i2) <= 31);
        // These are all-ones masks for the first two fields: a first field equal to i3, or a
        // second equal to i4, means the value continues into the next field.
        int i3 = (1 << i) - 1;
        int i4 = (1 << i1) - 1;
        com.google.common.math.IntMath.checkedAdd(com.google.common.math.IntMath.checkedAdd(i3, i4), 1 << i2);
        // -1 is returned whenever bits.bitsLeft() is smaller than the width about to be passed to bits.g,
        // so a short stream never yields a partial value.
        if (bits.bitsLeft() >= i) {
            int g = bits.readBits(i);
            if (g == i3) {
                if (bits.bitsLeft() < i1) {
                    return -1;
                }
                int g1 = bits.readBits(i1);
                // Field values are added, not joined. With widths 5, 8, 16: a first field of 7
                // returns 7; a first field of 31 then a second of 9 returns 40; 31, then 255, then
                // 100 returns 386.
                g += g1;
                if (g1 == i4) {
                    if (bits.bitsLeft() < i2) {
                        return -1;
                    }
                    return bits.readBits(i2) + g;
                }
            }
            return g;
        }
        return -1;
    }

    public static final String readAll(Reader reader) throws IOException {
        StringWriter writer = new StringWriter();
        // Copies in chunks of 8192 chars. The reader is not closed here, so the caller keeps
        // ownership of it.
        char[] cs = new char[8192];
        // Only a negative count ends the loop, so a read that returns 0 just loops again; an empty
        // reader yields an empty string.
        for (int read = reader.read(cs); read >= 0; read = reader.read(cs)) {
            writer.write(cs, 0, read);
        }
        String s = writer.toString();
        s.getClass();
        return s;
    }

    public static final Set getTrustSetWithoutBlocked(FeedRepository feedViewModel) {
        // Throws NullPointerException for a null model before any state is touched.
        feedViewModel.getClass();
        MutableStateFlow ja = feedViewModel.trustedPubkeys;
        // Unlike getVisibleTrustSet, there is no HavenConfig check, so a set is always built. An
        // empty Z0 still requests a sync, and the set is built from the current value either way.
        if (((Set) ja.getValue()).isEmpty()) {
            FeedUiUtilsKt.ensureSynced(feedViewModel);
        }
        TrustMap map = TrustMap.INSTANCE;
        // Same composition as getVisibleTrustSet: combine with f() first, then apply b().
        return map.withoutBlocked(map.web((Set) ja.getValue(), feedViewModel.followedPubkeys()), feedViewModel.blockedPubkeys());
    }

    public static int roundHalfAway(float f) {
        // Adds 0.5 or -0.5 by sign and truncates toward zero: 2.5 becomes 3, 2.4 becomes 2, -2.5
        // becomes -3 and -2.4 becomes -2. Under Java's narrowing rule, floats outside int range
        // saturate to Integer.MIN_VALUE or MAX_VALUE, and NaN becomes 0.
        return (int) (f + (f < 0.0F ? -0.5F : 0.5F));
    }

    public static void skipHeaderBits(ParsableBitArray bits) {
        // The fixed widths 3 and 8 go to bits.o first. Then two bits.readBit() results are taken back to
        // back before either conditional call, so both flags are read before the optional widths 5
        // and 6 are passed to bits.o, in that order.
        bits.skipBits(3);
        bits.skipBits(8);
        boolean f = bits.readBit();
        boolean f1 = bits.readBit();
        if (f) {
            bits.skipBits(5);
        }
        if (f1) {
            bits.skipBits(6);
        }
    }

    public static void parseBlocks(ParsableBitArray bits) {
        // A two-bit selector picks the layout: 0, 1, 2 or 3. For selector 3, the count is read and
        // nothing more is consumed.
        int g = bits.readBits(2);
        int i = 6;
        if (g == 0) {
            // Selector 0 carries no count; only the fixed width 6 is passed to bits.o.
            bits.skipBits(6);
            return;
        }
        int i1 = 5;
        // The item count is readVarLength with widths 5, 8 and 16, plus one, so a stored 0 means
        // one item. On a short stream readVarLength returns -1 and the count becomes 0: the
        // selector-1 skip gets width 0 and the selector-2 loop runs no iterations.
        int i2 = readVarLength(bits, 5, 8, 16) + 1;
        if (g == 1) {
            // Selector 1 items are a fixed 7 bits each, so 4 items pass 28 to bits.o.
            bits.skipBits(i2 * 7);
            return;
        }
        if (g == 2) {
            // One flag switches all three per-item parameters together: when set, the multiplier
            // is 1 with widths 7 and 8; when clear, the multiplier is 5 with widths 5 and 6.
            boolean f = bits.readBit();
            int i3;
            if (f) {
                i3 = 1;
            } else {
                i3 = 5;
            }
            if (f) {
                i1 = 7;
            }
            if (f) {
                i = 8;
            }
            for (int i4 = 0; i4 < i2; i4++) {
                int i5;
                // A set leading bit ends the item with a fixed 7-bit width passed to bits.o and a
                // value of 0.
                if (bits.readBit()) {
                    bits.skipBits(7);
                    i5 = 0;
                } else {
                    // Because of the &&, the i1-wide read happens only when the two-bit field is
                    // 3; bits.skipBit() follows only if that read times the multiplier is non-zero.
                    if (bits.readBits(2) == 3 && bits.readBits(i1) * i3 != 0) {
                        bits.skipBit();
                    }
                    // The main value is read at width i and scaled by the multiplier. With the
                    // flag clear, a raw 36 becomes 180, while a raw 7 becomes 35, which triggers
                    // the extra bits.skipBit() call.
                    i5 = bits.readBits(i) * i3;
                    if (i5 != 0 && i5 != 180) {
                        bits.skipBit();
                    }
                    bits.skipBit();
                }
                // For values other than 0 and 180, a set bit advances i4 one extra step, so that
                // item counts twice toward the total. When i5 is 0 or 180, the && stops before
                // bits.readBit() and no bit is taken.
                if (i5 != 0 && i5 != 180 && bits.readBit()) {
                    i4++;
                }
            }
        }
    }

    public static int sumArray(int[] is) {
        // Int addition wraps on overflow, so two Integer.MAX_VALUE entries sum to -2; an empty
        // array gives 0.
        int i = 0;
        for (int i1 : is) {
            i += i1;
        }
        return i;
    }

    public static void checkMainThread() {
        // Comparing the two loopers is the whole test. On any other thread ks0.k receives the
        // message, and the method returns normally only if that call does.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return;
        }
        throw new IllegalStateException("Must be called from the main thread.");
    }

    /** A row's gap of gapDp, then the weight (fill or not) that the next child takes. */
    private static LayoutWeightElement gapThenWeight(Modifier modifier, float gapDp, Composer composer, float weight, boolean fill) {
        SpacerKt.Spacer(SizeModifiers.width(modifier, gapDp), composer, 0);
        return new LayoutWeightElement(weight, fill);
    }

    public static final void UrlBar(InAppBrowserController controller, LayoutWeightElement d, Composer composer, int i) {
        composer.startRestartGroup(1998406555);
        // Builds the flag word. controller's code goes in bits 1-3, as 4 when composer.h is true
        // and 2 otherwise; d's code goes in bits 4-6, as 32 or 16 by composer.f. When both codes
        // are low and bit 0 is clear, (i1 & 0x13) equals 18 and composer.R gets false as its
        // second argument.
        int i1 = i | (composer.changedInstance(controller) ? 4 : 2) | (composer.changed(d) ? 32 : 16);
        if (composer.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
            Object o = composer.rememberedValue();
            Object a = Composer.Companion.getEmpty();
            if (o == a) {
                // The text state starts at null and is stored only once, so the first pass shows
                // controller.a rather than an empty field.
                o = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o);
            }
            MutableState an = (MutableState) o;
            FocusManager rn = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            String value = (String) an.getValue();
            // A non-null value in an wins over controller.a, so whatever an holds is shown until
            // an goes back to null.
            if (value == null) {
                value = (String) controller.currentUrl.getValue();
            }
            long l = TextUnits.sp(14);
            long c = AppColors.primaryText();
            TextStyle yq = TextMeasuring.textStyle(c, l, null);
            androidx.compose.foundation.text.KeyboardOptions sw = KeyboardOptionsValue.of(0, 5, 2, 113);
            // The Go key's AddressBarGo ties controller, rn and an together. It is rebuilt when
            // controller's code is 4, when composer.changedInstance(controller) is true, or when
            // composer.changedInstance(rn) is true; otherwise the stored instance is reused.
            boolean z = ((i1 & 0xe) == 4 || composer.changedInstance(controller)) | composer.changedInstance(rn);
            Object o1 = composer.rememberedValue();
            if (z || o1 == a) {
                o1 = new AddressBarGo(controller, rn, an);
                composer.updateRememberedValue(o1);
            }
            Function1 ov = (Function1) o1;
            androidx.compose.foundation.text.KeyboardActions qw = new androidx.compose.foundation.text.KeyboardActions(null, ov, null, null, null, null);
            long f = Colors.of(4280032286L);
            long f1 = Colors.of(4280032286L);
            long l1 = DrawHelpers.TRANSPARENT;
            long m1 = Colors.UNSPECIFIED;
            // material3's filled-field defaults for the theme's colour scheme and selection colours
            // (TextFieldDefaults.colors() reads both), copied with the bar's container and a
            // transparent indicator.
            TextFieldColors ql = TextFieldColorCopies.copy(androidx.compose.material3.TextFieldDefaults.INSTANCE.colors(composer, 0),
                    m1, m1, m1, m1, f, f1, m1, m1, m1, m1, null, l1, l1, m1, m1, m1, m1, m1, m1, m1, m1, m1, m1, m1,
                    m1, m1, m1, m1, m1, m1, m1, m1, m1, m1, m1, m1, m1, m1, m1, m1, m1, m1, m1);
            RoundedCornerShape nh = Shapes.rounded(10.0F);
            Modifier sf = SizeModifiers.height(d, 48.0F);
            Object o2 = composer.rememberedValue();
            if (o2 == a) {
                // Created only when the slot holds Composer.Companion.getEmpty(), since an itself is stored only once; the
                // same holds for the field's semantics (its fixed description, the first commit's x64 18) and the
                // TextSetter below. Leaving the bar drops the typed address (the
                // first commit's dq1 28).
                o2 = new AddressBarFocus(an);
                composer.updateRememberedValue(o2);
            }
            Modifier sf1 = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(sf, (Function1) o2);
            Object o3 = composer.rememberedValue();
            if (o3 == a) {
                o3 = new LabelSemantics("Address bar", (byte) 18);
                composer.updateRememberedValue(o3);
            }
            Modifier sf2 = SemanticsModifierKt.semantics(sf1, false, (Function1) o3);
            Object o4 = composer.rememberedValue();
            if (o4 == a) {
                o4 = new TextSetter(an, (byte) 29);
                composer.updateRememberedValue(o4);
            }
            // The field shows value, and next to it goes the TextSetter built around an, so
            // the field is paired with an rather than with controller.a.
            // material3's filled TextField in its R8-shortened form (readOnly, the icons, prefix,
            // suffix, supporting text, isError, the visual transformation and the interaction source
            // dropped, all at their defaults; the kept boolean is false for every caller, as for
            // ComposeCalls.outlinedTextFieldFull, so the bar is enabled and editable). Its 0 line
            // limits stand for the defaults, which a single line makes 1 and 1. The masks are laid
            // out for the library's 23 parameters, every argument uncertain.
            androidx.compose.material3.TextFieldKt.TextField(value, (Function1) o4, sf2, true, false, yq, BrowserChromeContent.ADDRESS_LABEL, null, null,
                    null, null, null, null, false, null, sw, qw, true, 0, 0, null, nh, ql, composer, 0, 0, 0,
                    (1 << 14) | (1 << 18) | (1 << 19) | (1 << 20));
        } else {
            composer.skipToGroupEnd();
        }
        // When composer.endRestartGroup() returns a scope, its d receives a restart block holding controller, d and the
        // original flag word i; when it returns null, nothing is stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                UrlBar(controller, d, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void SourceBadge(PageType kind, Function0 mv, Composer composer, int i) {
        composer.startRestartGroup(-108398163);
        // Only kind is coded, through its ordinal; mv gets no code, so whether (i1 & 0x13) equals
        // 18 depends on kind's code plus whatever bit 4 the caller passed in i.
        int i1 = i | (composer.changed(kind.ordinal()) ? 4 : 2);
        if (composer.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
            boolean z;
            // Everything below depends on this one boolean. Mesh selects the first long from
            // d70.f, the by6.H0 icon with its own tint, and the label Mesh. Every other kind, Web
            // included, selects the second set and the label Web.
            if (kind == PageType.Mesh) {
                z = true;
            } else {
                z = false;
            }
            long f = Colors.of(z ? 4280171050L : 4280953390L);
            RoundedCornerShape nh = Shapes.rounded(999.0F);
            Modifier.Companion n = Modifier.Companion;
            Modifier sf = Paddings.symmetric(Clickables.clickable(Backgrounds.background(n, f, nh), true, null, null, mv), 10.0F, 5.0F);
            boolean g = composer.changed(z);
            Object o = composer.rememberedValue();
            // The badge's semantics built from z (it reads as the page's source, "Mesh page" or "Web
            // page", as the source dialog's title does; the first commit's a74 2) are rebuilt when
            // composer.changed(z) is true or on the first pass; otherwise they are reused.
            if (g || o == Composer.Companion.getEmpty()) {
                o = new LabelSemantics(z ? "Mesh page" : "Web page", (byte) 2);
                composer.updateRememberedValue(o);
            }
            Modifier sf1 = SemanticsModifierKt.semantics(sf, false, (Function1) o);
            Alignment.Vertical z1 = Alignment.Companion.getCenterVertically();
            MeasurePolicy xh = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), z1, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap qi = composer.getCurrentCompositionLocalMap();
            Modifier sf2 = ComposedModifierKt.materializeModifier(composer, sf1);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, xh);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, qi);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, sf2);
            ImageVector ki = z ? androidx.compose.material.icons.filled.HubKt.getHub(Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.PublicKt.getPublic(Icons.Filled.INSTANCE);
            long l = z ? Colors.of(4286306447L) : AppColors.secondaryText();
            IconViews.icon(ki, null, SizeModifiers.size(n, 14.0F), l, composer, 432, 0);
            SpacerKt.Spacer(SizeModifiers.width(n, 4.0F), composer, 0);
            Texts.text(z ? "Mesh" : "Web", null, AppColors.primaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 24576, 0, 262122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSlotLambda2(kind, mv, i, (byte) 29));
        }
    }

    public static final void ToggleEffect(boolean z, Function0 mv, Composer composer, int i) {
        composer.startRestartGroup(-51483478);
        // z's code goes in bits 1-3, as 4 or 2; mv gets no code.
        int i1 = (composer.changed(z) ? 4 : 2) | i;
        int i2 = 0;
        if (composer.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
            Boolean b1 = z;
            // The uv7 that pairs z with mv is rebuilt only when z's code is 4 or the slot holds
            // Composer.Companion.getEmpty(); a new mv on its own does not rebuild it.
            int i3 = (i1 & 0xe) == 4 ? 1 : i2;
            Object o = composer.rememberedValue();
            if (i3 != 0 || o == Composer.Companion.getEmpty()) {
                o = new uv7(z, mv, null);
                composer.updateRememberedValue(o);
            }
            // q08.o receives the uv7 and the boxed z, so the same z is both inside the task and
            // passed beside it.
            EffectsKt.LaunchedEffect(b1, (Function2) o, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                ToggleEffect(z, mv, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void ProgressBar(float f, Composer composer, int i) {
        composer.startRestartGroup(1079013006);
        // Only f is coded, through composer.c; bit 0 and the test (i1 & 3) != 2 go to composer.R.
        int i1 = (composer.changed(f) ? 4 : 2) | i;
        if (composer.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            Modifier.Companion n = Modifier.Companion;
            Modifier sf = SizeModifiers.height(SizeModifiers.width(n, 60.0F), 4.0F);
            long c = Constants.defaultDuration;
            long b1 = Colors.withAlpha(0.3F, c);
            RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();
            Modifier sf1 = Backgrounds.background(sf, b1, a);
            MeasurePolicy nr = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap qi = composer.getCurrentCompositionLocalMap();
            Modifier sf2 = ComposedModifierKt.materializeModifier(composer, sf1);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, nr);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, qi);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, sf2);
            // f passes through cd3.r with bounds 0 and 1 before it reaches w39.f. The inner box
            // gets the full long c, where the outer track used c with 0.3 through f31.b.
            BoxKt.Box(Backgrounds.background(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(n, 1.0F), RangesKt.coerceIn(f, 0.0F, 1.0F)), c, a), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                ProgressBar(f, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void BrowserToolbar(InAppBrowserController controller, Function0 mv, Function1 ov, Function1 ov1, Composer composer,
            int i) {
        // controller.a and controller.c are read several times below, each time through
        // getValue(), so each read sees the value current at that point.
        MutableState a = controller.currentUrl;
        MutableState c = controller.pageType;
        // These getClass() calls throw NullPointerException for a null mv, ov or ov1 before
        // composer.d0 is reached.
        mv.getClass();
        ov.getClass();
        ov1.getClass();
        composer.startRestartGroup(-929209669);
        int i1;
        // Four argument codes: controller in bits 1-3, mv in 4-6, ov in 7-9 and ov1 in 10-12, each
        // the higher value when composer.h is true. The mask 0x493 keeps bit 0 plus one bit per
        // slot, and 1170 = 2 + 16 + 128 + 1024 is the all-low pattern.
        boolean z = ((i1 = i | (composer.changedInstance(controller) ? 4 : 2) | (composer.changedInstance(mv) ? 32 : 16)
                | (composer.changedInstance(ov) ? 256 : 128) | (composer.changedInstance(ov1) ? 2048 : 1024)) & 0x493) != 1170;
        if (composer.shouldExecute(z, i1 & 1)) {
            Object o = composer.rememberedValue();
            Object a1 = Composer.Companion.getEmpty();
            if (o == a1) {
                // an starts false and is stored only once. SourceBadge gets a BooleanSetter (true) built around
                // it, and the same an later decides whether the second my8.a block is emitted, so
                // the badge and that block share this state.
                o = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o);
            }
            MutableState an = (MutableState) o;
            int i2 = i1 & 0xe;
            // ne2 pairs controller with mv. It is rebuilt when controller's code is 4, when
            // composer.changedInstance(controller) is true, or when mv's code is 32.
            int i3 = (i2 != 4 && !composer.changedInstance(controller) ? 0 : 1) | ((i1 & 0x70) == 32 ? 1 : 0);
            Object o1 = composer.rememberedValue();
            if (i3 != 0 || o1 == a1) {
                o1 = new DispatchingLambda2(controller, mv, (byte) 24);
                composer.updateRememberedValue(o1);
            }
            // gk.a is called first, before any layout node is opened, with false and that ne2.
            BackHandlerKt.BackHandler(false, (Function0) o1, composer, 0, 1);
            Modifier.Companion n = Modifier.Companion;
            Modifier sf = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(Backgrounds.background(SizeKt.fillMaxSize(n, 1.0F), AppColors.background(), RectangleShapeKt.getRectangleShape())));
            MeasurePolicy b1 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap qi = composer.getCurrentCompositionLocalMap();
            Modifier sf1 = ComposedModifierKt.materializeModifier(composer, sf);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean z1 = composer.getInserting();
            Function0 f0 = ComposeUiNode.Companion.getConstructor();
            if (z1) {
                composer.createNode(f0);
            } else {
                composer.useNode();
            }
            Function2 z2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(z2, composer, b1);
            Function2 z3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(z3, composer, qi);
            Integer integer = hashCode;
            Function2 z4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(z4, composer, integer);
            BatchWorker.scheduleRecompose(composer);
            Function2 z5 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(z5, composer, sf1);
            Modifier sf2 = Paddings.symmetric(SizeKt.fillMaxWidth(n, 1.0F), 8.0F, 4.0F);
            Alignment.Vertical z6 = Alignment.Companion.getCenterVertically();
            MeasurePolicy xh = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), z6, composer, 48);
            int hashCode1 = composer.getCompoundKeyHash();
            CompositionLocalMap qi1 = composer.getCurrentCompositionLocalMap();
            Modifier sf3 = ComposedModifierKt.materializeModifier(composer, sf2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(f0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(z2, composer, xh);
            NodeUpdater.set(z3, composer, qi1);
            NodeUpdater.set(z4, composer, Integer.valueOf(hashCode1));
            NodeUpdater.set(z5, composer, sf3);
            // i1 >> 3 & 0xe moves mv's code from bits 4-6 into bits 1-3, the slot of sw1.l's first
            // argument, so 32 becomes 4 and 16 becomes 2; 0x30000000 is then OR-ed in.
            ButtonKt.TextButton(mv, null, false, null, null, null, null, null, null, (Function3) new ActionLabelContent((byte) 0), composer, i1 >> 3 & 0xe | 0x30000000, 510);
            PageType value = (PageType) c.getValue();
            Object o2 = composer.rememberedValue();
            if (o2 == a1) {
                o2 = new BooleanSetter(an, (byte) 0);
                composer.updateRememberedValue(o2);
            }
            SourceBadge(value, (Function0) o2, composer, 48);
            // UrlBar gets controller's code (2 or 4) with bit 3 set, so its own flag word starts
            // from that value rather than from zero.
            UrlBar(controller, gapThenWeight(n, 6.0F, composer, 1.0F, true), composer, 8 | i2);
            int i4 = i2 != 4 && !composer.changedInstance(controller) ? 0 : 1;
            Object o3 = composer.rememberedValue();
            if (i4 != 0 || o3 == a1) {
                BrowserActionReference t = new BrowserActionReference(0, controller, InAppBrowserController.class, "reloadOrStop", "reloadOrStop()V", 0,
                        (byte) 7);
                composer.updateRememberedValue(t);
                o3 = t;
            }
            // reloadOrStop is bound through a t74 that is rebuilt under the same controller test
            // as the other bindings; its icon content is an ol4 with tag 0 built around
            // controller.
            IconButtonKt.IconButton((Function0) (KFunction) o3, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1984536387, true, new NavActions(controller, (byte) 0), composer, 0), composer, 1572864, 62);
            composer.endNode();
            // controller.d decides whether rz7.c is emitted. Each branch calls b0 with its own key
            // and ends with one p(false), so every path makes the same number of paired calls.
            if ((Boolean) controller.loading.getValue()) {
                composer.startReplaceGroup(-1988991028);
                int i5 = i2 != 4 && !composer.changedInstance(controller) ? 0 : 1;
                Object o4 = composer.rememberedValue();
                if (i5 != 0 || o4 == a1) {
                    // The bar's progress is the controller's load progress, read on every frame.
                    o4 = (Function0<Float>) () -> controller.progress.getFloatValue();
                    composer.updateRememberedValue(o4);
                }
                ComposeCalls.linearProgress((Function0) o4, SizeModifiers.height(SizeKt.fillMaxWidth(n, 1.0F), 2.0F), 0L, 0L, 0, 0.0F, null, composer, 48, 124);
            } else {
                composer.startReplaceGroup(-1529080739);
            }
            composer.endReplaceGroup();
            // A non-null controller.h is shown as a text line under the top row; a null value only
            // opens and closes an empty b0/p pair.
            String value1 = (String) controller.pendingUrl.getValue();
            if (value1 == null) {
                composer.startReplaceGroup(-1529049058);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1529049057);
                long f = AppColors.secondaryText();
                long l = TextUnits.sp(13);
                Texts.text(value1, Paddings.symmetric(SizeKt.fillMaxWidth(n, 1.0F), 16.0F, 4.0F), f, l, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 24624, 0, 262120);
                composer.endReplaceGroup();
            }
            Modifier sf4 = SizeKt.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F);
            MeasurePolicy nr = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap qi2 = composer.getCurrentCompositionLocalMap();
            Modifier sf5 = ComposedModifierKt.materializeModifier(composer, sf4);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(f0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(z2, composer, nr);
            NodeUpdater.set(z3, composer, qi2);
            NodeUpdater.set(z4, composer, Integer.valueOf(hashCode2));
            NodeUpdater.set(z5, composer, sf5);
            int i5 = i2 != 4 && !composer.changedInstance(controller) ? 0 : 1;
            Object o4 = composer.rememberedValue();
            if (i5 != 0 || o4 == a1) {
                // The view factory hands AndroidView the controller's own WebView.
                o4 = (Function1<android.content.Context, android.webkit.WebView>) context -> controller.webView;
                composer.updateRememberedValue(o4);
            }
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((Function1) o4, SizeKt.fillMaxSize(n, 1.0F), null, composer, 48, 4);
            composer.endNode();
            Modifier sf7 = Paddings.symmetric(SizeKt.fillMaxWidth(n, 1.0F), 8.0F, 0.0F);
            MeasurePolicy xh1 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), composer, 6);
            int hashCode3 = composer.getCompoundKeyHash();
            CompositionLocalMap qi3 = composer.getCurrentCompositionLocalMap();
            Modifier sf8 = ComposedModifierKt.materializeModifier(composer, sf7);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(f0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(z2, composer, xh1);
            NodeUpdater.set(z3, composer, qi3);
            NodeUpdater.set(z4, composer, Integer.valueOf(hashCode3));
            NodeUpdater.set(z5, composer, sf8);
            int i6 = i2 != 4 && !composer.changedInstance(controller) ? 0 : 1;
            Object o5 = composer.rememberedValue();
            if (i6 != 0 || o5 == a1) {
                BrowserActionReference t = new BrowserActionReference(0, controller, InAppBrowserController.class, "goBack", "goBack()V", 0, (byte) 8);
                composer.updateRememberedValue(t);
                o5 = t;
            }
            // goBack and goForward are enabled by controller.f and controller.g respectively, both
            // read fresh on every pass.
            IconButtonKt.IconButton((Function0) (KFunction) o5, null, (Boolean) controller.canGoBack.getValue(), null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2141061332, true, new NavActions(controller, (byte) 1), composer, 0), composer, 1572864, 58);
            int i7 = i2 != 4 && !composer.changedInstance(controller) ? 0 : 1;
            Object o6 = composer.rememberedValue();
            if (i7 != 0 || o6 == a1) {
                BrowserActionReference t = new BrowserActionReference(0, controller, InAppBrowserController.class, "goForward", "goForward()V", 0, (byte) 9);
                composer.updateRememberedValue(t);
                o6 = t;
            }
            IconButtonKt.IconButton((Function0) (KFunction) o6, null, (Boolean) controller.canGoForward.getValue(), null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1834352661, true, new NavActions(controller, (byte) 2), composer, 0), composer, 1572864, 58);
            int i8 = (i2 != 4 && !composer.changedInstance(controller) ? 0 : 1) | ((i1 & 0x380) == 256 ? 1 : 0);
            Object o7 = composer.rememberedValue();
            if (i8 != 0 || o7 == a1) {
                // The button hands the current page's URL to ov.
                o7 = (Function0<Unit>) () -> {
                    ov.invoke(controller.currentUrl.getValue());
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(o7);
            }
            Function0 mv1 = (Function0) o7;
            String value2 = (String) a.getValue();
            // The expression is true exactly when value2.length() > 0: "" disables this button,
            // and any non-empty string enables it.
            IconButtonKt.IconButton(mv1, null, (value2.length() <= 0 ? null : value2) != null, null, null, null, (Function2) BrowserChromeContent.SHARE_ICON, composer, 1572864, 58);
            String value3 = (String) a.getValue();
            // value3 is kept only when the kind is Web and UrlUtils.resolve(value3, true) returns a WebUrl;
            // otherwise it becomes null. A null value3 disables the last button and is also what
            // its action captures, and a Mesh kind always makes it null.
            if ((PageType) c.getValue() != PageType.Web || !(UrlUtils.resolve(value3, true) instanceof WebUrl)) {
                value3 = null;
            }
            // The action is rebuilt when composer.changed(value3) is true or when ov1's code in bits 10-12 is
            // 2048.
            boolean z7 = composer.changed(value3) | (i1 & 0x1c00) == 2048;
            Object o8 = composer.rememberedValue();
            if (z7 || o8 == a1) {
                String openUrl = value3;
                o8 = (Function0<Unit>) () -> {
                    ov1.invoke(openUrl);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(o8);
            }
            IconButtonKt.IconButton((Function0) o8, null, value3 != null, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1960412077, true, new BrowserChromeContent(value3, (byte) 2), composer, 0), composer, 1572864, 58);
            composer.endNode();
            // These two p(true) calls close, in order, the navigation row and then the outer
            // column; those are the two f0() calls still open at this point.
            composer.endNode();
            String value4 = (String) controller.lastError.getValue();
            boolean z8;
            // z8 ends up true on both branches of this null check; only the connection-kind test
            // below can make it false.
            if (value4 == null) {
                composer.startReplaceGroup(-1018488240);
                composer.endReplaceGroup();
                z8 = true;
            } else {
                composer.startReplaceGroup(-1018488239);
                int i9 = i2 != 4 && !composer.changedInstance(controller) ? 0 : 1;
                Object o9 = composer.rememberedValue();
                if (i9 == 0 && o9 != a1) {
                    z8 = true;
                } else {
                    z8 = true;
                    o9 = new BooleanSetter(controller.lastError, (byte) 8);
                    composer.updateRememberedValue(o9);
                }
                // When controller.lastError is non-null, an alert dialog is emitted whose dismissal clears
                // lastError (the BooleanSetter, its first argument), with value4 as its text.
                ComposeCalls.alertDialog((Function0) o9, ComposableLambdaKt.rememberComposableLambda(126596401, true, new NavActions(controller, (byte) 3), composer, 0), null,
                        ComposableLambdaKt.rememberComposableLambda(-142568977, true, new NavActions(controller, (byte) 4), composer, 0), BrowserChromeContent.ERROR_TITLE,
                        ComposableLambdaKt.rememberComposableLambda(-546317044, true, (Function2<Composer, Integer, Unit>) (tc, tchanged) -> {
                            // The dialog's text is the error message itself.
                            if (tc.shouldExecute((tchanged & 3) != 2, tchanged & 1)) {
                                Texts.text(value4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tc, 0, 0, 262142);
                            } else {
                                tc.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }, composer, 0), null, 0L, 0L, 0L, 0L, null, composer,
                        1772592, 16276);
                composer.endReplaceGroup();
            }
            if ((Boolean) an.getValue()) {
                composer.startReplaceGroup(-1017963502);
                // z8 is therefore true exactly when the kind is Mesh: a Web kind gives false to
                // both n6 instances below.
                if ((PageType) c.getValue() != PageType.Mesh) {
                    z8 = false;
                }
                Object o9 = composer.rememberedValue();
                MutableState an1;
                if (o9 == a1) {
                    // The BooleanSetter (false) built around an is stored only once. an1 is just another
                    // name for an, so the same state reaches both the setter and the dialog's OK button (DismissButton).
                    o9 = new BooleanSetter(an1 = an, (byte) 1);
                    composer.updateRememberedValue(o9);
                } else {
                    an1 = an;
                }
                ComposeCalls.alertDialog((Function0) o9, ComposableLambdaKt.rememberComposableLambda(1092702792, true, new DismissButton(an1, (byte) 22), composer, 0), null, null,
                        ComposableLambdaKt.rememberComposableLambda(1272823372, true, new ActionPrompt((byte) 6, z8), composer, 0),
                        ComposableLambdaKt.rememberComposableLambda(-829630131, true, new ActionPrompt((byte) 7, z8), composer, 0), null, 0L, 0L, 0L, 0L, null, composer,
                        1769526, 16284);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1017266777);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block receives i rather than i1, so it keeps the flag word as the caller passed it, along
        // with all four arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                BrowserToolbar(controller, mv, ov, ov1, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void VerticalGrid(GridCells f, Modifier sf, LazyGridState h, PaddingValues kb, Arrangement.Vertical ix1, Arrangement.Horizontal gx1, FlingBehavior mk, boolean z, OverscrollEffect el1,
            Function1 ov, Composer composer, int i, int i1) {
        composer.startRestartGroup(-2072102870);
        // i1 is a mask of defaulted arguments, not a flag word: bit 2 stands for sf, 4 for h, 8
        // for kb, 0x20 for Arrangement.Vertical and 0x40 for Arrangement.Horizontal. A defaulted argument gets a fixed code without a
        // composer check; for example, a defaulted sf sets 0x30 in its slot.
        int i2 = i | (composer.changed(f) ? 4 : 2);
        int i3 = i1 & 2;
        Modifier sf1;
        if (i3 != 0) {
            i2 |= 0x30;
            sf1 = sf;
        } else if ((i & 0x30) == 0) {
            sf1 = sf;
            i2 |= composer.changed(sf) ? 32 : 16;
        } else {
            sf1 = sf;
        }
        int i4;
        LazyGridState h1;
        // h is coded only when its default bit is clear. A defaulted h gets 128, and its whole
        // slot is cleared later with ~0x380.
        if ((i1 & 4) == 0) {
            h1 = h;
            if (composer.changed(h)) {
                i4 = 256;
            } else {
                i4 = 128;
            }
        } else {
            h1 = h;
            i4 = 128;
        }
        int i5 = i2 | i4;
        int i6 = i1 & 8;
        int i7;
        PaddingValues kb1;
        if (i6 != 0) {
            i7 = i5 | 0xc00;
            kb1 = kb;
        } else {
            kb1 = kb;
            i7 = i5 | (composer.changed(kb) ? 2048 : 1024);
        }
        // 0x6000 is set in the next slot unconditionally, with no composer check.
        int i8 = i7 | 0x6000;
        Arrangement.Vertical ix2;
        if ((i & 0x30000) == 0) {
            int i9;
            if ((i1 & 0x20) == 0) {
                ix2 = ix1;
                if (composer.changed(ix1)) {
                    i9 = 131072;
                } else {
                    i9 = 65536;
                }
            } else {
                ix2 = ix1;
                i9 = 65536;
            }
            i8 |= i9;
        } else {
            ix2 = ix1;
        }
        int i9 = i1 & 0x40;
        Arrangement.Horizontal gx2;
        if (i9 != 0) {
            i8 |= 0x180000;
            gx2 = gx1;
        } else if ((i & 0x180000) == 0) {
            gx2 = gx1;
            i8 |= composer.changed(gx1) ? 1048576 : 524288;
        } else {
            gx2 = gx1;
        }
        // 0x16400000 sets fixed codes in the upper slots without consulting the composer; ov is
        // coded separately, into i11, as 4 or 2.
        int i10 = i8 | 0x16400000;
        int i11;
        if (composer.changedInstance(ov)) {
            i11 = 4;
        } else {
            i11 = 2;
        }
        int i12 = 1;
        OverscrollEffect el2;
        FlingBehavior mk1;
        // The body is skipped only when every slot in i10 matches 306783378 and ov's code in i11
        // is the low value 2.
        if (composer.shouldExecute((i10 & 0x12492493) != 306783378 || (i11 & 3) != 2, i10 & 1)) {
            composer.startDefaults();
            Object a = Composer.Companion.getEmpty();
            int i13;
            // When bit 0 of i is set and composer.getDefaultsInvalid() is false, the caller's values are kept as
            // passed, U() is called, and the slots of a defaulted h and Arrangement.Vertical are cleared. In both
            // branches 0x8e3fffff then clears bits 22-24 and 28-30.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i1 & 4) != 0) {
                    i10 &= ~0x380;
                }
                i13 = ((i1 & 0x20) != 0 ? i10 & ~0x70000 : i10) & 0x8e3fffff;
                mk1 = mk;
                el2 = el1;
            } else {
                // Otherwise each default bit picks its fallback: Modifier.Companion, k35.a(0, 3, composer), an
                // ob7 of four zeros, Arrangement.INSTANCE.getTop() and Arrangement.INSTANCE.getStart(). This branch also assigns mk, OverscrollEffect and z
                // whatever i1 holds: mk becomes the stored h52, OverscrollEffect becomes aa7.b(composer) and z
                // becomes true.
                sf1 = i3 != 0 ? Modifier.Companion : sf1;
                if ((i1 & 4) != 0) {
                    h1 = ComposeCalls.rememberLazyGridState(0, 0, composer, 0, 3);
                    i10 &= ~0x380;
                }
                kb1 = i6 != 0 ? Paddings.paddingValues(0.0F, 0.0F, 0.0F, 0.0F) : kb1;
                if ((i1 & 0x20) != 0) {
                    ix2 = Arrangement.INSTANCE.getTop();
                    i10 &= ~0x70000;
                }
                if (i9 != 0) {
                    gx2 = Arrangement.INSTANCE.getStart();
                }
                // foundation's ScrollableDefaults.flingBehavior() (this was a copy of it: the
                // remembered spline-based decay, and a DefaultFlingBehavior over it, remembered
                // again whenever the decay changes, so a new decay replaces the stored behavior).
                FlingBehavior h3 = androidx.compose.foundation.gestures.ScrollableDefaults.INSTANCE.flingBehavior(composer, 0);
                el2 = OverscrollKt.rememberOverscrollEffect(composer, 0);
                i13 = i10 & 0x8e3fffff;
                mk1 = h3;
                z = true;
            }
            composer.endDefaults();
            // Packs two codes for the rebuild test. f's code stays in bits 1-3, and Arrangement.Horizontal's code,
            // held in bits 19-21 of i13, is shifted down by 15 into bits 4-6; for example, a Arrangement.Horizontal
            // code of 0x100000 becomes 0x20.
            // foundation's LazyVerticalGrid (this was a copy of it: the column slots remembered
            // from f and the horizontal arrangement, then its internal LazyGrid with every
            // resolved value). i13 already holds each code in the library's own slot (f, sf, h,
            // kb, a fixed reverseLayout = false, the two arrangements, mk, z, el), and i11 holds
            // ov's, its content; every default is resolved above, so the default mask is 0.
            androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(f, sf1, h1, kb1, false, ix2, gx2, mk1, z, el2, ov, composer,
                    i13, i11, 0);
        } else {
            composer.skipToGroupEnd();
            mk1 = mk;
            el2 = el1;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved values, so it holds sf1, h1, kb1 and the rest rather than
            // the original arguments, together with i and i1 as passed.
            Modifier sfR = sf1;
            LazyGridState hR = h1;
            PaddingValues kbR = kb1;
            Arrangement.Vertical ixR = ix2;
            Arrangement.Horizontal gxR = gx2;
            FlingBehavior mkR = mk1;
            OverscrollEffect elR = el2;
            boolean zR = z;
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                VerticalGrid(f, sfR, hR, kbR, ixR, gxR, mkR, zR, elR, ov, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1), i1);
                return Unit.INSTANCE;
            });
        }
    }

    public static final void IconRow(String s, ImageVector ki, long l, String s1, Function0 mv, Composer composer, int i) {
        String s2 = s;
        composer.startRestartGroup(-1252940296);
        // Five codes: s in bits 1-3, ki in 4-6, l in 7-9, s1 in 10-12 and mv in 13-15. With mask
        // 0x2493, the all-low pattern is 9362 = 2 + 16 + 128 + 1024 + 8192.
        int i1 = i | (composer.changed(s) ? 4 : 2) | (composer.changed(ki) ? 32 : 16) | (composer.changed(l) ? 256 : 128)
                | (composer.changed(s1) ? 2048 : 1024) | (composer.changedInstance(mv) ? 16384 : 8192);
        if (composer.shouldExecute((i1 & 0x2493) != 9362, i1 & 1)) {
            Alignment.Vertical z = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical hx1 = Arrangements.spacedBy(5.0F);
            Modifier.Companion n = Modifier.Companion;
            Modifier sf = Clickables.clickable(Backgrounds.background(ClipKt.clip(SizeModifiers.height(n, 26.0F), RoundedCornerShapeKt.getCircleShape()), Colors.withAlpha(0.1F, AppColors.secondaryText()), RectangleShapeKt.getRectangleShape()), true, null, 0, mv);
            // The row reads as s1 (its description), rebuilt only when s1's code is 2048; a new s on its own
            // does not rebuild it.
            int i2 = (i1 & 0x1c00) == 2048 ? 1 : 0;
            Object o = composer.rememberedValue();
            if (i2 != 0 || o == Composer.Companion.getEmpty()) {
                o = new DescriptionSemantics(s1, (byte) 27);
                composer.updateRememberedValue(o);
            }
            Modifier sf1 = Paddings.symmetric(SemanticsModifierKt.semantics(sf, true, (Function1) o), 10.0F, 0.0F);
            MeasurePolicy xh = RowKt.rowMeasurePolicy(hx1, z, composer, 54);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap qi = composer.getCurrentCompositionLocalMap();
            Modifier sf2 = ComposedModifierKt.materializeModifier(composer, sf1);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, xh);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, qi);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, sf2);
            // i1 >> 3 & 0xe moves ki's code into bits 1-3, and i1 << 3 & 0x1c00 moves l's code
            // from bits 7-9 into 10-12, matching hg4.a's first and fourth parameters; 0x1b0 adds
            // fixed codes for the two in between.
            IconViews.icon(ki, null, SizeModifiers.size(n, 11.0F), l, composer, i1 >> 3 & 0xe | 0x1b0 | i1 << 3 & 0x1c00, 0);
            // getClass() throws for a null s first. A 40-character label becomes its first 15
            // characters, the ellipsis and its last 14, which is 30 characters in all; a label of
            // exactly 30 characters is shown whole.
            s.getClass();
            // Long labels keep their first 15 and last 14 characters around an ellipsis.
            Texts.text(s.length() <= 30 ? s2 : StringsKt.take(s, 15) + "\u2026" + StringsKt.takeLast(s, 14), null, Colors.withAlpha(0.8F, AppColors.primaryText()),
                    TextUnits.sp(12), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960,
                    241578);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                IconRow(s, ki, l, s1, mv, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // The account's menu button: import from a file, export (qf3.b) and add by key (v60.a).
    public static final void AccountSection(boolean z, Function0 mv, Function1 ov, Function1 ov1, Function2 cw, boolean z1, Function1 ov2, Function1 ov4,
            Function1 ov5, Composer composer, int i) {
        // Null checks on all seven function arguments run before the composer is touched.
        mv.getClass();
        ov.getClass();
        ov1.getClass();
        cw.getClass();
        ov2.getClass();
        ov4.getClass();
        ov5.getClass();
        composer.startRestartGroup(1941751186);
        // Codes for z, mv, ov1, cw, z1, ov2, ov4 and ov5 in their slots. ov, the third argument,
        // gets no code, so bits 7-9 stay as the caller passed them in i. 38347922 is the all-low
        // pattern for the mask 0x2492493.
        int i1 = i | (composer.changed(z) ? 4 : 2) | (composer.changedInstance(mv) ? 32 : 16) | (composer.changedInstance(ov1) ? 2048 : 1024)
                | (composer.changedInstance(cw) ? 16384 : 8192) | (composer.changed(z1) ? 131072 : 65536)
                | (composer.changedInstance(ov2) ? 1048576 : 524288) | (composer.changedInstance(ov4) ? 8388608 : 4194304)
                | (composer.changed(ov5) ? 67108864 : 33554432);
        if (composer.shouldExecute((0x2492493 & i1) != 38347922, i1 & 1)) {
            AppColors ay = (AppColors) composer.consume(AppTheme.localColors);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object o = composer.rememberedValue();
            Object a = Composer.Companion.getEmpty();
            // xk comes from EffectsKt.rememberCoroutineScope(null, composer, 0, 1) and is stored only once; it is captured later by qo2.
            if (o == a) {
                o = EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
                composer.updateRememberedValue(o);
            }
            CoroutineScope xk = (CoroutineScope) o;
            // Three separate booleans start false and are each stored once. an decides whether
            // bm.a is shown, an1 decides the qf3.b block, and an2 decides the v60.a block; all
            // three are also handed to e45.
            Object o1 = composer.rememberedValue();
            if (o1 == a) {
                o1 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o1);
            }
            MutableState an = (MutableState) o1;
            Object o2 = composer.rememberedValue();
            if (o2 == a) {
                o2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o2);
            }
            MutableState an1 = (MutableState) o2;
            Object o3 = composer.rememberedValue();
            if (o3 == a) {
                o3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o3);
            }
            MutableState an2 = (MutableState) o3;
            androidx.activity.result.contract.ActivityResultContracts.OpenDocument da1 = new androidx.activity.result.contract.ActivityResultContracts.OpenDocument();
            int i2 = (i1 & 0x1c00) == 2048 ? 1 : 0;
            Object o4 = composer.rememberedValue();
            if (i2 != 0 || o4 == a) {
                o4 = new dl1(ov1, (byte) 6);
                composer.updateRememberedValue(o4);
            }
            // jo is built from the file picker's contract and a dl1 around ov1; the dl1 is rebuilt only when
            // ov1's code is 2048, and jo ends up inside e45's content.
            androidx.activity.compose.ManagedActivityResultLauncher jo = ComposeCalls.rememberLauncher(da1, (Function1) o4, composer, 0);
            MeasurePolicy nr = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap qi = composer.getCurrentCompositionLocalMap();
            Modifier sf = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, nr);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, qi);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, sf);
            // The first button is enabled only when z is false.
            boolean z2 = !z;
            int i3 = (i1 & 0x70) == 32 ? 1 : 0;
            Object o5 = composer.rememberedValue();
            // wp2 pairs mv with an and is rebuilt when mv's code is 32.
            if (i3 != 0 || o5 == a) {
                o5 = new wp2(mv, an, (byte) 6);
                composer.updateRememberedValue(o5);
            }
            IconButtonKt.IconButton((Function0) o5, null, z2, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1030760558, true, new vo1(z, ay, (byte) 10), composer, 0), composer, 1572864, 58);
            boolean booleanValue = (Boolean) an.getValue();
            Object o6 = composer.rememberedValue();
            if (o6 == a) {
                o6 = new BooleanSetter(an, (byte) 1);
                composer.updateRememberedValue(o6);
            }
            ComposeCalls.dropdownMenu(booleanValue, (Function0) o6, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(1697209543, true, new e45(jo, an, an1, an2), composer, 0), composer, 48, 2044);
            boolean z3 = true;
            composer.endNode();
            if ((Boolean) an1.getValue()) {
                composer.startReplaceGroup(2092454314);
                // qo2 is rebuilt when z1's code is 131072, cw's is 16384 or ov4's is 8388608, or
                // when composer.h reports xk or context; z3 only turns the ov4 test into a
                // boolean.
                boolean z4 = (i1 & 0x70000) == 131072 | composer.changedInstance(xk) | composer.changedInstance(context) | (i1 & 0xe000) == 16384
                        | ((i1 & 0x1c00000) != 8388608 ? false : z3);
                Object o7 = composer.rememberedValue();
                MutableState an3;
                if (!z4 && o7 != a) {
                    an3 = an1;
                } else {
                    // qo2 captures z1, ov, xk, an1, cw, ov4 and context; on both branches an3 is
                    // just another name for an1.
                    o7 = new qo2(z1, ov, xk, an3 = an1, cw, ov4, context);
                    composer.updateRememberedValue(o7);
                }
                Function1 ov6 = (Function1) o7;
                Object o8 = composer.rememberedValue();
                if (o8 == a) {
                    o8 = new BooleanSetter(an3, (byte) 1);
                    composer.updateRememberedValue(o8);
                }
                Function0 mv1 = (Function0) o8;
                int i4 = i1 >> 9;
                // i1 >> 9 shifts z1's code from bits 16-18 into 7-9 and ov2's code from 19-21 into
                // 10-12, matching qf3.b's third and fourth parameters; 0x30 gives a fixed code for
                // the BooleanSetter in the second.
                qf3.b(ov6, mv1, z1, ov2, composer, i4 & 0x380 | 0x30 | i4 & 0x1c00);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2093413392);
                composer.endReplaceGroup();
            }
            if ((Boolean) an2.getValue()) {
                composer.startReplaceGroup(2093437262);
                Object o7 = composer.rememberedValue();
                if (o7 == a) {
                    o7 = new BooleanSetter(an2, (byte) 1);
                    composer.updateRememberedValue(o7);
                }
                Function0 mv1 = (Function0) o7;
                Object o8 = composer.rememberedValue();
                if (o8 == a) {
                    o8 = new s4(ov, an2, (byte) 3);
                    composer.updateRememberedValue(o8);
                }
                // i1 >> 18 & 0x380 moves ov5's code from bits 25-27 into bits 7-9, its place as
                // v60.a's third argument, and 6 gives the BooleanSetter a fixed code.
                v60.a(mv1, (Function1) o8, ov5, composer, i1 >> 18 & 0x380 | 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2093685200);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block records the flag word i as passed, along with the other nine arguments, ov
            // included.
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                AccountSection(z, mv, ov, ov1, cw, z1, ov2, ov4, ov5, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // The setup route's "New to Nostr Vault?" step (NavHostContent's "setup" case): the device-link panel
    // (SetupWizardSteps.SetupLinkPanel) while a link runs, otherwise the two ways in: bring the notes from the relays
    // (SetupWizardSteps.bringNotesFromRelays) or copy from another vault (DeviceLinkViewModel.startLinking).
    public static final void SetupWizardScreen(OnboardingViewModel setupViewModel, Function0 mv, DeviceLinkViewModel x,
            Composer composer, int i) {
        mv.getClass();
        composer.startRestartGroup(10713396);
        // x's slot is filled with 128 without asking the composer; both branches later clear it
        // with ~0x380.
        int i1 = i | (composer.changedInstance(setupViewModel) ? 4 : 2) | (composer.changedInstance(mv) ? 32 : 16) | 0x80;
        DeviceLinkViewModel x1;
        if (composer.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            composer.startDefaults();
            int i2;
            // The caller's x is used only when bit 0 of i is set and composer.getDefaultsInvalid() is false; on
            // every other pass the model is looked up.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i2 = i1 & ~0x380;
                x1 = x;
            } else {
                androidx.lifecycle.ViewModelStoreOwner owner = ComposeCalls.viewModelStoreOwner(composer);
                // With no owner, ks0.k receives the message, and the method returns before
                // composer.endDefaults() and before anything is stored in scope.d.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory jna = ComposeCalls.hiltViewModelFactory(owner, owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null, composer);
                CreationExtras gl = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The model comes from hna.b, keyed by the DeviceLinkViewModel class, using the
                // owner, a factory from p83.J over the owner's store, and the extras from nna.a.
                x1 = (DeviceLinkViewModel) ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(DeviceLinkViewModel.class), owner, null, jna, gl, composer);
                i2 = i1 & ~0x380;
            }
            composer.endDefaults();
            State ga = SnapshotStateKt.collectAsState(x1.getSubscription(), null, composer, 0, 1);
            // x1.l's state (the view model's raw link states, eventsFlow) picks the layout. LinkIdle
            // (i87.a) draws only the column below. LinkRelayFallback draws the link panel
            // and then the column as well. Any other state draws only the link panel and returns early,
            // storing a restart block in scope.d when there is a scope.
            if (!Intrinsics.areEqual(ga.getValue(), LinkIdle.INSTANCE)) {
                composer.startReplaceGroup(1335530732);
                SetupWizardSteps.SetupLinkPanel(setupViewModel, mv, x1, composer, i2 & 0xe | 8 | i2 & 0x70 | 0x200);
                if (!Intrinsics.areEqual(ga.getValue(), LinkRelayFallback.INSTANCE)) {
                    composer.endReplaceGroup();
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.updateScope(new TwoArgAction(setupViewModel, mv, x1, i, (byte) 0));
                        return;
                    }
                    return;
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1335655662);
                composer.endReplaceGroup();
            }
            Alignment.Horizontal ma = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy b1 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ma, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap qi = composer.getCurrentCompositionLocalMap();
            Modifier.Companion n = Modifier.Companion;
            Modifier sf = ComposedModifierKt.materializeModifier(composer, n);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, b1);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, qi);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, sf);
            Texts.text("New to Nostr Vault?", null, AppColors.primaryText(), TextUnits.sp(24), null, FontWeight.Companion.getSemiBold(), null, 0L, null, TextAlignValue.of(3), 0L, 0,
                    false, 0, 0, null, composer, 1597446, 0, 261034);
            long c2 = ComposeCompositionHelper.spacerThenColor(n, 8.0F, composer);
            long l = TextUnits.sp(15);
            long l1 = TextUnits.sp(21);
            Texts.text("If this is your first Nostr Vault, we'll bring your notes from your relays. Already have it on another phone or computer? Copy from that one.",
                    null, c2, l, null, null, null, 0L, null, TextAlignValue.of(3), l1, 0, false, 0, 0, null, composer, 24582, 48,
                    259050);
            SpacerKt.Spacer(SizeModifiers.height(n, 24.0F), composer, 0);
            // The first button binds bringNotesFromRelays on SetupWizardSteps with setupViewModel as its
            // argument; the reference is rebuilt when setupViewModel's code is 4 or
            // composer.changedInstance(setupViewModel) is true.
            int i3 = (i2 & 0xe) != 4 && !composer.changedInstance(setupViewModel) ? 0 : 1;
            Object o = composer.rememberedValue();
            Object a = Composer.Companion.getEmpty();
            if (i3 != 0 || o == a) {
                o = new BrowserActionReference(0, setupViewModel, SetupWizardSteps.class, "bringNotesFromRelays",
                        "bringNotesFromRelays(Lcom/jaldafen/ui/screens/SetupWizardViewModel;)V", 1, (byte) 25);
                composer.updateRememberedValue(o);
            }
            SetupButtons.PrimarySetupButton("Yes, bring my notes from relays", false, false, (Function0) (KFunction) o, composer, 6, 6);
            SpacerKt.Spacer(SizeModifiers.height(n, 12.0F), composer, 0);
            boolean h = composer.changedInstance(x1);
            Object o1 = composer.rememberedValue();
            // The second button calls startLinking() on x1 itself, so it acts on whichever model was
            // resolved above; its t74 is rebuilt whenever composer.changedInstance(x1) is true.
            if (h || o1 == a) {
                BrowserActionReference t = new BrowserActionReference(0, x1, DeviceLinkViewModel.class, "startLinking", "startLinking()V", 0, (byte) 26);
                composer.updateRememberedValue(t);
                o1 = t;
            }
            KFunction ev = (KFunction) o1;
            RoundedCornerShape nh = Shapes.rounded(12.0F);
            androidx.compose.foundation.layout.PaddingValues a1 = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
            ButtonColors vq = ButtonColorDefaults.buttonColors(AppColors.cardBackground(), 0L, 0L, 0L, composer, 0, 14);
            BorderStroke rl = BorderStrokes.borderStroke(1.0F, AppColors.outline());
            Modifier sf1 = TestTagKt.testTag(SizeModifiers.height(SizeKt.fillMaxWidth(n, 1.0F), 52.0F), "setup.copyOtherVault");
            // sw1.i is material3's OutlinedButton in its R8-shortened form (elevation and content
            // padding dropped; the masks are the library's own, elevation, padding and interaction
            // source defaulted, so the padding read above is its default).
            androidx.compose.material3.ButtonKt.OutlinedButton((Function0) ev, sf1, false, nh, vq, null, rl, a1, null, (Function3) SetupWizardSteps.getCopyOtherVaultLabel(), composer, 805306416, 420);
            SpacerKt.Spacer(SizeModifiers.height(n, 6.0F), composer, 0);
            long l2 = AppColors.textMuted();
            long l3 = TextUnits.sp(12);
            long l5 = TextUnits.sp(16);
            Texts.text("Links your devices, then brings your notes from your relays", null, l2, l3, null, null, null, 0L,
                    null, TextAlignValue.of(3), l5, 0, false, 0, 0, null, composer, 24582, 48, 259050);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            x1 = x;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TwoArgAction(setupViewModel, mv, x1, i, (byte) 0));
        }
    }

    // The trust map's unfollow card: "N of your follows follow" the key, Unfollow opening CancelWarningScreen.
    public static final void UnfollowDialogContent(String s, Integer integer, long l, Function1 ov, Modifier sf, Composer composer,
            int i) {
        ov.getClass();
        composer.startRestartGroup(76454593);
        int i1 = i | (composer.changed(s) ? 4 : 2) | (composer.changed(integer) ? 32 : 16) | (composer.changed(l) ? 256 : 128)
                | (composer.changedInstance(ov) ? 2048 : 1024) | (composer.changed(sf) ? 16384 : 8192);
        if (composer.shouldExecute((i1 & 0x2493) != 9362, i1 & 1)) {
            // an reads a shared string from l27.b. an1 and an2 are rebuilt as false whenever
            // composer.f reports that string, so each new string starts with both flags cleared.
            State an = SnapshotStateKt.collectAsState(l27.b, null, composer, 0, 1);
            boolean f = composer.changed((String) an.getValue());
            Object o = composer.rememberedValue();
            Object a = Composer.Companion.getEmpty();
            if (f || o == a) {
                o = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o);
            }
            MutableState an1 = (MutableState) o;
            boolean f1 = composer.changed((String) an.getValue());
            Object o1 = composer.rememberedValue();
            if (f1 || o1 == a) {
                o1 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o1);
            }
            MutableState an2 = (MutableState) o1;
            String value = (String) an.getValue();
            // r41 captures s, an and an1; it is rebuilt when an or an1 is reported or when s's
            // code is 4.
            boolean z = composer.changed(an) | (i1 & 0xe) == 4 | composer.changed(an1);
            Object o2 = composer.rememberedValue();
            if (z || o2 == a) {
                o2 = new r41(s, an, an1, null, (byte) 1);
                composer.updateRememberedValue(o2);
            }
            // q08.p receives s and the current string as its keys, with r41 as the task.
            EffectsKt.LaunchedEffect(s, value, (Function2) o2, composer, 0);
            String value1 = (String) an.getValue();
            // With no current string, nothing is drawn after the q08.p call, and scope.d gets a
            // restart block.
            if (value1 == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                        UnfollowDialogContent(s, integer, l, ov, sf, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                        return Unit.INSTANCE;
                    });
                    return;
                }
                return;
            }
            // The card appears only when an1 is true and s equals the current string. Any mismatch
            // stores a restart block and returns, so a card for one key never shows while
            // another key is current.
            if (!(Boolean) an1.getValue() || !Intrinsics.areEqual(s, value1)) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                        UnfollowDialogContent(s, integer, l, ov, sf, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                        return Unit.INSTANCE;
                    });
                    return;
                }
                return;
            }
            Alignment.Vertical z1 = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical hx1 = Arrangements.spacedBy(10.0F);
            Modifier sf1 = Paddings.padding(Backgrounds.background(Paddings.symmetric(sf, 16.0F, 0.0F), Colors.withAlpha(0.94F, AppColors.cardBackground()), Shapes.rounded(16.0F)), 14.0F, 6.0F, 6.0F,
                    6.0F);
            MeasurePolicy xh = RowKt.rowMeasurePolicy(hx1, z1, composer, 54);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap qi = composer.getCurrentCompositionLocalMap();
            Modifier sf2 = ComposedModifierKt.materializeModifier(composer, sf1);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean z2 = composer.getInserting();
            Function0 f0 = ComposeUiNode.Companion.getConstructor();
            if (z2) {
                composer.createNode(f0);
            } else {
                composer.useNode();
            }
            Function2 z3 = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(z3, composer, xh);
            Function2 z4 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(z4, composer, qi);
            Integer integer1 = hashCode;
            Function2 z5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(z5, composer, integer1);
            BatchWorker.scheduleRecompose(composer);
            Function2 z6 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(z6, composer, sf2);
            LayoutWeightElement d = new LayoutWeightElement(1.0F, false);
            MeasurePolicy b1 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode1 = composer.getCompoundKeyHash();
            CompositionLocalMap qi1 = composer.getCurrentCompositionLocalMap();
            Modifier sf3 = ComposedModifierKt.materializeModifier(composer, d);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(f0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(z3, composer, b1);
            NodeUpdater.set(z4, composer, qi1);
            NodeUpdater.set(z5, composer, Integer.valueOf(hashCode1));
            NodeUpdater.set(z6, composer, sf3);
            Texts.text("Nuclear unfollow", null, AppColors.ERROR, TextUnits.sp(13), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597446, 0, 262058);
            String s1;
            // The message depends on the count. null gives the finding text ending in an ellipsis,
            // 0 gives the none text, 1 gives the singular "follows", and any other number the
            // plural; for example, 5 yields "5 of your follows follow " followed by ov's result
            // for the key.
            if (integer == null) {
                s1 = "Finding your follows who follow " + ov.invoke(value1) + "\u2026";
            } else if (integer.intValue() == 0) {
                s1 = "None of your follows follow " + ov.invoke(value1);
            } else if (integer.intValue() == 1) {
                s1 = "1 of your follows follows " + ov.invoke(value1);
            } else {
                Object o3 = ov.invoke(value1);
                s1 = integer + " of your follows follow " + o3;
            }
            Texts.text(s1, null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer,
                    24576, 24960, 241642);
            composer.endNode();
            boolean f2 = composer.changed(an2);
            Object o3 = composer.rememberedValue();
            if (f2 || o3 == a) {
                o3 = new BooleanSetter(an2, (byte) 0);
                composer.updateRememberedValue(o3);
            }
            // The first button's action, a BooleanSetter (true), is built around an2 and rebuilt when
            // an2 is reported; an2 then decides whether CancelWarningScreen is drawn.
            ButtonKt.TextButton((Function0) o3, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1900703198, true, new l4(l, (byte) 8), composer, 0), composer, 805306368, 510);
            Object o4 = composer.rememberedValue();
            if (o4 == a) {
                o4 = new ValueSupplier2((byte) 25);
                composer.updateRememberedValue(o4);
            }
            ButtonKt.TextButton((Function0) o4, null, false, null, null, null, null, null, null, (Function3) l26.z, composer, 805306374, 510);
            composer.endNode();
            if ((Boolean) an2.getValue()) {
                composer.startReplaceGroup(458482573);
                boolean f3 = composer.changed(an2);
                Object o5 = composer.rememberedValue();
                if (f3 || o5 == a) {
                    o5 = new BooleanSetter(an2, (byte) 1);
                    composer.updateRememberedValue(o5);
                }
                // value1 is passed in place of s; the check above makes them equal here. i1 >> 3 &
                // 0x3f0 moves l's code from bits 7-9 to 4-6 and ov's code from 10-12 to 7-9, their
                // slots in CancelWarningScreen, and the first slot stays 0.
                CancelWarningScreen(value1, l, ov, (Function0) o5, null, composer, i1 >> 3 & 0x3f0);
            } else {
                composer.startReplaceGroup(1328130913);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                UnfollowDialogContent(s, integer, l, ov, sf, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // The nuclear unfollow's sheet over ReportStateMachine: the pick list, its two warnings and the save.
    public static final void CancelWarningScreen(String s, long l, Function1 ov, Function0 mv, ReportStateMachine w,
            Composer composer, int i) {
        ov.getClass();
        mv.getClass();
        composer.startRestartGroup(-530548450);
        int i1;
        // Each code is computed only when the caller left that slot at zero in i, so a caller can
        // pass in codes it already knows.
        if ((i & 6) == 0) {
            i1 = (composer.changed(s) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changed(l) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changedInstance(ov) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.changedInstance(mv) ? 2048 : 1024;
        }
        // w's slot always gets 0x2000 without a check, and both branches then clear it with
        // ~0xe000.
        if ((i & 0x6000) == 0) {
            i1 |= 0x2000;
        }
        ReportStateMachine w1;
        if (composer.shouldExecute((i1 & 0x2493) != 9362, i1 & 1)) {
            composer.startDefaults();
            int i2;
            // The caller's w is used only when bit 0 of i is set and composer.getDefaultsInvalid() is false.
            // Otherwise the model is looked up from the owner, and with no owner the method
            // returns with nothing stored in scope.d.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i2 = i1 & ~0xe000;
                w1 = w;
            } else {
                androidx.lifecycle.ViewModelStoreOwner owner = ComposeCalls.viewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory jna = ComposeCalls.hiltViewModelFactory(owner, owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null, composer);
                CreationExtras gl = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                w1 = (ReportStateMachine) ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(ReportStateMachine.class), owner, null, jna, gl, composer);
                i2 = i1 & ~0xe000;
            }
            composer.endDefaults();
            // px5 holds w1 and s and is rebuilt when composer.changedInstance(w1) is true or s's code is 4;
            // q08.o gets it with s as the key.
            boolean z = composer.changedInstance(w1) | (i2 & 0xe) == 4;
            Object o = composer.rememberedValue();
            Object a = Composer.Companion.getEmpty();
            if (z || o == a) {
                o = new px5(w1, s, null, (byte) 18);
                composer.updateRememberedValue(o);
            }
            EffectsKt.LaunchedEffect(s, (Function2) o, composer, 0);
            State an = SnapshotStateKt.collectAsState(w1.state, null, composer, 0, 1);
            ReportPhase b1 = ((ReportState) an.getValue()).phase;
            // b1 is the warning in the current ReportState. The my6 that pairs it with mv is
            // rebuilt when mv's code is 2048 or when composer.d reports b1's ordinal.
            boolean z1 = (i2 & 0x1c00) == 2048 | composer.changed(b1.ordinal());
            Object o1 = composer.rememberedValue();
            if (z1 || o1 == a) {
                o1 = new my6(b1, mv, (byte) 4);
                composer.updateRememberedValue(o1);
            }
            Sheets.modalSheet((Function0) o1, null, Sheets.rememberState(true, null, composer, 6, 2), 0.0F, false, null, AppColors.cardBackground(), 0L, 0L, null, null,
                    null, ComposableLambdaKt.rememberComposableLambda(-1992981892, true, new q27(ov, s, b1, l, w1, an, mv), composer, 0), composer, 0, 3072, 8122);
            // Ordinals 2 and 3 each emit a my8.a block with cancelWarning bound to w1 through
            // their own ActionLambda2; any other ordinal emits only an empty b0/p pair.
            int ordinal = b1.ordinal();
            if (ordinal != 2) {
                if (ordinal != 3) {
                    composer.startReplaceGroup(1244196930);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-85021440);
                    boolean h = composer.changedInstance(w1);
                    Object o2 = composer.rememberedValue();
                    if (h || o2 == a) {
                        ReportStateMachine w2;
                        // w2 is just another name for w1, so the ActionLambda2 and the n27 content act on
                        // the same model.
                        o2 = new ActionLambda2(0, w2 = w1, ReportStateMachine.class, "cancelWarning", "cancelWarning()V", 0,
                                (byte) 11);
                        w1 = w2;
                        composer.updateRememberedValue(o2);
                    }
                    State an1;
                    ComposeCalls.alertDialog((Function0) (KFunction) o2, ComposableLambdaKt.rememberComposableLambda(-2019142089, true, new v17(w1, an1 = an, (byte) 6), composer, 0), null,
                            ComposableLambdaKt.rememberComposableLambda(927691637, true, new StepActionHandler(w1, (byte) 1), composer, 0), l26.F,
                            ComposableLambdaKt.rememberComposableLambda(-1094508718, true, new dx5(an1, (byte) 6), composer, 0), null, 0L, 0L, 0L, 0L, null, composer,
                            1772592, 16276);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-85569458);
                boolean h = composer.changedInstance(w1);
                Object o2 = composer.rememberedValue();
                if (h || o2 == a) {
                    ReportStateMachine w2;
                    o2 = new ActionLambda2(0, w2 = w1, ReportStateMachine.class, "cancelWarning", "cancelWarning()V", 0,
                            (byte) 8);
                    w1 = w2;
                    composer.updateRememberedValue(o2);
                }
                ComposeCalls.alertDialog((Function0) (KFunction) o2, ComposableLambdaKt.rememberComposableLambda(-1389177522, true, new StepActionHandler(w1, (byte) 2), composer, 0), null,
                        ComposableLambdaKt.rememberComposableLambda(-916837876, true, new StepActionHandler(w1, (byte) 0), composer, 0),
                        ComposableLambdaKt.rememberComposableLambda(-444498230, true, new dx5(an, (byte) 5), composer, 0), l26.D, null, 0L, 0L, 0L, 0L, null,
                        composer, 1772592, 16276);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            w1 = w;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        ReportStateMachine model = w1;
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                CancelWarningScreen(s, l, ov, mv, model, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void PostConfirmation(int i, boolean z, long l, Function0 mv, Modifier sf, String s, String s1,
            Composer composer, int i1, int i2) {
        mv.getClass();
        composer.startRestartGroup(-1269884060);
        int i3;
        // Codes for i, z, l and mv are computed only when the caller left their slots at zero;
        // sf's slot always gets 0x6000.
        if ((i1 & 6) == 0) {
            i3 = (composer.changed(i) ? 4 : 2) | i1;
        } else {
            i3 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i3 |= composer.changed(z) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            i3 |= composer.changed(l) ? 256 : 128;
        }
        if ((i1 & 0xc00) == 0) {
            i3 |= composer.changedInstance(mv) ? 2048 : 1024;
        }
        int i4 = i3 | 0x6000;
        int i5 = i2 & 0x20;
        if (i5 != 0) {
            // A defaulted s sets its slot to 0x30000 directly, and the OR with i3 also carries the
            // fixed 0x6000; a defaulted s1 sets 0x180000.
            i4 = 0x36000 | i3;
        } else if ((0x30000 & i1) == 0) {
            i4 |= composer.changed(s) ? 131072 : 65536;
        }
        int i6 = i2 & 0x40;
        String s2;
        if (i6 != 0) {
            i4 |= 0x180000;
            s2 = s1;
        } else if ((0x180000 & i1) == 0) {
            s2 = s1;
            i4 |= composer.changed(s1) ? 1048576 : 524288;
        } else {
            s2 = s1;
        }
        String s3;
        Modifier sf1;
        if (composer.shouldExecute((0x92493 & i4) != 599186, i4 & 1)) {
            // Defaults are filled in only when the body runs: s falls back to "reply" and s1 to
            // "replies" when bits 0x20 and 0x40 of i2 are set.
            s3 = i5 != 0 ? "reply" : s;
            s2 = i6 != 0 ? "replies" : s2;
            Alignment.Vertical z1 = Alignment.Companion.getCenterVertically();
            Modifier.Companion n = Modifier.Companion;
            Modifier sf2 = SizeKt.fillMaxWidth(n, 1.0F);
            String s5 = "Show";
            // z picks the label passed to nm0.m and the label shown at the end of the row: true
            // gives Hide, false gives Show.
            String s6 = z ? "Hide" : "Show";
            Modifier sf3 = Clickables.clickable(sf2, true, s6, 0, mv);
            int i7 = (i4 & 0x70) == 32 ? 1 : 0;
            Object o = composer.rememberedValue();
            if (i7 != 0 || o == Composer.Companion.getEmpty()) {
                // The a74 with tag 17 built from z is rebuilt when z's code is 32.
                o = new a74((byte) 17, z);
                composer.updateRememberedValue(o);
            }
            Modifier sf4 = TestTagKt.testTag(Paddings.symmetric(SemanticsModifierKt.semantics(sf3, false, (Function1) o), 16.0F, 14.0F), "trust.outsideFold");
            MeasurePolicy xh = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), z1, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap qi = composer.getCurrentCompositionLocalMap();
            Modifier sf5 = ComposedModifierKt.materializeModifier(composer, sf4);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean z2 = composer.getInserting();
            Function0 f0 = ComposeUiNode.Companion.getConstructor();
            if (z2) {
                composer.createNode(f0);
            } else {
                composer.useNode();
            }
            Function2 z3 = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(z3, composer, xh);
            Function2 z4 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(z4, composer, qi);
            Integer integer = hashCode;
            Function2 z5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(z5, composer, integer);
            BatchWorker.scheduleRecompose(composer);
            Function2 z6 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(z6, composer, sf5);
            LayoutWeightElement d = new LayoutWeightElement(1.0F, true);
            MeasurePolicy b1 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode1 = composer.getCompoundKeyHash();
            CompositionLocalMap qi1 = composer.getCurrentCompositionLocalMap();
            Modifier sf7 = ComposedModifierKt.materializeModifier(composer, d);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(f0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(z3, composer, b1);
            NodeUpdater.set(z4, composer, qi1);
            NodeUpdater.set(z5, composer, Integer.valueOf(hashCode1));
            NodeUpdater.set(z6, composer, sf7);
            long c2 = AppColors.primaryText();
            long l1 = TextUnits.sp(14);
            FontWeight r = FontWeight.Companion.getSemiBold();
            Texts.text("Outside your web", null, c2, l1, null, r, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1597446, 0, 262058);
            // TrustGate.foldLabel receives the count i with the resolved singular and plural
            // words, so a defaulted pair hands it "reply" and "replies".
            Texts.text(TrustGate.INSTANCE.foldLabel(i, s3, s2), null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.width(n, 12.0F), composer, 0);
            // i4 & 0x380 passes l's code, bits 7-9, straight through, since l is also the third
            // argument of this yp9.b call.
            Texts.text(z ? "Hide" : s5, null, l, TextUnits.sp(14), null, r, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, i4 & 0x380 | 0x186000, 0, 262058);
            composer.endNode();
            sf1 = n;
        } else {
            composer.skipToGroupEnd();
            sf1 = sf;
            s3 = s;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On every run of the body, the restart block receives Modifier.Companion in sf's place, and the resolved strings
            // s3 and s2 instead of the raw arguments.
            Modifier sfR = sf1;
            String s3R = s3;
            String s2R = s2;
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                PostConfirmation(i, z, l, mv, sfR, s3R, s2R, rc, RecomposeScopeImplKt.updateChangedFlags(i1 | 1), i2);
                return Unit.INSTANCE;
            });
        }
    }

    public static final void PostStatusDialog(PendingPostManager actions, Composer composer, int i) {
        actions.getClass();
        composer.startRestartGroup(-1783753037);
        // Only actions is coded; a new actions also rebuilds the sh7 below.
        int i1 = (composer.changedInstance(actions) ? 4 : 2) | i;
        int i2 = 1;
        if (composer.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            int i3 = (i1 & 0xe) != 4 && !composer.changedInstance(actions) ? 0 : i2;
            Object o = composer.rememberedValue();
            if (i3 != 0 || o == Composer.Companion.getEmpty()) {
                o = new ConnectionMonitor(actions, null, (byte) 0);
                composer.updateRememberedValue(o);
            }
            Function2 cw = (Function2) o;
            PendingPostCompanion wh = PendingPostManager.Companion;
            // The sh7 around actions goes to q08.o with actions as the key, before any of the five
            // state streams is read.
            EffectsKt.LaunchedEffect(actions, cw, composer, 0);
            State ga = SnapshotStateKt.collectAsState(actions.sendingState, null, composer, 0, 1);
            State ga1 = SnapshotStateKt.collectAsState(actions.postKindState, null, composer, 0, 1);
            State an = SnapshotStateKt.collectAsState(actions.countdownProgressState, null, composer, 0, 1);
            State an1 = SnapshotStateKt.collectAsState(actions.countdownSecondsState, null, composer, 0, 1);
            State ga2 = SnapshotStateKt.collectAsState(actions.draftState, null, composer, 0, 1);
            PostAction value = (PostAction) ga1.getValue();
            PostResult value1 = (PostResult) ga2.getValue();
            boolean booleanValue = (Boolean) ga.getValue();
            MessageType uj = MessageType.RESULT;
            // The pending block comes first: when sending is true and postKind holds a PostAction,
            // it is shown even if draft also holds a result. The result block is used only otherwise, and when
            // neither applies, only an empty b0/p pair is made.
            if (booleanValue && value != null) {
                composer.startReplaceGroup(1844573240);
                qf3.k("postAction", uj, null,
                        ComposableLambdaKt.rememberComposableLambda(-1868872207, true, new ComposableLambda2(value, actions, an, an1, (byte) 4), composer, 0), composer, 3126);
                composer.endReplaceGroup();
            } else if (value1 != null) {
                long a = value1.id;
                composer.startReplaceGroup(1845029591);
                // composer.Y is keyed by the result's a, and the tag given to qf3.k is
                // "postConfirmation-" plus a, for example "postConfirmation-42" for a = 42; the
                // two p(false) calls that follow close Y and b0 in reverse order.
                composer.startMovableGroup(-494671941, a);
                qf3.k("postConfirmation-" + a, uj, null, ComposableLambdaKt.rememberComposableLambda(-2079626109, true, new rh7(value1), composer, 0),
                        composer, 3120);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1845206415);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                PostStatusDialog(actions, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // The nuclear unfollow's pick list (q27 draws it): the follows who follow the key, each ticked or not.
    public static final void FollowCheckList(ReportState state, Function1 ov, long l, Function1 ov1, Composer composer, int i) {
        composer.startRestartGroup(-62663809);
        int i1 = i | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(ov) ? 32 : 16) | (composer.changed(l) ? 256 : 128)
                | (composer.changedInstance(ov1) ? 2048 : 1024);
        ScopeUpdateScope scope;
        Function2<Composer, Integer, Unit> o;
        if (composer.shouldExecute((i1 & 0x493) != 1170, i1 & 1)) {
            // An empty c list shows a single message and returns with its restart block; no count line
            // or list follows.
            if (state.c.isEmpty()) {
                composer.startReplaceGroup(1493391712);
                Texts.text("You don't follow them, and none of your follows do.", null, AppColors.secondaryText(), TextUnits.sp(14), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    o = (rc, ignored) -> {
            FollowCheckList(state, ov, l, ov1, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
        };
                    scope.updateScope(o);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1493517603);
            composer.endReplaceGroup();
            // The count line is selected.size() of c.size(): for example, 3 ticked out of 10 gives "3 of
            // 10 ticked".
            String s = state.selected.size() + " of " + state.c.size() + " ticked";
            long f = AppColors.secondaryText();
            long l1 = TextUnits.sp(12);
            Modifier.Companion n = Modifier.Companion;
            Texts.text(s, Paddings.padding(n, 0.0F, 0.0F, 0.0F, 4.0F), f, l1, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 24624, 0, 262120);
            // When e is false, a line is added saying the list may be incomplete; when it is true,
            // only an empty b0/p pair is made.
            if (!state.e) {
                composer.startReplaceGroup(1493677284);
                Texts.text("Some relays didn't answer, so this list may miss a few people.", null, AppColors.secondaryText(), TextUnits.sp(12), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1493799331);
                composer.endReplaceGroup();
            }
            Modifier sf = SizeModifiers.heightIn(SizeKt.fillMaxWidth(n, 1.0F), Float.NaN, 420.0F);
            // ol0 captures state, ov1, l and ov, and is rebuilt when any of their four codes is
            // the high value or when composer.changedInstance(state) is true.
            int i2 = ((i1 & 0x1c00) == 2048 ? 1 : 0) | ((i1 & 0xe) != 4 && !composer.changedInstance(state) ? 0 : 1)
                    | ((i1 & 0x380) == 256 ? 1 : 0) | ((i1 & 0x70) == 32 ? 1 : 0);
            Object o1 = composer.rememberedValue();
            if (i2 != 0 || o1 == Composer.Companion.getEmpty()) {
                ol0 ol = new ol0(state, ov1, l, ov, (byte) 3);
                composer.updateRememberedValue(ol);
                o1 = ol;
            }
            ComposeCalls.lazyColumn(sf, null, null, (Function1) o1, composer, 6, 510);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        o = (rc, ignored) -> {
            FollowCheckList(state, ov, l, ov1, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
        };
        scope.updateScope(o);
    }

    public static final void TagCountChip(HashtagStat tag, Modifier sf, Composer composer, int i) {
        composer.startRestartGroup(-964389297);
        // 0x30 fills sf's slot without a check; the body starts from Modifier.Companion and passes Modifier.Companion on to
        // v17.
        int i1 = i | (composer.changed(tag) ? 4 : 2) | 0x30;
        boolean z = false;
        Modifier sf1;
        if (composer.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
            double b1 = tag.count;
            // Counts of 1000 or more show one decimal and a k suffix, smaller counts show no
            // decimals, and Locale.US always gives a period as separator: 1234 gives "1.2k", 1000
            // gives "1.0k", 12 gives "12".
            String s = b1 >= 1000.0
                    ? String.format(Locale.US, "%.1fk", Arrays.copyOf(new Object[]{Double.valueOf(b1 / 1000.0)}, 1))
                    : String.format(Locale.US, "%.0f", Arrays.copyOf(new Object[]{Double.valueOf(b1)}, 1));
            Alignment.Vertical z1 = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical hx1 = Arrangements.spacedBy(5.0F);
            Modifier.Companion n = Modifier.Companion;
            Modifier sf2 = Paddings.padding(n, 0.0F, 0.0F, 0.0F, 6.0F);
            boolean z2 = (i1 & 0xe) == 4 ? true : z;
            boolean z3 = composer.changed(s) | z2;
            Object o = composer.rememberedValue();
            if (z3 || o == Composer.Companion.getEmpty()) {
                // The o57 with tag 8 captures tag and the formatted s; it is rebuilt when
                // composer.changed(s) is true or tag's code is 4.
                o = new o57((byte) 8, tag, s);
                composer.updateRememberedValue(o);
            }
            Modifier sf3 = SemanticsModifierKt.semantics(sf2, false, (Function1) o);
            MeasurePolicy xh = RowKt.rowMeasurePolicy(hx1, z1, composer, 54);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap qi = composer.getCurrentCompositionLocalMap();
            Modifier sf4 = ComposedModifierKt.materializeModifier(composer, sf3);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, xh);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, qi);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, sf4);
            ImageVector c0 = androidx.compose.material.icons.filled.WhatshotKt.getWhatshot(Icons.Filled.INSTANCE);
            long g = AppColors.WARNING;
            IconViews.icon(c0, null, SizeModifiers.size(n, 13.0F), g, composer, 432, 0);
            Texts.text("#" + tag.tag, null, AppColors.primaryText(), TextUnits.sp(12), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597440, 0, 262058);
            Texts.text("\u00b7", null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 24582, 0, 262122);
            Texts.text(s, null, AppColors.secondaryText(), TextUnits.sp(11), null, FontWeight.Companion.getMedium(), FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1597440, 0, 261930);
            composer.endNode();
            sf1 = n;
        } else {
            composer.skipToGroupEnd();
            sf1 = sf;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier sfR = sf1;
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                TagCountChip(tag, sfR, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void PendingPostBar(PostAction action, float f, float f1, Function0 mv, Function0 mv1, Function0 mv2,
            Composer composer, int i) {
        composer.startRestartGroup(-1662199575);
        // Codes for action (by its ordinal), f, f1, mv, mv1 and mv2 fill six slots; 74898 = 2 + 16
        // + 128 + 1024 + 8192 + 65536 is the all-low pattern for the mask 0x12493.
        int i1 = i | (composer.changed(action.ordinal()) ? 4 : 2) | (composer.changed(f) ? 32 : 16) | (composer.changed(f1) ? 256 : 128)
                | (composer.changedInstance(mv) ? 2048 : 1024) | (composer.changedInstance(mv1) ? 16384 : 8192) | (composer.changedInstance(mv2) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & i1) != 74898, i1 & 1)) {
            Object o = composer.rememberedValue();
            Object a = Composer.Companion.getEmpty();
            if (o == a) {
                // lp1 starts at 0.0 and is stored only once; its current value drives the alpha
                // below, and it is captured by fe6, o57 and uh7.
                o = androidx.compose.animation.core.AnimatableKt.Animatable(0.0F, 0.01F);
                composer.updateRememberedValue(o);
            }
            Animatable lp1 = (Animatable) o;
            Object o1 = composer.rememberedValue();
            if (o1 == a) {
                o1 = EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(o1);
            }
            CoroutineScope xk = (CoroutineScope) o1;
            Density ma = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Both distances go through ma.l0: the value from 32 goes to uh7, and the value from
            // 80 scales the alpha.
            float l0 = DrawHelpers.toPx(ma, 32.0F);
            float l01 = DrawHelpers.toPx(ma, 80.0F);
            // The seconds shown are ceil(f) with a floor of 1: f = 2.3 shows 3, and f = 0 or any
            // negative f shows 1.
            int max = Math.max(1, (int) (float) Math.ceil(f));
            Alignment.Vertical z = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical hx1 = Arrangements.spacedBy(10.0F);
            boolean h = composer.changedInstance(lp1);
            Object o2 = composer.rememberedValue();
            if (h || o2 == a) {
                o2 = new fe6(lp1, (byte) 1);
                composer.updateRememberedValue(o2);
            }
            // The alpha below is 1 - min(1, |offset| / l01) * 0.6: an offset of half of l01 gives
            // 0.7, and any offset at or beyond l01 stays at 0.4.
            Function1 ov = (Function1) o2;
            // Moves the bar with the drag (its offset, fe6 1) and fades it as it is dragged away.
            Modifier sf = androidx.compose.ui.draw.AlphaKt.alpha(androidx.compose.foundation.layout.OffsetKt.offset(Modifier.Companion, ov),
                    1.0F - Math.min(1.0F, Math.abs(((Number) lp1.getValue()).floatValue()) / l01) * 0.6F);
            boolean z1 = composer.changedInstance(xk) | composer.changedInstance(lp1);
            Object o3 = composer.rememberedValue();
            if (z1 || o3 == a) {
                o3 = BannerSwipe.onDelta(xk, lp1);
                composer.updateRememberedValue(o3);
            }
            Function1 ov1 = (Function1) o3;
            // si2.a: draggable's default onDragStarted, a no-op (internal to foundation).
            Function3 a1 = (scope, offset, continuation) -> Unit.INSTANCE;
            State an = ComposeCalls.rememberUpdatedState(ov1, composer);
            Object o4 = composer.rememberedValue();
            if (o4 == a) {
                // foundation's rememberDraggableState lambda: each delta goes to the current onDelta.
                Function1 dq = (Function1<Float, Unit>) delta -> {
                    ((Function1) an.getValue()).invoke(delta);
                    return Unit.INSTANCE;
                };
                DraggableState l = androidx.compose.foundation.gestures.DraggableKt.DraggableState(dq);
                composer.updateRememberedValue(l);
                o4 = l;
            }
            DraggableState vi = (DraggableState) o4;
            boolean z2 = composer.changedInstance(lp1) | composer.changed(l0);
            int i2 = i1 & 0x70000;
            // The drag-stop lambda (BannerSwipe.onDragStopped) holds lp1, l0 and mv2; it is rebuilt when lp1
            // or l0 is reported or when mv2's code is 131072.
            boolean z3 = z2 | i2 == 131072;
            Object o5 = composer.rememberedValue();
            if (z3 || o5 == a) {
                o5 = BannerSwipe.onDragStopped(lp1, l0, mv2);
                composer.updateRememberedValue(o5);
            }
            Function3 dw = (Function3) o5;
            // si2.a attaches the l42 built around the ld3.X state and the uh7 task, with
            // z77.Vertical as its third argument: foundation's draggable, whose default mask 188
            // leaves enabled (true), the interaction source, startDragImmediately, onDragStarted
            // (the library's no-op) and reverseDirection to their defaults; uh7 is onDragStopped.
            Modifier sf1 = androidx.compose.foundation.gestures.DraggableKt.draggable(sf, vi, androidx.compose.foundation.gestures.Orientation.Vertical, true, null, false,
                    a1, dw, false);
            androidx.compose.ui.unit.Dp lf = (androidx.compose.ui.unit.Dp) DpValues.box(0.0F);
            Modifier sf2 = Tints.toneModifier(sf1, StatusTone.ACCENT, null, lf, null, composer, 3120, 10);
            boolean z4 = (i1 & 0xe) == 4;
            // l04 captures action, max and mv2, so a change in the whole-second count rebuilds it
            // too.
            boolean z5 = composer.changed(max) | z4 | i2 == 131072;
            Object o6 = composer.rememberedValue();
            if (z5 || o6 == a) {
                o6 = new l04(action, max, mv2, (byte) 2);
                composer.updateRememberedValue(o6);
            }
            Modifier sf3 = SemanticsModifierKt.semantics(sf2, false, (Function1) o6);
            MeasurePolicy xh = RowKt.rowMeasurePolicy(hx1, z, composer, 54);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap qi = composer.getCurrentCompositionLocalMap();
            Modifier sf4 = ComposedModifierKt.materializeModifier(composer, sf3);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, xh);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, qi);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, sf4);
            // Icons exist only for ordinals 0 to 4; any other ordinal calls ks0.b() and returns
            // before scope.d is set.
            int ordinal = action.ordinal();
            ImageVector p0;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new NoWhenBranchMatchedException();
                            }
                            p0 = androidx.compose.material.icons.filled.DeleteKt.getDelete(Icons.Filled.INSTANCE);
                        } else {
                            p0 = androidx.compose.material.icons.filled.RepeatKt.getRepeat(Icons.Filled.INSTANCE);
                        }
                    } else {
                        p0 = androidx.compose.material.icons.filled.FormatQuoteKt.getFormatQuote(Icons.Filled.INSTANCE);
                    }
                } else {
                    p0 = androidx.compose.material.icons.filled.ReplyKt.getReply(Icons.Filled.INSTANCE);
                }
            } else {
                p0 = androidx.compose.material.icons.filled.SendKt.getSend(Icons.Filled.INSTANCE);
            }
            Tints.StatusIcon(p0, null, null, composer, 0, 6);
            String n = action.presentVerb;
            // The label is action.n, then " in ", then max, then "s"; for example, n = "Send" with
            // max = 3 gives "Send in 3s".
            String s = new StringBuilder(n).append(" in ").append(max).append("s").toString();
            long c1 = Constants.defaultDuration;
            TextSpec vj = TextSpec.REGULAR;
            long n1 = vj.fontSize;
            FontWeight o7 = vj.fontWeight;
            TextStyle yq;
            // yq9 is TextStyle (its defaults constructor, mask 0xFFFFBF): every field at its default but
            // fontFeatureSettings, passed as null, its default too, so the style is TextStyle.Default.
            yq = TextStyle.Companion.getDefault();
            Texts.text(s, null, c1, n1, null, o7, null, 0L, null, null, 0L, 0, false, 1, 0, yq, composer, 0, 12607488,
                    114602);
            // Progress is f / f1, with f1 raised to at least 0.1: f = 1.5 and f1 = 3 give 0.5, and
            // f1 = 0 gives f * 10, which ProgressBar passes through cd3.r with bounds 0 and 1. A
            // NaN f1 fails the < test and is used as it is.
            ProgressBar(f / (!(f1 < 0.1F) ? f1 : 0.1F), composer, 0);
            if (mv1 != null) {
                composer.startReplaceGroup(-687557103);
                // Edit appears only for a non-null mv1; i1 >> 9 & 0x70 moves mv1's code from bits
                // 13-15 to 4-6, its slot in Tints.ActionButton.
                Tints.ActionButton("Edit", mv1, composer, i1 >> 9 & 0x70 | 6);
            } else {
                composer.startReplaceGroup(160600885);
            }
            composer.endReplaceGroup();
            // Undo always appears; i1 >> 6 & 0x70 moves mv's code from bits 10-12 to 4-6.
            Tints.ActionButton("Undo", mv, composer, i1 >> 6 & 0x70 | 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                PendingPostBar(action, f, f1, mv, mv1, mv2, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void PostResultBar(PostResult result, Composer composer, int i) {
        composer.startRestartGroup(-382549973);
        int i1 = (composer.changed(result) ? 4 : 2) | i;
        if (composer.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            PostState c = result.state;
            PostAction b1 = result.action;
            // result.c's ordinal drives three parallel switches, for the text, the zj7 role and
            // the leading element. 0 gives b1.n plus an ellipsis, ACCENT and an rz7.a. 1 gives
            // b1.p, SUCCESS and by6.t0. 2 gives the fixed not-posted text, ERROR and w53.u().
            int ordinal = c.ordinal();
            String s;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any ordinal other than 0, 1 and 2 leaves through ks0.b() and return in
                        // this first switch, so no scope object is stored for it.
                        throw new NoWhenBranchMatchedException();
                    }
                    s = "Not posted. None of your relays took it";
                } else {
                    s = b1.pastTense;
                }
            } else {
                s = b1.presentVerb.concat("\u2026");
            }
            int ordinal1 = c.ordinal();
            StatusTone zj;
            if (ordinal1 != 0) {
                if (ordinal1 != 1) {
                    if (ordinal1 != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    zj = StatusTone.ERROR;
                } else {
                    zj = StatusTone.SUCCESS;
                }
            } else {
                zj = StatusTone.ACCENT;
            }
            Alignment.Vertical z = Alignment.Companion.getCenterVertically();
            float b2 = Constants.cardElevation;
            Arrangement.HorizontalOrVertical hx1 = Arrangements.spacedBy(b2);
            Modifier.Companion n = Modifier.Companion;
            Modifier sf = Tints.toneModifier(n, zj, null, null, null, composer, 6, 14);
            boolean f = composer.changed(s);
            Object o = composer.rememberedValue();
            if (f || o == Composer.Companion.getEmpty()) {
                // The ur2 with tag 25 built from s is rebuilt whenever composer.changed(s) is true.
                o = new ur2(s, (byte) 25);
                composer.updateRememberedValue(o);
            }
            Modifier sf1 = SemanticsModifierKt.semantics(sf, true, (Function1) o);
            MeasurePolicy xh = RowKt.rowMeasurePolicy(hx1, z, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap qi = composer.getCurrentCompositionLocalMap();
            Modifier sf2 = ComposedModifierKt.materializeModifier(composer, sf1);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, xh);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, qi);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, sf2);
            int ordinal2 = c.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        composer.startReplaceGroup(-161157663);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-161144498);
                    Tints.StatusIcon(androidx.compose.material.icons.filled.ErrorKt.getError(Icons.Filled.INSTANCE), null, null, composer, 0, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-161147602);
                    Tints.StatusIcon(androidx.compose.material.icons.filled.CheckKt.getCheck(Icons.Filled.INSTANCE), null, null, composer, 0, 6);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-700853481);
                long c2 = Constants.defaultDuration;
                ProgressIndicators.circular(SizeModifiers.size(n, TextSpec.REGULAR.iconSize), c2, 1.5F, 0L, 0, 0.0F, composer, 384, 56);
                composer.endReplaceGroup();
            }
            Tints.StatusText(s, null, 0, null, composer, 0, 14);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                PostResultBar(result, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void RelayRow(RelayRowState relay, boolean z, Function1 ov, Composer composer, int i) {
        composer.startRestartGroup(-1814817383);
        // Codes for relay, z and ov go in bits 1-3, 4-6 and 7-9; 146 = 2 + 16 + 128.
        int i1 = i | (composer.changedInstance(relay) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(ov) ? 256 : 128);
        if (composer.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            l98 c = relay.c;
            e98 a = e98.a;
            // l follows relay.c: e98.a gives ImportRelaysSteps.relayCheckingColor, an i98 gives AppColors.successColor, a k98 gives AppColors.ACCENT, and
            // every other state gives AppColors.ERROR; l then goes to the first dn0.a.
            long l = Intrinsics.areEqual(c, a) ? ImportRelaysSteps.relayCheckingColor : c instanceof i98 ? AppColors.successColor : c instanceof k98 ? AppColors.ACCENT : AppColors.ERROR;
            String s = StringsKt.substringAfter(relay.a, "wss://", relay.a);
            Alignment.Vertical z1 = Alignment.Companion.getCenterVertically();
            Modifier.Companion n = Modifier.Companion;
            Modifier sf = Paddings.symmetric(SizeKt.fillMaxWidth(n, 1.0F), 14.0F, 10.0F);
            Object a1 = Composer.Companion.getEmpty();
            Modifier sf1;
            // With z true the row gets no extra modifier but does get the trailing gg9.a; with z
            // false it gets au8.b with y18 tag 25 and no gg9.a, so each row shows one or the
            // other.
            if (z) {
                composer.startReplaceGroup(-282764575);
                composer.endReplaceGroup();
                sf1 = n;
            } else {
                composer.startReplaceGroup(-282763298);
                Object o = composer.rememberedValue();
                if (o == a1) {
                    o = ImportRelaysSteps.relayRowSemantics;
                    composer.updateRememberedValue(o);
                }
                sf1 = SemanticsModifierKt.semantics(n, true, (Function1) o);
                composer.endReplaceGroup();
            }
            Modifier sf2 = sf.then(sf1);
            Arrangement.Horizontal a2 = Arrangement.INSTANCE.getStart();
            MeasurePolicy xh = RowKt.rowMeasurePolicy(a2, z1, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap qi = composer.getCurrentCompositionLocalMap();
            Modifier sf3 = ComposedModifierKt.materializeModifier(composer, sf2);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean z2 = composer.getInserting();
            Function0 f0 = ComposeUiNode.Companion.getConstructor();
            if (z2) {
                composer.createNode(f0);
            } else {
                composer.useNode();
            }
            Function2 z3 = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(z3, composer, xh);
            Function2 z4 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(z4, composer, qi);
            Integer integer = hashCode;
            Function2 z5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(z5, composer, integer);
            BatchWorker.scheduleRecompose(composer);
            Function2 z6 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(z6, composer, sf3);
            Modifier sf4 = ClipKt.clip(SizeModifiers.size(n, 8.0F), RoundedCornerShapeKt.getCircleShape());
            Shape w = RectangleShapeKt.getRectangleShape();
            BoxKt.Box(Backgrounds.background(sf4, l, w), composer, 0);
            LayoutWeightElement d = gapThenWeight(n, 10.0F, composer, 1.0F, true);
            MeasurePolicy b1 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode1 = composer.getCompoundKeyHash();
            CompositionLocalMap qi1 = composer.getCurrentCompositionLocalMap();
            Modifier sf5 = ComposedModifierKt.materializeModifier(composer, d);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(f0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(z3, composer, b1);
            NodeUpdater.set(z4, composer, qi1);
            NodeUpdater.set(z5, composer, Integer.valueOf(hashCode1));
            NodeUpdater.set(z6, composer, sf5);
            MeasurePolicy xh1 = RowKt.rowMeasurePolicy(a2, z1, composer, 48);
            int hashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap qi2 = composer.getCurrentCompositionLocalMap();
            Modifier sf7 = ComposedModifierKt.materializeModifier(composer, n);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(f0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(z3, composer, xh1);
            NodeUpdater.set(z4, composer, qi2);
            NodeUpdater.set(z5, composer, Integer.valueOf(hashCode2));
            NodeUpdater.set(z6, composer, sf7);
            long c2 = AppColors.primaryText();
            long l1 = TextUnits.sp(14);
            FontWeight r = FontWeight.Companion.getSemiBold();
            Texts.text(s, new LayoutWeightElement(1.0F, false), c2, l1, null, r, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                    1597440, 24960, 241576);
            // When relay.b is true, a "yours" badge follows the name; otherwise only an empty b0/p
            // pair is made.
            if (relay.b) {
                ComposeCompositionHelper.startGroupWithRowSpacer(composer, 75215756, n, 6.0F, composer);
                long f = AppColors.ACCENT;
                long l2 = TextUnits.sp(10);
                FontWeight s1 = FontWeight.Companion.getSemiBold();
                Texts.text("yours", Paddings.symmetric(Backgrounds.background(ClipKt.clip(n, Shapes.rounded(6.0F)), Colors.withAlpha(0.15F, f), w), 6.0F, 2.0F), f, l2, null, s1,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(75737579);
                composer.endReplaceGroup();
            }
            LayoutHelpers.endAndSpace(composer, true, n, 2.0F, composer);
            String s1;
            // The status text covers each relay state. i98 and k98 also append f98.a of their
            // double, and their boolean picks between the has-notes wording and the none-found
            // wording. Any state outside the six known ones calls ks0.b() and returns without
            // storing scope.d.
            if (c.equals(a)) {
                s1 = "Checking\u2026";
            } else if (c instanceof i98) {
                i98 i2 = (i98) c;
                boolean b2 = i2.b;
                double a3 = i2.a;
                String s2;
                String s3;
                if (b2) {
                    l98.Companion.getClass();
                    s2 = f98.a(a3);
                    s3 = "Ready \u00b7 ";
                } else {
                    l98.Companion.getClass();
                    s2 = f98.a(a3);
                    s3 = "Ready \u00b7 none of your notes found \u00b7 ";
                }
                s1 = s3.concat(s2);
            } else if (c instanceof k98) {
                k98 k = (k98) c;
                boolean b2 = k.b;
                double a3 = k.a;
                String s2;
                String s3;
                if (b2) {
                    l98.Companion.getClass();
                    s2 = f98.a(a3);
                    s3 = "Slow, but has your notes \u00b7 ";
                } else {
                    l98.Companion.getClass();
                    s2 = f98.a(a3);
                    s3 = "Slow \u00b7 none of your notes found \u00b7 ";
                }
                s1 = s3.concat(s2);
            } else if (c.equals(h98.a)) {
                s1 = "Not answering \u00b7 skipped";
            } else if (c.equals(j98.a)) {
                s1 = "Doesn't keep notes \u00b7 skipped";
            } else {
                if (!c.equals(g98.a)) {
                    throw new NoWhenBranchMatchedException();
                }
                s1 = "Needs sign-in \u00b7 skipped";
            }
            Texts.text(s1, null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    24576, 0, 262122);
            composer.endNode();
            if (z) {
                composer.startReplaceGroup(-930675902);
                boolean d1 = relay.d;
                // z7 is true only for i98 and k98 states, and it goes to gg9.a as the fourth
                // argument, next to relay.d and ov.
                boolean z7 = c instanceof i98 || c instanceof k98;
                SwitchColors fg = SwitchColorDefaults.colors(0L, AppColors.ACCENT, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 65533);
                boolean f = composer.changed(s);
                Object o = composer.rememberedValue();
                if (f || o == a1) {
                    o = ImportRelaysSteps.relaySwitchSemantics(s);
                    composer.updateRememberedValue(o);
                }
                // i1 >> 3 & 0x70 shifts ov's code from bits 7-9 into 4-6, its slot as gg9.a's
                // second argument.
                // gg9.a is material3's Switch; its thumbContent and interactionSource (default mask
                // bits 8 and 64) are left to their defaults.
                androidx.compose.material3.SwitchKt.Switch(d1, ov, SemanticsModifierKt.semantics(n, false, (Function1) o), null, z7, fg, null, composer, i1 >> 3 & 0x70, 72);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-930355579);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambda3(relay, z, ov, i, (byte) 10));
        }
    }

    public static final void ImportRelaysScreen(OnboardingViewModel setupViewModel, Composer composer, int i) {
        Function2 z = ComposeUiNode.Companion.getSetModifier();
        Function2 z1 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 z2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 z3 = ComposeUiNode.Companion.getSetMeasurePolicy();
        Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
        composer.startRestartGroup(586176668);
        int i1 = i | (composer.changedInstance(setupViewModel) ? 4 : 2);
        if (composer.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            // Three model streams are read: relayChecks for the row list, P0 for the checking flag and J
            // for an optional message. an1 and an2 come from m53.L with an empty key array and the
            // gd7 factories with tags 24 and 25.
            State ga = SnapshotStateKt.collectAsState(setupViewModel.relayChecks, null, composer, 0, 1);
            State an = SnapshotStateKt.collectAsState(setupViewModel.relayCheckRunning, null, composer, 0, 1);
            State ga1 = SnapshotStateKt.collectAsState(setupViewModel.relayCheckMessage, null, composer, 0, 1);
            Object[] os = new Object[0];
            Object o = composer.rememberedValue();
            Object a = Composer.Companion.getEmpty();
            if (o == a) {
                // The saveable flag that shows the relay input row starts false (gd7 24).
                o = (Function0<MutableState<Boolean>>) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o);
            }
            MutableState an1 = (MutableState) ComposeCalls.rememberSaveable(os, (Function0) o, composer, 48);
            Object[] os1 = new Object[0];
            Object o1 = composer.rememberedValue();
            if (o1 == a) {
                // The saveable text of that input starts empty (gd7 25); the field reads it as its value.
                o1 = (Function0<MutableState<String>>) () -> SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o1);
            }
            MutableState an2 = (MutableState) ComposeCalls.rememberSaveable(os1, (Function0) o1, composer, 48);
            List value = (List) ga.getValue();
            int i2;
            // i2 counts the rows whose d is true; it gates both the button shown when no row has d
            // set and the start button below.
            if (value != null && value.isEmpty()) {
                i2 = 0;
            } else {
                Iterator iterator = value.iterator();
                i2 = 0;
                while (iterator.hasNext()) {
                    // ++i2 < 0 can only be true after the count wraps past Integer.MAX_VALUE; in
                    // that case v60.N() is called and throw null raises a NullPointerException.
                    if (((RelayRowState) iterator.next()).d && ++i2 < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int i3 = i1 & 0xe;
            int i4 = i3 != 4 && !composer.changedInstance(setupViewModel) ? 0 : 1;
            Object o2 = composer.rememberedValue();
            if (i4 != 0 || o2 == a) {
                o2 = ImportRelaysSteps.relayCheckEffect(setupViewModel);
                composer.updateRememberedValue(o2);
            }
            // The xk4 with tag 1 around setupViewModel goes to q08.o with Unit.INSTANCE as the key; it is
            // rebuilt when setupViewModel's code is 4 or composer.h reports it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) o2, composer, 0);
            MeasurePolicy b1 = ColumnKt.columnMeasurePolicy(c, Alignment.Companion.getCenterHorizontally(), composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap qi = composer.getCurrentCompositionLocalMap();
            Modifier.Companion n = Modifier.Companion;
            Modifier sf = ComposedModifierKt.materializeModifier(composer, n);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean z4 = composer.getInserting();
            Function0 f0 = ComposeUiNode.Companion.getConstructor();
            if (z4) {
                composer.createNode(f0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(z3, composer, b1);
            NodeUpdater.set(z2, composer, qi);
            NodeUpdater.set(z1, composer, Integer.valueOf(hashCode));
            NodeUpdater.set(z, composer, sf);
            Texts.text(((Boolean) an.getValue()).booleanValue() ? "Checking your relays" : "Ready to import", null,
                    AppColors.primaryText(), TextUnits.sp(24), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440,
                    0, 262058);
            String s;
            // The body text depends on the value s41.g returns for an: true gives the waiting
            // text, false builds a summary from three counts over a fresh read of relayChecks.
            if ((Boolean) ComposeCompositionHelper.spacerThenValue(n, 8.0F, composer, an)) {
                s = "Looking for your notes. This takes a few seconds.";
            } else {
                List value1 = (List) ga.getValue();
                value1.getClass();
                int i5;
                if (value1.isEmpty()) {
                    i5 = 0;
                } else {
                    Iterator iterator = value1.iterator();
                    i5 = 0;
                    while (iterator.hasNext()) {
                        if (((RelayRowState) iterator.next()).d && ++i5 < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                int i6;
                if (value1.isEmpty()) {
                    i6 = 0;
                } else {
                    Iterator iterator = value1.iterator();
                    i6 = 0;
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((RelayRowState) iterator.next()).c, h98.a) && ++i6 < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Example summary: 3 rows with d true, 1 row in h98.a and 2 rows in j98.a or g98.a
                // give "3 relays are ready to import from. 1 didn't answer, so we'll skip it. 2
                // won't share notes." With no row that has d true, the summary opens with the
                // no-relays sentence instead.
                String s1;
                if (i5 != 0) {
                    if (i5 != 1) {
                        s1 = i5 + " relays are ready to import from.";
                    } else {
                        s1 = "1 relay is ready to import from.";
                    }
                } else {
                    s1 = "No relays are ready to import from. Add one, or check again.";
                }
                if (i6 == 1) {
                    s1 = s1.concat(" 1 didn't answer, so we'll skip it.");
                }
                if (i6 > 1) {
                    s1 = new StringBuilder(s1).append(" ").append(i6).append(" didn't answer, so we'll skip them.")
                            .toString();
                }
                int i7;
                if (value1.isEmpty()) {
                    i7 = 0;
                } else {
                    Iterator iterator = value1.iterator();
                    i7 = 0;
                    while (iterator.hasNext()) {
                        RelayRowState row = (RelayRowState) iterator.next();
                        if ((Intrinsics.areEqual(row.c, j98.a) || Intrinsics.areEqual(row.c, g98.a)) && ++i7 < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                if (i7 == 1) {
                    s1 = s1.concat(" 1 won't share notes.");
                }
                s = i7 > 1 ? new StringBuilder(s1).append(" ").append(i7).append(" won't share notes.").toString() : s1;
            }
            long f = AppColors.secondaryText();
            long l = TextUnits.sp(15);
            long l1 = TextUnits.sp(21);
            Texts.text(s, null, f, l, null, null, null, 0L, null, TextAlignValue.of(3), l1, 0, false, 0, 0, null, composer, 24576, 48,
                    259050);
            SpacerKt.Spacer(SizeModifiers.height(n, 16.0F), composer, 0);
            Modifier sf1 = Borders.border(Backgrounds.background(ClipKt.clip(SizeKt.fillMaxWidth(n, 1.0F), Shapes.rounded(12.0F)), AppColors.cardBackground(), RectangleShapeKt.getRectangleShape()), 1.0F, AppColors.outline(), Shapes.rounded(12.0F));
            MeasurePolicy b2 = ColumnKt.columnMeasurePolicy(c, Alignment.Companion.getStart(), composer, 0);
            int hashCode1 = composer.getCompoundKeyHash();
            CompositionLocalMap qi1 = composer.getCurrentCompositionLocalMap();
            Modifier sf2 = ComposedModifierKt.materializeModifier(composer, sf1);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(f0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(z3, composer, b2);
            NodeUpdater.set(z2, composer, qi1);
            NodeUpdater.set(z1, composer, Integer.valueOf(hashCode1));
            NodeUpdater.set(z, composer, sf2);
            composer.startReplaceGroup(-1206382137);
            // Each row is drawn with an1's value. Its o57 with tag 18, pairing setupViewModel with
            // the row, is rebuilt when that row or the model is reported.
            Iterator iterator = ((List) ga.getValue()).iterator();
            int i5 = 0;
            while (iterator.hasNext()) {
                Object o3 = iterator.next();
                int i6 = i5 + 1;
                if (i5 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                RelayRowState row = (RelayRowState) o3;
                boolean booleanValue = (Boolean) an1.getValue();
                boolean z5 = (i3 == 4 || composer.changedInstance(setupViewModel)) | composer.changedInstance(row);
                Object o4 = composer.rememberedValue();
                if (z5 || o4 == a) {
                    o4 = ImportRelaysSteps.setRelayChosen(setupViewModel, row);
                    composer.updateRememberedValue(o4);
                }
                RelayRow(row, booleanValue, (Function1) o4, composer, 8);
                // An ny8.a follows a row only when the row's index is less than v60.w of the
                // current list, which is read again from ga on every iteration.
                if (i5 < CollectionsKt.getLastIndex((List) ga.getValue())) {
                    composer.startReplaceGroup(-295005758);
                    ComposeCalls.horizontalDivider(null, 0.0F, AppColors.outline(), composer, 0, 3);
                } else {
                    composer.startReplaceGroup(-555200659);
                }
                composer.endReplaceGroup();
                i5 = i6;
            }
            composer.endReplaceGroup();
            composer.endNode();
            // When an1 is true, the input row is shown. Its text is an2's value, and the my6 built
            // from setupViewModel and an2 is the action also handed to the keyboard action and bk4.
            if ((Boolean) an1.getValue()) {
                ComposeCompositionHelper.startGroupWithSpacer(composer, -1883394669, n, 12.0F, composer);
                boolean z5 = (i3 == 4 || composer.changedInstance(setupViewModel)) | composer.changed(an2);
                Object o3 = composer.rememberedValue();
                if (z5 || o3 == a) {
                    o3 = ImportRelaysSteps.addRelayAction(setupViewModel, an2);
                    composer.updateRememberedValue(o3);
                }
                Function0 mv = (Function0) o3;
                String value1 = (String) an2.getValue();
                androidx.compose.foundation.text.KeyboardOptions sw = KeyboardOptionsValue.of(0, 5, 7, 113);
                boolean f1 = composer.changed(mv);
                Object o4 = composer.rememberedValue();
                if (f1 || o4 == a) {
                    // The keyboard's action runs the same mv as the input's button.
                    o4 = (Function1<Object, Unit>) scope -> {
                        mv.invoke();
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(o4);
                }
                Function1 ov = (Function1) o4;
                androidx.compose.foundation.text.KeyboardActions qw = new androidx.compose.foundation.text.KeyboardActions(ov, null, null, null, null, null);
                TextFieldColors ql = ComposeCalls.outlinedTextFieldColors(composer);
                Modifier sf3 = SizeKt.fillMaxWidth(n, 1.0F);
                boolean f2 = composer.changed(an2);
                Object o5 = composer.rememberedValue();
                if (f2 || o5 == a) {
                    o5 = new TextSetter(an2, (byte) 28);
                    composer.updateRememberedValue(o5);
                }
                ComposeCalls.outlinedTextFieldFull(value1, (Function1) o5, sf3, false, null, null, ImportRelaysSteps.relayInputPlaceholder, null,
                        ComposableLambdaKt.rememberComposableLambda(-1848535132, true, ImportRelaysSteps.addRelayButton(mv, an2), composer, 0), null, null, false, null, sw, qw, true,
                        0, 0, null, ql, composer, 817889664, 12779520, 0, 3964280);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1882474992);
                composer.endReplaceGroup();
            }
            // The button with x7 tag 5 appears only while an is false and no row has d set.
            if (!(Boolean) an.getValue() && i2 == 0) {
                composer.startReplaceGroup(-1882424338);
                int i6 = i3 != 4 && !composer.changedInstance(setupViewModel) ? 0 : 1;
                Object o3 = composer.rememberedValue();
                if (i6 != 0 || o3 == a) {
                    o3 = ImportRelaysSteps.checkAgainAction(setupViewModel);
                    composer.updateRememberedValue(o3);
                }
                ButtonKt.TextButton((Function0) o3, SizeModifiers.heightIn(n, 48.0F, Float.NaN), false, null, null, null, null, null, null, (Function3) ImportRelaysSteps.checkAgainLabel, composer, 805306416, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1882176400);
                composer.endReplaceGroup();
            }
            String value1 = (String) ga1.getValue();
            if (value1 == null) {
                composer.startReplaceGroup(-1882156065);
                composer.endReplaceGroup();
            } else {
                ComposeCompositionHelper.startGroupWithSpacer(composer, -1882156064, n, 8.0F, composer);
                Texts.text(value1, null, AppColors.ERROR, TextUnits.sp(13), null, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 261098);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeModifiers.height(n, 16.0F), composer, 0);
            // L0 supplies le3.e's boolean, and the w7 with tag 5 around setupViewModel is its
            // second argument.
            boolean booleanValue = (Boolean) SnapshotStateKt.collectAsState(setupViewModel.mirrorEnabledState, null, composer, 0, 1).getValue();
            long f1 = AppColors.secondaryText();
            long f2 = AppColors.ACCENT;
            Modifier sf3 = Paddings.symmetric(n, 4.0F, 0.0F);
            int i6 = i3 != 4 && !composer.changedInstance(setupViewModel) ? 0 : 1;
            Object o3 = composer.rememberedValue();
            if (i6 != 0 || o3 == a) {
                o3 = ImportRelaysSteps.copyMediaAction(setupViewModel);
                composer.updateRememberedValue(o3);
            }
            ImportRelaysSteps.CopyMediaRow(booleanValue, (Function1) o3, sf3, f1, f2, composer, 0);
            // Start import is enabled only when s41.g returns false for an and at least one row
            // has d set; it binds startImportFromRelayCheck on ry8 with setupViewModel.
            boolean z5 = !(Boolean) ComposeCompositionHelper.spacerThenValue(n, 16.0F, composer, an) && i2 > 0;
            int i7 = i3 != 4 && !composer.changedInstance(setupViewModel) ? 0 : 1;
            Object o4 = composer.rememberedValue();
            State ga2;
            if (i7 == 0 && o4 != a) {
                ga2 = an;
            } else {
                ga2 = an;
                CommandRunner th = new CommandRunner(0, setupViewModel, OnboardingViewModel.class, "startImportFromRelayCheck",
                        "startImportFromRelayCheck(Lcom/jaldafen/ui/screens/SetupWizardViewModel;)V", 1, (byte) 8);
                composer.updateRememberedValue(th);
                o4 = th;
            }
            SetupButtons.PrimarySetupButton("Start import", z5, false, (Function0) (KFunction) o4, composer, 6, 4);
            // The last button is enabled while an is false; the n38 with tag 6 and the f91 content
            // both capture an1, the state that decides whether the input row is shown.
            boolean z6 = !(Boolean) ga2.getValue();
            Modifier sf4 = SizeModifiers.heightIn(n, 48.0F, Float.NaN);
            boolean f3 = composer.changed(an1);
            Object o5 = composer.rememberedValue();
            if (f3 || o5 == a) {
                o5 = ImportRelaysSteps.toggleRelayEditing(an1);
                composer.updateRememberedValue(o5);
            }
            ButtonKt.TextButton((Function0) o5, sf4, z6, null, null, null, null, null, null, (Function3) ImportRelaysSteps.relayEditingLabel(an1), composer, 805306416, 504);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                ImportRelaysScreen(setupViewModel, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void SectionHeader(String s, boolean z, Composer composer, int i) {
        composer.startRestartGroup(-349461679);
        int i1;
        // Codes are computed only for the slots the caller left at zero.
        if ((i & 6) == 0) {
            i1 = i | (composer.changed(s) ? 4 : 2);
        } else {
            i1 = i;
        }
        int i2 = (i & 0x30) == 0 ? i1 | (composer.changed(z) ? 32 : 16) : i1;
        if (composer.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            Alignment.Vertical z1 = Alignment.Companion.getCenterVertically();
            MeasurePolicy xh = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), z1, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap qi = composer.getCurrentCompositionLocalMap();
            Modifier.Companion n = Modifier.Companion;
            Modifier sf = ComposedModifierKt.materializeModifier(composer, n);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, xh);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, qi);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, sf);
            // When z is false, rz7.a is emitted with SizeModifiers.size(n, 14) and 2.0 before the text, and the
            // text gets a start value of 8. When z is true, a zero-size q53.l takes its place, so
            // each branch emits one element under its own b0 key.
            if (!z) {
                composer.startReplaceGroup(-1393607152);
                ProgressIndicators.circular(SizeModifiers.size(n, 14.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
            } else {
                composer.startReplaceGroup(-1393604856);
                SpacerKt.Spacer(SizeModifiers.size(n, 0.0F), composer, 0);
            }
            composer.endReplaceGroup();
            // z also picks the third argument of the text call: AppColors.successColor when true, AppColors.secondaryText() when
            // false.
            long l = z ? AppColors.successColor : AppColors.secondaryText();
            long l1 = TextUnits.sp(14);
            Texts.text(s, Paddings.padding(n, z ? 0.0F : 8.0F, 0.0F, 0.0F, 0.0F), l, l1, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, i2 & 0xe | 0x6000, 0, 262120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block draws the header again with the same s and z.
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                SectionHeader(s, z, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void ProfileList(Modifier sf, List list, String s, String s1, Map map, long l, Function1 ov, Function1 ov1,
            boolean z, Function1 ov2, Composer composer, int i) {
        // Null checks cover seven arguments; ov2 is not checked here and is invoked once per item
        // below.
        sf.getClass();
        list.getClass();
        s.getClass();
        s1.getClass();
        map.getClass();
        ov.getClass();
        ov1.getClass();
        composer.startRestartGroup(-550190444);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changed(sf) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            // For list and map, the bit just above each slot in i decides whether composer.h or
            // composer.f is used for the check.
            i1 |= ((i & 0x40) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changed(s) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.changed(s1) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= ((0x8000 & i) == 0 ? composer.changed(map) : composer.changedInstance(map)) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i1 |= composer.changed(l) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            i1 |= composer.changedInstance(ov) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            i1 |= composer.changedInstance(ov1) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            i1 |= composer.changed(z) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            i1 |= composer.changedInstance(ov2) ? 536870912 : 268435456;
        }
        if (composer.shouldExecute((i1 & 0x12492493) != 306783378, i1 & 1)) {
            Alignment.Vertical z1 = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical hx1 = Arrangements.spacedBy(6.0F);
            Modifier sf1 = Paddings.symmetric(androidx.compose.foundation.ScrollKt.horizontalScroll(sf, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16.0F, 0.0F);
            MeasurePolicy xh = RowKt.rowMeasurePolicy(hx1, z1, composer, 54);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap qi = composer.getCurrentCompositionLocalMap();
            Modifier sf2 = ComposedModifierKt.materializeModifier(composer, sf1);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, xh);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, qi);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, sf2);
            composer.startReplaceGroup(-1707788709);
            Iterator iterator = list.iterator();
            int i2 = 0;
            while (iterator.hasNext()) {
                Object o = iterator.next();
                int i3 = i2 + 1;
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String s2 = (String) o;
                // A chevron (ComposeUtils2.ChevronIcon) is emitted before every item except the first, so three keys produce two
                // calls.
                if (i2 > 0) {
                    composer.startReplaceGroup(377003818);
                    ComposeUtils2.ChevronIcon(0, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1197771996);
                    composer.endReplaceGroup();
                }
                boolean z2;
                // Only the last item gets z2 true and a null mv. For a list of three, indexes 0
                // and 1 each get a click that hands their index to ov1, and index 2 gets null.
                if (i2 == list.size() - 1) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                String s3 = (String) ov.invoke(s2);
                FeedProfile profile = (FeedProfile) map.get(s2);
                Function0 mv;
                if (z2) {
                    composer.startReplaceGroup(-1197588353);
                    composer.endReplaceGroup();
                    mv = null;
                } else {
                    composer.startReplaceGroup(-1197577099);
                    // The click is rebuilt when ov1's code is 8388608 or when composer.d reports the
                    // index.
                    boolean z3 = (0x1c00000 & i1) == 8388608 | composer.changed(i2);
                    Object o1 = composer.rememberedValue();
                    if (z3 || o1 == Composer.Companion.getEmpty()) {
                        int index = i2;
                        o1 = (Function0<Unit>) () -> {
                            ov1.invoke(index);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(o1);
                    }
                    mv = (Function0) o1;
                    composer.endReplaceGroup();
                }
                // Each row gets the key, ov's result for it, its FeedProfile from map (null when
                // the key is absent), z2, false, l, mv and ov2's Boolean for the key. i1 & 0x70000
                // passes l's code unchanged, because l sits in the same slot in both calls.
                ComposeUtils2.ProfileAvatarRow(s2, s3, profile, z2, false, l, mv, (Boolean) ov2.invoke(s2), composer, i1 & 0x70000 | 0x6000, 0);
                i2 = i3;
            }
            composer.endReplaceGroup();
            // An extra row for s1 is added only when s and s1 differ and z is false; it gets
            // false, true, l, null and false in place of the per-item values.
            if (!s.equals(s1) && !z) {
                composer.startReplaceGroup(-1401480500);
                ComposeUtils2.ChevronIcon(0, composer);
                // i1 >> 9 & 0xe moves s1's code from bits 10-12 to 1-3, its slot as the first
                // argument here.
                ComposeUtils2.ProfileAvatarRow(s1, (String) ov.invoke(s1), (FeedProfile) map.get(s1), false, true, l, null, false, composer,
                        i1 >> 9 & 0xe | 0x186c00 | i1 & 0x70000, 128);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1401328662);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                ProfileList(sf, list, s, s1, map, l, ov, ov1, z, ov2, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final Set narrowWebFromFile(FeedRepository feedViewModel, Set set, File file, Integer integer, int i)
            throws IOException {
        feedViewModel.getClass();
        Set set1 = feedViewModel.followingWithSelf();
        SetBuilder qw = feedViewModel.collectAccountPubkeys();
        // The file is read only when integer is exactly 3 and the file exists. In every other
        // case, a null integer included, narrow runs with a null reader and no stream is opened.
        if (integer == null || integer.intValue() != 3 || !file.exists()) {
            return AccountWeb.INSTANCE.narrow(set, null, integer, set1, qw, i);
        }
        Charset charset = kotlin.text.Charsets.UTF_8;
        // Reads through an 8192-char BufferedReader over the file, using charset ny0.a.
        InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
        BufferedReader reader1 = new BufferedReader(reader, 8192);
        Set<String> set2;
        try {
            set2 = AccountWeb.INSTANCE.narrow(set, reader1, integer, set1, qw, i);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader1, e);
            }
        }
        // On success the reader is closed before returning; an IOException from close propagates
        // to the caller.
        reader1.close();
        return set2;
    }

    /** Area of the triangle given as x0, y0, x1, y1, x2, y2. */
    public static float polygonArea(float[] fs) {
        // Fewer than six values give 0, and values after the sixth are ignored.
        if (fs.length < 6) {
            return 0.0F;
        }
        float f = fs[0];
        float f1 = fs[1];
        float f2 = fs[2];
        float f3 = fs[3];
        float f4 = fs[4];
        float f5 = fs[5];
        // Shoelace sum for three points, halved: (0, 0), (4, 0), (0, 3) leaves only 4 * 3 in the
        // bracket, so the result is 6.
        float f6 = (f2 * f5 + (f1 * f4 + f * f3) - f3 * f4 - f1 * f2 - f * f5) * 0.5F;
        // The sign depends on the order of the points; taking the absolute value gives clockwise
        // and counter-clockwise input the same area.
        if (f6 < 0.0F) {
            return -f6;
        }
        return f6;
    }

    /** Splits the total minus the gaps into parts whose sizes differ by at most one. */
    public static final ArrayList splitEvenly(int i, int i1, int i2) {
        // Gaps fall only between parts, so i1 parts take i1 - 1 gaps: a total of 100 in 3 parts
        // with gap 5 leaves 90.
        int i3 = i - (i1 - 1) * i2;
        // i1 must be non-zero, since int division by zero throws ArithmeticException.
        int i4 = i3 / i1;
        int i5 = i3 % i1;
        ArrayList list = new ArrayList<>(i1);
        for (int i6 = 0; i6 < i1; i6++) {
            // The remainder goes one unit at a time to the first parts: 10 in 3 parts with no gap
            // gives [4, 3, 3], and 90 in 3 parts gives [30, 30, 30].
            list.add(Integer.valueOf((i6 < i5 ? 1 : 0) + i4));
        }
        return list;
    }

    public static Handler createHandler(Looper looper) {
        // On API 28 and later, m.b supplies the handler; older releases go through reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        try {
            // Looks up the Handler(Looper, Function0, boolean) constructor and calls it with the
            // looper, a null callback and true.
            Class[] cs = {Looper.class, Handler.Callback.class, boolean.class};
            return (Handler) Handler.class.getDeclaredConstructor(cs).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Function0, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            // Any other cause is wrapped in a RuntimeException, as HandlerCompat.createAsync does.
            throw new RuntimeException(cause);
        }
    }

    /** A profile copy row's "copied" look, reset after a while (CopyRows.resetCopiedEffect; ProfileKeyActions). */
    public static void resetCopiedEffect(boolean copied, kotlin.jvm.functions.Function0 reset, androidx.compose.runtime.Composer composer, int changed) {
        CopyRows.resetCopiedEffect(copied, reset, composer, changed);
    }

    /** A profile copy or open row (CopyRows.actionLink; ProfileKeyActions). */
    public static void actionLink(String text, androidx.compose.ui.graphics.vector.ImageVector icon, long tint, String description,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        CopyRows.actionLink(text, icon, tint, description, onClick, composer, changed);
    }

    /**
     * A setup step for the onboarding model (SectionAction kind 7), in its plainest form: the wizard
     * step's frame.
     */
    public static void SetupStepContent(OnboardingViewModel model, Composer composer, int changed) {
        SetupWizardSteps.SetupStepFrame(model, composer, changed & 14);
    }

    /* The info card (RelayScreenLambda 3's info row): its content is sw7. */
    public static final void InfoCard(int i, Function0 mv, Function0 mv1, Composer composer, String s, String s1, String s2,
            boolean z) {
        mv.getClass();
        mv1.getClass();
        composer.startRestartGroup(1795697314);
        // The composer comes before the strings in the parameter list, but the codes follow the
        // strings first: s in bits 1-3, s1 in 4-6, s2 in 7-9, then mv in 10-12, mv1 in 13-15 and z
        // in 16-18.
        int i1 = i | (composer.changed(s) ? 4 : 2) | (composer.changed(s1) ? 32 : 16) | (composer.changed(s2) ? 256 : 128)
                | (composer.changedInstance(mv) ? 2048 : 1024) | (composer.changedInstance(mv1) ? 16384 : 8192) | (composer.changed(z) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & i1) != 74898, i1 & 1)) {
            AppColors ay = (AppColors) composer.consume(AppTheme.localColors);
            UriHandler uriHandler = (UriHandler) composer.consume(CompositionLocalsKt.getLocalUriHandler());
            long f = Colors.of(4283215696L);
            Arrangement.HorizontalOrVertical hx1 = Arrangements.spacedBy(8.0F);
            Arrangement.HorizontalOrVertical hx2 = Arrangements.spacedBy(8.0F);
            // All content sits inside sw7, which captures z, the three strings, the long from
            // d70.f, mv, ay, the uri handler and mv1; the outer call only adds its modifier and
            // two Arrangement.HorizontalOrVertical values of 8.0.
            androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(Paddings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 12.0F, 16.0F, 0.0F), hx1, hx2, null, 0, 0,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1172708409, true, new sw7(z, s, s1, s2, f, mv, ay, uriHandler, mv1), composer, 0), composer, 1573296,
                    56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block draws the card again with i marked as a recomposition.
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                InfoCard(RecomposeScopeImplKt.updateChangedFlags(i | 1), mv, mv1, rc, s, s1, s2, z);
                return Unit.INSTANCE;
            });
        }
    }
}
