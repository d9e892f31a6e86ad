/*
 * Picks one member of a list into a state: invoking it stores the member it was built with. Kind 4
 * is the relay list's switch row (PostActionContent case 8): tapping a relay's switch makes that
 * relay the chosen one.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MemberSetter implements Function0 {
    public final Object member;
    public final MutableState state;
    public final byte kind;

    public MemberSetter(Object member, MutableState state, byte kind) {
        this.member = member;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.member);
        return Unit.INSTANCE;
    }
}
