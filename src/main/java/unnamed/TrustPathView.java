/*
 * Draws one row that shows how a target public key is reached through the trust graph from the
 * user's own key. The row holds the user's avatar, one or two connectors, any bridge avatars, the
 * target avatar and a text label, and tapping it can open a details dialog. resolveTrustPath looks
 * up the path through a remembered TrustPathLoader and returns null until that loader has caught
 * up with the requested key. TrustPathRow picks its layout from that result and its Reach.
 * getEntryPoint supplies the resolver and the service, ProfileAvatar reads pictures and names from
 * the shared profile map state, and PathConnector draws each link on a canvas. One remembered
 * boolean state is shared by the click action, the semantics and the dismiss action, and it
 * decides whether the dialog shows.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.TrustPath;
import com.jaldafen.data.model.TrustPathText;

import dagger.hilt.EntryPoints;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ExpandMoreKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.State;

public abstract class TrustPathView {
    /**
     * Surface colour at half alpha, computed once when the class loads and shared by the row
     * background and the 2dp ring around every avatar.
     */
    public static final long halfAlphaColor = Colors.withAlpha(0.5f, AppColors.secondaryText());

    public static final void TrustPathRow(final String str, final Function1 function1, Modifier modifier3, Composer composer, final int i) {
        Modifier modifier32;
        composer.startRestartGroup(695957724);
        // Packs per-argument change bits into i3: 4 or 2 for str and 32 or 16 for function1. i4
        // keeps only str's bits so they can be forwarded to the calls that take str.
        int i3 = i | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | 384;
        // When shouldExecute returns false, the previous output is kept through skipToGroupEnd and
        // none of the body below runs.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            ServiceRegistry2 serviceRegistry2 = (ServiceRegistry2) getEntryPoint(composer);
            TrustGraphResolver trustGraphResolver = (TrustGraphResolver) serviceRegistry2.trustGraphResolverProvider.get();
            NostrService service = serviceRegistry2.getService();
            // The profile map, keyed by public key, arrives as one state object that every
            // ProfileAvatar call and the label lambda read, so a profile update recomposes all of
            // them.
            State collectAsState = SnapshotStateKt.collectAsState(service.profiles, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            String ownPubkey = trustGraphResolver.getOwnPubkey();
            int i4 = i3 & 14;
            // Null while the loader has not yet caught up with str, which this row renders as the
            // unresolved layout.
            TrustPath resolveTrustPath = resolveTrustPath(str, composer, i4);
            Object O = composer.rememberedValue();
            if (O == Composer.Companion.getEmpty()) {
                // Dialog-open flag, created once for this position and kept across recompositions;
                // it starts false, so the dialog is hidden at first.
                O = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(O);
            }
            final MutableState mutableState = (MutableState) O;
            // The effect lambda is rebuilt when the path, the service or the own key changes, or
            // when i4 == 4, which is the packed state meaning str was reported changed.
            boolean changedEffect = composer.changedInstance(resolveTrustPath) | composer.changedInstance(service) | composer.changed(ownPubkey) | i4 == 4;
            Object O1 = composer.rememberedValue();
            if (changedEffect || O1 == Composer.Companion.getEmpty()) {
                O1 = new DispatchingSuspendLambda(resolveTrustPath, service, ownPubkey, str, null, (byte) 20);
                composer.updateRememberedValue(O1);
            }
            // The effect is keyed on the resolved path, so each distinct path object emitted by
            // the loader gives it a new key.
            EffectsKt.LaunchedEffect(resolveTrustPath, (Function2) O1, composer, 0);
            TrustPathText trustPathText = TrustPathText.INSTANCE;
            boolean f = composer.changed(collectAsState);
            Object O2 = composer.rememberedValue();
            if (f || O2 == Composer.Companion.getEmpty()) {
                // The label lambda closes over the profile state and is rebuilt only when that
                // state object itself changes, not when the map inside it updates.
                O2 = new ProfileNameLookup(collectAsState);
                composer.updateRememberedValue(O2);
            }
            final String label = trustPathText.label(resolveTrustPath, (Function1) O2);
            // The row counts as expandable only when a path exists and its reach is not YOU. For
            // example, a null path or Reach.YOU gives false, so there is no click handler and no
            // expand icon.
            boolean z = (resolveTrustPath == null || resolveTrustPath.getReach() == TrustPath.Reach.YOU) ? false : true;
            long j = ((AppColors) composer.consume(AppTheme.localColors)).accent;
            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(12.0f);
            Modifier WithFraction = Modifier.Companion;
            // The row is made full width, clipped to 12dp rounded corners, then filled with
            // halfAlphaColor; clipping first keeps the fill inside the rounded shape.
            Modifier i5 = Backgrounds.background(ClipKt.clip(SizeKt.fillMaxWidth(WithFraction, 1.0f), Shapes.rounded(12.0f)), halfAlphaColor, RectangleShapeKt.getRectangleShape());
            Modifier clickModifier;
            // Both branches open and close a replace group, so the group structure at this
            // position stays the same whether or not the row is clickable.
            if (z) {
                composer.startReplaceGroup(-1199476271);
                // Role.Button, passed to the clickable as its Int.
                Integer chipOptions = 0;
                Object O3 = composer.rememberedValue();
                if (O3 == Composer.Companion.getEmpty()) {
                    // Remembered action over the same flag that gates the details dialog below,
                    // created once because the flag never changes identity.
                    O3 = new StateToggleAction(mutableState, (byte) 4);
                    composer.updateRememberedValue(O3);
                }
                clickModifier = Clickables.clickable(WithFraction, true, null, chipOptions, (Function0) O3);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1199474428);
                composer.endReplaceGroup();
                clickModifier = WithFraction;
            }
            // The click modifier is chained after the background so taps land anywhere in the
            // rounded area; the 14dp padding is applied inside that area.
            Modifier a = Paddings.padding(i5.then(clickModifier), 14.0f);
            boolean f2 = composer.changed(label) | composer.changed(z);
            Object O4 = composer.rememberedValue();
            if (f2 || O4 == Composer.Companion.getEmpty()) {
                // Accessibility semantics are built from the label, the expandable flag and the
                // dialog flag, and are rebuilt only when the label or expandability changes.
                O4 = new RelayLookupStep(label, z, mutableState, (byte) 8);
                composer.updateRememberedValue(O4);
            }
            Modifier h2 = SemanticsModifierKt.semantics(a, false, (Function1) O4);
            // Outer column with children 12dp apart and aligned to the start. The steps through
            // the modifier setter either create the layout node on first insertion or reuse the
            // existing one, then set its measure policy, locals, key hash and modifier, and every
            // nested row repeats the same sequence.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, h2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
            Modifier avatarsRow = SizeKt.fillMaxWidth(WithFraction, 1.0f);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, avatarsRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap1);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode1));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
            // The user's own avatar always comes first, at 32dp, whatever the path state.
            ProfileAvatar(collectAsState, ownPubkey, 32.0f, composer, 48);
            // For an unresolved path, a connector faded to half alpha leads straight to the target
            // avatar. It does not animate: z3 is passed as false, and i2 = 0 leaves its default
            // bit clear.
            if (resolveTrustPath == null) {
                composer.startReplaceGroup(-384042056);
                PathConnector(false, false, j, AlphaKt.alpha(new LayoutWeightElement(1.0f, true), 0.5f), false, composer, 24630, 0);
                ProfileAvatar(collectAsState, str, 32.0f, composer, i4 | 48);
                composer.endReplaceGroup();
            } else if (resolveTrustPath.getReach() == TrustPath.Reach.YOU) {
                composer.startReplaceGroup(-566566383);
                SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-383615496);
                // The connector flags come from Reach: OUTSIDE gives z=false and z2=true, UNKNOWN
                // gives both false, and any other reach gives z=true and z2=false. i2 = 16 leaves
                // z3 at its default of true, so this connector animates in.
                PathConnector(resolveTrustPath.getReach() != TrustPath.Reach.OUTSIDE && resolveTrustPath.getReach() != TrustPath.Reach.UNKNOWN, resolveTrustPath.getReach() == TrustPath.Reach.OUTSIDE, j, new LayoutWeightElement(1.0f, true), false, composer, 0, 16);
                if (!resolveTrustPath.getBridges().isEmpty()) {
                    composer.startReplaceGroup(-383290616);
                    // The bridge avatars overlap because the spacing is negative (-10dp), and they
                    // are drawn at 26dp, smaller than the 32dp end avatars.
                    MeasurePolicy bridgePolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(-10.0f), Alignment.Companion.getTop(), composer, 6);
                    int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier bridgeModifier = ComposedModifierKt.materializeModifier(composer, WithFraction);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, bridgePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap2);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode2));
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, bridgeModifier);
                    composer.startReplaceGroup(1694452755);
                    Iterator<String> it = resolveTrustPath.getBridges().iterator();
                    while (it.hasNext()) {
                        ProfileAvatar(collectAsState, it.next(), 26.0f, composer, 48);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // A second connector, always drawn with z=true, links the last bridge to the
                    // target.
                    PathConnector(true, false, j, new LayoutWeightElement(1.0f, true), false, composer, 54, 16);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-382979252);
                    composer.endReplaceGroup();
                }
                // The target avatar ends the row in both the bridge and the no-bridge cases.
                ProfileAvatar(collectAsState, str, 32.0f, composer, i4 | 48);
                composer.endReplaceGroup();
            }
            // Closes the avatar row node; the next row holds only the label and the expand hint.
            composer.endNode();
            MeasurePolicy labelPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0f), Alignment.Companion.getCenterVertically(), composer, 54);
            int hashCode3 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier labelModifier = ComposedModifierKt.materializeModifier(composer, WithFraction);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, labelPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap3);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode3));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, labelModifier);
            long f3 = AppColors.primaryText();
            long j2 = TextUnits.sp(12);
            // The weighted SpacerSize gives the label all remaining width, which leaves room for
            // the expand icon after it.
            Texts.text(label, new LayoutWeightElement(1.0f, true), f3, j2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            if (z) {
                composer.startReplaceGroup(-1090409346);
                // Expand hint at 14dp in content colour at 60% alpha, drawn only for expandable
                // rows.
                IconViews.icon(ExpandMoreKt.getExpandMore(Icons.Filled.INSTANCE), null, SizeModifiers.size(WithFraction, 14.0f), Colors.withAlpha(0.6f, AppColors.primaryText()), composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1090250347);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Closes the outer column, which the label row's own close above was nested inside.
            composer.endNode();
            // The dialog needs both the open flag and a non-null path. If the path turns null
            // while the dialog is open, the dialog disappears but the flag stays true, so it shows
            // again once a path arrives.
            if (((Boolean) mutableState.getValue()).booleanValue() && resolveTrustPath != null) {
                composer.startReplaceGroup(1473115264);
                Object O5 = composer.rememberedValue();
                if (O5 == Composer.Companion.getEmpty()) {
                    O5 = new StateToggleAction(mutableState, (byte) 5);
                    composer.updateRememberedValue(O5);
                }
                // The dismiss action is a separate remembered action bound to the same flag.
                TrustPathDialogs.TrustPathDetailsDialog(str, resolveTrustPath, function1, (Function0) O5, composer, i4 | 3072 | (TrustPath.$stable << 3) | ((i3 << 3) & 896));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1473305542);
                composer.endReplaceGroup();
            }
            modifier32 = WithFraction;
        } else {
            composer.skipToGroupEnd();
            modifier32 = modifier3;
        }
        // When the group can restart, the listener re-invokes this row with the same str, callback
        // and flags.
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new FeedScreenLambda(str, function1, modifier32, i, (byte) 28));
        }
    }

    /**
     * A key missing from the profile map gives a null picture URL and a null name, and the avatar
     * is still drawn from the key str2 itself.
     */
    public static final void ProfileAvatar(final State mutableState, final String str2, final float f, Composer composer, final int i) {
        String str3;
        FeedProfile feedProfile = (FeedProfile) ((Map) mutableState.getValue()).get(str2);
        if (feedProfile != null) {
            str3 = feedProfile.getPictureURL();
        } else {
            str3 = null;
        }
        String bestName = feedProfile != null ? feedProfile.getBestName() : null;
        Avatars.avatar(str3, str2, f, Borders.border(Modifier.Companion, 2.0f, halfAlphaColor, RoundedCornerShapeKt.getCircleShape()), bestName, composer, (i << 3) & 1008, 0);
    }

    /**
     * Draws one connector on a canvas at least 16dp wide and 32dp tall, where z and z2 choose how
     * LineStrokeDrawer draws it (z the primary stroke with its halo, z2 dashed) and j is the colour.
     * z3 decides whether the connector starts hidden and animates in, and bit 16 of i2 marks z3 as
     * not supplied.
     */
    public static final void PathConnector(final boolean z, final boolean z2, final long j, Modifier modifier3, boolean z3, Composer composer, final int i, final int i2) {
        int i3;
        composer.startRestartGroup(-2106226455);
        if ((i & 6) == 0) {
            i3 = (composer.changed(z) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        i3 = ((i & 48) == 0 ? i3 | (composer.changed(z2) ? 32 : 16) : i3) | (composer.changed(j) ? 256 : 128) | (composer.changed(modifier3) ? 2048 : 1024);
        int i10 = i2 & 16;
        if (i10 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composer.changed(z3) ? 16384 : 8192;
        }
        if (composer.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            if (i10 != 0) {
                // An omitted z3 becomes true, so callers passing i2 = 16 always get the animated
                // form.
                z3 = true;
            }
            Object O = composer.rememberedValue();
            if (O == Composer.Companion.getEmpty()) {
                // The animatable starts at 0 when animation is wanted and reduced motion is off,
                // and at 1 (fully drawn) otherwise. It is remembered only on first composition, so
                // a later change of z3 does not reset it.
                O = AnimatableKt.Animatable((z3 && !MotionPrefs.reduceMotion()) ? 0.0f : 1.0f, Spring.DefaultDisplacementThreshold);
                composer.updateRememberedValue(O);
            }
            final Animatable animatable = (Animatable) O;
            boolean changedAnimatable = composer.changedInstance(animatable);
            Object O1 = composer.rememberedValue();
            if (changedAnimatable || O1 == Composer.Companion.getEmpty()) {
                O1 = new PulseAnimator(animatable, null, (byte) 5);
                composer.updateRememberedValue(O1);
            }
            // Keyed on Unit, so the PulseAnimator coroutine starts when this connector enters
            // composition and does not restart when its arguments change.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) O1, composer, 0);
            Modifier h = SizeModifiers.height(SizeModifiers.widthIn(modifier3, 16.0f, Float.NaN), 32.0f);
            // The drawer is rebuilt when z2, z or j is reported changed (slot states 32, 4 and
            // 256) or when the animatable instance differs.
            boolean z5 = (i3 & 112) == 32 | composer.changedInstance(animatable) | (i3 & 14) == 4 | (i3 & 896) == 256;
            Object O2 = composer.rememberedValue();
            if (z5 || O2 == Composer.Companion.getEmpty()) {
                O2 = new LineStrokeDrawer(z2, animatable, z, j);
                composer.updateRememberedValue(O2);
            }
            CanvasKt.Canvas(h, (Function1) O2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new ConnectorRestart(z, z2, j, modifier3, z3, i, i2));
        }
    }

    /**
     * Returns the trust path for str, or null until the shared loader has produced a path for this
     * exact key.
     */
    public static final TrustPath resolveTrustPath(String str, Composer composer, int i) {
        TrustGraphResolver trustGraphResolver = (TrustGraphResolver) ((ServiceRegistry2) getEntryPoint(composer)).trustGraphResolverProvider.get();
        Object O = composer.rememberedValue();
        if (O == Composer.Companion.getEmpty()) {
            // Coroutine scope for this call site, created once and handed to the loader for its
            // work.
            O = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(O);
        }
        CoroutineScope coroutineScope3 = (CoroutineScope) O;
        boolean f = composer.changed(trustGraphResolver) | composer.changed(coroutineScope3);
        Object O2 = composer.rememberedValue();
        if (f || O2 == Composer.Companion.getEmpty()) {
            // One loader exists per resolver and scope, and it outlives changes of str, which is
            // why currentPubkey is compared before returning.
            O2 = new ProfileSearchState(trustGraphResolver, coroutineScope3);
            composer.updateRememberedValue(O2);
        }
        ProfileSearchState trustPathLoader = (ProfileSearchState) O2;
        boolean h = composer.changedInstance(trustPathLoader);
        // str counts as changed when the caller's flags say so, or, if the caller left them
        // undecided, when the composer sees a new value; a replaced loader also forces a new
        // lambda.
        boolean changedKey = ((((i & 14) ^ 6) > 4 && composer.changed(str)) || (i & 6) == 4) | h;
        Object O3 = composer.rememberedValue();
        if (changedKey || O3 == Composer.Companion.getEmpty()) {
            O3 = new VaultTaskLambda(trustPathLoader, str, null, (byte) 9);
            composer.updateRememberedValue(O3);
        }
        // Keyed on both the loader and str, so switching to another key gives the lookup effect a
        // new key and launches it for that key.
        EffectsKt.LaunchedEffect(trustPathLoader, str, (Function2) O3, composer, 0);
        // Right after str changes, this flow can still hold the path computed for the previous
        // key.
        TrustPath trustPath = (TrustPath) SnapshotStateKt.collectAsState(trustPathLoader.pathFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
        // Only report the path once the loader has caught up with the requested key
        if (Intrinsics.areEqual(trustPathLoader.currentPubkey, str)) {
            return trustPath;
        }
        return null;
    }

    /**
     * Looks up the entry point from the application context and caches it per Context, so a
     * different context triggers a new lookup. Callers cast the result to ServiceRegistry2.
     */
    public static final TrustPathEntryPoint getEntryPoint(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean f = composer.changed(context);
        Object O = composer.rememberedValue();
        if (f || O == Composer.Companion.getEmpty()) {
            Context applicationContext = context.getApplicationContext();
            O = (TrustPathEntryPoint) EntryPoints.get(applicationContext, TrustPathEntryPoint.class);
            composer.updateRememberedValue(O);
        }
        return (TrustPathEntryPoint) O;
    }
}
