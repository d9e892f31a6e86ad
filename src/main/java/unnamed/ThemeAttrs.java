/*
 * Returns the resource id of the app's colorError theme attribute.
 */
package unnamed;

import com.jaldafen.app.R;

public abstract class ThemeAttrs {
    public static int getColorError() {
        return R.attr.colorError;
    }
}
