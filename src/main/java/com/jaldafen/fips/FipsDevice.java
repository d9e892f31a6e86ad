/*
 * Holds one device entry: an npub key, a role, a display name, a last-seen time, a linked-by value
 * and a domain. It converts to and from a structured encoding through the nested $serializer.
 * Decoding reads elements in whatever order the decoder reports and records each one as a bit. It
 * passes that mask to the seen-fields constructor, which fills in defaults and rejects a record
 * without npub. Encoding always writes npub and writes the other fields only when they differ from
 * their defaults or the encoder asks for defaults, so a round trip yields an equal value. Both
 * directions share the serializers array.
 */
package com.jaldafen.fips;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class FipsDevice {
    public final String npub;
    public final DeviceRole role;
    public final String name;
    public final long lastSeen;
    public final String linkedBy;
    public final String domain;

    public static final Companion Companion;
    /**
     * Indexed by element position. Only slot 1 holds a value: a lazily obtained serializer for
     * role, read through getValue() in childSerializers, deserialize and serialize. The other five
     * slots are null and are never dereferenced by this class.
     */
    public static final Lazy[] serializers;

    static {
        Companion = new Companion();
        serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> DeviceRole.Companion.serializer()), null, null, null, null};
    }

    // Used by the serializer: bit n of seenFields is set when field n was read,
    // absent optional fields take their defaults and a missing npub fails.
    public FipsDevice(int seenFields, String npub, DeviceRole role, String name, long lastSeen, String linkedBy,
                      String domain) {
        // Bit 0 is npub. For example, seenFields 62 (binary 111110) has every optional field but
        // gives 0 here, so construction fails.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFieldException returns; it ends construction so the final fields
            // are never left unassigned.
            throw null;
        }
        this.npub = npub;
        // Example: seenFields 5 (npub and name read) gives role PHONE, lastSeen 0, and empty
        // linkedBy and domain.
        if ((seenFields & 2) == 0) {
            this.role = DeviceRole.PHONE;
        } else {
            this.role = role;
        }
        if ((seenFields & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenFields & 8) == 0) {
            this.lastSeen = 0L;
        } else {
            this.lastSeen = lastSeen;
        }
        if ((seenFields & 0x10) == 0) {
            this.linkedBy = "";
        } else {
            this.linkedBy = linkedBy;
        }
        if ((seenFields & 0x20) == 0) {
            this.domain = "";
        } else {
            this.domain = domain;
        }
    }

    /**
     * Stores every argument as given, with no null checks and no default substitution.
     */
    public FipsDevice(String npub, DeviceRole role, String name,
                      long lastSeen, String linkedBy, String domain) {
        this.npub = npub;
        this.role = role;
        this.name = name;
        this.lastSeen = lastSeen;
        this.linkedBy = linkedBy;
        this.domain = domain;
    }

    // Each set bit in defaults replaces the matching argument with its default;
    // the domain is always empty.
    public FipsDevice(String npub, DeviceRole role, String name, long lastSeen, String linkedBy, int defaults) {
        // Bits 1 to 4 map to role, name, lastSeen and linkedBy, matching the decode bits. Bit 0 is
        // ignored because npub has no default. Example: defaults 6 gives role PHONE and an empty
        // name, and keeps the given lastSeen and linkedBy.
        this(npub, (defaults & 2) != 0 ? DeviceRole.PHONE : role, (defaults & 4) != 0 ? "" : name,
                (defaults & 8) != 0 ? 0L : lastSeen, (defaults & 0x10) != 0 ? "" : linkedBy, "");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The order of addElement calls fixes the indexes returned by decodeElementIndex and
            // the bit positions in seenFields, so reordering breaks both. Only npub is marked
            // non-optional (false), and two names are encoded in snake_case: last_seen and
            // linked_by.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaldafen.fips.FipsDevice", instance, 6);
            serialDesc.addElement("npub", false);
            serialDesc.addElement("role", true);
            serialDesc.addElement("name", true);
            serialDesc.addElement("last_seen", true);
            serialDesc.addElement("linked_by", true);
            serialDesc.addElement("domain", true);
            descriptor = serialDesc;
        }

        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final FipsDevice deserialize(Decoder decoder) {
            SerialDescriptor descrptr = descriptor;
            CompositeDecoder input = decoder.beginStructure(descrptr);
            Lazy[] lazyArr = FipsDevice.serializers;
            int index = 0;
            String npub = null;
            DeviceRole deviceRole = null;
            String name = null;
            String linkedBy = null;
            String domain = null;
            long lastSeen = 0;
            // Used only as a loop flag. It drops to 0 when decodeElementIndex returns -1, which
            // signals no more elements.
            int dType = 1;
            while (dType != 0) {
                int elementIndex = input.decodeElementIndex(descrptr);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex == 1) {
                            // The role decoded so far is passed as the previous value, so a
                            // repeated role element is handed the earlier result.
                            deviceRole = (DeviceRole) input.decodeSerializableElement(descrptr, 1, (KSerializer) lazyArr[1].getValue(), deviceRole);
                            index |= 2;
                        } else if (elementIndex == 2) {
                            name = input.decodeStringElement(descrptr, 2);
                            index |= 4;
                        } else if (elementIndex == 3) {
                            lastSeen = input.decodeLongElement(descrptr, 3);
                            index |= 8;
                        } else if (elementIndex == 4) {
                            linkedBy = input.decodeStringElement(descrptr, 4);
                            index |= 16;
                        } else if (elementIndex != 5) {
                            throw new UnknownFieldException(elementIndex);
                        } else {
                            domain = input.decodeStringElement(descrptr, 5);
                            index |= 32;
                        }
                    } else {
                        npub = input.decodeStringElement(descrptr, 0);
                        index |= 1;
                    }
                } else {
                    dType = 0;
                }
            }
            input.endStructure(descrptr);
            // Fields never seen are still null or 0 here; the seen-fields constructor swaps them
            // for defaults and enforces npub through bit 0.
            return new FipsDevice(index, npub, deviceRole, name, lastSeen, linkedBy, domain);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = FipsDevice.serializers;
            // The order must mirror the descriptor: npub, role, name, last_seen, linked_by,
            // domain.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue(), StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        // Optional fields are written only when they differ from their defaults
        // or the output asks for defaults.
        public final void serialize(Encoder encoder, FipsDevice value) {
            SerialDescriptor descrptr = descriptor;
            CompositeEncoder output = encoder.beginStructure(descrptr);
            Lazy[] lazyArr = FipsDevice.serializers;
            output.encodeStringElement(descrptr, 0, value.npub);
            // shouldEncodeElementDefault is asked again for each element. A PHONE role is left out
            // unless defaults are requested, and decoding then restores PHONE.
            if (output.shouldEncodeElementDefault(descrptr, 1) || value.role != DeviceRole.PHONE) {
                output.encodeSerializableElement(descrptr, 1, (KSerializer) lazyArr[1].getValue(), value.role);
            }
            if (output.shouldEncodeElementDefault(descrptr, 2) || !Intrinsics.areEqual(value.name, "")) {
                output.encodeStringElement(descrptr, 2, value.name);
            }
            if (output.shouldEncodeElementDefault(descrptr, 3) || value.lastSeen != 0) {
                output.encodeLongElement(descrptr, 3, value.lastSeen);
            }
            if (output.shouldEncodeElementDefault(descrptr, 4) || !Intrinsics.areEqual(value.linkedBy, "")) {
                output.encodeStringElement(descrptr, 4, value.linkedBy);
            }
            if (output.shouldEncodeElementDefault(descrptr, 5) || !Intrinsics.areEqual(value.domain, "")) {
                output.encodeStringElement(descrptr, 5, value.domain);
            }
            output.endStructure(descrptr);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method; an argument that is not a FipsDevice throws
            // ClassCastException.
            serialize(encoder, (FipsDevice) o);
        }
    }

    // A set bit keeps the device's current role, name or last-seen time; a
    // cleared role bit resets the role to PHONE.
    public static FipsDevice copy$default(FipsDevice fipsDevice, String name, long lastSeen, int mask) {
        DeviceRole deviceRole;
        String newName;
        long newLastSeen;
        if ((mask & 2) != 0) {
            deviceRole = fipsDevice.role;
        } else {
            deviceRole = DeviceRole.PHONE;
        }
        if ((mask & 4) != 0) {
            newName = fipsDevice.name;
        } else {
            newName = name;
        }
        if ((mask & 8) != 0) {
            newLastSeen = fipsDevice.lastSeen;
        } else {
            newLastSeen = lastSeen;
        }
        // npub, linkedBy and domain are always copied. Example: mask 10 (bits 2 and 8) keeps the
        // current role and lastSeen and takes the given name.
        return new FipsDevice(fipsDevice.npub, deviceRole, newName, newLastSeen, fipsDevice.linkedBy, fipsDevice.domain);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FipsDevice)) {
            return false;
        }
        FipsDevice device = (FipsDevice) o;
        // Compares all six fields in declaration order, the same fields hashCode reads, so equal
        // devices hash equally.
        if (!Intrinsics.areEqual(npub, device.npub)) {
            return false;
        }
        if (role != device.role) {
            return false;
        }
        if (!Intrinsics.areEqual(name, device.name)) {
            return false;
        }
        if (lastSeen != device.lastSeen) {
            return false;
        }
        if (!Intrinsics.areEqual(linkedBy, device.linkedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(domain, device.domain)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. npub, role and domain are
        // dereferenced directly, as are name and linkedBy, so a null in any field throws here.
        int hash = npub.hashCode() * 31;
        hash = ((((role.hashCode() + hash) * 31 + name.hashCode()) * 31 + Long.hashCode(lastSeen)) * 31 + linkedBy.hashCode()) * 31;
        return domain.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "FipsDevice(npub=" + this.npub + ", role=" + this.role + ", name=" + this.name + ", lastSeen=" + this.lastSeen + ", linkedBy=" + this.linkedBy + ", domain=" + this.domain + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
