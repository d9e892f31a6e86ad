package unnamed;



/*
 * Parts of ConstantsHolder that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class ConstantsHolderWaiting {

    // ConstantsHolder.defaultValue (no file reads it; its original line, which stood commented out in
    // ConstantsHolder); waits for PresetValue
    public static final PresetValue defaultValue = PresetValue.INSTANCE;
}
