/* A relay import-check state (see l98): The relay answered but keeps no notes ("Doesn't keep notes · skipped"). */
package unnamed;

public final class j98 extends l98 {
    public static final j98 a = new j98();

    private j98() {
    }
}
