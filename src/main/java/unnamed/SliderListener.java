/*
 * Forwards callbacks to the host: c(index) goes to ku.e and f(index) goes to ku.d, with the index
 * unchanged.
 */
package unnamed;

public class SliderListener extends zr5 {
    public final ku host;

    public SliderListener(ku host) {
        super(host, (byte) 12);
        this.host = host;
    }

    @Override
    public final void c(int index) {
        ku.e(host, index);
    }

    @Override
    public final void f(int index) {
        ku.d(host, index);
    }
}
