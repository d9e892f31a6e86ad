/*
 * Renders each span of a list as one layout node holding the matching slice of an annotated text,
 * and lets the span's content lambda fill that node. renderItems follows the restart-group
 * protocol: it derives dirty bits from changed and skips the body when neither input changed. It
 * then registers a RenderItemsRestart so the composer can run it again with the same arguments.
 */
package unnamed;

import java.util.List;

public abstract class MessageListContent {
   public static final Pair2 defaultProvider;

   static {
      EmptyItemList empty = EmptyItemList.INSTANCE;
      // The same empty list instance fills both slots of the pair.
      defaultProvider = new Pair2(empty, empty);
   }

   public static final void renderItems(AnnotatedTextValue text, List spans, UiComposer composer, int changed) {
      composer.startRestartGroup(-1794596951);
      int dirty;
      // Each parameter uses two bits. When changed leaves text's pair unset, text is compared and
      // the pair records 4 (changed) or 2 (unchanged). spans uses 32 or 16 in the next pair.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(spans) ? 32 : 16;
      }

      // dirty & 19 equals 18 only when both pairs say unchanged and bit 0 is clear. For example,
      // 18 (2|16) gives false and 20 (4|16) gives true.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         int size = spans.size();

         for (int index = 0; index < size; index++) {
            SpanRange span = (SpanRange) spans.get(index);
            Lambda3 content = (Lambda3) span.content;
            int start = span.start;
            int end = span.end;
            Object slot = composer.nextSlot();
            // On first composition the slot is empty, so the default measure policy is stored and
            // later passes reuse the remembered value.
            if (slot == ComposerSlots.EMPTY) {
               slot = LayoutPolicies.DEFAULT;
               composer.updateValue(slot);
            }

            IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) slot;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier modifier = MessageSpanRenderer.rememberModifier(composer, RootModifier.INSTANCE);
            composer.startReplaceNode();
            // A node is created while inserting; otherwise the existing node at this position is
            // reused.
            if (composer.inserting) {
               composer.createNode(Dimens.NODE_FACTORY);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(MediaUploader.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(MediaUploader.SET_CONTEXT, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(MediaUploader.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
            NodeUpdater.reconcileKeyHash(composer);
            NodeUpdater.set(MediaUploader.SET_MODIFIER, composer, modifier);
            // Each span receives text.subSequence(start, end), so start and end must lie within
            // the text.
            content.invoke(text.subSequence(start, end).text, composer, 0);
            composer.endGroup(true);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures the original changed value, not the computed dirty bits.
         scope.block = new RenderItemsRestart(text, spans, changed, (byte) 0);
      }
   }
}
