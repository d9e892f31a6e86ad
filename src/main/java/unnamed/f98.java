/*
 * Formats a relay's answer time for the import check's status line (ComposeUtils3.RelayRow):
 * whole milliseconds below a second ("240 ms"), seconds with one decimal above ("1.5 s").
 */
package unnamed;

import java.util.Locale;

public final class f98 {
    private f98() {
    }

    public static String a(double millis) {
        if (millis < 1000.0) {
            return Math.round(millis) + " ms";
        }
        return String.format(Locale.US, "%.1f s", millis / 1000.0);
    }
}
