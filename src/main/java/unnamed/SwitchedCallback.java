/*
 * Packs many small callbacks into one class: kind picks the behaviour, and first and second hold
 * whatever that behaviour needs, cast at the point of use. As a one-argument function, invoke
 * mostly turns an index into a list element passed to a mapper. It also handles cleanup on
 * completion, key events and state updates. onResponse and onFailure implement okhttp's Callback
 * pair and resume the continuation in second with the response or the failure.
 */
package unnamed;

import android.view.Choreographer;
import android.view.KeyEvent;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.AndroidUiFrameClock;

import com.jaldafen.data.model.Draft;
import com.jaldafen.data.model.FeedThread;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Shared callback whose behaviour is selected by {@code kind}.
 */
public final class SwitchedCallback implements Function1, Callback {
    /**
     * Fixed at construction; any value without its own case falls to the default branch.
     */
    public final byte kind;
    /**
     * The types of first and second differ per kind, so a wrong pairing fails with
     * ClassCastException at the cast.
     */
    public final Object first;
    public final Object second;

    public SwitchedCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        int i = 0;
        switch (kind) {
            // Ignores the Throwable. compose-ui's AndroidPlatformTextInputSession ends its input
            // method this way when the session's coroutine is cancelled: under its InputMethodSession's
            // lock it marks the session disposed, closes every InputConnection still reachable and
            // empties the list, then stops its TextInputService. That session class and the
            // service field are private to the library and no public API reaches them from
            // outside, so this case does nothing here.
            case 0: {
                Throwable it = (Throwable) obj;
                return Unit.INSTANCE;
            }
            // Removes the frame callback from the dispatcher's pending ones, whatever the Throwable is.
            case 1: {
                Throwable it = (Throwable) obj;
                AndroidUiDispatcher frameDispatcher = (AndroidUiDispatcher) this.first;
                Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) this.second;
                // The dispatcher's removeFrameCallback is internal to compose-ui (its JVM name
                // carries the module's suffix); it takes the lock and removes the callback.
                frameDispatcher.removeFrameCallback$ui_release(frameCallback);
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable it = (Throwable) obj;
                ((AndroidUiFrameClock) this.first).getChoreographer().removeFrameCallback((Choreographer.FrameCallback) this.second);
                return Unit.INSTANCE;
            }
            // Each index case converts the Number to an int, takes that element of the list in
            // second and passes it to the mapper in first; an index outside the list throws
            // IndexOutOfBoundsException.
            case 3: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 4: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            // Clears the state flag when the tooltip is not visible and always returns false, so
            // the key event is reported as not handled.
            case 5: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                MutableState state = (MutableState) this.second;
                if (!((TooltipState) this.first).isVisible()) {
                    state.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            }
            case 6: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((ArrayList) this.second).get(index));
            }
            case 7: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 8: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 9: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            // Cancels the call in first and swallows any Throwable it throws.
            case 10: {
                Throwable it = (Throwable) obj;
                try {
                    ((Call) this.first).cancel();
                } catch (Throwable ignored) {}
                return Unit.INSTANCE;
            }
            case 11: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 12: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                // Back key released while a selection is shown clears the selection (compose's
                // KeyEventType.KeyUp is the native ACTION_UP).
                if (((LegacyTextFieldState) this.first).getHandleState() == HandleState.Selection && event.getKeyCode() == 4 && event.getAction() == KeyEvent.ACTION_UP) {
                    TextFieldKeys.deselect((TextFieldSelectionManager) this.second);
                    i = 1;
                }
                // Returns true only when all three checks passed and the selection was cleared;
                // key code 4 is KEYCODE_BACK.
                return i != 0;
            }
            case 13: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 14: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            // Stores the Draft's id whenever the value is not Settled, and always returns false.
            case 15: {
                SwipeToDismissBoxValue value = (SwipeToDismissBoxValue) obj;
                value.getClass();
                if (value != SwipeToDismissBoxValue.Settled) {
                    ((MutableState) this.second).setValue(((Draft) this.first).getId());
                }
                return Boolean.FALSE;
            }
            case 16: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 17: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 18: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 19: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 20: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 21: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 22: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            // Runs the callback in first only for a non-null string, but stores s in the state
            // even when it is null.
            case 23: {
                String s = (String) obj;
                if (s != null) {
                    ((Function0) this.first).invoke();
                }
                ((MutableState) this.second).setValue(s);
                return Unit.INSTANCE;
            }
            // Records the expanded flag under the thread's root id; a null Boolean throws at
            // getClass.
            case 24: {
                Boolean expanded = (Boolean) obj;
                expanded.getClass();
                ((SnapshotStateMap) this.first).put(((FeedThread) this.second).getRootId(), expanded);
                return Unit.INSTANCE;
            }
            case 25: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 26: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 27: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 28: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            // Any kind above 28 or below 0 is mapped through ElementMapper.
            default: {
                int index = ((Number) obj).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
        }
    }

    /**
     * A successful response resumes the continuation in second with the response object.
     */
    @Override
    public final void onResponse(Call httpCallLike, Response httpResponseLike) {
        ((CancellableContinuation) this.second).resumeWith(httpResponseLike);
    }

    /**
     * A failure resumes with the IOException as a failed Result, unless the call is canceled, in
     * which case nothing is resumed.
     */
    @Override
    public final void onFailure(Call httpCallLike, IOException iOException) {
        if (httpCallLike.isCanceled()) {
            return;
        }
        ((CancellableContinuation) this.second).resumeWith(ResultKt.createFailure(iOException));
    }
}
