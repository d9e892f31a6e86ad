/*
 * Wraps an InputConnection and forwards the two handwriting-gesture calls to the wrapped
 * connection held in field b of z27.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingConnectionWrapper extends z27 {
    public HandwritingConnectionWrapper(InputConnection inputConnection, ip3 branchLambda) {
        super(inputConnection, branchLambda);
    }

    /**
     * When b is null the gesture is dropped, and the IntConsumer is never called, so a caller
     * waiting on a result receives none.
     */
    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        InputConnection inputConnection = this.b;
        if (inputConnection != null) {
            inputConnection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    /**
     * With no wrapped connection, false is returned and the preview is not run.
     */
    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        InputConnection inputConnection = this.b;
        if (inputConnection != null) {
            return inputConnection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        }
        return false;
    }
}
