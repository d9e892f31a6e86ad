/*
 * Contract with one two-float operation and one single-float mapping, both returning float.
 */
package unnamed;

public interface FloatCurve {
   float compute(float first, float second);

   float transform(float value);
}
