/*
 * Turns schema.org-style recipe values into display text. formatIsoDuration matches a duration
 * against DURATION_PATTERN and rebuilds it as whole hours and minutes. extractTextItems walks a
 * JSON string, object or array and returns cleaned, non-empty steps, recursing into HowToSection
 * entries. Both methods are static and share nothing but the pattern.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class SchemaText {
    /**
     * Every group is optional, so bare "P" and "PT" also match. Groups 1 to 3 capture days, hours
     * and minutes, group 4 captures seconds with an optional fraction, and formatIsoDuration reads
     * only the first three.
     */
    public static final Regex DURATION_PATTERN =
        new Regex("P(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+(?:\\.\\d+)?)S)?)?");

    /**
     * Formats an ISO 8601 duration such as `PT7H` as `7 h`. Text that does not match, or is
     * only `P` or `PT`, comes back trimmed.
     */
    public static String formatIsoDuration(String value) {
        String normalized = StringsKt.trim((CharSequence) value).toString();
        MatchResult match = DURATION_PATTERN.matchEntire(normalized);
        // "P" and "PT" are tested separately because the all-optional pattern accepts them
        // although they hold no amount.
        if (match == null || Intrinsics.areEqual(normalized, "P") || Intrinsics.areEqual(normalized, "PT")) {
            return normalized;
        }
        String days = match.getGroupValues().get(1);
        String hours = match.getGroupValues().get(2);
        String minutes = match.getGroupValues().get(3);
        Integer parsedDays = StringsKt.toIntOrNull(days);
        Integer parsedHours = StringsKt.toIntOrNull(hours);
        Integer parsedMinutes = StringsKt.toIntOrNull(minutes);
        // Days fold into hours and absent groups count as zero: P1DT2H30M gives 1 * 24 + 2 = 26
        // hours and 30 minutes.
        int totalHours = (parsedDays != null ? parsedDays : 0) * 24
            + (parsedHours != null ? parsedHours : 0);
        int totalMinutes = parsedMinutes != null ? parsedMinutes : 0;
        List parts = CollectionsKt.createListBuilder();
        // A zero total adds no part, so PT0H or PT45S leave the list empty before the join.
        if (totalHours > 0) {
            parts.add(totalHours + " h");
        }
        if (totalMinutes > 0) {
            parts.add(totalMinutes + " min");
        }
        List listParts = CollectionsKt.build(parts);
        // Joins the parts with a single space, giving "26 h 30 min" for the example above or "2 h"
        // for PT2H.
        return CollectionsKt.joinToString(listParts, " ", "", "", -1, "...", null);
    }

    /**
     * Flattens recipe instructions into their non-empty text steps; a HowToSection
     * contributes the steps listed under its itemListElement.
     */
    public static List extractTextItems(kotlinx.serialization.json.JsonElement value) {
        // A plain string is split on newlines and each line is cleaned by JsonLdValues.clean, with
        // empty results dropped, so "Mix\n\nBake" gives two steps rather than three.
        String str = JsonLdValues.text(value);
        if (str != null) {
            Iterable lines = StringsKt.split(str, new String[]{"\n"}, false, 0);
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
            for (String line : (Iterable<String>) lines) {
                list.add(JsonLdValues.clean(line));
            }
            List destination = new ArrayList();
            for (Object element : (Iterable) list) {
                if (((String) element).length() > 0) {
                    destination.add(element);
                }
            }
            return destination;
        }

        List elements;
        // A single object goes through the same loop as array entries, so a lone step or section
        // is read just as it would be inside a list.
        if (value instanceof kotlinx.serialization.json.JsonObject) {
            elements = CollectionsKt.listOf(value);
        } else {
            if (!(value instanceof kotlinx.serialization.json.JsonArray)) {
                return CollectionsKt.emptyList();
            }
            elements = CollectionsKt.toList((Iterable) value);
        }

        ArrayList items = new ArrayList();
        for (kotlinx.serialization.json.JsonElement element : (List<kotlinx.serialization.json.JsonElement>) elements) {
            String elementText = JsonLdValues.text(element);
            if (elementText != null) {
                String cleaned = JsonLdValues.clean(elementText);
                if (cleaned.length() > 0) {
                    items.add(cleaned);
                }
                continue;
            }
            if (!(element instanceof kotlinx.serialization.json.JsonObject)) {
                continue;
            }
            kotlinx.serialization.json.JsonObject elementObj = (kotlinx.serialization.json.JsonObject) element;
            // A section's itemListElement is fed back into this method and its steps are appended
            // in order, so nested sections flatten depth first. A missing itemListElement becomes
            // an empty JsonArray.
            if (JsonLdValues.types(elementObj).contains("HowToSection")) {
                kotlinx.serialization.json.JsonElement nested = (kotlinx.serialization.json.JsonElement) elementObj.get("itemListElement");
                if (nested == null) {
                    nested = new kotlinx.serialization.json.JsonArray(CollectionsKt.emptyList());
                }
                CollectionsKt.addAll(items, extractTextItems(nested));
            } else {
                // Other objects contribute their text, or their name when text yields no string.
                // With neither, the empty string is dropped by the length check.
                kotlinx.serialization.json.JsonElement textNode = (kotlinx.serialization.json.JsonElement) elementObj.get("text");
                String text = JsonLdValues.text(textNode);
                if (text == null) {
                    kotlinx.serialization.json.JsonElement nameNode = (kotlinx.serialization.json.JsonElement) elementObj.get("name");
                    text = JsonLdValues.text(nameNode);
                    if (text == null) {
                        text = "";
                    }
                }
                String cleaned = JsonLdValues.clean(text);
                if (cleaned.length() > 0) {
                    items.add(cleaned);
                }
            }
        }
        return items;
    }
}
