/*
 * Abstract subclass of CoroutineScopeHolder that adds no members.
 */
package unnamed;

public abstract class BaseRecord extends CoroutineScopeHolder {
}
