/*
 * The HTTP methods of a mesh blob request (BlobRequestSpec.buildRequest): the delete and the check
 * that follows it. Written from runBlobDelete, its caller; no file held it.
 */
package unnamed

enum class HttpVerb { GET, DELETE }
