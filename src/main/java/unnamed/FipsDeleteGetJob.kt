/*
 * Builds delete-and-get auth tags for each module's ".fips" name in the bucket, then signs and
 * encodes them through the client.
 */
package unnamed

class FipsDeleteGetJob(
    private val client: BlossomService,
    private val bucket: String,
    private val modules: List<TargetPair>
) {
    suspend fun run(): String? {
        val tags = MediaUploader.buildAuthTags(
            bucket,
            "",
            listOf("delete", "get"),
            modules.map { "${it.name}.fips" }
        )
        val auth = BlossomAuthSigner.signAndEncodeAuth(client, "delete+get", bucket, tags, null)
        // An empty signed result becomes null, so callers never receive a blank auth.
        return auth.ifEmpty { null }
    }
}
