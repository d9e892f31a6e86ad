/*
 * Bundles the inputs for laying out text (content, style, line limits, spacing, overflow handling
 * and spans) and builds a LayoutPlan from itself at construction. computeOffset packs a start
 * offset and an end into one long for a given index, using segmentCount for inline entries.
 */
package unnamed;

import java.util.List;

public final class TextLayoutRequest {
   public final ViewModelScope config;
   public final CoroutineScope3 scope;
   public final StateHolder2 stateHolder;
   public final CombinedState style;
   public final IntArrayPair pairs;
   public final SlotInfo slots;
   public final TextContent text;
   public final long minWidthPx;
   public final long letterSpacing;
   public final List spans;
   public final TextOverflowType overflow;
   public final LayoutPlan plan;
   public final boolean softWrap;
   public final int fontStyle;
   public final int fontWeight;
   public final int maxLines;
   public final int minLines;
   public final int segmentCount;
   public final boolean ellipsize;

   public TextLayoutRequest(ViewModelScope config, TextContent text, CombinedState style, IntArrayPair pairs,
                            long minWidthPx, boolean softWrap, TextOverflowType overflow, int maxLines, long letterSpacing, int minLines, int fontWeight, int fontStyle, CoroutineScope3 scope, boolean ellipsize, List spans, StateHolder2 stateHolder) {
      this.config = config;
      this.text = text;
      this.style = style;
      this.pairs = pairs;
      this.minWidthPx = minWidthPx;
      this.softWrap = softWrap;
      this.overflow = overflow;
      this.maxLines = maxLines;
      this.letterSpacing = letterSpacing;
      this.minLines = minLines;
      this.fontWeight = fontWeight;
      this.fontStyle = fontStyle;
      this.scope = scope;
      this.ellipsize = ellipsize;
      this.spans = spans;
      this.stateHolder = stateHolder;
      // LayoutPlan receives this while slots and segmentCount are still unset, so its constructor
      // must not rely on them.
      this.plan = new LayoutPlan(this, softWrap, style, overflow, pairs);
      this.slots = config.slotTable;
      // The length of the second array in pairs; inline entries use it as their span.
      this.segmentCount = pairs.second.length;
   }

   // Packs the start offset into the high 32 bits and the end into the low 32 bits
   public final long computeOffset(CombinedState state, int index, int offset) {
      boolean inline = state.owner.layout.isInline(index);
      int span;
      if (inline) {
         span = this.segmentCount;
      } else {
         span = 1;
      }

      // Inline entries always start at 0 and cover every segment. With 4 segments the result is
      // start 0, end 4; a non-inline entry at offset 5 gives start 5, end 6.
      if (inline) {
         offset = 0;
      }

      // The mask keeps a negative end from sign-extending over the start in the high word.
      return (long) offset << 32 | span + offset & 0xffffffffL;
   }
}
