/*
 * A zero-argument factory whose invoke result is chosen by kind, which is fixed at construction. A
 * few kinds return constants (0f, 1f, Boolean.TRUE, Unit). The rest return serializers for list-
 * and map-valued fields of persisted models: deleted posts, feed snapshots, mode caches, drafts,
 * emoji lists, emoji notes and reaction palettes. Most kinds build a new object on every call.
 * Kind 3 is the only case with real logic: it assembles an enum serializer whose serial names
 * differ from the constant names.
 */
package unnamed;

import com.jaldafen.fips.DeviceRole;

import com.jaldafen.data.local.EmojiPalette$State;
import com.jaldafen.data.local.ReactionPick;
import com.jaldafen.data.model.Draft;
import com.jaldafen.data.model.DraftStore;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.NoteStats;
import com.jaldafen.fips.EmojiNote;
import com.jaldafen.fips.EmojiNoteIndex;
import com.jaldafen.service.CustomEmoji;
import com.jaldafen.service.DiskFeedSnapshot;
import com.jaldafen.service.DiskModeCache;
import com.jaldafen.service.EmojiListRepository$EmojiSet;
import com.jaldafen.service.EmojiListRepository$Library;
import com.jaldafen.service.deleted.DeletedPost;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class SerializerFactory implements Function0 {

    public final byte kind;

    public SerializerFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // Kinds 0-28 are handled explicitly; any other value falls to the default branch, so a new
        // kind needs both a case here and a matching byte at construction.
        switch (this.kind) {
            case 0:
                return Float.valueOf(0.0f);
            case 1:
                return Float.valueOf(1.0f);
            case 2:
                DeletedPost.Companion companion = DeletedPost.Companion;
                TextSerializer a = TextSerializer.INSTANCE;
                // A list whose elements are lists of TextSerializer values.
                return new ListSerializer(new ListSerializer(a));
            case 3:
                DeviceRole[] roles = DeviceRole.values();
                // Serial names match DeviceRole constants by position, so the third constant is
                // written as "home_vault"; a constant past the end of this array keeps its name().
                String[] strArr = {"mac", "phone", "home_vault", "browser"};
                // Every entry is null, so no annotation is attached to any element and the inner
                // loop never runs.
                Annotation[][] annotationArr = {null, null, null, null};
                roles.getClass();
                int length = roles.length;
                EnumDescriptorBuilder descriptor = new EnumDescriptorBuilder("com.jaldafen.fips.DeviceRole", length);
                int i = 0;
                for (DeviceRole role : roles) {
                    int i2 = i + 1;
                    // getOrNull gives null for an index beyond the array, which triggers the
                    // name() fallback.
                    String str = (String) CollectionUtils2.getOrNull(i, strArr);
                    if (str == null) {
                        str = role.name();
                    }
                    descriptor.addElement(str, false);
                    Annotation[] annotationArr2 = (Annotation[]) CollectionUtils2.getOrNull(i, annotationArr);
                    if (annotationArr2 != null) {
                        int length2 = annotationArr2.length;
                        int i3 = 0;
                        while (i3 < length2) {
                            Annotation annotation = annotationArr2[i3];
                            annotation.getClass();
                            // Annotations attach to the element at descriptor.elementIndex, whose
                            // list is created with capacity 1 on first use.
                            int i4 = descriptor.elementIndex;
                            List[] listArr = descriptor.elementAnnotations;
                            List list = listArr[i4];
                            if (list == null) {
                                list = new ArrayList(1);
                                listArr[descriptor.elementIndex] = list;
                            }
                            list.add(annotation);
                            i3++;
                        }
                    }
                    i = i2;
                }
                NamedEnumSerializer serializer = new NamedEnumSerializer("com.jaldafen.fips.DeviceRole", roles);
                // Installs the descriptor built above, carrying the serial names and annotations,
                // on the serializer.
                serializer.overriddenDescriptor = descriptor;
                return serializer;
            case 4:
                DiskFeedSnapshot.Companion companion2 = DiskFeedSnapshot.Companion;
                return new ListSerializer(FeedNote.$serializer.INSTANCE);
            case 5:
                DiskFeedSnapshot.Companion companion3 = DiskFeedSnapshot.Companion;
                TextSerializer a2 = TextSerializer.INSTANCE;
                return new ListSerializer(a2);
            case 6:
                DiskFeedSnapshot.Companion companion4 = DiskFeedSnapshot.Companion;
                TextSerializer a3 = TextSerializer.INSTANCE;
                // A map serializer built from its value serializer alone, here NoteStats.
                return new MapValueSerializer(NoteStats.$serializer.INSTANCE);
            case 7:
                DiskFeedSnapshot.Companion companion5 = DiskFeedSnapshot.Companion;
                TextSerializer a4 = TextSerializer.INSTANCE;
                return new ListSerializer();
            case 8:
                DiskFeedSnapshot.Companion companion6 = DiskFeedSnapshot.Companion;
                TextSerializer a5 = TextSerializer.INSTANCE;
                // Map values use NumberSerializer.
                return new MapValueSerializer(NumberSerializer.INSTANCE);
            case 9:
                DiskModeCache.Companion companion7 = DiskModeCache.Companion;
                return new ListSerializer(FeedNote.$serializer.INSTANCE);
            case 10:
                DiskModeCache.Companion companion8 = DiskModeCache.Companion;
                TextSerializer a6 = TextSerializer.INSTANCE;
                return new MapValueSerializer(NoteStats.$serializer.INSTANCE);
            case 11:
                DiskModeCache.Companion companion9 = DiskModeCache.Companion;
                TextSerializer a7 = TextSerializer.INSTANCE;
                // Map values use DecimalSerializer.
                return new MapValueSerializer(DecimalSerializer.INSTANCE);
            case 12:
                DiskModeCache.Companion companion10 = DiskModeCache.Companion;
                TextSerializer a8 = TextSerializer.INSTANCE;
                return new ListSerializer();
            case 13:
                // Kinds 13-15 delegate to static serializer getters on Draft and DraftStore.
                return Draft.tagsSerializer();
            case 14:
                return DraftStore.draftsSerializer();
            case 15:
                return DraftStore.pendingDeletesSerializer();
            case 16:
                // Kinds 16 and 17 return plain constants rather than serializers.
                return Boolean.TRUE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                EmojiListRepository$EmojiSet.Companion companion11 = EmojiListRepository$EmojiSet.Companion;
                return new ListSerializer(CustomEmoji.$serializer.INSTANCE);
            case 19:
                EmojiListRepository$Library.Companion companion12 = EmojiListRepository$Library.Companion;
                return new ListSerializer(CustomEmoji.$serializer.INSTANCE);
            case 20:
                EmojiListRepository$Library.Companion companion13 = EmojiListRepository$Library.Companion;
                // Kind 18 gives an emoji set's list of CustomEmoji and kind 20 a library's list of
                // EmojiSet, so the two nest.
                return new ListSerializer(EmojiListRepository$EmojiSet.$serializer.INSTANCE);
            case 21:
                EmojiNote.Companion companion14 = EmojiNote.Companion;
                TextSerializer a9 = TextSerializer.INSTANCE;
                return new ListSerializer(new ListSerializer(a9));
            case 22:
                EmojiNote.Companion companion15 = EmojiNote.Companion;
                TextSerializer a10 = TextSerializer.INSTANCE;
                return new ListSerializer(a10);
            case 23:
                EmojiNoteIndex.Companion companion16 = EmojiNoteIndex.Companion;
                TextSerializer a11 = TextSerializer.INSTANCE;
                // Maps with EmojiNote values; kind 24 maps to TextSerializer values.
                return new MapValueSerializer(EmojiNote.$serializer.INSTANCE);
            case 24:
                EmojiNoteIndex.Companion companion17 = EmojiNoteIndex.Companion;
                TextSerializer a12 = TextSerializer.INSTANCE;
                return new MapValueSerializer(a12);
            case 25:
                EmojiNoteIndex.Companion companion18 = EmojiNoteIndex.Companion;
                TextSerializer a13 = TextSerializer.INSTANCE;
                return new ListSerializer();
            case 26:
                EmojiPalette$State.Companion companion19 = EmojiPalette$State.Companion;
                return new ListSerializer(ReactionPick.$serializer.INSTANCE);
            case 27:
                EmojiPalette$State.Companion companion20 = EmojiPalette$State.Companion;
                TextSerializer a14 = TextSerializer.INSTANCE;
                return new MapValueSerializer(NumberSerializer.INSTANCE);
            case 28:
                EmojiPalette$State.Companion companion21 = EmojiPalette$State.Companion;
                return new ListSerializer(ReactionPick.$serializer.INSTANCE);
            default:
                return LazyFactory.create("");
        }
    }
}
