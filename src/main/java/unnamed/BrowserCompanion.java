/*
 * The companion object of InAppBrowserActivity (its static Companion field). It carries no state:
 * the link handler only reads it, under its other name InAppBrowserCompanion, before acting on a
 * link.
 */
package unnamed;

public final class BrowserCompanion {
}
