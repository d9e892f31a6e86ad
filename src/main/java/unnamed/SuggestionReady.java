/*
 * The "ready" state a suggestion/account lookup publishes once it has found its handle: set on
 * the holder's state just before the handle goes to the caller's callback. A singleton marker.
 */
package unnamed;

public final class SuggestionReady {

    public static final SuggestionReady INSTANCE = new SuggestionReady();

    private SuggestionReady() {
    }

    @Override
    public String toString() {
        return "SuggestionReady";
    }
}
