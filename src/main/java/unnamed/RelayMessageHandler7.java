/*
 * Watches the messages of one relay subscription and turns them into a single probe outcome on the
 * held job. Each incoming string is parsed as a JSON array, and only arrays whose second element
 * equals subscriptionId are looked at. EVENT records that at least one event arrived. EOSE
 * completes the job with a result based on elapsed time. CLOSED completes it with an auth-required
 * or a closed result.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class RelayMessageHandler7 implements FlowCollector {
    public final String subscriptionId;
    public final Ref.BooleanRef subscriptionState;
    public final CompletableDeferred channel;
    /**
     * Value from System.nanoTime taken before the subscription. EOSE measures elapsed time against
     * it, so it must come from the same clock.
     */
    public final long startNanos;

    public RelayMessageHandler7(CoroutineScope coroutineScope3, String str, Ref.BooleanRef booleanHolder, CompletableDeferred job, long j) {
        this.subscriptionId = str;
        this.subscriptionState = booleanHolder;
        this.channel = job;
        this.startNanos = j;
    }

    /**
     * Returns the string content at index i. Returns null when the index is past the end (through
     * getOrNull), when the element is not a JSON primitive, or when it is no string.
     */
    public static final String stringAt(JsonArray array, int i) {
        Object element = CollectionsKt.getOrNull(array, i);
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        JsonPrimitive stringPrimitive = primitive != null && primitive.isString() ? primitive : null;
        if (stringPrimitive != null) {
            return stringPrimitive.getContent();
        }
        return null;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String message = (String) obj;
        Object h;
        try {
            h = JsonElementKt.getJsonArray(Json.Default.parseToJsonElement(message));
        } catch (Throwable th) {
            h = ResultKt.createFailure(th);
        }
        // A parse error or non-array input becomes a Failure and then null, so malformed messages
        // are dropped silently instead of being thrown.
        JsonArray array = (JsonArray) (h instanceof Result.Failure ? null : h);
        // Relay messages are JSON arrays of the form [type, subscriptionId, ...]
        if (array != null && Intrinsics.areEqual(stringAt(array, 1), this.subscriptionId)) {
            String type = stringAt(array, 0);
            if (type != null) {
                CompletableDeferred channel = this.channel;
                Ref.BooleanRef booleanHolder = this.subscriptionState;
                // Message types other than these three are ignored and leave the job incomplete.
                switch (type) {
                    case "EVENT":
                        booleanHolder.element = true;
                        break;
                    case "EOSE":
                        Defaults2 companion = CompanionHolder.Companion;
                        // Example: 3.5e9 ns after startNanos gives 3.5 s. That fails the 2.0 bound
                        // but passes 4.0, so RelayProbeSlow is produced; both bounds are
                        // inclusive.
                        double elapsedSeconds = (System.nanoTime() - startNanos) / 1.0E9d;
                        Double valueOf = new Double(elapsedSeconds);
                        boolean z = booleanHolder.element;
                        companion.getClass();
                        if (valueOf.doubleValue() <= 2.0d) {
                            channel.complete(new RelayProbeFast(elapsedSeconds, z));
                            break;
                        } else if (valueOf.doubleValue() <= 4.0d) {
                            channel.complete(new RelayProbeSlow(elapsedSeconds, z));
                            break;
                        } else {
                            channel.complete(RelayProbeTooSlow.INSTANCE);
                            break;
                        }
                    case "CLOSED":
                        String stringAt = stringAt(array, 2);
                        // A missing reason is treated as an empty string and so falls into
                        // RelayProbeClosed. Only a reason starting with auth-required maps to
                        // RelayProbeAuthRequired.
                        channel.complete(StringsKt.startsWith(stringAt != null ? stringAt : "", "auth-required", false) ? RelayProbeAuthRequired.INSTANCE : RelayProbeClosed.INSTANCE);
                        break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
