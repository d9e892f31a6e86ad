/*
 * Classifies a byte buffer as GIF, image, video or other by checking known signatures in a fixed
 * order, where the first match wins. hasBytesAt does every ASCII comparison and returns false
 * instead of reading past the end, so short buffers reach OTHER rather than throwing.
 */
package com.jaldafen.widget;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;

import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import unnamed.MediaType;

/**
 * Byte-level media detection from a file's leading bytes.
 */
public final class MediaKind$Companion {

    /** @return the media type the leading bytes identify; null when fewer
     * than four bytes are given. */
    public static MediaType detectKind(byte[] b) {
        // The four-byte minimum covers the direct reads of b[0] to b[2] below.
        if (b.length < 4) return null;
        // GIF87a / GIF89a → "GIF8"
        if (hasBytesAt(b, 0, "GIF8")) return MediaType.GIF;
        // JPEG FF D8 FF
        if ((b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8 && (b[2] & 0xFF) == 0xFF)
            return MediaType.IMAGE;
        // PNG 89 P N G
        if ((b[0] & 0xFF) == 0x89 && hasBytesAt(b, 1, "PNG")) return MediaType.IMAGE;
        // WebP: RIFF....WEBP
        if (hasBytesAt(b, 0, "RIFF") && hasBytesAt(b, 8, "WEBP")) return MediaType.IMAGE;
        // ISO-BMFF: ....ftyp<brand>; HEIF/AVIF image brands are images,
        // every other brand is video
        if (hasBytesAt(b, 4, "ftyp")) {
            // Bytes 8 to 11 form the brand, and a missing byte becomes a space: a 10-byte buffer
            // with ftyp at offset 4 gives a brand ending in two spaces, which matches no image
            // brand, so it returns VIDEO.
            IntRange range = RangesKt.until(8, 12);
            ArrayList chars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                Byte codepoint = ArraysKt.getOrNull(b, ((IntIterator) iterator).nextInt());
                chars.add(Character.valueOf(codepoint != null ? (char) codepoint.byteValue() : ' '));
            }
            String brand = CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
            if (SetsKt.setOf(new String[]{"heic", "heix", "mif1", "msf1", "avif", "heim", "heis"}).contains(brand)) {
                return MediaType.IMAGE;
            }
            return MediaType.VIDEO;
        }
        // WebM/MKV: EBML header starts 1A 45
        if (b[0] == 0x1A && (b[1] & 0xFF) == 0x45) return MediaType.VIDEO;
        return MediaType.OTHER;
    }

    public static final boolean hasBytesAt(byte[] b, int offset, String ascii) {
        // Inclusive range from 0 to length minus 1; an empty ascii string gives an empty range and
        // so returns true.
        Iterable limit = new IntRange(0, ascii.length() - 1);
        if (!(limit instanceof Collection) || !((Collection) limit).isEmpty()) {
            Iterator iterator = limit.iterator();
            while (iterator.hasNext()) {
                int i = ((IntIterator) iterator).nextInt();
                int at = offset + i;
                char expected = ascii.charAt(i);
                // Each char is compared as its low byte. Example: checking "WEBP" at offset 8 in a
                // 10-byte buffer fails at index 10, which is past the end.
                if (b.length <= at || b[at] != (byte) expected) {
                    return false;
                }
            }
        }
        return true;
    }

    public final KSerializer serializer() {
        // Returns the serializer held in MediaType.cachedSerializer.
        return (KSerializer) MediaType.cachedSerializer.getValue();
    }
}
