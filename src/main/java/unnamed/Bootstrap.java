/*
 * The startup object that StartupGate touches while it initialises, so that this class is
 * initialised first. Written from that one use: its INSTANCE.
 */
package unnamed;

public final class Bootstrap {

    public static final Bootstrap INSTANCE = new Bootstrap();

    private Bootstrap() {
    }
}
