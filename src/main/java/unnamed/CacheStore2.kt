/*
 * The relay hub's store of list created_at times (NostrService's debouncer field): it keeps the
 * loader that NostrService hands it, ConfigValueProvider kind 2, which reads list_created_at.json
 * from the relay config directory (null without a directory, empty when the file is missing or
 * unreadable). No file calls a member of it yet; it is written from that one caller, with the
 * constructor alone.
 */
package unnamed

class CacheStore2(@JvmField val loader: Function0<*>)
