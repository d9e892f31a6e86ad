package com.jaldafen.service;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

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
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.DefaultProvider;
import unnamed.PresenceState;

/**
 * Persisted presence cache. Each entry carries a checked-at time so stale rows can be pruned.
 */
public final class BlossomPresenceDisk
{

    public static final BlossomPresenceDisk.Companion Companion = new BlossomPresenceDisk.Companion();

    public static final Lazy[] serializers;

    public final Map entries;

    static
    {
        DefaultProvider defaultProvider = new DefaultProvider((byte) 1);
        serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, defaultProvider)};
    }

    public BlossomPresenceDisk(int seen, Map entries)
    {
        if ((seen & 1) == 0)
        {
            this.entries = MapsKt.emptyMap();
            return;
        }
        this.entries = entries;
    }

    /**
     * Drops rows checked more than a day before {@code now}, then keeps at most 5000 rows.
     */
    public final BlossomPresenceDisk pruneStale(long now)
    {
        LinkedHashMap out = new LinkedHashMap();
        for (Map.Entry element : (Set<Map.Entry>) this.entries.entrySet())
        {
            if (now - ((BlossomPresenceDisk.Entry) element.getValue()).checkedAt < 86_400_000L)
            {
                out.put(element.getKey(), element.getValue());
            }
        }

        if (out.size() > 5_000)
        {
            Iterable kept = CollectionsKt.take(CollectionsKt.sortedWith((Iterable) out.entrySet(), (a, b) -> ComparisonsKt.compareValues(((BlossomPresenceDisk.Entry) ((Map.Entry) b).getValue()).checkedAt, ((BlossomPresenceDisk.Entry) ((Map.Entry) a).getValue()).checkedAt)), 5_000);
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(kept, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            out = new LinkedHashMap(initialCapacity);
            for (Map.Entry element : (Iterable<Map.Entry>) kept)
            {
                out.put(element.getKey(), element.getValue());
            }
        }

        return new BlossomPresenceDisk(out);
    }

    /**
     * Stores the per-server presence for {@code sha256}; an empty result or one with an
     * unreachable server removes the cached row instead.
     */
    public final BlossomPresenceDisk recordPresence(String sha256, Map servers, long now)
    {
        Map entries = this.entries;
        if (!servers.isEmpty())
        {
            boolean anyUnreachable = false;
            for (Object state : servers.values())
            {
                if ((PresenceState) state == PresenceState.UNREACHABLE)
                {
                    anyUnreachable = true;
                    break;
                }
            }

            if (!anyUnreachable)
            {
                LinkedHashMap presence = new LinkedHashMap(MapsKt.mapCapacity(servers.size()));
                for (Map.Entry element : (Set<Map.Entry>) servers.entrySet())
                {
                    presence.put(element.getKey(), element.getValue() == PresenceState.PRESENT);
                }
                BlossomPresenceDisk.Entry entry = new BlossomPresenceDisk.Entry(now, presence);
                Map updated;
                if (entries.isEmpty())
                {
                    updated = Collections.singletonMap(sha256, entry);
                }
                else
                {
                    LinkedHashMap copy = new LinkedHashMap(entries);
                    copy.put(sha256, entry);
                    updated = copy;
                }
                return new BlossomPresenceDisk(updated);
            }
        }

        return new BlossomPresenceDisk(MapsKt.minus(entries, sha256));
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof BlossomPresenceDisk))
        {
            return false;
        }
        BlossomPresenceDisk disk = (BlossomPresenceDisk) other;
        if (!Intrinsics.areEqual(this.entries, disk.entries))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return this.entries.hashCode();
    }

    @Override
    public final String toString()
    {
        return "BlossomPresenceDisk(entries=" + this.entries + ")";
    }

    public BlossomPresenceDisk(Map entries)
    {
        this.entries = entries;
    }

    public BlossomPresenceDisk()
    {
        this(MapsKt.emptyMap());
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer
    implements GeneratedSerializer
    {

        public static final int $stable = 0;

        public static final BlossomPresenceDisk.$serializer INSTANCE = new BlossomPresenceDisk.$serializer();

        private static final SerialDescriptor descriptor;

        static
        {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldafen.service.BlossomPresenceDisk", INSTANCE, 1);
            generatedDescriptor.addElement("entries", true);
            descriptor = generatedDescriptor;
        }

        private $serializer()
        {
        }

        @Override
        public final KSerializer[] childSerializers()
        {
            return new KSerializer[]{(KSerializer) BlossomPresenceDisk.serializers[0].getValue()};
        }

        @Override
        public final BlossomPresenceDisk deserialize(Decoder value)
        {
            SerialDescriptor descriptor = BlossomPresenceDisk.$serializer.descriptor;
            CompositeDecoder decoder = value.beginStructure(descriptor);
            Lazy[] serializers = BlossomPresenceDisk.serializers;
            boolean running = true;
            int seen = 0;
            Map local = null;
            while (running)
            {
                int index = decoder.decodeElementIndex(descriptor);
                if (index != -1)
                {
                    if (index == 0)
                    {
                        local = (Map) decoder.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), local);
                        seen = 1;
                        continue;
                    }
                    throw new UnknownFieldException(index);
                }
                running = false;
            }
            decoder.endStructure(descriptor);
            return new BlossomPresenceDisk(seen, local);
        }

        @Override
        public final SerialDescriptor getDescriptor()
        {
            return descriptor;
        }

        public final void serialize(Encoder value, BlossomPresenceDisk disk)
        {
            Map entries = disk.entries;
            SerialDescriptor descriptor = BlossomPresenceDisk.$serializer.descriptor;
            CompositeEncoder encoder = value.beginStructure(descriptor);
            Lazy[] serializers = BlossomPresenceDisk.serializers;
            if (encoder.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(entries, MapsKt.emptyMap()))
            {
                encoder.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), entries);
            }
            encoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers()
        {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder value, Object obj)
        {
            serialize(value, (BlossomPresenceDisk) obj);
        }
    }

    public static final class Companion
    {

        public final KSerializer serializer()
        {
            return $serializer.INSTANCE;
        }
    }

    public static final class Entry
    {

        public static final BlossomPresenceDisk.Entry.Companion Companion = new BlossomPresenceDisk.Entry.Companion();

        public static final Lazy[] serializers;

        public final long checkedAt;

        public final Map servers;

        static
        {
            DefaultProvider defaultProvider = new DefaultProvider((byte) 2);
            serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, defaultProvider)};
        }

        public Entry(int seen, long checkedAt, Map servers)
        {
            if (3 != (seen & 3))
            {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, BlossomPresenceDisk.Entry.$serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.checkedAt = checkedAt;
            this.servers = servers;
        }

        @Override
        public boolean equals(Object other)
        {
            if (this != other)
            {
                if (!(other instanceof BlossomPresenceDisk.Entry))
                {
                    return false;
                }

                BlossomPresenceDisk.Entry entry = (BlossomPresenceDisk.Entry)other;
                if (this.checkedAt != entry.checkedAt || !Intrinsics.areEqual(this.servers, entry.servers))
                {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode()
        {
            int checkedAtHash = Long.hashCode(this.checkedAt);
            return checkedAtHash * 31 + this.servers.hashCode();
        }

        @Override
        public String toString()
        {
            return "Entry(checkedAt=" + this.checkedAt + ", servers=" + this.servers + ')';
        }

        public Entry(long checkedAt, LinkedHashMap servers)
        {
            this.checkedAt = checkedAt;
            this.servers = servers;
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class $serializer
        implements GeneratedSerializer
        {

            public static final int $stable = 0;

            public static final BlossomPresenceDisk.Entry.$serializer INSTANCE = new BlossomPresenceDisk.Entry.$serializer();

            private static final SerialDescriptor descriptor;

            static
            {
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldafen.service.BlossomPresenceDisk.Entry", INSTANCE, 2);
                generatedDescriptor.addElement("checkedAt", false);
                generatedDescriptor.addElement("servers", false);
                descriptor = generatedDescriptor;
            }

            private $serializer()
            {
            }

            @Override
            public final KSerializer[] childSerializers()
            {
                Lazy[] serializers = BlossomPresenceDisk.Entry.serializers;
                return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
            }

            @Override
            public final BlossomPresenceDisk.Entry deserialize(Decoder value)
            {
                SerialDescriptor descriptor = BlossomPresenceDisk.Entry.$serializer.descriptor;
                CompositeDecoder decoder = value.beginStructure(descriptor);
                Lazy[] serializers = BlossomPresenceDisk.Entry.serializers;
                long checkedAt = 0L;
                boolean running = true;
                int seen = 0;
                Map servers = null;

                while (running)
                {
                    int index = decoder.decodeElementIndex(descriptor);
                    switch (index)
                    {
                        case -1:
                            running = false;
                            break;
                        case 0:
                            checkedAt = decoder.decodeLongElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            servers = (Map)decoder.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), servers);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                decoder.endStructure(descriptor);
                return new BlossomPresenceDisk.Entry(seen, checkedAt, servers);
            }

            @Override
            public final SerialDescriptor getDescriptor()
            {
                return descriptor;
            }

            public final void serialize(Encoder value, BlossomPresenceDisk.Entry entry)
            {
                SerialDescriptor descriptor = BlossomPresenceDisk.Entry.$serializer.descriptor;
                CompositeEncoder encoder = value.beginStructure(descriptor);
                Lazy[] serializers = BlossomPresenceDisk.Entry.serializers;
                encoder.encodeLongElement(descriptor, 0, entry.checkedAt);
                encoder.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), entry.servers);
                encoder.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers()
            {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder value, Object obj)
            {
                serialize(value, (BlossomPresenceDisk.Entry) obj);
            }
        }

        public static final class Companion
        {

            public final KSerializer serializer()
            {
                return $serializer.INSTANCE;
            }
        }
    }
}
