/*
 * A single shared status saying there is no read relay. Its message is "Your feed falls back to ",
 * then FallbackRelays.urls formatted through y21.y0 with ", " and RelayLabelTransform, then a
 * period. All instances compare equal and share one hash, so equality depends only on the type.
 */
package unnamed;

import java.util.List;

public final class NoReadRelayStatus extends RelayStatus {
    public static final NoReadRelayStatus NO_READ;

    static {
        List fallbackRelayUrls = RelayUrlUtils.relayUrls;
        List relays = FallbackRelays.urls;
        NO_READ = new NoReadRelayStatus("No Read relay",
                StringConcat.concat("Your feed falls back to ", y21.y0(relays, ", ", null, null, new RelayLabelTransform((byte) 0), 30), "."), true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoReadRelayStatus;
    }

    @Override
    public final int hashCode() {
        return -1542863138;
    }

    @Override
    public final String toString() {
        return "NoRead";
    }

    public NoReadRelayStatus(String title, String message, boolean isActionable) {
        super(title, message, isActionable);
    }
}
