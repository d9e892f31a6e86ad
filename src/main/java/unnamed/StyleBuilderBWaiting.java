/*
 * StyleBuilderB's kind 2 (a measure policy), kept here unchanged until the names it uses are written:
 * ModelMapper kind 17 (its rulers block, waiting in ModelMapperWaiting) and SizeLambda 2. Kinds 0, 1
 * and 15 are back in StyleBuilderB. This file is listed in no build list.
 */
package unnamed;

final class StyleBuilderBWaiting {
    static Object invoke(byte kind, Object receiver, Object arg, Object keyProviderFactory) {
        EmptyDeleteResult emptyDeleteResult = EmptyDeleteResult.INSTANCE;
        j8a unit = j8a.a;
        boolean defaultValue = false;
        switch (kind) {
            case 2:
                pr5 measureScope3 = (pr5) receiver;
                // Measures with the incoming constraints value unchanged, so the child's size is
                // reported exactly as measured.
                AlignableLayout placeable3 = ((jr5) arg).t(((vf1) keyProviderFactory).a);
                // Unlike kinds 0 and 1, this goes through A0 rather than P. It adds a ModelMapper
                // tagged 17 and a SizeLambda tagged 2 that wraps the measured child.
                return measureScope3.A0(placeable3.clampedX, placeable3.clampedY, EmptyDeleteResult.INSTANCE, new ModelMapper((byte) 17), new SizeLambda(placeable3, (byte) 2));
        }
        return unit;
    }
}
