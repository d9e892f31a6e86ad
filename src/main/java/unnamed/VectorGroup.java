/*
 * Describes one group of a vector image: its rotation about a pivot, scale, translation, clip path
 * data, and a list of children that grows after construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup {
   public final String name;
   public final float rotation;
   public final float pivotX;
   public final float pivotY;
   public final float scaleX;
   public final float scaleY;
   public final float translateX;
   public final float translateY;
   public final List clipPathData;
   public final ArrayList children;

   // Bits of defaultsMask select which arguments fall back to their defaults.
   public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translateX, float translateY, List clipPathData, int defaultsMask) {
      // For example, mask 48 (16 | 32) resets both scales to 1 and keeps the given name, rotation,
      // pivot and translation.
      if ((defaultsMask & 1) != 0) {
         name = "";
      }

      if ((defaultsMask & 2) != 0) {
         rotation = 0.0F;
      }

      if ((defaultsMask & 4) != 0) {
         pivotX = 0.0F;
      }

      if ((defaultsMask & 8) != 0) {
         pivotY = 0.0F;
      }

      if ((defaultsMask & 16) != 0) {
         scaleX = 1.0F;
      }

      if ((defaultsMask & 32) != 0) {
         scaleY = 1.0F;
      }

      if ((defaultsMask & 64) != 0) {
         translateX = 0.0F;
      }

      if ((defaultsMask & 128) != 0) {
         translateY = 0.0F;
      }

      if ((defaultsMask & 256) != 0) {
         int defaultValue = IconSizes.defaultValue;
         // The default clip path is the shared empty list.
         clipPathData = EmptyItems.INSTANCE;
      }

      // children always starts empty and is the only part of the group that can change after
      // construction.
      ArrayList children = new ArrayList<>();
      this.name = name;
      this.rotation = rotation;
      this.pivotX = pivotX;
      this.pivotY = pivotY;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.translateX = translateX;
      this.translateY = translateY;
      this.clipPathData = clipPathData;
      this.children = children;
   }
}
