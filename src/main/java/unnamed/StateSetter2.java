/*
 * Callback with a fixed action over one mutable holder, where kind picks what invoke does so that
 * many small closures can share one class. Most kinds store Boolean.TRUE or Boolean.FALSE, one
 * stores null, one reads the holder, and any unlisted kind flips the stored boolean. Every writing
 * kind returns UnitResult.INSTANCE.
 */
package unnamed;

public final class StateSetter2 implements NullaryCallback {
    /**
     * Selects the branch in invoke. Values 0 to 27 have fixed actions, and any other value toggles
     * the holder.
     */
    public final byte kind;
    public final MutableHolder state;

    public StateSetter2(MutableHolder state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        MutableHolder state = this.state;
        PointerInputHandle result = null;
        Object done = UnitResult.INSTANCE;
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return done;
            case 1:
                state.setValue(Boolean.FALSE);
                return done;
            case 2:
                state.setValue(Boolean.FALSE);
                return done;
            case 3:
                state.setValue(Boolean.FALSE);
                return done;
            case 4:
                state.setValue(Boolean.TRUE);
                return done;
            case 5:
                state.setValue(Boolean.TRUE);
                return done;
            case 6:
                state.setValue(Boolean.TRUE);
                return done;
            case 7:
                state.setValue(Boolean.TRUE);
                return done;
            case 8:
                state.setValue(Boolean.TRUE);
                return done;
            case 9:
                state.setValue(Boolean.FALSE);
                return done;
            case 10:
                state.setValue(Boolean.FALSE);
                return done;
            case 11:
                state.setValue(Boolean.FALSE);
                return done;
            case 12:
                state.setValue(Boolean.FALSE);
                return done;
            case 13:
                state.setValue(Boolean.FALSE);
                return done;
            case 14:
                state.setValue(Boolean.FALSE);
                return done;
            case 15:
                state.setValue(Boolean.FALSE);
                return done;
            case 16:
                state.setValue(Boolean.TRUE);
                return done;
            case 17:
                state.setValue(Boolean.FALSE);
                return done;
            case 18:
                state.setValue(Boolean.TRUE);
                return done;
            case 19:
                state.setValue(Boolean.FALSE);
                return done;
            case 20:
                state.setValue(Boolean.FALSE);
                return done;
            // Kind 21 reads rather than writes. It returns the held PointerInputHandle, or, when
            // the holder is empty, reports 'Required value was null.' and calls CrashHelper.abort.
            // result stays null only if abort returns.
            case 21: {
                PointerInputHandle current = (PointerInputHandle) state.getValue();
                if (current != null) {
                    result = current;
                } else {
                    ErrorReporter.report("Required value was null.");
                    CrashHelper.abort();
                }
                return result;
            }
            case 22:
                state.setValue(Boolean.TRUE);
                return done;
            case 23:
                state.setValue(Boolean.FALSE);
                return done;
            case 24:
                state.setValue(Boolean.TRUE);
                return done;
            case 25:
                state.setValue(Boolean.FALSE);
                return done;
            case 26:
                // Kind 26 clears the holder to null instead of storing a boolean.
                state.setValue(null);
                return done;
            case 27:
                state.setValue(Boolean.TRUE);
                return done;
            default:
                // The holder must contain a non-null Boolean, because the cast and unboxing throw
                // otherwise. For example, TRUE becomes FALSE and FALSE becomes TRUE.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return done;
        }
    }
}
