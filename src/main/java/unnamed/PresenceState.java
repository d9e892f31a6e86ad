/*
 * Three outcomes for a presence check: present, absent or unreachable.
 */
package unnamed;

public enum PresenceState { PRESENT, ABSENT, UNREACHABLE }
