/*
 * Shares one constant, FALLBACK, fixed to MediaUploader.VARIANT_11.
 */
package unnamed;

public interface ConstantsHolder {

  static MediaUploader FALLBACK = MediaUploader.VARIANT_11;

}
