/*
 * The kind of a widget media tile, as MediaKind$Companion.detectKind tells it from a file's
 * leading bytes. It is written by constant name; its serializer is made once, on first use.
 */
package unnamed;

import com.jaldafen.widget.MediaKind$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumSerializer;

public enum MediaType {
    IMAGE,
    VIDEO,
    GIF,
    OTHER;

    public static final MediaKind$Companion Companion = new MediaKind$Companion();
    public static final Lazy cachedSerializer =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("com.jaldafen.widget.MediaKind", values()));
}
