/*
 * Composable content lambda with two bodies chosen by variant. Variant 0 builds an accent colour
 * picker inside a scrolling column: an HSV wheel, a box holding a gradient preview with a
 * brightness slider over it, a hex text field, a row of two labels for colorHex and a hint line.
 * The wheel, slider and field each get a callback remembered against the hue, saturation,
 * brightness and hex states. Variant 1 only forwards its stored callbacks, modifier and values to
 * ComposeHelpers.ProgressBannerCard. Variant 0's pieces were written plainly from it: the wheel
 * (ColorMath.drawWheel) and its handlers (RawFunction, ColorChangeHandler), the slider's pointer
 * handler (PointerBlock 1), the two mode samples (EffectUtils.textLabel) and the hex field's label.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorPickerContent implements Function2 {
   /**
    * Set to 0 or 1 by whichever constructor was used and never changed; invoke treats any value
    * other than 0 as the second body.
    */
   public final byte variant;
   public final String colorHex;
   /**
    * These Object fields hold Animatable4 or MutableState values for variant 0, but a Function1,
    * two Function0 and a Modifier for variant 1; each invoke branch casts them to what its
    * constructor stored, so the two must stay in step.
    */
   public final Object hueState;
   public final Object saturationState;
   public final Object brightnessState;
   /**
    * Variant 0 uses colorValue for text-field colours, while variant 1 passes it to the card.
    */
   public final long colorValue;
   public final Object hexState;

   public ColorPickerContent(MutableFloatState hueState, MutableFloatState saturationState, MutableState hexState, MutableFloatState brightnessState, long colorValue, String colorHex) {
      this.variant = 0;
      this.hueState = hueState;
      this.saturationState = saturationState;
      this.hexState = hexState;
      this.brightnessState = brightnessState;
      this.colorValue = colorValue;
      this.colorHex = colorHex;
   }


   @Override
   public final Object invoke(Object arg1, Object arg2) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      switch (variant) {
         case 0: {
            MutableFloatState hue = (MutableFloatState)this.hueState;
            MutableFloatState saturation = (MutableFloatState)this.saturationState;
            MutableState hexInput = (MutableState)this.hexState;
            MutableFloatState brightness = (MutableFloatState)this.brightnessState;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            // When shouldExecute returns false, the whole group is skipped and none of the
            // remembered slots below is read on that pass.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
               Modifier root = Modifier.Companion;
               Modifier scrollModifier = ScrollKt.verticalScroll(root, scrollState, true, null, false);
               MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
               int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap columnContext = composer.getCurrentCompositionLocalMap();
               Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
               ComposeUiNode.Companion.getClass();
               // Opens the column node: a new one is created while the composer is inserting and
               // the existing one is reused otherwise, then its measure policy, context, key hash
               // and modifier are passed through updateIfChanged.
               composer.startReusableNode();
               boolean inserting = composer.getInserting();
               if (inserting) {
                  composer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
               NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnContext);
               Integer columnHashValue = columnHash;
               NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, columnHashValue);
               NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
               // These three values are read once to draw the wheel; the callback built below
               // holds the state objects themselves rather than these copies.
               float hueValue = hue.getFloatValue();
               float saturationValue = saturation.getFloatValue();
               float brightnessValue = brightness.getFloatValue();
               // The bitwise | makes every changed() call run on each pass whatever the earlier
               // ones return; a short-circuiting || would skip later calls and change which checks
               // the composer sees.
               boolean wheelChanged = composer.changed(hue) | composer.changed(saturation) | composer.changed(hexInput) | composer.changed(brightness);
               Object wheelCallback = composer.rememberedValue();
               // The wheel callback is rebuilt when any of the four state objects changed or
               // nothing is remembered yet, and is reused otherwise.
               if (wheelChanged || wheelCallback == Composer.Companion.getEmpty()) {
                  wheelCallback = new RawFunction(hue, saturation, brightness, hexInput);
                  composer.updateRememberedValue(wheelCallback);
               }

               ColorMath.drawWheel(hueValue, saturationValue, brightnessValue, (Function2)wheelCallback, composer, 0);
               ComposeCalls.spacer(composer, SizeModifiers.height(root, 12.0F));
               Modifier boxModifier = SizeKt.fillMaxWidth(root, 1.0F);
               MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
               int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap boxContext = composer.getCurrentCompositionLocalMap();
               Modifier boxContent = ComposedModifierKt.materializeModifier(composer, boxModifier);
               // Opens the box node; the gradient preview and the slider are both its children, so
               // they share one area with the slider drawn over the preview.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
               NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxContext);
               NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(boxHash));
               NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxContent);
               Modifier previewModifier = ClipKt.clip(SizeModifiers.height(Paddings.symmetric(SizeKt.fillMaxWidth(root, 1.0F), 4.0F, 0.0F), 10.0F), RoundedCornerShapeKt.getCircleShape());
               long[] gradientColors = new long[2];
               long startColor = DrawHelpers.BLACK;
               gradientColors[0] = startColor;
               List presetColors = ColorUtils.presetColors;
               // The gradient ends at the current hue and saturation at full brightness (the 1.0F
               // argument), so it changes when hue or saturation move but not when the slider
               // does.
               long endColor = ColorUtils.colorLongOf(ColorMath.hsvColor(hue.getFloatValue(), saturation.getFloatValue(), 1.0F));
               gradientColors[1] = endColor;
               BoxKt.Box(BackgroundKt.background(previewModifier, DrawHelpers.horizontalGradient(gradientColors, 0.0F, Float.POSITIVE_INFINITY), RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
               float sliderValue = brightness.getFloatValue();
               long thumbColor = ((AppColors) composer.consume(AppTheme.localColors)).accent;
               long transparent = DrawHelpers.TRANSPARENT;
               // Only the thumb gets a colour; the other four colour arguments are transparent, so
               // the gradient behind the slider shows where those parts would be drawn.
               SliderColors sliderColors = SliderColorDefaults.colors(thumbColor, transparent, transparent, transparent, transparent, composer, 0);
               Modifier sliderBase = SizeKt.fillMaxWidth(root, 1.0F);
               Object pointerBlock = composer.rememberedValue();
               // Remembered once with no keys, so the same PointerBlock instance stays on the
               // slider for as long as this slot lives.
               if (pointerBlock == Composer.Companion.getEmpty()) {
                  pointerBlock = new PointerBlock((byte)1);
                  composer.updateRememberedValue(pointerBlock);
               }

               Modifier sliderModifier = TestTagKt.testTag(SuspendingPointerInputFilterKt.pointerInput(sliderBase, Boolean.FALSE, (PointerInputEventHandler)pointerBlock), "appearance.accentWheel.brightness");
               boolean sliderChanged = composer.changed(brightness) | composer.changed(hexInput) | composer.changed(hue) | composer.changed(saturation);
               Object sliderCallback = composer.rememberedValue();
               // Same rebuild rule as the wheel callback, with the four states passed brightness
               // first.
               if (sliderChanged || sliderCallback == Composer.Companion.getEmpty()) {
                  sliderCallback = new ColorChangeHandler(brightness, hue, saturation, hexInput);
                  composer.updateRememberedValue(sliderCallback);
               }

               SliderKt.Slider(sliderValue, (Function1)sliderCallback, sliderModifier, false, null, 0, null, sliderColors, null, composer, 0, 376);
               // Closes the box node; from the text field on, content belongs to the column again.
               composer.endNode();
               String hexValue = (String)hexInput.getValue();
               long fontSize = TextUnits.sp(15);
               TextStyle textStyle = TextMeasuring.textStyle(Colors.UNSPECIFIED, fontSize, null);
               KeyboardOptions fieldConfig = KeyboardOptionsValue.of(1, 0, 0, 126);
               long focusedColor = ((AppColors) composer.consume(AppTheme.localColors)).accent;
               long cursorColor = ((AppColors) composer.consume(AppTheme.localColors)).accent;
               long colorValue = this.colorValue;
               // colorValue fills three of the text-field colour arguments, and the two
               // primary-colour reads fill the first two.
               TextFieldColors fieldColors = NostrSignerHelper.colors(focusedColor, cursorColor, colorValue, colorValue, 0L, colorValue, composer, 0, 16);
               Modifier fieldModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(root, 1.0F), "appearance.accentWheel.hex");
               boolean fieldChanged = composer.changed(hexInput) | composer.changed(hue) | composer.changed(saturation) | composer.changed(brightness);
               Object fieldCallback = composer.rememberedValue();
               if (fieldChanged || fieldCallback == Composer.Companion.getEmpty()) {
                  // Built from the same four states as the slider handler but with hexInput first;
                  // the argument order decides which state the handler receives in which position.
                  fieldCallback = new ColorChangeHandler(hexInput, hue, saturation, brightness);
                  composer.updateRememberedValue(fieldCallback);
               }

               ComposeCalls.outlinedTextFieldFull(hexValue, (Function1)fieldCallback, fieldModifier, false, textStyle, ComposableIcons.DEFAULT_OPTION, null, null, null, null, null, false, null, fieldConfig,
                     null, true, 0, 0, null, fieldColors, composer, 1573248, 12779520, 0, 4030360);
               ComposeCalls.spacer(composer, SizeModifiers.height(root, 12.0F));
               Arrangement.Horizontal rowArrangement = Arrangements.spacedBy(10.0F);
               Modifier rowModifier = SizeKt.fillMaxWidth(root, 1.0F);
               MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer, 6);
               int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
               Modifier rowContent = ComposedModifierKt.materializeModifier(composer, rowModifier);
               // Opens the row node with the same create-or-reuse step as the column and the box.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
               NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowContext);
               NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(rowHash));
               // Both labels show colorHex and differ only in their boolean flag and size
               // argument: the first takes its weight from the row's content modifier, the second
               // gets a standalone SpacerSize of 1.
               NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowContent);
               Modifier weight = RowScopeInstance.INSTANCE.weight(root, 1.0F, true);
               String colorHex = this.colorHex;
               EffectUtils.textLabel(colorHex, false, weight, composer, 48);
               EffectUtils.textLabel(colorHex, true, RowScopeInstance.INSTANCE.weight(root, 1.0F, true), composer, 48);
               composer.endNode();
               // The first message is chosen when ColorUtils.isDarkColor returns true for
               // colorHex, and the second otherwise.
               String hint = ColorUtils.isDarkColor(colorHex) ? "Too pale to read on white, so Light mode uses a deeper shade for text."
                     : "Buttons, links and highlights use this colour.";
               long hintColor = AppColors.secondaryText();
               long hintSize = TextUnits.sp(12);
               Texts.text(hint, Paddings.padding(SizeKt.fillMaxWidth(root, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F), hintColor, hintSize, null, null, null, 0L,
                     null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
               // Closes the column node opened before the wheel.
               composer.endNode();
            } else {
               // Skipping leaves the previous output of this group in place.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            // Variant 1 reads the fields as the second constructor stored them: onChange, two
            // callbacks and a modifier.
            Function1 onChange = (Function1)this.hueState;
            Function0 onPrimary = (Function0)this.saturationState;
            Function0 onSecondary = (Function0)this.brightnessState;
            Modifier modifier = (Modifier)this.hexState;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).getClass();
            // arg2 is only unboxed, which throws if it is null; the flags passed to the card come
            // from interleaveBits(1) rather than from arg2.
            int flags = ComposeSupport.interleaveBits(1);
            ComposeHelpers.ProgressBannerCard(this.colorHex, onChange, onPrimary, onSecondary, this.colorValue, modifier, composer, flags);
            return unit;
         }
      }
   }

   public ColorPickerContent(String colorHex, Function1 onChange, Function0 onPrimary, Function0 onSecondary, long colorValue, Modifier modifier, int changed) {
      this.variant = 1;
      this.colorHex = colorHex;
      this.hueState = onChange;
      this.saturationState = onPrimary;
      this.brightnessState = onSecondary;
      this.colorValue = colorValue;
      this.hexState = modifier;
   }
}
