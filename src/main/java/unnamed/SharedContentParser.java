package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

/**
 * Parser for Android share intents (ACTION_SEND, ACTION_SEND_MULTIPLE, ACTION_PROCESS_TEXT).
 * Shared text, URLs and files are extracted, limited in length and copied to draft storage.
 */
public abstract class SharedContentParser {
    /**
     * Matches a whole string that is an http:// or https:// URL, ignoring case.
     */
    public static final Regex URL_REGEX = new Regex(
            "^https?://\\S+$",
            RegexOption.IGNORE_CASE
    );
    /**
     * Parses Android share intents and copies file attachments to draft storage.
     * Routes intents by action: ACTION_SEND for single shares, ACTION_SEND_MULTIPLE for batch,
     * ACTION_PROCESS_TEXT for selected text processing. Extracts text, URLs, and subjects with
     * length limits. For file shares (at most 20 streams), resolves URIs, infers filenames from
     * query/path, sanitizes against path traversal, and copies content to draft storage with
     * collision resolution (prefix sequential numbers). Files larger than 200 MiB are dropped.
     * Uses URL_REGEX to detect if shared text is a URL.
     *
     * @param context application context for content resolver access
     * @param intent share intent from Android intent system
     * @param draftDir composer draft directory the files are copied to
     * @param drafts draft file manager for attachment storage
     * @param sourceAppLabel optional display name of sharing app, limited in length here
     * @return ShareResult containing parsed share data, imported files, and source app label
     */
    public static ShareResult fromIntent(
            Context context,
            Intent intent,
            String draftDir,
            DraftStore2 drafts,
            String sourceAppLabel
    ) {
        String action = intent.getAction();
        // Extras are set by other apps; a failing read is treated as a missing value.
        CharSequence rawText = null;
        try {
            rawText = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        } catch (Throwable t) {
        }
        CharSequence rawSubject = null;
        try {
            rawSubject = intent.getCharSequenceExtra(Intent.EXTRA_SUBJECT);
        } catch (Throwable t2) {
        }
        CharSequence rawProcessText = null;
        try {
            rawProcessText = intent.getCharSequenceExtra("android.intent.extra.PROCESS_TEXT");
        } catch (Throwable t3) {
        }
        String text = rawText != null ? StringsKt.take(rawText.toString(), 100000) : null;
        if (text != null && StringsKt.isBlank(text)) {
            text = null;
        }
        String subject = rawSubject != null ? StringsKt.take(StringsKt.trim((CharSequence) rawSubject.toString()).toString(), 1000) : null;
        if (subject != null && StringsKt.isBlank(subject)) {
            subject = null;
        }

        // The leading number is the default-argument mask of the ShareData constructor.
        ShareData shareData = switch (action != null ? action : "") {
            case Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE -> {
                String detectedUrl;
                if (text != null) {
                    String trimmedText = StringsKt.trim((CharSequence) text).toString();
                    String urlCandidate = trimmedText != null && URL_REGEX.matches(trimmedText) ? trimmedText : null;
                    detectedUrl = urlCandidate != null ? StringsKt.take(urlCandidate, 4096) : null;
                } else {
                    detectedUrl = null;
                }
                String plainText = detectedUrl != null ? null : text;
                yield new ShareData(56, detectedUrl, subject, plainText, null);
            }
            case Intent.ACTION_PROCESS_TEXT -> {
                String processText = rawProcessText != null ? StringsKt.take(rawProcessText.toString(), 10000) : null;
                if (processText != null && StringsKt.isBlank(processText)) {
                    processText = null;
                }
                yield new ShareData(55, null, null, null, processText);
            }
            default -> new ShareData(63, null, null, null, null);
        };

        List<ShareFile> importedFiles = switch (action != null ? action : "") {
            case Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE -> {
                Object streamExtra = null;
                try {
                    streamExtra = Intrinsics.areEqual(action, Intent.ACTION_SEND)
                            ? intent.getParcelableExtra(Intent.EXTRA_STREAM)
                            : intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                } catch (Throwable t4) {
                }

                List<Uri> urisRaw = SdEraAdapter.filterUris(streamExtra);

                Iterable<Uri> collectionItems = (Iterable) CollectionsKt.take(urisRaw, 20);
                ArrayList<ShareFile> successItems = new ArrayList<>();

                for (Uri uri : collectionItems) {
                    ShareFile shareFile = null;
                    if (SdEraAdapter.isForeignProviderUri(context, uri)) {
                        ContentResolver contentResolver = context.getContentResolver();
                        String mimeType = null;
                        try {
                            mimeType = contentResolver.getType(uri);
                        } catch (Throwable t5) {
                        }
                        String safeMimeType = mimeType != null
                                ? StringsKt.take(mimeType, 255)
                                : "application/octet-stream";

                        String rawDisplayName;
                        try {
                            Cursor cursor = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
                            try {
                                rawDisplayName = cursor != null && cursor.moveToFirst()
                                        ? cursor.getString(0)
                                        : null;
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        } catch (Throwable t6) {
                            rawDisplayName = null;
                        }
                        String fileName = rawDisplayName;
                        if (fileName == null) {
                            fileName = uri.getLastPathSegment();
                        }
                        if (fileName == null) {
                            fileName = "";
                        }

                        String sanitizedFileName = StringsKt.substringAfterLast(fileName, '/', fileName);
                        String sanitizedPath = StringsKt.substringAfterLast(sanitizedFileName, '\\', sanitizedFileName);
                        Pattern compiledControlChars = Pattern.compile("[\\u0000-\\u001f]");
                        String filteredPath = compiledControlChars.matcher(sanitizedPath).replaceAll("");
                        String trimmedPath = StringsKt.trim((CharSequence) filteredPath).toString();
                        String positionCalculator = StringsKt.trimStart(trimmedPath, new char[]{'.'});
                        if (positionCalculator.length() > 100) {
                            String fileExt = StringsKt.substringAfterLast(positionCalculator, '.', "");
                            String fileExtLimited = StringsKt.take(fileExt, 10);
                            String baseNameLimited = StringsKt.take(positionCalculator, 99 - fileExtLimited.length());
                            positionCalculator = baseNameLimited + (fileExtLimited.length() > 0 ? "." + fileExtLimited : "");
                        }
                        if (positionCalculator.length() == 0 || positionCalculator.equals("..")) {
                            String mimeLower = safeMimeType.toLowerCase(Locale.ROOT);
                            positionCalculator = "shared" + switch (mimeLower) {
                                case "application/pdf" -> ".pdf";
                                case "text/calendar" -> ".ics";
                                default -> "";
                            };
                        }

                        File outFile = drafts.getAttachmentFile(draftDir, positionCalculator);
                        if (outFile != null) {
                            int suffix = 1;
                            while (true) {
                                if (!outFile.exists() || suffix >= 100) {
                                    // Number of copied bytes, -1 when the size limit was exceeded, null on failure.
                                    Long copiedBytes;
                                    try {
                                        InputStream inputStream = contentResolver.openInputStream(uri);
                                        if (inputStream == null) {
                                            copiedBytes = null;
                                        } else {
                                            try {
                                                FileOutputStream outputStream = new FileOutputStream(outFile);
                                                try {
                                                    byte[] buffer = new byte[65536];
                                                    long total = 0L;
                                                    while (true) {
                                                        int read = inputStream.read(buffer);
                                                        if (read < 0) {
                                                            break;
                                                        }
                                                        total += read;
                                                        // Files larger than 200 MiB are rejected.
                                                        if (total > 209715200L) {
                                                            total = -1L;
                                                            break;
                                                        }
                                                        outputStream.write(buffer, 0, read);
                                                    }
                                                    copiedBytes = total;
                                                } finally {
                                                    outputStream.close();
                                                }
                                            } finally {
                                                inputStream.close();
                                            }
                                        }
                                    } catch (Throwable t8) {
                                        copiedBytes = null;
                                    }
                                    if (copiedBytes != null && copiedBytes >= 0L) {
                                        shareFile = new ShareFile(
                                                positionCalculator,
                                                safeMimeType,
                                                copiedBytes,
                                                "files/" + draftDir + "/" + positionCalculator
                                        );
                                    } else {
                                        outFile.delete();
                                    }
                                    break;
                                } else {
                                    String candidateName = suffix + "-" + positionCalculator;
                                    File candidate = drafts.getAttachmentFile(draftDir, candidateName);
                                    if (candidate == null) {
                                        break;
                                    }
                                    suffix++;
                                    positionCalculator = candidateName;
                                    outFile = candidate;
                                }
                            }
                        }
                    }

                    if (shareFile != null) {
                        successItems.add(shareFile);
                    }
                }
                yield successItems;
            }
            default -> (List<ShareFile>) EmptyList.INSTANCE;
        };

        Iterable importedItems = importedFiles;
        int capacity = CollectionsKt.collectionSizeOrDefault(importedItems, 10);
        ArrayList<ShareItem> sourceItems = new ArrayList<>(capacity);
        Iterator iterator = importedItems.iterator();
        while (iterator.hasNext()) {
            ShareFile shareFile = (ShareFile) iterator.next();
            sourceItems.add(new ShareItem(shareFile.mime, shareFile.name));
        }
        ShareData parsedShareData = new ShareData(
                shareData.url,
                shareData.subject,
                shareData.text,
                shareData.processedText,
                sourceItems,
                shareData.extras
        );

        String safeSourceAppLabel = sourceAppLabel != null
                ? StringsKt.take(sourceAppLabel, 200)
                : null;

        return new ShareResult(parsedShareData, importedFiles, safeSourceAppLabel);
    }
}
