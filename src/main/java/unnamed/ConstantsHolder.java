package unnamed;

/**
 * Holds shared static constants; being abstract, the class itself cannot be instantiated.
 * FALLBACK is fixed to MediaUploader.VARIANT_11.
 */
public abstract class ConstantsHolder {
    // defaultValue waits in ConstantsHolderWaiting for PresetValue (no file reads it).

    public static final MediaUploader FALLBACK = MediaUploader.VARIANT_11;
}
