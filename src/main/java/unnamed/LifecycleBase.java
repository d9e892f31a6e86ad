/*
 * Abstract type that adds no members, so subclasses get only what NostrUiHelpers provides.
 */
package unnamed;

public abstract class LifecycleBase extends NostrUiHelpers {
}
