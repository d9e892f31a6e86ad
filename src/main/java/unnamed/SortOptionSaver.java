/*
 * Closes the sort menu, marks sortOption as selected and saves its key under
 * "mediaGallery.sortOption". Both kinds run identical steps.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;

public final class SortOptionSaver implements Function0 {
   public final byte kind;
   public final MutableState menuOpen;
   public final SharedPreferences prefs;
   public final SortOption sortOption;
   public final MutableState selectedSortOption;

   public SortOptionSaver(SortOption sortOption, SharedPreferences prefs, MutableState menuOpen, MutableState selectedSortOption, byte kind) {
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
            return Unit.INSTANCE;
         default:
            this.menuOpen.setValue(Boolean.FALSE);
            this.selectedSortOption.setValue(this.sortOption);
            this.prefs.edit().putString("mediaGallery.sortOption", this.sortOption.key).apply();
            return Unit.INSTANCE;
      }
   }
}
