/*
 * Callback taking an int and an object; it may throw HandlerException.
 */
package unnamed;

public interface ResultCallback5 {
    void accept(int i, Object obj) throws HandlerException;
}
