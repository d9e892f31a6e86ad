/*
 * Holds a labelled integer range from minValue to maxValue with a hint; nothing here checks that
 * minValue is at most maxValue.
 */
package unnamed;

public final class ConfigEntry {

    /**
     * Two shared comparator instances that differ only in their kind byte.
     */
    public static final SpanComparator PRIMARY = new SpanComparator((byte) 24);
    public static final SpanComparator SECONDARY = new SpanComparator((byte) 25);
    public final int minValue;
    public final int maxValue;
    public final String label;
    public final String hint;

    public ConfigEntry(String label, String hint, int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.label = label;
        this.hint = hint;
    }
}
