/*
 * What uploading a picked file through the Blossom service gives (UploadMediaTask maps each to its
 * outcome): hosted on a mirror, saved on this device only with the servers that did not answer
 * (SavedOnDevice), no mirror configured, or the upload refused.
 */
package unnamed

abstract class BlobUploadResult
