/*
 * Supplies either the current or the pending state, taking it from the view-model scope when the
 * stored flag is true and from the channel holder otherwise. The byte fixes whether current or
 * pending state is read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;

public final class ScopeStateSupplier implements Function0 {
    public final byte $classId;
    public final boolean $isMainThread;
    public final LazyListState $receiver;
    public final ViewModelScope scope;

    public ScopeStateSupplier(boolean z, ViewModelScope viewModelScope, LazyListState channelHolder, byte b) {
        this.$classId = b;
        this.$isMainThread = z;
        this.scope = viewModelScope;
        this.$receiver = channelHolder;
    }

    @Override
    public final Object invoke() {
        byte b = this.$classId;
        LazyListState channelHolder = this.$receiver;
        ViewModelScope viewModelScope = this.scope;
        boolean z = this.$isMainThread;
        switch (b) {
            case 0:
                // Case 0 reads current state from whichever side the flag selects.
                return z ? viewModelScope.currentState() : channelHolder.currentState();
            default:
                // Other bytes read pending state. On the scope side this goes through
                // host.stateSource, which must actually be a StateSource or the cast throws.
                return z ? ((StateSource) viewModelScope.host.stateSource).pendingState() : channelHolder.pendingState();
        }
    }
}
