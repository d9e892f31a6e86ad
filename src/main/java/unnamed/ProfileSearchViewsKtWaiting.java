/*
 * ProfileSearchViewsKt's composables that no live file calls, kept out of the build with their lines unchanged until the
 * names they wait for are written. This file is in no build list; a composable comes back into ProfileSearchViewsKt when
 * its names are written.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.UriHandler;
import kotlin.jvm.functions.Function0;

final class ProfileSearchViewsKtWaiting {
    private ProfileSearchViewsKtWaiting() {
    }

    // ProfileSearchViewsKt.showStatusCard: waits for StatusModel (the status the card shows and opens), DeleteForeverAction 27
    // (the card's content) and MultiTaskRunnable 24 (its click), names no file holds and whose shape no file shows. Its only
    // callers are its own restart block (FeedScreenLambda kind 21, which only showStatusCard builds) and ListItemContent2
    // kind 6, itself waiting: a closed loop that nothing live starts.
   public static final void showStatusCard(StatusModel status, AppColors accent, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(285921684);
      int dirty = changed | (composer.changed(status) ? 4 : 2) | (composer.changed(accent) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
      // 0x93 checks bit 0 and the lower values of the status, accent and modifier pairs, which sum
      // to 2 + 16 + 128 = 146.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         UriHandler uriHandler = (UriHandler) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler());
         RoundedCornerShape shape = Shapes.rounded(8.0F);
         long background = AppUtils.secondaryTextWithAlpha(0.05F);
         Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
         // The status pair equals 4 only when that argument was flagged, so the handler is rebuilt
         // whenever composer.changedInstance(uriHandler) is true or status is flagged.
         boolean invalid = composer.changedInstance(uriHandler) | (dirty & 0xe) == 4;
         Object onClick = composer.rememberedValue();
         // Composer.Companion.getEmpty() is what composer.rememberedValue() returns for an unfilled slot on the first pass. Storing the
         // new MultiTaskRunnable with composer.l0 lets later passes reuse the same instance until
         // an input changes.
         if (invalid || onClick == Composer.Companion.getEmpty()) {
            onClick = new MultiTaskRunnable(uriHandler, status, (byte) 24);
            composer.updateRememberedValue(onClick);
         }

         // Passes 0 as the changed value, so nf9.c receives no flag bits from this call.
         Surfaces.clickable((Function0) onClick, fillWidth, false, shape, background, 0L, 0.0F, 0.0F, null, null,
               (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-818778273, true, new DeleteForeverAction(status, accent, (byte) 27), composer, 54), composer, 0, 0, 996);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new FeedScreenLambda(status, accent, modifier, changed, (byte) 21));
      }
   }
}
