/*
 * Drives a drag gesture over a text field through the shared go9 state. a starts the drag: when
 * layout.c accepts the start point it computes a range from there, otherwise it places a collapsed
 * value at the hit offset. e adds each delta to the running total in state.q, moves the drag
 * position and recomputes the range with state.v. resetDrag, reached from onCancel and b, clears
 * the handle and drag position and picks cursor or selection display.
 */
package unnamed;

public final class TextSelectionDragHandler implements kl9 {
   /**
    * Adjustment handed to state.v during the drag; a sets it from its argument and resetDrag
    * restores x88.u.
    */
   public fs8 adjustment;
   /**
    * Range from the latest state.v call; resetDrag checks it, or the state's current value when
    * null, to decide whether the range is collapsed.
    */
   public nq9 lastSelection;
   /**
    * Set true by a; cleared when a places a cursor or when nq9.b rejects a new range against
    * state.p. While true, resetDrag passes state.p to state.n.
    */
   public boolean selectionChanged;
   public final go9 state;

   public TextSelectionDragHandler(go9 state) {
      this.state = state;
      this.selectionChanged = true;
      this.adjustment = x88.u;
   }

   public final void resetDrag() {
      go9 state = this.state;
      // Handle and drag position are dropped before the display mode is chosen below.
      state.q(null);
      state.p(null);
      this.adjustment = x88.u;
      state.u(true);
      nq9 selection = this.lastSelection;
      // A collapsed range means only the cursor is shown.
      boolean collapsed = nq9.d(selection != null ? selection.a : state.l().b);
      state.r(collapsed ? z44.Cursor : z44.Selection);
      // The three flags stay consistent: m and n can only be shown for a non-collapsed range, o
      // only for a collapsed one, each further gated by qf3.F with true or false.
      d75 fieldState = state.d;
      if (fieldState != null) {
         boolean visible = !collapsed && qf3.F(state, true);
         fieldState.m.setValue(visible);
      }

      fieldState = state.d;
      if (fieldState != null) {
         boolean visible = !collapsed && qf3.F(state, false);
         fieldState.n.setValue(visible);
      }

      fieldState = state.d;
      if (fieldState != null) {
         boolean visible = collapsed && qf3.F(state, true);
         fieldState.o.setValue(visible);
      }

      if (this.selectionChanged) {
         state.n(state.p);
      }

      // Cleared last so state.n above still sees the stored range, and the next gesture starts
      // with it null.
      state.p = null;
   }

   @Override
   public final void onCancel() {
      this.resetDrag();
   }

   @Override
   public final void c() {
   }

   @Override
   public final void d() {
   }

   @Override
   public final void e(long delta) {
      go9 state = this.state;
      // Deltas are ignored when state.i() is false or the text is empty.
      if (state.i() && state.l().a.o.length() != 0) {
         // state.q holds the total delta since a zeroed it; the drag position is start point o
         // plus that total.
         state.q = c47.g(state.q, delta);
         d75 fieldState = state.d;
         if (fieldState != null) {
            cq9 layout = fieldState.d();
            if (layout != null) {
               long position = c47.g(state.o, state.q);
               state.p(new c47(position));
               long range;
               computeRange: {
                  // With no stored range and the current position rejected by layout.c, the range
                  // uses x88.u if start and current map to the same offset, else x88.w.
                  if (state.p == null) {
                     c47 current = state.g();
                     if (!layout.c(current.a)) {
                        int startOffset = state.b.o(layout.b(state.o, true));
                        f47 offsetMapping = state.b;
                        c47 dragPosition = state.g();
                        // Dragging within the same offset keeps the plain adjustment.
                        fs8 adjustment = startOffset == offsetMapping.o(layout.b(dragPosition.a, true)) ? x88.u : x88.w;
                        jp9 value = state.l();
                        c47 endPosition = state.g();
                        range = state.v(value, endPosition.a, false, false, adjustment, true, new i54(9));
                        break computeRange;
                     }
                  }

                  nq9 previous = state.p;
                  // The start offset comes from the high 32 bits of the stored range when present,
                  // otherwise from hit-testing the start point.
                  int startOffset = previous != null ? (int) (previous.a >> 32) : layout.b(state.o, false);
                  c47 current = state.g();
                  int currentOffset = layout.b(current.a, false);
                  // No stored range and no offset change means nothing to update, so the method
                  // returns before state.u(false) runs.
                  if (state.p == null && startOffset == currentOffset) {
                     return;
                  }

                  jp9 value = state.l();
                  c47 endPosition = state.g();
                  range = state.v(value, endPosition.a, false, false, this.adjustment, true, new i54(9));
               }

               this.lastSelection = new nq9(range);
               // A range that nq9.b does not match to state.p stops resetDrag from calling
               // state.n.
               if (!nq9.b(range, state.p)) {
                  this.selectionChanged = false;
               }
            }
         }

         state.u(false);
      }

   }

   @Override
   public final void b() {
      this.resetDrag();
   }

   @Override
   public final void a(long startPoint, fs8 adjustment) {
      go9 state = this.state;
      // Starts only when state.i() holds and state.r has no current value.
      if (state.i() && state.r.getValue() == null) {
         state.q(x44.SelectionEnd);
         state.t = -1;
         this.selectionChanged = true;
         this.adjustment = adjustment;
         state.m();
         d75 fieldState = state.d;
         cq9 layout;
         if (fieldState != null && (layout = fieldState.d()) != null && layout.c(startPoint)) {
            // Empty text returns here, after the handle is set but before o, p and q are reset.
            if (state.l().a.o.length() == 0) {
               return;
            }

            state.e(false);
            // The initial range starts from the current value with its selection replaced by
            // nq9.b, anchored at startPoint; it is kept both as state.p and lastSelection.
            long range = state.v(jp9.a(state.l(), null, nq9.b, 5), startPoint, true, false, this.adjustment, true, new i54(0));
            state.p = new nq9(range);
            this.lastSelection = new nq9(range);
         } else {
            d75 currentState = state.d;
            if (currentState != null) {
               cq9 currentLayout = currentState.d();
               if (currentLayout != null) {
                  // Otherwise the point is hit-tested, mapped through state.b.o to an offset, and
                  // a collapsed value at that offset is built, followed by haptics if present, and
                  // pushed through state.c.
                  int transformedOffset = currentLayout.b(startPoint, true);
                  int offset = state.b.o(transformedOffset);
                  jp9 value = go9.b(state.l().a, q83.l(offset, offset));
                  state.e(false);
                  h54 haptics = state.k;
                  if (haptics != null) {
                     ((tk7) haptics).a(0);
                  }

                  state.c.invoke(value);
                  long selection = value.b;
                  state.w = new nq9(selection);
               }
            }

            // A cursor placement keeps resetDrag from calling state.n.
            this.selectionChanged = false;
         }

         state.r(z44.None);
         // Records the start point and zeroes the running delta that e adds to.
         state.o = startPoint;
         state.p(new c47(startPoint));
         state.q = 0L;
      }
   }
}
