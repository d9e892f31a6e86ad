/*
 * Replays one of three composable calls chosen by variant, using the stored onClick and callback:
 * variants 0 and 1 hand both to PaddingFactory.section or pf3.b, and any other variant emits two icon items split by LazyFactory.separator.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ListKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RelayDetailsLambda implements Function2<Object, Object, Object> {
   public final byte variant;
   public final Function0 onClick;
   public final Function1 callback;

   public RelayDetailsLambda(Function0 onClick, Function1 callback) {
      super();
      // This constructor always fixes variant 2, so invoke takes the default branch.
      this.variant = 2;
      this.onClick = onClick;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      Function0 onClick = this.onClick;
      Unit unit = Unit.INSTANCE;
      Function1 callback = this.callback;
      switch(variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // changedArg is ignored in variants 0 and 1; both always pass interleaveBits(1).
         PaddingFactory.section(callback, onClick, composer, ComposeSupport.interleaveBits(1));
         return unit;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         pf3.b(callback, onClick, composer, ComposeSupport.interleaveBits(1));
         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // composer.shouldExecute gets whether the mask's two low bits differ from 2 and its low bit; when it
         // returns false nothing is emitted and composer.skipToGroupEnd runs instead.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LazyFactory.iconItem(SchedulerHolder.detailsIcon(), "Relay details", null, this.onClick, composer, 432);
            LazyFactory.separator(0, composer);
            ImageVector logsIcon = ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE);
            boolean callbackChanged = composer.changed(callback);
            Object remembered = composer.rememberedValue();
            // Rebuild the click action only when the callback changed or nothing is remembered yet.
            if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
               remembered = new SettingAction(callback, (byte)3);
               composer.updateRememberedValue(remembered);
            }
            LazyFactory.iconItem(logsIcon, "Raw logs", null, (Function0)remembered, composer, 432);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      }
   }

   public RelayDetailsLambda(Function1 callback, Function0 onClick, int mask, byte variant) {
      super();
      // The variant comes from the caller; any value other than 0 or 1 reaches the default branch.
      this.variant = variant;
      this.callback = callback;
      this.onClick = onClick;
   }
}
