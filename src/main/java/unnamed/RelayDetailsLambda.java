/*
 * Replays one of three composable calls chosen by variant, using the stored onClick and callback:
 * variants 0 and 1 hand both to PaddingFactory.section or pf3.b, and any other variant emits two
 * icon items split by LazyFactory.separator.
 */
package unnamed;

public final class RelayDetailsLambda implements cw3 {
   public final byte variant;
   public final mv3 onClick;
   public final ov3 callback;

   public RelayDetailsLambda(mv3 onClick, ov3 callback) {
      super();
      // This constructor always fixes variant 2, so i takes the default branch.
      this.variant = 2;
      this.onClick = onClick;
      this.callback = callback;
   }

   @Override
   public final Object i(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      mv3 onClick = this.onClick;
      j8a unit = j8a.a;
      ov3 callback = this.callback;
      switch(variant) {
      case 0: {
         ax3 composer = (ax3)composerArg;
         // changedArg is ignored in variants 0 and 1; both always pass interleaveBits(1).
         PaddingFactory.section(callback, onClick, composer, ComposeSupport.interleaveBits(1));
         return unit;
      }
      case 1: {
         ax3 composer = (ax3)composerArg;
         pf3.b(callback, onClick, composer, ComposeSupport.interleaveBits(1));
         return unit;
      }
      default: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         // composer.R gets the mask's low bit and whether its two low bits differ from 2; when it
         // returns false nothing is emitted and composer.U runs instead.
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            LazyFactory.iconItem(SchedulerHolder.detailsIcon(), "Relay details", null, this.onClick, composer, 432);
            LazyFactory.separator(0, composer);
            ki4 logsIcon = by6.p;
            boolean callbackChanged = composer.f(callback);
            Object remembered = composer.O();
            // Rebuild the click action only when the callback changed or nothing is remembered yet.
            if (callbackChanged || remembered == ComposerConstants.EMPTY) {
               remembered = new SettingAction(callback, (byte)3);
               composer.l0(remembered);
            }
            LazyFactory.iconItem(logsIcon, "Raw logs", null, (mv3)remembered, composer, 432);
         } else {
            composer.U();
         }
         return unit;
      }
      }
   }

   public RelayDetailsLambda(ov3 callback, mv3 onClick, int mask, byte variant) {
      super();
      // The variant comes from the caller; any value other than 0 or 1 reaches the default branch.
      this.variant = variant;
      this.callback = callback;
      this.onClick = onClick;
   }
}
