/*
 * One-argument function object whose kind picks one of many small conversions. These cover
 * transition specs, identity passes, repacking between PackedFloats and Vector2, colour to a
 * four-float vector, and zeroing halves of a PackedSize. Kinds 0 to 18 have shared static
 * instances. The LayoutOwner constructor always gives kind 23, which reaches the default branch.
 * Kinds 19 to 22 have no static instance here.
 */
package unnamed;

public final class TransformLambda extends ArityLambda implements Callback1 {
    public static final TransformLambda toDefaultStyle = new TransformLambda(1, (byte) 0);
    public static final TransformLambda identity = new TransformLambda(1, (byte) 1);
    public static final TransformLambda toNull = new TransformLambda(1, (byte) 2);
    public static final TransformLambda booleanValue1 = new TransformLambda(1, (byte) 3);
    public static final TransformLambda booleanValue2 = new TransformLambda(1, (byte) 4);
    public static final TransformLambda booleanValue3 = new TransformLambda(1, (byte) 5);
    public static final TransformLambda booleanValue4 = new TransformLambda(1, (byte) 6);
    public static final TransformLambda toRect = new TransformLambda(1, (byte) 7);
    public static final TransformLambda identityFloatPair = new TransformLambda(1, (byte) 8);
    public static final TransformLambda toOffset = new TransformLambda(1, (byte) 9);
    public static final TransformLambda fromOffset = new TransformLambda(1, (byte) 10);
    public static final TransformLambda toEmptySize = new TransformLambda(1, (byte) 11);
    public static final TransformLambda zeroLongA = new TransformLambda(1, (byte) 12);
    public static final TransformLambda zeroLongB = new TransformLambda(1, (byte) 13);
    public static final TransformLambda zeroSpan = new TransformLambda(1, (byte) 14);
    public static final TransformLambda identityOffset = new TransformLambda(1, (byte) 15);
    public static final TransformLambda defaultSize = new TransformLambda(1, (byte) 16);
    public static final TransformLambda drawCircle = new TransformLambda(1, (byte) 17);
    public static final TransformLambda intPairA = new TransformLambda(1, (byte) 18);
    public final byte kind;

    /**
     * Always sets kind 23, so instances built here always run the default branch.
     */
    public TransformLambda(LayoutOwner owner) {
        super(1);
        kind = 23;
    }

    public TransformLambda(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        VoidResult UNIT = VoidResult.INSTANCE;
        switch (kind) {
            // The enter side fades in combined with a scale from 0.92, each over 220; the exit
            // side fades out over 90.
            case 0:
                {
                    TransitionScope scope = (TransitionScope) value;
                    return StringUtils.pairTransitions(
                            Transitions.fadeIn(ChatUi.duration(220, 4, null), 2)
                                    .plus(Transitions.scaleIn(ChatUi.duration(220, 4, null), 0.92F, 4)),
                            Transitions.fadeOut(ChatUi.duration(90, 6, null), 2));
                }
            // Kinds 1 and 8 return their argument unchanged.
            case 1:
                return value;
            // Returns null for any scope.
            case 2:
                {
                    TransitionScope scope = (TransitionScope) value;
                    return null;
                }
            // Kinds 3 to 6 unbox the Boolean, which throws on null, and then return the same
            // object.
            case 3:
                {
                    Boolean flag = (Boolean) value;
                    flag.booleanValue();
                    return flag;
                }
            case 4:
                {
                    Boolean flag = (Boolean) value;
                    flag.booleanValue();
                    return flag;
                }
            case 5:
                {
                    Boolean flag = (Boolean) value;
                    flag.booleanValue();
                    return flag;
                }
            case 6:
                {
                    Boolean flag = (Boolean) value;
                    flag.booleanValue();
                    return flag;
                }
            case 7:
                {
                    // Converts into ColorSpaces.vectorSpace first, then builds the Vector4 in
                    // alpha, red, green, blue order.
                    long converted = Color2.convert(((Color2) value).packedValue, ColorSpaces.vectorSpace);
                    float red = Color2.red(converted);
                    float green = Color2.green(converted);
                    float blue = Color2.blue(converted);
                    float alpha = Color2.alpha(converted);
                    return new Vector4(alpha, red, green, blue);
                }
            case 8:
                return value;
            case 9:
                {
                    // The high 32 bits become the first float and the low 32 bits the second. Kind
                    // 10 reverses this through PairPacking.pack.
                    long packed = ((PackedFloats) value).packedValue;
                    return new Vector2(Float.intBitsToFloat((int) (packed >> 32)),
                            Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                }
            case 10:
                {
                    Vector2 vector = (Vector2) value;
                    long packed = PairPacking.pack(vector.v1, vector.v2);
                    return new PackedFloats(packed);
                }
            case 11:
                {
                    TransitionSegment segment = (TransitionSegment) value;
                    // Ignores the segment and returns defaultSpec with zero values.
                    return ChatUi.defaultSpec(0.0F, 0.0F, null, 7);
                }
            case 12:
                {
                    // Kinds 12 and 13 return a zero PackedSize and kind 14 a zero PackedOffset,
                    // whatever the input.
                    long packed = ((PackedSize) value).packed;
                    return new PackedSize(0L);
                }
            case 13:
                {
                    long packed = ((PackedSize) value).packed;
                    return new PackedSize(0L);
                }
            case 14:
                {
                    long packed = ((PackedSize) value).packed;
                    return new PackedOffset(0L);
                }
            case 15:
                {
                    // Returns the same object, not a copy.
                    PackedSize size = (PackedSize) value;
                    long packed = size.packedValue;
                    return size;
                }
            case 16:
                {
                    TransitionSegment segment = (TransitionSegment) value;
                    // Ignores the segment and returns the shared Transitions.EMPTY.
                    return Transitions.EMPTY;
                }
            case 17:
                {
                    PaintScope scope = (PaintScope) value;
                    // Draws nothing and returns the unit result.
                    return UNIT;
                }
            case 18:
                // Fills using Color2.FILL_COLOR, with zero for the two long and the float
                // arguments and 126 as the last argument.
                PaintScope.drawRectColorWithDefaults((PaintScope) value, Color2.FILL_COLOR, 0L, 0L, 0.0F, 126);
                return UNIT;
            // Kinds 19 and 21 turn 0x0000000A_00000014 into 0x00000000_00000014.
            case 19:
                {
                    // keeps the low 32 bits, clears the high ones
                    long packed = (int) (((PackedSize) value).packed & 0xffffffffL) & 0xffffffffL | (long) 0 << 32;
                    return new PackedSize(packed);
                }
            // Kinds 20 and 22 turn 0x0000000A_00000014 into 0x0000000A_00000000.
            case 20:
                {
                    // keeps the high 32 bits, clears the low ones
                    long packed = (long) (int) (((PackedSize) value).packed >> 32) << 32 | 0 & 0xffffffffL;
                    return new PackedSize(packed);
                }
            case 21:
                {
                    long packed = (int) (((PackedSize) value).packed & 0xffffffffL) & 0xffffffffL | (long) 0 << 32;
                    return new PackedSize(packed);
                }
            case 22:
                {
                    long packed = (long) (int) (((PackedSize) value).packed >> 32) << 32 | 0 & 0xffffffffL;
                    return new PackedSize(packed);
                }
            default:
                {
                    // Moves the high 32 bits into a PackedOffset and leaves the low half zero, so
                    // 0x0000000A_00000014 gives 0x0000000A_00000000.
                    long packed = (long) Integer.valueOf((int) (((PackedSize) value).packed >> 32)).intValue() << 32;
                    return new PackedOffset(packed);
                }
        }
    }
}
