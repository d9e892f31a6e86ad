/*
 * Marker type: it declares no members beyond those of LifecycleCallbacks.
 */
package unnamed;

public interface BrowserScreenContract extends LifecycleCallbacks {
}
