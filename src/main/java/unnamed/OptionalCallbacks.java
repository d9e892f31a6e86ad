/*
 * Four optional callbacks, where a flags mask can null any of them regardless of what is passed.
 * DEFAULT uses 63, so all four are null.
 */
package unnamed;

public final class OptionalCallbacks {
    public static final OptionalCallbacks DEFAULT = new OptionalCallbacks(null, null, null, null, 63);
    public final ov3 onOpen;
    public final ov3 onClose;
    public final ov3 onError;
    public final ov3 onFinish;

    /**
     * Bits 1, 2, 4 and 0x10 null onOpen, onClose, onError and onFinish. For example, flags 5 keeps
     * only onClose and onFinish.
     */
    public OptionalCallbacks(ov3 onOpen, ov3 onClose, ov3 onError, ov3 onFinish, int flags) {
        ov3 open = (flags & 1) != 0 ? null : onOpen;
        ov3 close = (flags & 2) != 0 ? null : onClose;
        ov3 error = (flags & 4) != 0 ? null : onError;
        ov3 finish = (flags & 0x10) != 0 ? null : onFinish;
        this.onOpen = open;
        this.onClose = close;
        this.onError = error;
        this.onFinish = finish;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof OptionalCallbacks) {
            OptionalCallbacks other = (OptionalCallbacks) o;
            ov3 open = other.onOpen;
            // Each callback is compared by reference (==), so two sets holding separate but
            // equivalent lambdas are unequal.
            if (this.onOpen == open && onClose == other.onClose && onError == other.onError && onFinish == other.onFinish) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ov3 open = this.onOpen;
        int h = (open != null ? open.hashCode() : 0) * 31;
        ov3 close = this.onClose;
        int h1 = (h + (close != null ? close.hashCode() : 0)) * 31;
        ov3 error = this.onError;
        // The multiplier before onFinish is 961 (31 * 31) and the sum is multiplied by 31 once
        // more. Equal objects hold identical references, so they still hash alike; an all-null set
        // hashes to 0.
        int h2 = (h1 + (error != null ? error.hashCode() : 0)) * 961;
        ov3 finish = this.onFinish;
        return (h2 + (finish != null ? finish.hashCode() : 0)) * 31;
    }
}
