/* A relay import-check state (see l98): The relay asks for sign-in before it answers ("Needs sign-in · skipped"). */
package unnamed;

public final class g98 extends l98 {
    public static final g98 a = new g98();

    private g98() {
    }
}
