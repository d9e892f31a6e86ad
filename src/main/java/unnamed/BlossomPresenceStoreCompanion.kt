/*
 * The companion object of BlossomPresenceStore (its static Companion field). No file held it and
 * its callers call no member on it; it is written from them.
 */
package unnamed

class BlossomPresenceStoreCompanion
