/*
 * Callback that is handed one Item through onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Item item);
}
