/* The companion of FadeTracker; it holds nothing. */
package unnamed

class CompanionHelper
