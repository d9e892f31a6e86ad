package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class MediaPrivacy {

    public static final List GPS_TAGS;

    public static final ArrayList XMP_HEADERS;

    static {

        GPS_TAGS = CollectionsKt.listOf(new String[]{"GPSVersionID", "GPSLatitudeRef", "GPSLatitude", "GPSLongitudeRef",
                "GPSLongitude", "GPSAltitudeRef", "GPSAltitude", "GPSTimeStamp", "GPSSatellites", "GPSStatus",
                "GPSMeasureMode", "GPSDOP", "GPSSpeedRef", "GPSSpeed", "GPSTrackRef", "GPSTrack", "GPSImgDirectionRef",
                "GPSImgDirection", "GPSMapDatum", "GPSDestLatitudeRef", "GPSDestLatitude", "GPSDestLongitudeRef",
                "GPSDestLongitude", "GPSDestBearingRef", "GPSDestBearing", "GPSDestDistanceRef", "GPSDestDistance",
                "GPSProcessingMethod", "GPSAreaInformation", "GPSDateStamp", "GPSDifferential", "GPSHPositioningError"});
        Iterable iterable = CollectionsKt.listOf(new String[]{"http://ns.adobe.com/xap/1.0/\u0000", "http://ns.adobe.com/xmp/extension/\u0000"});
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            String s = (String)next;
            byte[] bytes = s.getBytes(Charsets.US_ASCII);
            bytes.getClass();
            list.add(bytes);
        }

        XMP_HEADERS = list;
    }

    public static boolean hasLocation(ExifInterface reader) {
        List tags = MediaPrivacy.GPS_TAGS;
        l1: {
            if (tags == null || !tags.isEmpty()) {
                Iterator iterator = tags.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break l1;
                    }

                    Object next = iterator.next();
                    String tag = (String)next;
                    if (reader.getAttribute(tag) == null) {
                        continue;
                    }

                    return true;
                } while (true);
            }
        }

        String xmp = reader.getAttribute("Xmp");
        return xmp != null && (StringsKt.contains(xmp, "GPSLatitude", false) || StringsKt.contains(xmp, "GPSLongitude", false));
    }

    // Copies the JPEG up to start-of-scan, dropping APP1 segments that carry XMP data.
    public static byte[] stripXmp(byte[] data) {
        if (data.length >= 4 && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xD8) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length);
            stream.write(data, 0, 2);
            int pos = 2;
            while (true) {
                int payloadStart = pos + 4;
                if (payloadStart > data.length) {
                    break;
                }
                if ((data[pos] & 0xFF) != 0xFF) {
                    return null;
                }
                int marker = data[pos + 1] & 0xFF;
                if (marker == 218) {
                    break;
                }
                int lengthOffset = pos + 2;
                int segmentLength = (data[lengthOffset] & 0xFF) << 8 | data[pos + 3] & 0xFF;
                int segmentEnd = lengthOffset + segmentLength;
                if (segmentLength < 2 || segmentEnd > data.length) {
                    return null;
                }
                l2: {
                    if (marker == 225) {
                        ArrayList headers = MediaPrivacy.XMP_HEADERS;
                        if (headers == null || !headers.isEmpty()) {
                            Iterator iterator = headers.iterator();
                            l3:
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                byte[] header = (byte[])next;
                                if (header.length + payloadStart <= segmentEnd) {
                                    IntProgression range = new IntRange(0, header.length - 1);
                                    if (range instanceof Collection && ((Collection)range).isEmpty()) {
                                        break l2;
                                    }
                                    Iterator rangeIterator = range.iterator();
                                    while (rangeIterator.hasNext()) {
                                        int nextInt = ((IntIterator)rangeIterator).nextInt();
                                        if (data[payloadStart + nextInt] != header[nextInt]) {
                                            continue l3;
                                        }
                                    }
                                    break l2;
                                }
                            }
                        }
                    }
                    stream.write(data, pos, segmentEnd - pos);
                }
                pos = segmentEnd;
            }
            stream.write(data, pos, data.length - pos);
            return stream.toByteArray();
        }
        return null;
    }

    public static boolean removeLocation(File file, String type) {
        file.getClass();
        type.getClass();
        String mimeType = type.toLowerCase(Locale.ROOT);
        mimeType.getClass();
        boolean mimeChecked = StringsKt.startsWith(mimeType, "image/", false);
        if (!mimeChecked) {
            if (!StringsKt.startsWith(mimeType, "video/", false)) {
                return true;
            }
            Boolean hasLocation = MediaPrivacy.videoHasLocation(file);
            if (hasLocation == null) {
                return true;
            } else if (!hasLocation) {
                return true;
            } else {
                File tempFile = new File(file.getParentFile(), "noloc_" + file.getName() + ".mp4");
                try {
                    MediaPrivacy.remuxWithoutMetadata(file, tempFile);
                    if (!Intrinsics.areEqual(MediaPrivacy.videoHasLocation(tempFile), Boolean.FALSE)) {
                        tempFile.delete();
                        return false;
                    } else {
                        if (!tempFile.renameTo(file)) {
                            FilesKt.copyTo(tempFile, file, true, 8192);
                            tempFile.delete();
                        }
                        return true;
                    }
                } catch (Exception e) {
                    Log.w("MediaPrivacy", "Couldn't remove the location from a video: " + e.getMessage());
                    tempFile.delete();
                    return false;
                }
            }
        } else {
            ExifInterface reader;
            try {
                reader = new ExifInterface(file);
            } catch (Exception e) {
                return true;
            }
            if (!MediaPrivacy.hasLocation(reader)) {
                return true;
            }
            String lowerType = mimeType.toLowerCase(Locale.ROOT);
            lowerType.getClass();
            boolean rewritable;
            switch (lowerType) {
                case "image/x-fuji-raf":
                case "image/x-samsung-srw":
                case "image/x-sony-arw":
                case "image/heic":
                case "image/heif":
                case "image/jpeg":
                case "image/webp":
                case "image/x-adobe-dng":
                case "image/x-panasonic-rw2":
                case "image/png":
                case "image/x-pentax-pef":
                case "image/x-olympus-orf":
                case "image/x-nikon-nef":
                case "image/x-nikon-nrw":
                case "image/x-canon-cr2":
                    // HEIC/HEIF are recognised but their metadata can't be rewritten in place
                    rewritable = !mimeType.equals("image/heic") && !mimeType.equals("image/heif");
                    break;
                default:
                    rewritable = false;
                    break;
            }
            if (!rewritable) {
                Log.w("MediaPrivacy", mimeType.concat(" has a location and can't be rewritten here"));
                return false;
            }
            List tags = MediaPrivacy.GPS_TAGS;
            try {
                boolean hasGpsTag = false;
                if (tags == null || !tags.isEmpty()) {
                    Iterator iterator2 = tags.iterator();
                    while (iterator2.hasNext()) {
                        String tag = (String)iterator2.next();
                        if (reader.getAttribute(tag) != null) {
                            hasGpsTag = true;
                            break;
                        }
                    }
                }
                if (hasGpsTag) {
                    Iterator iterator3 = tags.iterator();
                    while (iterator3.hasNext()) {
                        reader.setAttribute((String)iterator3.next(), null);
                    }
                    reader.saveAttributes();
                }
                ExifInterface exifReader = new ExifInterface(file);
                String xmpData = exifReader.getAttribute("Xmp");
                boolean xmpHasGps;
                if (xmpData != null && (StringsKt.contains(xmpData, "GPSLatitude", false) || StringsKt.contains(xmpData, "GPSLongitude", false))) {
                    xmpHasGps = true;
                } else {
                    xmpHasGps = false;
                }
                if (xmpHasGps && mimeType.equals("image/jpeg")) {
                    byte[] stripped = MediaPrivacy.stripXmp(FilesKt.readBytes(file));
                    if (stripped == null) {
                        return false;
                    }
                    FilesKt.writeBytes(file, stripped);
                }
                return !MediaPrivacy.hasLocation(new ExifInterface(file));
            } catch (Exception e) {
                Log.w("MediaPrivacy", "Couldn't remove the location from " + mimeType + ": " + e.getMessage());
                return false;
            }
        }
    }

    // Copies the audio and video samples into a new MP4, leaving the source metadata behind.
    public static void remuxWithoutMetadata(File file, File output) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        l1: {
            try {
                extractor.setDataSource(file.getAbsolutePath());
                muxer = new MediaMuxer(output.getAbsolutePath(), 0);
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                int orientation;
                try {
                    retriever.setDataSource(file.getAbsolutePath());
                    String rotation = retriever.extractMetadata(24);
                    Integer integer;
                    if (rotation != null && (integer = StringsKt.toIntOrNull(rotation, 10)) != null) {
                        orientation = integer;
                    } else {
                        orientation = 0;
                    }
                } finally {
                    retriever.release();
                }
                HashMap map = new HashMap<>();
                int trackCount = extractor.getTrackCount();
                int bufferSize = 1048576;
                for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                    MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);
                    trackFormat.getClass();
                    String mime = trackFormat.getString("mime");
                    if (mime != null && (StringsKt.startsWith(mime, "video/", false) || StringsKt.startsWith(mime, "audio/", false))) {
                        map.put(trackIndex, muxer.addTrack(trackFormat));
                        extractor.selectTrack(trackIndex);
                        if (trackFormat.containsKey("max-input-size")) {
                            bufferSize = Math.max(bufferSize, trackFormat.getInteger("max-input-size"));
                        }
                    }
                }
                if (map.isEmpty()) {
                    throw new IllegalStateException("no streams");
                }
                muxer.setOrientationHint(orientation);
                muxer.start();
                ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                while (true) {
                    int readSampleData = extractor.readSampleData(buffer, 0);
                    if (readSampleData >= 0) {
                        int keyFlag = (extractor.getSampleFlags() & 1) != 0 ? 1 : 0;
                        info.set(0, readSampleData, extractor.getSampleTime(), keyFlag);
                        Integer trackIndex = (Integer)map.get(extractor.getSampleTrackIndex());
                        if (trackIndex != null) {
                            muxer.writeSampleData(trackIndex.intValue(), buffer, info);
                        }
                        extractor.advance();
                        continue;
                    }
                    muxer.stop();
                    break l1;
                }
            } catch (Throwable e) {
                if (muxer != null) {
                    muxer.release();
                }
                extractor.release();
                throw e;
            }
        }
        muxer.release();
        extractor.release();
    }

    public static Boolean videoHasLocation(File file) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                return retriever.extractMetadata(23) != null;
            } catch (Exception e) {
                return null;
            } finally {
                retriever.release();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
