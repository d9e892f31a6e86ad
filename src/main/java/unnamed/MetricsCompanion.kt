/* The companion of Metrics (it holds nothing the built files use yet). */
package unnamed

class MetricsCompanion
