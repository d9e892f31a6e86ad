/*
 * The "Contacts" button of a direct message (ComposableLambda5 kind 19): the message closes and the
 * contacts open.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextLambda implements Function0 {
    public final Context context;
    /**
     * The caller's flag for whether the direct message shows; setting it recomposes what reads it.
     */
    public final MutableState showDirectMessage;
    public final MutableState showContacts;

    public ContextLambda(Context context, MutableState showDirectMessage, MutableState showContacts) {
        this.context = context;
        this.showDirectMessage = showDirectMessage;
        this.showContacts = showContacts;
    }

    @Override
    public final Object invoke() {
        // Each tap ends with the message flag false and the contacts flag true, whatever they
        // held; a second tap changes nothing.
        this.showDirectMessage.setValue(Boolean.FALSE);
        this.showContacts.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
