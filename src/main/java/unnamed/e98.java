/* A relay import-check state (see l98): Still being checked ("Checking…"). */
package unnamed;

public final class e98 extends l98 {
    public static final e98 a = new e98();

    private e98() {
    }
}
