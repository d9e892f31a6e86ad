/*
 * DragStateBase subclass whose only override prints "<Head>".
 */
package unnamed;

public final class HeadNode extends DragStateBase {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
