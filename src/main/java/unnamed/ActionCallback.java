/*
 * Callback receiving an ActionTarget and an int value for each action.
 */
package unnamed;

public interface ActionCallback {
    void onAction(ActionTarget target, int value);
}
