/*
 * A value key made of an int kind and a string dTag, with field equality, hashing and ordering.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class SortKey implements Comparable {
   public final int kind;
   public final String dTag;
   /** The d tag again, as the key's text form (ValueMapper2 kind 14: kind + ":" + data) reads it. */
   public final String data;

   public SortKey(int kind, String dTag) {
      this.kind = kind;
      this.dTag = dTag;
      this.data = dTag;
   }

   @Override
   public final String toString() {
      return "Key(kind=" + this.kind + ", d=" + this.dTag + ")";
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.kind) * 31;
      // Computes 31 * hash(kind) + the dTag hash; a null dTag makes hashCode throw
      // NullPointerException.
      return this.dTag.hashCode() + result;
   }

   @Override
   public final boolean equals(Object it) {
      if (this == it) {
         return true;
      } else if (!(it instanceof SortKey)) {
         return false;
      } else {
         SortKey other = (SortKey)it;
         return this.kind == other.kind && this.dTag.equals(other.dTag);
      }
   }

   @Override
   public final int compareTo(Object other) {
      SortKey otherKey = (SortKey)other;
      Function1<SortKey, Comparable>[] selectors = new Function1[]{(Function1<SortKey, Comparable>) key -> key.kind, (Function1<SortKey, Comparable>) key -> key.dTag};
      // Compares by kind, then by dTag, and returns
      // the first nonzero result, so the second only matters when the first values tie.
      for (int i = 0; i < 2; i++) {
         Function1<SortKey, Comparable> selector = selectors[i];
         int result = ComparisonsKt.compareValues((Comparable) selector.invoke(this), (Comparable) selector.invoke(otherKey));
         if (result != 0) {
            return result;
         }
      }
      return 0;
   }
}
