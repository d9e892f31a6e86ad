/*
 * Callback contract that receives a ResultHost when a result is delivered.
 */
package unnamed;

public interface ResultHandler {
    void onResult(ResultHost view);
}
