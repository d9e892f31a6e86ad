/*
 * Abstract subclass of AbstractObservable that declares no members of its own.
 */
package unnamed;

public abstract class ObservableBase extends AbstractObservable {
}
