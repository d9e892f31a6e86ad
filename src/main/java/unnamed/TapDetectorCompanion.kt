/* The companion of TapDetector (it holds nothing the built files use yet). */
package unnamed

class TapDetectorCompanion
