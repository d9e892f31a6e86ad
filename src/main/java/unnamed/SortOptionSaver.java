/*
 * Closes the sort menu, marks sortOption as selected and saves its key under
 * "mediaGallery.sortOption". Both kinds run identical steps.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SortOptionSaver implements mv3 {
   public final byte kind;
   public final an6 menuOpen;
   public final SharedPreferences prefs;
   public final SortOption sortOption;
   public final an6 selectedSortOption;

   public SortOptionSaver(SortOption sortOption, SharedPreferences prefs, an6 menuOpen, an6 selectedSortOption, byte kind) {
      this.kind = kind;
      this.sortOption = sortOption;
      this.prefs = prefs;
      this.menuOpen = menuOpen;
      this.selectedSortOption = selectedSortOption;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.menuOpen.setValue(Boolean.FALSE);
            this.selectedSortOption.setValue(this.sortOption);
            // apply queues the write without blocking, and the in-memory state has already been
            // updated before it.
            this.prefs.edit().putString("mediaGallery.sortOption", this.sortOption.key).apply();
            return j8a.a;
         default:
            this.menuOpen.setValue(Boolean.FALSE);
            this.selectedSortOption.setValue(this.sortOption);
            this.prefs.edit().putString("mediaGallery.sortOption", this.sortOption.key).apply();
            return j8a.a;
      }
   }
}
