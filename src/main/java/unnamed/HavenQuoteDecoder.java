/*
 * Implements QuoteRef.Decoder by handing each of the three reference forms to the shared
 * HavenBridge instance. It keeps no state and exposes one INSTANCE.
 */
package unnamed;

import com.jaldafen.data.model.QuoteRef;
import com.jaldafen.relay.HavenBridge;

public final class HavenQuoteDecoder implements QuoteRef.Decoder {
    public static final HavenQuoteDecoder INSTANCE = new HavenQuoteDecoder();

    @Override
    public final String noteToHex(String noteBech) {
        // getClass() throws NullPointerException on a null argument before the bridge is reached.
        // The same guard opens all three methods.
        noteBech.getClass();
        return HavenBridge.INSTANCE.decodeNote(noteBech);
    }

    @Override
    public final String neventToHex(String nevent) {
        nevent.getClass();
        return HavenBridge.INSTANCE.decodeNevent(nevent);
    }

    @Override
    public final QuoteRef.Coordinate naddrToCoordinate(String naddr) {
        naddr.getClass();
        return HavenBridge.INSTANCE.decodeNaddr(naddr);
    }
}
