/*
 * A pairing code shown for a limited time, such as ShowMyCode with the seconds left.
 */
package unnamed

interface Countdown
