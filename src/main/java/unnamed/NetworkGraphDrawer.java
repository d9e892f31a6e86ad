/*
 * Implements a single Function1 whose behavior is fixed by the constructor used, through classId:
 * 0 paints a follow-network diagram onto a DrawScope, and 1 places a list of compose-foundation's
 * measured staggered-grid items in a Placeable.PlacementScope. The three value fields are shared storage whose types depend on the mode,
 * so each branch casts them back to what its constructor stored. Points are longs that pack two
 * float bit patterns, x in the high 32 bits and y in the low 32. They are unpacked with
 * Float.intBitsToFloat on the shifted or masked half.
 */
package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class NetworkGraphDrawer implements Function1 {
    /**
     * Selects the branch in invoke. The drawing constructor sets 0 and the placement constructor
     * sets 1, and no other value is ever assigned.
     */
    public final byte classId;
    /**
     * In mode 0 this is the color of the center node and its spokes. In mode 1 it is a packed
     * offset added to every placement position.
     */
    public final long $accent;
    public final Object $avatarColors;
    public final Object $labelMeasurer;

    /**
     * Drawing mode. avatarColors is read at indexes 0 to 4, so it needs at least five entries.
     */
    public NetworkGraphDrawer(long accent, TextMeasurer labelMeasurer, List avatarColors) {
        this.classId = 0;
        this.$accent = accent;
        this.$labelMeasurer = labelMeasurer;
        this.$avatarColors = avatarColors;
    }

    /**
     * Placement mode. The list is kept in $labelMeasurer, the measure context in $avatarColors and j
     * in $accent.
     */
    public NetworkGraphDrawer(ArrayList arrayList, long j, LazyStaggeredGridMeasureContext layoutContext) {
        this.classId = 1;
        this.$labelMeasurer = arrayList;
        this.$accent = j;
        this.$avatarColors = layoutContext;
    }

    @Override
    public final Object invoke(Object obj) {
        byte i = this.classId;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.$avatarColors;
        Object obj3 = this.$labelMeasurer;
        switch (i) {
            case 0: {
                TextMeasurer cachedRequestFactory = (TextMeasurer) obj3;
                List list = (List) obj2;
                DrawScope drawScope = (DrawScope) obj;
                // getClass() on a null argument throws NullPointerException, so this acts as a
                // null check before any drawing.
                drawScope.getClass();
                float density = drawScope.getDensity();
                // Center x is half the width, and center y is half the height lifted by 6 dp. For
                // example, a 300x200 px canvas at density 2 gives (150, 88).
                float intBitsToFloat = Float.intBitsToFloat((int) (DrawingScope.sizeOf(drawScope) >> 32)) / 2.0f;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (DrawingScope.sizeOf(drawScope) & 4294967295L)) / 2.0f - 6.0f * density;
                long centerXBits = Float.floatToRawIntBits(intBitsToFloat);
                // packed center point: x in the high 32 bits, y in the low 32 bits
                long j = Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L | centerXBits << 32;
                // Builds five outer nodes on an ellipse with radii 52 dp across and 44 dp down.
                // The angles start at −π/2 and step by 2π/5, so the first node sits straight above
                // the center.
                IntRange until = RangesKt.until(0, 5);
                ArrayList<Long> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(until, 10));
                Iterator it = until.iterator();
                while (it.hasNext()) {
                    // For k=1 the angle is 2π/5 − π/2 ≈ −0.314 rad, so cos ≈ 0.951 and sin ≈
                    // −0.309. The node therefore lands about 49.5 dp right of the center and 13.6
                    // dp above it.
                    double nextInt = ((IntIterator) it).nextInt() * 2 * 3.141592653589793d / 5.0d + -1.5707963267948966d;
                    float centerX = Float.intBitsToFloat((int) (j >> 32));
                    float pointX = 52.0f * density * (float) Math.cos(nextInt) + centerX;
                    float centerY = Float.intBitsToFloat((int) (j & 4294967295L));
                    float pointY = 44.0f * density * (float) Math.sin(nextInt) + centerY;
                    long pointXBits = Float.floatToRawIntBits(pointX);
                    long point = Float.floatToRawIntBits(pointY) & 4294967295L | pointXBits << 32;
                    arrayList.add(point);
                }
                // For each node, draws three faint edges fanning outward. The node's direction
                // from the center comes from atan2, and the edges use that angle offset by −0.38,
                // 0 and +0.38 rad.
                for (Long location : arrayList) {
                    long j3 = location;
                    float intBitsToFloat4 = Float.intBitsToFloat((int) (j3 & 4294967295L));
                    int centerYBits = (int) (j & 4294967295L);
                    float deltaY = intBitsToFloat4 - Float.intBitsToFloat(centerYBits);
                    float intBitsToFloat5 = Float.intBitsToFloat((int) (j3 >> 32));
                    int centerXBitsInt = (int) (j >> 32);
                    float atan2 = (float) Math.atan2(deltaY, intBitsToFloat5 - Float.intBitsToFloat(centerXBitsInt));
                    for (int i3 = -1; i3 < 2; i3++) {
                        float centerX = Float.intBitsToFloat(centerXBitsInt);
                        double angle = i3 * 0.38f + atan2;
                        // Edge ends lie on a wider ellipse, 120 dp across by 52 dp down around the
                        // center, so each fan spreads mostly sideways. Each end also gets a 5 dp
                        // dot.
                        float endX = 120.0f * density * (float) Math.cos(angle) + centerX;
                        float centerY = Float.intBitsToFloat(centerYBits);
                        float endY = 52.0f * density * (float) Math.sin(angle) + centerY;
                        long end = (long) Float.floatToRawIntBits(endX) << 32
                                | Float.floatToRawIntBits(endY) & 4294967295L;
                        DrawingScope.drawLine(drawScope, Colors.withAlpha(0.18f, AppColors.primaryText()), j3, end, 1.0f * density, 0, null);
                        DrawHelpers.drawCircle(drawScope, Colors.of(4284111456L), 5.0f * density, end, null, 120);
                    }
                }
                // Spokes from the center to each node are drawn after the fan edges and before the
                // node circles, so the circles paint over the line ends.
                for (Long location2 : arrayList) {
                    DrawingScope.drawLine(drawScope, Colors.withAlpha(0.7f, this.$accent), j, location2, 1.5f * density, 0, null);
                }
                Iterator it2 = arrayList.iterator();
                int i4 = 0;
                while (it2.hasNext()) {
                    Object next = it2.next();
                    int i5 = i4 + 1;
                    // The counter starts at 0 and rises by one per node, so with five nodes this
                    // branch is never taken.
                    if (i4 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    long j4 = (Long) next;
                    // Node k takes color k from the list, so the list order decides which avatar
                    // gets which color.
                    long avatarColor = Colors.packed(list.get(i4));
                    float avatarRadius = 11.0f * density;
                    DrawHelpers.drawCircle(drawScope, avatarColor, avatarRadius, j4, null, 120);
                    // A second white circle with the same radius and a DropShadow is drawn over
                    // each filled avatar.
                    DrawHelpers.drawCircle(drawScope, DrawHelpers.WHITE, avatarRadius, j4, DrawHelpers.stroke(2.0f * density), 104);
                    i4 = i5;
                }
                float centerRadius = 17.0f * density;
                // The center node is drawn last among the shapes, at 17 dp, so it covers the inner
                // ends of all spokes.
                DrawHelpers.drawCircle(drawScope, this.$accent, centerRadius, j, null, 120);
                DrawHelpers.drawCircle(drawScope, DrawHelpers.WHITE, centerRadius, j, DrawHelpers.stroke(3.0f * density), 104);
                TextLayoutResult createRequest = TextMeasuring.measure(cachedRequestFactory, "You", TextMeasuring.textStyle(AppColors.onAccent(), TextUnits.sp(11), FontWeight.Companion.getSemiBold()));
                long j5 = TextMeasuring.layoutSize(createRequest);
                // The "You" label is centered on the center point by subtracting half its measured
                // size. The halves use integer division, so a 25 px wide label shifts left by 12
                // px.
                float youX = Float.intBitsToFloat((int) (j >> 32)) - (int) (j5 >> 32) / 2;
                float youY = Float.intBitsToFloat((int) (j & 4294967295L)) - (int) (j5 & 4294967295L) / 2;
                TextMeasuring.drawText(drawScope, createRequest, (long) Float.floatToRawIntBits(youX) << 32 | Float.floatToRawIntBits(youY) & 4294967295L);
                TextStyle textStyle2 = TextMeasuring.textStyle(AppColors.secondaryText(), TextUnits.sp(10), null);
                TextLayoutResult createRequest2 = TextMeasuring.measure(cachedRequestFactory, "your follows", textStyle2);
                long j6 = TextMeasuring.layoutSize(createRequest2);
                // Both captions are bottom-aligned to the canvas (y = height − text height) and
                // centered 100 dp left and right of the horizontal middle. For example, on a 600
                // px wide canvas at density 2, they center at x = 100 and x = 500.
                float f4 = Float.intBitsToFloat((int) (DrawingScope.sizeOf(drawScope) >> 32)) / 2.0f;
                float f5 = 100.0f * density;
                float leftX = f4 - f5 - (int) (j6 >> 32) / 2;
                float leftY = Float.intBitsToFloat((int) (DrawingScope.sizeOf(drawScope) & 4294967295L)) - (int) (j6 & 4294967295L);
                TextMeasuring.drawText(drawScope, createRequest2, (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(leftY) & 4294967295L);
                TextLayoutResult createRequest3 = TextMeasuring.measure(cachedRequestFactory, "their follows", textStyle2);
                long j7 = TextMeasuring.layoutSize(createRequest3);
                float rightX = Float.intBitsToFloat((int) (DrawingScope.sizeOf(drawScope) >> 32)) / 2.0f + f5 - (int) (j7 >> 32) / 2;
                float rightY = Float.intBitsToFloat((int) (DrawingScope.sizeOf(drawScope) & 4294967295L)) - (int) (j7 & 4294967295L);
                TextMeasuring.drawText(drawScope, createRequest3, (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(rightY) & 4294967295L);
                return unit;
            }
            default: {
                // compose-foundation's staggered-grid placement: each positioned item places its
                // placeables (with any running offset animation) through the library's own
                // LazyStaggeredGridMeasuredItem.place, outside lookahead or in it.
                ArrayList arrayList2 = (ArrayList) obj3;
                LazyStaggeredGridMeasureContext layoutContext = (LazyStaggeredGridMeasureContext) obj2;
                Placeable.PlacementScope drawScope2 = (Placeable.PlacementScope) obj;
                int size = arrayList2.size();
                for (int i6 = 0; i6 < size; i6++) {
                    ((LazyStaggeredGridMeasuredItem) arrayList2.get(i6)).place(drawScope2, layoutContext, layoutContext.isLookingAhead());
                }
                return unit;
            }
        }
    }
}
