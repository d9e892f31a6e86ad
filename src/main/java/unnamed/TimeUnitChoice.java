/*
 * Value type for an hour-or-minute choice, with equality and hash based only on the flag.
 */
package unnamed;

public final class TimeUnitChoice {
    public final boolean isMinute;

    public TimeUnitChoice(int isMinute) {
        boolean value;
        // Any non-zero argument means minute and zero means hour, so 2 and 1 build equal
        // instances.
        if (isMinute != 0) {
            value = true;
        } else {
            value = false;
        }
        this.isMinute = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TimeUnitChoice) {
            boolean otherMinute = ((TimeUnitChoice) obj).isMinute;
            boolean thisMinute = this.isMinute;
            if (thisMinute == otherMinute) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for minute and 0 for hour, which matches equals.
        return Integer.hashCode(this.isMinute ? 1 : 0);
    }

    @Override
    public final String toString() {
        boolean isMinute = this.isMinute;
        // Prints "Hour" when the flag is false and "Minute" when it is true.
        if (!isMinute) {
            return "Hour";
        }
        if (isMinute) {
            return "Minute";
        }
        return "";
    }
}
