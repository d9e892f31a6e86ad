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

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

public final class WotCacheFile$Shape {
   public static final Companion Companion = new Companion();
   /**
    * Holds serializers for the two map fields, built lazily on first use and indexed like the
    * descriptor elements; the depth slot is null because depth always uses IntSerializer
    * directly.
    */
   public static final Lazy[] $childSerializers;
   public final Map pubkeys;
   public final Map vouches;
   public final Integer depth;

   static {
      // Both maps are keyed by hex pubkey. WotCacheReader keeps only the pubkeys map's keys and
      // drops its values, so any JSON value is taken there; it reads each vouch value as a Number
      // and truncates its double value, so vouches are read as doubles (2.9 stays 2.9 here).
      Function0 pubkeysInitializer = () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, JsonElement.Companion.serializer());
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      $childSerializers = new Lazy[]{LazyKt.lazy(mode, pubkeysInitializer), LazyKt.lazy(mode, (Function0) () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, DoubleSerializer.INSTANCE)), null};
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

   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final WotCacheFile$Shape.$serializer INSTANCE = new WotCacheFile$Shape.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jaldafen.service.WotCacheFile.Shape", INSTANCE, 3);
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
         Lazy[] childSerializers = WotCacheFile$Shape.$childSerializers;
         return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)childSerializers[0].getValue()), BuiltinSerializersKt.getNullable((KSerializer)childSerializers[1].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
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
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Lazy[] childSerializers = WotCacheFile$Shape.$childSerializers;
         // A null field is skipped unless the output is set to write defaults, so a record with
         // only depth set produces a single element.
         if (output.shouldEncodeElementDefault(descriptor, 0) || pubkeys != null) {
            output.encodeNullableSerializableElement(descriptor, 0, (KSerializer)childSerializers[0].getValue(), pubkeys);
         }

         if (output.shouldEncodeElementDefault(descriptor, 1) || vouches != null) {
            output.encodeNullableSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), vouches);
         }

         if (output.shouldEncodeElementDefault(descriptor, 2) || depth != null) {
            output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, depth);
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
         CompositeDecoder input = decoder.beginStructure(descriptor$iv);
         Lazy[] childSerializers = WotCacheFile$Shape.$childSerializers;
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
                        // Any index other than 0, 1 or 2 is outside the descriptor and throws
                        // UnknownFieldException.
                        throw new UnknownFieldException(index$iv);
                     }

                     depth = (Integer)input.decodeNullableSerializableElement(descriptor$iv, 2, IntSerializer.INSTANCE, depth);
                     seen |= 4;
                  } else {
                     vouches = (Map)input.decodeNullableSerializableElement(descriptor$iv, 1, (KSerializer)childSerializers[1].getValue(), vouches);
                     seen |= 2;
                  }
               } else {
                  // The previous value is passed back in, so if the same key appears twice the
                  // decoder sees what was read before; the bit is set either way.
                  pubkeys = (Map)input.decodeNullableSerializableElement(descriptor$iv, 0, (KSerializer)childSerializers[0].getValue(), pubkeys);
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
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return WotCacheFile$Shape.$serializer.INSTANCE;
      }
   }
}
