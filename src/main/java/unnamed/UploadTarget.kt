/*
 * Where a stored blob may go (AppUtils.storeBlob): only into the vault on this device, or, by
 * default, to the Blossom servers as well when it is not kept in the vault. [UploadTargets] names
 * them as the callers read them.
 */
package unnamed

enum class UploadTarget { DEFAULT, VAULT_ONLY }

object UploadTargets {
    @JvmField val vaultOnly = UploadTarget.VAULT_ONLY
    @JvmField val default = UploadTarget.DEFAULT
}
