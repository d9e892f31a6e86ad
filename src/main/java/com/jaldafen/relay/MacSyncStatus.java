/*
 * Holds one sync status record of ten nullable fields and converts it to and from a
 * kotlinx.serialization structure. Decoding walks the element indices that the decoder reports,
 * stores each value in a local, and sets a matching bit in a mask. It then hands the mask and the
 * values to the bitmask constructor. Encoding writes a field only when it is non-null or when the
 * encoder asks for defaults, so a null field is left out and reads back as null. The descriptor
 * order, the child serializer array, the decode switch and the mask bits must all stay aligned by
 * element index.
 */
package com.jaldafen.relay;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


/** Serialized keys are snake_case. */
public final class MacSyncStatus {
    /**
     * Gives the static serializer() entry point, which always returns the single shared serializer
     * instance.
     */
    public static final Companion Companion = new Companion();
    public final String macURL;
    public final String state;
    public final String method;
    /**
     * The counts are boxed Integer so that an absent or null element stays null instead of
     * becoming zero.
     */
    public final Integer posts;
    public final Integer mentions;
    public final Integer missing;
    public final String error;
    /**
     * The shown code never interprets these three numbers; they are stored and written back
     * exactly as decoded.
     */
    public final Long startedAt;
    public final Long updatedAt;
    public final Long finishedAt;

    // Each bit of seen marks a decoded field; fields without their bit default to null.
    public MacSyncStatus(int seen, String macURL, String state, String method, Integer posts, Integer mentions,
            Integer missing, String error, Long startedAt, Long updatedAt, Long finishedAt) {
        // Bit n stands for element index n in the descriptor. For example, seen = 0x83 (1 + 2 +
        // 0x80) keeps macURL, state and startedAt, and nulls the other seven even when non-null
        // arguments are passed.
        this.macURL = (seen & 1) == 0 ? null : macURL;
        this.state = (seen & 2) == 0 ? null : state;
        this.method = (seen & 4) == 0 ? null : method;
        this.posts = (seen & 8) == 0 ? null : posts;
        this.mentions = (seen & 0x10) == 0 ? null : mentions;
        this.missing = (seen & 0x20) == 0 ? null : missing;
        this.error = (seen & 0x40) == 0 ? null : error;
        this.startedAt = (seen & 0x80) == 0 ? null : startedAt;
        this.updatedAt = (seen & 0x100) == 0 ? null : updatedAt;
        this.finishedAt = (seen & 0x200) == 0 ? null : finishedAt;
    }

    /**
     * All ten fields are compared with Objects.equals, so two nulls match. The seen mask is not
     * stored, so a field decoded as an explicit null equals one that was absent.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MacSyncStatus)) return false;
        MacSyncStatus s = (MacSyncStatus) o;
        return Objects.equals(macURL, s.macURL) && Objects.equals(state, s.state)
                && Objects.equals(method, s.method) && Objects.equals(posts, s.posts)
                && Objects.equals(mentions, s.mentions) && Objects.equals(missing, s.missing)
                && Objects.equals(error, s.error) && Objects.equals(startedAt, s.startedAt)
                && Objects.equals(updatedAt, s.updatedAt) && Objects.equals(finishedAt, s.finishedAt);
    }

    /**
     * Uses the same ten fields as equals, so equal objects get equal hashes; a null field
     * contributes 0. Adding a field means editing equals, hashCode and toString together.
     */
    @Override public final int hashCode() {
        int h = Objects.hashCode(macURL);
        h = h * 31 + Objects.hashCode(state);
        h = h * 31 + Objects.hashCode(method);
        h = h * 31 + Objects.hashCode(posts);
        h = h * 31 + Objects.hashCode(mentions);
        h = h * 31 + Objects.hashCode(missing);
        h = h * 31 + Objects.hashCode(error);
        h = h * 31 + Objects.hashCode(startedAt);
        h = h * 31 + Objects.hashCode(updatedAt);
        h = h * 31 + Objects.hashCode(finishedAt);
        return h;
    }

    @Override public final String toString() {
        return "MacSyncStatus(macURL=" + macURL + ", state=" + state + ", method=" + method
                + ", posts=" + posts + ", mentions=" + mentions + ", missing=" + missing
                + ", error=" + error + ", startedAt=" + startedAt + ", updatedAt=" + updatedAt
                + ", finishedAt=" + finishedAt + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() { return $serializer.INSTANCE; }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 10 must match the number of addElement calls and the switch cases 0 to 9
            // in deserialize.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                    "com.jaldafen.relay.MacSyncStatus", INSTANCE, 10);
            // The call order fixes the indices, from mac_url at 0 to finished_at at 9. The true
            // flag marks each element optional, so input may omit any of them.
            desc.addElement("mac_url", true);
            desc.addElement("state", true);
            desc.addElement("method", true);
            desc.addElement("posts", true);
            desc.addElement("mentions", true);
            desc.addElement("missing", true);
            desc.addElement("error", true);
            desc.addElement("started_at", true);
            desc.addElement("updated_at", true);
            desc.addElement("finished_at", true);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() { return descriptor; }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Returns one nullable serializer per element in index order: three strings, three
            // ints, one string, then three longs. Any reordering must mirror the descriptor.
            StringSerializer str = StringSerializer.INSTANCE;
            KSerializer<?> macUrl = BuiltinSerializersKt.getNullable(str);
            KSerializer<?> state = BuiltinSerializersKt.getNullable(str);
            KSerializer<?> method = BuiltinSerializersKt.getNullable(str);
            IntSerializer i = IntSerializer.INSTANCE;
            KSerializer<?> posts = BuiltinSerializersKt.getNullable(i);
            KSerializer<?> mentions = BuiltinSerializersKt.getNullable(i);
            KSerializer<?> missing = BuiltinSerializersKt.getNullable(i);
            KSerializer<?> error = BuiltinSerializersKt.getNullable(str);
            LongSerializer l = LongSerializer.INSTANCE;
            return new KSerializer[]{macUrl, state, method, posts, mentions, missing, error,
                    BuiltinSerializersKt.getNullable(l), BuiltinSerializersKt.getNullable(l), BuiltinSerializersKt.getNullable(l)};
        }

        @Override
        public final MacSyncStatus deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            // Opens the object; endStructure closes it after the loop has seen the end marker.
            CompositeDecoder c = decoder.beginStructure(desc);
            String mac = null, state = null, method = null, error = null;
            Integer posts = null, mentions = null, missing = null;
            Long startedAt = null, updatedAt = null, finishedAt = null;
            int seen = 0;
            boolean running = true;
            // Loops until decodeElementIndex returns -1. Elements may arrive in any order, and
            // each case ORs in the bit 1 << index. A repeated key overwrites the earlier value,
            // which is passed in as the previous value.
            while (running) {
                int i = c.decodeElementIndex(desc);
                switch (i) {
                    case -1: running = false; break;
                    case 0: mac = (String) c.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, mac); seen |= 1; break;
                    case 1: state = (String) c.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, state); seen |= 2; break;
                    case 2: method = (String) c.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, method); seen |= 4; break;
                    case 3: posts = (Integer) c.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, posts); seen |= 8; break;
                    case 4: mentions = (Integer) c.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, mentions); seen |= 0x10; break;
                    case 5: missing = (Integer) c.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, missing); seen |= 0x20; break;
                    case 6: error = (String) c.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, error); seen |= 0x40; break;
                    case 7: startedAt = (Long) c.decodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, startedAt); seen |= 0x80; break;
                    case 8: updatedAt = (Long) c.decodeNullableSerializableElement(desc, 8, LongSerializer.INSTANCE, updatedAt); seen |= 0x100; break;
                    case 9: finishedAt = (Long) c.decodeNullableSerializableElement(desc, 9, LongSerializer.INSTANCE, finishedAt); seen |= 0x200; break;
                    default:
                        // Any index outside 0 to 9 goes to DecodingErrors.unknownIndex, and the
                        // method returns without reaching endStructure or the constructor.
                        throw new UnknownFieldException(i);
                }
            }
            c.endStructure(desc);
            // Passing seen lets the constructor null every field that is absent from the input.
            // Because the locals already start null, the result is the same either way.
            return new MacSyncStatus(seen, mac, state, method, posts, mentions, missing, error,
                    startedAt, updatedAt, finishedAt);
        }

        public final void serialize(Encoder encoder, MacSyncStatus s) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder c = encoder.beginStructure(desc);
            StringSerializer str = StringSerializer.INSTANCE;
            IntSerializer i = IntSerializer.INSTANCE;
            LongSerializer l = LongSerializer.INSTANCE;
            // Each field is written when shouldEncodeDefaults is true, in which case nulls are
            // written explicitly, or when the value is non-null. For example, with only state set
            // and defaults off, the output holds just the state element.
            if (c.shouldEncodeElementDefault(desc, 0) || s.macURL != null) c.encodeNullableSerializableElement(desc, 0, str, s.macURL);
            if (c.shouldEncodeElementDefault(desc, 1) || s.state != null) c.encodeNullableSerializableElement(desc, 1, str, s.state);
            if (c.shouldEncodeElementDefault(desc, 2) || s.method != null) c.encodeNullableSerializableElement(desc, 2, str, s.method);
            if (c.shouldEncodeElementDefault(desc, 3) || s.posts != null) c.encodeNullableSerializableElement(desc, 3, i, s.posts);
            if (c.shouldEncodeElementDefault(desc, 4) || s.mentions != null) c.encodeNullableSerializableElement(desc, 4, i, s.mentions);
            if (c.shouldEncodeElementDefault(desc, 5) || s.missing != null) c.encodeNullableSerializableElement(desc, 5, i, s.missing);
            if (c.shouldEncodeElementDefault(desc, 6) || s.error != null) c.encodeNullableSerializableElement(desc, 6, str, s.error);
            if (c.shouldEncodeElementDefault(desc, 7) || s.startedAt != null) c.encodeNullableSerializableElement(desc, 7, l, s.startedAt);
            if (c.shouldEncodeElementDefault(desc, 8) || s.updatedAt != null) c.encodeNullableSerializableElement(desc, 8, l, s.updatedAt);
            if (c.shouldEncodeElementDefault(desc, 9) || s.finishedAt != null) c.encodeNullableSerializableElement(desc, 9, l, s.finishedAt);
            c.endStructure(desc);
        }

        /**
         * The class has no type parameters, so the array is empty.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped serializer entry point; an argument that is not a
            // MacSyncStatus fails the cast with ClassCastException.
            serialize(encoder, (MacSyncStatus) o);
        }
    }
}
