/* The companion of TooltipLayout (it holds nothing the built files use yet). */
package unnamed

class TooltipLayoutCompanion
