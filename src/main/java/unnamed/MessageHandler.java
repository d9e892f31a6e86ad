/*
 * Two ways to handle a message: with a Session or alone.
 */
package unnamed;

public interface MessageHandler {

    Object handleWith(Session session, Object message);

    Object handle(Object message);
}
