package unnamed

/** The base of ObservableBase, which declares nothing of its own. */
abstract class AbstractObservable
