/*
 * Companion object of EmojiPaletteStore. The store reads its preferences name and state key
 * directly, so the companion holds no state of its own.
 */
package unnamed;

public final class PaletteStoreCompanion {
}
