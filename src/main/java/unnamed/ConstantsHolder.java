package unnamed;

/**
 * Holds shared static constants; being abstract, the class itself cannot be instantiated.
 * FALLBACK is fixed to MediaUploader.VARIANT_11.
 */
public abstract class ConstantsHolder {
    public static final PresetValue defaultValue = PresetValue.INSTANCE;

    public static final MediaUploader FALLBACK = MediaUploader.VARIANT_11;
}
