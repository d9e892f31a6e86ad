/* Where a media item's content comes from, such as HostedSource with its URL. */
package unnamed

abstract class SourceLocation
