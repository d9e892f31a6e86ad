package com.jaldafen.service;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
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

public final class AutoMirrorState$LinkMap
{

    public static final AutoMirrorState$LinkMap.Companion Companion = new AutoMirrorState$LinkMap.Companion();

    public static final Lazy[] serializers;

    public final Map links;

    static
    {
        Function0 tagFactory = () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
        serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, tagFactory)};
    }

    public AutoMirrorState$LinkMap(int seen, Map links)
    {
        if (1 != (seen & 1))
        {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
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

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer
    implements GeneratedSerializer
    {

        public static final int $stable = 0;

        public static final AutoMirrorState$LinkMap.$serializer INSTANCE = new AutoMirrorState$LinkMap.$serializer();

        private static final SerialDescriptor descriptor;

        static
        {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldafen.service.AutoMirrorState.LinkMap", INSTANCE, 1);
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
            Lazy[] serializers = AutoMirrorState$LinkMap.serializers;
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
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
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
