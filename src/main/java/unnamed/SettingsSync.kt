/*
 * What SecretPayloadParser decides to do with the settings sync payload: nothing, apply a checked
 * remote snapshot (noting when it turned a feed layout to "condensed"), or publish the local
 * settings with a timestamp.
 */
package unnamed

sealed class SettingsSyncAction

object SettingsSyncNone : SettingsSyncAction()

data class SettingsSyncApply(@JvmField val snapshot: CheckedKeys, @JvmField val condensedAt: Long?) : SettingsSyncAction()

data class SettingsSyncPublish(@JvmField val updatedAt: Long) : SettingsSyncAction()
