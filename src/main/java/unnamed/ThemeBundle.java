/*
 * Holds colors, typography and shapes in final fields so a whole theme can be passed as one
 * object.
 */
package unnamed;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;

public final class ThemeBundle {
   public final AppColors colors;
   public final Typography typography;
   public final Shapes shapes;

   public ThemeBundle(AppColors colors, Typography typography, Shapes shapes) {
      super();
      this.colors = colors;
      this.typography = typography;
      this.shapes = shapes;
   }
}
