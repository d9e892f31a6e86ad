/*
 * The kind of home-screen widget being configured, picked by WidgetConfigActivity from the placed
 * widget's provider class: QuickActionsReceiver, FeedReceiver, MosaicReceiver and
 * VaultGlanceReceiver, in that order (WidgetConfigCallback's branches 0, 1 and 2 follow it).
 */
package unnamed;

public enum WidgetKind {
    QUICK_ACTIONS,
    FEED,
    MOSAIC,
    GLANCE
}
