/*
 * Two directions a message can have: incoming or outgoing.
 */
package unnamed;

public enum MessageDirection {
    INCOMING,
    OUTGOING;
}
