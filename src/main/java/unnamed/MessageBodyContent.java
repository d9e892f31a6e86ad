/*
 * Body of a direct-message bubble: the message's text part, padded inside the bubble, in the
 * on-accent colour for outgoing messages and the primary text colour for incoming ones. The
 * profiles map and the message come along for the bubble's callers; the text is parts.text.
 */
package unnamed;

import com.jaldafen.service.DMMessage;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageBodyContent implements Function2 {
    public final Parts parts;
    public final Map profiles;
    public final boolean outgoing;
    public final DMMessage message;

    public MessageBodyContent(Parts parts, Map profiles, boolean outgoing, DMMessage message, byte tag) {
        this.parts = parts;
        this.profiles = profiles;
        this.outgoing = outgoing;
        this.message = message;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long color = outgoing ? AppColors.onAccent() : AppColors.primaryText();
            Texts.text(parts.text, Paddings.padding(Modifier.Companion, 14.0F, 10.0F, 14.0F, 0.0F), color, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
