/*
 * Runs one of several small no-argument tasks on a single captured object, chosen by the byte
 * given at construction. The tasks are blending two theme colours, forwarding to another task,
 * grouping entries by key, queueing music feed events, or dropping one key from the feed cache.
 * The captured object's type differs per variant and is only checked by the casts inside invoke.
 */
package unnamed;

import androidx.compose.runtime.KeyInfo;
import androidx.glance.unit.FixedColorProvider;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import com.jaldafen.data.music.WavlakeArtist;

import java.util.ArrayList;
import java.util.Map;

public final class CacheUpdateTask implements Function0 {
    public final byte variant;
    public final Object captured;

    public CacheUpdateTask(Object obj, byte b) {
        this.variant = b;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.captured;
        switch (i) {
            // Kind 0: material3's TopAppBar container colour (the colours lerped by the scroll fraction; built only by SurfaceRenderer, material3's SingleRowTopAppBar copy), which stands in the library itself;
            // no own file builds this kind, so its copy is kept here as comments.
            // case 0:
            //     FixedColorProvider spec = ((ThemeHolder) obj).colors;
            //     // Mixes primary and secondary by DispatcherHolder.INSTANCE.fraction(0.0f), then
            //     // wraps the resulting long in Color2.
            //     long blended = Colors.lerp(spec.primary, spec.secondary, DispatcherHolder.INSTANCE.fraction(0.0f));
            //     return Colors.boxColor(blended);
            case 1:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            // Kind 2: compose-runtime's grouped-key map (KeyInfo entries grouped by JoinedKey), which stands in the library itself;
            // no file builds this kind, so its copy is kept here as comments.
            // case 2:
            //     ArrayList arrayList = ((ListHolder) obj).entries;
            //     FilteredSet filteredSet = new FilteredSet(arrayList.size());
            //     int size = arrayList.size();
            //     for (int i2 = 0; i2 < size; i2++) {
            //         KeyInfo entry = (KeyInfo) arrayList.get(i2);
            //         Object valueEntry = entry;
            //         Object obj2 = entry.extra;
            //         int i3 = entry.hash;
            //         // Entries sharing a key are grouped into one bucket.
            //         Object hashedKey = obj2 != null ? new androidx.compose.runtime.JoinedKey(Integer.valueOf(i3), entry.extra) : Integer.valueOf(i3);
            //         int i4 = filteredSet.indexOf(hashedKey);
            //         Object obj3 = i4 < 0 ? null : filteredSet.values[i4];
            //         // The first hit stores the entry itself, the second builds a ValueBucket
            //         // holding the old and new entries, and later hits append. Example: A and B
            //         // both hash 5 with no extra, so A is stored and then B turns the slot into a
            //         // bucket of A and B.
            //         if (obj3 != null) {
            //             if (obj3 instanceof androidx.collection.MutableObjectList) {
            //                 androidx.collection.MutableObjectList valueBucket = (androidx.collection.MutableObjectList) obj3;
            //                 valueBucket.add(valueEntry);
            //                 valueEntry = valueBucket;
            //             } else {
            //                 Object[] defaults = androidx.collection.internal.ContainerHelpersKt.EMPTY_OBJECTS;
            //                 androidx.collection.MutableObjectList valueBucket2 = new androidx.collection.MutableObjectList(2);
            //                 valueBucket2.add(obj3);
            //                 valueBucket2.add(valueEntry);
            //                 valueEntry = valueBucket2;
            //             }
            //         }
            //         if (i4 < 0) {
            //             // A negative index encodes the slot as its complement, so -3 writes to
            //             // slot 2.
            //             int i5 = ~i4;
            //             filteredSet.keys[i5] = hashedKey;
            //             filteredSet.values[i5] = valueEntry;
            //         } else {
            //             filteredSet.values[i4] = valueEntry;
            //         }
            //     }
            //     return new SetWrapper(filteredSet);
            case 3:
                WavlakeFeedRepository.INSTANCE.enqueue(new ArtistQueueItem((WavlakeArtist) obj));
                return Unit.INSTANCE;
            case 4:
                // Only id, title and art URL are copied from the album; the artist fields and the
                // track count keep their defaults (null).
                WavlakeFeedRepository.INSTANCE.enqueue(new AlbumEvent(new AlbumInfo(((Album) obj).id, ((Album) obj).title, ((Album) obj).artUrl)));
                return Unit.INSTANCE;
            case 5:
                // The library's artist item (Artist), as ListItemContent, the only builder of kind 5, passes it.
                WavlakeFeedRepository.INSTANCE.enqueue(new ArtistQueueItem(new WavlakeArtist(((Artist) obj).id, ((Artist) obj).name, ((Artist) obj).artUrl, null)));
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Object obj4 = FeedCache.LOCK;
                // The snapshot, removal, restore and pendingKeys update all run under
                // FeedCache.LOCK, so other holders of the lock see the cache and the pending keys
                // change together.
                synchronized (FeedCache.LOCK) {
                    Map snapshot = FeedCache.snapshot();
                    snapshot.remove(str);
                    FeedCache.restore(snapshot);
                    FeedCache.pendingKeys.setValue(CollectionsKt.minus((Iterable) FeedCache.pendingKeys.getValue(), str));
                }
                return Unit.INSTANCE;
        }
    }
}
