/*
 * Pure operations on the emoji palette state, used by EmojiPaletteStore. defaultPicks is the
 * six-slot palette a fresh install starts from and the set that tops up a saved palette with fewer
 * than six slots. pushRecent records one use of a pick: it moves the pick to the front of recents
 * (dropping an older entry with the same key, keeping at most 24) and adds one to its use count.
 */
package unnamed;

import com.jaldafen.data.local.EmojiPalette$State;
import com.jaldafen.data.local.ReactionPick;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class EmojiPaletteOps {
    /** The same cap that EmojiPaletteStore applies to saved recents. */
    private static final int RECENT_CAP = 24;

    public static final ArrayList defaultPicks = new ArrayList();

    static {
        defaultPicks.add(new ReactionPick("❤️", null, null, null));
        defaultPicks.add(new ReactionPick("👍", null, null, null));
        defaultPicks.add(new ReactionPick("😂", null, null, null));
        defaultPicks.add(new ReactionPick("🔥", null, null, null));
        defaultPicks.add(new ReactionPick("🤙", null, null, null));
        defaultPicks.add(new ReactionPick("😮", null, null, null));
    }

    private EmojiPaletteOps() {
    }

    /** Returns state with pick as the newest recent and its count, under pick.key(), one higher. */
    public static EmojiPalette$State pushRecent(EmojiPalette$State state, ReactionPick pick) {
        String key = pick.key();
        ArrayList recents = new ArrayList();
        recents.add(pick);
        for (Object item : state.recents) {
            if (recents.size() >= RECENT_CAP) {
                break;
            }
            // A pick with the same key only moves to the front, it is not listed twice.
            if (!key.equals(((ReactionPick) item).key())) {
                recents.add(item);
            }
        }

        LinkedHashMap counts = new LinkedHashMap(state.counts);
        Number used = (Number) counts.get(key);
        counts.put(key, (used == null ? 0L : used.longValue()) + 1L);
        // Bit 1 keeps the current slots.
        return EmojiPalette$State.copy$default(state, null, counts, recents, 1);
    }
}
