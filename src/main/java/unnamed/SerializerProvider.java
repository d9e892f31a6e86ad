/*
 * Lazily made child serializers of the widgets' VaultSnapshot records, one per tag: the feed and
 * mention lists of SnapshotNote (19, 20), the media tiles (21), a live item's tags (22), the live
 * streams (23), a tile's media kind (24) and the on-this-day notes (25).
 */
package unnamed;

import com.jaldafen.widget.VaultSnapshot;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializerProvider implements Function0 {
    public final byte tag;

    public SerializerProvider(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 19:
            case 20:
                return new ArrayListSerializer(VaultSnapshot.SnapshotNote.$serializer.INSTANCE);
            case 21:
                return new ArrayListSerializer(VaultSnapshot.MediaTile.$serializer.INSTANCE);
            case 22:
                // A live event's tags: a list of string lists, as LiveStream.from reads them.
                return new ArrayListSerializer(new ArrayListSerializer(StringSerializer.INSTANCE));
            case 23:
                return new ArrayListSerializer(VaultSnapshot.LiveItem.$serializer.INSTANCE);
            case 24:
                return MediaType.Companion.serializer();
            default:
                return new ArrayListSerializer(VaultSnapshot.DayNote.$serializer.INSTANCE);
        }
    }
}
