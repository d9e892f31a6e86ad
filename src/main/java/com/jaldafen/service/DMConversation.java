/*
 * Holds a conversation id, its message list and an unread count. In its serializer, id and
 * messages are required and unreadCount defaults to 0. The messages element gets its serializer
 * lazily from CHILD_SERIALIZERS slot 1, which childSerializers, deserialize and serialize share.
 * copy builds a new instance from an existing one: it keeps the id and uses a mask to choose, per
 * field, whether to keep the old messages and unread count or take the given ones.
 */
package com.jaldafen.service;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DMConversation {
    public static final Companion Companion = new Companion();
    // Lazily created element serializers; null where a fixed serializer is used.
    public static final Lazy[] CHILD_SERIALIZERS;
   public final String id;
   public final List messages;
   public final int unreadCount;

   static {
      // DMMessage is a Kotlin @Serializable class, whose $serializer javac cannot see; its
      // Companion hands out that same serializer.
      Function0 factory = () -> BuiltinSerializersKt.ListSerializer(DMMessage.Companion.serializer());
      // Slot 1 is read as lazies[1] by every serializer method, so its position must match the
      // index of the messages element.
      CHILD_SERIALIZERS = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null};
   }

   /**
    * The parameter order is unreadCount, id, messages, unlike the field order, and only id is
    * null-checked here.
    */
   public DMConversation(int unreadCount, String id, List messages) {
      id.getClass();
      this.id = id;
      this.messages = messages;
      this.unreadCount = unreadCount;
   }

   // Used by the generated serializer; seen has one bit per element that was read.
   public DMConversation(String id, int seen, List messages, int unreadCount) {
      // Bits 1 and 2 (id and messages) are required: seen 4 gives 4 & 3 = 0 and is rejected
      // through throwMissingFieldException before any field is set.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      this.messages = messages;
      // A missing unreadCount becomes 0, the same value that serialize leaves out.
      if ((seen & 4) == 0) {
         this.unreadCount = 0;
         return;
      }
      this.unreadCount = unreadCount;
   }

   // Copies the conversation; bit 2 of mask keeps its messages, bit 4 keeps its unread count.
   public static DMConversation copy(DMConversation conversation, List messages, int unreadCount, int mask) {
      String id = conversation.id;
      // Mask bit 2 discards the messages argument in favour of the original list, and bit 4 does
      // the same for unreadCount. Example: copy(c, null, 0, 2) keeps c's messages and resets the
      // count to 0; the id always comes from c.
      if ((mask & 2) != 0) {
         messages = conversation.messages;
      }
      int count = (mask & 4) != 0 ? conversation.unreadCount : unreadCount;
      conversation.getClass();
      id.getClass();
      // The resolved messages must be non-null, so a null messages argument works only when bit 2
      // is set.
      messages.getClass();
      return new DMConversation(count, id, messages);
   }

   @Override
   public final int hashCode() {
      // Combines id, messages and unreadCount with factor 31, the same fields that equals
      // compares.
      return (this.id.hashCode() * 31 + this.messages.hashCode()) * 31 + Integer.hashCode(this.unreadCount);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DMConversation)) {
         return false;
      } else if (!Intrinsics.areEqual(this.id, ((DMConversation) other).id)) {
         return false;
      } else if (!Intrinsics.areEqual(this.messages, ((DMConversation) other).messages)) {
         return false;
      } else {
         return this.unreadCount == ((DMConversation) other).unreadCount;
      }
   }

   @Override
   public final String toString() {
      return "DMConversation(id=" + this.id + ", messages=" + this.messages + ", unreadCount=" + this.unreadCount + ")";
   }



    public static final class Companion {
        public final KSerializer serializer() {
            return DMConversation.$serializer.INSTANCE;
        }
    }

   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final DMConversation.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         com.jaldafen.service.DMConversation.$serializer instance = new com.jaldafen.service.DMConversation.$serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.jaldafen.service.DMConversation", instance, 3);
         elements.addElement("id", false);
         elements.addElement("messages", false);
         // Only unreadCount is marked true, which matches the required mask 3 checked in the
         // reading constructor.
         elements.addElement("unreadCount", true);
         descriptor = elements;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] lazies = DMConversation.CHILD_SERIALIZERS;
         return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazies[1].getValue(), IntSerializer.INSTANCE};
      }

      @Override
      public final DMConversation deserialize(Decoder decoder) {
         decoder.getClass();
         SerialDescriptor desc = descriptor;
         CompositeDecoder composite = decoder.beginStructure(desc);
         Lazy[] lazies = DMConversation.CHILD_SERIALIZERS;
         int seen = 0;
         int reading = 1;
         int unreadCount = 0;
         String id = null;
         List messages = null;

         // Reads indexes until -1; indexes 0, 1 and 2 set bits 1, 2 and 4, and any other index
         // throws UnknownFieldException.
         while (reading != 0) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        throw new UnknownFieldException(index);
                     }

                     unreadCount = composite.decodeIntElement(desc, 2);
                     seen |= 4;
                  } else {
                     messages = (List)composite.decodeSerializableElement(desc, 1, (KSerializer)lazies[1].getValue(), messages);
                     seen |= 2;
                  }
               } else {
                  id = composite.decodeStringElement(desc, 0);
                  seen |= 1;
               }
            } else {
               reading = 0;
            }
         }

         composite.endStructure(desc);
         return new DMConversation(id, seen, messages, unreadCount);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public final void serialize(Encoder encoder, DMConversation value) {
         encoder.getClass();
         value.getClass();
         SerialDescriptor desc = descriptor;
         CompositeEncoder composite = encoder.beginStructure(desc);
         Lazy[] lazies = DMConversation.CHILD_SERIALIZERS;
         int unreadCount = value.unreadCount;
         // id and messages are always written, because the reader requires both.
         composite.encodeStringElement(desc, 0, value.id);
         composite.encodeSerializableElement(desc, 1, (KSerializer) lazies[1].getValue(), value.messages);
         // The optional element is written when defaults are encoded or it differs from its default.
         if (composite.shouldEncodeElementDefault(desc, 2) || unreadCount != 0) {
            composite.encodeIntElement(desc, 2, unreadCount);
         }
         composite.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (DMConversation) value);
      }
   }
}
