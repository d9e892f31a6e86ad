/*
 * Exposes the owner's Taproot address as observable state that starts as null. It fills the
 * address with HavenBridge's derived value only when, at construction, showBitcoinWallet is on and
 * the owner pubkey is non-empty.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;

public final class BitcoinWalletModel extends ViewModel {
    public final ConfigStore2 app;
    public final NostrService account;
    public final StateFlow config;
    public final MutableStateFlow taprootAddress;
    public final StateFlow taprootAddressState;

    public BitcoinWalletModel(ConfigStore2 app, NostrService account) {
        super();
        this.app = app;
        this.account = account;
        this.config = app.configFlow;
        this.taprootAddress = StateFlowKt.MutableStateFlow(null);
        this.taprootAddressState = FlowKt.asStateFlow(this.taprootAddress);
        // The flag is read only once, so turning it on later leaves the address null.
        if (((HavenConfig) this.config.getValue()).getShowBitcoinWallet()) {
            String strOwnerPubkey = account.ownerPubkey();
            if (strOwnerPubkey.length() > 0) {
                this.taprootAddress.setValue(HavenBridge.INSTANCE.deriveTaprootAddress(strOwnerPubkey));
            }
        }
    }

    /**
     * Turns the Bitcoin wallet on or off in the config (the wallet settings' switch). Turning it on
     * fills the address as the constructor does, when it is still unset and the owner is known.
     */
    public final void toggleBitcoin(boolean enabled) {
        this.app.applyUpdate(new BitcoinWalletToggle(enabled));
        if (enabled && this.taprootAddress.getValue() == null) {
            String strOwnerPubkey = this.account.ownerPubkey();
            if (strOwnerPubkey.length() > 0) {
                this.taprootAddress.setValue(HavenBridge.INSTANCE.deriveTaprootAddress(strOwnerPubkey));
            }
        }
    }
}
