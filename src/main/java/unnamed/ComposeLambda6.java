/*
 * Each instance holds three untyped slots and a kind byte, and i runs one of four composable
 * bodies depending on that byte. Kind 0 builds a trust-list row and a blocked-list row from a Set
 * state and a HavenConfig state. Kind 1, the restart of CountFormatKt.RelayRow, hands its slots back
 * to it, and kind 2 shows a ChatUi.Sheet holding a mode selector. Any other kind runs two SubscriberEffect effects
 * and then calls GroupBinder.bind. The constructors decide which object goes into which slot, and
 * i casts the slots back by kind, so a kind that does not match its slot contents fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.jaldafen.widget.CountFormatKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda6 implements Function2 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Sets kind 2 and puts the view model in second and the dismiss callback in first, which is the
    * layout the case 2 casts expect.
    */
   public ComposeLambda6(VaultViewModel viewModel, Function1 onDismiss, Function0 onSelected) {
      this.kind = 2;
      this.second = viewModel;
      this.first = onDismiss;
      this.third = onSelected;
   }

   /**
    * Sets kind 1; the flags argument is not stored.
    */
   public ComposeLambda6(Context context, MetricKind relay, MetricLabel actions, int flags) {
      this.kind = 1;
      this.first = context;
      this.second = relay;
      this.third = actions;
   }

   /**
    * Generic constructor. Kind 0 expects ov3, ga9 and an6 (Function1, State, MutableState) in first, second and third. Any kind
    * other than 0, 1 or 2 expects Subscriber, GroupBinder and ComposableLambda4.
    */
   public ComposeLambda6(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object arg, Object flags) {
      switch (this.kind) {
         case 2:
            Composer sheetComposer = (Composer)arg;
            int sheetChanged = (Integer)flags;
            if (sheetComposer.shouldExecute((sheetChanged & 3) != 2, sheetChanged & 1)) {
               // The mode is remembered from the view model's modeSource (its newModes, collected as state), then
               // passed with the view model and the selection callback into ModeSelectorContent under the fixed
               // key 1606181626.
               State mode = SnapshotStateKt.collectAsState(((VaultViewModel)this.second).getNewModes(), null, sheetComposer, 0, 1);
               ChatUi.Sheet((Function2) ComposeUtils2.rememberCallbackHolder(1606181626, new ModeSelectorContent((VaultViewModel)this.second, (Function0)this.third, mode, (byte)1), sheetComposer), (Function1)this.first, null, sheetComposer, 6);
            } else {
               sheetComposer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 1:
            Composer rowComposer = (Composer)arg;
            // The incoming flags are ignored here, and the row flags come from interleaveBits(1)
            // instead.
            int rowFlags = ComposeSupport.interleaveBits(1);
            Context context = (Context)this.first;
            MetricKind relay = (MetricKind)this.second;
            MetricLabel actions = (MetricLabel)this.third;
            CountFormatKt.RelayRow(context, relay, actions, rowComposer, rowFlags);
            return Unit.INSTANCE;
         // Kinds 0 (the trust-list and blocked-list rows: SettingAction kinds 4 and 5, LazyFactory.item and spacer, the
         // by6.b1 icon) and the others (SubscriberEffect and GroupBinder) wait in ComposeLambda6Waiting.java for names
         // that no file holds; here they are unknown.
         default:
            return Unit.INSTANCE;
      }
   }
}
