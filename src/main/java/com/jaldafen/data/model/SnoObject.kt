/*
 * Parses a kind-33331 JSON payload, checks it rule by rule and builds a SnoObject holding float
 * positions, packed colours, expanded face indices and part offsets. The public entry point is
 * read. It parses the string with a strict Json instance and hands the element to validate. Any
 * SnoError becomes a Rejected carrying that rule's message, and any other exception becomes a
 * generic rejection. validate checks the fields in a fixed order, using asInt and asNumber for
 * every number and expandTicks, resolvePalette and expandFaceColors for the compact fields. Only
 * at the end does it combine whole units with ticks into positions. Calls share nothing except
 * immutable constants and regexes.
 */
package com.jaldafen.data.model

import kotlin.math.min
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A published object of kind 33331, whose payload is one JSON object: named vertices plus
 * the faces that join them.
 */
class SnoObject(
    /** Caption, at most 64 characters. */
    val name: String,
    val mode: Mode,
    /** Vertex positions in units, flattened x0,y0,z0,x1,... */
    val positions: FloatArray,
    /** Packed r,g,b per vertex. */
    val vertexColors: IntArray,
    /** Expanded faces, three vertex indices each. */
    val faces: IntArray,
    /** Per-face packed colour, present only when the payload carried facecolors. */
    val faceColors: IntArray?,
    /** Each part's offset in units, three floats per part; empty when there are no parts. */
    val partOrigins: FloatArray,
) {
    /**
     * SOLID, POINTS and LINES come from the strings solid, points and lines; any other mode value,
     * or a missing one, rejects the payload.
     */
    enum class Mode { SOLID, POINTS, LINES }

    /**
     * Integer division by three; validate always fills positions and faces with whole triples, so
     * nothing is dropped.
     */
    val vertexCount: Int get() = positions.size / 3
    val faceCount: Int get() = faces.size / 3

    /** How a payload can finish: an object to show, or a reason not to. */
    sealed class Read {
        /**
         * Produced only when every rule in validate passed.
         */
        data class Ok(val obj: SnoObject) : Read()
        /**
         * reason is the SnoError message, which begins with the rule it broke, or the generic text
         * for a parse failure.
         */
        data class Rejected(val reason: String) : Read()
    }

    companion object {
        private const val TICKS_PER_UNIT = 120     // sub-unit steps per unit
        private const val MAX_UNIT = 84            // rule 5
        /**
         * 64 × 120 = 7680 ticks, so a part offset of 7680 is accepted and 7681 is rejected.
         */
        private const val PART_REACH = 64 * 120    // rule 12: 64 units in ticks

        /**
         * Used with matches, so the whole string must be exactly 64 lowercase hex digits;
         * uppercase fails.
         */
        private val HEX64 = Regex("[0-9a-f]{64}")
        /**
         * DOT_MATCHES_ALL lets the text after the second colon span newlines, and that text may be
         * empty.
         */
        private val ADDRESS = Regex("33331:[0-9a-f]{64}:.*", RegexOption.DOT_MATCHES_ALL)

        /** Either bech32 pointer form: a bare nevent or naddr. */
        private val PALETTE_REF = Regex("(nevent1|naddr1)[023456789acdefghjklmnpqrstuvwxyz]{20,}")

        /** A JSON integer literal. No decimal point, no exponent. */
        private val INT = Regex("-?\\d+")

        const val KIND = 33331

        /**
         * Non-lenient parsing rejects unquoted keys and strings and other relaxed JSON before
         * validation runs.
         */
        private val json: Json = Json { configure(this) }

        /** The payload parser's Json setup. */
        @JvmStatic
        fun configure(builder: JsonBuilder) {
            builder.isLenient = false
        }

        /** Why a payload failed, worded by the rule it breaks. */
        class SnoError(msg: String) : Exception(msg)

        // -- rule 6: JSON numbers at the parse point ------------------------------------

        private fun asInt(element: JsonElement?): Long? {
            /**
             * Returns a Long only for an unquoted literal that is all digits with an optional
             * minus. "5" in quotes, 1.0, 1e3, true and null all give null, as does a literal too
             * large for Long.
             */
            val primitive = element as? JsonPrimitive ?: return null
            if (primitive.isString) return null
            if (primitive is JsonNull) return null
            return if (INT.matches(primitive.content)) primitive.content.toLongOrNull() else null
        }

        /**
         * Accepts any unquoted numeric literal, including fractions and exponents, for the v1
         * float colour channels; quoted numbers and booleans give null.
         */
        private fun asNumber(element: JsonElement?): Double? {
            val primitive = element as? JsonPrimitive ?: return null
            if (primitive.isString) return null
            if (primitive is JsonNull) return null
            if (primitive.content == "true" || primitive.content == "false") return null
            return primitive.content.toDoubleOrNull()
        }

        // -- rule 7: ticks, expanded to one triple per vertex ---------------------------

        private fun expandTicks(element: JsonElement?, n: Int): IntArray {
            // When ticks is absent, every vertex keeps a zero remainder, so positions are whole
            // units.
            val out = IntArray(n * 3)

            if (element != null) {
                val array = element as? JsonArray
                    ?: throw SnoError("rule 7: ticks is not an array")

                var vertex = 0
                // Triples and skip counts may interleave. With n=4, [[1,2,3], -2, [0,0,5]] sets
                // vertex 0, leaves vertices 1 and 2 at zero, sets vertex 3 and ends with vertex ==
                // 4.
                for (entry in array) {
                    val value = asInt(entry)
                    if (value != null) {
                        // A negative integer skips that many vertices, leaving their ticks at zero.
                        if (value >= 0) throw SnoError("rule 7: a run-length entry must be negative")
                        // value is negative, so this tests vertex + |value| > n before any skip is
                        // applied.
                        if (vertex - value > n) throw SnoError("rule 7: ticks expand past $n vertices")
                        vertex += (-value).toInt()
                        continue
                    }

                    val triple = (entry as? JsonArray)?.takeIf { it.size == 3 }
                        ?: throw SnoError("rule 7: a ticks entry is neither a triple nor a negative integer")

                    val components = triple.map { asInt(it) }
                    if (components.any { it == null || it < 0 || it >= TICKS_PER_UNIT }) {
                        throw SnoError("rule 7: a tick component is not an integer in 0..119")
                    }
                    // Checked after the components so that a bad component reports its own error
                    // first.
                    if (vertex >= n) throw SnoError("rule 7: ticks expand past $n vertices")
                    for (axis in 0..2) out[vertex * 3 + axis] = components[axis]!!.toInt()
                    vertex++
                }

                // A present ticks array must account for every vertex exactly; covering too few is
                // rejected, just as covering too many is.
                if (vertex != n) throw SnoError("rule 7: ticks expand to $vertex remainders for $n vertices")
            }
            return out
        }

        // -- rule 8c: facecolors, a run-length over a palette INDEX ---------------------

        private fun expandFaceColors(element: JsonElement?, nFaces: Int, nColors: Int): IntArray {
            // facecolors holds palette indices, not colours; validate maps them through the
            // palette afterwards.
            val array = element as? JsonArray ?: throw SnoError("rule 8c: facecolors is not an array")
            val out = ArrayList<Int>(nFaces)

            for (entry in array) {
                // Every entry must be an integer: zero or more is an index, negative is a run.
                val value = asInt(entry) ?: throw SnoError("rule 8c: a facecolors entry is not an integer")
                if (value < 0) {
                    // A run repeats the previous palette index.
                    if (out.isEmpty()) throw SnoError("rule 8c: the first entry must be an index, not a run")
                    val previous = out.last()
                    // The run is capped at nFaces + 1, so an entry such as -1000000000 cannot
                    // allocate far beyond the face count but still overshoots and fails the size
                    // check. With nFaces=3, [2, -2] expands to [2,2,2].
                    repeat(min(-value, (nFaces + 1).toLong()).toInt()) { out.add(previous) }
                } else {
                    if (value >= nColors) throw SnoError("rule 8c: face colour $value is outside the palette of $nColors")
                    out.add(value.toInt())
                }
                // Entries after the overshoot are never examined, so the rejection reports the
                // size rather than any later error.
                if (out.size > nFaces) break   // already too many; stop expanding
            }

            // A short or long expansion is rejected; with zero faces, only an empty array passes.
            if (out.size != nFaces) {
                throw SnoError("rule 8c: facecolors expand to ${out.size} colours for $nFaces faces")
            }
            return out.toIntArray()
        }

        // -- rule 8a: the palette -------------------------------------------------------

        /**
         * A known name or a reference resolves to the built-in [SnoPalette]; an array carries
         * its own colours.
         */
        private fun resolvePalette(element: JsonElement?): IntArray {
            // An absent palette means the built-in table.
            if (element == null) return SnoPalette.INSTANCE.getBUILT_IN()

            if (element is JsonPrimitive && element.isString) {
                // The name must match exactly, and a reference only has to look like a bech32
                // nevent or naddr. Either resolves to the built-in table without being looked up.
                if (element.content != "cyberspace-neon-256" && !PALETTE_REF.matches(element.content)) {
                    throw SnoError("rule 8a: unknown palette ${element.content.take(40)}")
                }
                return SnoPalette.INSTANCE.getBUILT_IN()
            }

            val array = element as? JsonArray
                ?: throw SnoError("rule 8a: palette is neither a name, a reference, nor an array")

            // Bounds the inline palette, so its indices fit 0..255.
            if (array.size !in 2..256) throw SnoError("rule 8a: a palette carries 2 to 256 colours, not ${array.size}")
            return IntArray(array.size) { index ->
                val entry = (array[index] as? JsonArray)?.takeIf { it.size == 3 }
                    ?: throw SnoError("rule 8a: a palette entry is not three integers in 0..255")
                val components = entry.map { asInt(it) }
                if (components.any { it == null || it < 0 || it >= 256 }) {
                    throw SnoError("rule 8a: a palette entry is not three integers in 0..255")
                }
                // Packs as 0xRRGGBB, so (255, 128, 0) becomes 0xFF8000.
                rgbOf(components.map { it!!.toInt() })
            }
        }

        /**
         * Expects three channels in 0..255; callers range-check or clamp them first so the shifted
         * bits never overlap.
         */
        private fun rgbOf(list: List<Int>): Int = (list[0] shl 16) or (list[1] shl 8) or list[2]

        // -- validation ------------------------------------------------------------------

        private fun validate(payload: JsonElement): SnoObject {
            val root = payload as? JsonObject ?: throw SnoError("rule 1: payload is not a JSON object")

            val version = asInt(root["v"])
            // A missing or non-integer v yields null, which fails this test too.
            if (version != 1L && version != 2L) throw SnoError("rule 1: v must be 1 or 2")

            val vertexArray = root["vertices"] as? JsonArray ?: throw SnoError("rule 2: vertices is not an array")
            val colorArray = root["colors"] as? JsonArray ?: throw SnoError("rule 2: colors is not an array")
            val faceArray = root["faces"] as? JsonArray ?: throw SnoError("rule 2: faces is not an array")

            // Only the counts are compared here; each colour's form is checked later, according to
            // the version.
            if (vertexArray.size != colorArray.size) {
                throw SnoError("rule 2: ${vertexArray.size} vertices but ${colorArray.size} colors")
            }

            val mode = when ((root["mode"] as? JsonPrimitive)?.takeIf { it.isString }?.content) {
                "solid" -> Mode.SOLID
                "points" -> Mode.POINTS
                "lines" -> Mode.LINES
                else -> throw SnoError("rule 4: mode must be solid, points or lines")
            }

            // -- rule 5 -----------------------------------------------------------------
            val unit = asInt(root["unit"])
            if (unit == null || unit < 0 || unit > MAX_UNIT) {
                throw SnoError("rule 5: unit must be an integer in 0..84")
            }

            // -- rule 6: vertices, whole units per coordinate ----------------------------
            val intUnits = LongArray(vertexArray.size * 3)
            // Whole units may be any Long here; intUnits keeps them as Long until positions are
            // assembled.
            for (index in vertexArray.indices) {
                val triple = (vertexArray[index] as? JsonArray)?.takeIf { it.size == 3 }
                    ?: throw SnoError("rule 6: a vertex is not three integers")
                for (axis in 0..2) {
                    intUnits[index * 3 + axis] = asInt(triple[axis])
                        ?: throw SnoError("rule 6: a vertex is not three integers")
                }
            }

            // Runs after the vertex count is known, because expandTicks needs it to size and bound
            // its output.
            val ticks = expandTicks(root["ticks"], vertexArray.size)

            // Resolved for both versions. v2 vertex colours and facecolors in either version index
            // into it.
            val palette = resolvePalette(root["palette"])

            // -- rule 8b: per-vertex colour, by version ---------------------------------
            val vertexColors = IntArray(vertexArray.size)
            if (version == 1L) {
                for (index in colorArray.indices) {
                    val triple = (colorArray[index] as? JsonArray)?.takeIf { it.size == 3 }
                        ?: throw SnoError("rule 8b: a v1 colour is not three numbers")
                    val channels = triple.map { asNumber(it) }
                    if (channels.any { it == null }) throw SnoError("rule 8b: a v1 colour is not three numbers")
                    // Channels are floats clamped to 0..1 and scaled with truncation, so 0.5 gives
                    // 127 and 1.7 gives 255.
                    vertexColors[index] = rgbOf(channels.map { (it!!.coerceIn(0.0, 1.0) * 255.0).toInt() })
                }
            } else {
                for (index in colorArray.indices) {
                    val value = asInt(colorArray[index])
                    // A v2 colour is a palette index, so the palette size sets the valid range.
                    if (value == null || value < 0 || value >= palette.size) {
                        throw SnoError("rule 8b: a colour index is not an integer in 0..${palette.size - 1}")
                    }
                    vertexColors[index] = palette[value.toInt()]
                }
            }

            // -- rule 8: faces ----------------------------------------------------------
            val faces = IntArray(faceArray.size * 3)
            for (index in faceArray.indices) {
                val entry = (faceArray[index] as? JsonArray)?.takeIf { it.size == 3 }
                    ?: throw SnoError("rule 8: a face is not three integers")
                val corners = entry.map { asInt(it) }
                if (corners.any { it == null }) throw SnoError("rule 8: a face is not three integers")
                val triple = corners.map { it!! }
                // corners holds non-null Longs here, so each is compared against the vertex count
                // as a number.
                if (triple.any { it < 0 || it >= vertexArray.size }) {
                    throw SnoError("rule 8: a face indexes a vertex outside 0..${vertexArray.size - 1}")
                }
                // A face such as [0,0,1] is rejected because its corners must be three distinct
                // vertices.
                if (triple.toSet().size != 3) throw SnoError("rule 8: a face repeats a vertex")
                for (axis in 0..2) faces[index * 3 + axis] = triple[axis].toInt()
            }

            // A facecolors key that is present but null still enters this branch and is rejected
            // as not an array.
            val faceColors = if (root.containsKey("facecolors")) {
                val expanded = expandFaceColors(root["facecolors"], faceArray.size, palette.size)
                // Turns each expanded index into a packed colour through the palette resolved
                // above.
                IntArray(expanded.size) { palette[expanded[it]] }
            } else null

            // -- rule 10: up, spin ------------------------------------------------------
            if (root.containsKey("up")) {
                val up = root["up"] as? JsonPrimitive
                // A JSON null has the content "null" and fails here, just like quoted "true".
                if (up == null || up.isString || (up.content != "true" && up.content != "false")) {
                    throw SnoError("rule 10: up, when present, must be a boolean")
                }
            }
            if (root.containsKey("spin")) {
                val spin = asInt(root["spin"])
                // Present spin must be a whole number of degrees; 360 is rejected.
                if (spin == null || spin < 0 || spin >= 360) {
                    throw SnoError("rule 10: spin must be an integer in 0..359")
                }
            }

            // -- rule 11: refs ----------------------------------------------------------
            val refs = when (val value = root["refs"]) {
                // With no refs, the list is empty, so any part placement later fails the refs
                // index check.
                null -> JsonArray(emptyList())
                is JsonArray -> value
                else -> throw SnoError("rule 11: refs is not an array")
            }
            for (ref in refs) {
                val strings = (ref as? JsonArray)?.map { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content }
                    ?: throw SnoError("rule 11: a refs entry is not a tag of two or three strings")
                if (strings.size !in 2..3 || strings.any { it == null }) {
                    throw SnoError("rule 11: a refs entry is not a tag of two or three strings")
                }
                // An e tag needs a 64-hex id, while an a tag needs an address of the form
                // 33331:<hex>:<text>. An optional third string is not checked.
                val ok = (strings[0] == "e" && HEX64.matches(strings[1]!!)) ||
                    (strings[0] == "a" && ADDRESS.matches(strings[1]!!))
                if (!ok) throw SnoError("rule 11: a refs entry is neither an e nor an a reference")
            }

            // -- rule 12: parts ---------------------------------------------------------
            val parts = when (val value = root["parts"]) {
                null -> JsonArray(emptyList())
                is JsonArray -> value
                else -> throw SnoError("rule 12: parts is not an array")
            }
            val partOrigins = FloatArray(parts.size * 3)
            for (index in parts.indices) {
                val placement = (parts[index] as? JsonArray)
                    ?.map { asInt(it) }
                    ?.takeIf { it.size == 8 && it.all { v -> v != null } }
                    ?: throw SnoError("rule 12: a placement is not eight integers")

                // [0] names a refs entry, [1..3] is the offset in ticks, [4..6] the turns in degrees.
                val placement8 = placement.map { it!! }
                // placement8[0] indexes refs, so a part can only point at a refs entry that
                // already passed the checks above.
                if (placement8[0] !in 0..<refs.size) {
                    throw SnoError("rule 12: a placement names no refs entry")
                }
                // Offsets are in ticks, limited to ±7680, which is 64 units.
                if (placement8.subList(1, 4).any { it !in -PART_REACH..PART_REACH }) {
                    throw SnoError("rule 12: a placement stands past the 64-unit bound")
                }
                if (placement8.subList(4, 7).any { it !in 0..359 }) {
                    throw SnoError("rule 12: a turn is not whole degrees 0..359")
                }

                // Only the offset is stored, converted from ticks to units, so 180 ticks becomes
                // 1.5.
                for (axis in 0..2) partOrigins[index * 3 + axis] = placement8[axis + 1].toFloat() / TICKS_PER_UNIT
            }

            // -- assemble: whole units plus ticks; a v1 payload has its z axis flipped ---
            val positions = FloatArray(intUnits.size)
            for (index in intUnits.indices) {
                // Computed in Long before the float division, so unit 2 with tick 60 gives 300/120
                // = 2.5, and unit -1 with tick 60 gives -0.5.
                positions[index] = (intUnits[index] * TICKS_PER_UNIT + ticks[index]) / TICKS_PER_UNIT.toFloat()
                // Index % 3 == 2 is the z coordinate of each triple.
                if (index % 3 == 2 && version == 1L) positions[index] = -positions[index]
            }
            if (version == 1L) {
                // Part offsets get the same z flip as vertices, so v1 parts stay aligned with the
                // mesh.
                for (index in 0..<parts.size) partOrigins[index * 3 + 2] = -partOrigins[index * 3 + 2]
            }

            // A missing or non-string name becomes empty, and longer names are cut to 64 UTF-16
            // characters.
            val name = ((root["name"] as? JsonPrimitive)?.takeIf { it.isString }?.content ?: "")
                .take(64)

            return SnoObject(name, mode, positions, vertexColors, faces, faceColors, partOrigins)
        }

        /** One content string → a [Read]. Never throws. */
        fun read(s: String): Read {
            // SnoError is caught first; the general Exception branch would otherwise swallow its
            // rule message.
            return try {
                Read.Ok(validate(json.parseToJsonElement(s)))
            } catch (e: SnoError) {
                Read.Rejected(e.message ?: "invalid")
            } catch (e: Exception) {
                // Reached by JSON syntax errors from the parser, since validate reports its own
                // failures as SnoError.
                Read.Rejected("not a JSON object")
            }
        }
    }
}
