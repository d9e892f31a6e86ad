/*
 * The companion of ReelsFeedController. It holds nothing: the controller keeps its one instance in
 * its static Companion field.
 */
package unnamed;

public final class ReelsFeedControllerCompanion {
}
