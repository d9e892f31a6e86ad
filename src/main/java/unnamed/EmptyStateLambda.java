/*
 * Two composable bodies chosen by kind. Kind 0 fills the width with a background and renders
 * ListClearer with the query and the content callback through GlobeRenderer. Any other kind lays
 * out a rounded row holding an icon, a box that contains a placeholder and the caller's input
 * content, and a clear button. The placeholder shows only while the query is empty, and the clear
 * button only while it is not. Nodes are opened with f0 and closed later with p(true), so the
 * opening and closing calls must stay paired when changing the row.
 */
package unnamed;

public final class EmptyStateLambda implements dw3 {
   public final byte kind;
   public final String query;
   public final mv3 content;

   public EmptyStateLambda(String query, mv3 content, byte kind) {
      this.kind = kind;
      this.query = query;
      this.content = content;
   }

   @Override
   public final Object a(Object arg, Object composerArg, Object flags) {
      j8a unit = j8a.a;
      Dimens2 root = Dimens2.ROOT;
      switch (this.kind) {
         case 0:
            ax3 composer = (ax3)composerArg;
            int changed = (Integer)flags;
            // Masks 17 and 16 test bits 0 and 4: the check is false only when bit 4 is set and bit
            // 0 is clear, for example flags=16.
            if (composer.R(changed & 1, (changed & 17) != 16)) {
               Modifier4 background = BackgroundModifiers.background(SizeModifiers.fillFraction(root, 1.0F), Alignments.defaultColor(), ChatUi.DEFAULT);
               Object remembered = composer.O();
               // The interaction source is built only when the slot holds EMPTY_MARKER.
               if (remembered == ComposerConstants.EMPTY_MARKER) {
                  remembered = ComposerInstances.interactionSource(composer);
               }

               GlobeRenderer.render(ListClearer.create(background, (InteractionSourceRef)remembered, null, false, this.query, null, this.content, 20), composer, 0);
            } else {
               composer.U();
            }

            return unit;
         default:
            cw3 inputContent = (cw3)arg;
            ax3 rowComposer = (ax3)composerArg;
            int rowFlags = (Integer)flags;
            byte inputChanged = 2;
            int dirty;
            // When bits 1 and 2 are both zero, the caller gave no change state for inputContent,
            // so h decides. A change adds 4 and no change adds 2, so rowFlags 0 with a changed
            // input gives dirty 4.
            if ((rowFlags & 6) == 0) {
               if (rowComposer.h(inputContent)) {
                  inputChanged = 4;
               }

               dirty = rowFlags | inputChanged;
            } else {
               dirty = rowFlags;
            }

            // Mask 19 covers bits 0, 1 and 4. The check is false only for the pattern 18, meaning
            // bits 1 and 4 set and bit 0 clear.
            if (rowComposer.R(dirty & 1, (dirty & 19) != 18)) {
               VerticalBias bias = MediaUploader.BIAS_CENTER;
               hx spacing = new hx(8.0F, true, new CoroutineErrors((byte)16));
               Modifier4 clipped = BackgroundModifiers.background(ComposeScreens.clip(root, Density2.rounded(12.0F)), f31.b(0.08F, f31.e), ChatUi.DEFAULT);
               // The row is clipped to radius 12, given height 40 and padded with 12, 0, 4, 0
               // before materialize.
               Modifier4 rowModifier = PaddingFactory.padding(SizeModifiers.height(clipped, 40.0F, 0.0F, 2), 12.0F, 0.0F, 4.0F, 0.0F, 10);
               RowPolicy rowPolicy = IconButtonFactory.rememberBorder(spacing, bias, rowComposer, 54);
               int rowHash = Long.hashCode(rowComposer.T);
               qi7 rowLocals = rowComposer.l();
               Modifier4 rowMaterialized = ModifierSupport.materialize(rowComposer, rowModifier);
               // On the S branch, k creates a node from Dimens.nodeFactory; otherwise o0 runs. The
               // measure policy, locals, key hash and modifier are then applied in that order.
               rowComposer.f0();
               if (rowComposer.S) {
                  rowComposer.k(Dimens.nodeFactory);
               } else {
                  rowComposer.o0();
               }

               AppHelpers3.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, rowComposer, rowPolicy);
               AppHelpers3.updateIfChanged(MediaUploader.SET_LOCALS, rowComposer, rowLocals);
               AppHelpers3.updateIfChanged(MediaUploader.SET_KEY_HASH, rowComposer, Integer.valueOf(rowHash));
               AppHelpers3.scheduleRecompose(rowComposer);
               AppHelpers3.updateIfChanged(MediaUploader.SET_MODIFIER, rowComposer, rowMaterialized);
               ki4 icon = by6.Y;
               long tint = ColorPalette2.primary();
               IconPainting.drawVectorIcon(icon, null, SizeModifiers.size(root, 18.0F), tint, rowComposer, 432, 0);
               SpacerSize weight = new SpacerSize(1.0F, true);
               Arrangement2 boxPolicy = GlobeRenderer.boxPolicy(MediaUploader.ALIGN_TOP_START, false);
               int boxHash = Long.hashCode(rowComposer.T);
               qi7 boxLocals = rowComposer.l();
               Modifier4 boxModifier = ModifierSupport.materialize(rowComposer, weight);
               // Opens the inner box with the same sequence. It is closed by p(true) after the
               // input content, and the row is closed by the last p(true).
               rowComposer.f0();
               if (rowComposer.S) {
                  rowComposer.k(Dimens.nodeFactory);
               } else {
                  rowComposer.o0();
               }

               AppHelpers3.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, rowComposer, boxPolicy);
               AppHelpers3.updateIfChanged(MediaUploader.SET_LOCALS, rowComposer, boxLocals);
               SharedHelpers.applyCompositeKey(boxHash, rowComposer, MediaUploader.SET_KEY_HASH, rowComposer);
               AppHelpers3.updateIfChanged(MediaUploader.SET_MODIFIER, rowComposer, boxModifier);
               String currentQuery = this.query;
               // Placeholder text only while the query is empty
               if (currentQuery.length() == 0) {
                  // The two branches use different b0 keys, so the placeholder group and the empty
                  // group stay separate, and each is ended by the p(false) that follows.
                  rowComposer.b0(-1074830126);
                  EmojiComposables.EmojiText("Find someone", null, ColorPalette2.primary(), UiUtils.packInt(15), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, rowComposer, 24582, 24576, 245738);
               } else {
                  rowComposer.b0(1040076539);
               }

               rowComposer.p(false);
               // Only bits 1 to 3 of dirty, meaning mask 14, reach the input content: its own
               // change state.
               inputContent.i(rowComposer, dirty & 14);
               rowComposer.p(true);
               // this.content is passed to the clear button, the same callback kind 0 hands to
               // ListClearer.
               if (currentQuery.length() > 0) {
                  rowComposer.b0(-1674821131);
                  Modifier4 clearModifier = SizeModifiers.size(root, 36.0F);
                  ComposableLambda4 clearContent = NotificationRowKt.clearButtonContent;
                  EmojiInputFilterWrapper.render(this.content, clearModifier, false, null, null, clearContent, rowComposer, 1572912, 60);
                  rowComposer.p(false);
               } else {
                  rowComposer.b0(-1674532831);
                  rowComposer.p(false);
               }

               rowComposer.p(true);
            } else {
               rowComposer.U();
            }

            return unit;
      }
   }
}
