package com.jaldafen.widget;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.MediaType;
import unnamed.SerializerProvider;

public final class VaultSnapshot {
    public static final Companion Companion = new Companion();
    // Lazily created serializers of the list fields, by element index
    public static final Lazy[] serializers;
    public final long updatedAt;
    public final RelayStats relay;
    public final List<SnapshotNote> feed;
    public final String feedAccount;
    public final List<SnapshotNote> mentions;
    public final int unreadDMs;
    public final List<MediaTile> media;
    public final ZapCount zapsToday;
    public final LiveNow live;
    public final OnThisDay onThisDay;

    static {
        SerializerProvider feedProvider = new SerializerProvider((byte) 19);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{null, null, LazyKt.lazy(mode, feedProvider), null,
                LazyKt.lazy(mode, new SerializerProvider((byte) 20)), null,
                LazyKt.lazy(mode, new SerializerProvider((byte) 21)), null, null, null};
    }

    // Used by the serializer; each bit of mask marks a field present in the input
    public VaultSnapshot(int mask, long updatedAt, RelayStats relay, List feed, String feedAccount, List mentions,
            int unreadDMs, List media, ZapCount zapsToday, LiveNow live, OnThisDay onThisDay) {
        if ((mask & 1) == 0) {
            this.updatedAt = 0L;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((mask & 2) == 0) {
            this.relay = new RelayStats(0, 0, false);
        } else {
            this.relay = relay;
        }
        if ((mask & 4) == 0) {
            this.feed = EmptyList.INSTANCE;
        } else {
            this.feed = feed;
        }
        if ((mask & 8) == 0) {
            this.feedAccount = "";
        } else {
            this.feedAccount = feedAccount;
        }
        if ((mask & 0x10) == 0) {
            this.mentions = EmptyList.INSTANCE;
        } else {
            this.mentions = mentions;
        }
        if ((mask & 0x20) == 0) {
            this.unreadDMs = 0;
        } else {
            this.unreadDMs = unreadDMs;
        }
        if ((mask & 0x40) == 0) {
            this.media = EmptyList.INSTANCE;
        } else {
            this.media = media;
        }
        if ((mask & 0x80) == 0) {
            this.zapsToday = new ZapCount();
        } else {
            this.zapsToday = zapsToday;
        }
        if ((mask & 0x100) == 0) {
            this.live = new LiveNow(null, 15, 0L);
        } else {
            this.live = live;
        }
        if ((mask & 0x200) == 0) {
            this.onThisDay = new OnThisDay();
        } else {
            this.onThisDay = onThisDay;
        }
    }

    // Set bits of mask keep the snapshot's own value; mentions and unreadDMs are always kept
    public static VaultSnapshot copy(VaultSnapshot snapshot, long updatedAt, RelayStats relay, List feed,
            String feedAccount, ArrayList media, ZapCount zapsToday, LiveNow live, OnThisDay onThisDay, int mask) {
        long newUpdatedAt = (mask & 1) != 0 ? snapshot.updatedAt : updatedAt;
        RelayStats newRelay;
        if ((mask & 2) != 0) {
            newRelay = snapshot.relay;
        } else {
            newRelay = relay;
        }
        List newFeed;
        if ((mask & 4) != 0) {
            newFeed = snapshot.feed;
        } else {
            newFeed = feed;
        }
        String newFeedAccount;
        if ((mask & 8) != 0) {
            newFeedAccount = snapshot.feedAccount;
        } else {
            newFeedAccount = feedAccount;
        }
        List newMentions = snapshot.mentions;
        int newUnreadDMs = snapshot.unreadDMs;
        List newMedia;
        if ((mask & 0x40) != 0) {
            newMedia = snapshot.media;
        } else {
            newMedia = media;
        }
        ZapCount newZapsToday;
        if ((mask & 0x80) != 0) {
            newZapsToday = snapshot.zapsToday;
        } else {
            newZapsToday = zapsToday;
        }
        LiveNow newLive;
        if ((mask & 0x100) != 0) {
            newLive = snapshot.live;
        } else {
            newLive = live;
        }
        OnThisDay newOnThisDay;
        if ((mask & 0x200) != 0) {
            newOnThisDay = snapshot.onThisDay;
        } else {
            newOnThisDay = onThisDay;
        }
        return new VaultSnapshot(newUpdatedAt, newRelay, newFeed, newFeedAccount, newMentions, newUnreadDMs, newMedia,
                newZapsToday, newLive, newOnThisDay);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VaultSnapshot)) {
            return false;
        }
        VaultSnapshot snapshot = (VaultSnapshot) other;
        if (updatedAt != snapshot.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(relay, snapshot.relay)) {
            return false;
        }
        if (!Intrinsics.areEqual(feed, snapshot.feed)) {
            return false;
        }
        if (!Intrinsics.areEqual(feedAccount, snapshot.feedAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(mentions, snapshot.mentions)) {
            return false;
        }
        if (unreadDMs != snapshot.unreadDMs) {
            return false;
        }
        if (!Intrinsics.areEqual(media, snapshot.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(zapsToday, snapshot.zapsToday)) {
            return false;
        }
        if (!Intrinsics.areEqual(live, snapshot.live)) {
            return false;
        }
        if (!Intrinsics.areEqual(onThisDay, snapshot.onThisDay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(updatedAt) * 31;
        int mixed = ((((relay.hashCode() + result) * 31 + feed.hashCode()) * 31 + feedAccount.hashCode()) * 31 + mentions.hashCode()) * 31;
        int withMedia = ((mixed + Integer.hashCode(unreadDMs)) * 31 + media.hashCode()) * 31;
        int withZaps = (zapsToday.hashCode() + withMedia) * 31;
        int withLive = (live.hashCode() + withZaps) * 31;
        return onThisDay.hashCode() + withLive;
    }

    @Override
    public final String toString() {
        return "VaultSnapshot(updatedAt=" + updatedAt + ", relay=" + relay + ", feed=" + feed + ", feedAccount="
                + feedAccount + ", mentions=" + mentions + ", unreadDMs=" + unreadDMs + ", media=" + media
                + ", zapsToday=" + zapsToday + ", live=" + live + ", onThisDay=" + onThisDay + ")";
    }

    public VaultSnapshot(long updatedAt, RelayStats relay, List feed, String feedAccount, List mentions,
            int unreadDMs, List media, ZapCount zapsToday, LiveNow live, OnThisDay onThisDay) {
        this.updatedAt = updatedAt;
        this.relay = relay;
        this.feed = feed;
        this.feedAccount = feedAccount;
        this.mentions = mentions;
        this.unreadDMs = unreadDMs;
        this.media = media;
        this.zapsToday = zapsToday;
        this.live = live;
        this.onThisDay = onThisDay;
    }

    // Snapshot with defaults apart from mentions and unreadDMs; set mask bits fall back to the defaults
    public VaultSnapshot(int unreadDMs, int mask, List mentions) {
        this(0L, new RelayStats(0, 0, false), EmptyList.INSTANCE, "",
                (mask & 0x10) != 0 ? EmptyList.INSTANCE : mentions, (mask & 0x20) != 0 ? 0 : unreadDMs,
                EmptyList.INSTANCE, new ZapCount(), new LiveNow(null, 15, 0L), new OnThisDay());
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jaldafen.widget.VaultSnapshot",
                    INSTANCE, 10);
            generated.addElement("updatedAt", true);
            generated.addElement("relay", true);
            generated.addElement("feed", true);
            generated.addElement("feedAccount", true);
            generated.addElement("mentions", true);
            generated.addElement("unreadDMs", true);
            generated.addElement("media", true);
            generated.addElement("zapsToday", true);
            generated.addElement("live", true);
            generated.addElement("onThisDay", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = VaultSnapshot.serializers;
            return new KSerializer[]{LongSerializer.INSTANCE, RelayStats.$serializer.INSTANCE,
                    (KSerializer) serializers[2].getValue(), StringSerializer.INSTANCE,
                    (KSerializer) serializers[4].getValue(), IntSerializer.INSTANCE,
                    (KSerializer) serializers[6].getValue(), ZapCount.$serializer.INSTANCE,
                    LiveNow.$serializer.INSTANCE, OnThisDay.$serializer.INSTANCE};
        }

        @Override
        public final VaultSnapshot deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] serializers = VaultSnapshot.serializers;
            long updatedAt = 0L;
            OnThisDay onThisDay = null;
            boolean reading = true;
            List media = null;
            LiveNow live = null;
            ZapCount zapsToday = null;
            int mask = 0;
            RelayStats relay = null;
            List feed = null;
            String feedAccount = null;
            List mentions = null;
            int unreadDMs = 0;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        updatedAt = composite.decodeLongElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        relay = (RelayStats) composite.decodeSerializableElement(descriptor, 1,
                                RelayStats.$serializer.INSTANCE, relay);
                        mask |= 2;
                        break;
                    case 2:
                        feed = (List) composite.decodeSerializableElement(descriptor, 2,
                                (KSerializer) serializers[2].getValue(), feed);
                        mask |= 4;
                        break;
                    case 3:
                        feedAccount = composite.decodeStringElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        mentions = (List) composite.decodeSerializableElement(descriptor, 4,
                                (KSerializer) serializers[4].getValue(), mentions);
                        mask |= 0x10;
                        break;
                    case 5:
                        unreadDMs = composite.decodeIntElement(descriptor, 5);
                        mask |= 0x20;
                        break;
                    case 6:
                        media = (List) composite.decodeSerializableElement(descriptor, 6,
                                (KSerializer) serializers[6].getValue(), media);
                        mask |= 0x40;
                        break;
                    case 7:
                        zapsToday = (ZapCount) composite.decodeSerializableElement(descriptor, 7,
                                ZapCount.$serializer.INSTANCE, zapsToday);
                        mask |= 0x80;
                        break;
                    case 8:
                        live = (LiveNow) composite.decodeSerializableElement(descriptor, 8,
                                LiveNow.$serializer.INSTANCE, live);
                        mask |= 0x100;
                        break;
                    case 9:
                        onThisDay = (OnThisDay) composite.decodeSerializableElement(descriptor, 9,
                                OnThisDay.$serializer.INSTANCE, onThisDay);
                        mask |= 0x200;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new VaultSnapshot(mask, updatedAt, relay, feed, feedAccount, mentions, unreadDMs, media,
                    zapsToday, live, onThisDay);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VaultSnapshot value) {
            OnThisDay onThisDay = value.onThisDay;
            LiveNow live = value.live;
            ZapCount zapsToday = value.zapsToday;
            List media = value.media;
            int unreadDMs = value.unreadDMs;
            List mentions = value.mentions;
            String feedAccount = value.feedAccount;
            List feed = value.feed;
            RelayStats relay = value.relay;
            long updatedAt = value.updatedAt;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Lazy[] serializers = VaultSnapshot.serializers;
            if (composite.shouldEncodeElementDefault(descriptor, 0) || updatedAt != 0L) {
                composite.encodeLongElement(descriptor, 0, updatedAt);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1)
                    || !Intrinsics.areEqual(relay, new RelayStats(0, 0, false))) {
                composite.encodeSerializableElement(descriptor, 1, RelayStats.$serializer.INSTANCE, relay);
            }
            boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 2);
            EmptyList empty = EmptyList.INSTANCE;
            if (encodeDefaults || !Intrinsics.areEqual(feed, empty)) {
                composite.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), feed);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(feedAccount, "")) {
                composite.encodeStringElement(descriptor, 3, feedAccount);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(mentions, empty)) {
                composite.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), mentions);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 5) || unreadDMs != 0) {
                composite.encodeIntElement(descriptor, 5, unreadDMs);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(media, empty)) {
                composite.encodeSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), media);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(zapsToday, new ZapCount())) {
                composite.encodeSerializableElement(descriptor, 7, ZapCount.$serializer.INSTANCE, zapsToday);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 8)
                    || !Intrinsics.areEqual(live, new LiveNow(null, 15, 0L))) {
                composite.encodeSerializableElement(descriptor, 8, LiveNow.$serializer.INSTANCE, live);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(onThisDay, new OnThisDay())) {
                composite.encodeSerializableElement(descriptor, 9, OnThisDay.$serializer.INSTANCE, onThisDay);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VaultSnapshot) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class DayNote {
        public static final Companion Companion = new Companion();
        public final String id;
        public final int yearsAgo;
        public final String text;
        public final long createdAt;

        // Used by the serializer; all four fields are required
        public DayNote(int mask, String id, int yearsAgo, String text, long createdAt) {
            if (15 != (mask & 0xf)) {
                PluginExceptionsKt.throwMissingFieldException(mask, 15, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.id = id;
            this.yearsAgo = yearsAgo;
            this.text = text;
            this.createdAt = createdAt;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DayNote)) {
                return false;
            }
            DayNote dayNote = (DayNote) other;
            if (!Intrinsics.areEqual(id, dayNote.id)) {
                return false;
            }
            if (yearsAgo != dayNote.yearsAgo) {
                return false;
            }
            if (!Intrinsics.areEqual(text, dayNote.text)) {
                return false;
            }
            return createdAt == dayNote.createdAt;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.createdAt) + ((this.id.hashCode() * 31 + Integer.hashCode(this.yearsAgo)) * 31 + this.text.hashCode()) * 31;
        }

        @Override
        public final String toString() {
            return new StringBuilder("DayNote(id=").append(id).append(", yearsAgo=").append(yearsAgo).append(", text=").append(text)
                    .append(", createdAt=").append(createdAt).append(")").toString();
        }

        public DayNote(int yearsAgo, long createdAt, String id, String text) {
            this.id = id;
            this.yearsAgo = yearsAgo;
            this.text = text;
            this.createdAt = createdAt;
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable = 0;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                        "com.jaldafen.widget.VaultSnapshot.DayNote", INSTANCE, 4);
                generated.addElement("id", false);
                generated.addElement("yearsAgo", false);
                generated.addElement("text", false);
                generated.addElement("createdAt", false);
                descriptor = generated;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
            }

            @Override
            public final DayNote deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                int mask = 0;
                int yearsAgo = 0;
                String id = null;
                String text = null;
                long createdAt = 0L;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = composite.decodeStringElement(descriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        yearsAgo = composite.decodeIntElement(descriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        text = composite.decodeStringElement(descriptor, 2);
                        mask |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        createdAt = composite.decodeLongElement(descriptor, 3);
                        mask |= 8;
                    }
                }
                composite.endStructure(descriptor);
                return new DayNote(mask, id, yearsAgo, text, createdAt);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, DayNote value) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                composite.encodeStringElement(descriptor, 0, value.id);
                composite.encodeIntElement(descriptor, 1, value.yearsAgo);
                composite.encodeStringElement(descriptor, 2, value.text);
                composite.encodeLongElement(descriptor, 3, value.createdAt);
                composite.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (DayNote) value);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    public static final class LiveItem {
        public static final Companion Companion = new Companion();
        // Lazily created serializer of tags, by element index
        public static final Lazy[] serializers;
        public final String address;
        public final String host;
        public final String hostName;
        public final String hostPicture;
        public final String title;
        public final String author;
        public final long createdAt;
        public final List<List<String>> tags;

        static {
            SerializerProvider tagsProvider = new SerializerProvider((byte) 22);
            serializers = new Lazy[]{null, null, null, null, null, null, null,
                    LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, tagsProvider)};
        }

        // Used by the serializer; every field except hostPicture is required
        public LiveItem(int mask, String address, String host, String hostName, String hostPicture, String title,
                String author, long createdAt, List tags) {
            if (247 != (mask & 0xf7)) {
                PluginExceptionsKt.throwMissingFieldException(mask, 247, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.address = address;
            this.host = host;
            this.hostName = hostName;
            if ((mask & 8) == 0) {
                this.hostPicture = null;
            } else {
                this.hostPicture = hostPicture;
            }
            this.title = title;
            this.author = author;
            this.createdAt = createdAt;
            this.tags = tags;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LiveItem)) {
                return false;
            }
            LiveItem liveItem = (LiveItem) other;
            if (!Intrinsics.areEqual(address, liveItem.address)) {
                return false;
            }
            if (!Intrinsics.areEqual(host, liveItem.host)) {
                return false;
            }
            if (!Intrinsics.areEqual(hostName, liveItem.hostName)) {
                return false;
            }
            if (!Intrinsics.areEqual(hostPicture, liveItem.hostPicture)) {
                return false;
            }
            if (!Intrinsics.areEqual(title, liveItem.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(author, liveItem.author)) {
                return false;
            }
            if (createdAt != liveItem.createdAt) {
                return false;
            }
            if (!Intrinsics.areEqual(tags, liveItem.tags)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int iMixHashString = ((this.address.hashCode() * 31 + this.host.hashCode()) * 31 + this.hostName.hashCode()) * 31;
            String str = this.hostPicture;
            return this.tags.hashCode() + ((((iMixHashString + (str == null ? 0 : str.hashCode())) * 31 + this.title.hashCode()) * 31 + this.author.hashCode()) * 31 + Long.hashCode(this.createdAt)) * 31;
        }

        @Override
        public final String toString() {
            String str = this.hostPicture;
            StringBuilder sbStartBuilder = new StringBuilder("LiveItem(address=").append(this.address).append(", host=").append(this.host).append(", hostName=");
            sbStartBuilder.append(this.hostName).append(", hostPicture=").append(str).append(", title=");
            sbStartBuilder.append(this.title).append(", author=").append(this.author).append(", createdAt=");
            sbStartBuilder.append(this.createdAt);
            sbStartBuilder.append(", tags=");
            sbStartBuilder.append(this.tags);
            sbStartBuilder.append(")");
            return sbStartBuilder.toString();
        }

        public LiveItem(String address, String host, String hostName, String hostPicture, String title, String author,
                long createdAt, List tags) {
            this.address = address;
            this.host = host;
            this.hostName = hostName;
            this.hostPicture = hostPicture;
            this.title = title;
            this.author = author;
            this.createdAt = createdAt;
            this.tags = tags;
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable = 0;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                        "com.jaldafen.widget.VaultSnapshot.LiveItem", INSTANCE, 8);
                generated.addElement("address", false);
                generated.addElement("host", false);
                generated.addElement("hostName", false);
                generated.addElement("hostPicture", true);
                generated.addElement("title", false);
                generated.addElement("author", false);
                generated.addElement("createdAt", false);
                generated.addElement("tags", false);
                descriptor = generated;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                Lazy[] serializers = LiveItem.serializers;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer,
                        BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer,
                        LongSerializer.INSTANCE, (KSerializer) serializers[7].getValue()};
            }

            @Override
            public final LiveItem deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                Lazy[] serializers = LiveItem.serializers;
                int mask = 0;
                String address = null;
                String host = null;
                String hostName = null;
                String hostPicture = null;
                String title = null;
                String author = null;
                long createdAt = 0L;
                boolean reading = true;
                List tags = null;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            address = composite.decodeStringElement(descriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            host = composite.decodeStringElement(descriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            hostName = composite.decodeStringElement(descriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            hostPicture = (String) composite.decodeNullableSerializableElement(descriptor, 3,
                                    StringSerializer.INSTANCE, hostPicture);
                            mask |= 8;
                            break;
                        case 4:
                            title = composite.decodeStringElement(descriptor, 4);
                            mask |= 0x10;
                            break;
                        case 5:
                            author = composite.decodeStringElement(descriptor, 5);
                            mask |= 0x20;
                            break;
                        case 6:
                            createdAt = composite.decodeLongElement(descriptor, 6);
                            mask |= 0x40;
                            break;
                        case 7:
                            tags = (List) composite.decodeSerializableElement(descriptor, 7,
                                    (KSerializer) serializers[7].getValue(), tags);
                            mask |= 0x80;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                composite.endStructure(descriptor);
                return new LiveItem(mask, address, host, hostName, hostPicture, title, author, createdAt, tags);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, LiveItem value) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                Lazy[] serializers = LiveItem.serializers;
                String address = value.address;
                String hostPicture = value.hostPicture;
                composite.encodeStringElement(descriptor, 0, address);
                composite.encodeStringElement(descriptor, 1, value.host);
                composite.encodeStringElement(descriptor, 2, value.hostName);
                if (composite.shouldEncodeElementDefault(descriptor, 3) || hostPicture != null) {
                    composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, hostPicture);
                }
                composite.encodeStringElement(descriptor, 4, value.title);
                composite.encodeStringElement(descriptor, 5, value.author);
                composite.encodeLongElement(descriptor, 6, value.createdAt);
                composite.encodeSerializableElement(descriptor, 7, (KSerializer) serializers[7].getValue(), value.tags);
                composite.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (LiveItem) value);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    public static final class LiveNow {
        public static final Companion Companion = new Companion();
        // Lazily created serializer of streams, by element index
        public static final Lazy[] serializers;
        public final String account;
        public final long checkedAt;
        public final boolean followsSomeone;
        public final List<LiveItem> streams;

        static {
            SerializerProvider streamsProvider = new SerializerProvider((byte) 23);
            serializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, streamsProvider)};
        }

        // Used by the serializer; each bit of mask marks a field present in the input
        public LiveNow(int mask, String account, long checkedAt, boolean followsSomeone, List streams) {
            this.account = (mask & 1) == 0 ? "" : account;
            if ((mask & 2) == 0) {
                this.checkedAt = 0L;
            } else {
                this.checkedAt = checkedAt;
            }
            if ((mask & 4) == 0) {
                this.followsSomeone = true;
            } else {
                this.followsSomeone = followsSomeone;
            }
            if ((mask & 8) == 0) {
                this.streams = EmptyList.INSTANCE;
            } else {
                this.streams = streams;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LiveNow)) {
                return false;
            }
            LiveNow liveNow = (LiveNow) other;
            if (!Intrinsics.areEqual(account, liveNow.account)) {
                return false;
            }
            if (checkedAt != liveNow.checkedAt) {
                return false;
            }
            if (followsSomeone != liveNow.followsSomeone) {
                return false;
            }
            if (!Intrinsics.areEqual(streams, liveNow.streams)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.streams.hashCode() + ((this.account.hashCode() * 31 + Long.hashCode(this.checkedAt)) * 31 + Boolean.hashCode(this.followsSomeone)) * 31;
        }

        @Override
        public final String toString() {
            StringBuilder sbStartBuilder = new StringBuilder("LiveNow(account=").append(this.account).append(", checkedAt=").append(this.checkedAt);
            sbStartBuilder.append(", followsSomeone=");
            sbStartBuilder.append(this.followsSomeone);
            sbStartBuilder.append(", streams=");
            sbStartBuilder.append(this.streams);
            sbStartBuilder.append(")");
            return sbStartBuilder.toString();
        }

        public LiveNow(String account, long checkedAt, boolean followsSomeone, List streams) {
            this.account = account;
            this.checkedAt = checkedAt;
            this.followsSomeone = followsSomeone;
            this.streams = streams;
        }

        // Set mask bits fall back to the defaults; bit 4 alone decides followsSomeone
        public LiveNow(String account, int mask, long checkedAt) {
            this((mask & 1) != 0 ? "" : account, (mask & 2) != 0 ? 0L : checkedAt, (mask & 4) != 0, EmptyList.INSTANCE);
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable = 0;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                        "com.jaldafen.widget.VaultSnapshot.LiveNow", INSTANCE, 4);
                generated.addElement("account", true);
                generated.addElement("checkedAt", true);
                generated.addElement("followsSomeone", true);
                generated.addElement("streams", true);
                descriptor = generated;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                Lazy[] serializers = LiveNow.serializers;
                return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE,
                        (KSerializer) serializers[3].getValue()};
            }

            @Override
            public final LiveNow deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                Lazy[] serializers = LiveNow.serializers;
                int mask = 0;
                boolean followsSomeone = false;
                String account = null;
                List streams = null;
                long checkedAt = 0L;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        account = composite.decodeStringElement(descriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        checkedAt = composite.decodeLongElement(descriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        followsSomeone = composite.decodeBooleanElement(descriptor, 2);
                        mask |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        streams = (List) composite.decodeSerializableElement(descriptor, 3,
                                (KSerializer) serializers[3].getValue(), streams);
                        mask |= 8;
                    }
                }
                composite.endStructure(descriptor);
                return new LiveNow(mask, account, checkedAt, followsSomeone, streams);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, LiveNow value) {
                List streams = value.streams;
                boolean followsSomeone = value.followsSomeone;
                long checkedAt = value.checkedAt;
                String account = value.account;
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                Lazy[] serializers = LiveNow.serializers;
                if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(account, "")) {
                    composite.encodeStringElement(descriptor, 0, account);
                }
                if (composite.shouldEncodeElementDefault(descriptor, 1) || checkedAt != 0L) {
                    composite.encodeLongElement(descriptor, 1, checkedAt);
                }
                if (composite.shouldEncodeElementDefault(descriptor, 2) || !followsSomeone) {
                    composite.encodeBooleanElement(descriptor, 2, followsSomeone);
                }
                if (composite.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(streams, EmptyList.INSTANCE)) {
                    composite.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), streams);
                }
                composite.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (LiveNow) value);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    public static final class MediaTile {
        public static final Companion Companion = new Companion();
        // Lazily created serializer of kind, by element index
        public static final Lazy[] serializers;
        public final String id;
        public final String url;
        public final String localPath;
        public final MediaType kind;

        static {
            SerializerProvider kindProvider = new SerializerProvider((byte) 24);
            serializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, kindProvider)};
        }

        // Used by the serializer; id and url are required
        public MediaTile(int mask, String id, String url, String localPath, MediaType kind) {
            if (3 != (mask & 3)) {
                PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.id = id;
            this.url = url;
            if ((mask & 4) == 0) {
                this.localPath = null;
            } else {
                this.localPath = localPath;
            }
            if ((mask & 8) == 0) {
                this.kind = null;
            } else {
                this.kind = kind;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MediaTile)) {
                return false;
            }
            MediaTile mediaTile = (MediaTile) other;
            if (!Intrinsics.areEqual(id, mediaTile.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(url, mediaTile.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(localPath, mediaTile.localPath)) {
                return false;
            }
            return kind == mediaTile.kind;
        }

        @Override
        public final int hashCode() {
            int iMixHashString = (this.id.hashCode() * 31 + this.url.hashCode()) * 31;
            String str = this.localPath;
            int iHashCode = (iMixHashString + (str == null ? 0 : str.hashCode())) * 31;
            MediaType mediaType = this.kind;
            return iHashCode + (mediaType != null ? mediaType.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sbStartBuilder = new StringBuilder("MediaTile(id=").append(this.id).append(", url=").append(this.url).append(", localPath=");
            sbStartBuilder.append(this.localPath);
            sbStartBuilder.append(", kind=");
            sbStartBuilder.append(this.kind);
            sbStartBuilder.append(")");
            return sbStartBuilder.toString();
        }

        public MediaTile(String id, String url, String localPath, MediaType kind) {
            this.id = id;
            this.url = url;
            this.localPath = localPath;
            this.kind = kind;
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable = 0;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                        "com.jaldafen.widget.VaultSnapshot.MediaTile", INSTANCE, 4);
                generated.addElement("id", false);
                generated.addElement("url", false);
                generated.addElement("localPath", true);
                generated.addElement("kind", true);
                descriptor = generated;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                Lazy[] serializers = MediaTile.serializers;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer),
                        BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue())};
            }

            @Override
            public final MediaTile deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                Lazy[] serializers = MediaTile.serializers;
                boolean reading = true;
                int mask = 0;
                String id = null;
                String url = null;
                String localPath = null;
                MediaType kind = null;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = composite.decodeStringElement(descriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        url = composite.decodeStringElement(descriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        localPath = (String) composite.decodeNullableSerializableElement(descriptor, 2,
                                StringSerializer.INSTANCE, localPath);
                        mask |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        kind = (MediaType) composite.decodeNullableSerializableElement(descriptor, 3,
                                (KSerializer) serializers[3].getValue(), kind);
                        mask |= 8;
                    }
                }
                composite.endStructure(descriptor);
                return new MediaTile(mask, id, url, localPath, kind);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, MediaTile value) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                Lazy[] serializers = MediaTile.serializers;
                String id = value.id;
                MediaType kind = value.kind;
                String localPath = value.localPath;
                composite.encodeStringElement(descriptor, 0, id);
                composite.encodeStringElement(descriptor, 1, value.url);
                if (composite.shouldEncodeElementDefault(descriptor, 2) || localPath != null) {
                    composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, localPath);
                }
                if (composite.shouldEncodeElementDefault(descriptor, 3) || kind != null) {
                    composite.encodeNullableSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), kind);
                }
                composite.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (MediaTile) value);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    public static final class OnThisDay {
        public static final Companion Companion = new Companion();
        // Lazily created serializer of notes, by element index
        public static final Lazy[] serializers;
        public final String account;
        public final long dayStart;
        public final List<DayNote> notes;

        static {
            SerializerProvider notesProvider = new SerializerProvider((byte) 25);
            serializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, notesProvider)};
        }

        // Used by the serializer; each bit of mask marks a field present in the input
        public OnThisDay(String account, long dayStart, List notes, int mask) {
            this.account = (mask & 1) == 0 ? "" : account;
            if ((mask & 2) == 0) {
                this.dayStart = 0L;
            } else {
                this.dayStart = dayStart;
            }
            if ((mask & 4) == 0) {
                this.notes = EmptyList.INSTANCE;
            } else {
                this.notes = notes;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnThisDay)) {
                return false;
            }
            OnThisDay onThisDay = (OnThisDay) other;
            if (!Intrinsics.areEqual(account, onThisDay.account)) {
                return false;
            }
            if (dayStart != onThisDay.dayStart) {
                return false;
            }
            if (!Intrinsics.areEqual(notes, onThisDay.notes)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.notes.hashCode() + (this.account.hashCode() * 31 + Long.hashCode(this.dayStart)) * 31;
        }

        @Override
        public final String toString() {
            StringBuilder sbStartBuilder = new StringBuilder("OnThisDay(account=").append(this.account).append(", dayStart=").append(this.dayStart);
            sbStartBuilder.append(", notes=");
            sbStartBuilder.append(this.notes);
            sbStartBuilder.append(")");
            return sbStartBuilder.toString();
        }

        public OnThisDay(String account, long dayStart, List notes) {
            this.account = account;
            this.dayStart = dayStart;
            this.notes = notes;
        }

        public OnThisDay() {
            this("", 0L, EmptyList.INSTANCE);
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable = 0;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                        "com.jaldafen.widget.VaultSnapshot.OnThisDay", INSTANCE, 3);
                generated.addElement("account", true);
                generated.addElement("dayStart", true);
                generated.addElement("notes", true);
                descriptor = generated;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                Lazy[] serializers = OnThisDay.serializers;
                return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE,
                        (KSerializer) serializers[2].getValue()};
            }

            @Override
            public final OnThisDay deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                Lazy[] serializers = OnThisDay.serializers;
                int mask = 0;
                String account = null;
                List notes = null;
                long dayStart = 0L;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        account = composite.decodeStringElement(descriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        dayStart = composite.decodeLongElement(descriptor, 1);
                        mask |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        notes = (List) composite.decodeSerializableElement(descriptor, 2,
                                (KSerializer) serializers[2].getValue(), notes);
                        mask |= 4;
                    }
                }
                composite.endStructure(descriptor);
                return new OnThisDay(account, dayStart, notes, mask);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, OnThisDay value) {
                List notes = value.notes;
                long dayStart = value.dayStart;
                String account = value.account;
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                Lazy[] serializers = OnThisDay.serializers;
                if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(account, "")) {
                    composite.encodeStringElement(descriptor, 0, account);
                }
                if (composite.shouldEncodeElementDefault(descriptor, 1) || dayStart != 0L) {
                    composite.encodeLongElement(descriptor, 1, dayStart);
                }
                if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(notes, EmptyList.INSTANCE)) {
                    composite.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), notes);
                }
                composite.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (OnThisDay) value);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    public static final class RelayStats {
        public static final Companion Companion = new Companion();
        public final boolean running;
        public final int eventsStored;
        public final int connections;

        // Used by the serializer; each bit of mask marks a field present in the input
        public RelayStats(int mask, int eventsStored, int connections, boolean running) {
            if ((mask & 1) == 0) {
                this.running = false;
            } else {
                this.running = running;
            }
            if ((mask & 2) == 0) {
                this.eventsStored = 0;
            } else {
                this.eventsStored = eventsStored;
            }
            if ((mask & 4) == 0) {
                this.connections = 0;
            } else {
                this.connections = connections;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RelayStats)) {
                return false;
            }
            RelayStats relayStats = (RelayStats) other;
            if (running != relayStats.running) {
                return false;
            }
            if (eventsStored != relayStats.eventsStored) {
                return false;
            }
            return connections == relayStats.connections;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.connections) + (Boolean.hashCode(this.running) * 31 + Integer.hashCode(this.eventsStored)) * 31;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RelayStats(running=");
            sb.append(this.running);
            sb.append(", eventsStored=");
            sb.append(this.eventsStored);
            sb.append(", connections=");
            return sb.append(this.connections).append(")").toString();
        }

        public RelayStats(int eventsStored, int connections, boolean running) {
            this.running = running;
            this.eventsStored = eventsStored;
            this.connections = connections;
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable = 0;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                        "com.jaldafen.widget.VaultSnapshot.RelayStats", INSTANCE, 3);
                generated.addElement("running", true);
                generated.addElement("eventsStored", true);
                generated.addElement("connections", true);
                descriptor = generated;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                return new KSerializer[]{BooleanSerializer.INSTANCE, intSerializer, intSerializer};
            }

            @Override
            public final RelayStats deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                boolean reading = true;
                int mask = 0;
                boolean running = false;
                int eventsStored = 0;
                int connections = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        running = composite.decodeBooleanElement(descriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        eventsStored = composite.decodeIntElement(descriptor, 1);
                        mask |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        connections = composite.decodeIntElement(descriptor, 2);
                        mask |= 4;
                    }
                }
                composite.endStructure(descriptor);
                return new RelayStats(mask, eventsStored, connections, running);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, RelayStats value) {
                int connections = value.connections;
                int eventsStored = value.eventsStored;
                boolean running = value.running;
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                if (composite.shouldEncodeElementDefault(descriptor, 0) || running) {
                    composite.encodeBooleanElement(descriptor, 0, running);
                }
                if (composite.shouldEncodeElementDefault(descriptor, 1) || eventsStored != 0) {
                    composite.encodeIntElement(descriptor, 1, eventsStored);
                }
                if (composite.shouldEncodeElementDefault(descriptor, 2) || connections != 0) {
                    composite.encodeIntElement(descriptor, 2, connections);
                }
                composite.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (RelayStats) value);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    public static final class SnapshotNote {
        public static final Companion Companion = new Companion();
        public final String id;
        public final String author;
        public final String displayName;
        public final String text;
        public final long createdAt;
        public final String authorPicture;

        // Used by the serializer; every field except authorPicture is required
        public SnapshotNote(int mask, String id, String author, String displayName, String text, long createdAt,
                String authorPicture) {
            if (31 != (mask & 0x1f)) {
                PluginExceptionsKt.throwMissingFieldException(mask, 31, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.id = id;
            this.author = author;
            this.displayName = displayName;
            this.text = text;
            this.createdAt = createdAt;
            if ((mask & 0x20) == 0) {
                this.authorPicture = null;
            } else {
                this.authorPicture = authorPicture;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SnapshotNote)) {
                return false;
            }
            SnapshotNote snapshotNote = (SnapshotNote) other;
            if (!Intrinsics.areEqual(id, snapshotNote.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(author, snapshotNote.author)) {
                return false;
            }
            if (!Intrinsics.areEqual(displayName, snapshotNote.displayName)) {
                return false;
            }
            if (!Intrinsics.areEqual(text, snapshotNote.text)) {
                return false;
            }
            if (createdAt != snapshotNote.createdAt) {
                return false;
            }
            if (!Intrinsics.areEqual(authorPicture, snapshotNote.authorPicture)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int mixed = ((((this.id.hashCode() * 31 + this.author.hashCode()) * 31 + this.displayName.hashCode()) * 31 + this.text.hashCode()) * 31 + Long.hashCode(this.createdAt)) * 31;
            String str = this.authorPicture;
            return mixed + (str == null ? 0 : str.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder sbStartBuilder = new StringBuilder("SnapshotNote(id=").append(this.id).append(", author=").append(this.author).append(", displayName=");
            sbStartBuilder.append(this.displayName).append(", text=").append(this.text).append(", createdAt=");
            sbStartBuilder.append(this.createdAt);
            sbStartBuilder.append(", authorPicture=");
            sbStartBuilder.append(this.authorPicture);
            sbStartBuilder.append(")");
            return sbStartBuilder.toString();
        }

        public SnapshotNote(String id, String author, String displayName, String text, long createdAt,
                String authorPicture) {
            this.id = id;
            this.author = author;
            this.displayName = displayName;
            this.text = text;
            this.createdAt = createdAt;
            this.authorPicture = authorPicture;
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable = 0;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                        "com.jaldafen.widget.VaultSnapshot.SnapshotNote", INSTANCE, 6);
                generated.addElement("id", false);
                generated.addElement("author", false);
                generated.addElement("displayName", false);
                generated.addElement("text", false);
                generated.addElement("createdAt", false);
                generated.addElement("authorPicture", true);
                descriptor = generated;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer,
                        LongSerializer.INSTANCE, nullableString};
            }

            @Override
            public final SnapshotNote deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                int mask = 0;
                String id = null;
                String author = null;
                String displayName = null;
                String text = null;
                String authorPicture = null;
                long createdAt = 0L;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = composite.decodeStringElement(descriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            author = composite.decodeStringElement(descriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            displayName = composite.decodeStringElement(descriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            text = composite.decodeStringElement(descriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            createdAt = composite.decodeLongElement(descriptor, 4);
                            mask |= 0x10;
                            break;
                        case 5:
                            authorPicture = (String) composite.decodeNullableSerializableElement(descriptor, 5,
                                    StringSerializer.INSTANCE, authorPicture);
                            mask |= 0x20;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                composite.endStructure(descriptor);
                return new SnapshotNote(mask, id, author, displayName, text, createdAt, authorPicture);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, SnapshotNote value) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                String id = value.id;
                String authorPicture = value.authorPicture;
                composite.encodeStringElement(descriptor, 0, id);
                composite.encodeStringElement(descriptor, 1, value.author);
                composite.encodeStringElement(descriptor, 2, value.displayName);
                composite.encodeStringElement(descriptor, 3, value.text);
                composite.encodeLongElement(descriptor, 4, value.createdAt);
                if (composite.shouldEncodeElementDefault(descriptor, 5) || authorPicture != null) {
                    composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, authorPicture);
                }
                composite.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (SnapshotNote) value);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    public static final class ZapCount {
        public static final Companion Companion = new Companion();
        public final String account;
        public final long dayStart;
        public final int count;

        // Used by the serializer; each bit of mask marks a field present in the input
        public ZapCount(int mask, int count, long dayStart, String account) {
            this.account = (mask & 1) == 0 ? "" : account;
            this.dayStart = (mask & 2) == 0 ? 0L : dayStart;
            if ((mask & 4) == 0) {
                this.count = 0;
            } else {
                this.count = count;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ZapCount)) {
                return false;
            }
            ZapCount zapCount = (ZapCount) other;
            if (!Intrinsics.areEqual(account, zapCount.account)) {
                return false;
            }
            if (dayStart != zapCount.dayStart) {
                return false;
            }
            return count == zapCount.count;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.count) + (this.account.hashCode() * 31 + Long.hashCode(this.dayStart)) * 31;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ZapCount(account=").append(this.account).append(", dayStart=").append(this.dayStart)
                    .append(", count=").append(this.count).append(")").toString();
        }

        public ZapCount(String account, int count, long dayStart) {
            this.account = account;
            this.dayStart = dayStart;
            this.count = count;
        }

        public ZapCount() {
            this("", 0, 0L);
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable = 0;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                        "com.jaldafen.widget.VaultSnapshot.ZapCount", INSTANCE, 3);
                generated.addElement("account", true);
                generated.addElement("dayStart", true);
                generated.addElement("count", true);
                descriptor = generated;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public final ZapCount deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                int mask = 0;
                int count = 0;
                String account = null;
                long dayStart = 0L;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index == 0) {
                            account = composite.decodeStringElement(descriptor, 0);
                            mask |= 1;
                        } else if (index == 1) {
                            dayStart = composite.decodeLongElement(descriptor, 1);
                            mask |= 2;
                        } else {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            count = composite.decodeIntElement(descriptor, 2);
                            mask |= 4;
                        }
                    } else {
                        reading = false;
                    }
                }
                composite.endStructure(descriptor);
                return new ZapCount(mask, count, dayStart, account);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, ZapCount value) {
                int count = value.count;
                long dayStart = value.dayStart;
                String account = value.account;
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(account, "")) {
                    composite.encodeStringElement(descriptor, 0, account);
                }
                if (composite.shouldEncodeElementDefault(descriptor, 1) || dayStart != 0L) {
                    composite.encodeLongElement(descriptor, 1, dayStart);
                }
                if (composite.shouldEncodeElementDefault(descriptor, 2) || count != 0) {
                    composite.encodeIntElement(descriptor, 2, count);
                }
                composite.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (ZapCount) value);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }
}
