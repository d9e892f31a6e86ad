/*
 * Supplies list items from a state holder and two key sources. The count comes from itemKey.B().o.
 * Keys are read from itemStore first, falling back to itemKey.D(index). d draws an item through
 * le3.d under its key, and e turns a key back into an index through itemStore. Two providers are
 * equal when their itemKey values are equal.
 */
package unnamed;

public final class KeyedItemProvider implements d45 {
   public final mc7 stateHolder;
   public final wc3 itemKey;
   public final ku3 itemStore;

   public KeyedItemProvider(mc7 stateHolder, cc7 itemKey, ku3 itemStore) {
      this.stateHolder = stateHolder;
      this.itemKey = itemKey;
      this.itemStore = itemStore;
   }

   @Override
   public final int a() {
      return this.itemKey.B().o;
   }

   @Override
   public final Object b(int index) {
      // A null key from itemStore means no stored key, so itemKey builds one from the index.
      Object key = this.itemStore.F(index);
      if (key == null) {
         return this.itemKey.D(index);
      }

      return key;
   }

   @Override
   public final void d(int index, Object key, ax3 composer, int changed) {
      composer.d0(-1201380429);
      // The bit pairs are: index sets 4 or 2, key sets 32 or 16, and this provider sets 256 or
      // 128.
      int dirty = (composer.d(index) ? 4 : 2) | changed | (composer.h(key) ? 32 : 16) | (composer.f(this) ? 256 : 128);
      // The mask 147 is 128+16+2+1. The body is skipped only when index, key and this are all
      // unchanged.
      if (composer.R(dirty & 1, (dirty & 147) != 146)) {
         le3.d(key, index, this.stateHolder.z, l26.I(1142237095, new ov(this, index, (byte)4), composer), composer, dirty >> 3 & 14 | 3072 | dirty << 3 & 112);
      } else {
         composer.U();
      }

      r58 scope = composer.t();
      if (scope != null) {
         // The restart block repeats d with the original changed value.
         scope.d = new jr(this, index, key, changed, (byte)24);
      }

   }

   @Override
   public final int e(Object key) {
      return this.itemStore.E(key);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyedItemProvider)) {
         return false;
      } else {
         wc3 otherKey = ((KeyedItemProvider)other).itemKey;
         return lr4.S(this.itemKey, otherKey);
      }
   }

   @Override
   public final int hashCode() {
      return this.itemKey.hashCode();
   }
}
