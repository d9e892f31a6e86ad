/*
 * Renders the small composable bodies used as slot content for buttons, cards and boxes: each
 * instance holds a branch number and an AppColors and, when invoked with a scope, a Composer
 * and a changed-flags int, draws one fixed piece of UI. Most branches emit a single text label in
 * the clock's textColor or accent. A few build layouts by hand: an empty-state column with a
 * layered circle icon, boxes with a centred spinner, and a header row. Every branch first asks the
 * composer whether it must recompose and otherwise skips its group. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One class serves every branch; the byte given to the constructor fixes which body invoke runs,
 * so adding a label means adding a case and passing its number where the lambda is built.
 */
public final class RelayLambda implements Function3 {
    /**
     * Selects the switch branch in invoke. Values 0 to 20 have their own case; any other value
     * falls to the default branch, which renders a plain "Done" label.
     */
    public final byte $$index;
    /**
     * Supplies the colours read by every branch: textColor for the plain labels and accent for
     * spinners, loading rows, the "Show requests" label and the empty-state halo.
     */
    public final AppColors f$0;

    public RelayLambda(AppColors animationClock, byte index) {
        this.$$index = index;
        this.f$0 = animationClock;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte index = this.$$index;
        AppColors animationClock;
        RowScope container;
        Composer composer;
        int iValue;
        // Cases 0 to 7 and the later label cases share one pattern: cast, null-check the scope,
        // test for recomposition, then either emit content or skip the group.
        switch (index) {
            case 0:
                container = (RowScope) p0;
                composer = (Composer) p1;
                iValue = (Integer) p2;
                animationClock = this.f$0;
                // The result is discarded; the call only throws NullPointerException when the
                // scope is null, before anything is emitted.
                container.getClass();
                // The second argument is false only when bit 16 is set and bit 1 is clear. For
                // example, iValue 16 gives 16 & 17 = 16, so false; iValue 17 gives 17, so true;
                // iValue 0 gives 0, so true.
                if (composer.shouldExecute((iValue & 17) != 16, iValue & 1)) {
                    // Label drawn in the clock's textColor; the other arguments are left at the
                    // zero and null values the other plain labels here also use.
                    Texts.text("Reveal Private Key", null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    // Only this branch adds the shape hint after its label, so it is emitted
                    // inside the same group as the text.
                    HelpButtons.helpButton(HelpTopic.ACCOUNT_REVEAL_KEY, null, composer, 6);
                } else {
                    // Taken when shouldRecompose returns false, so the previously emitted content
                    // for this group is kept instead of being rebuilt.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                container = (RowScope) p0;
                composer = (Composer) p1;
                iValue = (Integer) p2;
                animationClock = this.f$0;
                container.getClass();
                if (composer.shouldExecute((iValue & 17) != 16, iValue & 1)) {
                    Texts.text("Import Private Key", null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                container = (RowScope) p0;
                composer = (Composer) p1;
                iValue = (Integer) p2;
                animationClock = this.f$0;
                container.getClass();
                if (composer.shouldExecute((iValue & 17) != 16, iValue & 1)) {
                    Texts.text("Connect Remote Signer", null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                container = (RowScope) p0;
                composer = (Composer) p1;
                iValue = (Integer) p2;
                animationClock = this.f$0;
                container.getClass();
                if (composer.shouldExecute((iValue & 17) != 16, iValue & 1)) {
                    Texts.text("Switch to this account", null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                container = (RowScope) p0;
                composer = (Composer) p1;
                iValue = (Integer) p2;
                animationClock = this.f$0;
                container.getClass();
                if (composer.shouldExecute((iValue & 17) != 16, iValue & 1)) {
                    Texts.text("Save", null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                container = (RowScope) p0;
                composer = (Composer) p1;
                iValue = (Integer) p2;
                animationClock = this.f$0;
                container.getClass();
                if (composer.shouldExecute((iValue & 17) != 16, iValue & 1)) {
                    // Unlike cases 0 to 4, this call passes a size from TextUnits.sp(13), and
                    // its trailing integer arguments differ from the plain-label calls as well.
                    Texts.text("Add to my media servers", null, AppColors.primaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                container = (RowScope) p0;
                composer = (Composer) p1;
                iValue = (Integer) p2;
                animationClock = this.f$0;
                container.getClass();
                if (composer.shouldExecute((iValue & 17) != 16, iValue & 1)) {
                    // Same label text as the default branch but with a size from
                    // TextUnits.sp(16) and the matching trailing integers of case 5.
                    Texts.text("Done", null, AppColors.primaryText(), TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                container = (RowScope) p0;
                composer = (Composer) p1;
                iValue = (Integer) p2;
                animationClock = this.f$0;
                container.getClass();
                if (composer.shouldExecute((iValue & 17) != 16, iValue & 1)) {
                    // Uses accent instead of textColor and passes FontWeight.Companion.getSemiBold(), with trailing
                    // integers that differ from the plain labels.
                    Texts.text("Show requests", null, animationClock.accent, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8: {
                // Case 8 is the only branch that widens its changed flags by asking the composer
                // about the scope itself, because it reads boxScope.maxHeight().
                BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) p0;
                composer = (Composer) p1;
                iValue = (Integer) p2;
                animationClock = this.f$0;
                Modifier modifier = Modifier.Companion;
                boxScope.getClass();
                // When neither bit 2 nor bit 4 is set, one of them is added: 4 if the composer
                // reports boxScope as changed, 2 otherwise. For example, iValue 0 with an
                // unchanged scope becomes 2.
                if ((iValue & 6) == 0) {
                    iValue |= composer.changed(boxScope) ? 4 : 2;
                }
                // This branch tests mask 19 against 18. With iValue 2: 2 & 19 = 2, not 18, so
                // content is emitted; with iValue 18: 18 & 19 = 18, so it may be skipped.
                if (composer.shouldExecute((iValue & 19) != 18, iValue & 1)) {
                    // Empty state: a scrollable column with a halo icon, a title and a hint
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    // Children of the outer column are spaced 20 apart and centred horizontally by
                    // the policy built below.
                    Arrangement.Vertical columnSpacing = EmptyStateParts.spacedBy(20.0f);
                    // Vertical scrolling is applied first, then full width, then a height range
                    // from boxScope.maxHeight(), then symmetric padding of 24.
                    Modifier scrollModifier = Paddings.symmetric(SizeModifiers.heightIn(SizeKt.fillMaxWidth(ComposeCalls.verticalScroll(composer, modifier), 1.0f), EmptyStateParts.maxHeight(boxScope), Float.NaN), 24.0f, 0.0f);
                    // The semantics lambda is created only when the composer holds no stored value
                    // yet, then saved, so later passes reuse the same instance.
                    Object semanticsBlock = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (semanticsBlock == empty) {
                        semanticsBlock = new ModifierLambda((byte) 17);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    // The true flag and the remembered lambda are handed to
                    // SemanticsModifiers.semantics on top of the scroll modifier.
                    Modifier columnModifier = SemanticsModifierKt.semantics(scrollModifier, true, (kotlin.jvm.functions.Function1) semanticsBlock);
                    MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(columnSpacing, centerHorizontally, composer, 54);
                    // The compound key hash, local map and materialized modifier are read before
                    // the node is started and then written into it by the setters below.
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    // Each node is started, then created when the composer is inserting or reused
                    // otherwise; every startReusableNode here has a matching composer.end(true)
                    // later.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Setter order for every node in this file: measure policy, local map, key
                    // hash (followed by a sync), then modifier.
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocalMap, composer, columnLocals);
                    Integer columnKeyHash = columnHash;
                    kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, columnKeyHash);
                    kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, columnMaterialized);
                    Alignment center = Alignment.Companion.getCenter();
                    // The halo box is 130 square and centres its children, which are stacked one
                    // over another.
                    Modifier haloModifier = SizeModifiers.size(modifier, 130.0f);
                    MeasurePolicy boxRule = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, haloModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxRule);
                    NodeUpdater.set(setLocalMap, composer, boxLocals);
                    ComposeCompositionHelper.s(boxHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, boxMaterialized);
                    Modifier outerCircle = SizeModifiers.size(modifier, 130.0f);
                    // Outer circle is accent at alpha 0.05; the inner 100-sized circle below uses
                    // 0.08, so the centre reads slightly stronger.
                    long outerColor = Colors.withAlpha(0.05f, animationClock.accent);
                    androidx.compose.ui.graphics.Shape circle = RoundedCornerShapeKt.getCircleShape();
                    BoxKt.Box(Backgrounds.background(outerCircle, outerColor, circle), composer, 0);
                    BoxKt.Box(Backgrounds.background(SizeModifiers.size(modifier, 100.0f), Colors.withAlpha(0.08f, animationClock.accent), circle), composer, 0);
                    ImageVector emptyIcon = AppIcons.emptyState;
                    Modifier iconSize = SizeModifiers.size(modifier, 36.0f);
                    // Same create-once pattern as the semantics block, here for the icon's
                    // graphics-layer lambda.
                    Object layerBlock = composer.rememberedValue();
                    if (layerBlock == empty) {
                        layerBlock = new ModifierLambda((byte) 18);
                        composer.updateRememberedValue(layerBlock);
                    }
                    Modifier iconLayer = GraphicsLayerModifierKt.graphicsLayer(iconSize, (kotlin.jvm.functions.Function1) layerBlock);
                    // The draw lambda captures animationClock, so unlike the other remembered
                    // blocks it is rebuilt whenever the composer reports a different clock
                    // instance, not only on first composition.
                    boolean colorsChanged = composer.changedInstance(animationClock);
                    Object drawBlock = composer.rememberedValue();
                    if (colorsChanged || drawBlock == empty) {
                        drawBlock = new ColorsLambda(animationClock, (byte) 0);
                        composer.updateRememberedValue(drawBlock);
                    }
                    // The 36-sized icon is drawn last in the box, so it sits on top of both
                    // circles.
                    IconViews.icon(emptyIcon, null, DrawModifierKt.drawBehind(iconLayer, (kotlin.jvm.functions.Function1) drawBlock), animationClock.accent, composer, 48, 0);
                    // Closes the halo box; the text column below is therefore a sibling of the box
                    // inside the outer column.
                    composer.endNode();
                    // The heading and hint are grouped in their own column with spacing 8, centred
                    // horizontally.
                    MeasurePolicy textPolicy = ComposeCalls.columnMeasurePolicy(EmptyStateParts.spacedBy(8.0f), centerHorizontally, composer, 54);
                    int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, textPolicy);
                    NodeUpdater.set(setLocalMap, composer, textLocals);
                    ComposeCompositionHelper.s(textHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, textMaterialized);
                    // Heading uses Palette.headingColor with a size from UiUtils.packInt(18) and
                    // centred style.
                    Texts.text("No Messages Yet", null, AppColors.primaryText(), TextUnits.sp(18), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    long hintColor = AppColors.secondaryText();
                    long hintSize = TextUnits.sp(14);
                    long hintLineHeight = TextUnits.sp(20);
                    // The embedded newline splits the hint over two lines; a line height from
                    // UiUtils.packInt(20) and TextAlignment(3) are passed alongside size 14.
                    Texts.text("Start an encrypted conversation\nwith the compose button above", null, hintColor, hintSize, null, null, null, 0L, null, TextAlignValue.of(3), hintLineHeight, 0, false, 0, 0, null, composer, 24582, 48, 259050);
                    // First end closes the text column, the second closes the outer scrolling
                    // column; removing either leaves a node open.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9:
                RowScope $this$GlassPillButton = (RowScope) p0;
                Composer it = (Composer) p1;
                int $changed3 = (Integer) p2;
                AppColors $colors2 = this.f$0;
                $this$GlassPillButton.getClass();
                // This and the other GlassPillButton branches test the negated condition first,
                // but behave like case 0: skip when shouldRecompose is false, otherwise emit the
                // label.
                if (!it.shouldExecute(($changed3 & 17) != 16, $changed3 & 1)) {
                    it.skipToGroupEnd();
                } else {
                    Texts.text("Done", null, AppColors.primaryText(), 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, it, 1572870, 0, 262074);
                }
                return Unit.INSTANCE;
            case 10: {
                ColumnScope columnScope = (ColumnScope) p0;
                composer = (Composer) p1;
                iValue = (Integer) p2;
                animationClock = this.f$0;
                Modifier modifier = Modifier.Companion;
                columnScope.getClass();
                if (composer.shouldExecute((iValue & 17) != 16, iValue & 1)) {
                    Modifier boxModifier = Paddings.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f);
                    MeasurePolicy boxRule = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxRule);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocals);
                    Integer boxKeyHash = boxHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxKeyHash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
                    long spinnerColor = animationClock.accent;
                    ProgressIndicators.circular(SizeModifiers.size(modifier, 22.0f), spinnerColor, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11:
                RowScope $this$GlassPillButton2 = (RowScope) p0;
                Composer it2 = (Composer) p1;
                int $changed4 = (Integer) p2;
                AppColors $colors3 = this.f$0;
                $this$GlassPillButton2.getClass();
                if (!it2.shouldExecute(($changed4 & 17) != 16, $changed4 & 1)) {
                    it2.skipToGroupEnd();
                } else {
                    Texts.text("Import", null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, it2, 6, 0, 262138);
                }
                return Unit.INSTANCE;
            case 12:
                RowScope $this$GlassPillButton3 = (RowScope) p0;
                Composer it3 = (Composer) p1;
                int $changed5 = (Integer) p2;
                AppColors $colors4 = this.f$0;
                $this$GlassPillButton3.getClass();
                if (!it3.shouldExecute(($changed5 & 17) != 16, $changed5 & 1)) {
                    it3.skipToGroupEnd();
                } else {
                    Texts.text("Cancel", null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, it3, 6, 0, 262138);
                }
                return Unit.INSTANCE;
            case 13: {
                ColumnScope threadScope = (ColumnScope) p0;
                composer = (Composer) p1;
                iValue = (Integer) p2;
                animationClock = this.f$0;
                threadScope.getClass();
                if (composer.shouldExecute((iValue & 17) != 16, iValue & 1)) {
                    // Delegates the whole row to VaultUiHelpers3.loadingRow with 0.0f and accent;
                    // case 14 differs only in its text and in passing 24.0f.
                    VaultUiHelpers3.loadingRow("Loading thread\u2026", animationClock.accent, 0.0f, composer, 6, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14:
                ColumnScope $this$GlassCard = (ColumnScope) p0;
                Composer it4 = (Composer) p1;
                int $changed6 = (Integer) p2;
                AppColors $colors5 = this.f$0;
                $this$GlassCard.getClass();
                if (!it4.shouldExecute(($changed6 & 17) != 16, $changed6 & 1)) {
                    it4.skipToGroupEnd();
                } else {
                    VaultUiHelpers3.loadingRow("Loading replies\u2026", $colors5.accent, 24.0f, it4, 390, 0);
                }
                return Unit.INSTANCE;
            case 15: {
                ColumnScope cardScope = (ColumnScope) p0;
                composer = (Composer) p1;
                iValue = (Integer) p2;
                animationClock = this.f$0;
                Modifier modifier = Modifier.Companion;
                cardScope.getClass();
                if (composer.shouldExecute((iValue & 17) != 16, iValue & 1)) {
                    Alignment center = Alignment.Companion.getCenter();
                    // Full-width box padded 16 on all sides, centring a 24-sized accent spinner
                    // that keeps the remaining spinner arguments at their zero values.
                    Modifier boxModifier = Paddings.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 16.0f);
                    MeasurePolicy boxRule = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxRule);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocals);
                    Integer boxKeyHash = boxHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxKeyHash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
                    long spinnerColor = animationClock.accent;
                    ProgressIndicators.circular(SizeModifiers.size(modifier, 24.0f), spinnerColor, 0.0f, 0L, 0, 0.0f, composer, 6, 60);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16:
                RowScope $this$GlassPillButton4 = (RowScope) p0;
                Composer it5 = (Composer) p1;
                int $changed7 = (Integer) p2;
                AppColors $colors6 = this.f$0;
                $this$GlassPillButton4.getClass();
                if (!it5.shouldExecute(($changed7 & 17) != 16, $changed7 & 1)) {
                    it5.skipToGroupEnd();
                } else {
                    // Smaller label than the other pills: size from TextUnits.sp(12), centred
                    // style.
                    Texts.text("Look further back", null, AppColors.primaryText(), TextUnits.sp(12), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, it5, 1597446, 0, 262058);
                }
                return Unit.INSTANCE;
            case 17:
                ColumnScope $this$GlassCard2 = (ColumnScope) p0;
                Composer it6 = (Composer) p1;
                int $changed8 = (Integer) p2;
                AppColors $colors7 = this.f$0;
                $this$GlassCard2.getClass();
                if (!it6.shouldExecute(($changed8 & 17) != 16, $changed8 & 1)) {
                    it6.skipToGroupEnd();
                } else {
                    // Only this card branch hands its content to NostrUiKt.loadingIndicator,
                    // passing accent.
                    NostrUiKt.loadingIndicator($colors7.accent, it6, 0);
                }
                return Unit.INSTANCE;
            case 18:
                RowScope $this$GlassPillButton5 = (RowScope) p0;
                Composer it7 = (Composer) p1;
                int $changed9 = (Integer) p2;
                AppColors $colors8 = this.f$0;
                $this$GlassPillButton5.getClass();
                if (!it7.shouldExecute(($changed9 & 17) != 16, $changed9 & 1)) {
                    it7.skipToGroupEnd();
                } else {
                    // Label sized from TextUnits.sp(13) with centred style.
                    Texts.text("Open full logs", null, AppColors.primaryText(), TextUnits.sp(13), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, it7, 1597446, 0, 262058);
                }
                return Unit.INSTANCE;
            case 19: {
                androidx.compose.foundation.lazy.LazyItemScope headerScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                composer = (Composer) p1;
                iValue = (Integer) p2;
                animationClock = this.f$0;
                Modifier modifier = Modifier.Companion;
                headerScope.getClass();
                if (composer.shouldExecute((iValue & 17) != 16, iValue & 1)) {
                    // Header row: "For you" label on the left, relay ranking note on the right
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                    Integer rowKeyHash = rowHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowKeyHash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
                    ImageVector forYouIcon = AppIcons.forYou;
                    long forYouColor = animationClock.accent;
                    // Accent icon of size 14 precedes the "For you" label, which gets a colour
                    // value from SpacerHelpers.spaceThenColor called with 6.0f.
                    IconViews.icon(forYouIcon, null, SizeModifiers.size(modifier, 14.0f), forYouColor, composer, 432, 0);
                    Texts.text("For you", null, SpacerHelpers.spaceThenColor(modifier, 6.0f, composer), TextUnits.sp(13), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    // The weighted spacer takes the leftover width, pushing the relay icon and
                    // note to the right edge.
                    SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true), composer, 0);
                    ImageVector relayIcon = AppIcons.relay;
                    long mutedColor = AppColors.textMuted();
                    // Relay icon and its note both use the muted colour, with a 4-wide spacer
                    // between them.
                    IconViews.icon(relayIcon, null, SizeModifiers.size(modifier, 11.0f), mutedColor, composer, 432, 0);
                    SpacerKt.Spacer(SizeModifiers.width(modifier, 4.0f), composer, 6);
                    Texts.text("Ranked by your relay", null, AppColors.textMuted(), TextUnits.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    // Used in place of a bare composer.end(true) for the row, also receiving the
                    // 14.0f value.
                    LayoutHelpers.endAndSpace(composer, true, modifier, 14.0f, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20:
                RowScope $this$GlassPillButton6 = (RowScope) p0;
                Composer it8 = (Composer) p1;
                int $changed10 = (Integer) p2;
                AppColors $colors9 = this.f$0;
                $this$GlassPillButton6.getClass();
                if (!it8.shouldExecute(($changed10 & 17) != 16, $changed10 & 1)) {
                    it8.skipToGroupEnd();
                } else {
                    Texts.text("Refresh", null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, it8, 6, 0, 262138);
                }
                return Unit.INSTANCE;
            default:
                // Reached for every index not matched above, including values above 20 and
                // negative bytes.
                RowScope $this$GlassPillButton7 = (RowScope) p0;
                Composer it9 = (Composer) p1;
                int $changed11 = (Integer) p2;
                AppColors $colors10 = this.f$0;
                $this$GlassPillButton7.getClass();
                if (!it9.shouldExecute(($changed11 & 17) != 16, $changed11 & 1)) {
                    it9.skipToGroupEnd();
                } else {
                    Texts.text("Done", null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, it9, 6, 0, 262138);
                }
                return Unit.INSTANCE;
        }
    }
}
