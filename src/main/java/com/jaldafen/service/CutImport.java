/*
 * Carries listHistory, alsoFrom, otherVault, startedAt, runs and account, with a serializer in
 * which all six elements are optional. The reading constructor and serialize share one set of
 * defaults: false, yq2.n, null, 0, 1 and "". serialize omits any value equal to its default, and
 * the reading constructor fills that same default back in, so the two must stay aligned. alsoFrom
 * is the only element whose serializer comes from CHILD_SERIALIZERS.
 */
package com.jaldafen.service;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ChildSerializerFactory;
import unnamed.ac1;
import unnamed.bc1;
import unnamed.f25;
import unnamed.ho7;
import unnamed.im5;
import unnamed.jl0;
import unnamed.lr4;
import unnamed.p32;
import unnamed.p65;
import unnamed.qc9;
import unnamed.rm0;
import unnamed.ta2;
import unnamed.v60;
import unnamed.wb3;
import unnamed.wp4;
import unnamed.yq2;
import unnamed.yy3;

public final class CutImport {
    public static final Companion Companion = new Companion();
    // Lazily created element serializers; null where a fixed serializer is used.
    public static final f25[] CHILD_SERIALIZERS;
   public final boolean listHistory;
   public final List alsoFrom;
   public final String otherVault;
   public final long startedAt;
   public final int runs;
   public final String account;

   static {
      ChildSerializerFactory factory = new ChildSerializerFactory((byte) 21);
      // Only slot 1, for alsoFrom, holds a lazy serializer. Slot positions match element indexes,
      // so childSerializers, deserialize and serialize all read lazies[1].
      CHILD_SERIALIZERS = new f25[]{null, wb3.M(p65.PUBLICATION, factory), null, null, null, null};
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
         this.alsoFrom = yq2.n;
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
      } else if (!lr4.S(this.alsoFrom, ((CutImport) other).alsoFrom)) {
         return false;
      } else if (!lr4.S(this.otherVault, ((CutImport) other).otherVault)) {
         return false;
      } else if (this.startedAt != ((CutImport) other).startedAt) {
         return false;
      } else if (this.runs != ((CutImport) other).runs) {
         return false;
      } else {
         return lr4.S(this.account, ((CutImport) other).account);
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

   @ta2
   public static final class $serializer implements yy3 {
      public static final int $stable = 0;
      public static final CutImport.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         com.jaldafen.service.CutImport.$serializer instance = new com.jaldafen.service.CutImport.$serializer();
         INSTANCE = instance;
         ho7 elements = new ho7("com.jaldafen.service.CutImport", instance, 6);
         // All six elements are marked true, so input with none of them decodes to the all-default
         // value.
         elements.k("listHistory", true);
         elements.k("alsoFrom", true);
         elements.k("otherVault", true);
         elements.k("startedAt", true);
         elements.k("runs", true);
         elements.k("account", true);
         descriptor = elements;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         f25[] lazies = CutImport.CHILD_SERIALIZERS;
         qc9 stringSerializer = qc9.a;
         // Order follows element indexes 0 to 5. Only otherVault is wrapped with rm0.H, matching
         // the one nullable field.
         return new KSerializer[]{jl0.a, (KSerializer) lazies[1].getValue(), rm0.H(stringSerializer), im5.a, wp4.a, stringSerializer};
      }

      @Override
      public final CutImport deserialize(Decoder decoder) {
         decoder.getClass();
         SerialDescriptor desc = descriptor;
         ac1 composite = decoder.b(desc);
         f25[] lazies = CutImport.CHILD_SERIALIZERS;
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
            int index = composite.t(desc);
            switch (index) {
               case -1:
                  reading = 0;
                  break;
               case 0:
                  listHistory = composite.p(desc, 0);
                  seen |= 1;
                  break;
               case 1:
                  alsoFrom = (List)composite.y(desc, 1, (KSerializer)lazies[1].getValue(), alsoFrom);
                  seen |= 2;
                  break;
               case 2:
                  otherVault = (String)composite.v(desc, 2, qc9.a, otherVault);
                  seen |= 4;
                  break;
               case 3:
                  startedAt = composite.g(desc, 3);
                  seen |= 8;
                  break;
               case 4:
                  runs = composite.m(desc, 4);
                  seen |= 16;
                  break;
               case 5:
                  account = composite.r(desc, 5);
                  seen |= 32;
                  break;
               default:
                  // Any index outside 0 to 5 goes to p32.f, and no object is returned.
                  p32.f(index);
                  return null;
            }
         }

         composite.a(desc);
         return new CutImport(seen, listHistory, alsoFrom, otherVault, startedAt, runs, account);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return v60.P;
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
         bc1 composite = encoder.b(desc);
         f25[] lazies = CutImport.CHILD_SERIALIZERS;
         // Each element is written when defaults are encoded or it differs from its default.
         if (composite.B(desc) || listHistory) {
            composite.n(desc, 0, listHistory);
         }
         // alsoFrom is compared through lr4.S with yq2.n, the same value the reading constructor
         // substitutes when bit 2 is missing.
         if (composite.B(desc) || !lr4.S(alsoFrom, yq2.n)) {
            composite.f(desc, 1, (KSerializer) lazies[1].getValue(), alsoFrom);
         }
         if (composite.B(desc) || otherVault != null) {
            composite.p(desc, 2, qc9.a, otherVault);
         }
         if (composite.B(desc) || startedAt != 0L) {
            composite.A(desc, 3, startedAt);
         }
         if (composite.B(desc) || runs != 1) {
            composite.j(4, runs, desc);
         }
         // An empty account is omitted and comes back as "" from the default.
         if (composite.B(desc) || !lr4.S(account, "")) {
            composite.o(desc, 5, account);
         }
         composite.a(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (CutImport) value);
      }
   }
}
