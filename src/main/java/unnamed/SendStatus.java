/*
 * The four outcomes a queued send can report, in declaration order.
 */
package unnamed;

public enum SendStatus {
    SENT,
    WAITING,
    REFUSED,
    NOT_QUEUED;

    SendStatus() {}
}
