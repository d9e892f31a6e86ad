package unnamed;

public final class ActionHandler2 implements rm7 {
    public final byte variant;
    public final an6 flag;
    public final an6 height;
    public final Object width;

    public ActionHandler2(an6 mutableState, an6 mutableState2, Object obj, byte b) {
        this.variant = b;
        this.flag = mutableState;
        this.height = mutableState2;
        this.width = obj;
    }

    @Override
    public final void I() {
        switch (this.variant) {
            case 0:
                this.flag.setValue(Boolean.TRUE);
                return;
            default:
                this.flag.setValue(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final void b(ama size) {
        an6 target = this.height;
        size.getClass();
        switch (this.variant) {
            case 0: {
                int sizeWidth = size.a;
                if (sizeWidth > 0) {
                    int sizeHeight = size.b;
                    if (sizeHeight > 0) {
                        // Example: a 100, b 50 and c 20 give 100 * 20 / 50 = 40; the integer math
                        // truncates, and a non-positive a or b leaves the stored value as it was.
                        target.setValue(sizeWidth * size.c / sizeHeight);
                    }
                }
                return;
            }
            default: {
                int sizeWidth = size.a;
                if (sizeWidth > 0) {
                    int sizeHeight = size.b;
                    if (sizeHeight > 0) {
                        target.setValue(sizeWidth * size.c / sizeHeight);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void x(am7 event) {
        event.getClass();
        switch (this.variant) {
            case 0:
                ((mv3) this.width).invoke();
                return;
            default:
                ((an6) this.width).setValue(Boolean.TRUE);
                return;
        }
    }
}
