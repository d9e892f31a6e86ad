/*
 * The per-item key selector of a lazy list, wrapped by IndexedKeyFunction (LazyListScope.items
 * with a key). Kind 21 is the activity feed's list of VaultAccountLine rows (RelayListContent's
 * list builder): with several accounts shown (the flag that also gives each row its account list)
 * a row is keyed by its account-scoped key, since one event held by two accounts stands as two
 * rows; with one account a row is keyed by its event id. No file held it; it is written from that
 * caller.
 */
package unnamed;

import com.jaldafen.data.model.VaultAccountLine;

import kotlin.jvm.functions.Function1;

public final class KeySelectorLambdas implements Function1 {
    /** Which list builds the selector; only kind 21 has a caller. */
    public final byte kind;
    /** Kind 21: whether several accounts' rows are listed together. */
    public final boolean multiAccount;

    public KeySelectorLambdas(byte kind, boolean multiAccount) {
        this.kind = kind;
        this.multiAccount = multiAccount;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 21: {
                VaultAccountLine line = (VaultAccountLine) item;
                return this.multiAccount ? line.getKey() : line.getLine().getId();
            }
            default:
                throw new IllegalStateException("KeySelectorLambdas has no kind " + this.kind);
        }
    }
}
