/*
 * Orders items by one of six strategies chosen by the mode byte. Modes 0, 1, 2, 4 and the default
 * case first ask the base comparator and only break its ties, while mode 3 ranks ScoredItems by
 * their score against a fixed target. In modes 1 and 2 the base is itself a ChainedComparator, so
 * instances can be stacked, with each layer adding one tie-breaker after the ones beneath it. The
 * state field holds the tie-break input: a pubkey set, a query string, a score function, a
 * selector or a weight map.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;

import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ChainedComparator implements Comparator {
   /**
    * Selects the branch in compare; any value other than 0 to 4 falls through to the weight-map
    * default.
    */
   public final byte mode;
   public final Object state;
   public final Object base;

   public ChainedComparator(ScoreFunction scoreFunction, ScoredItem target) {
      this.mode = 3;
      this.state = scoreFunction;
      this.base = target;
   }

   @Override
   public final int compare(Object first, Object second) {
      byte mode = this.mode;
      Object base = this.base;
      Object state = this.state;
      switch (mode) {
         case 0: {
            HashSet pubkeys = (HashSet) state;
            int result = ((Comparator) base).compare(first, second);
            // Ties go to profiles whose pubkey is in the set: with first in and second out,
            // false.compareTo(true) gives -1, so first sorts earlier.
            return result == 0
                  ? Boolean.valueOf(pubkeys.contains(((FeedProfile) second).getPubkey()))
                        .compareTo(Boolean.valueOf(pubkeys.contains(((FeedProfile) first).getPubkey())))
                  : result;
         }
         case 1: {
            Set pubkeys = (LinkedHashSet) state;
            int result = ((ChainedComparator) base).compare(first, second);
            return result == 0
                  ? Boolean.valueOf(pubkeys.contains(((FeedProfile) second).getPubkey()))
                        .compareTo(Boolean.valueOf(pubkeys.contains(((FeedProfile) first).getPubkey())))
                  : result;
         }
         case 2: {
            String query = (String) state;
            int result = ((ChainedComparator) base).compare(first, second);
            if (result == 0) {
               Locale locale = Locale.ROOT;
               // Both best names are lower-cased with Locale.ROOT before the prefix test, and a
               // name that starts with the query sorts ahead of one that does not.
               String secondName = ((FeedProfile) second).getBestName().toLowerCase(locale);
               Boolean secondMatches = StringsKt.startsWith(secondName, query, false);
               String firstName = ((FeedProfile) first).getBestName().toLowerCase(locale);
               result = secondMatches.compareTo(Boolean.valueOf(StringsKt.startsWith(firstName, query, false)));
            }
            return result;
         }
         case 3: {
            ScoredItem firstItem = (ScoredItem) first;
            ScoredItem secondItem = (ScoredItem) second;
            ScoreFunction scoreFunction = (ScoreFunction) state;
            ScoredItem target = (ScoredItem) base;
            float firstScore = scoreFunction.score(firstItem, target);
            // higher scores sort first
            return Float.compare(scoreFunction.score(secondItem, target), firstScore);
         }
         case 4: {
            Function1 selector = (Function1) state;
            int result = ((Comparator) base).compare(first, second);
            return result == 0
                  ? ComparisonsKt.compareValues((Comparable) selector.invoke(second), (Comparable) selector.invoke(first))
                  : result;
         }
         default: {
            Integer secondWeight;
            Integer firstWeight = 0;
            Map weights = (Map) state;
            int result = ((Comparator) base).compare(first, second);
            if (result == 0) {
               String secondKey = (String) second;
               // A null map or a missing key counts as weight 0. For example, with weights {a=5},
               // a tie between "a" and "b" gives 0.compareTo(5) = -1, which puts "a" first.
               if (weights == null || (secondWeight = (Integer) weights.get(secondKey)) == null) {
                  secondWeight = firstWeight;
               }
               String firstKey = (String) first;
               if (weights != null) {
                  Integer found = (Integer) weights.get(firstKey);
                  if (found != null) {
                     firstWeight = found;
                  }
               }
               result = secondWeight.compareTo(firstWeight);
            }
            return result;
         }
      }
   }

   /**
    * Used for every mode except 3. The caller must pass a base comparator and state of the types
    * the chosen branch casts to, or compare throws ClassCastException.
    */
   public ChainedComparator(Comparator comparator, Object state, byte mode) {
      this.mode = mode;
      this.base = comparator;
      this.state = state;
   }
}
