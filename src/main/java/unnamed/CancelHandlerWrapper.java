/*
 * Cancellation handler whose behaviour is fixed by a kind byte: kind 0 hands the cancellation
 * cause to a wrapped ov3 callback, and any other kind disposes a wrapped ChildJobBase and ignores
 * the cause. toString follows the same split.
 */
package unnamed;

// Cancel handler that either invokes a user callback or disposes a handle
public final class CancelHandlerWrapper implements vu0 {
    public final byte kind;
    public final Object target;

    public CancelHandlerWrapper(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.vu0
    public final void b(Throwable th) {
        byte b = this.kind;
        Object obj = this.target;
        // Every kind except 0 takes the default branch, so for those kinds the target must be a
        // ChildJobBase or the cast fails.
        switch (b) {
            case 0:
                ((ov3) obj).invoke(th);
                return;
            default:
                ((ChildJobBase) obj).dispose();
                return;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                return "CancelHandler.UserSupplied[" + ((ov3) obj).getClass().getSimpleName() + "@" + EmojiInputFilterWrapper.hexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + ((ChildJobBase) obj) + "]";
        }
    }
}
