/*
 * Declares three operations for implementers, plus a shared constant g built once.
 */
package unnamed;

public interface ey2 {
    cr2 g = new cr2((byte) 12);

    void p();

    xy9 x(int index, int kind);

    void z(tq8 value);
}
