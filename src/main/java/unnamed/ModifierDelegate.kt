package unnamed

/** A delegate that UnwrappingDelegate pairs with a function, never nesting one in another. */
interface ModifierDelegate
