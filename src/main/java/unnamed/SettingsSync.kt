/*
 * The settings sync payload as SecretPayloadParser reads it, and what it decides to do with it:
 * nothing, apply a remote snapshot (noting when it turned a feed layout to "condensed"), or
 * publish the local settings with a timestamp.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

/** A checked remote payload: its updated_at in seconds and its keys object. */
data class SettingsSnapshot(@JvmField val updatedAt: Long, @JvmField val keys: JsonObject)

sealed class SettingsSyncAction

object SettingsSyncNone : SettingsSyncAction()

data class SettingsSyncApply(@JvmField val snapshot: SettingsSnapshot, @JvmField val condensedAt: Long?) : SettingsSyncAction()

data class SettingsSyncPublish(@JvmField val updatedAt: Long) : SettingsSyncAction()
