package unnamed

/** The value that a ValueHolder4 holds. */
interface StoredValue
