/*
 * Holds a fixed set of default relay hosts and filters candidate relay URLs by validity, exclusion
 * and an existing list.
 */
package unnamed;

import com.jaldafen.relay.RelayFilters;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class RelayUtils3 {
   public static final Set DEFAULT_RELAYS = SetsKt.setOf(new String[]{"relay.primal.net", "relay.damus.io", "relay.snort.social", "relay.btcforplebs.com", "nostr-pub.wellorder.net", "nos.lol", "nostr.mom", "offchain.pub", "relay.nos.social", "nostr.wine", "nostr.land", "relay.nostr.build"});

   /**
    * Normalizes every candidate by trimming it and stripping a trailing '/', then keeps, in
    * candidate order, those that pass all four checks. A later candidate whose normalized key
    * repeats an already accepted one is dropped, because existingKeys.add returns false.
    */
   public static final ArrayList mergeCandidateRelays(List existingRelays, List candidateRelays) {
      HashSet existingKeys = new HashSet<>();
      ArrayList normalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(candidateRelays, 10));
      Iterator iterator = candidateRelays.iterator();
      int index;
      while (true) {
         boolean hasNext = iterator.hasNext();
         // index is reset on each pass, so it is 0 when the loop exits and the second loop starts
         // at the first normalized URL.
         index = 0;
         if (!hasNext) {
            break;
         }
         String url = (String) iterator.next();
         normalized.add(StringsKt.trimEnd(StringsKt.trim((CharSequence) url).toString(), new char[]{'/'}));
      }

      ArrayList accepted = new ArrayList<>();
      int size = normalized.size();
      while (index < size) {
         Object item = normalized.get(index);
         index++;
         String url = (String) item;
         // keep valid, non-excluded relays that are new and not already seen under the same key
         if (RelayUrls.isValidRelayUrl(url) && !RelayFilters.isExcluded(url) && !RelayUrlUtils.containsRelay(url, existingRelays) && existingKeys.add(RelayUrlUtils.normalizeUrl(url))) {
            accepted.add(item);
         }
      }
      return accepted;
   }
}
