/*
 * Describes one queued entry: a required key and type, with optional event JSON, content type,
 * timing counters, server, flag, nested file-note draft and an answered count. Like the draft
 * type, it is read and written through a nested $serializer that collects element values and a bit
 * mask of seen indices. Only key and type must be present, and every other field falls back to
 * null, zero or false. The copy$default helper builds a new entry from an old one with a new
 * nextAt and optionally new attempts and answered values, leaving all other fields unchanged.
 * Writing omits fields that equal their defaults unless the format asks for them, so a reader
 * restores the same values.
 */
package com.jaldafen.fips;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class HomeVaultQueue$Item {
    public static final HomeVaultQueue$Item.Companion Companion = new HomeVaultQueue$Item.Companion();
    @NotNull
    public final String key;
    @NotNull
    public final String type;
    @Nullable
    public final String eventJson;
    @Nullable
    public final String contentType;
    /**
     * queuedAt, attempts and nextAt default to 0 when absent from input or when built through the
     * mask constructor.
     */
    public final long queuedAt;
    public final int attempts;
    public final long nextAt;
    @Nullable
    public final String server;
    /**
     * meshKeyOnly defaults to false, and a false value is not written unless the format encodes
     * defaults.
     */
    public final boolean meshKeyOnly;
    /**
     * Nested draft, or null when none is attached. Its own serializer handles the inner fields.
     */
    @Nullable
    public final HomeVaultQueue$FileNoteDraft fileNote;
    public final int answered;

    // Used by the serializer; seen is the bit mask of the fields present in the input.
    public HomeVaultQueue$Item(int seen, String key, String type, String eventJson, String contentType, long queuedAt, int attempts, long nextAt, String server, boolean meshKeyOnly, HomeVaultQueue$FileNoteDraft fileNote, int answered) {
        // Bits 1 and 2 are key and type, the only required elements. For example, input holding
        // just key and type gives seen = 3, which passes, and every other field takes its default.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.key = key;
        this.type = type;
        // Each following bit is 1 << element index, from 4 for eventJson up to 1024 for answered.
        // A clear bit gives the field's default rather than the argument, because the argument
        // holds only its initial local value when the element was not read.
        if ((seen & 4) == 0) {
            this.eventJson = null;
        } else {
            this.eventJson = eventJson;
        }
        if ((seen & 8) == 0) {
            this.contentType = null;
        } else {
            this.contentType = contentType;
        }
        if ((seen & 16) == 0) {
            this.queuedAt = 0L;
        } else {
            this.queuedAt = queuedAt;
        }
        if ((seen & 32) == 0) {
            this.attempts = 0;
        } else {
            this.attempts = attempts;
        }
        if ((seen & 64) == 0) {
            this.nextAt = 0L;
        } else {
            this.nextAt = nextAt;
        }
        if ((seen & 128) == 0) {
            this.server = null;
        } else {
            this.server = server;
        }
        if ((seen & 256) == 0) {
            this.meshKeyOnly = false;
        } else {
            this.meshKeyOnly = meshKeyOnly;
        }
        if ((seen & 512) == 0) {
            this.fileNote = null;
        } else {
            this.fileNote = fileNote;
        }
        if ((seen & 1024) == 0) {
            this.answered = 0;
        } else {
            this.answered = answered;
        }
    }

    /**
     * Takes every field as given, with no defaulting. Both the mask constructor and copy$default
     * end up here.
     */
    public HomeVaultQueue$Item(@NotNull String key, @NotNull String type, @Nullable String eventJson, @Nullable String contentType, long queuedAt, int attempts, long nextAt, @Nullable String server, boolean meshKeyOnly, @Nullable HomeVaultQueue$FileNoteDraft fileNote, int answered) {
        this.key = key;
        this.type = type;
        this.eventJson = eventJson;
        this.contentType = contentType;
        this.queuedAt = queuedAt;
        this.attempts = attempts;
        this.nextAt = nextAt;
        this.server = server;
        this.meshKeyOnly = meshKeyOnly;
        this.fileNote = fileNote;
        this.answered = answered;
    }

    /**
     * Mask bits use the same positions as the serial indices: 4 eventJson, 8 contentType, 128
     * server, 256 meshKeyOnly, 512 fileNote. A set bit replaces that argument with its default.
     * Example: mask 12 gives null eventJson and contentType whatever is passed. queuedAt is always
     * kept, while attempts, nextAt and answered always start at 0.
     */
    public HomeVaultQueue$Item(String key, String type, String eventJson, String contentType, long queuedAt, String server, boolean meshKeyOnly, HomeVaultQueue$FileNoteDraft fileNote, int mask) {
        this(key, type, (mask & 4) != 0 ? null : eventJson, (mask & 8) != 0 ? null : contentType, queuedAt, 0, 0L,
                (mask & 128) != 0 ? null : server, (mask & 256) != 0 ? false : meshKeyOnly,
                (mask & 512) != 0 ? null : fileNote, 0);
    }

    // Copies the item with a new nextAt; attempts and answered are taken from the item when their mask bit is set.
    public static HomeVaultQueue$Item copy$default(HomeVaultQueue$Item item, int attempts, long nextAt, int answered, int mask) {
        // Everything except attempts, nextAt and answered is carried over from the source item
        // unchanged.
        String key = item.key;
        String type = item.type;
        String eventJson = item.eventJson;
        String contentType = item.contentType;
        long queuedAt = item.queuedAt;
        // Bit 32, the attempts index, set means the item's own count is kept and the argument is
        // ignored. Example: mask 32|1024 keeps attempts and answered, so only nextAt changes,
        // while mask 0 takes all three from the arguments.
        int newAttempts = (mask & 32) != 0 ? item.attempts : attempts;
        String server = item.server;
        boolean meshKeyOnly = item.meshKeyOnly;
        HomeVaultQueue$FileNoteDraft fileNote = item.fileNote;
        // Bit 1024 plays the same role for answered. nextAt has no mask bit and is always taken
        // from the argument.
        int newAnswered = (mask & 1024) != 0 ? item.answered : answered;
        return new HomeVaultQueue$Item(key, type, eventJson, contentType, queuedAt, newAttempts, nextAt, server, meshKeyOnly, fileNote, newAnswered);
    }

   /**
    * Value equality over all eleven fields. The nested draft is compared through its own equals.
    */
   @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeVaultQueue$Item)) {
            return false;
        }
        HomeVaultQueue$Item that = (HomeVaultQueue$Item) other;
        // The && chain stops at the first differing field, so the cheap key and type checks come
        // first.
        return Intrinsics.areEqual(this.key, that.key)
                && Intrinsics.areEqual(this.type, that.type)
                && Intrinsics.areEqual(this.eventJson, that.eventJson)
                && Intrinsics.areEqual(this.contentType, that.contentType)
                && this.queuedAt == that.queuedAt
                && this.attempts == that.attempts
                && this.nextAt == that.nextAt
                && Intrinsics.areEqual(this.server, that.server)
                && this.meshKeyOnly == that.meshKeyOnly
                && Intrinsics.areEqual(this.fileNote, that.fileNote)
                && this.answered == that.answered;
    }

    /**
     * Uses the same eleven fields as equals. A null nullable field contributes 0, so it never
     * throws.
     */
    @Override
    public final int hashCode() {
        int result = this.key.hashCode();
        result = 31 * result + this.type.hashCode();
        // Null and non-null event JSON hash differently, except where the string's own hash
        // happens to be 0.
        result = 31 * result + (this.eventJson == null ? 0 : this.eventJson.hashCode());
        result = 31 * result + (this.contentType == null ? 0 : this.contentType.hashCode());
        result = 31 * result + Long.hashCode(this.queuedAt);
        result = 31 * result + Integer.hashCode(this.attempts);
        result = 31 * result + Long.hashCode(this.nextAt);
        result = 31 * result + (this.server == null ? 0 : this.server.hashCode());
        result = 31 * result + Boolean.hashCode(this.meshKeyOnly);
        result = 31 * result + (this.fileNote == null ? 0 : this.fileNote.hashCode());
        result = 31 * result + Integer.hashCode(this.answered);
        return result;
    }

    /**
     * Prints every field, including the full event JSON and the nested draft's own string form.
     */
    @Override
    public final String toString() {
        return "Item(key=" + this.key + ", type=" + this.type + ", eventJson=" + this.eventJson
                + ", contentType=" + this.contentType + ", queuedAt=" + this.queuedAt + ", attempts=" + this.attempts
                + ", nextAt=" + this.nextAt + ", server=" + this.server + ", meshKeyOnly=" + this.meshKeyOnly
                + ", fileNote=" + this.fileNote + ", answered=" + this.answered + ")";
   }

   /**
    * Gives callers the single shared serializer instance for this type.
    */
   public static final class Companion {
      @NotNull
      public final KSerializer serializer() {
         return (KSerializer)HomeVaultQueue$Item.$serializer.INSTANCE;
      }
   }

   /**
    * Stateless singleton, so one instance serves every encode and decode call.
    */
   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final HomeVaultQueue$Item.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         // Eleven elements. Their names and order fix the serial form and the bit each one sets in
         // seen.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaldafen.fips.HomeVaultQueue.Item", (GeneratedSerializer)instance, 11);
         // Only key and type are marked required, matching the 3 checked in the mask-taking
         // constructor.
         desc.addElement("key", false);
         desc.addElement("type", false);
         // Every element from eventJson onward is optional and may be missing from input.
         desc.addElement("eventJson", true);
         desc.addElement("contentType", true);
         desc.addElement("queuedAt", true);
         desc.addElement("attempts", true);
         desc.addElement("nextAt", true);
         desc.addElement("server", true);
         desc.addElement("meshKeyOnly", true);
         desc.addElement("fileNote", true);
         desc.addElement("answered", true);
         descriptor = desc;
      }

      private $serializer() {
      }

      /**
       * Positions must follow the descriptor order. Nullable fields get wrappers so that an
       * explicit null can be written and read when defaults are encoded.
       */
      @NotNull
      @Override
      public final KSerializer[] childSerializers() {
         KSerializer eventJsonSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
         KSerializer contentTypeSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
         KSerializer serverSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
         // Reuses the draft type's singleton serializer, wrapped so that a null draft is allowed.
         KSerializer fileNoteSerializer = BuiltinSerializersKt.getNullable((KSerializer)HomeVaultQueue$FileNoteDraft.$serializer.INSTANCE);
         KSerializer[] serializers = new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, eventJsonSerializer, contentTypeSerializer, (KSerializer)LongSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE, serverSerializer, (KSerializer)BooleanSerializer.INSTANCE, fileNoteSerializer, (KSerializer)IntSerializer.INSTANCE};
         return serializers;
      }

      @NotNull
      @Override
      public final HomeVaultQueue$Item deserialize(@NotNull Decoder decoder) {
         // The locals begin at the same values as the field defaults. An element that is never
         // read leaves its bit clear, and the constructor then ignores that local.
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         String key = null;
         String type = null;
         String eventJson = null;
         String contentType = null;
         long queuedAt = 0L;
         int attempts = 0;
         long nextAt = 0L;
         String server = null;
         boolean meshKeyOnly = false;
         HomeVaultQueue$FileNoteDraft fileNote = null;
         int answered = 0;
         boolean reading = true;
         int seen = 0;

         while(reading) {
            // The loop reads elements in whatever order the format gives them, until the decoder
            // returns -1.
            int index = input.decodeElementIndex(serialDesc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               key = input.decodeStringElement(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               type = input.decodeStringElement(serialDesc, 1);
               seen |= 2;
               break;
            case 2:
               // The previously read value is passed in so that formats that merge repeated
               // elements can do so. A null in the input is accepted and still sets the bit.
               eventJson = (String)input.decodeNullableSerializableElement(serialDesc, 2, (DeserializationStrategy)StringSerializer.INSTANCE, eventJson);
               seen |= 4;
               break;
            case 3:
               contentType = (String)input.decodeNullableSerializableElement(serialDesc, 3, (DeserializationStrategy)StringSerializer.INSTANCE, contentType);
               seen |= 8;
               break;
            case 4:
               queuedAt = input.decodeLongElement(serialDesc, 4);
               seen |= 16;
               break;
            case 5:
               attempts = input.decodeIntElement(serialDesc, 5);
               seen |= 32;
               break;
            case 6:
               nextAt = input.decodeLongElement(serialDesc, 6);
               seen |= 64;
               break;
            case 7:
               server = (String)input.decodeNullableSerializableElement(serialDesc, 7, (DeserializationStrategy)StringSerializer.INSTANCE, server);
               seen |= 128;
               break;
            case 8:
               meshKeyOnly = input.decodeBooleanElement(serialDesc, 8);
               seen |= 256;
               break;
            case 9:
               // The nested draft is read with its own serializer, which runs its own
               // required-field check. A draft missing mime makes the whole item read fail.
               fileNote = (HomeVaultQueue$FileNoteDraft)input.decodeNullableSerializableElement(serialDesc, 9, (DeserializationStrategy)HomeVaultQueue$FileNoteDraft.$serializer.INSTANCE, fileNote);
               seen |= 512;
               break;
            case 10:
               answered = input.decodeIntElement(serialDesc, 10);
               seen |= 1024;
               break;
            // An index the descriptor does not define stops reading with an exception.
            default:
               throw new UnknownFieldException(index);
            }
         }

         // The structure is closed before the item is built.
         input.endStructure(serialDesc);
         // Required-field checking and defaulting happen in this constructor, driven by seen.
         return new HomeVaultQueue$Item(seen, key, type, eventJson, contentType, queuedAt, attempts, nextAt, server, meshKeyOnly, fileNote, answered);
      }

      @NotNull
      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * key and type are always written. Each other field is written only if it differs from its
       * default or the format asks for defaults.
       */
      public final void serialize(@NotNull Encoder encoder, @NotNull HomeVaultQueue$Item value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         output.encodeStringElement(serialDesc, 0, value.key);
         output.encodeStringElement(serialDesc, 1, value.type);
         // A null eventJson is skipped by default, and the reader then restores null from the
         // clear bit, so the round trip keeps the item equal.
         if (output.shouldEncodeElementDefault(serialDesc, 2) || value.eventJson != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, (SerializationStrategy)StringSerializer.INSTANCE, value.eventJson);
         }

         if (output.shouldEncodeElementDefault(serialDesc, 3) || value.contentType != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, (SerializationStrategy)StringSerializer.INSTANCE, value.contentType);
         }

         // Zero-valued counters and timestamps are left out. A newly built item with only key,
         // type and eventJson therefore writes three elements.
         if (output.shouldEncodeElementDefault(serialDesc, 4) || value.queuedAt != 0L) {
            output.encodeLongElement(serialDesc, 4, value.queuedAt);
         }

         if (output.shouldEncodeElementDefault(serialDesc, 5) || value.attempts != 0) {
            output.encodeIntElement(serialDesc, 5, value.attempts);
         }

         if (output.shouldEncodeElementDefault(serialDesc, 6) || value.nextAt != 0L) {
            output.encodeLongElement(serialDesc, 6, value.nextAt);
         }

         if (output.shouldEncodeElementDefault(serialDesc, 7) || value.server != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, (SerializationStrategy)StringSerializer.INSTANCE, value.server);
         }

         // Only a true flag is written by default, since false is what a reader assumes.
         if (output.shouldEncodeElementDefault(serialDesc, 8) || value.meshKeyOnly) {
            output.encodeBooleanElement(serialDesc, 8, value.meshKeyOnly);
         }

         // The nested draft is written through the draft serializer, which in turn drops its own
         // empty lists.
         if (output.shouldEncodeElementDefault(serialDesc, 9) || value.fileNote != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, (SerializationStrategy)HomeVaultQueue$FileNoteDraft.$serializer.INSTANCE, value.fileNote);
         }

         // Answered is omitted when it is 0, matching the default the reader supplies when its bit
         // is clear.
         if (output.shouldEncodeElementDefault(serialDesc, 10) || value.answered != 0) {
            output.encodeIntElement(serialDesc, 10, value.answered);
         }

         output.endStructure(serialDesc);
      }

      /**
       * This type has no type parameters, so the shared empty array is returned.
       */
      @NotNull
      @Override
      public KSerializer[] typeParametersSerializers() {
         return (KSerializer[])PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      /**
       * Untyped bridge from the serializer interface. It casts and delegates, so passing any other
       * type raises ClassCastException.
       */
      @Override
      public void serialize(@NotNull Encoder encoder, Object value) {
         serialize(encoder, (HomeVaultQueue$Item)value);
      }
   }
}
