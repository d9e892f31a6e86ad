package com.jaldafen.service;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ArrayUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.FeedUiKt;
import unnamed.Generated;
import unnamed.GenericSerializer;
import unnamed.Intrinsics;
import unnamed.LazyMode;
import unnamed.LazySerializer;
import unnamed.LazyUtils;
import unnamed.Marker;
import unnamed.PluginGeneratedDescriptor;
import unnamed.TagFactory;

public final class AutoMirrorState$LinkMap
{

    public static final AutoMirrorState$LinkMap.Companion Companion = new AutoMirrorState$LinkMap.Companion();

    public static final LazySerializer[] serializers;

    public final Map links;

    static
    {
        TagFactory tagFactory = new TagFactory((byte) 23);
        serializers = new LazySerializer[]{LazyUtils.lazy(LazyMode.PUBLICATION, tagFactory)};
    }

    public AutoMirrorState$LinkMap(int seen, Map links)
    {
        if (1 != (seen & 1))
        {
            FeedUiKt.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.links = links;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof AutoMirrorState$LinkMap))
        {
            return false;
        }
        AutoMirrorState$LinkMap map = (AutoMirrorState$LinkMap) other;
        if (!Intrinsics.areEqual(this.links, map.links))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return this.links.hashCode();
    }

    @Override
    public final String toString()
    {
        return "LinkMap(links=" + this.links + ")";
    }

    public AutoMirrorState$LinkMap(LinkedHashMap links)
    {
        this.links = links;
    }

    @Generated
    public static final class $serializer
    implements GenericSerializer
    {

        public static final int $stable = 0;

        public static final AutoMirrorState$LinkMap.$serializer INSTANCE = new AutoMirrorState$LinkMap.$serializer();

        private static final SerialDescriptor descriptor;

        static
        {
            PluginGeneratedDescriptor generatedDescriptor = new PluginGeneratedDescriptor("com.jaldafen.service.AutoMirrorState.LinkMap", INSTANCE, 1);
            generatedDescriptor.addElement("links", false);
            descriptor = generatedDescriptor;
        }

        private $serializer()
        {
        }

        @Override
        public final KSerializer[] childSerializers()
        {
            return new KSerializer[]{(KSerializer) AutoMirrorState$LinkMap.serializers[0].getValue()};
        }

        @Override
        public final AutoMirrorState$LinkMap deserialize(Decoder value)
        {
            SerialDescriptor descriptor = AutoMirrorState$LinkMap.$serializer.descriptor;
            CompositeDecoder decoder = value.beginStructure(descriptor);
            LazySerializer[] serializers = AutoMirrorState$LinkMap.serializers;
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
                    Marker.throwUnknownIndex(index);
                    return null;
                }
                running = false;
            }
            decoder.endStructure(descriptor);
            return new AutoMirrorState$LinkMap(seen, local);
        }

        @Override
        public final SerialDescriptor getDescriptor()
        {
            return descriptor;
        }

        public final void serialize(Encoder value, AutoMirrorState$LinkMap map)
        {
            SerialDescriptor descriptor = AutoMirrorState$LinkMap.$serializer.descriptor;
            CompositeEncoder encoder = value.beginStructure(descriptor);
            encoder.encodeSerializableElement(descriptor, 0, (KSerializer) AutoMirrorState$LinkMap.serializers[0].getValue(), map.links);
            encoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers()
        {
            return ArrayUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder value, Object obj)
        {
            serialize(value, (AutoMirrorState$LinkMap) obj);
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
