/*
 * Measurement contract for a child: parent data, min and max intrinsic sizes, and measuring under
 * packed constraints.
 */
package unnamed;

public interface LayoutChild {
    Object getParentData();

    int maxIntrinsicHeight(int i);

    int minIntrinsicHeight(int i);

    int minIntrinsicWidth(int i);

    int maxIntrinsicWidth(int i);

    AlignableLayout measure(long j);
}
