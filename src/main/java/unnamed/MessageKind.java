/*
 * Two message kinds, REQ and EVENT, declared in that order; MENTION is the kind a mention job
 * sends (MentionSender, through its JobRegistry's client).
 */
package unnamed;

public enum MessageKind {
    REQ,
    EVENT,
    MENTION;

    MessageKind() {
    }
}
