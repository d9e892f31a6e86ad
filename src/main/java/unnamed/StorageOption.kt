/*
 * A place a backup can go, as the backup settings' storage option row (AppHelpers.showStorageOption,
 * DmPaneLambda kind 1) draws it: its name and a line describing it. No file held it; written from
 * that use with only what it draws (a reading).
 */
package unnamed

class StorageOption(@JvmField val name: String, @JvmField val description: String)
