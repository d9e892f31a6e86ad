/*
 * A single operation that turns a CoroutineContinuation2 into an Object result.
 */
package unnamed;

public interface ResultConverter {
    Object convert(CoroutineContinuation2 continuation);
}
