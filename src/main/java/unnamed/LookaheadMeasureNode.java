/*
 * Measure node for the lookahead pass of a layout node. measure records the constraints, resets
 * its children and runs the node's measure policy, while the four intrinsic methods ask the node's
 * intrinsic policy instead. getAlignmentLine works through the node's lookahead delegate
 * (this.H.H.T.q): it notes the query and runs delegate.I() with a flag held true, then reads the
 * line from the delegate's line map.
 */
package unnamed;

public final class LookaheadMeasureNode extends MeasureNodeBase {

   public LookaheadMeasureNode(RelayConnection2 coordinator) {
      super(coordinator);
   }

   @Override
   public void forceRemeasure() {
      // Delegates the remeasure request to the lookahead delegate's v0.
      this.H.H.T.q.v0();
   }

   @Override
   public int getAlignmentLine(AlignmentLine line) {
      vm5 delegate = this.H.H.T.q;
      j05 lines = delegate.F;
      // Unless delegate.x is set, records that an alignment line was queried: while the owner is
      // LookaheadMeasuring it sets lines.f (and owner.f and owner.g if lines.b), otherwise
      // lines.g.
      if(!delegate.x) {
         m05 owner = delegate.s;
         if(owner.d == e05.LookaheadMeasuring) {
            lines.f = true;
            if(lines.b) {
               owner.f = true;
               owner.g = true;
            }
         } else {
            lines.g = true;
         }
      }

      pm5 current = delegate.e().q0;
      Boolean previous;
      if(current != null) {
         previous = current.B;
      } else {
         previous = null;
      }

      // q0.B is forced true around delegate.I() and then restored, a null previous value being
      // restored as false, so the flag holds only during that call.
      pm5 before = delegate.e().q0;
      if(before != null) {
         before.B = Boolean.valueOf(true);
      }

      delegate.I();
      pm5 after = delegate.e().q0;
      if(after != null) {
         boolean restored;
         if(previous != null) {
            restored = ((Boolean) previous).booleanValue();
         } else {
            restored = false;
         }

         after.B = Boolean.valueOf(restored);
      }

      Integer position = (Integer)lines.i.get(line);
      int value;
      if(position != null) {
         value = position.intValue();
      } else {
         // A line absent from the map yields Integer.MIN_VALUE, which is also what M.g receives.
         value = Integer.MIN_VALUE;
      }

      int result = value;
      M.g(value, line);
      return result;
   }

   @Override
   public int maxIntrinsicHeight(int size) {
      // All four intrinsic methods share this shape and differ only in the policy method called
      // (a, i, f or g) with the node's S.e coordinator, node.m() and the given size.
      DatabaseCallback callback = this.H.H.u();
      IntrinsicMeasurePolicy policy = callback.p();
      Dimens node = (Dimens)callback.o;
      return policy.a((RelayConnection2)node.S.e, node.m(), size);
   }

   @Override
   public int maxIntrinsicWidth(int size) {
      DatabaseCallback callback = this.H.H.u();
      IntrinsicMeasurePolicy policy = callback.p();
      Dimens node = (Dimens)callback.o;
      return policy.i((RelayConnection2)node.S.e, node.m(), size);
   }

   @Override
   public ek7 measure(long constraints) {
      this.setConstraints(constraints);
      RelayConnection2 coordinator = this.H;
      dn6 children = coordinator.H.B();
      Object[] content = children.n;
      int index = 0;

      // Every child's w is reset to NotUsed before the policy runs.
      for(int count = children.p; index < count; ++index) {
         vm5 child = ((Dimens)content[index]).T.q;
         child.w = g05.NotUsed;
      }

      Dimens node = coordinator.H;
      // The policy result is stored through X0, and this node itself is returned as the measure
      // result.
      this.X0(node.J.e(this, node.m(), constraints));
      return this;
   }

   @Override
   public int minIntrinsicHeight(int size) {
      DatabaseCallback callback = this.H.H.u();
      IntrinsicMeasurePolicy policy = callback.p();
      Dimens node = (Dimens)callback.o;
      return policy.f((RelayConnection2)node.S.e, node.m(), size);
   }

   @Override
   public int minIntrinsicWidth(int size) {
      DatabaseCallback callback = this.H.H.u();
      IntrinsicMeasurePolicy policy = callback.p();
      Dimens node = (Dimens)callback.o;
      return policy.g((RelayConnection2)node.S.e, node.m(), size);
   }
}
