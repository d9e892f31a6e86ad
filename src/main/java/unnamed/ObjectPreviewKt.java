/*
 * Renders the 3D object attached to a feed note with Jetpack Compose. rememberRead parses the note
 * content into a SnoObject.Read and keeps that result until the note id changes. NoteThumbnail and
 * NoteObjectDetail branch on that result: a Rejected read shows ErrorMessage with the note's alt
 * text, and an Ok read shows an ObjectCanvas above an ObjectPreview summary row. ObjectCanvas
 * keeps spin, tilt, dolly and settled state across recompositions, attaches drag and tap handlers
 * only in hero mode, and draws through ObjectDrawLambda. Every composable stores a restart object
 * at its end so it can be run again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.SnoObject;

import java.util.Iterator;
import java.util.List;

public abstract class ObjectPreviewKt {
    /**
     * Lays out a summary row: the title, a "3D object" badge, the vertex count and, when present,
     * the alt text. Bits 1-3 of $dirty describe obj (4 or 2), bits 4-6 describe altText (32 or 16)
     * and bits 7-9 describe isHero (256 or 128). Bit 2 of $default marks isHero as defaulted; that
     * sets 0x180 and forces isHero to false inside the body.
     */
    public static final void ObjectPreview(SnoObject obj, String altText, boolean isHero, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-550749309);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(obj) : $composer.changedInstance(obj)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(altText) ? 32 : 16;
        }
        int heroDefaulted = $default & 4;
        if (heroDefaulted != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(isHero) ? 256 : 128;
        }
        // The second argument is false only when bit 0 is clear and each parameter carries its low
        // marker, 2, 16 and 128, which sum to 146. For example, $dirty = 0x92 masks to 146, so the
        // body is skipped and U() is called instead.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (heroDefaulted != 0) {
                isHero = false;
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, companion);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            String name = obj.getName();
            // A name that passes the uc9.L0 check is replaced by "Untitled object", so the row
            // always has a title.
            String title = StringsKt.isBlank(name) ? "Untitled object" : name;
            long titleColor = AppColors.primaryText();
            FontWeight weight = FontWeight.Companion.getSemiBold();
            // Hero mode uses size 17 for the title and thumbnails use 13.
            long titleSize = TextUnits.sp(isHero ? 17 : 13);
            Texts.text(title, new LayoutWeightElement(1.0F, false), titleColor, titleSize, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, $composer, 1572864, 24960, 241576);
            SpacerKt.Spacer(SizeModifiers.width(companion, 8.0F), $composer, 0);
            ProvidableCompositionLocal colorSchemeLocal = AppTheme.localColors;
            long badgeColor = ((AppColors) $composer.consume(colorSchemeLocal)).secondary;
            long badgeSize = TextUnits.sp(11);
            Texts.text("3D object", Paddings.symmetric(Backgrounds.background(ClipKt.clip(companion, Shapes.rounded(6.0F)), Colors.withAlpha(0.15F, ((AppColors) $composer.consume(colorSchemeLocal)).accent), RectangleShapeKt.getRectangleShape()), 6.0F, 2.0F), badgeColor, badgeSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262056);
            SpacerKt.Spacer(SizeModifiers.width(companion, 8.0F), $composer, 0);
            // The label is built from the vertex count and " vertices", for example 1200 gives
            // "1200 vertices".
            Texts.text(obj.getVertexCount() + " vertices", null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, $composer, 24576, 24576, 245738);
            $composer.endNode();
            // The alt-text line is drawn only for a non-null altText; each branch opens its own
            // group key so the two shapes stay distinct.
            if (altText != null) {
                $composer.startReplaceGroup(-596516323);
                // $dirty >> 3 & 0xe moves altText's bits from positions 4-6 down to 1-3 for the
                // inner call, for example 32 >> 3 = 4.
                Texts.text(altText, null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, $composer, $dirty >> 3 & 0xe | 0x6000, 24960, 241642);
            } else {
                $composer.startReplaceGroup(-596422145);
            }
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the original $changed and $default, not $dirty, so a rerun
            // repeats the same checks.
            endRestartGroup.updateScope(new ObjectPreviewRestart(obj, altText, isHero, $changed, $default));
        }
    }

    /**
     * Shows the full-size view of a note's object. The note is read once through rememberRead; a
     * Rejected result becomes an ErrorMessage, and an Ok result becomes a column with the hero
     * canvas, a 10-unit spacer, the hero summary row and a gesture hint. Any other Read subtype
     * reaches mc6.h and throws. The body is skipped when ($dirty & 3) == 2.
     */
    public static final void NoteObjectDetail(FeedNote note, Composer $composer, int $changed) {
        $composer.startRestartGroup(1511399419);
        int $dirty = $changed | ($composer.changed(note) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            SnoObject.Read read = rememberRead(note, $composer);
            if (read instanceof SnoObject.Read.Rejected) {
                $composer.startReplaceGroup(755899427);
                ErrorMessage(findAltText(note), ((SnoObject.Read.Rejected) read).getReason(), $composer, 0);
                $composer.endReplaceGroup();
            } else {
                if (!(read instanceof SnoObject.Read.Ok)) {
                    $composer.startReplaceGroup(755897418);
                    $composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                $composer.startReplaceGroup(755902155);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier.Companion companion = Modifier.Companion;
                Modifier materialized = ComposedModifierKt.materializeModifier($composer, companion);
                ComposeUiNode.Companion.getClass();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, columnPolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
                Integer keyHash = compositeKeyHash;
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
                SnoObject.Read.Ok res = (SnoObject.Read.Ok) read;
                SnoObject obj = res.getObj();
                Modifier modifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(companion, 1.0F), 1.0F, false);
                // 0x1b0 sets the 0x30 and 0x180 groups, so ObjectCanvas skips its isHero and
                // modifier checks. The same flags passed to ObjectPreview skip its altText and
                // isHero checks.
                int flags = SnoObject.$stable | 0x1b0;
                // The canvas takes full width with weight 1, and hero mode turns on the drag and
                // tap handlers.
                ObjectCanvas(obj, true, modifier, $composer, flags);
                SpacerKt.Spacer(SizeModifiers.height(companion, 10.0F), $composer, 0);
                ObjectPreview(res.getObj(), null, true, $composer, flags, 0);
                long hintColor = AppColors.textMuted();
                long hintSize = TextUnits.sp(12);
                Texts.text("Drag to turn \u00b7 double-tap to reset", Paddings.padding(companion, 0.0F, 2.0F, 0.0F, 0.0F), hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24630, 0, 262120);
                $composer.endNode();
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new NoteRestartLambda(note, $changed, (byte) 3));
        }
    }

    /**
     * Shows the inline feed version of a note's object. It follows the same Rejected and Ok
     * branching as NoteObjectDetail, but it never uses hero mode. Meshes with more than 4000 faces
     * are shown only as a summary row with the alt text and a "Tap to view" hint, so 4000 faces
     * still draws a canvas and 4001 does not.
     */
    public static final void NoteThumbnail(FeedNote note, Composer $composer, int $changed) {
        $composer.startRestartGroup(1509542641);
        int $dirty = $changed | ($composer.changed(note) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            SnoObject.Read read = rememberRead(note, $composer);
            if (read instanceof SnoObject.Read.Rejected) {
                $composer.startReplaceGroup(-1028464199);
                ErrorMessage(findAltText(note), ((SnoObject.Read.Rejected) read).getReason(), $composer, 0);
                $composer.endReplaceGroup();
            } else {
                if (!(read instanceof SnoObject.Read.Ok)) {
                    $composer.startReplaceGroup(-1028466159);
                    $composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                $composer.startReplaceGroup(-1817533008);
                SnoObject obj = ((SnoObject.Read.Ok) read).getObj();
                int faceCount = obj.getFaceCount();
                Modifier.Companion companion = Modifier.Companion;
                // Heavy meshes are not rendered inline; only their summary is shown.
                if (faceCount > 4000) {
                    $composer.startReplaceGroup(-1817460964);
                    // A $default of 4 marks isHero as defaulted, so ObjectPreview forces it to
                    // false regardless of the literal. The bare SnoObject.$stable flags leave the
                    // altText check active because the alt text varies.
                    ObjectPreview(obj, findAltText(note), false, $composer, SnoObject.$stable, 4);
                    long hintColor = AppColors.secondaryText();
                    long hintSize = TextUnits.sp(12);
                    Texts.text("Tap to view", Paddings.padding(companion, 0.0F, 2.0F, 0.0F, 0.0F), hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24630, 0, 262120);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1817274809);
                    Modifier modifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(companion, 1.0F), 1.0F, false);
                    int stable = SnoObject.$stable;
                    ObjectCanvas(obj, false, modifier, $composer, stable | 0x1b0);
                    SpacerKt.Spacer(SizeModifiers.height(companion, 8.0F), $composer, 0);
                    // Adding 0x30 skips the altText check, since this call always passes null.
                    ObjectPreview(obj, null, false, $composer, stable | 0x30, 4);
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new NoteRestartLambda(note, $changed, (byte) 2));
        }
    }

    /**
     * Shows a column with the alt text, or "A 3D object" when it is null, followed by "Can't show
     * this 3D object: " plus the detail. Bits 4 or 2 describe altText and 32 or 16 describe
     * detail; the body is skipped when the mask 0x13 gives 18. The restart object is variant 8 and
     * holds both strings.
     */
    public static final void ErrorMessage(String altText, String detail, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1360558967);
        int $dirty = $changed | ($composer.changed(altText) ? 4 : 2) | ($composer.changed(detail) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, companion);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            Texts.text(altText == null ? "A 3D object" : altText, null, AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, $composer, 24576, 24960, 241642);
            String errText = "Can't show this 3D object: " + detail;
            long errColor = AppColors.textMuted();
            long errSize = TextUnits.sp(12);
            Texts.text(errText, Paddings.padding(companion, 0.0F, 2.0F, 0.0F, 0.0F), errColor, errSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24624, 0, 262120);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Nip44CryptoLambda((byte) 8, $changed, altText, detail));
        }
    }

    /**
     * Draws an interactive view of obj inside a framed box. A new SpinAnimation is built only when
     * obj changes or none is cached. The tilt (-0.6), dolly (0.35) and settled (false) holders are
     * created once and kept even when obj changes. The semantics and draw lambdas are rebuilt
     * whenever their inputs change. Drag and tap handlers exist only when isHero is true.
     */
    public static final void ObjectCanvas(SnoObject obj, boolean isHero, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(1712286221);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(obj) : $composer.changedInstance(obj)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(isHero) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // obj counts as changed when its bits equal 4, or when bit 8 is set and the composer's
            // f check on obj returns true.
            boolean objChanged = ($dirty & 0xe) == 4 || (($dirty & 8) != 0 && $composer.changed(obj));
            Object spinCached = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (objChanged || spinCached == empty) {
                spinCached = new SpinAnimation(obj);
                $composer.updateRememberedValue(spinCached);
            }
            SpinAnimation spinAnim = (SpinAnimation) spinCached;
            Object tiltCached = $composer.rememberedValue();
            if (tiltCached == empty) {
                tiltCached = PrimitiveSnapshotStateKt.mutableFloatStateOf(-0.6F);
                $composer.updateRememberedValue(tiltCached);
            }
            MutableFloatState tilt = (MutableFloatState) tiltCached;
            Object dollyCached = $composer.rememberedValue();
            if (dollyCached == empty) {
                dollyCached = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.35F);
                $composer.updateRememberedValue(dollyCached);
            }
            MutableFloatState dolly = (MutableFloatState) dollyCached;
            Object settledCached = $composer.rememberedValue();
            if (settledCached == empty) {
                settledCached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(settledCached);
            }
            MutableState settled = (MutableState) settledCached;
            long surface = ((AppColors) $composer.consume(AppTheme.localColors)).accent;
            float dpToPx = DrawHelpers.toPx((Density) $composer.consume(CompositionLocalsKt.getLocalDensity()), 2.0F);
            Object effectCached = $composer.rememberedValue();
            if (effectCached == empty) {
                effectCached = new EffectBlockLambda(settled, tilt, null, (byte) 4);
                $composer.updateRememberedValue(effectCached);
            }
            // The effect lambda is created once over settled and tilt and is passed to q08.o
            // together with spinAnim.
            EffectsKt.LaunchedEffect(spinAnim, (Function2) effectCached, $composer, 0);
            String name = obj.getName();
            String objName = StringsKt.isBlank(name) ? "untitled" : name;
            int vertexCount = obj.getVertexCount();
            // For example, a name "Cube" with 8 vertices gives "3D object, Cube, 8 vertices", and
            // a name that passes the uc9.L0 check becomes "untitled".
            String accessibleSummary = "3D object, " + objName + ", " + vertexCount + " vertices";
            Modifier framed = Backgrounds.background(ClipKt.clip(modifier, Shapes.rounded(10.0F)), Colors.of(4278913808L), RectangleShapeKt.getRectangleShape());
            // The non-short-circuit | runs all three checks on every pass. The semantics lambda is
            // rebuilt when the summary changes or when the isHero bits read 32.
            boolean summaryChanged = $composer.changed(accessibleSummary) | ($dirty & 0x70) == 32 | $composer.changed(0.5235988F);
            Object semanticsCached = $composer.rememberedValue();
            if (summaryChanged || semanticsCached == empty) {
                semanticsCached = new RelayLookupStep(accessibleSummary, isHero, tilt, (byte) 7);
                $composer.updateRememberedValue(semanticsCached);
            }
            Modifier semantics = SemanticsModifierKt.semantics(framed, false, (Function1) semanticsCached);
            Modifier.Companion companion = Modifier.Companion;
            Modifier gestures;
            // Only the hero canvas reacts to drag and tap gestures.
            if (!isHero) {
                $composer.startReplaceGroup(534632629);
                $composer.endReplaceGroup();
                gestures = companion;
            } else {
                $composer.startReplaceGroup(534653424);
                Object dragCached = $composer.rememberedValue();
                if (dragCached == empty) {
                    dragCached = new ObjectGestureHandler(settled, tilt, dolly, (byte) 0);
                    $composer.updateRememberedValue(dragCached);
                }
                // Both pointer handlers take spinAnim as their key, and the tap handler is chained
                // after the drag handler. Both read and write the same tilt and dolly holders that
                // the draw lambda uses.
                Modifier dragModifier = SuspendingPointerInputFilterKt.pointerInput(companion, spinAnim, (PointerInputEventHandler) dragCached);
                Object tapCached = $composer.rememberedValue();
                if (tapCached == empty) {
                    tapCached = new PointerGestureLambda(tilt, dolly, (byte) 4);
                    $composer.updateRememberedValue(tapCached);
                }
                gestures = SuspendingPointerInputFilterKt.pointerInput(dragModifier, spinAnim, (PointerInputEventHandler) tapCached);
                $composer.endReplaceGroup();
            }
            // Semantics come first and gestures are applied after them, so the non-hero case adds
            // only the empty companion modifier.
            Modifier modifierA = semantics.then(gestures);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifierA);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            Modifier canvasModifier = SizeKt.fillMaxSize(companion, 1.0F);
            // The draw lambda is rebuilt when spinAnim, the surface colour or dpToPx changes. Tilt
            // and dolly are captured as the same remembered holders, so they are not keys.
            boolean drawChanged = $composer.changedInstance(spinAnim) | $composer.changed(surface) | $composer.changed(dpToPx);
            Object drawCached = $composer.rememberedValue();
            if (drawChanged || drawCached == empty) {
                ObjectDrawLambda draw = new ObjectDrawLambda(spinAnim, surface, dpToPx, tilt, dolly);
                $composer.updateRememberedValue(draw);
                drawCached = draw;
            }
            CanvasKt.Canvas(canvasModifier, (Function1) drawCached, $composer, 6);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableRestartLambda(obj, isHero, modifier, $changed, (byte) 3));
        }
    }

    /**
     * Returns the text of the first tag that has at least two entries and whose first entry
     * matches "alt" by lr4.S. The size check keeps get(1) in bounds. For example, the tags
     * [["alt"], ["alt", "A teapot"]] give "A teapot". Only the first matching tag is used: if its
     * text is null or passes uc9.L0, the result is null even when a later alt tag exists.
     */
    public static final String findAltText(FeedNote note) {
        Iterator<List<String>> iterator = note.getTags().iterator();
        List<String> altTag;
        do {
            if (!iterator.hasNext()) {
                altTag = null;
                break;
            }
            altTag = iterator.next();
        } while (altTag.size() < 2 || !Intrinsics.areEqual(altTag.get(0), "alt"));
        if (altTag != null) {
            String text = altTag.get(1);
            if (text != null && !StringsKt.isBlank(text)) {
                return text;
            }
        }
        return null;
    }

    public static final SnoObject.Read rememberRead(FeedNote note, Composer $composer) {
        // Re-parse only when the note id changes.
        boolean invalid = $composer.changed(note.getId());
        Object cached = $composer.rememberedValue();
        if (invalid || cached == Composer.Companion.getEmpty()) {
            // The cache is keyed on the id alone, so a later note with the same id and different
            // content still returns the earlier Read.
            cached = SnoObject.Companion.read(note.getContent());
            $composer.updateRememberedValue(cached);
        }
        return (SnoObject.Read) cached;
    }
}
