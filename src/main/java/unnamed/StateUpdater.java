/*
 * Acts as a per-value callback that records a found or gathered value in the shared Accumulator's
 * n field, with kind selecting the behaviour. Most branches return the local shouldContinue flag
 * as a Boolean. Case 6 returns a TraversalResult instead, and the default branch returns Unit.INSTANCE.
 * Instances built for one kind expect n to hold the matching type, such as a HavenConfig for kind
 * 2, a Bundle for kind 4 or a List for kind 6.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.TraversableNode;
import kotlin.jvm.internal.Ref;

public final class StateUpdater implements Function1 {
    public final byte kind;
    public final Ref.ObjectRef state;

    /**
     * The ConfigStore2 argument is not stored; this constructor always selects kind 2.
     */
    public StateUpdater(Ref.ObjectRef accumulator, ConfigStore2 configStore) {
        this.kind = 2;
        this.state = accumulator;
    }

    public StateUpdater(Ref.ObjectRef accumulator, byte b) {
        this.kind = b;
        this.state = accumulator;
    }

    @Override
    public final Object invoke(Object value) {
        byte b = this.kind;
        boolean shouldContinue = true;
        Ref.ObjectRef accumulator = this.state;
        switch (b) {
            case 0:
                accumulator.element = (FocusTargetNode) value;
                return Boolean.TRUE;
            case 1:
                TitleProvider provider = (TitleProvider) value;
                // The first provider whose title satisfies lr4.S against "waiting" is stored and
                // FALSE is returned; other providers give TRUE.
                if (Intrinsics.areEqual(provider.getTitle(), "waiting")) {
                    accumulator.element = provider;
                    shouldContinue = false;
                }
                return Boolean.valueOf(shouldContinue);
            case 2:
                String npub = (String) value;
                npub.getClass();
                // Only npubs that n's HavenConfig lists neither in getAccountNpubs nor in
                // getAccountBunkerConfigs are checked; all others return TRUE.
                if (!((HavenConfig) accumulator.element).getAccountNpubs().contains(npub) && ((HavenConfig) accumulator.element).getAccountBunkerConfigs().get(npub) == null) {
                    // Any Throwable from decoding or lookup is swallowed and leaves the result
                    // TRUE.
                    try {
                        String cachedHex = HavenBridge.INSTANCE.decodeNpub(npub);
                        CredentialStore2 credentialStore2 = CredentialStore2.INSTANCE;
                        // The credential is looked up by the npub's credential key first. If that
                        // fails and decodeNpub gave a hex value, it is looked up by that hex's
                        // nsec key. Finding no credential returns FALSE.
                        String credential = CredentialStore2.getCredential(CredentialStore2.credentialKey(npub));
                        if (credential == null) {
                            if (cachedHex != null) {
                                credential = CredentialStore2.getCredential(CredentialStore2.nsecKey(cachedHex));
                            } else {
                                credential = null;
                            }
                        }
                        if (credential == null) {
                            shouldContinue = false;
                        }
                    } catch (Throwable ignored) {
                    }
                }
                return Boolean.valueOf(shouldContinue);
            // Kind 3 waits in StateUpdaterWaiting.case3 for BasePane (only RelayListItem, a round-4 file, builds this kind).
            case 4:
                String key = (String) value;
                key.getClass();
                Object existing5 = accumulator.element;
                // Returns FALSE when the stored Bundle already contains the key; with nothing
                // stored, every key gives TRUE.
                if (existing5 != null && ((Bundle) existing5).containsKey(key)) {
                    shouldContinue = false;
                }
                return Boolean.valueOf(shouldContinue);
            case 5:
                TraversableNode draggableNode = (TraversableNode) value;
                // Stores the first node whose Modifier.Node n.A is set and returns FALSE for it.
                if (((Modifier.Node) draggableNode).getNode().isAttached()) {
                    accumulator.element = draggableNode;
                    shouldContinue = false;
                }
                return Boolean.valueOf(shouldContinue);
            // Kind 6 waits in StateUpdaterWaiting.case6 for y0a (no file builds this kind).
            default:
                // Any other kind stores the JSON element unconditionally.
                kotlinx.serialization.json.JsonElement json = (kotlinx.serialization.json.JsonElement) value;
                json.getClass();
                accumulator.element = json;
                return Unit.INSTANCE;
        }
    }
}
