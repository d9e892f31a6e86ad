/*
 * Single-method callback that takes any context object and a jk3 emitter.
 */
package unnamed;

public interface EventHandler {
    void handle(Object context, jk3 emitter);
}
