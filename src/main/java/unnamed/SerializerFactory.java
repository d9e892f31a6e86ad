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

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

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
                StringSerializer a = StringSerializer.INSTANCE;
                // A list whose elements are lists of StringSerializer values.
                return new ArrayListSerializer(new ArrayListSerializer(a));
            case 3:
                DeviceRole[] roles = DeviceRole.values();
                // Serial names match DeviceRole constants by position, so the third constant is
                // written as "home_vault"; a constant past the end of this array keeps its name().
                String[] strArr = {"mac", "phone", "home_vault", "browser"};
                // Every entry is null, so no annotation is attached to any element.
                Annotation[][] annotationArr = {null, null, null, null};
                // The enum serializer with those serial names (the file held kotlinx.serialization's
                // createAnnotatedEnumSerializer inlined: an EnumDescriptor with the names and
                // annotations, installed on an EnumSerializer).
                return EnumsKt.createAnnotatedEnumSerializer("com.jaldafen.fips.DeviceRole", roles, strArr, annotationArr, null);
            case 4:
                DiskFeedSnapshot.Companion companion2 = DiskFeedSnapshot.Companion;
                return new ArrayListSerializer(FeedNote.Companion.serializer());
            case 5:
                DiskFeedSnapshot.Companion companion3 = DiskFeedSnapshot.Companion;
                StringSerializer a2 = StringSerializer.INSTANCE;
                return new ArrayListSerializer(a2);
            case 6:
                DiskFeedSnapshot.Companion companion4 = DiskFeedSnapshot.Companion;
                StringSerializer a3 = StringSerializer.INSTANCE;
                // A map serializer from string keys to NoteStats.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, NoteStats.Companion.serializer());
            case 7:
                DiskFeedSnapshot.Companion companion5 = DiskFeedSnapshot.Companion;
                StringSerializer a4 = StringSerializer.INSTANCE;
                // A set of strings (DiskFeedSnapshot.reactingIds, a Set<String>); the no-argument form the file held had lost the element serializer loaded above.
                return new LinkedHashSetSerializer(a4);
            case 8:
                DiskFeedSnapshot.Companion companion6 = DiskFeedSnapshot.Companion;
                StringSerializer a5 = StringSerializer.INSTANCE;
                // Map values use LongSerializer.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, LongSerializer.INSTANCE);
            case 9:
                DiskModeCache.Companion companion7 = DiskModeCache.Companion;
                return new ArrayListSerializer(FeedNote.Companion.serializer());
            case 10:
                DiskModeCache.Companion companion8 = DiskModeCache.Companion;
                StringSerializer a6 = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, NoteStats.Companion.serializer());
            case 11:
                DiskModeCache.Companion companion9 = DiskModeCache.Companion;
                StringSerializer a7 = StringSerializer.INSTANCE;
                // Map values use DoubleSerializer.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, DoubleSerializer.INSTANCE);
            case 12:
                DiskModeCache.Companion companion10 = DiskModeCache.Companion;
                StringSerializer a8 = StringSerializer.INSTANCE;
                // A set of strings (DiskModeCache.failed, a Set<String>); the no-argument form the file held had lost the element serializer loaded above.
                return new LinkedHashSetSerializer(a8);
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
                return new ArrayListSerializer(CustomEmoji.Companion.serializer());
            case 19:
                EmojiListRepository$Library.Companion companion12 = EmojiListRepository$Library.Companion;
                return new ArrayListSerializer(CustomEmoji.Companion.serializer());
            case 20:
                EmojiListRepository$Library.Companion companion13 = EmojiListRepository$Library.Companion;
                // Kind 18 gives an emoji set's list of CustomEmoji and kind 20 a library's list of
                // EmojiSet, so the two nest.
                return new ArrayListSerializer(EmojiListRepository$EmojiSet.Companion.serializer());
            case 21:
                EmojiNote.Companion companion14 = EmojiNote.Companion;
                StringSerializer a9 = StringSerializer.INSTANCE;
                return new ArrayListSerializer(new ArrayListSerializer(a9));
            case 22:
                EmojiNote.Companion companion15 = EmojiNote.Companion;
                StringSerializer a10 = StringSerializer.INSTANCE;
                return new ArrayListSerializer(a10);
            case 23:
                EmojiNoteIndex.Companion companion16 = EmojiNoteIndex.Companion;
                StringSerializer a11 = StringSerializer.INSTANCE;
                // Maps with EmojiNote values; kind 24 maps to StringSerializer values.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, EmojiNote.Companion.serializer());
            case 24:
                EmojiNoteIndex.Companion companion17 = EmojiNoteIndex.Companion;
                StringSerializer a12 = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, a12);
            case 25:
                EmojiNoteIndex.Companion companion18 = EmojiNoteIndex.Companion;
                StringSerializer a13 = StringSerializer.INSTANCE;
                // A set of strings (EmojiNoteIndex's fourth field, a Set<String>); the no-argument form the file held had lost the element serializer loaded above.
                return new LinkedHashSetSerializer(a13);
            case 26:
                EmojiPalette$State.Companion companion19 = EmojiPalette$State.Companion;
                return new ArrayListSerializer(ReactionPick.Companion.serializer());
            case 27:
                EmojiPalette$State.Companion companion20 = EmojiPalette$State.Companion;
                StringSerializer a14 = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, LongSerializer.INSTANCE);
            case 28:
                EmojiPalette$State.Companion companion21 = EmojiPalette$State.Companion;
                return new ArrayListSerializer(ReactionPick.Companion.serializer());
            default:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
