package unnamed;

/**
 * The one preset value that ConstantsHolder.defaultValue holds; it carries nothing of its own.
 */
public final class PresetValue {
    public static final PresetValue INSTANCE = new PresetValue();

    private PresetValue() {
    }
}
