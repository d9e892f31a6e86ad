/*
 * Turns schema.org-style recipe values into display text. formatIsoDuration matches a duration
 * against DURATION_PATTERN and rebuilds it as whole hours and minutes. extractTextItems walks a
 * JSON string, object or array and returns cleaned, non-empty steps, recursing into HowToSection
 * entries. Both methods are static and share nothing but the pattern.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SchemaText {
    /**
     * Every group is optional, so bare "P" and "PT" also match. Groups 1 to 3 capture days, hours
     * and minutes, group 4 captures seconds with an optional fraction, and formatIsoDuration reads
     * only the first three.
     */
    public static final h88 DURATION_PATTERN =
        new h88("P(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+(?:\\.\\d+)?)S)?)?");

    /**
     * Formats an ISO 8601 duration such as `PT7H` as `7 h`. Text that does not match, or is
     * only `P` or `PT`, comes back trimmed.
     */
    public static String formatIsoDuration(String value) {
        String normalized = StringUtils3.m1(value).toString();
        JsonValue match = DURATION_PATTERN.c(normalized);
        // "P" and "PT" are tested separately because the all-optional pattern accepts them
        // although they hold no amount.
        if (match == null || StringUtils.S(normalized, "P") || StringUtils.S(normalized, "PT")) {
            return normalized;
        }
        String days = (String) ((vq5) match.a()).get(1);
        String hours = (String) ((vq5) match.a()).get(2);
        String minutes = (String) ((vq5) match.a()).get(3);
        Integer parsedDays = StringAffixes.v0(days);
        Integer parsedHours = StringAffixes.v0(hours);
        Integer parsedMinutes = StringAffixes.v0(minutes);
        // Days fold into hours and absent groups count as zero: P1DT2H30M gives 1 * 24 + 2 = 26
        // hours and 30 minutes.
        int totalHours = (parsedDays != null ? parsedDays : 0) * 24
            + (parsedHours != null ? parsedHours : 0);
        int totalMinutes = parsedMinutes != null ? parsedMinutes : 0;
        MenuItemList parts = ListFactory.o();
        // A zero total adds no part, so PT0H or PT45S leave the list empty before the join.
        if (totalHours > 0) {
            parts.add(totalHours + " h");
        }
        if (totalMinutes > 0) {
            parts.add(totalMinutes + " min");
        }
        List listParts = ListFactory.m(parts);
        // Joins the parts with a single space, giving "26 h 30 min" for the example above or "2 h"
        // for PT2H.
        return y21.y0(listParts, " ", null, null, null, 62);
    }

    /**
     * Flattens recipe instructions into their non-empty text steps; a HowToSection
     * contributes the steps listed under its itemListElement.
     */
    public static List extractTextItems(kotlinx.serialization.json.JsonElement value) {
        // A plain string is split on newlines and each line is cleaned by JsonLdValues.a, with
        // empty results dropped, so "Mix\n\nBake" gives two steps rather than three.
        String str = JsonLdValues.d(value);
        if (str != null) {
            Iterable lines = StringUtils3.Z0(str, new String[]{"\n"}, 0, 6);
            ArrayList list = new ArrayList(CollectionUtils.V(lines, 10));
            for (String line : (Iterable<String>) lines) {
                list.add(JsonLdValues.a(line));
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
            elements = ListFactory.A(value);
        } else {
            if (!(value instanceof kotlinx.serialization.json.JsonArray)) {
                return yq2.n;
            }
            elements = y21.Z0((Iterable) value);
        }

        ArrayList items = new ArrayList();
        for (kotlinx.serialization.json.JsonElement element : (List<kotlinx.serialization.json.JsonElement>) elements) {
            String elementText = JsonLdValues.d(element);
            if (elementText != null) {
                String cleaned = JsonLdValues.a(elementText);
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
            // a JsonArray over yq2.n.
            if (JsonLdValues.f(elementObj).contains("HowToSection")) {
                kotlinx.serialization.json.JsonElement nested = (kotlinx.serialization.json.JsonElement) elementObj.get("itemListElement");
                if (nested == null) {
                    nested = new kotlinx.serialization.json.JsonArray(yq2.n);
                }
                ListAppender.addAll(items, extractTextItems(nested));
            } else {
                // Other objects contribute their text, or their name when text yields no string.
                // With neither, the empty string is dropped by the length check.
                kotlinx.serialization.json.JsonElement textNode = (kotlinx.serialization.json.JsonElement) elementObj.get("text");
                String text = JsonLdValues.d(textNode);
                if (text == null) {
                    kotlinx.serialization.json.JsonElement nameNode = (kotlinx.serialization.json.JsonElement) elementObj.get("name");
                    text = JsonLdValues.d(nameNode);
                    if (text == null) {
                        text = "";
                    }
                }
                String cleaned = JsonLdValues.a(text);
                if (cleaned.length() > 0) {
                    items.add(cleaned);
                }
            }
        }
        return items;
    }
}
