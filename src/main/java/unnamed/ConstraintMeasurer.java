/*
 * Wraps another jr5, forwarding A, S, c, m and r to it unchanged, while t returns an ak3 sized
 * from one of those calls rather than measuring normally. In t, dimension (Width or not) and mode
 * (Max or not) choose which of r, m, c or S is asked and which vf1 reading of the constraints it
 * receives. The unchosen side of the ak3 comes from the constraints, or is 32767 when the matching
 * vf1 check fails. All three kind branches follow the same logic.
 */
package unnamed;

public final class ConstraintMeasurer implements jr5 {
    public final jr5 measurable;
    public final Enum mode;
    public final Enum dimension;
    /**
     * Holds 0, 1 or anything else; it picks the enum pair t casts to (ir4/er4, tr5/sr5 or rt6/qt6)
     * and is passed on as ak3's last argument.
     */
    public final byte kind;

    public ConstraintMeasurer(jr5 measurable, Enum mode, Enum dimension, byte kind) {
        this.kind = kind;
        this.measurable = measurable;
        this.mode = mode;
        this.dimension = dimension;
    }

    @Override
    public final Object A() {
        // Every kind forwards in the same way; the switch changes no result here or in S, c, m and
        // r.
        switch (this.kind) {
            case 0:
                return this.measurable.A();
            case 1:
                return this.measurable.A();
            default:
                return this.measurable.A();
        }
    }

    @Override
    public final int S(int size) {
        switch (this.kind) {
            case 0:
                return this.measurable.S(size);
            case 1:
                return this.measurable.S(size);
            default:
                return this.measurable.S(size);
        }
    }

    @Override
    public final int c(int size) {
        switch (this.kind) {
            case 0:
                return this.measurable.c(size);
            case 1:
                return this.measurable.c(size);
            default:
                return this.measurable.c(size);
        }
    }

    @Override
    public final int m(int size) {
        switch (this.kind) {
            case 0:
                return this.measurable.m(size);
            case 1:
                return this.measurable.m(size);
            default:
                return this.measurable.m(size);
        }
    }

    @Override
    public final int r(int size) {
        switch (this.kind) {
            case 0:
                return this.measurable.r(size);
            case 1:
                return this.measurable.r(size);
            default:
                return this.measurable.r(size);
        }
    }

    @Override
    public final ek7 t(long constraints) {
        ak3 placeable;
        int size;
        // mode and dimension must belong to the family that kind selects, or the casts below throw
        // ClassCastException; for example, kind 1 with an ir4 dimension fails.
        byte kind = this.kind;
        Enum mode = this.mode;
        Enum dimension = this.dimension;
        jr5 measurable = this.measurable;
        // size used for a dimension that has no bounded maximum
        int infinity = 32767;
        switch (kind) {
            case 0: {
                ir4 widthOrHeight = (ir4) dimension;
                er4 minOrMax = (er4) mode;
                // In the Width case, Max calls r and any other mode calls m, both fed
                // vf1.g(constraints); the result becomes the first ak3 argument.
                if (widthOrHeight == ir4.Width) {
                    if (minOrMax == er4.Max) {
                        size = measurable.r(vf1.g(constraints));
                    } else {
                        size = measurable.m(vf1.g(constraints));
                    }
                    // For example, Width with a non-Max mode where m returns 120 and vf1.c is
                    // false yields ak3(120, 32767, 0); when vf1.c holds, vf1.g replaces 32767.
                    placeable = new ak3(size, vf1.c(constraints) ? vf1.g(constraints) : infinity, (byte) 0);
                } else {
                    // For any other dimension, Max calls c and otherwise S is called, both fed
                    // vf1.h; the size becomes the second ak3 argument, and the first is vf1.h when
                    // vf1.d holds, else 32767.
                    if (minOrMax == er4.Max) {
                        size = measurable.c(vf1.h(constraints));
                    } else {
                        size = measurable.S(vf1.h(constraints));
                    }
                    placeable = new ak3(vf1.d(constraints) ? vf1.h(constraints) : infinity, size, (byte) 0);
                }
                return placeable;
            }
            // Same rules as kind 0, using the tr5/sr5 enums and tag 1.
            case 1: {
                tr5 widthOrHeight = (tr5) dimension;
                sr5 minOrMax = (sr5) mode;
                if (widthOrHeight == tr5.Width) {
                    if (minOrMax == sr5.Max) {
                        size = measurable.r(vf1.g(constraints));
                    } else {
                        size = measurable.m(vf1.g(constraints));
                    }
                    placeable = new ak3(size, vf1.c(constraints) ? vf1.g(constraints) : infinity, (byte) 1);
                } else {
                    if (minOrMax == sr5.Max) {
                        size = measurable.c(vf1.h(constraints));
                    } else {
                        size = measurable.S(vf1.h(constraints));
                    }
                    placeable = new ak3(vf1.d(constraints) ? vf1.h(constraints) : infinity, size, (byte) 1);
                }
                return placeable;
            }
            // Same rules again, for rt6/qt6 and tag 2, written with early returns.
            default: {
                rt6 widthOrHeight = (rt6) dimension;
                qt6 minOrMax = (qt6) mode;
                if (widthOrHeight == rt6.Width) {
                    if (minOrMax == qt6.Max) {
                        size = measurable.r(vf1.g(constraints));
                    } else {
                        size = measurable.m(vf1.g(constraints));
                    }
                    return new ak3(size, vf1.c(constraints) ? vf1.g(constraints) : infinity, (byte) 2);
                }
                size = minOrMax == qt6.Max ? measurable.c(vf1.h(constraints)) : measurable.S(vf1.h(constraints));
                return new ak3(vf1.d(constraints) ? vf1.h(constraints) : infinity, size, (byte) 2);
            }
        }
    }
}
