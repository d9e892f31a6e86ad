/*
 * Holds mesh-wide settings: a list of FipsDevice entries, where photos go, a list of finder relays
 * and a middle server. The nested $serializer maps these to snake_case elements. Every field is
 * optional. Decoding sets a bit for each element read, and the seen-fields constructor substitutes
 * an empty list or "public" for anything absent, the same values the no-argument constructor uses.
 * Encoding skips fields equal to those defaults unless the encoder asks for them. Both directions
 * share the serializers array for the two list fields.
 */
package com.jaldafen.fips;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class FipsMeshSettings {
    public final List<FipsDevice> devices;
    public final String photosGoTo;
    public final List<String> finderRelays;
    public final String middleServer;

    public static final Companion Companion;
    /**
     * Slot 0 serves devices and slot 2 serves finderRelays, each obtained lazily through
     * getValue(). Slots 1 and 3 are null because those elements are plain strings encoded
     * directly.
     */
    public static final Lazy[] serializers;
    public static final List<String> defaultRelays;

    static {
        Companion = new Companion();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{LazyKt.lazy(mode, () -> BuiltinSerializersKt.ListSerializer(FipsDevice.$serializer.INSTANCE)), null, LazyKt.lazy(mode, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), null};
        // Three fixed relay addresses, built once at class load. The finderRelays field defaults
        // to the empty list, not to these.
        defaultRelays = CollectionsKt.listOf(new String[]{"wss://relay.nostr.net", "wss://nostr.bitcoiner.social", "wss://relay.btcforplebs.com"});
    }

    // Used by the serializer: bit n of seenFields is set when field n was read,
    // absent fields take their defaults.
    public FipsMeshSettings(int seenFields, List<FipsDevice> devices, String photosGoTo, List<String> finderRelays,
                            String middleServer) {
        // No field is required, so an empty structure (seenFields 0) decodes to a value equal to
        // new FipsMeshSettings(). Example: seenFields 4 (only finder_relays read) gives empty
        // devices, and "public" for photosGoTo and middleServer.
        if ((seenFields & 1) == 0) {
            this.devices = CollectionsKt.emptyList();
        } else {
            this.devices = devices;
        }
        if ((seenFields & 2) == 0) {
            this.photosGoTo = "public";
        } else {
            this.photosGoTo = photosGoTo;
        }
        if ((seenFields & 4) == 0) {
            this.finderRelays = CollectionsKt.emptyList();
        } else {
            this.finderRelays = finderRelays;
        }
        if ((seenFields & 8) == 0) {
            this.middleServer = "public";
        } else {
            this.middleServer = middleServer;
        }
    }

    /**
     * Stores the arguments unchanged. The lists are kept by reference and no null checks are made.
     */
    public FipsMeshSettings(List<FipsDevice> devices, String photosGoTo, List<String> finderRelays, String middleServer) {
        this.devices = devices;
        this.photosGoTo = photosGoTo;
        this.finderRelays = finderRelays;
        this.middleServer = middleServer;
    }

    public FipsMeshSettings() {
        this(CollectionsKt.emptyList(), "public", CollectionsKt.emptyList(), "public");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The order of addElement calls fixes the decode indexes and the seenFields bits. All
            // four elements are marked optional (true).
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaldafen.fips.FipsMeshSettings", instance, 4);
            serialDesc.addElement("devices", true);
            serialDesc.addElement("photos_go_to", true);
            serialDesc.addElement("finder_relays", true);
            serialDesc.addElement("middle_server", true);
            descriptor = serialDesc;
        }

        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final FipsMeshSettings deserialize(Decoder decoder) {
            SerialDescriptor descrptr = descriptor;
            CompositeDecoder input = decoder.beginStructure(descrptr);
            Lazy[] lazyArr = FipsMeshSettings.serializers;
            // Loop flag only; it becomes 0 once decodeElementIndex returns -1.
            int dType = 1;
            int index = 0;
            List<FipsDevice> devices = null;
            String photosGoTo = null;
            List<String> finderRelays = null;
            String middleServer = null;
            while (dType != 0) {
                int elementIndex = input.decodeElementIndex(descrptr);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex == 2) {
                                // The list decoded so far is passed as the previous value, so a
                                // repeated finder_relays element is handed the earlier list.
                                finderRelays = (List) input.decodeSerializableElement(descrptr, 2, (KSerializer) lazyArr[2].getValue(), finderRelays);
                                index |= 4;
                            } else if (elementIndex != 3) {
                                // Indexes above 3 are rejected with UnknownFieldException.
                                throw new UnknownFieldException(elementIndex);
                            } else {
                                middleServer = input.decodeStringElement(descrptr, 3);
                                index |= 8;
                            }
                        } else {
                            photosGoTo = input.decodeStringElement(descrptr, 1);
                            index |= 2;
                        }
                    } else {
                        devices = (List) input.decodeSerializableElement(descrptr, 0, (KSerializer) lazyArr[0].getValue(), devices);
                        index |= 1;
                    }
                } else {
                    dType = 0;
                }
            }
            input.endStructure(descrptr);
            // Unread fields are still null here and are replaced with defaults by the seen-fields
            // constructor.
            return new FipsMeshSettings(index, devices, photosGoTo, finderRelays, middleServer);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // Fields are written only when they differ from their defaults or the
        // output asks for defaults.
        public final void serialize(Encoder encoder, FipsMeshSettings value) {
            SerialDescriptor descrptr = descriptor;
            CompositeEncoder output = encoder.beginStructure(descrptr);
            Lazy[] lazyArr = FipsMeshSettings.serializers;
            // A devices list equal to the empty default is omitted, and decoding restores the
            // empty default, so the round trip still compares equal.
            if (output.shouldEncodeElementDefault(descrptr, 0) || !Intrinsics.areEqual(value.devices, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(descrptr, 0, (KSerializer) lazyArr[0].getValue(), value.devices);
            }
            // "public" is the default for both string fields. A value of exactly "public" is left
            // out and comes back as "public" on decode.
            if (output.shouldEncodeElementDefault(descrptr, 1) || !Intrinsics.areEqual(value.photosGoTo, "public")) {
                output.encodeStringElement(descrptr, 1, value.photosGoTo);
            }
            if (output.shouldEncodeElementDefault(descrptr, 2) || !Intrinsics.areEqual(value.finderRelays, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(descrptr, 2, (KSerializer) lazyArr[2].getValue(), value.finderRelays);
            }
            if (output.shouldEncodeElementDefault(descrptr, 3) || !Intrinsics.areEqual(value.middleServer, "public")) {
                output.encodeStringElement(descrptr, 3, value.middleServer);
            }
            output.endStructure(descrptr);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (FipsMeshSettings) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = FipsMeshSettings.serializers;
            // The order must match the descriptor: devices, photos_go_to, finder_relays,
            // middle_server.
            return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), StringSerializer.INSTANCE, (KSerializer) lazyArr[2].getValue(), StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // A set bit keeps the current devices, finder relays or middle server; the
    // photo destination is always kept.
    public static FipsMeshSettings copy$default(FipsMeshSettings fipsMeshSettings, List devices, List finderRelays, String middleServer, int mask) {
        if ((mask & 1) != 0) {
            devices = fipsMeshSettings.devices;
        }
        // Bit 2 is never tested. Example: mask 13 (bits 1, 4 and 8) ignores all arguments and
        // returns a value equal to the source.
        String photosGoTo = fipsMeshSettings.photosGoTo;
        if ((mask & 4) != 0) {
            finderRelays = fipsMeshSettings.finderRelays;
        }
        if ((mask & 8) != 0) {
            middleServer = fipsMeshSettings.middleServer;
        }
        return new FipsMeshSettings(devices, photosGoTo, finderRelays, middleServer);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FipsMeshSettings)) {
            return false;
        }
        FipsMeshSettings settings = (FipsMeshSettings) o;
        // Compares the same four fields hashCode uses, in declaration order, so equal settings
        // hash equally.
        if (!Intrinsics.areEqual(devices, settings.devices)) {
            return false;
        }
        if (!Intrinsics.areEqual(photosGoTo, settings.photosGoTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(finderRelays, settings.finderRelays)) {
            return false;
        }
        if (!Intrinsics.areEqual(middleServer, settings.middleServer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds devices, photosGoTo, finderRelays and middleServer in that order with multiplier
        // 31. Every field is dereferenced directly, so a null in any of them throws.
        int hash = ((devices.hashCode() * 31 + photosGoTo.hashCode()) * 31 + finderRelays.hashCode()) * 31;
        return middleServer.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "FipsMeshSettings(devices=" + this.devices + ", photosGoTo=" + this.photosGoTo + ", finderRelays=" + this.finderRelays + ", middleServer=" + this.middleServer + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
