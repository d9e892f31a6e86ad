/*
 * Fills a lazy list scope (d55) with the items of a trust view, choosing the layout by whether a
 * single pubkey is set. With a pubkey, it may add a muted-key item, then either a placeholder, a
 * single item, or a header followed by one row per entry of the trust path. Without one, it
 * filters the following and web layers through the profile query and emits a header plus rows for
 * each group that has matches. If both groups come up empty, it emits an empty-state item instead.
 * Nothing is computed from the result; the call always returns j8a.a.
 */
package unnamed;

import com.jaldafen.data.model.TrustMap;
import com.jaldafen.data.model.TrustPath;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TrustWebFeedAction implements ov3 {
    public final String pubkey;
    public final Set mutedKeys;
    public final TrustPath onJoin;
    public final TrustMap.LayerPeople onFollow;
    public final ov3 onSam;
    public final Map profiles;
    public final Map onNip66;
    public final ov3 selectedRelay;
    public final ov3 onEnabled;
    public final an6 onPick;

    public TrustWebFeedAction(String pubkey, Set mutedKeys, TrustPath onJoin, TrustMap.LayerPeople onFollow, ov3 onSam, Map profiles, Map onNip66, ov3 selectedRelay, ov3 onEnabled, an6 onPick) {
        this.pubkey = pubkey;
        this.mutedKeys = mutedKeys;
        this.onJoin = onJoin;
        this.onFollow = onFollow;
        this.onSam = onSam;
        this.profiles = profiles;
        this.onNip66 = onNip66;
        this.selectedRelay = selectedRelay;
        this.onEnabled = onEnabled;
        this.onPick = onPick;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the list scope that receives every item added below, so call order is
        // the on-screen order.
        d55 listScope = (d55) obj;
        String pubkey = this.pubkey;
        if (pubkey != null) {
            // The muted-key item exists only in the single-pubkey branch and is placed before
            // everything else for that key.
            if (this.mutedKeys.contains(pubkey)) {
                d55.V(listScope, null, new o61(-1269315111, true, new ProfileAction(this.onSam, pubkey, (byte) 2)), 3);
            }
            TrustPath onPick = this.onJoin;
            // A null trust path gets a fixed renderer that captures neither the pubkey nor onSam.
            if (onPick == null) {
                d55.V(listScope, null, new o61(2130262454, false, new ComposeActionRenderer((byte) 11)), 3);
            } else if (onPick.getAll().isEmpty()) {
                d55.V(listScope, null, new o61(1026570591, true, new ProfileAction(this.onSam, pubkey, (byte) 1)), 3);
            } else {
                d55.V(listScope, null, new o61(360367359, true, new ComposeBlockLambda(this.onSam, pubkey, onPick, (byte) 8)), 3);
                List all = onPick.getAll();
                // One row per path entry: all.size() sets the count, and the key provider, type
                // provider and row renderer all index into the same list, so it must not change
                // between these calls.
                listScope.W(all.size(), new ItemContentRenderer(new SelectorAction((byte) 6), all, (byte) 28), new ItemContentRenderer(all, (byte) 29), new o61(802480018, true, new ComposerItemRenderer(all, this.profiles, this.onNip66, this.selectedRelay, this.onEnabled, this.onSam, (byte) 2)));
            }
        } else {
            // With no pubkey, the list shows the people in the following and web layers that match
            // the query held in onPick.
            TrustMap.LayerPeople layerPeople = this.onFollow;
            Iterable following = layerPeople.getFollowing();
            an6 scope = this.onPick;
            Map map = this.profiles;
            // Filtering keeps iteration order. Nothing removes duplicates, so a key found in both
            // layers shows up in both groups.
            List matchedFollowing = new ArrayList();
            for (Object element : following) {
                String key = (String) element;
                if (TrustCardsKt.matchesProfileQuery(map, scope, key)) {
                    matchedFollowing.add(element);
                }
            }
            Iterable web = layerPeople.getWeb();
            List matchedWeb = new ArrayList();
            for (Object element : web) {
                String key = (String) element;
                if (TrustCardsKt.matchesProfileQuery(map, scope, key)) {
                    matchedWeb.add(element);
                }
            }
            // A group's header and rows are added only when that group has at least one match, so
            // an empty group leaves no header behind.
            if (!matchedFollowing.isEmpty()) {
                d55.V(listScope, null, new o61(-419429022, true, new ListItemsRenderer(matchedFollowing, (byte) 1)), 3);
                listScope.W(matchedFollowing.size(), new RowRenderer(new SelectorAction((byte) 7), matchedFollowing, (byte) 17), new ItemKeyProvider(matchedFollowing, (byte) 11), new o61(802480018, true, new TrustCardsRenderer(matchedFollowing, this.profiles, this.onNip66, this.selectedRelay, this.onEnabled, this.onSam, (byte) 1)));
            }
            if (!matchedWeb.isEmpty()) {
                d55.V(listScope, null, new o61(-519422119, true, new ListItemsRenderer(matchedWeb, (byte) 2)), 3);
                // The web group mirrors the following group but uses different kind bytes, so its
                // renderers and keys stay separate from the following rows.
                listScope.W(matchedWeb.size(), new RowRenderer(new SelectorAction((byte) 8), matchedWeb, (byte) 16), new ItemKeyProvider(matchedWeb, (byte) 10), new o61(802480018, true, new TrustCardsRenderer(matchedWeb, this.profiles, this.onNip66, this.selectedRelay, this.onEnabled, this.onSam, (byte) 0)));
            }
            // This also covers layers that were empty to begin with, not just queries that matched
            // nothing.
            if (matchedFollowing.isEmpty() && matchedWeb.isEmpty()) {
                d55.V(listScope, null, new o61(114876890, true, new ContentSlotRenderer(this.onPick, (byte) 3)), 3);
            }
        }
        return j8a.a;
    }
}
