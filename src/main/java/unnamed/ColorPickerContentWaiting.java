/*
 * Variant 0 of ColorPickerContent (the accent colour picker: HSV wheel, brightness slider over a
 * gradient, hex field, labels and hint) with its constructor, kept here unchanged until the names it
 * uses are written. Variant 1 is built in ColorPickerContent.java. This file is listed in no build list.
 */
package unnamed;

import java.util.List;

final class ColorPickerContentWaiting {
   public ColorPickerContent(Animatable4 hueState, Animatable4 saturationState, MutableState hexState, Animatable4 brightnessState, long colorValue, String colorHex) {
      this.variant = 0;
      this.hueState = hueState;
      this.saturationState = saturationState;
      this.hexState = hexState;
      this.brightnessState = brightnessState;
      this.colorValue = colorValue;
      this.colorHex = colorHex;
   }

   public final Object invoke(Object arg1, Object arg2) {
      switch (variant) {
         case 0: {
            Animatable4 hue = (Animatable4)this.hueState;
            Animatable4 saturation = (Animatable4)this.saturationState;
            MutableState hexInput = (MutableState)this.hexState;
            Animatable4 brightness = (Animatable4)this.brightnessState;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            // When shouldExecute returns false, the whole group is skipped and none of the
            // remembered slots below is read on that pass.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ScrollState scrollState = ComposeUtils2.rememberInteractionState(composer);
               Dimens2 root = Dimens2.ROOT;
               Modifier4 scrollModifier = ComposeUtils2.addSwipeModifierWithDefault(root, scrollState, false, 14);
               ColumnMeasurePolicy columnPolicy = SharedValueCache.remember(Alignments.TOP, MediaUploader.VERTICAL_BIAS_CENTER, composer, 48);
               int columnHash = Long.hashCode(composer.compoundKeyHash);
               CompositionContext columnContext = composer.currentContext();
               Modifier4 columnModifier = VaultScreenUtilsKt.rememberModifier(composer, scrollModifier);
               ConstantsHolder.FALLBACK.getClass();
               // Opens the column node: a new one is created while the composer is inserting and
               // the existing one is reused otherwise, then its measure policy, context, key hash
               // and modifier are passed through updateIfChanged.
               composer.startReusableNode();
               boolean inserting = composer.inserting;
               if (inserting) {
                  composer.createNode(Dimens.NODE_FACTORY);
               } else {
                  composer.useNode();
               }

               BatchWorker.updateIfChanged(MediaUploader.KEY_APPLIER, composer, columnPolicy);
               BatchWorker.updateIfChanged(MediaUploader.KEY_MODIFIER, composer, columnContext);
               Integer columnHashValue = columnHash;
               BatchWorker.updateIfChanged(MediaUploader.KEY_COMPOUND, composer, columnHashValue);
               BatchWorker.scheduleRecompose(composer);
               BatchWorker.updateIfChanged(MediaUploader.KEY_CONTENT, composer, columnModifier);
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
               if (wheelChanged || wheelCallback == ComposerConstants.EMPTY) {
                  wheelCallback = new RawFunction(hue, saturation, brightness, hexInput);
                  composer.updateRememberedValue(wheelCallback);
               }

               ColorMath.drawWheel(hueValue, saturationValue, brightnessValue, (Function2)wheelCallback, composer, 0);
               SpacerBoxes.PlainBox(composer, SizeModifiers.paddingAll(root, 12.0F));
               Modifier4 boxModifier = SizeModifiers.fillFraction(root, 1.0F);
               BoxMeasurePolicy boxPolicy = GlobeRenderer.boxMeasurePolicy(MediaUploader.ALIGN_CENTER, false);
               int boxHash = Long.hashCode(composer.compoundKeyHash);
               CompositionContext boxContext = composer.currentContext();
               Modifier4 boxContent = VaultScreenUtilsKt.rememberModifier(composer, boxModifier);
               // Opens the box node; the gradient preview and the slider are both its children, so
               // they share one area with the slider drawn over the preview.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(Dimens.NODE_FACTORY);
               } else {
                  composer.useNode();
               }

               BatchWorker.updateIfChanged(MediaUploader.KEY_APPLIER, composer, boxPolicy);
               BatchWorker.updateIfChanged(MediaUploader.KEY_MODIFIER, composer, boxContext);
               ArrayListUtils.updateKeyHash(boxHash, composer, MediaUploader.KEY_COMPOUND, composer);
               BatchWorker.updateIfChanged(MediaUploader.KEY_CONTENT, composer, boxContent);
               Modifier4 previewModifier = ShapeModifiers.withPaddingModifier(SizeModifiers.paddingAll(PaddingModifiers.paddingWith(SizeModifiers.fillFraction(root, 1.0F), 4.0F, 0.0F, 2), 10.0F), Density2.DEFAULT);
               Color2[] gradientColors = new Color2[2];
               long startColor = Color2.DEFAULT_COLOR;
               gradientColors[0] = new Color2(startColor);
               List presetColors = ColorUtils.presetColors;
               // The gradient ends at the current hue and saturation at full brightness (the 1.0F
               // argument), so it changes when hue or saturation move but not when the slider
               // does.
               long endColor = ColorUtils.colorLongOf(ColorMath.hsvColor(hue.getFloatValue(), saturation.getFloatValue(), 1.0F));
               gradientColors[1] = new Color2(endColor);
               GlobeRenderer.render(BackgroundModifiers.background(previewModifier, DecayConfig.gradient(ArrayUtils.listOf(gradientColors), 0.0F, 0.0F, 14), null, 0.0F, 6), composer, 0);
               float sliderValue = brightness.getFloatValue();
               SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
               long thumbColor = ThemeColors.primaryColor();
               long transparent = Color2.TRANSPARENT;
               // Only the thumb gets a colour; the other four colour arguments are transparent, so
               // the gradient behind the slider shows where those parts would be drawn.
               SliderColors sliderColors = SliderDefaults.colors(thumbColor, transparent, transparent, transparent, transparent, composer, 992);
               Modifier4 sliderBase = SizeModifiers.fillFraction(root, 1.0F);
               Object pointerBlock = composer.rememberedValue();
               // Remembered once with no keys, so the same PointerBlock instance stays on the
               // slider for as long as this slot lives.
               if (pointerBlock == ComposerConstants.EMPTY) {
                  pointerBlock = new PointerBlock((byte)1);
                  composer.updateRememberedValue(pointerBlock);
               }

               Modifier4 sliderModifier = TagModifiers.withTestTag(InputModifiers.pointerInput(sliderBase, false, (Function1)pointerBlock), "appearance.accentWheel.brightness");
               boolean sliderChanged = composer.changed(brightness) | composer.changed(hexInput) | composer.changed(hue) | composer.changed(saturation);
               Object sliderCallback = composer.rememberedValue();
               // Same rebuild rule as the wheel callback, with the four states passed brightness
               // first.
               if (sliderChanged || sliderCallback == ComposerConstants.EMPTY) {
                  sliderCallback = new ColorChangeHandler(brightness, hue, saturation, hexInput);
                  composer.updateRememberedValue(sliderCallback);
               }

               SliderComposables.Slider(sliderValue, (Function1)sliderCallback, sliderModifier, false, null, 0, null, sliderColors, null, composer, 0, 376);
               // Closes the box node; from the text field on, content belongs to the column again.
               composer.endGroup(true);
               String hexValue = (String)hexInput.getValue();
               long fontSize = UiUtils.packInt(15);
               TextStyle2 textStyle = new TextStyle2(0L, fontSize, null, 0L, 0, 0, 0L, 16777181);
               TextFieldConfig fieldConfig = new TextFieldConfig(1, 0, 0, 126);
               long focusedColor = ThemeColors.primaryColor();
               long cursorColor = ThemeColors.primaryColor();
               long colorValue = this.colorValue;
               // colorValue fills three of the text-field colour arguments, and the two
               // primary-colour reads fill the first two.
               ListNavigator fieldColors = NostrSignerHelper.textFieldColors(focusedColor, cursorColor, colorValue, colorValue, 0L, colorValue, composer, 2139092732);
               Modifier4 fieldModifier = TagModifiers.withTestTag(SizeModifiers.fillFraction(root, 1.0F), "appearance.accentWheel.hex");
               boolean fieldChanged = composer.changed(hexInput) | composer.changed(hue) | composer.changed(saturation) | composer.changed(brightness);
               Object fieldCallback = composer.rememberedValue();
               if (fieldChanged || fieldCallback == ComposerConstants.EMPTY) {
                  // Built from the same four states as the slider handler but with hexInput first;
                  // the argument order decides which state the handler receives in which position.
                  fieldCallback = new ColorChangeHandler(hexInput, hue, saturation, brightness);
                  composer.updateRememberedValue(fieldCallback);
               }

               ComposeCalls.outlinedTextFieldFull(hexValue, (Function1)fieldCallback, fieldModifier, false, textStyle, ComposableIcons.DEFAULT_OPTION, null, null, null, null, null, false, null, fieldConfig,
                     null, true, 0, 0, null, fieldColors, composer, 1573248, 12779520, 0, 4030360);
               SpacerBoxes.PlainBox(composer, SizeModifiers.paddingAll(root, 12.0F));
               SpacedArrangement rowArrangement = new SpacedArrangement(10.0F, true, new CoroutineErrors((byte)16));
               Modifier4 rowModifier = SizeModifiers.fillFraction(root, 1.0F);
               RowMeasurePolicy rowPolicy = LayoutDefaults.rememberAlignment(rowArrangement, MediaUploader.BIAS_START, composer, 6);
               int rowHash = Long.hashCode(composer.compoundKeyHash);
               CompositionContext rowContext = composer.currentContext();
               Modifier4 rowContent = VaultScreenUtilsKt.rememberModifier(composer, rowModifier);
               // Opens the row node with the same create-or-reuse step as the column and the box.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(Dimens.NODE_FACTORY);
               } else {
                  composer.useNode();
               }

               BatchWorker.updateIfChanged(MediaUploader.KEY_APPLIER, composer, rowPolicy);
               BatchWorker.updateIfChanged(MediaUploader.KEY_MODIFIER, composer, rowContext);
               ArrayListUtils.updateKeyHash(rowHash, composer, MediaUploader.KEY_COMPOUND, composer);
               // Both labels show colorHex and differ only in their boolean flag and size
               // argument: the first takes its weight from the row's content modifier, the second
               // gets a standalone SpacerSize of 1.
               SpacerSize weight = Closer.weight(composer, rowContent, MediaUploader.KEY_CONTENT, 1.0F, true);
               String colorHex = this.colorHex;
               EffectUtils.textLabel(colorHex, false, weight, composer, 48);
               EffectUtils.textLabel(colorHex, true, new SpacerSize(1.0F, true), composer, 48);
               composer.endGroup(true);
               // The first message is chosen when ColorUtils.isDarkColor returns true for
               // colorHex, and the second otherwise.
               String hint = ColorUtils.isDarkColor(colorHex) ? "Too pale to read on white, so Light mode uses a deeper shade for text."
                     : "Buttons, links and highlights use this colour.";
               long hintColor = ThemeColors.onSurfaceVariant();
               long hintSize = UiUtils.packInt(12);
               TextComposables.EmojiText(hint, PaddingModifiers.paddingOf(SizeModifiers.fillFraction(root, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13), hintColor, hintSize, null, null, null, 0L,
                     null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
               // Closes the column node opened before the wheel.
               composer.endGroup(true);
            } else {
               // Skipping leaves the previous output of this group in place.
               composer.skipCurrentGroup();
            }

            return unit;
         }
      }
   }
}
