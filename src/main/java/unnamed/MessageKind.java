/*
 * Two message kinds, REQ and EVENT, declared in that order.
 */
package unnamed;

public enum MessageKind {
    REQ,
    EVENT;

    MessageKind() {
    }
}
