/*
 * Layout inputs: density converter, layout direction and packed constraints.
 */
package unnamed;

public interface LayoutConstraints {
    DensityConverter density();

    qz4 getLayoutDirection();

    long packedConstraints();
}
