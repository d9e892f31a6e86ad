/*
 * One Function1 class stands for many small callbacks. The constructor fixes a kind byte and two
 * captured objects, and invoke switches on kind to decide how to cast them and what to do with the
 * argument. Most kinds treat the argument as an index, read that element from the list held in
 * second and pass it to the function held in first. The rest perform a UI or view-model action and
 * return Unit. A wrong cast for a kind, or an index outside the list, throws at call time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.core.content.FileProvider;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Offset;

import com.jaldafen.data.model.FeedNote;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 whose behaviour is selected by {@code kind}; {@code first} and {@code second}
 * hold the captured values.
 */
public final class LambdaDispatch implements Function1 {

    /**
     * Selects the switch branch; it must match the types placed in first and second, since nothing
     * checks them before the casts.
     */
    public final byte kind;

    public final Object first;
    public final Object second;

    /**
     * Arguments come in the order first, second, kind, which differs from the field order.
     */
    public LambdaDispatch(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        byte k = kind;
        Object refFirst = first;
        Object that = second;
        // Returned by every branch that acts only for its side effect.
        Unit u = Unit.INSTANCE;
        switch (k) {
            // Indexed kinds take a Number argument; an Integer 2 reads element 2 of the list in
            // second, and an index outside the list throws IndexOutOfBoundsException.
            case 0: {
                int idx = ((Number) arg).intValue();
                // processIndexed also receives the index, unlike the one-argument mappers used by
                // other kinds.
                return ((Function2) refFirst).invoke(Integer.valueOf(idx), ((List) that).get(idx));
            }
            case 1: {
                int index = ((Number) arg).intValue();
                return ((Function2) refFirst).invoke(Integer.valueOf(index), ((List) that).get(index));
            }
            case 2: {
                int idx = ((Number) arg).intValue();
                return ((Function2) refFirst).invoke(Integer.valueOf(idx), ((List) that).get(idx));
            }
            case 3: {
                int idx = ((Number) arg).intValue();
                return ((Function1) refFirst).invoke(((List) that).get(idx));
            }
            case 4: {
                int idx = ((Number) arg).intValue();
                return ((Function1) refFirst).invoke(((List) that).get(idx));
            }
            case 5: {
                int idx = ((Number) arg).intValue();
                return ((Function1) refFirst).invoke(((List) that).get(idx));
            }
            case 6: {
                int idx = ((Number) arg).intValue();
                return ((Function2) refFirst).invoke(Integer.valueOf(idx), ((List) that).get(idx));
            }
            // Shows a lightbox; the visible flag is set before the source string in the two
            // captured states.
            case 7: {
                String src = (String) arg;
                MutableState lightboxVisible = (MutableState) refFirst;
                MutableState lightboxSource = (MutableState) that;
                lightboxVisible.setValue(true);
                lightboxSource.setValue(src);
                return u;
            }
            // The argument is ignored; the note captured at construction is the one zapped.
            case 8: {
                ((FeedController) refFirst).zapNote((FeedNote) that);
                return u;
            }
            case 9: {
                int idx = ((Number) arg).intValue();
                return ((ValueFormatter) refFirst).invoke(((List) that).get(idx));
            }
            case 10: {
                int idx = ((Number) arg).intValue();
                return ((ValueFormatter) refFirst).invoke(((List) that).get(idx));
            }
            case 11: {
                int idx = ((Number) arg).intValue();
                return ((ValueFormatter) refFirst).invoke(((List) that).get(idx));
            }
            case 12: {
                int idx = ((Number) arg).intValue();
                return ((Function2) refFirst).invoke(Integer.valueOf(idx), ((List) that).get(idx));
            }
            case 13: {
                int idx = ((Number) arg).intValue();
                return ((ValueFormatter) refFirst).invoke(((List) that).get(idx));
            }
            case 14: {
                ((Boolean) arg).booleanValue();
                Function1 callback = (Function1) refFirst;
                String lastSavedMessage = (String) that;
                callback.invoke(lastSavedMessage);
                return u;
            }
            case 15: {
                Boolean granted = (Boolean) arg;
                granted.booleanValue();
                WebView webView = (WebView) refFirst;
                kotlinx.coroutines.CancellableContinuationImpl deferred = (kotlinx.coroutines.CancellableContinuationImpl) that;
                // The WebView is stopped and destroyed before the waiting side resumes, and it
                // must not be used after this.
                webView.stopLoading();
                webView.destroy();
                Object state = deferred.getState$kotlinx_coroutines_core();
                // Resumes with the granted flag only while getState still returns a SuspendMarker (NotCompleted: the continuation is active);
                // otherwise the result is dropped.
                if (state instanceof kotlinx.coroutines.NotCompleted) {
                    deferred.resumeWith(granted);
                }
                return u;
            }
            case 16: {
                File file = (File) arg;
                Context context = (Context) refFirst;
                AccountEntry message = (AccountEntry) that;
                LockInfo info = message.info;
                String mimeType = info.mimeType;
                String pkg = context.getPackageName();
                // The content URI authority is the package name plus ".fileprovider", so it must
                // match the provider declared for this app.
                Uri uri = FileProvider.getUriForFile(context, pkg + ".fileprovider", file);
                // The read grant lets the chosen app open the URI, and the chooser wraps the
                // intent.
                Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(uri, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent = Intent.createChooser(intent, "Open with");
                // NEW_TASK is required because the context may not be an Activity, and starting an
                // activity from a non-Activity context needs it.
                intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Failures such as no app handling the MIME type are swallowed, so the action
                // simply does nothing.
                try {
                    context.startActivity(intent);
                } catch (Throwable ignored) {
                }
                return u;
            }
            case 17: {
                int idx = ((Number) arg).intValue();
                return ((DispatchFunction4) refFirst).invoke(((List) that).get(idx));
            }
            case 18: {
                Offset packedOld = (Offset) arg;
                long coords = packedOld.getPackedValue();
                // The packed long keeps x in the high 32 bits and y in the low 32 bits as float
                // bit patterns; example: 0x3F800000_40000000 gives x = 1.0f and y = 2.0f.
                int xBits = (int) (coords >> 32);
                int yBits = (int) (coords & 0x00000000_FFFFFFFFL);
                ((PointSink) refFirst).onPoint((String) that,
                        Float.intBitsToFloat(xBits),
                        Float.intBitsToFloat(yBits));
                return u;
            }
            case 19: {
                FeedViewModel viewModel = (FeedViewModel) refFirst;
                FeedNote note = (FeedNote) that;
                // Uses the note's effective event id and author and the view model's current zap
                // amount; the last argument is an empty string. sendZapRequest takes the author
                // first, then the amount and the event id (as the zap dialog calls it).
                String eventId = note.getEffectiveEventId();
                String authorPubkey = note.getEffectiveAuthor();
                FeedViewModel.Companion companion = FeedViewModel.Companion;
                int amount = viewModel.getZapAmount();
                viewModel.sendZapRequest(authorPubkey, amount, eventId, "");
                return u;
            }
            case 20: {
                int idx = ((Number) arg).intValue();
                // Kinds that cast to ArrayList throw ClassCastException if second holds another
                // List type.
                return ((DispatchFunction4) refFirst).invoke(((ArrayList) that).get(idx));
            }
            case 21: {
                int idx = ((Number) arg).intValue();
                return ((DispatchFunction4) refFirst).invoke(((List) that).get(idx));
            }
            case 22: {
                int idx = ((Number) arg).intValue();
                return ((DispatchFunction4) refFirst).invoke(((List) that).get(idx));
            }
            case 23: {
                int idx = ((Number) arg).intValue();
                return ((DispatchFunction4) refFirst).invoke(((ArrayList) that).get(idx));
            }
            case 24: {
                int idx = ((Number) arg).intValue();
                return ((Function2) refFirst).invoke(Integer.valueOf(idx), ((List) that).get(idx));
            }
            case 25: {
                int idx = ((Number) arg).intValue();
                return ((Function1) refFirst).invoke(((List) that).get(idx));
            }
            case 26: {
                int idx = ((Number) arg).intValue();
                return ((Function1) refFirst).invoke(((ArrayList) that).get(idx));
            }
            case 27: {
                int idx = ((Number) arg).intValue();
                return ((Function1) refFirst).invoke(((List) that).get(idx));
            }
            case 28: {
                int idx = ((Number) arg).intValue();
                return ((Function1) refFirst).invoke(((ArrayList) that).get(idx));
            }
            // Kinds 29 to 127 and every negative kind land here and behave like kind 28.
            default: {
                int idx = ((Number) arg).intValue();
                return ((Function1) refFirst).invoke(((ArrayList) that).get(idx));
            }
        }
    }
}
