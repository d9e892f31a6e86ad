/* Where the bytes of a blob to upload or mirror are read from, such as FileSource2 with its file. */
package unnamed

abstract class UploadSource
