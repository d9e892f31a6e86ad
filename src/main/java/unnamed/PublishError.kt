/*
 * A problem that stops a media file from being published, as ShapeResult holds it beside the
 * file's kind. No file names a kind of problem or reads one, so it has no members.
 */
package unnamed

interface PublishError
