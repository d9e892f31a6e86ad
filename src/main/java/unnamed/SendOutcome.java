/*
 * How a direct message's send ended; SentMessageId is the sent kind, with the event's id.
 */
package unnamed;

public interface SendOutcome {
}
