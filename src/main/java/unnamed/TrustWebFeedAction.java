/*
 * Fills a lazy list scope (LazyListScope) with the items of a trust view, choosing the layout by whether a
 * single pubkey is set. With a pubkey, it may add a muted-key item, then either a placeholder, a
 * single item, or a header followed by one row per entry of the trust path. Without one, it
 * filters the following and web layers through the profile query and emits a header plus rows for
 * each group that has matches. If both groups come up empty, it emits an empty-state item instead.
 * Nothing is computed from the result; the call always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.jaldafen.data.model.TrustMap;
import com.jaldafen.data.model.TrustPath;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class TrustWebFeedAction implements Function1 {
    public final String pubkey;
    public final Set mutedKeys;
    public final TrustPath onJoin;
    public final TrustMap.LayerPeople onFollow;
    public final Function1 onSam;
    public final Map profiles;
    public final Map onNip66;
    public final Function1 selectedRelay;
    public final Function1 onEnabled;
    public final MutableState onPick;

    public TrustWebFeedAction(String pubkey, Set mutedKeys, TrustPath onJoin, TrustMap.LayerPeople onFollow, Function1 onSam, Map profiles, Map onNip66, Function1 selectedRelay, Function1 onEnabled, MutableState onPick) {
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
        LazyListScope listScope = (LazyListScope) obj;
        String pubkey = this.pubkey;
        if (pubkey != null) {
            // The muted-key item exists only in the single-pubkey branch and is placed before
            // everything else for that key.
            if (this.mutedKeys.contains(pubkey)) {
                listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1269315111, true, new ProfileAction(this.onSam, pubkey, (byte) 2)));
            }
            TrustPath onPick = this.onJoin;
            // A null trust path gets a fixed renderer that captures neither the pubkey nor onSam.
            if (onPick == null) {
                listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(2130262454, false, new ComposeActionRenderer((byte) 11)));
            } else if (onPick.getBridges().isEmpty()) {
                listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1026570591, true, new ProfileAction(this.onSam, pubkey, (byte) 1)));
            } else {
                listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(360367359, true, new ComposeBlockLambda(this.onSam, pubkey, onPick, (byte) 8)));
                List all = onPick.getBridges();
                // One row per path entry: all.size() sets the count, and the key provider, type
                // provider and row renderer all index into the same list, so it must not change
                // between these calls.
                listScope.items(all.size(), new ItemContentRenderer(new SelectorAction((byte) 6), all, (byte) 28), new ItemContentRenderer(all, (byte) 29), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new ComposerItemRenderer(all, this.profiles, this.onNip66, this.selectedRelay, this.onEnabled, this.onSam, (byte) 2)));
            }
        } else {
            // With no pubkey, the list shows the people in the following and web layers that match
            // the query held in onPick.
            TrustMap.LayerPeople layerPeople = this.onFollow;
            Iterable following = layerPeople.getFollowing();
            MutableState scope = this.onPick;
            Map map = this.profiles;
            // Filtering keeps iteration order. Nothing removes duplicates, so a key found in both
            // layers shows up in both groups.
            List matchedFollowing = new ArrayList();
            for (Object element : following) {
                String key = (String) element;
                if (TrustCardsKt.matchesSearch(map, scope, key)) {
                    matchedFollowing.add(element);
                }
            }
            Iterable web = layerPeople.getWeb();
            List matchedWeb = new ArrayList();
            for (Object element : web) {
                String key = (String) element;
                if (TrustCardsKt.matchesSearch(map, scope, key)) {
                    matchedWeb.add(element);
                }
            }
            // A group's header and rows are added only when that group has at least one match, so
            // an empty group leaves no header behind.
            if (!matchedFollowing.isEmpty()) {
                listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-419429022, true, new ListItemsRenderer(matchedFollowing, (byte) 1)));
                listScope.items(matchedFollowing.size(), new RowRenderer(new SelectorAction((byte) 7), matchedFollowing, (byte) 17), new ItemKeyProvider(matchedFollowing, (byte) 11), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new TrustCardsRenderer(matchedFollowing, this.profiles, this.onNip66, this.selectedRelay, this.onEnabled, this.onSam, (byte) 1)));
            }
            if (!matchedWeb.isEmpty()) {
                listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-519422119, true, new ListItemsRenderer(matchedWeb, (byte) 2)));
                // The web group mirrors the following group but uses different kind bytes, so its
                // renderers and keys stay separate from the following rows.
                listScope.items(matchedWeb.size(), new RowRenderer(new SelectorAction((byte) 8), matchedWeb, (byte) 16), new ItemKeyProvider(matchedWeb, (byte) 10), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new TrustCardsRenderer(matchedWeb, this.profiles, this.onNip66, this.selectedRelay, this.onEnabled, this.onSam, (byte) 0)));
            }
            // This also covers layers that were empty to begin with, not just queries that matched
            // nothing.
            if (matchedFollowing.isEmpty() && matchedWeb.isEmpty()) {
                listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(114876890, true, new ContentSlotRenderer(this.onPick, (byte) 3)));
            }
        }
        return Unit.INSTANCE;
    }
}
