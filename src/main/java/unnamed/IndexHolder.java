/*
 * Mutable int box whose value starts at -1 until assigned.
 */
package unnamed;

public final class IndexHolder {
    public int value = -1;
}
