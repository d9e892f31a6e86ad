/*
 * Carries listHistory, alsoFrom, otherVault, startedAt, runs and account, with a serializer in
 * which all six elements are optional. The reading constructor and serialize share one set of
 * defaults: false, the empty list, null, 0, 1 and "". serialize omits any value equal to its default, and
 * the reading constructor fills that same default back in, so the two must stay aligned. alsoFrom
 * is the only element whose serializer comes from CHILD_SERIALIZERS.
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.CutImportSource;

public final class CutImport {
    public static final Companion Companion = new Companion();
    // Lazily created element serializers; null where a fixed serializer is used.
    public static final Lazy[] CHILD_SERIALIZERS;
   public final boolean listHistory;
   public final List alsoFrom;
   public final String otherVault;
   public final long startedAt;
   public final int runs;
   public final String account;

   static {
      // CutImportSource is a Kotlin @Serializable object, whose serializer its own serializer()
      // hands out.
      Function0 factory = () -> BuiltinSerializersKt.ListSerializer(CutImportSource.INSTANCE.serializer());
      // Only slot 1, for alsoFrom, holds a lazy serializer. Slot positions match element indexes,
      // so childSerializers, deserialize and serialize all read lazies[1].
      CHILD_SERIALIZERS = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null, null, null, null};
   }

   public CutImport(boolean listHistory, List alsoFrom, String otherVault, long startedAt, int runs, String account) {
      // alsoFrom must be non-null; otherVault may be null.
      alsoFrom.getClass();
      this.listHistory = listHistory;
      this.alsoFrom = alsoFrom;
      this.otherVault = otherVault;
      this.startedAt = startedAt;
      this.runs = runs;
      this.account = account;
   }

   // Used by the generated serializer; elements missing from seen take their defaults.
   public CutImport(int seen, boolean listHistory, List alsoFrom, String otherVault, long startedAt, int runs, String account) {
      // Bits 1 to 32 each mark one element, in declaration order, and a missing element takes its
      // default. Example: seen 2 keeps only alsoFrom and gives runs 1 and account "", not the zero
      // values that the deserializer's locals start with.
      this.listHistory = (seen & 1) == 0 ? false : listHistory;
      if ((seen & 2) == 0) {
         this.alsoFrom = CollectionsKt.emptyList();
      } else {
         this.alsoFrom = alsoFrom;
      }
      if ((seen & 4) == 0) {
         this.otherVault = null;
      } else {
         this.otherVault = otherVault;
      }
      if ((seen & 8) == 0) {
         this.startedAt = 0L;
      } else {
         this.startedAt = startedAt;
      }
      if ((seen & 16) == 0) {
         // runs defaults to 1, not 0, and serialize treats 1 as the value to omit, so input with
         // no runs element decodes to 1.
         this.runs = 1;
      } else {
         this.runs = runs;
      }
      if ((seen & 32) == 0) {
         this.account = "";
         return;
      }
      this.account = account;
   }

   @Override
   public final int hashCode() {
      // Combines all six fields in declaration order with factor 31, the same fields that equals
      // compares.
      int result = (Boolean.hashCode(this.listHistory) * 31 + this.alsoFrom.hashCode()) * 31
         + (this.otherVault == null ? 0 : this.otherVault.hashCode());
      result = result * 31 + java.lang.Long.hashCode(this.startedAt);
      return (result * 31 + Integer.hashCode(this.runs)) * 31 + this.account.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CutImport)) {
         return false;
      } else if (this.listHistory != ((CutImport) other).listHistory) {
         return false;
      } else if (!Intrinsics.areEqual(this.alsoFrom, ((CutImport) other).alsoFrom)) {
         return false;
      } else if (!Intrinsics.areEqual(this.otherVault, ((CutImport) other).otherVault)) {
         return false;
      } else if (this.startedAt != ((CutImport) other).startedAt) {
         return false;
      } else if (this.runs != ((CutImport) other).runs) {
         return false;
      } else {
         return Intrinsics.areEqual(this.account, ((CutImport) other).account);
      }
   }

   @Override
   public final String toString() {
      return "CutImport(listHistory="
         + this.listHistory
         + ", alsoFrom="
         + this.alsoFrom
         + ", otherVault="
         + this.otherVault
         + ", startedAt="
         + this.startedAt
         + ", runs="
         + this.runs
         + ", account="
         + this.account
         + ")";
   }



    public static final class Companion {
        public final KSerializer serializer() {
            return CutImport.$serializer.INSTANCE;
        }
    }

   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final CutImport.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         com.jaldafen.service.CutImport.$serializer instance = new com.jaldafen.service.CutImport.$serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.jaldafen.service.CutImport", instance, 6);
         // All six elements are marked true, so input with none of them decodes to the all-default
         // value.
         elements.addElement("listHistory", true);
         elements.addElement("alsoFrom", true);
         elements.addElement("otherVault", true);
         elements.addElement("startedAt", true);
         elements.addElement("runs", true);
         elements.addElement("account", true);
         descriptor = elements;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] lazies = CutImport.CHILD_SERIALIZERS;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Order follows element indexes 0 to 5. Only otherVault is wrapped as nullable, matching
         // the one nullable field.
         return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) lazies[1].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer};
      }

      @Override
      public final CutImport deserialize(Decoder decoder) {
         decoder.getClass();
         SerialDescriptor desc = descriptor;
         CompositeDecoder composite = decoder.beginStructure(desc);
         Lazy[] lazies = CutImport.CHILD_SERIALIZERS;
         int seen = 0;
         boolean listHistory = false;
         int runs = 0;
         List alsoFrom = null;
         String otherVault = null;
         String account = null;
         long startedAt = 0L;
         int reading = 1;

         // Loops until index -1; each case reads one element with the call for its type and sets
         // its bit in seen.
         while (reading != 0) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = 0;
                  break;
               case 0:
                  listHistory = composite.decodeBooleanElement(desc, 0);
                  seen |= 1;
                  break;
               case 1:
                  alsoFrom = (List)composite.decodeSerializableElement(desc, 1, (KSerializer)lazies[1].getValue(), alsoFrom);
                  seen |= 2;
                  break;
               case 2:
                  otherVault = (String)composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, otherVault);
                  seen |= 4;
                  break;
               case 3:
                  startedAt = composite.decodeLongElement(desc, 3);
                  seen |= 8;
                  break;
               case 4:
                  runs = composite.decodeIntElement(desc, 4);
                  seen |= 16;
                  break;
               case 5:
                  account = composite.decodeStringElement(desc, 5);
                  seen |= 32;
                  break;
               default:
                  // Any index outside 0 to 5 is an unknown field, and no object is returned.
                  throw new UnknownFieldException(index);
            }
         }

         composite.endStructure(desc);
         return new CutImport(seen, listHistory, alsoFrom, otherVault, startedAt, runs, account);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public final void serialize(Encoder encoder, CutImport value) {
         encoder.getClass();
         value.getClass();
         String account = value.account;
         int runs = value.runs;
         long startedAt = value.startedAt;
         String otherVault = value.otherVault;
         List alsoFrom = value.alsoFrom;
         boolean listHistory = value.listHistory;
         SerialDescriptor desc = descriptor;
         CompositeEncoder composite = encoder.beginStructure(desc);
         Lazy[] lazies = CutImport.CHILD_SERIALIZERS;
         // Each element is written when defaults are encoded or it differs from its default.
         if (composite.shouldEncodeElementDefault(desc, 0) || listHistory) {
            composite.encodeBooleanElement(desc, 0, listHistory);
         }
         // alsoFrom is compared through Intrinsics.areEqual with the empty list, the same value the reading constructor
         // substitutes when bit 2 is missing.
         if (composite.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(alsoFrom, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(desc, 1, (KSerializer) lazies[1].getValue(), alsoFrom);
         }
         if (composite.shouldEncodeElementDefault(desc, 2) || otherVault != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, otherVault);
         }
         if (composite.shouldEncodeElementDefault(desc, 3) || startedAt != 0L) {
            composite.encodeLongElement(desc, 3, startedAt);
         }
         if (composite.shouldEncodeElementDefault(desc, 4) || runs != 1) {
            composite.encodeIntElement(desc, 4, runs);
         }
         // An empty account is omitted and comes back as "" from the default.
         if (composite.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(account, "")) {
            composite.encodeStringElement(desc, 5, account);
         }
         composite.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (CutImport) value);
      }
   }
}
