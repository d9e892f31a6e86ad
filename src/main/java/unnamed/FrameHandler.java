/*
 * Frame handler whose kind decides both its delegate and its behaviour: kind 1 gets a kr9 delegate
 * and kind 0 gets an xe2. For kind 0, b and f always return true and h wraps state.b with c21.a.
 * Other kinds defer b and f to the superclass, and their h returns null. The a hook ignores its
 * input.
 */
package unnamed;

public final class FrameHandler extends x {
    public final byte kind;
    public final md0 delegate;

    public FrameHandler(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.delegate = new kr9();
                break;
            default:
                this.delegate = new xe2();
                break;
        }
    }

    private final void discardSequence(CharSequence sequence) {
    }

    @Override
    public void a(CharSequence sequence) {
    }

    @Override
    public boolean b(md0 block) {
        switch (kind) {
            case 0:
                return true;
            default:
                return super.b(block);
        }
    }

    @Override
    public final md0 e() {
        switch (kind) {
            case 0:
                return (xe2) delegate;
            default:
                return (kr9) delegate;
        }
    }

    @Override
    public boolean f() {
        switch (kind) {
            case 0:
                return true;
            default:
                return super.f();
        }
    }

    @Override
    public final c21 h(ze2 state) {
        switch (kind) {
            case 0:
                return c21.a(state.b);
            default:
                return null;
        }
    }
}
