/*
 * A zero-argument action that writes one fixed value into one StateHolder field, chosen by kind.
 * Most kinds clear a field to null; kinds 1, 5, 6 and 13 write false, and kind 0 writes true. Some
 * kinds share a target: 9 and 10 both clear e, 11 and 12 both clear c, and 6 and 13 both reset b.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0
{

    /**
     * Set once in the constructor; values outside 0 to 14 reach the default branch, which clears
     * g.
     */
    public final byte kind;

    public final StateHolder state;

    public StateResetAction(final StateHolder state, final byte kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    /**
     * A lone state (ScreenLambda 18's menu state) as the holder's g, the field the default branch
     * clears.
     */
    public StateResetAction(final MutableState state, final byte kind) {
        this(StateHolder.over(state), kind);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                this.state.g.setValue((Object)null);
                return Unit.INSTANCE;
            }
            case 14: {
                this.state.f.setValue((Object)null);
                return Unit.INSTANCE;
            }
            case 13: {
                this.state.b.setValue((Object)false);
                return Unit.INSTANCE;
            }
            case 12: {
                this.state.c.setValue((Object)null);
                return Unit.INSTANCE;
            }
            case 11: {
                this.state.c.setValue((Object)null);
                return Unit.INSTANCE;
            }
            case 10: {
                this.state.e.setValue((Object)null);
                return Unit.INSTANCE;
            }
            case 9: {
                this.state.e.setValue((Object)null);
                return Unit.INSTANCE;
            }
            case 8: {
                this.state.d.setValue((Object)null);
                return Unit.INSTANCE;
            }
            case 7: {
                this.state.a.setValue((Object)null);
                return Unit.INSTANCE;
            }
            case 6: {
                this.state.b.setValue((Object)false);
                return Unit.INSTANCE;
            }
            case 5: {
                this.state.k.setValue((Object)false);
                return Unit.INSTANCE;
            }
            case 4: {
                this.state.j.setValue((Object)null);
                return Unit.INSTANCE;
            }
            case 3: {
                this.state.i.setValue((Object)null);
                return Unit.INSTANCE;
            }
            case 2: {
                this.state.h.setValue((Object)null);
                return Unit.INSTANCE;
            }
            case 1: {
                this.state.l.setValue((Object)false);
                return Unit.INSTANCE;
            }
            case 0: {
                // The only branch that writes true; kind 5 writes false to the same k, so kinds 0
                // and 5 set and reset it.
                this.state.k.setValue((Object)true);
                return Unit.INSTANCE;
            }
        }
    }
}
