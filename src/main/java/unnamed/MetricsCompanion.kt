/* The companion of Metrics (the trust view's bubble and tooltip measurements); it holds nothing yet. */
package unnamed

class MetricsCompanion
