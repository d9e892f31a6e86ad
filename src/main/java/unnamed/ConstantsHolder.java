package unnamed;

/**
 * Holds shared static constants; being abstract, the class itself cannot be instantiated.
 * FALLBACK is fixed to MediaUploader.VARIANT_11.
 */
public abstract class ConstantsHolder {
    // defaultValue (no file reads it) is a PresetValue, a name no file holds, so it is kept as a comment
    // until it lands:
    // public static final PresetValue defaultValue = PresetValue.INSTANCE;

    public static final MediaUploader FALLBACK = MediaUploader.VARIANT_11;
}
