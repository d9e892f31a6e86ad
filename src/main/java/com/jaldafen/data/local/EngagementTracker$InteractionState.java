/*
 * Holds the user's engagement record as four collections (liked ids, zapped ids, own reactions and
 * retracted reaction ids) and converts it to and from kotlinx.serialization form. The nested
 * $serializer walks the elements in descriptor order, records which ones arrived in a bit mask,
 * and hands that mask to the second constructor. That constructor rejects input lacking either of
 * the first two elements and substitutes fixed default instances for the last two. On the way out,
 * the same default instances decide whether the last two elements are written, so the read
 * defaults and the write skips must stay in step.
 */
package com.jaldafen.data.local;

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
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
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

/** On-device record of the interactions this user has made. */
public final class EngagementTracker$InteractionState {
   public static final Companion Companion = new Companion();
   /**
    * Element serializers, one per field in descriptor index order (0 liked, 1 zapped, 2 reactions,
    * 3 retracted). Each is created lazily in PUBLICATION mode on first getValue and is shared by
    * childSerializers, deserialize and serialize, so reordering this array would hand fields to
    * the wrong serializer.
    */
   public static final Lazy[] $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.SetSerializer(StringSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, EngagementTracker$MyReaction.$serializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.SetSerializer(StringSerializer.INSTANCE))};
   public final Set likedEventIds;
   public final Map zappedEventIds;
   public final Map myReactions;
   public final Set retractedReactionIds;

   /**
    * hashCode calls hashCode directly on likedEventIds and retractedReactionIds, so those two must
    * be non-null.
    */
   public EngagementTracker$InteractionState(Set likedEventIds, Map zappedEventIds, Map myReactions, Set retractedReactionIds) {
      this.likedEventIds = likedEventIds;
      this.zappedEventIds = zappedEventIds;
      this.myReactions = myReactions;
      this.retractedReactionIds = retractedReactionIds;
   }

   /**
    * Decoding constructor. Its parameter order (mask, zapped, reactions, liked, retracted) differs
    * from the field order and must match the call at the end of deserialize. Bit 1 << n of seen0
    * means element n was read.
    */
   public EngagementTracker$InteractionState(int seen0, Map zappedEventIds, Map myReactions, Set likedEventIds, Set retractedReactionIds) {
      // Both required bits must be set: 1 for likedEventIds and 2 for zappedEventIds. A mask of 3,
      // 7, 11 or 15 passes, while 1 or 2 goes to throwMissingFieldException with the expected mask 3.
      if (3 != (seen0 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.likedEventIds = likedEventIds;
      this.zappedEventIds = zappedEventIds;
      // When bit 4 is clear, myReactions was absent from the input, so the shared
      // MapsKt.emptyMap() replaces the null the decoder left behind. serialize compares
      // against this same instance when deciding whether to write the element.
      if ((seen0 & 4) == 0) {
         this.myReactions = MapsKt.emptyMap();
      } else {
         this.myReactions = myReactions;
      }

      // Same rule for bit 8 with SetsKt.emptySet(). For example, seen0 = 3 gives both defaults,
      // while seen0 = 15 keeps all four decoded values.
      if ((seen0 & 8) == 0) {
         this.retractedReactionIds = SetsKt.emptySet();
      } else {
         this.retractedReactionIds = retractedReactionIds;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EngagementTracker$InteractionState)) {
         return false;
      } else {
         EngagementTracker$InteractionState state = (EngagementTracker$InteractionState) other;
         // Fields are compared in declaration order through Intrinsics.areEqual, and the first
         // mismatch returns false.
         if (!Intrinsics.areEqual(this.likedEventIds, state.likedEventIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.zappedEventIds, state.zappedEventIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.myReactions, state.myReactions)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.retractedReactionIds, state.retractedReactionIds);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds liked, zapped and reactions together with multiplier 31, then adds the hash of
      // retractedReactionIds. It covers the same four fields as equals, so equal states hash
      // alike.
      int hash = ((this.likedEventIds.hashCode() * 31 + this.zappedEventIds.hashCode()) * 31 + this.myReactions.hashCode()) * 31;
      return this.retractedReactionIds.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "InteractionState(likedEventIds=" + this.likedEventIds + ", zappedEventIds=" + this.zappedEventIds + ", myReactions=" + this.myReactions + ", retractedReactionIds=" + this.retractedReactionIds + ")";
   }

   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The boolean marks an element optional, which matches the constructor's mask: the first
         // two elements are required and the last two fall back to defaults.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jaldafen.data.local.EngagementTracker.InteractionState", INSTANCE, 4);
         generated.addElement("likedEventIds", false);
         generated.addElement("zappedEventIds", false);
         generated.addElement("myReactions", true);
         generated.addElement("retractedReactionIds", true);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] children = EngagementTracker$InteractionState.$childSerializers;
         return new KSerializer[]{(KSerializer) children[0].getValue(), (KSerializer) children[1].getValue(), (KSerializer) children[2].getValue(), (KSerializer) children[3].getValue()};
      }

      @Override
      public final EngagementTracker$InteractionState deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         Lazy[] children = EngagementTracker$InteractionState.$childSerializers;
         boolean reading = true;
         int seen = 0;
         Map zapped = null;
         Map reactions = null;
         Set liked = null;
         Set retracted = null;

         while (reading) {
            // Reads element indices until the decoder returns -1. Each index is decoded with its
            // matching child serializer, with the previously decoded value passed in, and sets bit
            // 1 << index in seen. Any index outside 0..3 throws UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           throw new UnknownFieldException(index);
                        }

                        retracted = (Set) input.decodeSerializableElement(desc, 3, (KSerializer) children[3].getValue(), retracted);
                        seen |= 8;
                     } else {
                        reactions = (Map) input.decodeSerializableElement(desc, 2, (KSerializer) children[2].getValue(), reactions);
                        seen |= 4;
                     }
                  } else {
                     zapped = (Map) input.decodeSerializableElement(desc, 1, (KSerializer) children[1].getValue(), zapped);
                     seen |= 2;
                  }
               } else {
                  liked = (Set) input.decodeSerializableElement(desc, 0, (KSerializer) children[0].getValue(), liked);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         input.endStructure(desc);
         // Absent elements are still null at this point; the constructor turns the mask into
         // defaults or a missing-field error.
         return new EngagementTracker$InteractionState(seen, zapped, reactions, liked, retracted);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, EngagementTracker$InteractionState value) {
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         Lazy[] children = EngagementTracker$InteractionState.$childSerializers;
         Set liked = value.likedEventIds;
         Set retracted = value.retractedReactionIds;
         Map reactions = value.myReactions;
         // The first two elements are always written because decoding requires them.
         output.encodeSerializableElement(desc, 0, (KSerializer) children[0].getValue(), liked);
         output.encodeSerializableElement(desc, 1, (KSerializer) children[1].getValue(), value.zappedEventIds);
         // Defaulted fields are written only when they differ from the default or defaults are forced
         if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(reactions, MapsKt.emptyMap())) {
            output.encodeSerializableElement(desc, 2, (KSerializer) children[2].getValue(), reactions);
         }

         if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(retracted, SetsKt.emptySet())) {
            output.encodeSerializableElement(desc, 3, (KSerializer) children[3].getValue(), retracted);
         }

         output.endStructure(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (EngagementTracker$InteractionState) value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the single $serializer instance, whose descriptor the decoding constructor also
         // uses.
         return $serializer.INSTANCE;
      }
   }
}
