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

/*
 * Parts of ComposeUtils3 that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class ComposeUtils3Waiting {

    // ComposeUtils3.FollowCheckList (no file calls it; its original lines, which stood commented out in ComposeUtils3); waits for its state's c and e, the ol0 row lambda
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

    // ComposeUtils3.CancelWarningScreen: waits for px5, my6, q27, ActionLambda2, l26, v17 and dx5, names no file holds. Called
    // only by its own restart lambda and by UnfollowDialogContent (below), which only round 4's TrustMapScreen calls.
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
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (rc, ignored) -> {
                CancelWarningScreen(s, l, ov, mv, w1, rc, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // ComposeUtils3.UnfollowDialogContent: waits for l27, r41, l4 and l26, names no file holds. Called only by its own restart
    // lambdas and by TrustMapScreen, a file of round 4 (round 4's file builds it): nothing live in round 3 calls it.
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

    // SetupWizardScreen came back to ComposeUtils3 (d73, p87, t74, ny8 and b22 pointed or written in SetupWizardSteps).
}
