/*
 * Holds colors, typography and shapes in final fields so a whole theme can be passed as one
 * object.
 */
package unnamed;

public final class ThemeBundle {
   public final ThemeColors colors;
   public final TypeScale typography;
   public final ShapeSet shapes;

   public ThemeBundle(ThemeColors colors, TypeScale typography, ShapeSet shapes) {
      super();
      this.colors = colors;
      this.typography = typography;
      this.shapes = shapes;
   }
}
