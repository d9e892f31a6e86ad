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

public abstract class RelayUtils3 {
   public static final Set DEFAULT_RELAYS = SetFactory.setOf(new String[]{"relay.primal.net", "relay.damus.io", "relay.snort.social", "relay.btcforplebs.com", "nostr-pub.wellorder.net", "nos.lol", "nostr.mom", "offchain.pub", "relay.nos.social", "nostr.wine", "nostr.land", "relay.nostr.build"});

   /**
    * Normalizes every candidate by trimming it and stripping a trailing '/', then keeps, in
    * candidate order, those that pass all four checks. A later candidate whose RelayKeys key
    * repeats an already accepted one is dropped, because existingKeys.add returns false.
    */
   public static final ArrayList mergeCandidateRelays(List existingRelays, List candidateRelays) {
      HashSet existingKeys = new HashSet<>();
      ArrayList normalized = new ArrayList<>(CollectionUtils.sizeOrDefault(candidateRelays, 10));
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
         normalized.add(StringOps.trimEndChar(StringHashHelpers.trimmed(url, url), '/'));
      }

      ArrayList accepted = new ArrayList<>();
      int size = normalized.size();
      while (index < size) {
         Object item = normalized.get(index);
         index++;
         String url = (String) item;
         // keep valid, non-excluded relays that are new and not already seen under the same key
         if (RelayUrlValidator.isValid(url) && !RelayFilters.isExcluded(url) && !DragHandler.containsRelay(url, existingRelays) && existingKeys.add(RelayKeys.keyOf(url))) {
            accepted.add(item);
         }
      }
      return accepted;
   }
}
