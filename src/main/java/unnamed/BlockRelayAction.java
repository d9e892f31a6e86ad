/*
 * Runs a relay row's confirmation action and updates the relay view model. Kind 0 adds the row's
 * url to the blocked relays from the current config, removes it from the relay policy lists and
 * posts action code 5. Any other kind only posts code 6 for the row's relay. Both kinds end by
 * setting state to null.
 */
package unnamed;

import com.jaldafen.relay.HavenConfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

public final class BlockRelayAction implements Function0 {
    // 0: block the relay, otherwise dismiss it
    public final byte kind;
    public final RelayViewModel viewModel;
    public final RemovalRow request;
    public final MutableState state;

    public BlockRelayAction(RelayViewModel viewModel, RemovalRow request, MutableState state, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.request = request;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit arg     = Unit.INSTANCE;

        switch (kind) {
            case 0:
                String url =
                  this.request.entry.url;

                HavenConfig config =
                    (HavenConfig) this.viewModel.relayRepository.configFlow.getValue();
                // (the first commit read RelayUrlUtils.relays into a local here that nothing used)
                ListsState policy =
                      this.viewModel.getRelayPolicy();

                List<String> blocked = config.getBlockedRelays();

                // Duplicates are found by comparing normalized forms, so two spellings of one
                // relay that normalize the same are added only once.
                String normalized = RelayUrlUtils.normalizeUrl(url);
                boolean exists      = false;

                if (!blocked.isEmpty()) {
                    Iterator iterator = blocked.iterator();

                    while (iterator.hasNext()) {
                        String entry = (String) iterator.next();

                        if (RelayUrlUtils.normalizeUrl(entry).equals(normalized)) {
                            exists = true;
                            break;
                        }
                    }
                }

                // A new entry is stored as the parsed url's string passed through
                // StringUtils3.withSuffix with '/'; setBlockedRelays below runs even when nothing
                // was added.
                if (!exists) {
                    blocked = CollectionsKt.plus(
                        blocked, StringsKt.trimEnd(
                                     StringsKt.trim((CharSequence) url).toString(), new char[]{'/'}));
                }

                // The policy lists are cleaned before the blocked list is saved and action 5 is
                // posted.
                // (the lists without the url; action 5 applies the same to the edited state)
                RelayUrlUtils.withRelay(policy, url);

                this.viewModel.setBlockedRelays(blocked);
                this.viewModel.updateState(new RelayAction(url, (byte) 5));
                this.state.setValue(null);
                break;
            default:
                String relay =
                  this.request.entry.key;
                this.viewModel.updateState(new RelayAction(relay, (byte) 6));
                this.state.setValue(null);
                break;
        }

        return arg;
    }
}
