/*
 * Extends CancellableJob with produce, which takes a continuation, and with getValue.
 */
package unnamed;

public interface ResultSource extends CancellableJob {
   Object produce(CoroutineContinuation2 continuation);

   Object getValue();
}
