/*
 * Mutable holder for a single float alpha, zero by default.
 */
package unnamed;

public final class AlphaValue {
    public float alpha;
}
