/*
 * The image slot of a link preview (ComposeLambda kind 14): the preview image's address, if the
 * page names one.
 */
package unnamed

class ContentSlot(@JvmField val imageUrl: String?)
