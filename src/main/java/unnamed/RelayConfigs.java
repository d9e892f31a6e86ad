/*
 * Reads and writes relay configuration files as JSON, and extracts relay and server URLs from tag
 * lists in which each tag is a list of strings whose first element names its kind. readConfig
 * decodes a file into a map from strings to string lists. Three helpers filter and project tag
 * lists, and writeConfig creates configDirectory, when it is set, before writing. Both file
 * methods swallow every exception, so a caller sees either an empty map or a write that did not
 * happen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RelayConfigs {
    /**
     * Assigned from outside; while it is null, writeConfig creates no directories.
     */
    public static File configDirectory;
    public static final RelayConfigs INSTANCE = new RelayConfigs();
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    public static Map<String, List<String>> readConfig(File configFile) {
        try {
            if (configFile.exists()) {
                Json codec = RelayConfigs.json;
                String text = FilesKt.readText(configFile, Charsets.UTF_8);
                StringSerializer element = StringSerializer.INSTANCE;
                // Decodes the JSON as a map of string keys to lists of strings. Any read or parse
                // failure lands in the catch and yields the empty map.
                return (Map<String, List<String>>) codec.decodeFromString(BuiltinSerializersKt.MapSerializer(element, BuiltinSerializersKt.ListSerializer(element)), text);
            }
        } catch (Exception e) {
            // A missing or unreadable config falls back to an empty map.
        }
        return MapsKt.emptyMap();
    }

    public static List relayUrls(List tags) {
        ArrayList relayTags = new ArrayList();
        Iterator iterator = tags.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            List tag = (List) element;
            if (tag.size() >= 2 && (Intrinsics.areEqual(tag.get(0), "relay") || Intrinsics.areEqual(tag.get(0), "r"))) {
                String url = (String) tag.get(1);
                if (StringsKt.startsWith(url, "wss://", false) && !StringsKt.contains((CharSequence) url, ' ', false)) {
                    relayTags.add(element);
                }
            }
        }
        ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(relayTags, 10));
        int size = relayTags.size();
        for (int i = 0; i < size; i++) {
            urls.add((String) ((List) relayTags.get(i)).get(1));
        }
        return CollectionsKt.toList(CollectionsKt.toSet(urls));
    }

    public static Pair readWriteRelays(List tags) {
        ArrayList readRelays = new ArrayList();
        ArrayList writeRelays = new ArrayList<>();
        for (List tag : (List<List>) tags) {
            if (tag.size() >= 2 && Intrinsics.areEqual(tag.get(0), "r")) {
                String url = (String) tag.get(1);
                if (StringsKt.startsWith(url, "wss://", false) && !StringsKt.contains((CharSequence) url, ' ', false)) {
                    String marker;
                    if (tag.size() >= 3) {
                        marker = (String) tag.get(2);
                    } else {
                        marker = "";
                    }
                    if (Intrinsics.areEqual(marker, "read") || Intrinsics.areEqual(marker, "")) {
                        readRelays.add(url);
                    }
                    if (!Intrinsics.areEqual(marker, "write") && !Intrinsics.areEqual(marker, "")) {
                        continue;
                    }
                    writeRelays.add(url);
                }
            }
        }
        return new Pair(readRelays, writeRelays);
    }

    /**
     * Takes the second element of every "server" tag in tag order, with no URL check and no
     * de-duplication.
     */
    public static ArrayList serverUrls(List tags) {
        ArrayList serverTags = new ArrayList();
        Iterator iterator = tags.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            List tag = (List) element;
            if (tag.size() >= 2 && Intrinsics.areEqual(tag.get(0), "server")) {
                serverTags.add(element);
            }
        }
        ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serverTags, 10));
        int size = serverTags.size();
        for (int i = 0; i < size; i++) {
            urls.add((String) ((List) serverTags.get(i)).get(1));
        }
        return urls;
    }

    public static void writeConfig(File file, String data) {
        try {
            File directory = RelayConfigs.configDirectory;
            if (directory != null) {
                directory.mkdirs();
            }
            FilesKt.writeText(file, data, Charsets.UTF_8);
        } catch (Exception e) {
        }
    }
}
