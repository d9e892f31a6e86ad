/*
 * Contract for a cancellable unit that reports completion, produces a TaskResult and tests
 * ResponseHolder values through accepts.
 */
package unnamed;

public interface Task {
    boolean isDone();

    TaskResult apply();

    void cancel();

    boolean accepts(ResponseHolder resp);
}
