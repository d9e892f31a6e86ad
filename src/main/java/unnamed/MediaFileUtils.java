/*
 * Packs a media folder into an uncompressed zip and restores files from such a zip. Packing names
 * each entry after its file plus an extension found by sniffing its leading bytes against
 * `matchesMagic` signatures. Unpacking accepts only entries named by a 64-character lowercase hex
 * hash, and checks each one's SHA-256 while extracting. A file is kept only if the digest matches
 * that name. Both methods rethrow any failure unchanged through `sneakyThrow`.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import java.util.Set;
import java.util.LinkedHashSet;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public abstract class MediaFileUtils {
    public static int zipFolder(File mediaDir, File outputZip) {
        try {
            File[] files = mediaDir.listFiles();
            if (files == null) {
                // A null listing means the folder is unreadable or missing; this call throws, so
                // the return after it is never reached.
                EmptyCollectionThrower.throwSneakyIo("Media folder not found: " + mediaDir.getPath());
                return 0;
            }
            List<File> candidates = new ArrayList<File>();
            // Subdirectories and dot-prefixed hidden files are left out of the archive.
            for (File f : files) if (f.isFile() && !StringsKt.startsWith(f.getName(), ".", false)) {
                candidates.add(f);
            }
            List<File> sorted = CollectionsKt.sortedWith(candidates, new SortComparator((byte) 9));
            try (ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(outputZip), 8192))) {
                // Level 0 stores entries uncompressed.
                zos.setLevel(0); // no compression
                for (File file : sorted) {
                    String type = detectFileType(file);
                    // A file named abc that sniffs as jpeg is stored as abc.jpeg; unrecognised
                    // content keeps its bare name.
                    String name = (type == null) ? file.getName() : (file.getName() + "." + type);
                    zos.putNextEntry(new ZipEntry(name));
                    try (FileInputStream s = new FileInputStream(file)) {
                        ByteStreamsKt.copyTo(s, zos, 8192);
                    }
                    zos.closeEntry();
                }
            }
            // The count is of files written, equal to the number of entries.
            return sorted.size();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    /**
     * Only a single read of up to 64 bytes is inspected; signatures are tried in order and the
     * first match wins.
     */
    public static String detectFileType(File file) throws IOException {
        byte[] header = new byte[64];
        int read;
        try (FileInputStream s = new FileInputStream(file)) { read = s.read(header); }
        // Fewer than 4 bytes read, including an empty file where read returns -1, yields no type.
        if (read < 4) return null;
        byte[] h = Arrays.copyOf(header, read);
        if (matchesMagic(h, 0xFF, 0xD8, 0xFF)) return "jpeg";
        if (matchesMagic(h, 0x89, 0x50, 0x4E, 0x47)) return "png";
        if (matchesMagic(h, 0x47, 0x49, 0x46, 0x38)) return "gif";
        // RIFF containers carry their subtype at bytes 8 to 11; an unknown subtype returns null
        // rather than falling through.
        if (h.length >= 12 && matchesMagic(h, 0x52, 0x49, 0x46, 0x46)) {
            String sub = new String(h, 8, 4, Charsets.UTF_8);
            if (sub.equals("WEBP")) return "webp";
            if (sub.equals("WAVE")) return "wav";
            return null;
        }
        if (h.length >= 12 && new String(h, 4, 4, Charsets.UTF_8).equals("ftyp")) {
            // The big-endian box size at bytes 0 to 3 is clamped to the bytes read. Brands are
            // read at offset 8 and then every 4 bytes from 16, skipping 12 to 15; a size of 24
            // yields brands at 8, 16 and 20.
            int boxSz = Math.min(((h[0]&0xFF)<<24)|((h[1]&0xFF)<<16)|((h[2]&0xFF)<<8)|(h[3]&0xFF), h.length);
            Set<String> brands = new LinkedHashSet<>(); if (boxSz >= 12) brands.add(new String(h, 8, 4, Charsets.UTF_8));
            for (int pos = 16; pos+4 <= boxSz; pos += 4) brands.add(new String(h, pos, 4, Charsets.UTF_8));
            Set<String> c = brands;
            // Brand checks run avif, then heic, then mov; any other ftyp file is reported as mp4.
            if (c.contains("avif") || c.contains("avis")) return "avif";
            if (c.contains("heic") || c.contains("heix")) return "heic";
            if (c.contains("qt  ")) return "mov";
            return "mp4";
        }
        if (matchesMagic(h, 0x1A, 0x45, 0xDF, 0xA3)) return "webm";
        if (matchesMagic(h, 0x25, 0x50, 0x44, 0x46)) return "pdf";
        // Besides the ID3 tag, a first byte 0xFF with the top three bits of the second byte set
        // counts as mp3; FF D8 FF was already taken as jpeg above.
        if (matchesMagic(h, 0x49, 0x44, 0x33) || (h[0] == (byte)0xFF && (h[1] & 0xE0) == 0xE0)) return "mp3";
        if (matchesMagic(h, 0x49, 0x49, 0x2A, 0x00) || matchesMagic(h, 0x4D, 0x4D, 0x00, 0x2A)) return "tiff";
        if (matchesMagic(h, 0x42, 0x4D)) return "bmp";
        if (matchesMagic(h, 0x66, 0x4C, 0x61, 0x43)) return "flac";
        if (matchesMagic(h, 0x4F, 0x67, 0x67, 0x53)) return "ogg";
        if (matchesMagic(h, 0x50, 0x4B, 0x03, 0x04)) return "zip";
        if (matchesMagic(h, 0x1F, 0x8B)) return "gz";
        return null;
    }
    /**
     * Compares bytes as unsigned values against the given ints; a header shorter than the
     * signature never matches.
     */
    public static final boolean matchesMagic(byte[] h, int... magic) {
        if (h.length < magic.length) return false;
        for (int i = 0; i < magic.length; i++) { if ((h[i] & 0xFF) != magic[i]) return false; }
        return true;
    }
    /**
     * Exactly 64 lowercase hex characters, the length of a hex SHA-256 digest.
     */
    public static final Regex HASH_PATTERN = new Regex("^[a-f0-9]{64}$");
    /**
     * Returns counts of entries imported and of hash-named entries skipped; directory, hidden and
     * __MACOSX entries are not counted at all.
     */
    public static ImportResult unzipVerified(File zipFile, File targetDir) {
        try {
            targetDir.mkdirs(); int imported = 0; int skipped = 0;
            try (ZipInputStream zipIn = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile), 8192))) {
                ZipEntry entry;
                while ((entry = zipIn.getNextEntry()) != null) {
                    // Backslashes are normalised so the last path segment is found for either
                    // separator.
                    String entryPath = entry.getName().replace('\\', '/');
                    String entryName = StringsKt.substringAfterLast(entryPath, '/', entryPath);
                    if (entry.isDirectory() || entryName.length() == 0 || StringsKt.startsWith(entryName, ".", false)) continue;
                    if (StringsKt.split(entryPath, new char[] {'/'}, false, 0).contains("__MACOSX")) continue;
                    // The hash is the name minus its last extension, so <hash>.png is checked
                    // against <hash>. The restored file is named by the hash alone.
                    String hash = StringsKt.substringBeforeLast(entryName, '.', entryName);
                    if (!HASH_PATTERN.matches(hash)) { skipped++; continue; }
                    // Atomic extraction: write to temp, verify, rename
                    String tempName = "." + hash + ".restoring";
                    File tempFile = new File(targetDir, tempName);
                    boolean verified = false;
                    try {
                        MessageDigest diggest = MessageDigest.getInstance("SHA-256");
                        try (FileOutputStream output = new FileOutputStream(tempFile)) {
                            byte[] buffer = new byte[65536]; int len;
                            // `zipIn.read` returns -1 at the end of the current entry, so each
                            // loop copies and hashes exactly one entry.
                            while ((len = zipIn.read(buffer)) >= 0) {
                                diggest.update(buffer, 0, len);
                                output.write(buffer, 0, len);
                            }
                        }
                        String digest = ArraysKt.joinToString(diggest.digest(), "", "", "", -1, "...", new ModelMapper((byte) 25));
                        // A match needs the joined digest text to equal the lowercase hex name
                        // character for character; any mismatch counts as skipped.
                        if (digest.equals(hash)) {
                            // `REPLACE_EXISTING` overwrites an earlier copy of the same hash. If
                            // the atomic move throws, `verified` stays false and the exception
                            // propagates.
                            Files.move(tempFile.toPath(), new File(targetDir, hash).toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE); verified = true; imported++;
                        } else skipped++;
                    } finally { if (!verified) tempFile.delete(); }
                }
            }
            return new ImportResult(imported, skipped);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * What unzipVerified did: entries restored under their hash, and hash-named entries skipped
     * (a bad name or a digest that did not match).
     */
    public static final class ImportResult {
        public final int restoredCount;
        public final int failedCount;

        public ImportResult(int restoredCount, int failedCount) {
            this.restoredCount = restoredCount;
            this.failedCount = failedCount;
        }
    }
}
