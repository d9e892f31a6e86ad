/*
 * Five levels; ordinal order runs from ERROR at 0 to NEUTRAL at 4.
 */
package unnamed;

public enum Level4 {
	ERROR,
	WARNING,
	SUCCESS,
	ACCENT,
	NEUTRAL;

	Level4() {}
}
