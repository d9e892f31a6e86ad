/*
 * What UploadMediaTask uploads a live chat's picked media through: the context whose content
 * resolver and cache hold the pick, the Blossom service that uploads it and the Nostr service whose
 * signer's lock it is uploaded under. No file held it; it is written from UploadMediaTask, with
 * only the members that it reads.
 */
package unnamed

import android.content.Context

class ChatMediaUploader(
    @JvmField val context: Context,
    @JvmField val blossom: BlossomService,
    @JvmField val nostr: NostrService,
)
