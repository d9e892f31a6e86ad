/*
 * Callback that receives a SupportDatabase and supplies a title string.
 */
package unnamed;

public interface EventListener {
    void onEvent(SupportDatabase database);

    String getTitle();
}
