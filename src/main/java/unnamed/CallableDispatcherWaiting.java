/*
 * CallableDispatcher's kinds that no file builds, kept out of the build with their lines unchanged until the
 * names they wait for are written. Files build kinds 0, 4, 9, 25, 26 and 27; the switch falls to its default for
 * the kinds kept here, as for any unknown kind. Each caseN method takes the instance as self and the call
 * argument. This file is in no build list.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldKeyInput;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.KeyEvent;
import com.jaldafen.data.model.SearchFilter;
import com.jaldafen.data.model.VaultAccountChip;
import com.jaldafen.data.model.VaultAccountChips;
import com.jaldafen.data.model.VaultMode;
import com.jaldafen.fips.FipsBridge;
import com.jaldafen.relay.HavenBridge;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class CallableDispatcherWaiting {

    // CallableDispatcher kind 7: waits for SearchViewModel.clipboard and SearchViewModel.context, which no file holds. No file builds this kind.
    static Object case7(CallableDispatcher self, Object obj) {
        switch (kind) {
            case 7: {
                String s = (String) obj;
                SearchViewModel receiver = (SearchViewModel) this.receiver;
                receiver.clipboard.copy(receiver.context, s);
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // CallableDispatcher kind 8: waits for SearchViewModel.accountStore, which no file holds. No file builds this kind.
    static Object case8(CallableDispatcher self, Object obj) {
        switch (kind) {
            case 8: {
                String s = (String) obj;
                SearchViewModel receiver = (SearchViewModel) this.receiver;
                // Returns a Boolean that is true only when s equals the current account. A null
                // current account gives false, but a null s throws.
                return s.equals(receiver.accountStore.currentAccount());
            }
        }
        return null;
    }

    // CallableDispatcher kind 16: waits for GestureNode, GestureHandler, GestureLocals, NodeLocals, OffsetCallback and HandlerTask, which no file holds. No file builds this kind.
    static Object case16(CallableDispatcher self, Object obj) {
        switch (kind) {
            case 16: {
                // Unpacks the offset's packed long. A HandlerTask is launched in the node's
                // coroutine scope only when the node's locals hold a GestureHandler; the task
                // receives the offset and an OffsetCallback for it. With no handler, the event is
                // dropped and Unit is returned.
                long packed = ((androidx.compose.ui.geometry.Offset) obj).getPackedValue();
                GestureNode receiver = (GestureNode) this.receiver;
                GestureHandler handler = (GestureHandler) NodeLocals.currentValueOf(receiver, GestureLocals.HANDLER);
                if (handler != null) {
                    OffsetCallback callback = new OffsetCallback(receiver, packed);
                    BuildersKt.launch(receiver.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandlerTask(receiver, packed, handler, callback, null));
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // CallableDispatcher kind 19: waits for NoteThreadViewModel, which no file holds. No file builds this kind.
    static Object case19(CallableDispatcher self, Object obj) {
        switch (kind) {
            case 19: {
                String s = (String) obj;
                ((NoteThreadViewModel) this.receiver).select(s);
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // CallableDispatcher kind 20: waits for NoteThreadViewModel, which no file holds. No file builds this kind.
    static Object case20(CallableDispatcher self, Object obj) {
        switch (kind) {
            case 20: {
                String s = (String) obj;
                NoteThreadViewModel receiver = (NoteThreadViewModel) this.receiver;
                receiver.clipboard.copy(receiver.context, s);
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
