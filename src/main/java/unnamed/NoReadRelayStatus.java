/*
 * A single shared status saying there is no read relay. Its message is "Your feed falls back to ",
 * then the default relays (RelayDefaults.relays) by their short labels, joined with ", ", then a
 * period. All instances compare equal and share one hash, so equality depends only on the type.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class NoReadRelayStatus extends RelayIssue {
    public static final NoReadRelayStatus NO_READ;

    static {
        List relays = RelayDefaults.relays;
        NO_READ = new NoReadRelayStatus("No Read relay",
                "Your feed falls back to " + CollectionsKt.joinToString(relays, ", ", "", "", -1, "...", (Function1<String, String>) RelayUrlUtils::shortLabel) + ".", true);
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
