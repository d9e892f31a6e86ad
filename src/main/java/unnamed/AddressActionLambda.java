/*
 * A Function1 whose caseId selects one of three jobs sharing an address and a state. Case 0 sets
 * the state flag after an error. Case 1 describes the address for accessibility. The default case
 * filters map keys.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import coil.compose.AsyncImagePainter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.jaldafen.data.model.BlossomUri;

import java.util.Map;

public final class AddressActionLambda implements Function1 {
    public final byte caseId;
    public final String address;
    public final MutableState state;

    public AddressActionLambda(String address, MutableState state, byte caseId) {
        this.caseId = caseId;
        this.address = address;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        String address = this.address;
        switch (this.caseId) {
            case 0:
                ((AsyncImagePainter.State.Error) obj).getClass();
                // The flag is set unless the address is a video file that is not a Blossom URI.
                if (!MediaContent.isVideoFile(address) || BlossomUri.Companion.isUri(address)) {
                    state.setValue(Boolean.TRUE);
                }
                return unit;
            case 1:
                SemanticsPropertyReceiver eventSink = (SemanticsPropertyReceiver) obj;
                eventSink.getClass();
                // While the state flag is true, the description reads "Address, Copied" instead of
                // the address itself.
                SemanticsPropertiesKt.setContentDescription(eventSink, "Address, ".concat(((Boolean) state.getValue()).booleanValue() ? "Copied" : address));
                return unit;
            default:
                String key = (String) obj;
                key.getClass();
                // A key is kept only when it differs from address and has no entry in the state's
                // map.
                return !key.equals(address) && ((Map) state.getValue()).get(key) == null;
        }
    }
}
