/*
 * The action a device card offers: a desktop vault checks its sync (MacSyncMonitor's
 * checkSyncWithMac), a mobile one sends to the home vault now (FipsMeshSyncer's sendHomeVaultNow).
 * No file held it; it is written from its caller (DeviceListContent).
 */
package unnamed

enum class DeviceAction {
    DESKTOP_SYNC_CHECK,
    MOBILE_VAULT_SEND,
}
