package unnamed;

/**
 * Holds one shared static constant; being abstract, the class itself cannot be instantiated.
 */
public abstract class ConstantsHolder {
    public static final PresetValue defaultValue = PresetValue.INSTANCE;
}
