/*
 * The copy status (sv5) of a media file that waits to be copied and has no failure recorded: the
 * media copy list (DispatchingSuspendLambda label 12) gives it to each new file, and to a known
 * file whose earlier status was not a failure (FailedResult4).
 */
package unnamed

object FileStatuses : sv5
