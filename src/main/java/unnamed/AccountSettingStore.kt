/*
 * One per-account setting that a flow writes for an npub, such as the account's bunker config or
 * its signing mode ("nip46"); ConfigStore2 holds both maps (setBunkerConfig, accountSigningModes).
 */
package unnamed

/** Writes [value] as the setting of the account [npub]. */
fun interface AccountSettingStore {
    fun put(npub: String, value: Any?)
}
