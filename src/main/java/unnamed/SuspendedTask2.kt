/*
 * The state of a named copy, such as CopyingState with its status line.
 */
package unnamed

interface SuspendedTask2
