package com.jaldafen.service;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class BlobDescriptor
{

    public static final BlobDescriptor.Companion Companion = new BlobDescriptor.Companion();

    public final String url;

    public final String sha256;

    public final Long size;

    public final String type;

    public final Long uploaded;

    public BlobDescriptor(int seen0, String url, String sha256, Long size, String type, Long uploaded)
    {
        if ((seen0 & 1) == 0)
        {
            this.url = null;
        }
        else
        {
            this.url = url;
        }

        if ((seen0 & 2) == 0)
        {
            this.sha256 = null;
        }
        else
        {
            this.sha256 = sha256;
        }

        if ((seen0 & 4) == 0)
        {
            this.size = null;
        }
        else
        {
            this.size = size;
        }

        if ((seen0 & 8) == 0)
        {
            this.type = null;
        }
        else
        {
            this.type = type;
        }

        if ((seen0 & 16) == 0)
        {
            this.uploaded = null;
            return;
        }
        this.uploaded = uploaded;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this != other)
        {
            if (!(other instanceof BlobDescriptor))
            {
                return false;
            }
            BlobDescriptor descriptor = (BlobDescriptor)other;
            if ((!Intrinsics.areEqual(this.url, descriptor.url)) || (!Intrinsics.areEqual(this.sha256, descriptor.sha256)) || (!Intrinsics.areEqual(this.size, descriptor.size)) || (!Intrinsics.areEqual(this.type, descriptor.type)) || (!Intrinsics.areEqual(this.uploaded, descriptor.uploaded)))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int result = (this.url == null ? 0 : this.url.hashCode()) * 31;
        result = (result + (this.sha256 == null ? 0 : this.sha256.hashCode())) * 31;
        result = (result + (this.size == null ? 0 : this.size.hashCode())) * 31;
        result = (result + (this.type == null ? 0 : this.type.hashCode())) * 31;
        return result + (this.uploaded != null ? this.uploaded.hashCode() : 0);
    }

    @Override
    public String toString()
    {
        return "BlobDescriptor(url=" + this.url + ", sha256=" + this.sha256 + ", size=" + this.size + ", type=" + this.type + ", uploaded=" + this.uploaded + ')';
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer
    implements GeneratedSerializer
    {

        public static final int $stable = 0;

        public static final BlobDescriptor.$serializer INSTANCE = new BlobDescriptor.$serializer();

        private static final SerialDescriptor descriptor;

        static
        {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldafen.service.BlobDescriptor", INSTANCE, 5);
            generatedDescriptor.addElement("url", true);
            generatedDescriptor.addElement("sha256", true);
            generatedDescriptor.addElement("size", true);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("uploaded", true);
            descriptor = generatedDescriptor;
        }

        private $serializer()
        {
        }

        @Override
        public final KSerializer[] childSerializers()
        {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableUrl = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableSha256 = BuiltinSerializersKt.getNullable(stringSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            KSerializer nullableSize = BuiltinSerializersKt.getNullable(longSerializer);
            KSerializer nullableType = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableUploaded = BuiltinSerializersKt.getNullable(longSerializer);
            return new KSerializer[]{nullableUrl, nullableSha256, nullableSize, nullableType, nullableUploaded};
        }

        @Override
        public final BlobDescriptor deserialize(Decoder value)
        {
            SerialDescriptor descriptor = BlobDescriptor.$serializer.descriptor;
            CompositeDecoder decoder = value.beginStructure(descriptor);
            boolean running = true;
            int seen = 0;
            String url = null;
            String sha256 = null;
            Long size = null;
            String type = null;
            Long uploaded = null;
            while (running)
            {
                int index = decoder.decodeElementIndex(descriptor);
                switch (index)
                {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        url = (String)decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, url);
                        seen |= 1;
                        break;
                    case 1:
                        sha256 = (String)decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, sha256);
                        seen |= 2;
                        break;
                    case 2:
                        size = (Long)decoder.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, size);
                        seen |= 4;
                        break;
                    case 3:
                        type = (String)decoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, type);
                        seen |= 8;
                        break;
                    case 4:
                        uploaded = (Long)decoder.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, uploaded);
                        seen |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            decoder.endStructure(descriptor);
            return new BlobDescriptor(seen, url, sha256, size, type, uploaded);
        }

        @Override
        public final SerialDescriptor getDescriptor()
        {
            return descriptor;
        }

        public final void serialize(Encoder value, BlobDescriptor descriptor)
        {
            Long uploaded = descriptor.uploaded;
            String type = descriptor.type;
            Long size = descriptor.size;
            String sha256 = descriptor.sha256;
            String url = descriptor.url;
            SerialDescriptor serialDesc = BlobDescriptor.$serializer.descriptor;
            CompositeEncoder output = value.beginStructure(serialDesc);
            if (output.shouldEncodeElementDefault(serialDesc, 0) || url != null)
            {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, url);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 1) || sha256 != null)
            {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, sha256);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 2) || size != null)
            {
                output.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, size);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 3) || type != null)
            {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, type);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 4) || uploaded != null)
            {
                output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, uploaded);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers()
        {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder value, Object obj)
        {
            serialize(value, (BlobDescriptor) obj);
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
