/*
 * Extends ud2 with c, which takes a Throwable cause and returns boolean, and with getParent.
 */
package unnamed;

public interface xy0 extends ud2 {
    boolean c(Throwable cause);

    at4 getParent();
}
