/*
 * Records a group joined on a relay: the relay URL, the group id and an optional display name. The
 * constructor shown takes the seen0 mask that deserialize builds. It insists that relayURL and
 * groupId were both present and sets displayName to null when it was absent. The nested
 * $serializer always writes the two required strings and writes the name only when it is non-null,
 * unless output.shouldEncodeElementDefault(desc) is true.
 */
package com.jaldafen.relay;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


public final class JoinedGroupConfig {

    public static final Companion Companion = new Companion();

    public final String relayURL;

    public final String groupId;

    /** Optional human-readable name. */
    public final String displayName;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JoinedGroupConfig)) return false;
        final JoinedGroupConfig config = (JoinedGroupConfig) other;
        return Intrinsics.areEqual(this.relayURL, config.relayURL)
            && Intrinsics.areEqual(this.groupId, config.groupId)
            && Intrinsics.areEqual(this.displayName, config.displayName);
    }

    @Override
    public int hashCode() {
        int result = this.relayURL.hashCode();
        result = result * 31 + this.groupId.hashCode();
        // A null displayName contributes 0 to the hash.
        return result * 31 + (this.displayName == null ? 0 : this.displayName.hashCode());
    }

    @Override
    public String toString() {
        return "JoinedGroupConfig(relayURL=" + this.relayURL + ", groupId=" + this.groupId
            + ", displayName=" + this.displayName + ")";
    }

    /**
     * relayURL comes before seen0 in the parameter list. Bits 1 and 2 (mask 3) mark relayURL and
     * groupId and must both be set. For example, seen0 = 5 gives 5 & 3 = 1, so k63.c0 receives
     * seen0, 3 and the descriptor, and the constructor never completes normally.
     */
    public JoinedGroupConfig(String relayURL, int seen0, String groupId, String displayName) {
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.relayURL = relayURL;
        this.groupId = groupId;
        // Bit 4 marks displayName; when it is absent, the name is null.
        if ((seen0 & 4) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer str = StringSerializer.INSTANCE;
            // The third element takes the string serializer passed through rm0.H, since
            // displayName may be null.
            return new KSerializer[]{str, str, BuiltinSerializersKt.getNullable(str)};
        }

        @Override
        public final JoinedGroupConfig deserialize(Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor desc = descriptor;
            final CompositeDecoder input = decoder.beginStructure(desc);
            boolean more = true;
            int seen0 = 0;
            String relayURL = null;
            String groupId = null;
            String displayName = null;
            // continue goes straight to the next index. The break in case -1 leaves only the
            // switch, and the loop then ends because more is false.
            while (more) {
                final int idx = input.decodeElementIndex(desc);
                switch (idx) {
                    case -1:
                        more = false;
                        break;
                    case 0: {
                        relayURL = input.decodeStringElement(desc, 0);
                        seen0 |= 1;
                        continue;
                    }
                    case 1: {
                        groupId = input.decodeStringElement(desc, 1);
                        seen0 |= 2;
                        continue;
                    }
                    case 2: {
                        displayName = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, displayName);
                        seen0 |= 4;
                        continue;
                    }
                    default:
                        throw new UnknownFieldException(idx);
                }
            }
            input.endStructure(desc);
            return new JoinedGroupConfig(relayURL, seen0, groupId, displayName);
        }

        public final void serialize(Encoder encoder, JoinedGroupConfig self) {
            encoder.getClass();
            self.getClass();
            final SerialDescriptor desc = descriptor;
            final CompositeEncoder output = encoder.beginStructure(desc);
            // The two required fields are written with no default check, so every written record
            // carries both.
            output.encodeStringElement(desc, 0, self.relayURL);
            output.encodeStringElement(desc, 1, self.groupId);
            // When the name is omitted, reading the record back leaves bit 4 clear and restores
            // null.
            if (output.shouldEncodeElementDefault(desc, 2) || self.displayName != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.displayName);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JoinedGroupConfig) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            final PluginGeneratedSerialDescriptor pinnedDescriptor =
                new PluginGeneratedSerialDescriptor("com.jaldafen.relay.JoinedGroupConfig", INSTANCE, 3);
            // relayURL and groupId are registered with false and displayName with true, the same
            // split as the required and optional bits in the constructor.
            pinnedDescriptor.addElement("relayURL", false);
            pinnedDescriptor.addElement("groupId", false);
            pinnedDescriptor.addElement("displayName", true);
            descriptor = pinnedDescriptor;
        }
    }
}
