/*
 * Derives all four intrinsic sizes from the one measure method. Each default wraps every child in
 * a ConstraintMeasurer tagged Min or Max and Width or Height. It then runs measure under
 * constraints that give only the other dimension and reads the matching size of the result.
 * Implementations write only measure, and the queries reuse it on the wrapped children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    MeasureResult measure(MeasureScope2 measureScope, List list, long j);

    default int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        // The caller's list is left unchanged; a new list of the same length holds the wrappers in
        // the same order.
        List intrinsicMeasurables = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable it = (IntrinsicMeasurable) measurables.get(i);
            intrinsicMeasurables.add(new ConstraintMeasurer(it, IntrinsicSize.Min, IntrinsicDimension.Width, (byte) 0));
        }
        // height is the only varying value given to the constraint factory, so height is the given
        // side and width is what the result answers.
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        // The new scope carries the caller's scope and its layout direction, so measure sees the
        // same direction as the caller.
        return measure(new IntrinsicMeasureScope2(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), intrinsicMeasurables, constraints).getWidth();
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int width) {
        List intrinsicMeasurables = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable it = (IntrinsicMeasurable) measurables.get(i);
            intrinsicMeasurables.add(new ConstraintMeasurer(it, IntrinsicSize.Min, IntrinsicDimension.Height, (byte) 0));
        }
        // Mirrors the width case: width is the given value and height is read back.
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        return measure(new IntrinsicMeasureScope2(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), intrinsicMeasurables, constraints).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        List intrinsicMeasurables = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable it = (IntrinsicMeasurable) measurables.get(i);
            // Differs from minIntrinsicWidth only in the Max tag.
            intrinsicMeasurables.add(new ConstraintMeasurer(it, IntrinsicSize.Max, IntrinsicDimension.Width, (byte) 0));
        }
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        return measure(new IntrinsicMeasureScope2(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), intrinsicMeasurables, constraints).getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int width) {
        List intrinsicMeasurables = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable it = (IntrinsicMeasurable) measurables.get(i);
            intrinsicMeasurables.add(new ConstraintMeasurer(it, IntrinsicSize.Max, IntrinsicDimension.Height, (byte) 0));
        }
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        return measure(new IntrinsicMeasureScope2(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), intrinsicMeasurables, constraints).getHeight();
    }
}
