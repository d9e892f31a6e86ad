/*
 * NostrRelayPool's members that no file calls, kept out of the build with their lines unchanged because they call
 * names that no file holds. this in the moved lines stands for the pool. This file is in no build list; a member
 * comes back into NostrRelayPool when its names are written.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.jaldafen.relay.HavenBridge;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class NostrRelayPoolWaiting {
    // NostrRelayPool.authenticate (signs a NIP-42 AUTH event for a challenge and broadcasts it): waits for
    // BlobRequestSpec.entries and BlobRequestSpec.signEvent, a name no file holds. No file calls it.
    /**
     * Signs an event built from the relay URL and the challenge and broadcasts it to every
     * connected relay, not only the one that asked. Returns false and keeps any earlier event when
     * signing yields null.
     */
    public final boolean authenticate(String challenge, String relayUrl) {
        challenge.getClass();
        Nip44CryptoLambda request = new Nip44CryptoLambda(relayUrl, challenge, (byte) 6);
        Set nsecSet = BlobRequestSpec.entries;
        String str = (String) BlobRequestSpec.signEvent(request);
        if (str == null) {
            return false;
        }
        this.authEventId = str;
        publishAuthEvent();
        return true;
    }
}
}
