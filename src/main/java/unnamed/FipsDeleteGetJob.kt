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
    /** runBlobDelete's form: its second argument (null) is not used. */
    constructor(client: BlossomService, unused: Any?, bucket: String, modules: List<TargetPair>) : this(client, bucket, modules)

    suspend fun run(): String? {
        val tags = MediaUploader.buildAuthTags(
            bucket,
            "",
            listOf("delete", "get"),
            ArrayList(modules.map { "${it.name}.fips" }),
            0,
        )
        val auth = client.signAndEncodeAuth("delete+get", bucket, tags, null)
        // An empty signed result becomes null, so callers never receive a blank auth.
        return auth.ifEmpty { null }
    }
}
