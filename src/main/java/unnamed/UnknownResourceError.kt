/*
 * The state that ScreenContents.render shows (ScreenContentFunction restarts it). No file builds
 * one or reads a member; written plainly from its name (a reading): a link or resource that the
 * app could not show, with its text.
 */
package unnamed

class UnknownResourceError(@JvmField val resource: String)
