/*
 * Holds seven on/off notification settings and converts them to and from a kotlinx.serialization
 * structure. Every setting defaults to true except reactions and reposts, which default to false.
 * The bitmask constructor applies these defaults to each element absent from the input. The
 * encoder writes an element only when it differs from its default or when defaults are requested,
 * so decoding what was encoded restores the same values. The plain constructor and the static copy
 * build values directly, and copy picks each field from either an existing instance or a new
 * argument.
 */
package com.jaldafen.relay;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


/** Notification category toggles. */
public final class PushPrefs {
    public static final Companion Companion = new Companion();
    public final boolean mentions;
    public final boolean replies;
    public final boolean dms;
    public final boolean zaps;
    public final boolean reactions;
    public final boolean reposts;
    public final boolean follows;

    // Each bit of seen marks a decoded field; fields without their bit take their default.
    public PushPrefs(int seen, boolean mentions, boolean replies, boolean dms, boolean zaps,
                     boolean reactions, boolean reposts, boolean follows) {
        // The defaults live both here and in the conditions of serialize. Changing one without the
        // other lets a value be omitted on write and read back differently. For example, input
        // holding only "zaps": false gives seen = 8: zaps is false, reactions and reposts are
        // false, and the rest are true.
        this.mentions = (seen & 1) == 0 ? true : mentions;
        this.replies = (seen & 2) == 0 ? true : replies;
        this.dms = (seen & 4) == 0 ? true : dms;
        this.zaps = (seen & 8) == 0 ? true : zaps;
        this.reactions = (seen & 0x10) == 0 ? false : reactions;
        this.reposts = (seen & 0x20) == 0 ? false : reposts;
        this.follows = (seen & 0x40) == 0 ? true : follows;
    }

    /**
     * Takes all seven values as given, with no defaults applied.
     */
    public PushPrefs(boolean mentions, boolean replies, boolean dms, boolean zaps,
                     boolean reactions, boolean reposts, boolean follows) {
        this.mentions = mentions; this.replies = replies; this.dms = dms; this.zaps = zaps;
        this.reactions = reactions; this.reposts = reposts; this.follows = follows;
    }

    // Bits set in keep take the value from prefs instead of the given argument.
    public static PushPrefs copy(PushPrefs prefs, boolean mentions, boolean replies, boolean dms, boolean zaps,
                                 boolean reactions, boolean reposts, boolean follows, int keep) {
        // The ternary reads prefs only for set bits, so with keep = 0 prefs is never dereferenced.
        // keep = 0x7F returns a copy equal to prefs. keep = 0x7E takes mentions from the argument
        // and the other six fields from prefs.
        boolean newMentions = (keep & 1) != 0 ? prefs.mentions : mentions;
        boolean newReplies = (keep & 2) != 0 ? prefs.replies : replies;
        boolean newDms = (keep & 4) != 0 ? prefs.dms : dms;
        boolean newZaps = (keep & 8) != 0 ? prefs.zaps : zaps;
        boolean newReactions = (keep & 0x10) != 0 ? prefs.reactions : reactions;
        boolean newReposts = (keep & 0x20) != 0 ? prefs.reposts : reposts;
        boolean newFollows = (keep & 0x40) != 0 ? prefs.follows : follows;
        return new PushPrefs(newMentions, newReplies, newDms, newZaps, newReactions, newReposts, newFollows);
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PushPrefs)) return false;
        PushPrefs p = (PushPrefs) o;
        // Equality covers all seven flags, matching the fields that hashCode and toString use.
        return mentions == p.mentions && replies == p.replies && dms == p.dms && zaps == p.zaps
                && reactions == p.reactions && reposts == p.reposts && follows == p.follows;
    }

    @Override public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false; the flags are folded in field
        // order with a multiplier of 31.
        int h = Boolean.hashCode(mentions);
        h = h * 31 + Boolean.hashCode(replies);
        h = h * 31 + Boolean.hashCode(dms);
        h = h * 31 + Boolean.hashCode(zaps);
        h = h * 31 + Boolean.hashCode(reactions);
        h = h * 31 + Boolean.hashCode(reposts);
        h = h * 31 + Boolean.hashCode(follows);
        return h;
    }

    @Override public final String toString() {
        return "PushPrefs(mentions=" + mentions + ", replies=" + replies + ", dms=" + dms
                + ", zaps=" + zaps + ", reactions=" + reactions + ", reposts=" + reposts
                + ", follows=" + follows + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() { return $serializer.INSTANCE; }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 7 must match the addElement calls and the switch cases 0 to 6. All
            // elements are flagged optional, so any may be missing from the input.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                    "com.jaldafen.relay.PushPrefs", INSTANCE, 7);
            desc.addElement("mentions", true);
            desc.addElement("replies", true);
            desc.addElement("dms", true);
            desc.addElement("zaps", true);
            desc.addElement("reactions", true);
            desc.addElement("reposts", true);
            desc.addElement("follows", true);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() { return descriptor; }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One boolean serializer is shared by all seven index positions.
            KSerializer<?> boolSer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{boolSer, boolSer, boolSer, boolSer, boolSer, boolSer, boolSer};
        }

        @Override
        public final PushPrefs deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder c = decoder.beginStructure(desc);
            // The locals start false, which is not the default for five of the fields. The seen
            // mask is what lets the constructor substitute the correct default for each one.
            boolean mentions = false, replies = false, dms = false, zaps = false;
            boolean reactions = false, reposts = false, follows = false;
            int seen = 0;
            boolean running = true;
            while (running) {
                // Elements may arrive in any order; each case ORs in the bit 1 << index, and a
                // repeated key keeps the last value.
                int i = c.decodeElementIndex(desc);
                switch (i) {
                    case -1: running = false; break;
                    case 0: mentions = c.decodeBooleanElement(desc, 0); seen |= 1; break;
                    case 1: replies = c.decodeBooleanElement(desc, 1); seen |= 2; break;
                    case 2: dms = c.decodeBooleanElement(desc, 2); seen |= 4; break;
                    case 3: zaps = c.decodeBooleanElement(desc, 3); seen |= 8; break;
                    case 4: reactions = c.decodeBooleanElement(desc, 4); seen |= 0x10; break;
                    case 5: reposts = c.decodeBooleanElement(desc, 5); seen |= 0x20; break;
                    case 6: follows = c.decodeBooleanElement(desc, 6); seen |= 0x40; break;
                    default:
                        // An index outside 0 to 6 goes to DecodingErrors.unknownIndex, and the
                        // method returns before endStructure.
                        throw new UnknownFieldException(i);
                }
            }
            c.endStructure(desc);
            // The bitmask constructor turns unseen fields into their defaults rather than the
            // false values held in the locals.
            return new PushPrefs(seen, mentions, replies, dms, zaps, reactions, reposts, follows);
        }

        public final void serialize(Encoder encoder, PushPrefs v) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder c = encoder.beginStructure(desc);
            // Unless defaults are requested, mentions, replies, dms, zaps and follows are written
            // only when false, and reactions and reposts only when true. For example, all defaults
            // except dms = false produces just the dms element.
            if (c.shouldEncodeElementDefault(desc, 0) || !v.mentions) c.encodeBooleanElement(desc, 0, v.mentions);
            if (c.shouldEncodeElementDefault(desc, 1) || !v.replies) c.encodeBooleanElement(desc, 1, v.replies);
            if (c.shouldEncodeElementDefault(desc, 2) || !v.dms) c.encodeBooleanElement(desc, 2, v.dms);
            if (c.shouldEncodeElementDefault(desc, 3) || !v.zaps) c.encodeBooleanElement(desc, 3, v.zaps);
            if (c.shouldEncodeElementDefault(desc, 4) || v.reactions) c.encodeBooleanElement(desc, 4, v.reactions);
            if (c.shouldEncodeElementDefault(desc, 5) || v.reposts) c.encodeBooleanElement(desc, 5, v.reposts);
            if (c.shouldEncodeElementDefault(desc, 6) || !v.follows) c.encodeBooleanElement(desc, 6, v.follows);
            c.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped serializer entry point; it casts and delegates to the typed
            // overload.
            serialize(encoder, (PushPrefs) o);
        }
    }
}
