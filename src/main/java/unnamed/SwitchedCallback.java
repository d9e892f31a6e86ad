/*
 * Packs many small callbacks into one class: kind picks the behaviour, and first and second hold
 * whatever that behaviour needs, cast at the point of use. As a one-argument function, invoke
 * mostly turns an index into a list element passed to a mapper. It also handles cleanup on
 * completion, key events and state updates. g and m implement the wt0 callback pair and resume the
 * continuation in second with the response or the failure.
 */
package unnamed;

import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import com.jaldafen.data.model.Draft;
import com.jaldafen.data.model.FeedThread;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared callback whose behaviour is selected by {@code kind}.
 */
public final class SwitchedCallback implements ov3, wt0 {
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
            // Ignores the Throwable. Under the lock on c it sets e to true, closes every
            // InputConnection still reachable from the queue and clears each reference. It then
            // empties the queue and finally clears the selection holder.
            case 0: {
                Throwable it = (Throwable) obj;
                co4 channelSession = (co4) this.first;
                synchronized (channelSession.c) {
                    channelSession.e = true;
                    dn6 queue = channelSession.d;
                    Object[] objArr = queue.n;
                    int size = queue.p;
                    // Only the first p entries of n are live, and entries whose reference is gone
                    // are skipped.
                    for (; i < size; i++) {
                        z27 grabbed = (z27) ((hra) objArr[i]).get();
                        if (grabbed != null) {
                            InputConnection connection = grabbed.b;
                            if (connection != null) {
                                connection.closeConnection();
                                grabbed.b = null;
                            }
                        }
                    }
                    // The queue is emptied while the lock is still held.
                    channelSession.d.h();
                }
                qp9 textSelectionHolder = ((sm) this.second).o;
                textSelectionHolder.b.set(null);
                textSelectionHolder.a.e();
                return j8a.a;
            }
            // Removes the frame callback from t under lock r, whatever the Throwable is.
            case 1: {
                Throwable it = (Throwable) obj;
                no frameDispatcher = (no) this.first;
                oo frameCallback = (oo) this.second;
                synchronized (frameDispatcher.r) {
                    frameDispatcher.t.remove(frameCallback);
                }
                return j8a.a;
            }
            case 2: {
                Throwable it = (Throwable) obj;
                ((Choreographer) ((po) this.first).o).removeFrameCallback((oo) this.second);
                return j8a.a;
            }
            // Each index case converts the Number to an int, takes that element of the list in
            // second and passes it to the mapper in first; an index outside the list throws
            // IndexOutOfBoundsException.
            case 3: {
                int index = ((Number) obj).intValue();
                return ((ListItemMapper) this.first).invoke(((List) this.second).get(index));
            }
            case 4: {
                int index = ((Number) obj).intValue();
                return ((ListItemMapper) this.first).invoke(((List) this.second).get(index));
            }
            // Clears the state flag when dy9.b() is false and always returns false, so the key
            // event is reported as not handled.
            case 5: {
                KeyEvent event = ((xv4) obj).a;
                an6 state = (an6) this.second;
                if (!((dy9) this.first).b()) {
                    state.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            }
            case 6: {
                int index = ((Number) obj).intValue();
                return ((ListItemMapper) this.first).invoke(((ArrayList) this.second).get(index));
            }
            case 7: {
                int index = ((Number) obj).intValue();
                return ((ListItemSelector) this.first).invoke(((List) this.second).get(index));
            }
            case 8: {
                int index = ((Number) obj).intValue();
                return ((ListItemSelector) this.first).invoke(((List) this.second).get(index));
            }
            case 9: {
                int index = ((Number) obj).intValue();
                return ((ItemValueMapper) this.first).invoke(((List) this.second).get(index));
            }
            // Calls c() on first and swallows any Throwable it throws.
            case 10: {
                Throwable it = (Throwable) obj;
                try {
                    ((k48) this.first).c();
                } catch (Throwable ignored) {}
                return j8a.a;
            }
            case 11: {
                int index = ((Number) obj).intValue();
                return ((ItemValueMapper) this.first).invoke(((List) this.second).get(index));
            }
            case 12: {
                KeyEvent event = ((xv4) obj).a;
                // Back key pressed while a selection is shown clears the selection
                if (((d75) this.first).a() == z44.Selection && event.getKeyCode() == 4 && qc3.E(event) == 1) {
                    ((go9) this.second).d(null);
                    i = 1;
                }
                // Returns true only when all three checks passed and the selection was cleared;
                // key code 4 is KEYCODE_BACK.
                return i != 0;
            }
            case 13: {
                int index = ((Number) obj).intValue();
                return ((ItemValueMapper) this.first).invoke(((List) this.second).get(index));
            }
            case 14: {
                int index = ((Number) obj).intValue();
                return ((ItemValueMapper) this.first).invoke(((List) this.second).get(index));
            }
            // Stores the Draft's id whenever the value is not Settled, and always returns false.
            case 15: {
                eg9 value = (eg9) obj;
                value.getClass();
                if (value != eg9.Settled) {
                    ((an6) this.second).setValue(((Draft) this.first).getId());
                }
                return Boolean.FALSE;
            }
            case 16: {
                int index = ((Number) obj).intValue();
                return ((ItemKeyFunction) this.first).invoke(((List) this.second).get(index));
            }
            case 17: {
                int index = ((Number) obj).intValue();
                return ((ItemKeyFunction) this.first).invoke(((List) this.second).get(index));
            }
            case 18: {
                int index = ((Number) obj).intValue();
                return ((EntryMapper) this.first).invoke(((List) this.second).get(index));
            }
            case 19: {
                int index = ((Number) obj).intValue();
                return ((ElementMapper) this.first).invoke(((List) this.second).get(index));
            }
            case 20: {
                int index = ((Number) obj).intValue();
                return ((EntryMapper) this.first).invoke(((List) this.second).get(index));
            }
            case 21: {
                int index = ((Number) obj).intValue();
                return ((EntryMapper) this.first).invoke(((List) this.second).get(index));
            }
            case 22: {
                int index = ((Number) obj).intValue();
                return ((EntryMapper) this.first).invoke(((List) this.second).get(index));
            }
            // Runs the callback in first only for a non-null string, but stores s in the state
            // even when it is null.
            case 23: {
                String s = (String) obj;
                if (s != null) {
                    ((mv3) this.first).invoke();
                }
                ((an6) this.second).setValue(s);
                return j8a.a;
            }
            // Records the expanded flag under the thread's root id; a null Boolean throws at
            // getClass.
            case 24: {
                Boolean expanded = (Boolean) obj;
                expanded.getClass();
                ((o69) this.first).put(((FeedThread) this.second).getRootId(), expanded);
                return j8a.a;
            }
            case 25: {
                int index = ((Number) obj).intValue();
                return ((RowMapper) this.first).invoke(((List) this.second).get(index));
            }
            case 26: {
                int index = ((Number) obj).intValue();
                return ((RowMapper) this.first).invoke(((List) this.second).get(index));
            }
            case 27: {
                int index = ((Number) obj).intValue();
                return ((RowMapper) this.first).invoke(((List) this.second).get(index));
            }
            case 28: {
                int index = ((Number) obj).intValue();
                return ((RowMapper) this.first).invoke(((List) this.second).get(index));
            }
            // Any kind above 28 or below 0 is mapped through ElementMapper.
            default: {
                int index = ((Number) obj).intValue();
                return ((ElementMapper) this.first).invoke(((List) this.second).get(index));
            }
        }
    }

    /**
     * A successful response resumes the continuation in second with the response object.
     */
    @Override
    public final void g(k48 httpCallLike, kf8 httpResponseLike) {
        ((av0) this.second).resumeWith(httpResponseLike);
    }

    /**
     * A failure resumes with the IOException wrapped in nf8, unless the call's B flag is set, in
     * which case nothing is resumed.
     */
    @Override
    public final void m(k48 httpCallLike, IOException iOException) {
        if (httpCallLike.B) {
            return;
        }
        ((av0) this.second).resumeWith(new nf8(iOException));
    }
}
