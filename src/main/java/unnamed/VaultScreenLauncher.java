/*
 * Captures every argument for the vault switcher and forwards them to VaultUiKt2.ShowVaultSwitcher
 * each time the composer calls it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jaldafen.data.model.VaultMode;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VaultScreenLauncher implements Function2 {
   public final VaultMode vaultMode;
   public final boolean enabled;
   public final Set options;
   public final Function1 onResult;
   public final Function0 onDismiss;
   public final Modifier state;
   public final byte styleFlags;
   public final byte variant;

   /**
    * styleFlags and variant are narrowed to byte, so only their low 8 bits are kept.
    */
   public VaultScreenLauncher(VaultMode vaultMode, boolean enabled, Set options, Function1 onResult, Function0 onDismiss, Modifier state, int styleFlags, int variant) {
      this.vaultMode = vaultMode;
      this.enabled = enabled;
      this.options = options;
      this.onResult = onResult;
      this.onDismiss = onDismiss;
      this.state = state;
      this.styleFlags = (byte)styleFlags;
      this.variant = (byte)variant;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The changed value passed in is ignored. The mask is rebuilt from the stored styleFlags
      // with bit 0 forced on before interleaveBits.
      int changed = ComposeSupport.interleaveBits(this.styleFlags | 1);
      VaultUiKt2.ShowVaultSwitcher(
         this.vaultMode, this.enabled, this.options, this.onResult, this.onDismiss, this.state, composer, changed, this.variant
      );
      return Unit.INSTANCE;
   }
}
