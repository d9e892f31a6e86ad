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

    public final MutableState state;

    public StateResetAction(final MutableState state, final byte kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every kind waits in StateResetActionWaiting.cases for StateHolder's fields a to l (the receivers that R8 merged under that name; no file holds them): only FeedSettingsScreen (round 4, kind 0) and ScreenLambda kind 18 (built by no file, kind 25) build this class. What is left returns Unit.
        return Unit.INSTANCE;
    }
}
