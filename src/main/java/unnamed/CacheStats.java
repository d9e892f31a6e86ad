/*
 * Four Pair buckets for images, videos, thumbnails and other, with value equality over all four
 * and a combined size.
 */
package unnamed;

import kotlin.Pair;

public final class CacheStats {
   public final Pair images;
   public final Pair videos;
   public final Pair thumbnails;
   public final Pair other;

   public CacheStats(Pair images, Pair videos, Pair thumbnails, Pair other) {
      this.images = images;
      this.videos = videos;
      this.thumbnails = thumbnails;
      this.other = other;
   }

   public final long totalSize() {
      // Each bucket's second value (its byte total) must be a Number, or the cast throws. The sum is computed as long, so
      // 100, 200, 0 and 50 give 350.
      return ((Number)this.images.getSecond()).longValue() + ((Number)this.videos.getSecond()).longValue() + ((Number)this.thumbnails.getSecond()).longValue() + ((Number)this.other.getSecond()).longValue();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CacheStats) {
            CacheStats stats = (CacheStats)other;
            if (this.images.equals(stats.images) && this.videos.equals(stats.videos) && this.thumbnails.equals(stats.thumbnails) && this.other.equals(stats.other)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Standard multiplier-31 accumulation in field order, matching the fields compared in
      // equals.
      int hash = this.images.hashCode() * 31;
      hash = (this.videos.hashCode() + hash) * 31;
      hash = (this.thumbnails.hashCode() + hash) * 31;
      return this.other.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "Cache(images=" + this.images + ", videos=" + this.videos + ", thumbnails=" + this.thumbnails + ", other=" + this.other + ")";
   }
}
