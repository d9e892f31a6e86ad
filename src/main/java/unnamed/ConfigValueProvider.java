/*
 * Acts as several no-argument suppliers over one NostrService, picked by a kind byte fixed at
 * construction. Every call reads live service state rather than a stored copy. Kinds 0 and 1
 * answer yes/no questions about the owner identity. Kind 2 loads a map from a JSON file in the
 * relay config directory. Kinds 3 and 5 return the current reputation map, kind 6 the Blossom
 * mirror list, and kind 4 and any kind above 6 the owner pubkey.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.modules.SerializersModule;
import kotlin.jvm.functions.Function0;
import com.jaldafen.relay.HavenConfig;

import java.io.File;
import java.util.Map;

public final class ConfigValueProvider implements Function0 {
    /**
     * Values 0 to 6 select a branch; any other value falls to the default branch, which behaves
     * like kind 4.
     */
    public final byte kind;
    public final NostrService context;

    public ConfigValueProvider(NostrService context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        File file;
        switch (this.kind) {
            case 0: {
                NostrService nostrService = this.context;
                // An empty owner pubkey always gives false, even when the active npub is also
                // empty.
                return nostrService.ownerPubkey().length() > 0 && nostrService.resolveActiveNpub().equals(nostrService.ownerPubkey());
            }
            case 1: {
                NostrService nostrService2 = this.context;
                // Resolves the signer from the current config snapshot plus the owner and active
                // keys, and reports whether the result is a LocalAsOwner.
                return FeedHelpers.resolveSigner((HavenConfig) nostrService2.appState.getConfigFlow().getValue(), true, nostrService2.ownerPubkey(), nostrService2.resolveActiveNpub()) instanceof SignerState.Local;
            }
            case 2: {
                NostrService nostrService3 = this.context;
                nostrService3.relayPool.getClass();
                File configDirectory = RelayConfigs.configDirectory;
                Map map = null;
                // With no config directory, file stays null and the method returns null, not an
                // empty map.
                if (configDirectory != null) {
                    file = new File(configDirectory, "list_created_at.json");
                } else {
                    file = null;
                }
                if (file != null) {
                    try {
                        // A missing file, or any exception while reading or decoding, is swallowed
                        // and falls through to the empty result below.
                        if (file.exists()) {
                            Json json = RelayConfigs.json;
                            String s = FilesKt.readText(file, Charsets.UTF_8);
                            SerializersModule filterDefaults = json.getSerializersModule();
                            StringSerializer relayListSerializer = StringSerializer.INSTANCE;
                            LongSerializer stringDeserializer = LongSerializer.INSTANCE;
                            return (Map) json.decodeFromString(BuiltinSerializersKt.MapSerializer(relayListSerializer, stringDeserializer), s);
                        }
                    }
                    catch (Exception exception) {
                    }
                    // This gives three outcomes: the decoded map, an empty result when the
                    // directory exists but the file is absent or unreadable, or null when there is
                    // no directory.
                    map = MapsKt.emptyMap();
                }
                return map;
            }
            case 3: {
                NostrService nostrService4 = this.context;
                // A snapshot of the flow's value at call time; case 5 returns the same thing.
                return (Map) nostrService4.reputationFlow.getValue();
            }
            case 4: {
                NostrService nostrService5 = this.context;
                return nostrService5.ownerPubkey();
            }
            case 5: {
                NostrService nostrService6 = this.context;
                return (Map) nostrService6.reputationFlow.getValue();
            }
            case 6: {
                NostrService nostrService7 = this.context;
                return ((HavenConfig) nostrService7.appState.configFlow.getValue()).getBlossomMirrors();
            }
            default: {
                NostrService nostrService8 = this.context;
                return nostrService8.ownerPubkey();
            }
        }
    }
}
