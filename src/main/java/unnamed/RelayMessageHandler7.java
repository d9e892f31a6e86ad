/*
 * Watches the messages of one relay subscription and turns them into a single probe outcome on the
 * held job. Each incoming string is parsed as a JSON array, and only arrays whose second element
 * equals subscriptionId are looked at. EVENT records that at least one event arrived. EOSE
 * completes the job with a result based on elapsed time. CLOSED completes it with an auth-required
 * or a closed result.
 */
package unnamed;

public final class RelayMessageHandler7 implements FlowCollector {
    public final String subscriptionId;
    public final BooleanHolder subscriptionState;
    public final LoadJob channel;
    /**
     * Value from System.nanoTime taken before the subscription. EOSE measures elapsed time against
     * it, so it must come from the same clock.
     */
    public final long startNanos;

    public RelayMessageHandler7(CoroutineScope3 coroutineScope3, String str, BooleanHolder booleanHolder, LoadJob job, long j) {
        this.subscriptionId = str;
        this.subscriptionState = booleanHolder;
        this.channel = job;
        this.startNanos = j;
    }

    /**
     * Returns the string content at index i. Returns null when the index is past the end (through
     * getOrNull), when the element is not a JSON primitive, or when its d() check fails.
     */
    public static final String stringAt(kotlinx.serialization.json.a array, int i) {
        Object element = CollectionsKt.getOrNull(i, array);
        kotlinx.serialization.json.d primitive = element instanceof kotlinx.serialization.json.d ? (kotlinx.serialization.json.d) element : null;
        kotlinx.serialization.json.d stringPrimitive = primitive != null && primitive.d() ? primitive : null;
        if (stringPrimitive != null) {
            return stringPrimitive.c();
        }
        return null;
    }

    @Override
    public final Object handleMessage(Object obj, CoroutineContinuation2 continuation) {
        String message = (String) obj;
        Object h;
        try {
            h = JsonElementKt.asJsonArray(RelayJson.json.d(message));
        } catch (Throwable th) {
            h = new Failure(th);
        }
        // A parse error or non-array input becomes a Failure and then null, so malformed messages
        // are dropped silently instead of being thrown.
        kotlinx.serialization.json.a array = (kotlinx.serialization.json.a) (h instanceof Failure ? null : h);
        // Relay messages are JSON arrays of the form [type, subscriptionId, ...]
        if (array != null && StringUtils.areEqual(stringAt(array, 1), this.subscriptionId)) {
            String type = stringAt(array, 0);
            if (type != null) {
                NoteFetcher channel = this.channel;
                BooleanHolder booleanHolder = this.subscriptionState;
                // Message types other than these three are ignored and leave the job incomplete.
                switch (type) {
                    case "EVENT":
                        booleanHolder.value = true;
                        break;
                    case "EOSE":
                        Defaults2 companion = CompanionHolder.Companion;
                        // Example: 3.5e9 ns after startNanos gives 3.5 s. That fails the 2.0 bound
                        // but passes 4.0, so RelayProbeSlow is produced; both bounds are
                        // inclusive.
                        double elapsedSeconds = (System.nanoTime() - startNanos) / 1.0E9d;
                        Double valueOf = new Double(elapsedSeconds);
                        boolean z = booleanHolder.value;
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
                        channel.complete(StringAffixes.startsWith(stringAt != null ? stringAt : "", "auth-required", false) ? RelayProbeAuthRequired.INSTANCE : RelayProbeClosed.INSTANCE);
                        break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
