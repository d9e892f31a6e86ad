package unnamed

/** The base of the empty PlaceholderVariant. */
abstract class PlaceholderBase
