/*
 * ConnectionLambda's variant 0, moved here with its lines unchanged: EventStore has no writeFlag
 * (no file holds it, nor says which of the settings source's flags 6 is), and no built file makes
 * a ConnectionLambda. This file is in no build list.
 */
package unnamed;

final class ConnectionLambdaWaiting {
    static Object variant0(VaultViewModel vaultViewModel, MutableState mutableState, Unit unit) {
                EventStore.writeFlag(vaultViewModel.settingsSource, ((Boolean) mutableState.getValue()).booleanValue(), 6);
                return unit;
    }
}
