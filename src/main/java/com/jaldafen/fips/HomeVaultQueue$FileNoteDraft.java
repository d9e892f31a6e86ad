/*
 * Holds one file-note draft, a SHA-256 string, MIME type, byte size and three string lists, and
 * converts it to and from any kotlinx.serialization format. The nested $serializer object writes
 * the fields as seven indexed elements and reads them back by collecting values and a bit mask of
 * the indices it saw. It then hands both to the mask-taking constructor, which rejects input
 * missing any of the first four fields and fills absent lists with empty lists. Writing leaves out
 * empty lists unless the format asks for defaults, so reading that output restores an equal
 * object.
 */
package com.jaldafen.fips;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class HomeVaultQueue$FileNoteDraft {
    public static final HomeVaultQueue$FileNoteDraft.Companion Companion = new HomeVaultQueue$FileNoteDraft.Companion();
    @NotNull
    public final String action;
    @NotNull
    public final String sha256;
    @NotNull
    public final String mime;
    public final long size;
    @NotNull
    public final List<String> servers;
    @NotNull
    public final List<String> emojiCodes;
    @NotNull
    public final List<String> emojiSets;
    // Lazily created serializers for the list elements (indices 4..6).
    public static final Lazy[] $childSerializers;

    static {
        // Slots 0 to 3 stay null because childSerializers and the read and write paths use the
        // built-in string and long serializers for those indices directly. PUBLICATION mode lets
        // concurrent first callers each build a list serializer, but only one result is published
        // and then reused.
        $childSerializers = new Lazy[]{null, null, null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, HomeVaultQueue$FileNoteDraft::createServersSerializer),
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, HomeVaultQueue$FileNoteDraft::createEmojiCodesSerializer),
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, HomeVaultQueue$FileNoteDraft::createEmojiSetsSerializer)};
    }

    // Used by the serializer; seen is the bit mask of the fields present in the input.
    public HomeVaultQueue$FileNoteDraft(int seen, String action, String sha256, String mime, long size, List servers, List emojiCodes, List emojiSets) {
        // The low four bits stand for action, sha256, mime and size, which have no defaults. For
        // example, input lacking mime gives seen = 1|2|8 = 11, and 11 & 15 is not 15, so the
        // missing-field exception is thrown with the descriptor, which names the absent element.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
        }
        this.action = action;
        this.sha256 = sha256;
        this.mime = mime;
        this.size = size;
        // Bit 16 is element 4. An absent list becomes an empty list rather than null, so the
        // @NotNull list fields always hold a value after reading.
        if ((seen & 16) == 0) {
            this.servers = CollectionsKt.emptyList();
        } else {
            this.servers = servers;
        }
        if ((seen & 32) == 0) {
            this.emojiCodes = CollectionsKt.emptyList();
        } else {
            this.emojiCodes = emojiCodes;
        }
        if ((seen & 64) == 0) {
            this.emojiSets = CollectionsKt.emptyList();
        } else {
            this.emojiSets = emojiSets;
        }
    }

    /**
     * Stores the caller's lists as given. Equality and hashing later go through these references,
     * so changing such a list after construction changes this object's equals and hashCode
     * results.
     */
    public HomeVaultQueue$FileNoteDraft(@NotNull String action, @NotNull String sha256, @NotNull String mime, long size, @NotNull List servers, @NotNull List emojiCodes, @NotNull List emojiSets) {
        this.action = action;
        this.sha256 = sha256;
        this.mime = mime;
        this.size = size;
        this.servers = servers;
        this.emojiCodes = emojiCodes;
        this.emojiSets = emojiSets;
    }

    /**
     * Note the parameter order: the mask comes second. Bit 16 replaces servers with an empty list,
     * and emojiCodes and emojiSets are always empty here, whatever the caller holds.
     */
    public HomeVaultQueue$FileNoteDraft(String action, int mask, String sha256, String mime, long size, List servers) {
        this(action, sha256, mime, size, (mask & 16) != 0 ? CollectionsKt.emptyList() : servers, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

   /**
    * Compares all seven fields. The lists are compared with List.equals, which depends on element
    * order, so ["a","b"] and ["b","a"] make the drafts unequal.
    */
   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeVaultQueue$FileNoteDraft)) {
         return false;
      } else {
         HomeVaultQueue$FileNoteDraft that = (HomeVaultQueue$FileNoteDraft)other;
         if (!Intrinsics.areEqual(this.action, that.action)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.sha256, that.sha256)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.mime, that.mime)) {
            return false;
         }

         if (this.size != that.size) {
            return false;
         }

         if (!Intrinsics.areEqual(this.servers, that.servers)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.emojiCodes, that.emojiCodes)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.emojiSets, that.emojiSets)) {
            return false;
         }

         return true;
      }
   }

   /**
    * Combines the same seven fields as equals with the usual multiply-by-31 scheme. Any field
    * added to equals must be added here too, or equal drafts could hash differently.
    */
   @Override
   public final int hashCode() {
      return (((((this.action.hashCode() * 31 + this.sha256.hashCode()) * 31 + this.mime.hashCode()) * 31 + Long.hashCode(this.size)) * 31 + this.servers.hashCode()) * 31 + this.emojiCodes.hashCode()) * 31 + this.emojiSets.hashCode();
   }

   /**
    * Prints every field, with each list in its own toString form.
    */
   @NotNull
   @Override
   public final String toString() {
      String action = this.action;
      String sha256 = this.sha256;
      String mime = this.mime;
      long size = this.size;
      List servers = this.servers;
      List emojiCodes = this.emojiCodes;
      List emojiSets = this.emojiSets;
      return "FileNoteDraft(action=" + action + ", sha256=" + sha256 + ", mime=" + mime + ", size=" + size + ", servers=" + servers + ", emojiCodes=" + emojiCodes + ", emojiSets=" + emojiSets + ")";
   }

   /**
    * The three factories build identical string-list serializers. They exist separately so that
    * each lazy slot has its own initializer.
    */
   private static KSerializer createServersSerializer() {
      return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
   }

   private static KSerializer createEmojiCodesSerializer() {
      return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
   }

   private static KSerializer createEmojiSetsSerializer() {
      return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
   }

   /**
    * Gives callers the serializer for this type, which is the single shared $serializer instance.
    */
   public static final class Companion {
      @NotNull
      public final KSerializer serializer() {
         return (KSerializer)HomeVaultQueue$FileNoteDraft.$serializer.INSTANCE;
      }
   }

   /**
    * A stateless singleton, so one instance serves every encode and decode call.
    */
   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final HomeVaultQueue$FileNoteDraft.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         // Element names and their order define the serial form. An element's position is its
         // index in the read and write code and in the bit mask (bit = 1 << index). Reordering or
         // renaming breaks existing stored data.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldafen.fips.HomeVaultQueue.FileNoteDraft", (GeneratedSerializer)instance, 7);
         desc.addElement("action", false);
         desc.addElement("sha256", false);
         desc.addElement("mime", false);
         desc.addElement("size", false);
         // True marks servers, emojiCodes and emojiSets as optional. Those are the elements the
         // missing-field check does not require.
         desc.addElement("servers", true);
         desc.addElement("emojiCodes", true);
         desc.addElement("emojiSets", true);
         descriptor = desc;
      }

      private $serializer() {
      }

      @NotNull
      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] childSerializers = HomeVaultQueue$FileNoteDraft.$childSerializers;
         // Array positions must line up with the descriptor's element order. The list entries are
         // taken from the shared lazy slots 4 to 6, which builds them on first use.
         KSerializer[] serializers = new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE, (KSerializer)childSerializers[4].getValue(), (KSerializer)childSerializers[5].getValue(), (KSerializer)childSerializers[6].getValue()};
         return serializers;
      }

      @NotNull
      @Override
      public final HomeVaultQueue$FileNoteDraft deserialize(@NotNull Decoder decoder) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         Lazy[] childSerializers = HomeVaultQueue$FileNoteDraft.$childSerializers;
         // Every element that is read sets its bit in seen. The constructor uses the bits to tell
         // an absent field from one that was present with a default-like value.
         int seen = 0;
         String action = null;
         String sha256 = null;
         String mime = null;
         long size = 0L;
         List servers = null;
         List emojiCodes = null;
         List emojiSets = null;
         boolean reading = true;

         while(reading) {
            // Elements can arrive in any order the format supplies. The loop keeps reading until
            // the decoder reports -1, meaning no more elements.
            int index = input.decodeElementIndex(serialDesc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               action = input.decodeStringElement(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               sha256 = input.decodeStringElement(serialDesc, 1);
               seen |= 2;
               break;
            case 2:
               mime = input.decodeStringElement(serialDesc, 2);
               seen |= 4;
               break;
            case 3:
               size = input.decodeLongElement(serialDesc, 3);
               seen |= 8;
               break;
            case 4:
               // The list read so far is passed in as the previous value. Formats that merge
               // repeated elements can then combine it, while others replace it.
               servers = (List)input.decodeSerializableElement(serialDesc, 4, (DeserializationStrategy)childSerializers[4].getValue(), servers);
               seen |= 16;
               break;
            case 5:
               emojiCodes = (List)input.decodeSerializableElement(serialDesc, 5, (DeserializationStrategy)childSerializers[5].getValue(), emojiCodes);
               seen |= 32;
               break;
            case 6:
               emojiSets = (List)input.decodeSerializableElement(serialDesc, 6, (DeserializationStrategy)childSerializers[6].getValue(), emojiSets);
               seen |= 64;
               break;
            // An index outside 0 to 6 means the decoder reported an element this descriptor does
            // not define, so reading stops with an exception instead of dropping it silently.
            default:
               throw new UnknownFieldException(index);
            }
         }

         // Closes the structure before building the object, so a decoder that checks for trailing
         // input can fail here before a half-read draft is returned.
         input.endStructure(serialDesc);
         // Missing required fields are detected inside this constructor, not in the loop. A draft
         // built from partial input therefore never escapes.
         return new HomeVaultQueue$FileNoteDraft(seen, action, sha256, mime, size, servers, emojiCodes, emojiSets);
      }

      @NotNull
      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * The four required fields are always written. Each list is written only when it is
       * non-empty or the format asks to encode defaults.
       */
      public final void serialize(@NotNull Encoder encoder, @NotNull HomeVaultQueue$FileNoteDraft value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         Lazy[] childSerializers = HomeVaultQueue$FileNoteDraft.$childSerializers;
         output.encodeStringElement(serialDesc, 0, value.action);
         output.encodeStringElement(serialDesc, 1, value.sha256);
         output.encodeStringElement(serialDesc, 2, value.mime);
         output.encodeLongElement(serialDesc, 3, value.size);
         // areEqual with an empty list uses List.equals, so any empty list counts as the default
         // and is skipped. Example: servers = [] and emojiCodes = ["x"] writes element 5 but not
         // element 4, and reading sets servers back to an empty list.
         if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(value.servers, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 4, (SerializationStrategy)childSerializers[4].getValue(), value.servers);
         }

         if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(value.emojiCodes, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 5, (SerializationStrategy)childSerializers[5].getValue(), value.emojiCodes);
         }

         if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(value.emojiSets, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 6, (SerializationStrategy)childSerializers[6].getValue(), value.emojiSets);
         }

         output.endStructure(serialDesc);
      }

      /**
       * This type takes no type parameters, so the shared empty array is returned.
       */
      @NotNull
      @Override
      public KSerializer[] typeParametersSerializers() {
         return (KSerializer[])PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      /**
       * Untyped entry point from the serializer interface. It casts and delegates, so passing any
       * other type raises ClassCastException.
       */
      @Override
      public void serialize(@NotNull Encoder encoder, Object value) {
         serialize(encoder, (HomeVaultQueue$FileNoteDraft)value);
      }
   }
}
