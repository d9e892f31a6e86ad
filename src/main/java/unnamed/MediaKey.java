/*
 * Cache key made of a model string and a size; equals and hashCode use both fields, and getKey
 * renders them as size, colon, model.
 */
package unnamed;

public final class MediaKey {
   public final String model;
   public final int size;

   public MediaKey(String model, int size) {
      this.model = model;
      this.size = size;
   }

   public final String getKey() {
      // For size 256 and model "m", getKey returns "256:m".
      StringBuilder builder = new StringBuilder();
      builder.append(this.size);
      builder.append(":");
      builder.append(this.model);
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof MediaKey) {
         MediaKey key = (MediaKey)other;
         return this.model.equals(key.model) && this.size == key.size;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Size hash plus 31 times the model hash, over the same fields that equals checks.
      return Integer.hashCode(this.size) + this.model.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Media(model=" + this.model + ", size=" + this.size + ")";
   }
}
