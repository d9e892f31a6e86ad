/*
 * Chooses an lg3 for a segment between os2 states from the host's G and H settings, with switchId
 * deciding which fields are read. A PreEnter-to-Visible segment reads from host.G and a
 * Visible-to-PostExit segment reads from host.H. Any other pair, or a missing slot or value, falls
 * back to a default.
 */
package unnamed;

public final class EnterExitAnimationSelector extends oy4 implements ov3 {
    public final byte switchId;

    public final ct2 host;

    public EnterExitAnimationSelector(ct2 host, byte id) {
        super(1);
        this.switchId = id;
        this.host = host;
    }

    @Override
    public final Object invoke(Object segment) {
        byte id = this.switchId;
        os2 postExit = os2.PostExit;
        os2 visible = os2.Visible;
        os2 preEnter = os2.PreEnter;
        ct2 host = this.host;
        switch (id) {
            // Case 0 reads the c slot and its c field, with ys2.e as the fallback.
            case 0: {
                MatchablePair matchablePair = (MatchablePair) segment;
                lg3 spec = null;
                if (matchablePair.matchesPair(preEnter, visible)) {
                    ww0 slot = host.G.a.c;
                    if (slot != null) {
                        spec = slot.c;
                    }
                } else if (matchablePair.matchesPair(visible, postExit)) {
                    ww0 slot2 = host.H.a.c;
                    if (slot2 != null) {
                        spec = slot2.c;
                    }
                } else {
                    spec = ys2.e;
                }
                // This null check also covers a slot that exists but whose c field is null.
                return spec == null ? ys2.e : spec;
            }
            // Other ids read the b slot and its b field, falling back to ys2.d; a non-null value
            // is returned at once, otherwise the fallback is assigned.
            default: {
                MatchablePair matchablePair2 = (MatchablePair) segment;
                lg3 spec2;
                if (matchablePair2.matchesPair(preEnter, visible)) {
                    f49 slot3 = host.G.a.b;
                    if (slot3 != null) {
                        spec2 = slot3.b;
                        if (spec2 != null) {
                            return spec2;
                        }
                    }
                    spec2 = ys2.d;
                } else if (matchablePair2.matchesPair(visible, postExit)) {
                    f49 slot4 = host.H.a.b;
                    if (slot4 != null) {
                        spec2 = slot4.b;
                        if (spec2 != null) {
                            return spec2;
                        }
                    }
                    spec2 = ys2.d;
                } else {
                    spec2 = ys2.d;
                }
                return spec2;
            }
        }
    }
}
