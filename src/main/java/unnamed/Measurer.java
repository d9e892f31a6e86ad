/*
 * Declares resolve, which takes a density and a layout id and returns an Object.
 */
package unnamed;

public interface Measurer extends LifecycleCallbacks {
    Object resolve(DensityConverter density, Object layoutId);
}
