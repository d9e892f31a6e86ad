/*
 * d hands back parentData itself when it is a th8, or a new th8 otherwise, after setting its c to
 * a fresh ll1 built from delegate, so any earlier c is replaced.
 */
package unnamed;

public final class ProviderAdapter extends rf6 implements xe7 {
    public ma0 delegate;

    @Override
    public final Object d(ma2 $this$measureBlock, Object parentData) {
        th8 data;
        if (parentData instanceof th8) {
            data = (th8) parentData;
        } else {
            data = null;
        }
        if (data != null) {
            data = (th8) parentData;
            data.c = new ll1(this.delegate);
        } else {
            data = new th8();
            data.c = new ll1(this.delegate);
        }
        return data;
    }


    public ProviderAdapter() {
    }
}
