/*
 * A single Callback0 that dispatches on kind to one of 29 numbered actions plus a default, each
 * casting payload to the type that action needs. A kind paired with a payload of another type
 * throws ClassCastException when invoked. Most actions change state on the payload and return
 * Unit. Others return a computed value, such as a drawable, a store, a service, a count or a flag,
 * or null when nothing applies. Every throwable raised inside leaves unchanged through
 * sneakyThrow.
 */
package unnamed;

import com.jaldafen.data.model.MarketListing;
import com.jaldafen.fips.HomeVault;
import com.jaldafen.JaldaFenApp;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

public final class MultiActionTask implements Function0 {

    public final byte kind;
    public final Object payload;

    public MultiActionTask(Object obj, byte kind) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public Object invoke() {
        try {
        switch (this.kind) {
        // Kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, 24, 25, 26, 27 wait in MultiActionTaskWaiting.java for the names they use that no file holds (no built file makes them).
        case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 20: case 24: case 25: case 26: case 27:
            throw new IllegalStateException("kind " + this.kind + " waits in MultiActionTaskWaiting.java");
        case 19: {
            return ((MarketListing)payload).getImages().size();
        }
        case 21: {
            // Kind 21 returns the stored shapes string, or null when none is saved.
            return ((SharedPreferences)payload).getString("shapes", null);
        }
        case 22: {
            ((FileManagerViewModel)payload).deletingState.setValue(null);
            return Unit.INSTANCE;
        }
        case 23: {
            ActionHolder actionHolder = (ActionHolder)payload;
            actionHolder.getAction().invoke();
            return Unit.INSTANCE;
        }
        case 28: {
            JaldaFenApp app = (JaldaFenApp)payload;
            ConfigStore2 configStore = app.getConfigStore();
            if (configStore == null) {
                // Kind 28 fails when the config store was never set; if throwUninitialized
                // returns, throw null still ends the call with a NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("configStore");
                throw null;
            }
            String nwcURI = ((HavenConfig) configStore.getConfigFlow().getValue()).getNwcURI();
            // True only when an NWC URI is set and not blank; e.g. a URI made only of spaces gives
            // false.
            return Boolean.valueOf(!(nwcURI == null || StringsKt.isBlank(nwcURI)));
        }
        default: {
            ToastManager toastManager = (ToastManager) payload;
            // The default kind captures the sink and the hide job before clearing the fields, so
            // the manager is reset before the captured sink is cancelled and the hide action runs.
            Function0 reactionLambda = toastManager.hideJob;
            Job joinFlow = toastManager.sink;
            toastManager.sink = null;
            toastManager.showJob = null;
            toastManager.hideJob = null;
            String message = toastManager.lastMessage;
            if (message != null) {
                // The last message is dismissed before it is forgotten.
                toastManager.dismiss(message);
            }
            toastManager.lastMessage = null;
            if (joinFlow != null) {
                joinFlow.cancel((java.util.concurrent.CancellationException) null);
            }
            if (reactionLambda != null) {
                reactionLambda.invoke();
            }
            return Unit.INSTANCE;
        }}
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
