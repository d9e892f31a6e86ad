/*
 * A progress state carrying the latest ProgressEvent; equality and hashing depend only on that
 * event.
 */
package unnamed;

public final class InProgress extends FeedUiUtilsKt {
   public final ProgressEvent latestEvent;

   public InProgress(ProgressEvent latestEvent) {
      super();
      this.latestEvent = latestEvent;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            Class type = other.getClass();
            // An exact class match is required, so other FeedUiUtilsKt subclasses never equal an
            // InProgress.
            if (InProgress.class == type) {
               InProgress progress = (InProgress) other;
               if (Equality.areEqual(this.latestEvent, progress.latestEvent)) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Dereferences latestEvent, so a null event throws here.
      return this.latestEvent.hashCode() - 31;
   }

   @Override
   public final String toString() {
      // direction is printed as the constant -1; it is not a field.
      return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
   }
}
