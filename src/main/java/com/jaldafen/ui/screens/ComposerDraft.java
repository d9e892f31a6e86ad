/*
 * Holds one composer form's unsaved input as an immutable value and converts it to and from a
 * kotlinx.serialization structure. The $serializer writes each field under a fixed element index
 * and skips fields that equal their defaults. deserialize records which indices arrived in a bit
 * mask, where bit i matches index i, and the mask constructor fills every missing field with those
 * same defaults. The kind field decides which fields isComplete and preview read, and whether
 * options defaults to two empty strings or to an empty list. copy$default derives a new draft that
 * changes only id, updatedAt and the cover data.
 */
package com.jaldafen.ui.screens;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.DefaultProvider;
import unnamed.DraftKind;

// Serializable snapshot of one composer form's unsaved input (article, recipe or poll).
public final class ComposerDraft {
    /**
     * Exposes serializer(), which always hands out the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * The only element that must be present when decoding. It also decides which fields isComplete
     * and preview read and what options defaults to.
     */
    public final DraftKind kind;
    public final String id;
    /**
     * Defaults to 0 when absent. equals and hashCode include it, so two drafts with the same text
     * but different timestamps are unequal.
     */
    public final long updatedAt;
    /**
     * This and the other plain text fields default to the empty string, not null, when omitted or
     * masked.
     */
    public final String title;
    public final String summary;
    public final String body;
    /** The draft's text as DispatchFunction 6 reads it: the same string as body. */
    public final String content;
    public final boolean hasCover;
    /**
     * Nullable, unlike the other text fields, and null by default.
     */
    public final String coverMime;
    public final String prepTime;
    public final String cookTime;
    public final String servings;
    public final String ingredients;
    public final String directions;
    public final String categories;
    public final String question;
    /**
     * Holds String elements: isComplete and preview cast each entry to String as they iterate.
     */
    public final List options;
    public final boolean multipleChoice;
    public final String closing;
    /**
     * Nullable and null by default, like closing.
     */
    public final Long customEnd;

    // Used by the deserializer: fields whose bit is unset in seen take their defaults.
    public ComposerDraft(int seen, DraftKind kind, String id, long updatedAt, String title, String summary, String body, boolean hasCover, String coverMime, String prepTime, String cookTime, String servings, String ingredients, String directions, String categories, String question, List options, boolean multipleChoice, String closing, Long customEnd) {
        // Bit 1 stands for element 0, kind, which is the one element declared required. Without
        // it, construction stops with a missing-field error built from the descriptor.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        // Each later bit follows the element index, so bit 1<<i is index i. For example, 2 is id
        // and 0x40000 (1<<18) is customEnd.
        this.id = (seen & 2) == 0 ? "" : id;
        this.updatedAt = (seen & 4) == 0 ? 0L : updatedAt;
        this.title = (seen & 8) == 0 ? "" : title;
        this.summary = (seen & 0x10) == 0 ? "" : summary;
        this.body = (seen & 0x20) == 0 ? "" : body;
        this.content = this.body;
        this.hasCover = (seen & 0x40) == 0 ? false : hasCover;
        this.coverMime = (seen & 0x80) == 0 ? null : coverMime;
        this.prepTime = (seen & 0x100) == 0 ? "" : prepTime;
        this.cookTime = (seen & 0x200) == 0 ? "" : cookTime;
        this.servings = (seen & 0x400) == 0 ? "" : servings;
        this.ingredients = (seen & 0x800) == 0 ? "" : ingredients;
        this.directions = (seen & 0x1000) == 0 ? "" : directions;
        this.categories = (seen & 0x2000) == 0 ? "" : categories;
        this.question = (seen & 0x4000) == 0 ? "" : question;
        // The options default depends on kind, which is already assigned. A poll gets two empty
        // options and every other kind gets an empty list. serialize compares against this same
        // value, so a poll whose options are still two blanks is omitted and then decoded back to
        // two blanks.
        this.options = (seen & 0x8000) == 0 ? kind == DraftKind.POLL ? CollectionsKt.listOf(new String[]{"", ""}) : CollectionsKt.emptyList() : options;
        this.multipleChoice = (seen & 0x10000) == 0 ? false : multipleChoice;
        this.closing = (seen & 0x20000) == 0 ? null : closing;
        this.customEnd = (seen & 0x40000) == 0 ? null : customEnd;
    }

    /**
     * Sets every field exactly as given, with no defaults and no checks. The mask constructor
     * delegates here, and the seen constructor mirrors it field by field.
     */
    public ComposerDraft(DraftKind kind, String id, long updatedAt, String title, String summary, String body, boolean hasCover, String coverMime, String prepTime, String cookTime, String servings, String ingredients, String directions, String categories, String question, List options, boolean multipleChoice, String closing, Long customEnd) {
        this.kind = kind;
        this.id = id;
        this.updatedAt = updatedAt;
        this.title = title;
        this.summary = summary;
        this.body = body;
        this.content = body;
        this.hasCover = hasCover;
        this.coverMime = coverMime;
        this.prepTime = prepTime;
        this.cookTime = cookTime;
        this.servings = servings;
        this.ingredients = ingredients;
        this.directions = directions;
        this.categories = categories;
        this.question = question;
        this.options = options;
        this.multipleChoice = multipleChoice;
        this.closing = closing;
        this.customEnd = customEnd;
    }

    // Every field whose bit is set in mask takes its default; hasCover always starts false.
    public ComposerDraft(DraftKind kind, String id, long updatedAt, String title, String summary, String body, String coverMime, String prepTime, String cookTime, String servings, String ingredients, String directions, String categories, String question, List options, boolean multipleChoice, String closing, Long customEnd, int mask) {
        // Uses the same bit layout as the deserializer's seen mask, but here a set bit means "use
        // the default". Example: mask 0x8008 with kind POLL gives title "" and options of two
        // empty strings, and keeps every other argument.
        this(kind, (mask & 2) != 0 ? "" : id, (mask & 4) != 0 ? 0L : updatedAt, (mask & 8) != 0 ? "" : title, (mask & 0x10) != 0 ? "" : summary, (mask & 0x20) != 0 ? "" : body, false, (mask & 0x80) != 0 ? null : coverMime, (mask & 0x100) != 0 ? "" : prepTime, (mask & 0x200) != 0 ? "" : cookTime, (mask & 0x400) != 0 ? "" : servings, (mask & 0x800) != 0 ? "" : ingredients, (mask & 0x1000) != 0 ? "" : directions, (mask & 0x2000) != 0 ? "" : categories, (mask & 0x4000) != 0 ? "" : question, (32768 & mask) != 0 ? kind == DraftKind.POLL ? CollectionsKt.listOf(new String[]{"", ""}) : CollectionsKt.emptyList() : options, (65536 & mask) != 0 ? false : multipleChoice, (131072 & mask) != 0 ? null : closing, (mask & 262144) != 0 ? null : customEnd);
    }

    /**
     * Builds a new draft that keeps every field of source except id, updatedAt, hasCover and
     * coverMime. For those four, a set mask bit keeps the source value and a clear bit takes the
     * new argument. Example: mask 0xC6 (2|4|64|128) returns an equal copy, while mask 0 replaces
     * all four.
     */
    public static ComposerDraft copy$default(ComposerDraft source, String newId, long newUpdatedAt, boolean newHasCover, String newCoverMime, int mask) {
        DraftKind kind = source.kind;
        String id = (mask & 2) != 0 ? source.id : newId;
        long updatedAt = (mask & 4) != 0 ? source.updatedAt : newUpdatedAt;
        String title = source.title;
        String summary = source.summary;
        String body = source.body;
        boolean hasCover = (mask & 64) != 0 ? source.hasCover : newHasCover;
        String coverMime = (mask & 128) != 0 ? source.coverMime : newCoverMime;
        String prepTime = source.prepTime;
        String cookTime = source.cookTime;
        String servings = source.servings;
        String ingredients = source.ingredients;
        String directions = source.directions;
        String categories = source.categories;
        String question = source.question;
        List options = source.options;
        boolean multipleChoice = source.multipleChoice;
        String closing = source.closing;
        Long customEnd = source.customEnd;
        // Goes through the full constructor, so nothing is reset to a default. The text fields,
        // the options list and the poll settings are passed on as the same references source
        // holds.
        return new ComposerDraft(kind, id, updatedAt, title, summary, body, hasCover, coverMime, prepTime, cookTime, servings, ingredients, directions, categories, question, options, multipleChoice, closing, customEnd);
    }

    // True when the draft has a cover or at least one non-blank text field of its kind.
    public final boolean isComplete() {
        List fields;
        // Ordinal 0 checks title, summary and body. Ordinal 1 adds the six recipe fields. Ordinal
        // 2 checks the question followed by every option.
        int kindOrdinal = this.kind.ordinal();
        if (kindOrdinal == 0) {
            fields = CollectionsKt.listOf(new String[]{this.title, this.summary, this.body});
        } else if (kindOrdinal == 1) {
            fields = CollectionsKt.listOf(new String[]{this.title, this.summary, this.body, this.prepTime, this.cookTime, this.servings, this.ingredients, this.directions, this.categories});
        } else if (kindOrdinal == 2) {
            fields = CollectionsKt.plus(CollectionsKt.listOf(this.question), this.options);
        } else {
            // Any further ordinal throws here.
            throw new NoWhenBranchMatchedException();
        }
        // A cover alone makes the draft count as complete, whatever the text fields hold.
        if (!this.hasCover) {
            if (fields.isEmpty()) {
                return false;
            }
            // Returns on the first field that is not blank, so whitespace alone does not count.
            // Example: a poll with question "" and options "" and "  " has no non-blank entry and
            // returns false. Changing one option to "Yes" makes it return true.
            Iterator it = fields.iterator();
            while (it.hasNext()) {
                if (!StringsKt.isBlank((String) it.next())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // Single-line preview of the draft, cut to 100 characters plus an ellipsis.
    public final String preview() {
        String text;
        String ingredients = this.ingredients;
        String summary = this.summary;
        int kindOrdinal = this.kind.ordinal();
        // Ordinal 0 uses body and falls back to summary when body is empty. Ordinal 1 uses summary
        // and falls back to ingredients. Ordinal 2 uses only the options.
        if (kindOrdinal != 0) {
            if (kindOrdinal != 1) {
                if (kindOrdinal == 2) {
                    // The question is not part of a poll preview. Each option is added to mapped,
                    // entries of length zero are dropped, and the rest are joined with a middle
                    // dot. Example: if mapped holds "Yes", "" and "No", the text becomes
                    // "Yes · No".
                    Iterable iterable = this.options;
                    ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        mapped.add((String) it.next());
                    }
                    ArrayList nonEmpty = new ArrayList();
                    for (Object option : mapped) {
                        // Only length-zero entries are dropped here, so an option made of spaces
                        // still appears in the joined text, unlike the blank check in isComplete.
                        if (((String) option).length() > 0) {
                            nonEmpty.add(option);
                        }
                    }
                    summary = CollectionsKt.joinToString(nonEmpty, " \u00b7 ", "", "", -1, "...", null);
                } else {
                    // Any further ordinal throws here.
                    throw new NoWhenBranchMatchedException();
                }
            } else if (summary.length() == 0) {
                summary = ingredients;
            }
            text = summary;
        } else {
            text = this.body.length() == 0 ? summary : this.body;
        }
        // Splits the chosen text into lines, rejoins them with single spaces and trims both ends,
        // so a multi-line text becomes one line. Example: "Hello\nworld\n" becomes "Hello world".
        String collapsed = StringsKt.trim((CharSequence) CollectionsKt.joinToString(StringsKt.lines(text), " ", "", "", -1, "...", null)).toString();
        // Results of up to 100 characters are returned as they are.
        if (collapsed.length() <= 100) {
            return collapsed;
        }
        // Longer text keeps its first 100 characters and gains one ellipsis character, so a
        // 130-character text yields 101 characters. The cut can fall in the middle of a word.
        return StringsKt.take(collapsed, 100).concat("\u2026");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposerDraft)) {
            return false;
        }
        ComposerDraft composerDraft = (ComposerDraft) other;
        // Every field takes part, including id and updatedAt. Any field added to the class has to
        // be added here, in hashCode and in toString.
        if (this.kind != composerDraft.kind || !Intrinsics.areEqual(this.id, composerDraft.id) || this.updatedAt != composerDraft.updatedAt || !Intrinsics.areEqual(this.title, composerDraft.title) || !Intrinsics.areEqual(this.summary, composerDraft.summary) || !Intrinsics.areEqual(this.body, composerDraft.body) || this.hasCover != composerDraft.hasCover || !Intrinsics.areEqual(this.coverMime, composerDraft.coverMime) || !Intrinsics.areEqual(this.prepTime, composerDraft.prepTime) || !Intrinsics.areEqual(this.cookTime, composerDraft.cookTime) || !Intrinsics.areEqual(this.servings, composerDraft.servings) || !Intrinsics.areEqual(this.ingredients, composerDraft.ingredients) || !Intrinsics.areEqual(this.directions, composerDraft.directions) || !Intrinsics.areEqual(this.categories, composerDraft.categories) || !Intrinsics.areEqual(this.question, composerDraft.question) || !Intrinsics.areEqual(this.options, composerDraft.options) || this.multipleChoice != composerDraft.multipleChoice || !Intrinsics.areEqual(this.closing, composerDraft.closing) || !Intrinsics.areEqual(this.customEnd, composerDraft.customEnd)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step. It covers the
        // same fields that equals compares, so equal drafts hash alike.
        int head = ((((((this.kind.hashCode() * 31 + this.id.hashCode()) * 31 + Long.hashCode(this.updatedAt)) * 31 + this.title.hashCode()) * 31 + this.summary.hashCode()) * 31 + this.body.hashCode()) * 31 + Boolean.hashCode(this.hasCover)) * 31;
        // coverMime, closing and customEnd may be null, so they are hashed inline, with null
        // contributing 0 before the next multiply.
        String coverMime = this.coverMime;
        int middle = ((((((((((head + (coverMime == null ? 0 : coverMime.hashCode())) * 31 + this.prepTime.hashCode()) * 31 + this.cookTime.hashCode()) * 31 + this.servings.hashCode()) * 31 + this.ingredients.hashCode()) * 31 + this.directions.hashCode()) * 31 + this.categories.hashCode()) * 31 + this.question.hashCode()) * 31 + this.options.hashCode()) * 31 + Boolean.hashCode(this.multipleChoice)) * 31;
        String closing = this.closing;
        int tail = (middle + (closing == null ? 0 : closing.hashCode())) * 31;
        Long customEnd = this.customEnd;
        return tail + (customEnd != null ? customEnd.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order, including the full body and ingredients
        // text.
        StringBuilder sb = new StringBuilder("ComposerDraft(kind=");
        sb.append(this.kind);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", hasCover=");
        sb.append(this.hasCover);
        sb.append(", coverMime=");
        sb.append(this.coverMime);
        sb.append(", prepTime=");
        sb.append(this.prepTime);
        sb.append(", cookTime=");
        sb.append(this.cookTime);
        sb.append(", servings=");
        sb.append(this.servings);
        sb.append(", ingredients=");
        sb.append(this.ingredients);
        sb.append(", directions=");
        sb.append(this.directions);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", question=");
        sb.append(this.question);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", multipleChoice=");
        sb.append(this.multipleChoice);
        sb.append(", closing=");
        sb.append(this.closing);
        sb.append(", customEnd=");
        sb.append(this.customEnd);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        /**
         * The single serializer instance. Companion.serializer() returns this same object.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        private static final SerialDescriptor descriptor;

        static {
            // Declares 19 elements in field order. The position of each addElement call is the
            // index that deserialize switches on and serialize writes. The flag marks whether the
            // element may be absent, and only kind is added as not optional.
            PluginGeneratedSerialDescriptor ho = new PluginGeneratedSerialDescriptor("com.jaldafen.ui.screens.ComposerDraft", INSTANCE, 19);
            ho.addElement("kind", false);
            ho.addElement("id", true);
            ho.addElement("updatedAt", true);
            ho.addElement("title", true);
            ho.addElement("summary", true);
            ho.addElement("body", true);
            ho.addElement("hasCover", true);
            ho.addElement("coverMime", true);
            ho.addElement("prepTime", true);
            ho.addElement("cookTime", true);
            ho.addElement("servings", true);
            ho.addElement("ingredients", true);
            ho.addElement("directions", true);
            ho.addElement("categories", true);
            ho.addElement("question", true);
            ho.addElement("options", true);
            ho.addElement("multipleChoice", true);
            ho.addElement("closing", true);
            ho.addElement("customEnd", true);
            descriptor = ho;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ComposerDraft has no type parameters, so no type-parameter serializers are returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ComposerDraft deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
            // Only slots 0 and 15 are read. The other slots are null.
            Lazy[] lazySerializers = ComposerDraft.serializers;
            // Starts at 0. Each decoded element sets bit 1<<index, and the seen constructor reads
            // those bits to pick defaults. Example: input holding only kind and title leaves seen
            // at 1|8 = 9.
            int seen = 0;
            // For any element that never arrives, the constructor ignores these starting values
            // and uses that field's default instead.
            DraftKind kind = null;
            String id = null;
            long updatedAt = 0;
            String title = null;
            String summary = null;
            String body = null;
            boolean hasCover = false;
            String coverMime = null;
            String prepTime = null;
            String cookTime = null;
            String servings = null;
            String ingredients = null;
            String directions = null;
            String categories = null;
            String question = null;
            List options = null;
            boolean multipleChoice = false;
            String closing = null;
            Long customEnd = null;
            boolean reading = true;
            // Reads elements in whatever order the format delivers them, until decodeElementIndex
            // returns -1. A repeated string, number or boolean element overwrites the earlier
            // value.
            while (reading) {
                int index = reader.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        kind = (DraftKind) reader.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), kind);
                        seen |= 1;
                        break;
                    case 1:
                        id = reader.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        updatedAt = reader.decodeLongElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        title = reader.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        summary = reader.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        body = reader.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        hasCover = reader.decodeBooleanElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        // coverMime, closing and customEnd are decoded as nullable, so an explicit
                        // null still sets their bit and yields null.
                        coverMime = (String) reader.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, coverMime);
                        seen |= 128;
                        break;
                    case 8:
                        prepTime = reader.decodeStringElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        cookTime = reader.decodeStringElement(serialDescriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        servings = reader.decodeStringElement(serialDescriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        ingredients = reader.decodeStringElement(serialDescriptor, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        directions = reader.decodeStringElement(serialDescriptor, 12);
                        seen |= 4096;
                        break;
                    case 13:
                        categories = reader.decodeStringElement(serialDescriptor, 13);
                        seen |= 8192;
                        break;
                    case 14:
                        question = reader.decodeStringElement(serialDescriptor, 14);
                        seen |= 16384;
                        break;
                    case 15:
                        options = (List) reader.decodeSerializableElement(serialDescriptor, 15, (KSerializer) lazySerializers[15].getValue(), options);
                        seen |= 32768;
                        break;
                    case 16:
                        multipleChoice = reader.decodeBooleanElement(serialDescriptor, 16);
                        seen |= 65536;
                        break;
                    case 17:
                        closing = (String) reader.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, closing);
                        seen |= 131072;
                        break;
                    case 18:
                        customEnd = (Long) reader.decodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, customEnd);
                        seen |= 262144;
                        break;
                    default:
                        // An index outside 0..18 throws.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the draft is built, so a missing kind is reported
            // only after the whole input has been read.
            reader.endStructure(serialDescriptor);
            return new ComposerDraft(seen, kind, id, updatedAt, title, summary, body, hasCover, coverMime, prepTime, cookTime, servings, ingredients, directions, categories, question, options, multipleChoice, closing, customEnd);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // Fields still holding their defaults are skipped unless the format asks for them.
        public final void serialize(Encoder encoder, ComposerDraft value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = ComposerDraft.serializers;
            // kind is written unconditionally, because decoding has no default for it.
            writer.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), value.kind);
            // Reports whether the format wants default values written. When it is false, each
            // field below is written only if it differs from the default the constructors apply.
            boolean alwaysEncode = writer.shouldEncodeElementDefault(serialDescriptor, 1);
            if (alwaysEncode || !Intrinsics.areEqual(value.id, "")) {
                writer.encodeStringElement(serialDescriptor, 1, value.id);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 2) || value.updatedAt != 0) {
                writer.encodeLongElement(serialDescriptor, 2, value.updatedAt);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.title, "")) {
                writer.encodeStringElement(serialDescriptor, 3, value.title);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.summary, "")) {
                writer.encodeStringElement(serialDescriptor, 4, value.summary);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.body, "")) {
                writer.encodeStringElement(serialDescriptor, 5, value.body);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 6) || value.hasCover) {
                writer.encodeBooleanElement(serialDescriptor, 6, value.hasCover);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 7) || value.coverMime != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.coverMime);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(value.prepTime, "")) {
                writer.encodeStringElement(serialDescriptor, 8, value.prepTime);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(value.cookTime, "")) {
                writer.encodeStringElement(serialDescriptor, 9, value.cookTime);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 10) || !Intrinsics.areEqual(value.servings, "")) {
                writer.encodeStringElement(serialDescriptor, 10, value.servings);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual(value.ingredients, "")) {
                writer.encodeStringElement(serialDescriptor, 11, value.ingredients);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(value.directions, "")) {
                writer.encodeStringElement(serialDescriptor, 12, value.directions);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 13) || !Intrinsics.areEqual(value.categories, "")) {
                writer.encodeStringElement(serialDescriptor, 13, value.categories);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 14) || !Intrinsics.areEqual(value.question, "")) {
                writer.encodeStringElement(serialDescriptor, 14, value.question);
            }
            // The default compared against depends on kind. A poll whose options are two empty
            // strings is skipped, while a draft of any other kind with those same options is
            // written.
            if (writer.shouldEncodeElementDefault(serialDescriptor, 15) || !Intrinsics.areEqual(value.options, value.kind == DraftKind.POLL ? CollectionsKt.listOf(new String[]{"", ""}) : CollectionsKt.emptyList())) {
                writer.encodeSerializableElement(serialDescriptor, 15, (KSerializer) lazySerializers[15].getValue(), value.options);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 16) || value.multipleChoice) {
                writer.encodeBooleanElement(serialDescriptor, 16, value.multipleChoice);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 17) || value.closing != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, value.closing);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 18) || value.customEnd != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, value.customEnd);
            }
            writer.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts the value and delegates to the typed serialize.
            serialize(encoder, (ComposerDraft) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = ComposerDraft.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Returns one serializer per element, in descriptor order. coverMime, closing and
            // customEnd are wrapped as nullable, matching how deserialize and serialize handle
            // them. The order must stay aligned with the descriptor's element indices.
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), stringSerializer, longSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) lazySerializers[15].getValue(), booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
        }
    }

    // Lazily built serializers for the kind (index 0) and options (index 15) fields.
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProvider((byte) 12)), null, null, null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProvider((byte) 13)), null, null, null};

    public static final class Companion {
        /**
         * Entry point for callers that need the ComposerDraft serializer. It always returns the
         * same $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
