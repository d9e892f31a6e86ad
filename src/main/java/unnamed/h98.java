/* A relay import-check state (see l98): The relay did not answer ("Not answering · skipped"). */
package unnamed;

public final class h98 extends l98 {
    public static final h98 a = new h98();

    private h98() {
    }
}
