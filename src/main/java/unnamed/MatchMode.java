/*
 * Enumerates the EXACT, INEXACT and AUTOMATIC match modes, in that ordinal order.
 */
package unnamed;

public enum MatchMode {
	EXACT,
	INEXACT,
	AUTOMATIC;

	MatchMode() {
	}
}
