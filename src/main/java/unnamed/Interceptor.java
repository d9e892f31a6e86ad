/*
 * Single-method hook that takes a chain object and returns an HttpRequest2.
 */
package unnamed;

public interface Interceptor {
    HttpRequest2 intercept(SlotListener chain);
}
