/*
 * Coroutine body that writes one map as JSON into a file inside RelayConfigs.configDirectory, with
 * kind choosing the file and serializer. Kinds 0, 1 and 3 write dm_relay_lists.json,
 * outbox_relays.json and relay_lists.json, and any other value writes server_lists.json. All of
 * these encode the map as string keys to string lists, as RelayConfigs.readConfig reads it. Kind 2
 * writes profiles.json using FeedProfile's serializer instead. invoke builds a fresh instance through create
 * and runs it at once, and create carries the map and kind over so the new instance targets the
 * same file.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;

import java.io.File;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

public final class RelayListExporter extends SuspendLambda implements Function2<Object, Object, Object> {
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

    public RelayListExporter(Map data, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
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
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // A failure passed in as the resume value is rethrown here, before any file work
                // starts.
                ResultKt.throwOnFailure(obj);
                File dmRelayDir = RelayConfigs.configDirectory;
                // When no config directory is set, file stays null and the check below skips the
                // write. The call still returns unit with no error.
                if (dmRelayDir != null) {
                    file = new File(dmRelayDir, "dm_relay_lists.json");
                }
                if (file != null) {
                    RelayConfigs.writeConfig(file, RelayConfigs.json.encodeToString((KSerializer) BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), this.data));
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                File outboxDir = RelayConfigs.configDirectory;
                if (outboxDir != null) {
                    file = new File(outboxDir, "outbox_relays.json");
                }
                if (file != null) {
                    RelayConfigs.writeConfig(file, RelayConfigs.json.encodeToString((KSerializer) BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), this.data));
                }
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                File profilesDir = RelayConfigs.configDirectory;
                if (profilesDir != null) {
                    file = new File(profilesDir, "profiles.json");
                }
                if (file != null) {
                    // Profiles are encoded with FeedProfile's generated serializer instead of the
                    // element serializer that the other four files use.
                    Json json = RelayConfigs.json;
                    RelayConfigs.writeConfig(file, json.encodeToString((KSerializer) BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, FeedProfile.Companion.serializer()), this.data));
                }
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                File relayListsDir = RelayConfigs.configDirectory;
                if (relayListsDir != null) {
                    file = new File(relayListsDir, "relay_lists.json");
                }
                if (file != null) {
                    RelayConfigs.writeConfig(file, RelayConfigs.json.encodeToString((KSerializer) BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), this.data));
                }
                return unit;
            default:
                // Reached for kind 4, and for any kind not between 0 and 3 if an instance is built
                // directly.
                ResultKt.throwOnFailure(obj);
                File serverListsDir = RelayConfigs.configDirectory;
                if (serverListsDir != null) {
                    file = new File(serverListsDir, "server_lists.json");
                }
                if (file != null) {
                    RelayConfigs.writeConfig(file, RelayConfigs.json.encodeToString((KSerializer) BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), this.data));
                }
                return unit;
        }
    }
}
