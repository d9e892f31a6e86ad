/*
 * Implements a single Function1 whose behavior is fixed by the constructor used, through classId:
 * 0 paints a follow-network diagram onto a DrawScope, and 1 places a list of PlaceableInfo items
 * through a DrawScope2. The three value fields are shared storage whose types depend on the mode,
 * so each branch casts them back to what its constructor stored. Points are longs that pack two
 * float bit patterns, x in the high 32 bits and y in the low 32. They are unpacked with
 * Float.intBitsToFloat on the shifted or masked half.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
    public NetworkGraphDrawer(long accent, CachedRequestFactory labelMeasurer, List avatarColors) {
        this.classId = 0;
        this.$accent = accent;
        this.$labelMeasurer = labelMeasurer;
        this.$avatarColors = avatarColors;
    }

    /**
     * Placement mode. The list is kept in $labelMeasurer, the LayoutContext in $avatarColors and j
     * in $accent.
     */
    public NetworkGraphDrawer(ArrayList arrayList, long j, LayoutContext layoutContext) {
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
                CachedRequestFactory cachedRequestFactory = (CachedRequestFactory) obj3;
                List list = (List) obj2;
                DrawScope drawScope = (DrawScope) obj;
                // getClass() on a null argument throws NullPointerException, so this acts as a
                // null check before any drawing.
                drawScope.getClass();
                float density = drawScope.getDensity();
                // Center x is half the width, and center y is half the height lifted by 6 dp. For
                // example, a 300x200 px canvas at density 2 gives (150, 88).
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 2.0f - 6.0f * density;
                long centerXBits = Float.floatToRawIntBits(intBitsToFloat);
                // packed center point: x in the high 32 bits, y in the low 32 bits
                long j = Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L | centerXBits << 32;
                // Builds five outer nodes on an ellipse with radii 52 dp across and 44 dp down.
                // The angles start at −π/2 and step by 2π/5, so the first node sits straight above
                // the center.
                IntRange until = CommonUtils.until(0, 5);
                ArrayList<Location> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(until, 10));
                Iterator it = until.iterator();
                while (((IntProgressionIterator) it).hasPending) {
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
                    arrayList.add(new Location(point));
                }
                // For each node, draws three faint edges fanning outward. The node's direction
                // from the center comes from atan2, and the edges use that angle offset by −0.38,
                // 0 and +0.38 rad.
                for (Location location : arrayList) {
                    long j3 = location.packed;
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
                        DrawScope.drawLine(drawScope, Color2.withAlpha(0.18f, ColorPalette2.textPrimary()), j3, end, 1.0f * density, 0, null, 496);
                        DrawScope.drawCircle(drawScope, Coroutines.colorOf(4284111456L), 5.0f * density, end, null, 0, 120);
                    }
                }
                // Spokes from the center to each node are drawn after the fan edges and before the
                // node circles, so the circles paint over the line ends.
                for (Location location2 : arrayList) {
                    DrawScope.drawLine(drawScope, Color2.withAlpha(0.7f, this.$accent), j, location2.packed, 1.5f * density, 0, null, 496);
                }
                Iterator it2 = arrayList.iterator();
                int i4 = 0;
                while (it2.hasNext()) {
                    Object next = it2.next();
                    int i5 = i4 + 1;
                    // The counter starts at 0 and rises by one per node, so with five nodes this
                    // branch is never taken.
                    if (i4 < 0) {
                        NumbersJVM.throwIndexOverflow();
                        throw null;
                    }
                    long j4 = ((Location) next).packed;
                    // Node k takes color k from the list, so the list order decides which avatar
                    // gets which color.
                    long avatarColor = ((Color2) list.get(i4)).value;
                    float avatarRadius = 11.0f * density;
                    DrawScope.drawCircle(drawScope, avatarColor, avatarRadius, j4, null, 0, 120);
                    // A second white circle with the same radius and a DropShadow is drawn over
                    // each filled avatar.
                    DrawScope.drawCircle(drawScope, ColorDefaults.white(), avatarRadius, j4, new DropShadow(2.0f * density, 0.0f, 0, 0, null, 30), 0, 104);
                    i4 = i5;
                }
                float centerRadius = 17.0f * density;
                // The center node is drawn last among the shapes, at 17 dp, so it covers the inner
                // ends of all spokes.
                DrawScope.drawCircle(drawScope, this.$accent, centerRadius, j, null, 0, 120);
                DrawScope.drawCircle(drawScope, ColorDefaults.white(), centerRadius, j, new DropShadow(3.0f * density, 0.0f, 0, 0, null, 30), 0, 104);
                LayoutResult createRequest = CachedRequestFactory.createRequest(cachedRequestFactory, "You", new TextStyle2(ColorPalette2.onAccent(), UiUtils.packInt(11), TextStyles.labelWeight, 0L, 0, 0, 0L, 16777208), 0L, 1020);
                long j5 = createRequest.size;
                // The "You" label is centered on the center point by subtracting half its measured
                // size. The halves use integer division, so a 25 px wide label shifts left by 12
                // px.
                float youX = Float.intBitsToFloat((int) (j >> 32)) - (int) (j5 >> 32) / 2;
                float youY = Float.intBitsToFloat((int) (j & 4294967295L)) - (int) (j5 & 4294967295L) / 2;
                FeedRunner.drawTextLayout(drawScope, createRequest, (long) Float.floatToRawIntBits(youX) << 32 | Float.floatToRawIntBits(youY) & 4294967295L, 0.0f, 250);
                TextStyle2 textStyle2 = new TextStyle2(ColorPalette2.textSecondary(), UiUtils.packInt(10), null, 0L, 0, 0, 0L, 16777212);
                LayoutResult createRequest2 = CachedRequestFactory.createRequest(cachedRequestFactory, "your follows", textStyle2, 0L, 1020);
                long j6 = createRequest2.size;
                // Both captions are bottom-aligned to the canvas (y = height − text height) and
                // centered 100 dp left and right of the horizontal middle. For example, on a 600
                // px wide canvas at density 2, they center at x = 100 and x = 500.
                float f4 = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f;
                float f5 = 100.0f * density;
                float leftX = f4 - f5 - (int) (j6 >> 32) / 2;
                float leftY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - (int) (j6 & 4294967295L);
                FeedRunner.drawTextLayout(drawScope, createRequest2, (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(leftY) & 4294967295L, 0.0f, 250);
                LayoutResult createRequest3 = CachedRequestFactory.createRequest(cachedRequestFactory, "their follows", textStyle2, 0L, 1020);
                long j7 = createRequest3.size;
                float rightX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f + f5 - (int) (j7 >> 32) / 2;
                float rightY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - (int) (j7 & 4294967295L);
                FeedRunner.drawTextLayout(drawScope, createRequest3, (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(rightY) & 4294967295L, 0.0f, 250);
                return unit;
            }
            default: {
                // Walks every item and each of its placeables, adding any running offset animation
                // and then the $accent offset before placing.
                ArrayList arrayList2 = (ArrayList) obj3;
                LayoutContext layoutContext = (LayoutContext) obj2;
                DrawScope2 drawScope2 = (DrawScope2) obj;
                int size = arrayList2.size();
                for (int i6 = 0; i6 < size; i6++) {
                    PlaceableInfo placeableInfo = (PlaceableInfo) arrayList2.get(i6);
                    // In lookahead, the raw position is stored as the animation's current value
                    // and no animated offset is applied.
                    boolean lookingAhead = layoutContext.measureState.isLookingAhead();
                    boolean z = placeableInfo.reversed;
                    // Integer.MIN_VALUE marks a position that was never set, and this is reported
                    // through Preconditions.checkState.
                    if (placeableInfo.position == Integer.MIN_VALUE) {
                        Preconditions.checkState("position() should be called first");
                    }
                    List list2 = placeableInfo.placeables;
                    int size2 = list2.size();
                    for (int i7 = 0; i7 < size2; i7++) {
                        AlignableLayout alignableLayout = (AlignableLayout) list2.get(i7);
                        // The visible window runs from limit down to offset minus the placeable's
                        // clamped extent: clampedY when reversed, clampedX otherwise.
                        int minOffset = placeableInfo.offset - (z ? alignableLayout.clampedY : alignableLayout.clampedX);
                        int maxOffset = placeableInfo.limit;
                        long j8 = placeableInfo.pos;
                        AnimatedPosition animatedPosition = placeableInfo.animations.getAnimation(i7, placeableInfo.baseIndex);
                        Placement placement;
                        if (animatedPosition != null) {
                            if (lookingAhead) {
                                animatedPosition.current = j8;
                            } else {
                                // The animated position is the last current value plus the spec's
                                // packed offset. When current is unspecified, the raw position is
                                // used in its place.
                                long plus = OffsetMath.plus(!OffsetMath.isUnspecified(animatedPosition.current, 9223372034707292159L) ? animatedPosition.current : j8,
                                        ((OffsetMath) animatedPosition.spec.getValue()).packed);
                                // If the raw and the animated positions both lie on the same side
                                // outside [minOffset, maxOffset], the animation is reset, so an
                                // item wholly outside the window stops animating.
                                if (placeableInfo.getPosition(j8) <= minOffset && placeableInfo.getPosition(plus) <= minOffset
                                        || placeableInfo.getPosition(j8) >= maxOffset && placeableInfo.getPosition(plus) >= maxOffset) {
                                    animatedPosition.reset();
                                }
                                j8 = plus;
                            }
                            placement = animatedPosition.animation;
                        } else {
                            placement = null;
                        }
                        // $accent is added to every final position, animated or not. Outside
                        // lookahead the sum becomes the animation's target.
                        long plus2 = OffsetMath.plus(j8, this.$accent);
                        if (!lookingAhead && animatedPosition != null) {
                            animatedPosition.target = plus2;
                        }
                        // A placement object from the animation selects the animated placement
                        // path; otherwise the placeable is placed directly at plus2.
                        if (placement != null) {
                            DrawScope2.placeWithAnimation(drawScope2, alignableLayout, plus2, placement);
                        } else {
                            DrawScope2.placeWithoutAnimation(drawScope2, alignableLayout, plus2);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
