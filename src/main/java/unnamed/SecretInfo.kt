package unnamed

/** The secret a pairing code carries: a plain Secret, or an EncryptedSecret with its blinding key. */
interface SecretInfo

data class EncryptedSecret(@JvmField val value: String, @JvmField val blindingKey: String) : SecretInfo
