/* An item of the music library (an album, ...), told apart by its key. */
package unnamed

abstract class LibraryItem {
    abstract fun key(): String
}
