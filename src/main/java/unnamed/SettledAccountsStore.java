/*
 * The npubs of the copied accounts already settled (taken on or turned down), kept as a string set
 * under "settled" in their own private preferences, so that CopyAccountsSync offers each one once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class SettledAccountsStore {
    public final SharedPreferences prefs;
    public final byte kind;

    public SettledAccountsStore(Context context, byte kind) {
        this.prefs = context.getSharedPreferences("copy_accounts", 0);
        this.kind = kind;
    }

    // A copy of the stored set (SharedPreferences' own set must not be changed); empty before any settle.
    public final Set getSettled() {
        Set stored = prefs.getStringSet("settled", null);
        return stored == null ? SetsKt.emptySet() : CollectionsKt.toSet(stored);
    }
}
