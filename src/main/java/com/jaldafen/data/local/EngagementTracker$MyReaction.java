/*
 * Records one reaction the user made: a required content string and an event id that may be null
 * or absent. The nested $serializer collects the two elements into a bit mask and hands it to the
 * mask constructor, which insists on content and leaves eventId null when it is missing. serialize
 * writes eventId only when it is non-null, unless defaults are forced, so a null eventId and an
 * absent one read back the same.
 */
package com.jaldafen.data.local;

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


public final class EngagementTracker$MyReaction {
   public static final Companion Companion = new Companion();
   public final String content;
   public final String eventId;

   /**
    * content must be non-null because hashCode calls content.hashCode() directly; eventId may be
    * null.
    */
   public EngagementTracker$MyReaction(String content, String eventId) {
      this.content = content;
      this.eventId = eventId;
   }

   public EngagementTracker$MyReaction(int seen0, String content, String eventId) {
      // Bit 1 (content) is required: a seen0 of 1 or 3 passes, while 0 or 2 goes to
      // throwMissingFields.
      if (1 != (seen0 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.content = content;
      // A clear bit 2 leaves eventId null, which is the same value serialize omits, so a null
      // eventId survives a round trip unchanged.
      if ((seen0 & 2) == 0) {
         this.eventId = null;
      } else {
         this.eventId = eventId;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EngagementTracker$MyReaction)) {
         return false;
      } else {
         EngagementTracker$MyReaction reaction = (EngagementTracker$MyReaction) other;
         if (!Intrinsics.areEqual(this.content, reaction.content)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.eventId, reaction.eventId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is content's hash times 31 plus eventId's hash, with 0 for a null eventId. For
      // example, a null eventId yields just content.hashCode() * 31.
      int hash = this.content.hashCode() * 31;
      String event = this.eventId;
      return hash + (event == null ? 0 : event.hashCode());
   }

   @Override
   public final String toString() {
      return "MyReaction(content=" + this.content + ", eventId=" + this.eventId + ")";
   }

   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jaldafen.data.local.EngagementTracker.MyReaction", INSTANCE, 2);
         // content is marked required (false) and eventId optional (true), matching the mask
         // checks in the constructor.
         generated.addElement("content", false);
         generated.addElement("eventId", true);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer strings = StringSerializer.INSTANCE;
         // Index 0 uses the plain string serializer and index 1 its nullable wrapper, in
         // descriptor order.
         return new KSerializer[]{strings, BuiltinSerializersKt.getNullable(strings)};
      }

      @Override
      public final EngagementTracker$MyReaction deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         boolean reading = true;
         String content = null;
         String eventId = null;
         int seen = 0;

         while (reading) {
            // Loops until -1. Index 0 reads a plain string and index 1 a nullable string, each
            // setting its own bit; any other index goes to throwUnknownField.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  eventId = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, eventId);
                  seen |= 2;
               } else {
                  content = input.decodeStringElement(desc, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         input.endStructure(desc);
         return new EngagementTracker$MyReaction(seen, content, eventId);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, EngagementTracker$MyReaction value) {
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         String content = value.content;
         String eventId = value.eventId;
         output.encodeStringElement(desc, 0, content);
         // eventId is skipped when null unless shouldEncodeDefault asks for defaults to be
         // written.
         if (output.shouldEncodeElementDefault(desc, 1) || eventId != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, eventId);
         }

         output.endStructure(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (EngagementTracker$MyReaction) value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
