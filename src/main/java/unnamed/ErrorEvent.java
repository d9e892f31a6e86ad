/*
 * An error event of the app, with its message d. Written from its uses: DPropertyReference reads d
 * (the property getD() it names), and DispatchAction puts an ErrorEvent into a MutableState.
 */
package unnamed;

public final class ErrorEvent {

    public final String d;

    public ErrorEvent(String d) {
        this.d = d;
    }
}
