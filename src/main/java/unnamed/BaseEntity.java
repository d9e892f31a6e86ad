/*
 * Abstract base class that adds nothing to InboxRefresher, so subclasses inherit its behavior
 * unchanged.
 */
package unnamed;

public abstract class BaseEntity extends InboxRefresher {}
