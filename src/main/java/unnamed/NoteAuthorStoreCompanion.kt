/*
 * The companion object of NostrService (its static Companion field), as the callers hold it. No
 * file held it; it is written from its callers, with no member yet.
 */
package unnamed

class NoteAuthorStoreCompanion
