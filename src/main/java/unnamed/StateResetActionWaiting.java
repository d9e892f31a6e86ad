/*
 * Parts of StateResetAction kept out of the build with their lines unchanged: its kinds, which no live file builds
 * and which read fields (a to l) of receivers that no file holds. This file is in no build list.
 */
package unnamed;

import kotlin.Unit;

final class StateResetActionWaiting {

    // StateResetAction, every kind (0 to 14, and the default that kind 25 reaches), kept out unchanged: only FeedSettingsScreen (a round-4 file, kind 0) and ScreenLambda kind 18 (which no file builds; kind 25 over a MutableState) build this class. They wait for StateHolder, the receivers with fields a to l that R8 merged under that name.
    static Object cases(StateResetAction self) {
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
        return null;
    }
}
