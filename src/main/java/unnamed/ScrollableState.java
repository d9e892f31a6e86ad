/*
 * Exposes a scroll offset, its maximum, and whether scrolling is possible.
 */
package unnamed;

public interface ScrollableState {
    public abstract float getOffset();

    public abstract float getMaxOffset();

    boolean isScrollable();

}
