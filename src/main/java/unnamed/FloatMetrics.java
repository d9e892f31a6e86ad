/*
 * Supplies start and end values for given constraints, plus fixed bounds.
 */
package unnamed;

public interface FloatMetrics {
    float startValue(Constraints constraints);

    float endValue(Constraints constraints);

    float maxValue();

    float minValue();
}
