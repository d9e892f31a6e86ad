/*
 * Runs one of two actions on a VaultViewModel, chosen by variant. Variant 0 writes the boolean
 * held in the state to the view model's settings source. Any other variant starts the initial load
 * and then sets the state to true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectionLambda implements Function0 {
    public final byte variant;
    public final VaultViewModel owner;
    public final MutableState connectingGif;

    public ConnectionLambda(VaultViewModel vaultViewModel, MutableState mutableState, byte b) {
        this.variant = b;
        this.owner = vaultViewModel;
        this.connectingGif = mutableState;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.connectingGif;
        VaultViewModel vaultViewModel = this.owner;
        switch (b) {
            case 0:
                EventStore.writeFlag(vaultViewModel.settingsSource, ((Boolean) mutableState.getValue()).booleanValue(), 6);
                return unit;
            default:
                vaultViewModel.startInitialLoad();
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
