/*
 * Describes how a web-of-trust cache record with three optional fields (pubkeys, vouches and
 * depth) is turned into a serialized form and rebuilt from it. The nested $serializer writes only
 * the fields that are not null, unless the format asks for defaults. When reading, it accepts the
 * fields in any order and records each one found as a bit in a mask. The constructor then uses
 * that mask to decide which arguments to keep, and the Companion hands out the one shared
 * serializer instance.
 */
package com.jaldafen.service;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.LazyValue;
import unnamed.GeneratedDescriptor;
import unnamed.LazyMode;
import unnamed.NotificationUtils;
import unnamed.NullableSerializers;
import unnamed.SynthesizedSerializer;
import unnamed.ListFactory;
import unnamed.SerializerInitializer;
import unnamed.VaultUiHelpers2;
import unnamed.IntegerSerializer;
import unnamed.GenericSerializer;

public final class WotCacheFile$Shape {
   public static final Companion Companion = new Companion();
   /**
    * Holds serializers for the two map fields, built lazily on first use and indexed like the
    * descriptor elements; the depth slot is null because depth always uses IntegerSerializer
    * directly.
    */
   public static final LazyValue[] $childSerializers;
   public final Map pubkeys;
   public final Map vouches;
   public final Integer depth;

   static {
      SerializerInitializer pubkeysInitializer = new SerializerInitializer((byte) 1);
      LazyMode mode = LazyMode.PUBLICATION;
      $childSerializers = new LazyValue[]{VaultUiHelpers2.lazy(mode, pubkeysInitializer), VaultUiHelpers2.lazy(mode, new SerializerInitializer((byte) 2)), null};
   }

   /**
    * Bit 1 marks pubkeys, bit 2 vouches and bit 4 depth as present; a field whose bit is clear
    * becomes null whatever argument was passed. For example, input holding only depth gives seen0
    * = 4, so pubkeys and vouches end up null.
    */
   public WotCacheFile$Shape(int seen0, Map pubkeys, Map vouches, Integer depth) {
      if ((seen0 & 1) == 0) {
         this.pubkeys = null;
      } else {
         this.pubkeys = pubkeys;
      }

      if ((seen0 & 2) == 0) {
         this.vouches = null;
      } else {
         this.vouches = vouches;
      }

      if ((seen0 & 4) == 0) {
         this.depth = null;
         return;
      }
      this.depth = depth;
   }

   @SynthesizedSerializer
   public static final class $serializer implements GenericSerializer {
      public static final int $stable = 0;
      public static final WotCacheFile$Shape.$serializer INSTANCE = new WotCacheFile$Shape.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         GeneratedDescriptor generated = new GeneratedDescriptor("com.jaldafen.service.WotCacheFile.Shape", INSTANCE, 3);
         // The true flag marks each element optional, so a record missing any key still decodes;
         // the order of these three calls fixes the indices 0, 1 and 2 used in serialize and
         // deserialize.
         generated.addElement("pubkeys", true);
         generated.addElement("vouches", true);
         generated.addElement("depth", true);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         LazyValue[] childSerializers = WotCacheFile$Shape.$childSerializers;
         return new KSerializer[]{NullableSerializers.nullable((KSerializer)childSerializers[0].getValue()), NullableSerializers.nullable((KSerializer)childSerializers[1].getValue()), NullableSerializers.nullable(IntegerSerializer.INSTANCE)};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, WotCacheFile$Shape value) {
         Integer depth = value.depth;
         Map vouches = value.vouches;
         Map pubkeys = value.pubkeys;
         SerialDescriptor descriptor = WotCacheFile$Shape.$serializer.descriptor;
         StructureEncoder output = encoder.beginStructure(descriptor);
         LazyValue[] childSerializers = WotCacheFile$Shape.$childSerializers;
         // A null field is skipped unless the output is set to write defaults, so a record with
         // only depth set produces a single element.
         if (output.shouldEncodeDefaults(descriptor) || pubkeys != null) {
            output.encodeNullableElement(descriptor, 0, (KSerializer)childSerializers[0].getValue(), pubkeys);
         }

         if (output.shouldEncodeDefaults(descriptor) || vouches != null) {
            output.encodeNullableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), vouches);
         }

         if (output.shouldEncodeDefaults(descriptor) || depth != null) {
            output.encodeNullableElement(descriptor, 2, IntegerSerializer.INSTANCE, depth);
         }

         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (WotCacheFile$Shape) value);
      }

      @Override
      public final WotCacheFile$Shape deserialize(Decoder decoder) {
         SerialDescriptor descriptor$iv = this.getDescriptor();
         StructureDecoder input = decoder.beginStructure(descriptor$iv);
         LazyValue[] childSerializers = WotCacheFile$Shape.$childSerializers;
         boolean reading = true;
         int seen = 0;
         Map pubkeys = null;
         Map vouches = null;
         Integer depth = null;

         while(reading) {
            // Gives the index of the next element found in the input, or -1 when the structure
            // ends, which stops the loop.
            int index$iv = input.decodeElementIndex(descriptor$iv);
            if (index$iv != -1) {
               if (index$iv != 0) {
                  if (index$iv != 1) {
                     if (index$iv != 2) {
                        // Any index other than 0, 1 or 2 is outside the descriptor and is handed
                        // to throwUnknownIndex.
                        NotificationUtils.throwUnknownIndex(index$iv);
                        return null;
                     }

                     depth = (Integer)input.decodeNullableElement(descriptor$iv, 2, IntegerSerializer.INSTANCE, depth);
                     seen |= 4;
                  } else {
                     vouches = (Map)input.decodeNullableElement(descriptor$iv, 1, (KSerializer)childSerializers[1].getValue(), vouches);
                     seen |= 2;
                  }
               } else {
                  // The previous value is passed back in, so if the same key appears twice the
                  // decoder sees what was read before; the bit is set either way.
                  pubkeys = (Map)input.decodeNullableElement(descriptor$iv, 0, (KSerializer)childSerializers[0].getValue(), pubkeys);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         input.endStructure(descriptor$iv);
         // The seen mask, not whether the values are null, decides which fields the constructor
         // keeps.
         return new WotCacheFile$Shape(seen, pubkeys, vouches, depth);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return ListFactory.EMPTY_SERIALIZERS;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return WotCacheFile$Shape.$serializer.INSTANCE;
      }
   }
}
