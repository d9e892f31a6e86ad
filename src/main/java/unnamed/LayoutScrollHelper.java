/*
 * Adapts one of four scroll-state objects to the on8 interface, so callers can locate an item and
 * scroll to it without knowing which kind they hold. classId picks the kind: 0 casts layoutInfo to
 * h35, 1 to n55, 2 to k65, and any other value to mc7. Every method switches on it in the same
 * way. computeScrollOffset gives an exact offset from the visible item list when it can, and
 * otherwise estimates one from the average item size. That estimate uses the same first-index and
 * offset values that getItemSize and getItemPadding expose.
 */
package unnamed;

import java.util.List;

public final class LayoutScrollHelper implements on8 {
    /**
     * Must match the runtime type of layoutInfo; a mismatch fails with ClassCastException on the
     * first call that casts it.
     */
    public final byte classId;
    public final bo8 layoutInfo;
    public final on8 delegate;

    public LayoutScrollHelper(on8 delegate, bo8 layoutInfo, byte classId) {
        this.classId = classId;
        this.layoutInfo = layoutInfo;
        this.delegate = delegate;
    }

    /**
     * Every branch forwards to the delegate unchanged.
     */
    @Override
    public final float a(float f) {
        switch (this.classId) {
            case 0:
                return this.delegate.a(f);
            case 1:
                return this.delegate.a(f);
            case 2:
                return this.delegate.a(f);
            default:
                return this.delegate.a(f);
        }
    }

    // Offset of the item at the given index; estimated from the average item size when it is not visible
    public final int computeScrollOffset(int n) {
        int result = 0;
        switch (this.classId) {
            case 0: {
                h35 gridState = (h35) this.layoutInfo;
                w25 info = gridState.i();
                // With no visible items the offset is 0.
                if (!info.n.isEmpty()) {
                    int first = gridState.g();
                    // The exact path runs only when n lies between g() and the index from
                    // getFirstVisibleIndex. If n is in that range but missing from the list, the
                    // result stays 0.
                    if (n <= this.getFirstVisibleIndex() && first <= n) {
                        List items = info.n;
                        int size = items.size();
                        x25 found = null;
                        for (int k = 0; k < size; k++) {
                            x25 item = (x25) items.get(k);
                            if (item.a == n) {
                                found = item;
                                break;
                            }
                        }
                        if (found != null) {
                            // The item position packs two 32-bit values into one long. The low
                            // half is used for Vertical orientation and the high half otherwise.
                            if (info.r == Orientation.Vertical) {
                                result = (int) (found.w & 0xffffffffL);
                            } else {
                                result = (int) (found.w >> 32);
                            }
                        }
                        return result;
                    }
                    int lines = ((w25) gridState.e.getValue()).j;
                    int averageSize = b93.M(info);
                    int sign = n < gridState.g() ? -1 : 1;
                    result = ((lines - 1) * sign + (n - gridState.g())) / lines * averageSize - gridState.h();
                }
                return result;
            }
            case 1: {
                n55 listState = (n55) this.layoutInfo;
                i55 info = listState.j();
                if (!info.l.isEmpty()) {
                    int first = listState.h();
                    if (n <= this.getFirstVisibleIndex() && first <= n) {
                        List items = info.l;
                        int size = items.size();
                        j55 found = null;
                        for (int k = 0; k < size; k++) {
                            j55 item = (j55) items.get(k);
                            if (item.a == n) {
                                found = item;
                                break;
                            }
                        }
                        if (found != null) {
                            result = found.o;
                        }
                        return result;
                    }
                    int averageSize = q53.Z(info);
                    // The same estimate, taking one item per step. With h() 10, average 50 and i()
                    // 20, n = 12 gives 2 * 50 - 20 = 80.
                    result = (n - listState.h()) * averageSize - listState.i();
                }
                return result;
            }
            case 2: {
                k65 staggeredState = (k65) this.layoutInfo;
                e65 info = staggeredState.h();
                // Unlike the other kinds, this branch searches the visible list for any n without
                // checking a range first.
                if (!info.m.isEmpty()) {
                    List items = info.m;
                    int size = items.size();
                    g65 found = null;
                    for (int k = 0; k < size; k++) {
                        g65 item = (g65) items.get(k);
                        if (item.a == n) {
                            found = item;
                            break;
                        }
                    }
                    if (found == null) {
                        int averageSize = f65.a(info);
                        int lanes = ((e65) staggeredState.d.getValue()).i.b.length;
                        // When the item is not visible, distance is counted in rows of lanes
                        // items, and each index is divided before the subtraction. With 2 lanes
                        // and g() 4, n = 9 gives 4 - 2 = 2 rows times the average size, minus
                        // se7.f().
                        return (n / lanes - staggeredState.g() / lanes) * averageSize - ((se7) staggeredState.c.f).f();
                    }
                    long position = found.w;
                    return (int) (info.u == Orientation.Vertical ? position & 0xffffffffL : position >> 32);
                }
                return result;
            }
            default: {
                mc7 pagerState = (mc7) this.layoutInfo;
                // The target is p() per step of distance from k(), less l() times p(), converted
                // by ar5.H. The sum with qc3.A is passed through cd3.u together with h and g, and
                // subtracting qc3.A again makes the result relative.
                int delta = n - pagerState.k();
                int offset = ar5.H(pagerState.p() * delta - pagerState.l() * pagerState.p() + 0.0f);
                return (int) (cd3.u(qc3.A(pagerState) + offset, pagerState.h, pagerState.g) - qc3.A(pagerState));
            }
        }
    }

    /**
     * Returns the same first-index value that computeScrollOffset measures from (g(), h() or g()),
     * or field e for the mc7 kind.
     */
    public final int getItemSize() {
        switch (this.classId) {
            case 0: {
                return ((h35) this.layoutInfo).g();
            }
            case 1: {
                return ((n55) this.layoutInfo).h();
            }
            case 2: {
                return ((k65) this.layoutInfo).g();
            }
        }
        return ((mc7) this.layoutInfo).e;
    }

    /**
     * Returns the value subtracted in the estimates of computeScrollOffset, or field f for the mc7
     * kind.
     */
    public final int getItemPadding() {
        switch (this.classId) {
            case 0: {
                return ((h35) this.layoutInfo).h();
            }
            case 1: {
                return ((n55) this.layoutInfo).i();
            }
            case 2: {
                return ((se7) ((k65) this.layoutInfo).c.f).f();
            }
        }
        return ((mc7) this.layoutInfo).f;
    }

    public final int getLaneCount() {
        switch (this.classId) {
            case 0: {
                return ((h35) this.layoutInfo).i().q;
            }
            case 1: {
                return ((n55) this.layoutInfo).j().o;
            }
            case 2: {
                return ((k65) this.layoutInfo).h().l;
            }
        }
        return ((mc7) this.layoutInfo).n();
    }

    public final int getFirstVisibleIndex() {
        switch (this.classId) {
            case 0: {
                // y21.A0 yielding null maps to 0. The mc7 branch below uses y21.z0 instead, with
                // no null check.
                x25 item = (x25) y21.A0(((h35) this.layoutInfo).i().n);
                if (item == null) return 0;
                return item.a;
            }
            case 1: {
                j55 item = (j55) y21.A0(((n55) this.layoutInfo).j().l);
                if (item == null) return 0;
                return item.a;
            }
            case 2: {
                g65 item = (g65) y21.A0(((k65) this.layoutInfo).h().m);
                if (item == null) return 0;
                return item.a;
            }
        }
        return ((qr5) y21.z0(((mc7) this.layoutInfo).m().a)).a;
    }

    /**
     * Cases 0 and 1 pass 0 and true along with the index, while case 2 passes only the index.
     */
    public final void scrollToIndex(int n) {
        switch (this.classId) {
            case 0: {
                ((h35) this.layoutInfo).l(n, 0, true);
                break;
            }
            case 1: {
                ((n55) this.layoutInfo).n(n, 0, true);
                break;
            }
            case 2: {
                ((k65) this.layoutInfo).j(n);
                break;
            }
            default: {
                mc7 pagerState = (mc7) this.layoutInfo;
                float f = pagerState.p();
                // The fraction is 0 either way. The check keeps a zero p() from turning 0 / 0 into
                // NaN.
                float f2 = f == 0.0f ? 0.0f : 0.0f / f;
                pagerState.u(n, f2, true);
            }
        }
    }
}
