/*
 * Base holding start and end millis that subclasses refresh through update().
 */
package unnamed;

public abstract class AbstractTimeRange {
    public long endMillis;
    public long startMillis;

    public abstract void update();
}
