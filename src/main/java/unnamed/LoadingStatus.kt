/*
 * The status shown while an account registry lookup runs: StateActionTask case 15 puts it in the
 * status holder before it hands the lookup on, and the lookup replaces it with its outcome.
 * No file held it; it is written from that caller.
 */
package unnamed

object LoadingStatus
