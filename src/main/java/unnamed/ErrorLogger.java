/*
 * R8-merged throw and check outlines (ErrorLogger). The members here are the checks of the
 * checked integer arithmetic in ComposeSupport (Guava's MathPreconditions): check fails an
 * UNNECESSARY rounding that had to round, checkNonNegative fails a negative operand naming it.
 * showPlayerSheet draws the player bar's now-playing sheet (PlayerBar.showPlayerSheet).
 * Its other members (log helpers, concat outlines) come with the files that call them.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Throws when [condition] is false: the rounding mode was UNNECESSARY but the result had to be rounded. */
    public static void check(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /** Returns [x], or throws IllegalArgumentException naming [role] when it is negative. */
    public static long checkNonNegative(long x, String role) {
        if (x < 0) {
            throw new IllegalArgumentException(role + " (" + x + ") must be >= 0");
        }
        return x;
    }

    /** The now-playing sheet of the current track, closed by [dismiss]. */
    public static void showPlayerSheet(TrackSheetLinks links, Function0 dismiss, Composer composer, int changed) {
        PlayerBar.showPlayerSheet(links, dismiss, composer, changed);
    }

    /** Sets [flow] to [value]; [expected] null means whatever it held (a reconnect attempt's flags). */
    public static void updateFlag(boolean value, kotlinx.coroutines.flow.MutableStateFlow flow, Object expected) {
        flow.setValue(Boolean.valueOf(value));
    }
}
