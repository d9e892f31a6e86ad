/*
 * Adds display-cutout access on top of pua's window insets. Consuming the cutout returns a new zua
 * built from the platform's result with no view. Reading it wraps the platform cutout in kd2, or
 * gives null when the display has none.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends pua {
    public DisplayCutoutWindowInsets(zua compat, WindowInsets insets) {
        super(compat, insets);
    }

    public DisplayCutoutWindowInsets(zua compat, DisplayCutoutWindowInsets other) {
        super(compat, other);
    }

    @Override
    public zua a() {
        return zua.c(this.c.consumeDisplayCutout(), null);
    }

    @Override
    public kd2 h() {
        DisplayCutout displayCutout = this.c.getDisplayCutout();
        return displayCutout == null ? null : new kd2(displayCutout);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayCutoutWindowInsets)) {
            return false;
        }
        oua oua1 = (DisplayCutoutWindowInsets) o;
        // Equality needs equal insets c, equal g and a match from oua.M on h. hashCode uses only
        // c, which equal objects share, so they still hash alike.
        return Objects.equals(this.c, oua1.c) && Objects.equals(this.g, oua1.g) && oua.M(this.h, oua1.h);
    }

    @Override
    public int hashCode() {
        return this.c.hashCode();
    }
}
