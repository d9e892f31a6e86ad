/*
 * Two update functions share this class, and the constructor picks one: (String, long) sets mode 0
 * and (long, String) sets mode 1. Mode 0 maps a VaultSnapshot to a copy whose zapsToday counter is
 * reset to zero for the given pubkey and day start, unless it already belongs to both. Mode 1
 * tests whether a KeyListState lists the pubkey.
 */
package unnamed;

import com.jaldafen.widget.VaultSnapshot;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SnapshotZapUpdate implements Function1 {
    public final byte mode;
    public final long timestamp;
    public final String pubkey;

    /**
     * Argument order alone selects mode 1, the KeyListState test.
     */
    public SnapshotZapUpdate(long timestamp, String pubkey) {
        this.mode = 1;
        this.timestamp = timestamp;
        this.pubkey = pubkey;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        String pubkey = this.pubkey;
        long timestamp = this.timestamp;
        boolean found = false;
        switch (mode) {
            case 0: {
                VaultSnapshot snapshot = (VaultSnapshot) value;
                VaultSnapshot.ZapCount zapCount = snapshot.zapsToday;
                zapCount.getClass();
                pubkey.getClass();
                // The counter is kept only when both account and dayStart match; otherwise it
                // becomes ZapCount(pubkey, 0, timestamp), so a new day or another account starts
                // from zero.
                return VaultSnapshot.copy(snapshot, 0L, null, null, null, null,
                        !pubkey.equals(zapCount.account) || zapCount.dayStart != timestamp ? new VaultSnapshot.ZapCount(pubkey, 0, timestamp) : zapCount, null, null, 895);
            }
            default: {
                KeyListState state = (KeyListState) value;
                state.getClass();
                // The list is searched only when state.updatedAt is at least timestamp; an older state
                // returns false without looking.
                if (state.updatedAt >= timestamp) {
                    ArrayList items = state.keys;
                    if (!items.isEmpty()) {
                        int size = items.size();
                        int i = 0;
                        Object item;
                        do {
                            if (i >= size) {
                                return found;
                            }
                            item = items.get(i);
                            i++;
                        } while (!StringsKt.equals((String) item, pubkey, true));
                        found = true;
                    }
                }
                return found;
            }
        }
    }

    /**
     * Argument order alone selects mode 0, the snapshot update.
     */
    public SnapshotZapUpdate(String pubkey, long timestamp) {
        this.mode = 0;
        this.pubkey = pubkey;
        this.timestamp = timestamp;
    }
}
