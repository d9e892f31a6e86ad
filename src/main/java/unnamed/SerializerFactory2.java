/*
 * Picks one lazily produced value by classId each time invoke runs: element serializers for
 * EmojiVaultStore, EngagementLedger, EngagementTracker and FeedNote data, a relay-draining check,
 * a derived HTTP client, writes to FillYourFeedMeter state, and fixed defaults. Each instance is
 * bound to one branch when it is constructed, so one class serves many unrelated call sites
 * through the mv3 interface. Branches that update state return the Unit.INSTANCE constant rather than a
 * meaningful value.
 */
package unnamed;

import com.jaldafen.data.local.EngagementTracker$InteractionState;
import com.jaldafen.data.local.EngagementTracker$MyReaction;
import com.jaldafen.data.model.EngagementLedger;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.fips.FipsDevice;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.service.emoji.EmojiVaultStore;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlin.Result;
import okhttp3.OkHttpClient;
import okhttp3.Dispatcher;

public final class SerializerFactory2 implements Function0 {
    /**
     * Selects the branch taken by every invoke call; as a byte it can also be negative, and any
     * value outside 0 to 28 reaches the default branch.
     */
    public final byte classId;

    public SerializerFactory2(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke() {
        // Cases that use new build a new object on every call, while the others return whatever
        // the called method or shared constant provides, so callers needing one instance must keep
        // the result themselves.
        switch (this.classId) {
            case 0: {
                EmojiVaultStore.Dead.Companion companion = EmojiVaultStore.Dead.Companion;
                StringSerializer elementSerializer = StringSerializer.INSTANCE;
                return new ArrayListSerializer(elementSerializer);
            }
            case 1: {
                EmojiVaultStore.Dead.Companion companion = EmojiVaultStore.Dead.Companion;
                StringSerializer elementSerializer = StringSerializer.INSTANCE;
                return new ArrayListSerializer(elementSerializer);
            }
            case 2: {
                EmojiVaultStore.Disk.Companion companion = EmojiVaultStore.Disk.Companion;
                kotlinx.serialization.KSerializer savedSerializer = EmojiVaultStore.Saved.Companion.serializer();
                return new ArrayListSerializer(savedSerializer);
            }
            case 3: {
                EmojiVaultStore.Disk.Companion companion = EmojiVaultStore.Disk.Companion;
                kotlinx.serialization.KSerializer deadSerializer = EmojiVaultStore.Dead.Companion.serializer();
                return new ArrayListSerializer(deadSerializer);
            }
            // Nests one px inside another around StringSerializer.INSTANCE, whereas case 5 wraps StringSerializer.INSTANCE only once.
            case 4: {
                EmojiVaultStore.Saved.Companion companion = EmojiVaultStore.Saved.Companion;
                StringSerializer elementSerializer = StringSerializer.INSTANCE;
                ArrayListSerializer innerList = new ArrayListSerializer(elementSerializer);
                return new ArrayListSerializer(innerList);
            }
            case 5: {
                EmojiVaultStore.Saved.Companion companion = EmojiVaultStore.Saved.Companion;
                StringSerializer elementSerializer = StringSerializer.INSTANCE;
                return new ArrayListSerializer(elementSerializer);
            }
            // Returns null, so callers of invoke with this id must handle a null result.
            case 6:
                return null;
            case 7:
                return EngagementLedger.secondFieldSerializer();
            case 8:
                return EngagementLedger.fifthFieldSerializer();
            case 9:
                return EngagementLedger.firstFieldSerializer();
            case 10:
                return EngagementLedger.fourthFieldSerializer();
            case 11:
                return EngagementLedger.thirdFieldSerializer();
            case 12:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            // Builds px through its no-argument constructor, unlike cases 14 and 15, which pass a
            // value serializer to u95.
            case 13: {
                EngagementTracker$InteractionState.Companion companion = EngagementTracker$InteractionState.Companion;
                StringSerializer elementSerializer = StringSerializer.INSTANCE;
                return new ArrayListSerializer(elementSerializer);
            }
            case 14: {
                EngagementTracker$InteractionState.Companion companion = EngagementTracker$InteractionState.Companion;
                StringSerializer elementSerializer = StringSerializer.INSTANCE;
                kotlinx.serialization.internal.IntSerializer valueSerializer = kotlinx.serialization.internal.IntSerializer.INSTANCE;
                return new LinkedHashMapSerializer(elementSerializer, valueSerializer);
            }
            // Wraps the MyReaction serializer in u95, where case 14 wraps wp4.a.
            case 15: {
                EngagementTracker$InteractionState.Companion companion = EngagementTracker$InteractionState.Companion;
                StringSerializer elementSerializer = StringSerializer.INSTANCE;
                EngagementTracker$MyReaction.$serializer reactionSerializer = EngagementTracker$MyReaction.$serializer.INSTANCE;
                return new LinkedHashMapSerializer(elementSerializer, reactionSerializer);
            }
            case 16: {
                EngagementTracker$InteractionState.Companion companion = EngagementTracker$InteractionState.Companion;
                StringSerializer elementSerializer = StringSerializer.INSTANCE;
                return new ArrayListSerializer(elementSerializer);
            }
            case 17: {
                // A failing bridge call counts as not draining
                HavenBridge bridge = HavenBridge.INSTANCE;
                boolean draining;
                // The bridge is only called after isLoaded reports true; otherwise the result is
                // false without any bridge call.
                if (bridge.isLoaded()) {
                    Object result;
                    try {
                        result = bridge.relayDraining();
                    } catch (Throwable e) {
                        result = new Result.Failure(e);
                    }
                    Boolean fallback = Boolean.FALSE;
                    // A successful call yields the bridge's Boolean, while an nf8 holding the
                    // caught Throwable is replaced by FALSE before the cast and unboxing.
                    if ((Boolean) (result instanceof Result.Failure ? fallback : result)) {
                        draining = true;
                    } else {
                        draining = false;
                    }
                } else {
                    draining = false;
                }
                // Leaves through the Object return type as a boxed Boolean.
                return draining;
            }
            // Variants 18 to 21 were the serialization plugin's child-serializer lazies of the first commit's
            // FeedNote, which the Kotlin FeedNote makes for itself; no file constructs this class for them
            // (only variant 23 is built), so they are kept as a comment.
            // case 18:
            //     return FeedNote.thirdFieldSerializer();
            // case 19:
            //     return FeedNote.firstFieldSerializer();
            // case 20:
            //     return FeedNote.secondFieldSerializer();
            // case 21:
            //     return FeedNote.fourthFieldSerializer();
            case 22:
                return Unit.INSTANCE;
            case 23: {
                // Derived client limited to three concurrent requests, also per host
                OkHttpClient.Builder builder = ((OkHttpClient) HttpClients.baseClient.getValue()).newBuilder();
                // Each limit is written under the dispatcher's monitor and promotes waiting calls
                // (setMaxRequests, setMaxRequestsPerHost), before the dispatcher is set on the
                // builder.
                Dispatcher dispatcher = new Dispatcher();
                dispatcher.setMaxRequests(3);
                dispatcher.setMaxRequestsPerHost(3);
                builder.dispatcher(dispatcher);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Connect and read each receive 15 seconds and the whole call 25 seconds, all set
                // on the builder before the client is constructed from it.
                builder.connectTimeout(15L, timeUnit);
                builder.readTimeout(15L, timeUnit);
                builder.callTimeout(25L, timeUnit);
                return new OkHttpClient(builder);
            }
            case 24:
                return Unit.INSTANCE;
            // Cases 25 and 26 write FALSE and TRUE respectively into FillYourFeedMeter.skipped
            // through r with a null first argument, then return Unit.INSTANCE.
            case 25: {
                FillYourFeedMeter fillYourFeedMeter = FillYourFeedMeter.INSTANCE;
                MutableStateFlow skipped = FillYourFeedMeter.skipped;
                Boolean value = Boolean.FALSE;
                skipped.getClass();
                skipped.setValue(value);
                return Unit.INSTANCE;
            }
            case 26: {
                FillYourFeedMeter fillYourFeedMeter = FillYourFeedMeter.INSTANCE;
                MutableStateFlow skipped = FillYourFeedMeter.skipped;
                Boolean value = Boolean.TRUE;
                skipped.getClass();
                skipped.setValue(value);
                return Unit.INSTANCE;
            }
            case 27:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            // Passes null to errorState.q, then returns Unit.INSTANCE like the other state-writing cases.
            case 28: {
                FillYourFeedMeter fillYourFeedMeter = FillYourFeedMeter.INSTANCE;
                FillYourFeedMeter.errorState.setValue(null);
                return Unit.INSTANCE;
            }
            // Every id not listed above, for example 29 or any negative byte, returns the
            // serializer of FipsDevice's role (its serializers slot 1 took this case): DeviceRole's.
            default: {
                FipsDevice.Companion companion = FipsDevice.Companion;
                return com.jaldafen.fips.DeviceRole.Companion.serializer();
            }
        }
    }
}
