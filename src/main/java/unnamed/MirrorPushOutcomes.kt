/*
 * The outcomes of pushing a blob to the user's media servers (MirrorPushResult gives each its
 * message): pushed to all, copied to some of them, failed, no servers, the vault copy unreadable,
 * or the upload not signed.
 */
package unnamed

class MirrorPushed : MirrorPushResult()

data class MirrorPartial(@JvmField val copiedCount: Int, @JvmField val serverCount: Int) : MirrorPushResult()

class MirrorFailed : MirrorPushResult(), MirrorStatus

object NoMediaServers : MirrorPushResult()

object VaultReadFailed : MirrorPushResult()

object UploadSignFailed : MirrorPushResult()
