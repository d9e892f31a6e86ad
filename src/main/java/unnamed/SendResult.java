/*
 * Three outcomes of a send: sent, rejected, or retry.
 */
package unnamed;

public enum SendResult {
    SENT,
    REJECTED,
    RETRY
}
