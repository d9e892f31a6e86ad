/*
 * Coroutine body that writes one map as JSON into a file inside RelayConfigs.configDirectory, with
 * kind choosing the file and serializer. Kinds 0, 1 and 3 write dm_relay_lists.json,
 * outbox_relays.json and relay_lists.json, and any other value writes server_lists.json. All of
 * these encode the map with a px wrapper around Serializers.elementSerializer. Kind 2 writes
 * profiles.json using FeedProfile's serializer instead. i builds a fresh instance through create
 * and runs it at once, and create carries the map and kind over so the new instance targets the
 * same file.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;

import java.io.File;
import java.util.Map;

public final class RelayListExporter extends sf9 implements cw3 {
    /**
     * Chooses the target file. Values 0 to 3 each select their own case, and every other value
     * falls through to the server-list case.
     */
    public final byte kind;
    /**
     * Held by reference. The constructor does not copy it, so the write encodes the map's contents
     * as they are when invokeSuspend runs.
     */
    public final Map data;

    public RelayListExporter(Map data, CoroutineContinuation2 continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final CoroutineContinuation2 create(Object obj, CoroutineContinuation2 continuation) {
        switch (this.kind) {
            case 0:
                return new RelayListExporter(this.data, continuation, (byte) 0);
            case 1:
                return new RelayListExporter(this.data, continuation, (byte) 1);
            case 2:
                return new RelayListExporter(this.data, continuation, (byte) 2);
            case 3:
                return new RelayListExporter(this.data, continuation, (byte) 3);
            default:
                // Any kind above 3 is normalized to 4, which still reaches the default server-list
                // branch of invokeSuspend.
                return new RelayListExporter(this.data, continuation, (byte) 4);
        }
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        j8a unit = j8a.a;
        CoroutineScope3 scope = (CoroutineScope3) obj;
        CoroutineContinuation2 continuation = (CoroutineContinuation2) obj2;
        // All branches are identical. The value that invokeSuspend returns is discarded and unit
        // is returned, so a caller cannot tell whether a file was written.
        switch (this.kind) {
            case 0:
                ((RelayListExporter) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((RelayListExporter) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((RelayListExporter) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((RelayListExporter) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((RelayListExporter) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    // Writes the map as JSON into the config directory, when one is set.
    @Override
    public final Object invokeSuspend(Object obj) {
        File file = null;
        j8a unit = j8a.a;
        switch (this.kind) {
            case 0:
                // A failure passed in as the resume value is rethrown here, before any file work
                // starts.
                FeedRelayHelpers.throwIfFailure(obj);
                File dmRelayDir = RelayConfigs.configDirectory;
                // When no config directory is set, file stays null and the check below skips the
                // write. The call still returns unit with no error.
                if (dmRelayDir != null) {
                    file = new File(dmRelayDir, "dm_relay_lists.json");
                }
                if (file != null) {
                    RelayConfigs.writeText(file, RelayConfigs.json.c(new StrategyWrapper(new px(Serializers.elementSerializer)), this.data));
                }
                return unit;
            case 1:
                FeedRelayHelpers.throwIfFailure(obj);
                File outboxDir = RelayConfigs.configDirectory;
                if (outboxDir != null) {
                    file = new File(outboxDir, "outbox_relays.json");
                }
                if (file != null) {
                    RelayConfigs.writeText(file, RelayConfigs.json.c(new StrategyWrapper(new px(Serializers.elementSerializer)), this.data));
                }
                return unit;
            case 2:
                FeedRelayHelpers.throwIfFailure(obj);
                File profilesDir = RelayConfigs.configDirectory;
                if (profilesDir != null) {
                    file = new File(profilesDir, "profiles.json");
                }
                if (file != null) {
                    // Profiles are encoded with FeedProfile's generated serializer instead of the
                    // element serializer that the other four files use.
                    qt4 json = RelayConfigs.json;
                    RelayConfigs.writeText(file, json.c(new StrategyWrapper(FeedProfile.Companion.serializer()), this.data));
                }
                return unit;
            case 3:
                FeedRelayHelpers.throwIfFailure(obj);
                File relayListsDir = RelayConfigs.configDirectory;
                if (relayListsDir != null) {
                    file = new File(relayListsDir, "relay_lists.json");
                }
                if (file != null) {
                    RelayConfigs.writeText(file, RelayConfigs.json.c(new StrategyWrapper(new px(Serializers.elementSerializer)), this.data));
                }
                return unit;
            default:
                // Reached for kind 4, and for any kind not between 0 and 3 if an instance is built
                // directly.
                FeedRelayHelpers.throwIfFailure(obj);
                File serverListsDir = RelayConfigs.configDirectory;
                if (serverListsDir != null) {
                    file = new File(serverListsDir, "server_lists.json");
                }
                if (file != null) {
                    RelayConfigs.writeText(file, RelayConfigs.json.c(new StrategyWrapper(new px(Serializers.elementSerializer)), this.data));
                }
                return unit;
        }
    }
}
