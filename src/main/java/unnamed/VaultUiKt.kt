/*
 * Gathers helpers and composable screens: three vector icons that are built once and cached,
 * share-link parsing, arithmetic on packed offsets, a saveable remember path, retried removal from
 * an ordered registry, sniffing of HEIC containers and rebuilding of GIF bytes, zap bookkeeping,
 * and several UI functions. Each composable folds its parameter checks into a dirty bitmask and
 * passes it to composer.R to choose between its body and composer.U(). Derived objects are kept in
 * slots and rebuilt only when an input reads changed or the slot still holds ib1.a. Each
 * composable ends by storing an object built from its original arguments into the d of
 * composer.t(), when t() is non-null. The rememberSaveable overloads all go through
 * rememberSaveableInternal, normalizeGif relies on readSubBlocks for every sub-block chain, and
 * WithSharedScopes falls back to ProvideSharedScopes.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.text.format.Formatter
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.NoteStats
import com.jaldafen.relay.HavenConfig
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.Arrays

const val DefaultIconSize: Float = 32.0f

/**
 * Null until imageIcon first runs; after that it holds the built icon, so the path is not built
 * again.
 */
@JvmField
var imageCache: ki4? = null

/**
 * Filled by keyboardArrowUp on its first call and returned as-is on every later call.
 */
@JvmField
var keyboardArrowUpCache: ki4? = null

/**
 * Filled by panTool on its first call and returned as-is on every later call.
 */
@JvmField
var panToolCache: ki4? = null

const val LargeIconSize: Float = 64.0f

/**
 * Returns the cached icon when one is present. Otherwise it builds one filled path on a 24 by 24
 * viewport, stores the result in keyboardArrowUpCache and returns it, so every caller after the
 * first shares the same object.
 */
fun keyboardArrowUp(): ki4 {
    keyboardArrowUpCache?.let { return it }
    val builder = ii4("Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = i79(f31.b)
    val path = ArrayList<Any>(32)
    path.add(wf7(7.41f, 15.41f))
    path.add(vf7(12.0f, 10.83f))
    path.add(dg7(4.59f, 4.58f))
    path.add(vf7(18.0f, 14.0f))
    path.add(dg7(-6.0f, -6.0f))
    path.add(dg7(-6.0f, 6.0f))
    path.add(sf7.c)
    ii4.a(builder, path, 0, fill, null, 1.0f, 0, 2, 1.0f, 14336)
    val icon = builder.b()
    keyboardArrowUpCache = icon
    return icon
}

/**
 * Uses the same cache-then-build flow as keyboardArrowUp, but the path is assembled through the
 * x74 command calls, and its list path.a goes to the builder only after the final path.j() call.
 */
fun panTool(): ki4 {
    panToolCache?.let { return it }
    val builder = ii4("Filled.PanTool", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = i79(f31.b)
    val path = x74(1.toByte())
    path.r(23.0f, 5.5f)
    path.v(20.0f)
    path.l(0.0f, 2.2f, -1.8f, 4.0f, -4.0f, 4.0f)
    path.o(-7.3f)
    path.l(-1.08f, 0.0f, -2.1f, -0.43f, -2.85f, -1.19f)
    path.p(1.0f, 14.83f)
    path.l(0.0f, 0.0f, 1.26f, -1.23f, 1.3f, -1.25f)
    path.l(0.22f, -0.19f, 0.49f, -0.29f, 0.79f, -0.29f)
    path.l(0.22f, 0.0f, 0.42f, 0.06f, 0.6f, 0.16f)
    path.k(3.73f, 13.46f, 8.0f, 15.91f, 8.0f, 15.91f)
    path.v(4.0f)
    path.l(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f)
    path.s(11.0f, 3.17f, 11.0f, 4.0f)
    path.w(7.0f)
    path.o(1.0f)
    path.v(1.5f)
    path.k(12.0f, 0.67f, 12.67f, 0.0f, 13.5f, 0.0f)
    path.s(15.0f, 0.67f, 15.0f, 1.5f)
    path.v(11.0f)
    path.o(1.0f)
    path.v(2.5f)
    path.k(16.0f, 1.67f, 16.67f, 1.0f, 17.5f, 1.0f)
    path.s(19.0f, 1.67f, 19.0f, 2.5f)
    path.v(11.0f)
    path.o(1.0f)
    path.v(5.5f)
    path.k(20.0f, 4.67f, 20.67f, 4.0f, 21.5f, 4.0f)
    path.s(23.0f, 4.67f, 23.0f, 5.5f)
    path.j()
    ii4.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f, 14336)
    val icon = builder.b()
    panToolCache = icon
    return icon
}

/**
 * Returns null when buffer.p is null. Otherwise it pairs the zq9 value built from that composition
 * with the buffer's text length at the time of the call.
 */
fun compositionRange(buffer: ol9): hp9? {
    val composition = buffer.p
    if (composition != null) {
        return hp9(zq9(composition, false), buffer.o.length)
    }
    return null
}

/**
 * Returns the profile identifier from a profile share link, either in the app's custom scheme
 * or on its website, or null for any other text.
 */
fun parseProfileIdentifier(text: String): String? {
    // Trimming first keeps leading or trailing whitespace from defeating the prefix checks below.
    val trimmed = text.trim()
    val scheme = "lockboxapp://p/"
    // The scheme test ignores case, so an upper-case scheme is accepted and the identifier is
    // whatever text follows it.
    if (trimmed.startsWith(scheme, ignoreCase = true)) {
        val raw = trimmed.substring(scheme.length)
        // The query and fragment are cut before trailing slashes, so a remainder of abc/?x=1#top
        // becomes abc. The result is null when it is blank or when uc9.y0(it, '/') returns true.
        return raw.substringBefore('?').substringBefore('#').trimEnd('/').takeIf {
            !it.isBlank() && !uc9.y0(it, '/')
        }
    }
    // Only the two web schemes are tried here; any other text returns null at once.
    val prefix = listOf("https://", "http://").firstOrNull { trimmed.startsWith(it, ignoreCase = true) }
        ?: return null
    val rest = trimmed.substring(prefix.length)
    // The host is lowercased, so its case is ignored, but a host that carries a port no longer
    // equals either accepted name and gives null.
    val host = rest.substringBefore('/').lowercase()
    if (host != "lockbox.example" && host != "www.lockbox.example") return null
    // With no slash after the host, substringAfter falls back to its empty default, so path is
    // empty.
    val path = rest.substringAfter('/', "").substringBefore('?').substringBefore('#')
    val segments = path.split(*charArrayOf()).filter { it.isNotEmpty() }
    if (segments.size != 2 || segments[0] != "") return null
    val identifier = segments[1]
    return identifier.takeIf { !it.isBlank() }
}

/**
 * Forwards each key at most once: when forwardedIds.add returns false, the key was seen before and
 * the call does nothing.
 */
fun forwardToLocalInbox(model: NoteFeedModel, payload: String, key: String) {
    val forwarded = model.forwardedIds
    if (forwarded.add(key)) {
        // Bound the dedup set rather than let it grow without limit.
        if (forwarded.size > 10000) {
            // The set is cleared after the new key was added, so that key is dropped too and could
            // be forwarded again on a later call.
            forwarded.clear()
        }
        // The config is read at call time. The key stays recorded even when no local inbox URL is
        // set, so setting the URL later does not resend that key.
        val localInboxURL = (model.services.haven.config.getValue() as HavenConfig).localInboxURL
        if (localInboxURL != null) {
            val scope = model.scope
            d70.L(scope, t52.p, null, l53(localInboxURL, model, payload, null), 2)
            return
        }
    }
}

fun invalidateNode(node: bu8) {
    nm0.F(node).H()
}

/**
 * Needs at least four bytes and compares only G, I, F and 8, which covers both the 87a and the 89a
 * header.
 */
fun isGif(bytes: ByteArray): Boolean = bytes.size >= 4 &&
    bytes[0] == 'G'.code.toByte() && bytes[1] == 'I'.code.toByte() &&
    bytes[2] == 'F'.code.toByte() && bytes[3] == '8'.code.toByte()

/**
 * The label is chosen by ordinal rather than by constant, so reordering ShareAction changes the
 * label each action gets. Any ordinal above 12 calls ks0.b() and yields null.
 */
fun actionLabel(action: ShareAction): String? = when (action.ordinal) {
    0 -> "Highlight"
    1 -> "Save for later"
    2 -> "Keep a private copy"
    3 -> "Clip to a draft"
    4 -> "Picture or video post"
    5 -> "Upload to my media servers"
    6 -> "Save as a recipe"
    7 -> "Open profile"
    8 -> "Pay"
    9 -> "Send privately"
    10 -> "Set as now playing"
    11 -> "Add to calendar"
    12 -> "Flag this link"
    else -> {
        ks0.b()
        null
    }
}

/**
 * Returns inputs that are already af9 or ze9 unchanged, so memoizing twice does not stack
 * wrappers. Any other Serializable supplier is wrapped in ze9 and every remaining one in af9.
 */
fun memoize(supplier: ye9): ye9 {
    if (supplier !is af9) {
        if (supplier is ze9) {
            return supplier
        }
        if (supplier is Serializable) {
            return ze9(supplier)
        }
        return af9(supplier)
    }
    return supplier
}

/** Adds a packed integer offset to a packed float offset. */
fun offsetPlus(offset: Long, intOffset: Long): Long {
    // Each Long packs two 32-bit halves, x in the high half and y in the low half. Float halves
    // are decoded with Float.fromBits and int halves are added as signed ints, so (1.5, 2.0) plus
    // (3, -1) gives (4.5, 1.0).
    val x = Float.fromBits((offset shr 32).toInt()) + (intOffset shr 32).toInt()
    val y = Float.fromBits((offset and 0xffffffffL).toInt()) + (intOffset and 0xffffffffL).toInt()
    // Masking the low half keeps a negative y, whose raw bits sign-extend when widened, from
    // overwriting x in the high half.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Copies inputs so later writes to the caller's array cannot change the keys compared on the next
 * call. The saver is rebuilt from a v58 save step and an x78 restore step, and the changed bits
 * are fixed at 3456. The result is cast to an6, so the value init produces must be of that type.
 */
fun rememberSaveableMutableState(inputs: Array<Any?>, stateSaver: hh4, init: mv3, composer: ax3): an6 {
    val inputsCopy = Arrays.copyOf(inputs, inputs.size)
    val save = v58(stateSaver, 3.toByte())
    val restore = x78(stateSaver, 5.toByte())
    return rememberSaveableInternal(inputsCopy, hh4(save, restore, 20.toByte()), init, composer, 3456) as an6
}

/**
 * Uses the xj8.a saver. The shift moves the caller's changed bits into the 0x1c00 field, and 0x180
 * is always set.
 */
fun rememberSaveable(inputs: Array<Any?>, init: mv3, composer: ax3, changed: Int): Any? =
    rememberSaveableInternal(Arrays.copyOf(inputs, inputs.size), xj8.a, init, composer, ((changed shl 6) and 0x1c00) or 0x180)

/** Remembers a value and registers it with the saveable state registry under the group's key. */
fun rememberSaveableInternal(inputs: Array<Any?>, saver: wj8, init: mv3, composer: ax3, changed: Int): Any? {
    // The registry key is the composite key written in base 36, so 1295 becomes zz. Saved values
    // are looked up under this string.
    val compositeKey = composer.T
    val finalKey = compositeKey.toString(36)
    // registry may be null; then nothing is restored, and the holder is created with a null
    // registry.
    val registry = composer.j(ij8.a) as fj8?
    var holderSlot = composer.O()
    var value: Any? = null
    val empty = ib1.a
    // Restoring or creating happens only while the slot still holds the ib1.a marker; later passes
    // reuse the stored bj8 holder.
    if (holderSlot === empty) {
        val restored: Any?
        val saved: Any?
        if (registry != null && registry.e(finalKey).also { saved = it } != null) {
            restored = saver.j(saved)
        } else {
            restored = null
        }
        // A restored null cannot be told apart from a missing entry, so init also runs when the
        // saver restores null.
        val initial = restored ?: init.invoke()
        val created = bj8(saver, registry, finalKey, initial, inputs)
        composer.l0(created)
        holderSlot = created
    }
    val holder = holderSlot as bj8
    // The stored value is reused only when the current inputs equal the holder's r array element
    // by element. When they differ, or when holder.q is null, init runs again and its result is
    // returned.
    if (Arrays.equals(inputs, holder.r)) {
        value = holder.q
    }
    if (value == null) {
        value = init.invoke()
    }
    // A change in the holder, registry, key, value or inputs triggers a new g6 object. The saver
    // is compared only when the 0x70 bits of changed do not already decide; a pattern of 32 in
    // those bits counts as changed without comparing.
    val invalid = composer.h(holder) or
        ((((changed and 0x70) xor 0x30) > 32 && composer.h(saver)) || (changed and 0x30) == 32) or
        composer.h(registry) or composer.f(finalKey) or composer.h(value) or composer.h(inputs)
    var effect = composer.O()
    if (invalid || effect === empty) {
        val update = g6(holder, saver, registry, finalKey, value, inputs)
        composer.l0(update)
        effect = update
    }
    // q08.u receives the current g6 object on every pass, whether it was rebuilt or reused.
    q08.u(effect as mv3, composer)
    return value
}

fun rememberSaveable(inputs: Array<Any?>, saver: wj8, init: mv3, composer: ax3, changed: Int): Any? =
    rememberSaveableInternal(Arrays.copyOf(inputs, inputs.size), saver, init, composer, ((changed shl 3) and 0x1c00) or 0x180)

/** Unlinks a key from the registered ordered set, retrying until the update wins. */
fun removeFromRegistry(key: mw7?) {
    var registry: ja9
    var current: aj7
    var updated: aj7
    do {
        // The snapshot is re-read on each attempt, so a retry always works from the latest first,
        // last and link map.
        registry = x58.A
        current = registry.getValue() as aj7
        var links = current.p
        val link = links.get(key) as x95?
        if (link == null) {
            updated = current
        } else {
            // Each link keeps the previous key in a and the next key in b; fa.l0 marks a missing
            // neighbour at either end.
            var previous: Any? = link.a
            val next: Any? = link.b
            val root = links.n
            // Removes the key from the persistent trie. An unchanged root keeps the map; an
            // emptied root switches to ri7.p; any other root gives a map one entry smaller.
            val newRoot = root.v(key?.hashCode() ?: 0, 0, key)
            if (root !== newRoot) {
                links = if (newRoot == null) {
                    ri7.p
                } else {
                    ri7(newRoot, links.o - 1)
                }
            }
            val none = fa.l0
            if (previous !== none) {
                val previousLink = links.get(previous) as x95
                // Neighbours are relinked around the removed key: with order A, B, C, removing B
                // rewrites A's next to C and C's previous to A.
                links = links.c(previous, x95(previousLink.a, next))
            }
            if (next !== none) {
                val nextLink = links.get(next) as x95
                links = links.c(next, x95(previous, nextLink.b))
            }
            // First changes only when the removed key had no previous; then its next becomes
            // first. Below, previous is reused as the new last, so removing C from A, B, C leaves
            // last as B, while any other removal keeps current.o.
            val first = if (previous !== none) current.n else next
            if (next !== none) {
                previous = current.o
            }
            updated = aj7(first, previous, links)
        }
    } while (current !== updated && !registry.p(current, updated))
}

/**
 * Rounds each packed float half with Math.round, which rounds halves up, so (2.5, -2.5) becomes
 * (3, -2). The low int is masked before or-ing so a negative y leaves the high half intact.
 */
fun roundOffset(offset: Long): Long {
    val x = Math.round(Float.fromBits((offset shr 32).toInt()))
    return (Math.round(Float.fromBits((offset and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or (x.toLong() shl 32)
}

/**
 * For a scale of 1 on both axes the modifier is returned as-is and no element is added. Any other
 * pair, zero included, goes to sw1.z with every other argument fixed.
 */
fun scale(modifier: sf6, scaleX: Float, scaleY: Float): sf6 {
    if (scaleX == 1.0f && scaleY == 1.0f) {
        return modifier
    }
    return sw1.z(modifier, scaleX, scaleY, 0.0f, 0.0f, 0.0f, 0L, null, false, 0L, 0L, 1048572)
}

/**
 * Replaces the range from 0 to the buffer's current length, which is the whole text, then passes
 * the buffer to state.b.
 */
fun replaceAllText(state: vh4, text: String) {
    val buffer = state.i()
    val editing = state.d as ve7
    try {
        buffer.c(0, text, buffer.o.length)
        xb3.b0(buffer)
        state.b(buffer)
    } finally {
        editing.setValue(false)
        state.h(false)
    }
}

/**
 * Checks for an 'ftyp' box with the 'heic' brand; when [findMotionPhotoVideo] is set, also
 * requires a later 'mpvd' box.
 */
fun sniffHeic(input: dy2, findMotionPhotoVideo: Boolean): Boolean {
    // Sixteen scratch bytes leave room for an 8-byte header and an 8-byte extended size.
    val scratch = df7(16)
    var atFileStart = true
    while (true) {
        scratch.K(8)
        // input.j is called with true as its last argument. A false result makes the function
        // return false, so input too short for a header is rejected.
        if (!input.j(scratch.a, 0, 8, true)) {
            return false
        }
        // The first four bytes give the box size as an unsigned 32-bit number; the next four give
        // its type.
        var atomSize = scratch.C()
        val atomType = scratch.m()
        val headerSize: Int
        // A stored size of 1 means the real size follows as a 64-bit value, making the header 16
        // bytes. For example, an extended size of 24 leaves a body of 8.
        if (atomSize == 1L) {
            if (!input.j(scratch.a, 8, 8, true)) {
                return false
            }
            scratch.M(16)
            atomSize = scratch.G()
            headerSize = 16
        } else {
            headerSize = 8
        }
        val headerLength = headerSize.toLong()
        // Sizes smaller than their own header, 0 included, reject the input.
        if (atomSize < headerLength) {
            return false
        }
        var bodySize = (atomSize - headerLength).toInt()
        // Only the first box is type-checked this way. Its type must equal the first constant, and
        // its body must hold the 4-byte brand plus at least 4 more bytes.
        if (atFileStart) {
            if (atomType != 1718909296 || bodySize < 8) {
                return false
            }
            // Reads the 4-byte brand and compares it with the second constant.
            scratch.K(4)
            input.C(scratch.a, 0, 4)
            if (scratch.m() != 1751476579) {
                return false
            }
            // The brand has already been read, so 4 is subtracted before the rest of the body is
            // skipped; a body of 16 skips 12 more bytes.
            if (findMotionPhotoVideo) {
                bodySize -= 4
                input.l(bodySize)
                atFileStart = false
                continue
            }
        } else if (atomType != 1836086884) {
            if (bodySize != 0) {
                input.l(bodySize)
            }
            continue
        }
        // Reached either when the brand matches and no second box is sought, or at the first later
        // box whose type equals the third constant.
        return true
    }
}

/**
 * Rebuilds a GIF from its header, its frames with their graphic control extensions and a single
 * looping extension; other extension blocks are dropped.
 *
 * @throws InvalidGifException if the data is not a complete GIF
 */
@Throws(IOException::class, InvalidGifException::class)
fun normalizeGif(bytes: ByteArray): ByteArray {
    // Six bytes are needed for the signature, and thirteen for the signature plus the logical
    // screen descriptor.
    if (bytes.size < 6) {
        throw InvalidGifException()
    }
    val signature = String(bytes, 0, 6, ny0.c)
    if (signature != "" && signature != "") {
        throw InvalidGifException()
    }
    if (bytes.size < 13) {
        throw InvalidGifException()
    }
    // Bit 0x80 of the screen flags marks a global colour table of 2^(n+1) three-byte entries,
    // where n is the low three bits. Flags 0xF7 give 256 entries, or 768 bytes, so the copy ends
    // at byte 781.
    val screenFlags = bytes[10].toInt()
    var position = if ((screenFlags and 0x80) != 0) {
        (1 shl ((screenFlags and 7) + 1)) * 3 + 13
    } else {
        13
    }
    if (bytes.size < position) {
        throw InvalidGifException()
    }
    val out = ByteArrayOutputStream(bytes.size)
    // The header and any global table are copied unchanged; everything after them is rebuilt block
    // by block.
    out.write(bytes, 0, position)
    var frameCount = 0
    var loopWritten = false
    // Each pass of the outer loop starts with no pending control extension, so a control extension
    // only travels with the image that follows it.
    scan@ while (true) {
        var pendingControl: rp4? = null
        while (position < bytes.size) {
            val blockType = bytes[position].toInt() and 0xff
            // The trailer byte 59 is written and the result returned, but only when at least one
            // frame was copied.
            if (blockType == 59) {
                out.write(59)
                if (frameCount == 0) {
                    throw InvalidGifException()
                }
                return out.toByteArray()
            }
            // An image descriptor (44) is 10 bytes long. Its flags at offset 9 may add a local
            // colour table, sized like the global one, and one code-size byte comes before the
            // data sub-blocks.
            if (blockType == 44) {
                var dataStart = position + 10
                if (dataStart > bytes.size) {
                    throw InvalidGifException()
                }
                val imageFlags = bytes[position + 9].toInt()
                if ((imageFlags and 0x80) != 0) {
                    dataStart += (1 shl ((imageFlags and 7) + 1)) * 3
                }
                val blocksStart = dataStart + 1
                if (blocksStart > bytes.size) {
                    throw InvalidGifException()
                }
                // readSubBlocks returns the offset just past the zero block that ends the chain,
                // so end minus position covers the descriptor, any table, the code-size byte and
                // all image data.
                val end = (readSubBlocks(bytes, blocksStart, 0).n as Number).toInt()
                // A held control extension is written right before its frame; a frame without one
                // is written alone.
                if (pendingControl != null) {
                    val start = pendingControl.n
                    out.write(bytes, start, pendingControl.o - start + 1)
                }
                out.write(bytes, position, end - position)
                frameCount++
                position = end
                continue@scan
            }
            // An extension (33) needs its label byte; if that byte lies past the array end,
            // control falls through to the throw below.
            if (blockType == 33) {
                val labelEnd = position + 2
                if (labelEnd <= bytes.size) {
                    val label = bytes[position + 1].toInt() and 0xff
                    // Application extensions (label 255) keep 14 data bytes: 11 for the identifier
                    // and code, and 3 for the loop sub-block that follows.
                    val blocks = readSubBlocks(bytes, labelEnd, if (label == 255) 14 else 0)
                    val end = (blocks.n as Number).toInt()
                    val data = blocks.o as ByteArray
                    // A graphic control extension must span exactly 8 bytes from introducer to
                    // terminator and state a block size of 4; anything else rejects the file.
                    if (label == 249) {
                        if (end - position != 8 || bytes[labelEnd].toInt() != 4) {
                            throw InvalidGifException()
                        }
                        pendingControl = cd3.c0(position, end)
                    } else if (label == 1) {
                        pendingControl = null
                    } else if (label == 255 && !loopWritten && data.size >= 14) {
                        val charset = ny0.c
                        val applicationId = String(data, 0, 11, charset)
                        if ((applicationId == "NETSCAPE2.0" || applicationId == "ANIMEXTS1.0") &&
                            (bytes[labelEnd].toInt() and 0xff) == 11
                        ) {
                            // Moves to the length byte of the second sub-block: 2 for the
                            // introducer and label, 1 for the block size and 11 for the identifier
                            // and code.
                            position += 14
                            // Requires a 3-byte sub-block whose first byte is 1; data[12] and
                            // data[13] then hold the loop count that is written out.
                            if ((bytes[position].toInt() and 0xff) == 3 && data[11].toInt() == 1) {
                                out.write(byteArrayOf())
                                out.write("NETSCAPE2.0".toByteArray(charset))
                                out.write(byteArrayOf(3, 1, data[12], data[13], 0))
                                loopWritten = true
                            }
                        }
                    }
                    // Any other extension, or one that failed the checks above, is skipped and not
                    // copied to the output.
                    position = end
                    continue
                }
            }
            // Any other block type, or an extension cut off at the array end, rejects the file.
            throw InvalidGifException()
        }
        // Running out of bytes before a trailer also rejects the file.
        throw InvalidGifException()
    }
}

/** Skips a chain of GIF sub-blocks, keeping up to [keep] bytes of their data. */
@Throws(InvalidGifException::class)
fun readSubBlocks(bytes: ByteArray, start: Int, keep: Int): wc7 {
    // Keeps at most keep bytes across all sub-blocks; the bytes beyond that are only skipped.
    val data = ByteArrayOutputStream(keep)
    var position = start
    while (position < bytes.size) {
        // Each sub-block is a length byte followed by that many bytes, and a zero length ends the
        // chain. For 03 a b c 02 d e 00 with keep 4, the kept data is a b c d and the returned
        // offset is start plus 8.
        val blockStart = position + 1
        val length = bytes[position].toInt() and 0xff
        if (length == 0) {
            return wc7(blockStart, data.toByteArray())
        }
        position = blockStart + length
        // A sub-block that claims more bytes than remain rejects the data, and so does reaching
        // the array end without a zero block.
        if (position > bytes.size) {
            throw InvalidGifException()
        }
        val count = Math.min(length, keep - data.size())
        if (count > 0) {
            data.write(bytes, blockStart, count)
        }
    }
    throw InvalidGifException()
}

/**
 * Bits 4, 8 and 16 of defaults replace the third, fourth and fifth colours with f31.m, so defaults
 * 12 keeps fifthColor but drops the other two. The second and sixth slots are always f31.m, and
 * the base set comes from defaultStateColors.
 */
fun stateColors(firstColor: Long, thirdColor: Long, fourthColor: Long, fifthColor: Long, composer: ax3, defaults: Int): ey9 {
    val unspecified = f31.m
    val third = if ((defaults and 4) != 0) unspecified else thirdColor
    val fourth = if ((defaults and 8) != 0) unspecified else fourthColor
    val fifth = if ((defaults and 0x10) != 0) unspecified else fifthColor
    return defaultStateColors(composer.j(r31.a) as p31).a(firstColor, unspecified, third, fourth, fifth, unspecified)
}

/**
 * Both maps are copied before editing and written back whole with r(null, …), so a reader holding
 * the old map sees it unchanged.
 */
fun recordZap(model: NoteFeedModel, noteId: String, amountSats: Long) {
    val noteStats = model.noteStats
    val zapTotals = model.zapTotals
    val totals = (zapTotals.getValue() as Map<String, Int>).toMutableMap()
    val previous = totals[noteId]
    // Totals are stored as Int, so amountSats goes through toInt before it is added; the stats
    // below keep a Long sum.
    totals[noteId] = (previous ?: 0) + amountSats.toInt()
    zapTotals.r(null, totals)
    val statsByNote = (noteStats.getValue() as Map<String, NoteStats>).toMutableMap()
    // A note without stats starts from a default NoteStats, so its first zap gives a zapCount one
    // above that default.
    val stats = statsByNote[noteId] ?: NoteStats()
    statsByNote[noteId] = stats.copy(zapCount = stats.zapCount + 1, zapAmountSats = stats.zapAmountSats + amountSats)
    noteStats.r(null, statsByNote)
}

fun ShareActionList(state: ShareSheetState, onAction: ov3, composer: ax3, changed: Int) {
    val actionsState = state.actions
    composer.d0(-2028115145)
    // Bits 4 or 2 record whether state compares unequal, and 32 or 16 whether onAction does. The
    // 0x13 mask then checks bit 0 and the low bit of both fields.
    val dirty = changed or (if (composer.f(state)) 4 else 2) or (if (composer.h(onAction)) 32 else 16)
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        // With no actions, only the message is drawn. The o09 object of kind 1 is stored before
        // the early return, because the store at the end is skipped.
        if ((actionsState.getValue() as List<*>).isEmpty()) {
            composer.b0(2021748616)
            yp9.b(
                "Nothing here Lockbox can use yet.", null, j31.f(), 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, composer, 6, 0, 262138
            )
            composer.p(false)
            composer.t()?.d = o09(state, onAction, changed, 1.toByte())
            return
        }
        composer.b0(2021843755)
        composer.p(false)
        val metadata = state.preview()?.metadata
        if (metadata == null) {
            composer.b0(2021873731)
            composer.p(false)
        } else {
            composer.b0(2021873732)
            // The heading falls back from title to site name, description and URL; when all four
            // are null, no heading is drawn.
            val heading = metadata.title ?: metadata.siteName ?: metadata.description ?: metadata.url
            if (heading == null) {
                composer.b0(158542287)
                composer.p(false)
            } else {
                composer.b0(158542288)
                yp9.b(
                    heading, null, j31.f(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    composer, 0, 24960, 241658
                )
                composer.p(false)
            }
            composer.p(false)
        }
        for (action in actionsState.getValue() as List<ShareAction>) {
            val contentColor = j31.k()
            val shape = (composer.j(fz8.a) as ez8).c
            val rowModifier = w39.f(pf6.n, 1.0f)
            // The click object is rebuilt when this action's ordinal differs or onAction's field
            // reads 32; otherwise the previous object in the slot is reused.
            val onActionChanged = (dirty and 0x70) == 32
            val invalid = composer.d(action.ordinal) or onActionChanged
            var onClick = composer.O()
            if (invalid || onClick === ib1.a) {
                onClick = ht8(onAction, action, 4.toByte())
                composer.l0(onClick)
            }
            nf9.a(
                nm0.m(rowModifier, false, null, null, onClick as mv3, 15), shape, contentColor, 0L, 0.0f, 0.0f, null,
                l26.I(-2027279202, v58(action, 11.toByte()), composer), composer, 12582912, 120
            )
        }
    } else {
        composer.U()
    }
    composer.t()?.d = o09(state, onAction, changed, 2.toByte())
}

fun ProfileHeader(
    pubkey: String,
    name: String?,
    profile: FeedProfile?,
    followsYou: Boolean,
    details: ProfileDetails?,
    onClick: mv3,
    onAction: mv3,
    composer: ax3,
    changed: Int
) {
    composer.d0(-1588216292)
    // Each parameter has a three-bit field starting at bit 1, 4, 7, 10, 13, 16 or 19, and the
    // higher value of each pair marks a difference, so a new pubkey sets 4.
    val dirty = changed or (if (composer.f(pubkey)) 4 else 2) or (if (composer.f(name)) 32 else 16) or
        (if (composer.f(profile)) 256 else 128) or (if (composer.g(followsYou)) 2048 else 1024) or
        (if (composer.h(details)) 16384 else 8192) or (if (composer.h(onClick)) 131072 else 65536) or
        (if (composer.h(onAction)) 1048576 else 524288)
    // The second argument is false only when bit 0 is clear and every field holds its lower value,
    // which is what 0x92493 against 599186 tests. A changed pubkey clears bit 1 and makes it true.
    if (composer.R(dirty and 1, (0x92493 and dirty) != 599186)) {
        val pubkeyChanged = (dirty and 0xe) == 4
        var lookupSlot = composer.O()
        val empty = ib1.a
        // lookupGaveUp is recreated as false whenever the pubkey field reads changed, so a new
        // pubkey does not inherit an earlier true value.
        if (pubkeyChanged || lookupSlot === empty) {
            lookupSlot = ld3.L(false)
            composer.l0(lookupSlot)
        }
        val lookupGaveUp = lookupSlot as an6
        val missing = profile == null
        // The vn2 effect is rebuilt when the profile field reads 256 or lookupGaveUp differs.
        // q08.p also receives the pubkey and whether profile is null.
        val effectInvalid = ((dirty and 0x380) == 256) or composer.f(lookupGaveUp)
        var effect = composer.O()
        if (effectInvalid || effect === empty) {
            effect = vn2(profile, lookupGaveUp, null, 16.toByte())
            composer.l0(effect)
        }
        q08.p(pubkey, missing, effect as cw3, composer)
        val centerVertically = fa.z
        val base = pf6.n
        val rowModifier = oy8.E(w39.f(base, 1.0f), 16.0f, 8.0f, 12.0f, 8.0f)
        val start = ly8.a
        val rowPolicy = vh8.a(start, centerVertically, composer, 48)
        val rowKey = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = oda.M(composer, rowModifier)
        composer.f0()
        val constructor = i05.f0
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        val setMeasurePolicy = fa.R
        w53.G(setMeasurePolicy, composer, rowPolicy)
        val setLocals = fa.Q
        w53.G(setLocals, composer, rowLocals)
        val setKeyHash = fa.S
        w53.G(setKeyHash, composer, rowKey)
        w53.F(composer)
        val setModifier = fa.P
        w53.G(setModifier, composer, rowMaterialized)
        val clickableModifier = nm0.m(d25(1.0f, true), false, null, eh8(0), onClick, 11)
        val innerPolicy = vh8.a(start, fa.y, composer, 48)
        val innerKey = composer.T.hashCode()
        val innerLocals = composer.l()
        val innerMaterialized = oda.M(composer, clickableModifier)
        composer.f0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        w53.G(setMeasurePolicy, composer, innerPolicy)
        w53.G(setLocals, composer, innerLocals)
        s41.s(innerKey, composer, setKeyHash, composer)
        w53.G(setModifier, composer, innerMaterialized)
        // A blank picture URL is treated like a missing one and selects the placeholder branch.
        var pictureURL = profile?.pictureURL
        if (pictureURL == null || pictureURL.isBlank()) {
            pictureURL = null
        }
        if (pictureURL != null) {
            composer.b0(-1176735815)
            // profile!! cannot throw here, because pictureURL was non-null only when profile was.
            m50.a(pictureURL, pubkey, 44.0f, null, profile!!.bestName, composer, ((dirty shl 3) and 0x70) or 0x180, 8)
            composer.p(false)
        } else {
            composer.b0(-1176616031)
            ar5.p(0, composer)
            composer.p(false)
        }
        val textColumnModifier = s41.d(base, 12.0f, composer, 1.0f, true)
        val columnPolicy = a41.a(ly8.c, fa.B, composer, 0)
        val columnKey = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = oda.M(composer, textColumnModifier)
        composer.f0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        w53.G(setMeasurePolicy, composer, columnPolicy)
        w53.G(setLocals, composer, columnLocals)
        s41.s(columnKey, composer, setKeyHash, composer)
        w53.G(setModifier, composer, columnMaterialized)
        val nameRowPolicy = vh8.a(start, centerVertically, composer, 48)
        val nameRowKey = composer.T.hashCode()
        val nameRowLocals = composer.l()
        val nameRowMaterialized = oda.M(composer, base)
        composer.f0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        w53.G(setMeasurePolicy, composer, nameRowPolicy)
        w53.G(setLocals, composer, nameRowLocals)
        s41.s(nameRowKey, composer, setKeyHash, composer)
        w53.G(setModifier, composer, nameRowMaterialized)
        val nameColor = j31.c()
        val nameSize = c93.T(15)
        val bold = zr3.r
        yp9.b(
            name, d25(1.0f, false), nameColor, nameSize, null, bold, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            composer, ((dirty shr 3) and 0xe) or 0x186000, 24960, 241576
        )
        val nip05 = profile?.nip05
        // The mark appears for any non-blank nip05 value; the value is not checked further here.
        if (nip05 != null && !nip05.isBlank()) {
            s41.B(composer, -1113253250, base, 5.0f, composer)
            val verifiedIcon = by6.D0
            val tint = d70.f(4281584793L)
            hg4.a(verifiedIcon, "Verified", w39.p(base, 11.0f), tint, composer, 3504, 0)
            composer.p(false)
        } else {
            composer.b0(-1113059128)
            composer.p(false)
        }
        if (followsYou) {
            composer.b0(-1113002491)
            q53.l(composer, w39.t(base, 5.0f))
            val badgeColor = j31.f()
            val badgeSize = c93.T(10)
            yp9.b(
                "Follows you", oy8.C(sy8.f(ey8.p(base, oh8.a()), f31.b(0.16f, j31.f()), sg4.w), 6.0f, 2.0f),
                badgeColor, badgeSize, null, bold, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer,
                1597446, 24576, 245672
            )
            composer.p(false)
        } else {
            composer.b0(-1112384568)
            composer.p(false)
        }
        mc6.y(composer, true, base, 3.0f, composer)
        val about = profile?.about
        val summary: String?
        if (about != null) {
            // The about text is split by uc9.P0, and each piece is passed through k93.w into
            // trimmedLines. Empty pieces are dropped and the rest joined with single spaces, and
            // an empty join becomes null.
            val lines = uc9.P0(about) as Iterable<String>
            val trimmedLines = ArrayList<Any?>(z21.V(lines, 10))
            for (line in lines) {
                k93.w(line, trimmedLines)
            }
            val nonEmpty = ArrayList<Any?>()
            for (line in trimmedLines) {
                if ((line as String).length > 0) {
                    nonEmpty.add(line)
                }
            }
            val joined = y21.y0(nonEmpty, " ", null, null, null, 62)
            summary = if (joined.length == 0) null else joined
        } else {
            summary = null
        }
        // The second argument is true only while profile is null and lookupGaveUp is still false.
        l26.a(summary, profile == null && !(lookupGaveUp.getValue() as Boolean), composer, 0)
        composer.p(true)
        composer.p(true)
        if (details != null) {
            s41.B(composer, -70536007, base, 12.0f, composer)
            val shifted = dirty shr 12
            // shifted moves details' field from bits 13 to 15 down to bits 1 to 3 and onAction's
            // to bits 7 to 9; name's field is passed where it already sits, and 8 is or-ed in.
            le3.b(details, name, onAction, composer, (shifted and 0x380) or ((shifted and 0xe) or 8 or (dirty and 0x70)))
            composer.p(false)
        } else {
            composer.b0(-70427414)
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.U()
    }
    composer.t()?.d = xo3(pubkey, name, profile, followsYou, details, onClick, onAction, changed)
}

fun LazyList(
    modifier: sf6,
    state: n55,
    contentPadding: kb7,
    isVertical: Boolean,
    flingBehavior: mk3,
    userScrollEnabled: Boolean,
    overscrollEffect: el,
    horizontalAlignmentParam: of?,
    verticalArrangementParam: ix?,
    verticalAlignmentParam: na0?,
    horizontalArrangementParam: gx?,
    content: ov3,
    composer: ax3,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    composer.d0(924924659)
    // Each parameter's field is filled in only when the caller left it zero in changed; a non-zero
    // field from the caller is used as given.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(isVertical)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.f(overscrollEffect)) 8388608 else 4194304)
    }
    // Field 0x6000000 has no parameter compared for it and is always set to 0x2000000.
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or 0x2000000
    }
    val horizontalAlignmentDefault = defaults and 0x200
    var horizontalAlignment = horizontalAlignmentParam
    // A defaulted parameter sets both bits of its field, so it is not compared, and its argument
    // is later replaced by null.
    if (horizontalAlignmentDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.f(horizontalAlignmentParam)) 536870912 else 268435456)
    }
    val verticalArrangementDefault = defaults and 0x400
    var verticalArrangement = verticalArrangementParam
    var dirty1: Int
    if (verticalArrangementDefault != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composer.f(verticalArrangementParam)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    val verticalAlignmentDefault = defaults and 0x800
    if (verticalAlignmentDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.f(verticalAlignmentParam)) 32 else 16)
    }
    val horizontalArrangementDefault = defaults and 0x1000
    if (horizontalArrangementDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.f(horizontalArrangementParam)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.h(content)) 2048 else 1024)
    }
    // Masks 0x12492493 against 306783378 and 0x493 against 1170 test that bit 0 is clear and every
    // field in both words holds its lower value.
    var horizontalArrangement: gx?
    var verticalAlignment: na0?
    if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        composer.W()
        val dirtyMasked: Int
        // When bit 0 of changed is set and composer.A() is false, the passed arguments are kept;
        // otherwise any defaulted argument becomes null.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.U()
            // 0xf1ffffff clears bits 25 to 27, the field set to 0x2000000 above.
            dirtyMasked = dirty and 0xf1ffffff.toInt()
            verticalAlignment = verticalAlignmentParam
            horizontalArrangement = horizontalArrangementParam
        } else {
            dirtyMasked = dirty and 0xf1ffffff.toInt()
            if (horizontalAlignmentDefault != 0) {
                horizontalAlignment = null
            }
            if (verticalArrangementDefault != 0) {
                verticalArrangement = null
            }
            verticalAlignment = if (verticalAlignmentDefault != 0) null else verticalAlignmentParam
            horizontalArrangement = if (horizontalArrangementDefault != 0) null else horizontalArrangementParam
        }
        composer.q()
        val shifted3 = dirtyMasked shr 3
        val stateBits = shifted3 and 0xe
        val providerBits = ((dirty1 shr 6) and 0x70) or stateBits
        val latestContent = ld3.X(content, composer)
        // The item provider depends only on state and content. It is rebuilt when state's field
        // reads changed or, when undecided, state compares unequal.
        val providerInvalid = (((providerBits and 0xe) xor 6) > 4 && composer.f(state)) || (providerBits and 6) == 4
        var providerSlot = composer.O()
        val empty = ib1.a
        if (providerInvalid || providerSlot === empty) {
            // Both interval fields start at Int.MAX_VALUE before the derived provider is built
            // over them.
            val interval = l35()
            interval.a = se7(Int.MAX_VALUE)
            interval.b = se7(Int.MAX_VALUE)
            val policy = hs3.Q
            val contentLambda = lk4(latestContent, 12.toByte())
            val intervalContent = xa2(contentLambda, policy)
            val providerLambda = ve3(intervalContent, state, interval, 11.toByte())
            val derivedProvider = xa2(providerLambda, policy)
            providerSlot = o25(derivedProvider, ga9::class.java, "value", "getValue()Ljava/lang/Object;", 0, 2.toByte())
            composer.l0(providerSlot)
        }
        val itemProvider = providerSlot as lv4
        val shifted9 = dirtyMasked shr 9
        val semanticBits = stateBits or (shifted9 and 0x70)
        val semanticStateInvalid = (((semanticBits and 0xe) xor 6) > 4 && composer.f(state)) || (semanticBits and 6) == 4
        val semanticInvalid =
            ((((semanticBits and 0x70) xor 0x30) > 32 && composer.g(isVertical)) || (semanticBits and 0x30) == 32) or
                semanticStateInvalid
        var semanticSlot = composer.O()
        if (semanticInvalid || semanticSlot === empty) {
            // The w45 semantic state is keyed on state and isVertical only.
            semanticSlot = w45(state, isVertical)
            composer.l0(semanticSlot)
        }
        val semanticState = semanticSlot as u45
        var scopeSlot = composer.O()
        // The scope object from q08.J is created once for this slot and is never rebuilt here.
        if (scopeSlot === empty) {
            scopeSlot = q08.J(composer)
            composer.l0(scopeSlot)
        }
        val coroutineScope = scopeSlot as xk1
        val graphicsContext = composer.j(xc1.g) as o34
        // bringIntoView is pb9.a only when the xc1.x local reads false, and null otherwise.
        val bringIntoView: mw7? = if (!(composer.j(xc1.x) as Boolean)) pb9.a else null
        val stateFlag = dirtyMasked and 0x70
        val shifted18 = dirty1 shl 18
        // measureBits repacks both dirty words into one three-bit field per measure input; for
        // example, dirty1's low field moves 27 bits up into 0x70000000 for verticalArrangement.
        val measureBits = (dirtyMasked and 0xfff0) or (shifted9 and 0x380000) or (shifted18 and 0x1c00000) or
            (shifted18 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
        val measureStateInvalid = (((measureBits and 0x70) xor 0x30) > 32 && composer.f(state)) || (measureBits and 0x30) == 32
        val measureInvalid =
            ((((measureBits and 0x380) xor 0x180) > 256 && composer.f(contentPadding)) || (measureBits and 0x180) == 256) or
                measureStateInvalid or
                ((((measureBits and 0x1c00) xor 0xc00) > 2048 && composer.g(false)) || (measureBits and 0xc00) == 2048) or
                ((((0xe000 and measureBits) xor 0x6000) > 16384 && composer.g(isVertical)) || (measureBits and 0x6000) == 16384) or
                composer.d(0) or
                ((((measureBits and 0x380000) xor 0x180000) > 1048576 && composer.f(horizontalAlignment)) ||
                    (measureBits and 0x380000) == 1048576) or
                ((((measureBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(verticalAlignment)) ||
                    (measureBits and 0xc00000) == 8388608) or
                ((((measureBits and 0xe000000) xor 0x6000000) > 67108864 && composer.f(horizontalArrangement)) ||
                    (measureBits and 0x6000000) == 67108864) or
                ((((measureBits and 0x70000000) xor 0x30000000) > 536870912 && composer.f(verticalArrangement)) ||
                    (measureBits and 0x30000000) == 536870912) or
                composer.f(graphicsContext) or composer.f(bringIntoView)
        var measureSlot = composer.O()
        // The h55 policy takes eleven inputs. Its rebuild check covers padding, state,
        // orientation, both alignments, both arrangements, graphicsContext and bringIntoView.
        if (measureInvalid || measureSlot === empty) {
            measureSlot = h55(
                state, isVertical, contentPadding, itemProvider, verticalArrangement, horizontalArrangement,
                coroutineScope, graphicsContext, bringIntoView, horizontalAlignment, verticalAlignment
            )
            composer.l0(measureSlot)
        }
        val measurePolicy = measureSlot as f45
        val orientation = if (isVertical) z77.Vertical else z77.Horizontal
        val beyondBoundsModifier: sf6
        // With user scrolling off, the modifier is the plain pf6.n and no b55 object is created.
        if (userScrollEnabled) {
            composer.b0(-2077147368)
            val invalid = ((((shifted3 and 0xe) xor 6) > 4 && composer.f(state)) || (shifted3 and 6) == 4) or composer.d(0)
            var beyondBoundsSlot = composer.O()
            if (invalid || beyondBoundsSlot === empty) {
                beyondBoundsSlot = b55(state)
                composer.l0(beyondBoundsSlot)
            }
            beyondBoundsModifier = ny8.s(beyondBoundsSlot as b55, state.p, orientation)
            composer.p(false)
        } else {
            composer.b0(-2076718545)
            composer.p(false)
            beyondBoundsModifier = pf6.n
        }
        val stateChanged = stateFlag == 32
        var positionSlot = composer.O()
        // positionSlot is rebuilt only when state's field reads 32.
        if (stateChanged || positionSlot === empty) {
            positionSlot = zo1(state, 13.toByte())
            composer.l0(positionSlot)
        }
        val scrollDirection = qc3.M(isVertical, positionSlot as mv3, composer, shifted9 and 0x7e)
        wd3.j(
            itemProvider,
            f67.H(
                ry8.F(
                    uy8.F(modifier.A(state.m).A(state.n), itemProvider, semanticState, orientation, userScrollEnabled)
                        .A(beyondBoundsModifier),
                    state.o
                ),
                state, orientation, overscrollEffect, userScrollEnabled, flingBehavior, state.g, scrollDirection
            ),
            state.q, measurePolicy, composer, 0
        )
    } else {
        composer.U()
        verticalAlignment = verticalAlignmentParam
        horizontalArrangement = horizontalArrangementParam
    }
    // The stored f55 object gets the resolved alignment and arrangement values, which are null
    // where defaults were applied.
    composer.t()?.d = f55(
        modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled, overscrollEffect,
        horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content,
        changed, changed1, defaults
    )
}

fun GroupedPage(
    pageIndex: Int,
    label: String?,
    entries: List<*>?,
    firstToggle: Boolean,
    secondToggle: Boolean,
    onPrimary: mv3,
    onSecondary: mv3,
    onSelect: ov3,
    composer: ax3,
    changed: Int
) {
    composer.d0(-1602413607)
    // The index, label, entries and both toggles get fields at bits 1 to 15, and onSelect gets the
    // one at bits 22 to 24.
    val dirty = changed or (if (composer.d(pageIndex)) 4 else 2) or (if (composer.f(label)) 32 else 16) or
        (if (composer.f(entries)) 256 else 128) or (if (composer.g(firstToggle)) 2048 else 1024) or
        (if (composer.g(secondToggle)) 16384 else 8192) or (if (composer.f(onSelect)) 8388608 else 4194304)
    if (composer.R(dirty and 1, (0x492493 and dirty) != 4793490)) {
        var scopeSlot = composer.O()
        val empty = ib1.a
        if (scopeSlot === empty) {
            scopeSlot = q08.J(composer)
            composer.l0(scopeSlot)
        }
        val coroutineScope = scopeSlot as xk1
        // grouped is computed by ge5.d on every pass that runs the body, and its count c is handed
        // to q08.o with the effect.
        val grouped = ge5.d(pageIndex, entries)
        val count = grouped.c
        // Both toggle states and the text state start as false, false and empty and are created
        // once; changing pageIndex or entries does not reset them.
        var toggleSlot = composer.O()
        if (toggleSlot === empty) {
            toggleSlot = ld3.L(false)
            composer.l0(toggleSlot)
        }
        val toggleState = toggleSlot as an6
        var secondToggleSlot = composer.O()
        if (secondToggleSlot === empty) {
            secondToggleSlot = ld3.L(false)
            composer.l0(secondToggleSlot)
        }
        val secondToggleState = secondToggleSlot as an6
        var textSlot = composer.O()
        if (textSlot === empty) {
            textSlot = ld3.L("")
            composer.l0(textSlot)
        }
        val textState = textSlot as an6
        var effect = composer.O()
        // The we0 effect is created once over toggleState and is then passed to q08.o together
        // with count.
        if (effect === empty) {
            effect = we0(toggleState, null, 6.toByte())
            composer.l0(effect)
        }
        q08.o(effect as cw3, composer, count)
        // isEmpty needs both grouped.b and the count to be zero.
        val isEmpty = grouped.b == 0 && count == 0
        cd3.g(
            null,
            l26.I(
                -51043671,
                ic5(
                    isEmpty, pageIndex, grouped, label, secondToggle, toggleState, coroutineScope, onSelect,
                    onSecondary, firstToggle, onPrimary, secondToggleState, textState
                ),
                composer
            ),
            composer, 54
        )
    } else {
        composer.U()
    }
    composer.t()?.d = my(pageIndex, label, entries, firstToggle, secondToggle, onPrimary, onSecondary, onSelect, changed)
}

fun MediaSetupStep(viewModel: OnboardingViewModel, composer: ax3, changed: Int) {
    composer.d0(162755760)
    val dirty = changed or (if (composer.h(viewModel)) 4 else 2)
    if (composer.R(dirty and 1, (dirty and 3) != 2)) {
        // Each viewModel value is read through cd3.x into a state object, which the tab content
        // and the buttons read later.
        val mediaSources = cd3.x(viewModel.mediaSources, composer, 0)
        val isMediaSyncing = cd3.x(viewModel.isMediaSyncing, composer, 0)
        val mediaServers = cd3.x(viewModel.mediaServers, composer, 0)
        val backupState = cd3.x(viewModel.backupState, composer, 0)
        val isMediaReady = cd3.x(viewModel.isMediaReady, composer, 0)
        val tabSlot = composer.O()
        val empty = ib1.a
        // The selected tab index is created once with 0 and is shared by the tab row and the tab
        // content.
        val selectedTab = (if (tabSlot === empty) s41.e(0, composer) else tabSlot) as se7
        val tabs = listOf("Server Sync", "Backup")
        val contract = da(0.toByte())
        val viewModelBits = dirty and 0xe
        // onResult is rebuilt when the viewModel field reads 4 or composer.h(viewModel) is true.
        val resultInvalid = viewModelBits == 4 || composer.h(viewModel)
        var onResult = composer.O()
        if (resultInvalid || onResult === empty) {
            onResult = w7(viewModel, 3.toByte())
            composer.l0(onResult)
        }
        val launcher = dx1.B(contract, onResult as ov3, composer, 0)
        val centerHorizontally = fa.C
        val columnPolicy = a41.a(ly8.c, centerHorizontally, composer, 48)
        val columnKey = composer.T.hashCode()
        val columnLocals = composer.l()
        val base = pf6.n
        val columnMaterialized = oda.M(composer, base)
        composer.f0()
        if (composer.S) {
            composer.k(i05.f0)
        } else {
            composer.o0()
        }
        w53.G(fa.R, composer, columnPolicy)
        w53.G(fa.Q, composer, columnLocals)
        w53.G(fa.S, composer, columnKey)
        w53.F(composer)
        w53.G(fa.P, composer, columnMaterialized)
        yp9.b(
            "Mirror Media", null, j31.c(), c93.T(20), null, zr3.r, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            composer, 1597446, 0, 262058
        )
        yp9.b(
            "Sync your media from a media server to your vault.", null, s41.c(base, 8.0f, composer), c93.T(14), null,
            null, null, 0L, null, ek9(3), 0L, 0, false, 0, 0, null, composer, 24582, 0, 261098
        )
        q53.l(composer, w39.h(base, 20.0f))
        val selected = selectedTab.f()
        var onTabSelected = composer.O()
        if (onTabSelected === empty) {
            onTabSelected = g14(selectedTab, 3.toByte())
            composer.l0(onTabSelected)
        }
        cwa.e(tabs, selected, onTabSelected as ov3, composer, 390)
        q53.l(composer, w39.h(base, 16.0f))
        val selectedIndex = selectedTab.f()
        val tabContent = fk4(viewModel, mediaServers, mediaSources, backupState, isMediaReady, isMediaSyncing, launcher, 1.toByte())
        // lr4.G takes the selected index as its target and the fixed label media_tab.
        lr4.G(selectedIndex, null, null, null, "media_tab", null, l26.I(-373961744, tabContent, composer), composer, 1597440, 46)
        // Continue appears when s41.g returns true. Otherwise Skip appears only while
        // isMediaSyncing is false, and no button is drawn while syncing.
        if (s41.g(base, 24.0f, composer, isMediaReady) as Boolean) {
            composer.b0(-635397577)
            val invalid = viewModelBits == 4 || composer.h(viewModel)
            var onContinue = composer.O()
            if (invalid || onContinue === empty) {
                onContinue = t74(
                    0, viewModel, ly8::class.java, "advanceFromMedia",
                    "advanceFromMedia(Lcom/jaldafen/ui/screens/SetupWizardViewModel;)V", 1, 19.toByte()
                )
                composer.l0(onContinue)
            }
            cwa.c("Continue", false, false, onContinue as mv3, composer, 6, 6)
            composer.p(false)
        } else if (!(isMediaSyncing.getValue() as Boolean)) {
            composer.b0(-635273856)
            val invalid = viewModelBits == 4 || composer.h(viewModel)
            var onSkip = composer.O()
            if (invalid || onSkip === empty) {
                onSkip = t74(
                    0, viewModel, ly8::class.java, "skipMedia",
                    "skipMedia(Lcom/jaldafen/ui/screens/SetupWizardViewModel;)V", 1, 20.toByte()
                )
                composer.l0(onSkip)
            }
            cwa.d("Skip", onSkip as mv3, composer, 6)
            composer.p(false)
        } else {
            composer.b0(-635185444)
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.U()
    }
    composer.t()?.d = c8(viewModel, changed, 3.toByte())
}

fun SkeletonRow(modifier: sf6?, composer: ax3, changed: Int) {
    composer.d0(-1641981872)
    // Or-ing 6 fills the modifier's field without comparing it; the branch that draws uses pf6.n
    // and does not read modifier.
    val dirty = changed or 6
    val usedModifier: sf6?
    if (composer.R(dirty and 1, (dirty and 3) != 2)) {
        val colors = composer.j(ey6.a) as ay6
        composer.b0(-6721846)
        val baseColor = f31.b(0.7f, j31.l())
        val brush: lp0
        // When bh6.d() is true, the expression is null and the row gets a plain brush of baseColor
        // with no animation; otherwise a moving gradient is built.
        if ((if (bh6.d()) null else sg4.B(sg4.K(900, 2, bh6.d), ie8.Reverse, 4)) == null) {
            brush = i79(baseColor)
            composer.p(false)
        } else {
            val density = xc1.h
            val sweepWidth = (composer.j(density) as ma2).l0(160.0f)
            composer.b0(2130247899)
            val screenWidth = (composer.j(density) as ma2).l0((composer.j(hk.a) as Configuration).screenWidthDp.toFloat())
            composer.p(false)
            // progress runs from 0 to 1 and restarts. With a sweepWidth of 160 and a screenWidth
            // of 1080, the band starts at -160 and its left edge ends at 1240, past the right
            // edge.
            val progress = (
                wb3.p(
                    wb3.Q("skeleton", composer, 0), 0.0f, 1.0f,
                    sg4.B(sg4.K(1200, 2, il2.c), ie8.Restart, 4), "skeletonSweep", composer, 29112, 0
                ).p.getValue() as Number
                ).toFloat()
            // Shimmer band travels from off-screen left to off-screen right.
            val offsetX = progress * (2.0f * sweepWidth + screenWidth) - sweepWidth
            val edgeColor = f31.b(0.35f, j31.l())
            val stops = listOf(f31(edgeColor), f31(baseColor), f31(edgeColor))
            // Both offsets pack x into the high 32 bits and a y of 0 into the low bits, so the
            // gradient is horizontal and sweepWidth wide.
            val startOffset = (offsetX.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val endOffset = ((offsetX + sweepWidth).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val gradient = a95(stops, null, startOffset, endOffset)
            composer.p(false)
            brush = gradient
        }
        val shape = oh8.b(12.0f)
        val cardColor = f31.b(0.85f, j31.j())
        val border = sy8.a(0.8f, f31.b(0.12f, colors.a))
        usedModifier = pf6.n
        nf9.a(
            oy8.C(w39.f(usedModifier, 1.0f), 10.0f, 4.0f), shape, cardColor, 0L, 0.0f, 0.0f, border,
            l26.I(-753584811, ww3(brush, 19.toByte()), composer), composer, 12582912, 56
        )
    } else {
        composer.U()
        usedModifier = modifier
    }
    // The stored wd0 object carries usedModifier, which is pf6.n after a run that drew.
    composer.t()?.d = wd0(usedModifier, changed, 3.toByte())
}

fun StickySectionHeader(listState: k65, sections: List<HeaderSection>, topPadding: Float, composer: ax3, changed: Int) {
    composer.d0(-1411720160)
    val dirty = changed or (if (composer.f(listState)) 4 else 2) or (if (composer.f(sections)) 32 else 16) or
        (if (composer.c(topPadding)) 256 else 128)
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        val sectionsChanged = (dirty and 0x70) == 32
        var mapSlot = composer.O()
        val empty = ib1.a
        // The key-to-title map is rebuilt only when the sections field reads changed. A section
        // with an empty title is left out together with its items.
        if (sectionsChanged || mapSlot === empty) {
            val builder = qo5()
            for (section in sections) {
                val title = section.title
                if (title.length == 0) {
                    continue
                }
                // Each header gets a synthetic header: key stored next to its items' own keys, all
                // mapped to the same title.
                builder.put("header:" + title, title)
                for (item in section.items) {
                    builder.put((item as SectionItem).key, title)
                }
            }
            mapSlot = builder.b()
            composer.l0(mapSlot)
        }
        val sectionByKey = mapSlot as Map<*, *>
        // With no titled sections nothing is drawn, and the wx5 object of kind 0 is stored before
        // the early return.
        if (sectionByKey.isEmpty()) {
            composer.t()?.d = wx5(listState, sections, topPadding, changed, 0.toByte())
            return
        }
        val heightSlot = composer.O()
        // headerHeight starts at 0 and is written through the g14 size lambda below; the j69
        // derived value reads it together with listState and the map.
        val headerHeight = (if (heightSlot === empty) s41.e(0, composer) else heightSlot) as se7
        val invalid = ((dirty and 0xe) == 4) or composer.f(sectionByKey)
        var derivedSlot = composer.O()
        if (invalid || derivedSlot === empty) {
            derivedSlot = j69.b(ve3(listState, sectionByKey, headerHeight, 19.toByte()))
            composer.l0(derivedSlot)
        }
        // A null value means no header is drawn; otherwise n holds the title and o the offset.
        val current = (derivedSlot as ga9).getValue() as wc7?
        if (current == null) {
            composer.b0(-234002492)
            composer.p(false)
        } else {
            composer.b0(-234002491)
            val title = current.n as String
            val offset = (current.o as Number).toInt()
            val padded = oy8.F(pf6.n, 2.0f, topPadding, 2.0f, 0.0f, 8)
            val offsetChanged = composer.d(offset)
            var offsetLambda = composer.O()
            // The offset lambda is rebuilt whenever the offset number changes.
            if (offsetChanged || offsetLambda === empty) {
                offsetLambda = zb(offset, 11.toByte())
                composer.l0(offsetLambda)
            }
            val offsetModifier = f67.z(padded, offsetLambda as ov3)
            var sizeLambda = composer.O()
            if (sizeLambda === empty) {
                sizeLambda = g14(headerHeight, 2.toByte())
                composer.l0(sizeLambda)
            }
            val measuredModifier = q08.P(offsetModifier, sizeLambda as ov3)
            val boxPolicy = dn0.c(fa.p, false)
            val boxKey = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxMaterialized = oda.M(composer, measuredModifier)
            composer.f0()
            if (composer.S) {
                composer.k(i05.f0)
            } else {
                composer.o0()
            }
            w53.G(fa.R, composer, boxPolicy)
            w53.G(fa.Q, composer, boxLocals)
            w53.G(fa.S, composer, boxKey)
            w53.F(composer)
            w53.G(fa.P, composer, boxMaterialized)
            qf3.h(title, composer, 0)
            composer.p(true)
            composer.p(false)
        }
    } else {
        composer.U()
    }
    composer.t()?.d = wx5(listState, sections, topPadding, changed, 1.toByte())
}

fun PrivateCopyPanel(
    payload: SharedPayload,
    isForOtherAccount: Boolean,
    onSwitchAccount: ov3,
    onView: mv3,
    onClose: mv3,
    viewModel: PrivateCopyViewModel?,
    composer: ax3,
    changed: Int
) {
    val centerVertically = fa.y
    val files = payload.files
    val id = payload.id
    composer.d0(-1859473093)
    // viewModel's field is forced to 0x10000 instead of being compared, and 0x70000.inv() clears
    // it again once the model is resolved.
    val dirty = changed or (if (composer.f(payload)) 4 else 2) or (if (composer.g(isForOtherAccount)) 32 else 16) or
        (if (composer.h(onSwitchAccount)) 256 else 128) or (if (composer.h(onView)) 2048 else 1024) or
        (if (composer.h(onClose)) 16384 else 8192) or 0x10000
    val model: PrivateCopyViewModel?
    if (composer.R(dirty and 1, (dirty and 0x12493) != 74898)) {
        composer.W()
        val dirtyMasked: Int
        val resolved: PrivateCopyViewModel
        // When bit 0 of changed is set and composer.A() is false, the passed viewModel is used and
        // must not be null.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.U()
            dirtyMasked = dirty and 0x70000.inv()
            resolved = viewModel!!
        } else {
            // The key includes the payload id, so each payload gets its own PrivateCopyViewModel
            // from the store owner.
            val key = mc6.o("private-copy-", id)
            val owner = sk5.a(composer)
            // Without a store owner, ks0.k is called with the message and the function returns
            // without drawing.
            if (owner == null) {
                ks0.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = p83.J(nna.b(owner), composer)
            val extras = nna.a(owner)
            resolved = hna.b(e88.a(PrivateCopyViewModel::class.java), owner, key, factory, extras, composer) as PrivateCopyViewModel
            dirtyMasked = dirty and 0x70000.inv()
        }
        model = resolved
        composer.q()
        val isWorking = cd3.x(resolved.isWorking, composer, 0)
        val progress = cd3.x(resolved.progress, composer, 0)
        val error = cd3.x(resolved.error, composer, 0)
        val isSaved = cd3.x(resolved.isSaved, composer, 0)
        val idChanged = composer.f(id)
        var dialogSlot = composer.O()
        val empty = ib1.a
        // The dialog flag is recreated as false whenever the id changes, so a dialog opened for
        // one payload closes when another arrives.
        if (idChanged || dialogSlot === empty) {
            dialogSlot = ld3.L(false)
            composer.l0(dialogSlot)
        }
        val showDialog = dialogSlot as an6
        val context = composer.j(hk.b) as Context
        // While the dialog shows, only the dialog is drawn, and the mt7 object of kind 0 is stored
        // before returning.
        if (showDialog.getValue() as Boolean) {
            composer.b0(925864052)
            val dialogChanged = composer.f(showDialog)
            var onDismiss = composer.O()
            if (dialogChanged || onDismiss === empty) {
                onDismiss = lp7(showDialog, 4.toByte())
                composer.l0(onDismiss)
            }
            le3.g(onDismiss as mv3, null, composer, 0)
            composer.p(false)
            composer.t()?.d = mt7(payload, isForOtherAccount, onSwitchAccount, onView, onClose, resolved, changed, 0.toByte())
            return
        }
        composer.b0(925943815)
        composer.p(false)
        val fileIdChanged = composer.f(id)
        var fileSlot = composer.O()
        // Only the first file of the payload is used. It and the page URL are recomputed only when
        // the id changes.
        if (fileIdChanged || fileSlot === empty) {
            fileSlot = y21.s0(files) as SharedFile?
            composer.l0(fileSlot)
        }
        val firstFile = fileSlot as SharedFile?
        val pageIdChanged = composer.f(id)
        var pageSlot = composer.O()
        if (pageIdChanged || pageSlot === empty) {
            pageSlot = PrivateCopyViewModel.pageUrl(payload)
            composer.l0(pageSlot)
        }
        val pageUrl = pageSlot as String?
        val columnPolicy = a41.a(hx(12.0f, true, ks0(16.toByte())), fa.B, composer, 6)
        val columnKey = composer.T.hashCode()
        val columnLocals = composer.l()
        val base = pf6.n
        val columnMaterialized = oda.M(composer, base)
        composer.f0()
        val constructor = i05.f0
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        val setMeasurePolicy = fa.R
        w53.G(setMeasurePolicy, composer, columnPolicy)
        val setLocals = fa.Q
        w53.G(setLocals, composer, columnLocals)
        val setKeyHash = fa.S
        w53.G(setKeyHash, composer, columnKey)
        w53.F(composer)
        val setModifier = fa.P
        w53.G(setModifier, composer, columnMaterialized)
        composer.b0(-1393672225)
        val typography = r6a.a
        yp9.b(
            "Keep a private copy", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            (composer.j(typography) as p6a).h, composer, 6, 0, 131070
        )
        // Once saved, only the confirmation text and two buttons are shown: onView and the one
        // that opens the dialog.
        if (isSaved.getValue() as Boolean) {
            composer.b0(-1393637134)
            yp9.b(
                "Saved privately.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.j(typography) as p6a).j, composer, 6, 0, 131070
            )
            yp9.b(
                "Only you can open it, from your accounts' keys.", null, j31.f(), 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138
            )
            val rowPolicy = vh8.a(hx(12.0f, true, ks0(16.toByte())), centerVertically, composer, 6)
            val rowKey = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = oda.M(composer, base)
            composer.f0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            w53.G(setMeasurePolicy, composer, rowPolicy)
            w53.G(setLocals, composer, rowLocals)
            s41.s(rowKey, composer, setKeyHash, composer)
            w53.G(setModifier, composer, rowMaterialized)
            sw1.b(onView, null, false, null, null, null, null, null, oda.s, composer, ((dirtyMasked shr 9) and 0xe) or 0x30000000, 510)
            val dialogChanged = composer.f(showDialog)
            var onShowDialog = composer.O()
            if (dialogChanged || onShowDialog === empty) {
                onShowDialog = lp7(showDialog, 5.toByte())
                composer.l0(onShowDialog)
            }
            sw1.i(onShowDialog as mv3, null, false, null, null, null, null, oda.t, composer, 805306368, 510)
            k93.s(composer, true, false, false)
        } else {
            composer.b0(-1393207567)
            composer.p(false)
            // The content shown is the first file if there is one, then the page URL, and
            // otherwise a message that nothing can be kept.
            if (firstFile != null) {
                composer.b0(-1393154805)
                yp9.b(
                    firstFile.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    composer, 0, 24960, 241662
                )
                val sizeText = Formatter.formatShortFileSize(context, firstFile.size)
                yp9.b(
                    sizeText, null, j31.f(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262138
                )
                // With more than one file, an extra line says that only the first is kept.
                if (files.size > 1) {
                    composer.b0(647803020)
                    yp9.b(
                        "Only the first file is kept.", null, j31.f(), 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262138
                    )
                } else {
                    composer.b0(-1392886159)
                }
                composer.p(false)
                composer.p(false)
            } else if (pageUrl != null) {
                composer.b0(-1392838264)
                yp9.b(
                    "This page is saved as a PDF.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 6, 0, 262142
                )
                val pageTitle = payload.link.title
                yp9.b(
                    pageTitle ?: pageUrl, null, j31.f(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                    null, composer, 0, 24960, 241658
                )
                composer.p(false)
            } else {
                composer.b0(647813404)
                yp9.b(
                    "Nothing to keep: no file or web page came with this share.", null,
                    (composer.j(r31.a) as p31).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262138
                )
                composer.p(false)
            }
            yp9.b(
                "Encrypted on this device with a new key. Kept only in your vault, never on outside servers.",
                null, j31.f(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.j(typography) as p6a).l, composer, 6, 0, 131066
            )
            val accountId = payload.accountId
            // The switch prompt needs both an account id on the payload and isForOtherAccount, and
            // its button is disabled while working.
            if (accountId != null && isForOtherAccount) {
                composer.b0(-1392201865)
                yp9.b(
                    "This was shared for another of your accounts.", null, j31.f(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138
                )
                val callbackChanged = (dirtyMasked and 0x380) == 256
                val invalid = composer.f(accountId) or callbackChanged
                var onSwitch = composer.O()
                if (invalid || onSwitch === empty) {
                    onSwitch = k4(onSwitchAccount, accountId, 27.toByte())
                    composer.l0(onSwitch)
                }
                sw1.i(
                    onSwitch as mv3, null, !(isWorking.getValue() as Boolean), null, null, null, null, oda.u,
                    composer, 805306368, 506
                )
                composer.p(false)
            } else {
                composer.b0(-1391992367)
                composer.p(false)
            }
            // Progress text is shown only while isWorking is true, so a message left from an
            // earlier run stays hidden.
            var progressText = progress.getValue() as String?
            if (progressText == null || !(isWorking.getValue() as Boolean)) {
                progressText = null
            }
            if (progressText == null) {
                composer.b0(-1391957431)
                composer.p(false)
            } else {
                composer.b0(-1391957430)
                yp9.b(
                    progressText, null, j31.f(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262138
                )
                composer.p(false)
            }
            val errorText = error.getValue() as String?
            if (errorText == null) {
                composer.b0(-1391902313)
                composer.p(false)
            } else {
                composer.b0(-1391902312)
                yp9.b(
                    errorText, null, (composer.j(r31.a) as p31).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262138
                )
                composer.p(false)
            }
            val rowPolicy = vh8.a(hx(12.0f, true, ks0(16.toByte())), centerVertically, composer, 6)
            val rowKey = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = oda.M(composer, base)
            composer.f0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            w53.G(setMeasurePolicy, composer, rowPolicy)
            w53.G(setLocals, composer, rowLocals)
            s41.s(rowKey, composer, setKeyHash, composer)
            w53.G(setModifier, composer, rowMaterialized)
            // onSave is rebuilt when the resolved model or the payload field changes.
            val saveInvalid = composer.h(resolved) or ((dirtyMasked and 0xe) == 4)
            var onSave = composer.O()
            if (saveInvalid || onSave === empty) {
                onSave = my6(resolved, payload, 9.toByte())
                composer.l0(onSave)
            }
            // Save is enabled only when not working, not shared for another account, and when a
            // file or page URL exists.
            sw1.b(
                onSave as mv3, null,
                !(isWorking.getValue() as Boolean) && !isForOtherAccount && (firstFile != null || pageUrl != null),
                null, null, null, null, null, l26.I(-1742885627, f91(isWorking, 23.toByte()), composer), composer,
                805306368, 506
            )
            sw1.l(
                onClose, null, !(isWorking.getValue() as Boolean), null, null, null, oda.v, composer,
                ((dirtyMasked shr 12) and 0xe) or 0x30000000, 506
            )
            composer.p(true)
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.U()
        model = viewModel
    }
    composer.t()?.d = mt7(payload, isForOtherAccount, onSwitchAccount, onView, onClose, model, changed, 1.toByte())
}

/** Provides both shared scopes to [content]. */
fun ProvideSharedScopes(modifier: sf6, content: o61, composer: ax3, changed: Int) {
    composer.d0(790527681)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(content)) 32 else 16)
    }
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        var holderSlot = composer.O()
        val empty = ib1.a
        // The holder starts as null with the hs3.D policy and is created once; the oy6 reader
        // built from it is also created once.
        if (holderSlot === empty) {
            val policy = hs3.D
            val holderState = ve7(null, policy)
            composer.l0(holderState)
            holderSlot = holderState
        }
        val holder = holderSlot as an6
        var readerSlot = composer.O()
        if (readerSlot === empty) {
            readerSlot = oy6(holder, 23.toByte())
            composer.l0(readerSlot)
        }
        // Index 0 provides the animation scope under al9.b and index 1 the layout scope under
        // al9.a; WithSharedScopes checks the same two keys.
        val providers = arrayOfNulls<a18>(2)
        val reader = readerSlot as mv3
        val layoutScope = dx1.g(ey8.e, composer, 6)
        val animationScope = sw1.D(reader, composer, 2)
        providers[0] = al9.b.a(animationScope)
        providers[1] = al9.a.a(layoutScope)
        z20.c(providers, l26.I(1070596993, zy(modifier, holder, content, layoutScope, reader), composer), composer, 56)
    } else {
        composer.U()
    }
    composer.t()?.d = zn(modifier, content, changed, 4.toByte())
}

/** Supplies whichever shared scopes are missing before showing [content]. */
fun WithSharedScopes(modifier: sf6, content: o61, composer: ax3, changed: Int) {
    composer.d0(155925518)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(content)) 32 else 16)
    }
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        // Four cases: with both scopes present, content is drawn in a box; with only one, sw1.j or
        // q72.d takes over; with none, ProvideSharedScopes supplies both.
        val hasLayoutScope = composer.j(al9.a) != null
        val hasAnimationScope = composer.j(al9.b) != null
        if (hasLayoutScope && hasAnimationScope) {
            composer.b0(-1977187922)
            val boxPolicy = dn0.c(fa.p, true)
            val boxKey = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxMaterialized = oda.M(composer, modifier)
            composer.f0()
            if (composer.S) {
                composer.k(i05.f0)
            } else {
                composer.o0()
            }
            w53.G(fa.R, composer, boxPolicy)
            w53.G(fa.Q, composer, boxLocals)
            w53.G(fa.S, composer, boxKey)
            w53.F(composer)
            w53.G(fa.P, composer, boxMaterialized)
            // (dirty shr 3) and 0xe moves content's field down into the first slot for content.i.
            content.i(composer, (dirty shr 3) and 0xe)
            composer.p(true)
            composer.p(false)
        } else if (hasLayoutScope) {
            composer.b0(-1976997706)
            // dirty and 0x7e forwards only the modifier and content fields.
            sw1.j(modifier, content, composer, dirty and 0x7e)
            composer.p(false)
        } else if (hasAnimationScope) {
            composer.b0(-1976846922)
            q72.d(modifier, content, composer, dirty and 0x7e)
            composer.p(false)
        } else {
            composer.b0(-1976716505)
            ProvideSharedScopes(modifier, content, composer, dirty and 0x7e)
            composer.p(false)
        }
    } else {
        composer.U()
    }
    composer.t()?.d = zn(modifier, content, changed, 3.toByte())
}

fun ShareSheet(state: ShareSheetState, onAction: ov3, onMore: mv3, onDismiss: mv3, composer: ax3, changed: Int) {
    composer.d0(-1679348785)
    val dirty = changed or (if (composer.f(state)) 4 else 2) or (if (composer.h(onAction)) 32 else 16) or
        (if (composer.h(onMore)) 256 else 128) or (if (composer.h(onDismiss)) 2048 else 1024)
    if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
        val colors = composer.j(ey6.a) as ay6
        // (dirty shr 9) and 0xe moves onDismiss's field from bits 10 to 12 into the first slot,
        // matching onDismiss as ie6.a's first argument.
        ie6.a(
            onDismiss, null, null, 0.0f, false, null, j31.j(), 0L, 0L, null, null, null,
            l26.I(-661831759, b8(colors, state, onAction, onDismiss, onMore, 14.toByte()), composer), composer,
            (dirty shr 9) and 0xe, 3072, 8126
        )
    } else {
        composer.U()
    }
    composer.t()?.d = bq5(state, onAction, onMore, onDismiss, changed)
}

fun SkeletonList(changed: Int, defaults: Int, composer: ax3, modifier: sf6?) {
    var usedModifier = modifier
    composer.d0(-1375058705)
    val modifierDefault = defaults and 2
    // With bit 2 of defaults set, the modifier field is marked 0x30 and pf6.n replaces the
    // argument.
    val dirty = if (modifierDefault != 0) {
        changed or 0x30
    } else {
        (if (composer.f(modifier)) 32 else 16) or changed
    }
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        if (modifierDefault != 0) {
            usedModifier = pf6.n
        }
        val columnPolicy = a41.a(ly8.c, fa.B, composer, 0)
        val columnKey = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = oda.M(composer, usedModifier)
        composer.f0()
        if (composer.S) {
            composer.k(i05.f0)
        } else {
            composer.o0()
        }
        w53.G(fa.R, composer, columnPolicy)
        w53.G(fa.Q, composer, columnLocals)
        w53.G(fa.S, composer, columnKey)
        w53.F(composer)
        w53.G(fa.P, composer, columnMaterialized)
        composer.b0(-351750415)
        // Always draws five rows, each given a null modifier.
        for (index in 0 until 5) {
            SkeletonRow(null, composer, 0)
        }
        composer.p(false)
        composer.p(true)
    } else {
        composer.U()
    }
    // The stored an0 object carries usedModifier, which is pf6.n after a defaulted run.
    composer.t()?.d = an0(changed, defaults, usedModifier)
}

fun PlaceholderLine(
    fontSize: Long,
    widthFraction: Float,
    color: Long,
    modifier: sf6?,
    lineHeight: Long,
    fontWeight: zr3?,
    composer: ax3,
    changed: Int,
    defaults: Int
) {
    composer.d0(340409341)
    // fontSize gets no field and is never compared; widthFraction sits in 0x70 and color in 0x380.
    var dirty = (if ((changed and 0x30) == 0) (if (composer.c(widthFraction)) 32 else 16) or changed else changed) or
        (if (composer.e(color)) 256 else 128)
    val modifierDefault = defaults and 8
    var usedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else {
        dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
    }
    val lineHeightDefault = defaults and 0x10
    var usedLineHeight = lineHeight
    if (lineHeightDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.e(lineHeight)) 16384 else 8192)
    }
    val weightDefault = defaults and 0x20
    var usedWeight = fontWeight
    if (weightDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(fontWeight)) 131072 else 65536)
    }
    if (composer.R(dirty and 1, (0x12493 and dirty) != 74898)) {
        if (modifierDefault != 0) {
            usedModifier = pf6.n
        }
        // A defaulted lineHeight becomes er9.c and a defaulted weight becomes null before drawing.
        if (lineHeightDefault != 0) {
            usedLineHeight = er9.c
        }
        if (weightDefault != 0) {
            usedWeight = null
        }
        val filled = w39.f(usedModifier, widthFraction)
        val colorChanged = (dirty and 0x380) == 256
        var drawBackground = composer.O()
        // The background lambda is keyed only on color's field.
        if (colorChanged || drawBackground === ib1.a) {
            drawBackground = sk(color, 6.toByte())
            composer.l0(drawBackground)
        }
        // A single space is drawn so the line's height follows fontSize and usedLineHeight, while
        // f67.o adds the colour drawing to the filled modifier.
        yp9.b(
            " ", f67.o(filled, drawBackground as ov3), 0L, fontSize, null, usedWeight, null, 0L, null, null,
            usedLineHeight, 0, false, 1, 0, null, composer,
            0x6006 or ((dirty shl 3) and 0x380000), ((dirty shr 9) and 0x70) or 0x6000, 243628
        )
    } else {
        composer.U()
    }
    composer.t()?.d = ty6(fontSize, widthFraction, color, usedModifier, usedLineHeight, usedWeight, changed, defaults)
}

fun EmitNode(node: u04, composer: ax3, changed: Int) {
    composer.d0(1380468206)
    // The body is skipped only when node's field is 2 and composer.D() is true; otherwise the node
    // is emitted.
    if (((((if (composer.f(node)) 4 else 2) or changed) and 3) == 2) && composer.D()) {
        composer.U()
    } else {
        composer.c0(1849434622)
        var factorySlot = composer.O()
        // The x79.n factory is stored once and reused on every later call.
        if (factorySlot === ib1.a) {
            factorySlot = x79.n
            composer.l0(factorySlot)
        }
        val factory = factorySlot as ev4
        composer.p(false)
        val create = factory as mv3
        composer.c0(-1115894518)
        composer.c0(1886828752)
        // composer.a must be a ww; otherwise f67.x() is called and a NullPointerException is
        // thrown.
        if (composer.a !is ww) {
            f67.x()
            throw NullPointerException()
        }
        composer.Z()
        // When composer.S is true, a new element is created through v04 over the factory;
        // otherwise composer.o0() is called, and node is set in both cases.
        if (composer.S) {
            composer.k(v04(create, 0.toByte()))
        } else {
            composer.o0()
        }
        w53.G(w79(0.toByte()), composer, node)
        composer.p(true)
        composer.p(false)
        composer.p(false)
    }
    composer.t()?.d = v58(node, changed, 15.toByte())
}

/**
 * Accepts only 0 through 255: value shr 8 is 0 there, while 256 gives 1 and any negative value
 * gives -1. Passing 255 returns the byte -1.
 */
fun checkedCast(value: Long): Byte {
    xb3.z(value shr 8 == 0L, "out of range: %s", value)
    return value.toInt().toByte()
}

fun clearText(state: vh4) {
    val buffer = state.i()
    val editing = state.d as ve7
    try {
        buffer.c(0, "", buffer.o.length)
        xb3.b0(buffer)
        state.b(buffer)
    } finally {
        editing.setValue(false)
        state.h(false)
    }
}

/**
 * The suspended marker is passed back unchanged so the caller suspends as well; any other result
 * is replaced by j8a.a.
 */
fun runInScope(target: to7, detector: kl9, continuation: hi1): Any? {
    val result = oda.v(yx3(target, detector, null, 7.toByte()), continuation)
    if (result === yk1.COROUTINE_SUSPENDED) {
        return result
    }
    return j8a.a
}

/**
 * When node.n.A is false, c68.e is returned and the coordinates are never read.
 */
fun boundsOf(node: rf6, inWindow: Boolean, clipBounds: Boolean): c68 {
    if (!node.n.A) {
        return c68.e
    }
    // clipBounds is used only on this non-window path; the window path takes C1() of the same
    // coordinates.
    if (!inWindow) {
        val coordinates = nm0.D(node, 8)
        return f73.B(coordinates).N(coordinates, clipBounds)
    }
    return nm0.D(node, 8).C1()
}

/** Default colors with the given overrides; 16L is the unspecified color. */
fun colorsWithOverrides(firstColor: Long, secondColor: Long, ninthColor: Long, eleventhColor: Long, composer: ax3): ur8 {
    // 16L is the marker: first, second, ninth and eleventh use their argument unless it is 16L.
    // The other nine slots apply the same test to f31.m, taking it when it differs from 16L and
    // the p31 defaults otherwise.
    val unspecified = f31.m
    val defaults = defaultColors(composer.j(r31.a) as p31)
    val first = if (firstColor != 16L) firstColor else defaults.a
    val second = if (secondColor != 16L) secondColor else defaults.b
    val third = if (unspecified != 16L) unspecified else defaults.c
    val fourth = if (unspecified != 16L) unspecified else defaults.d
    val fifth = if (unspecified != 16L) unspecified else defaults.e
    val sixth = if (unspecified != 16L) unspecified else defaults.f
    val seventh = if (unspecified != 16L) unspecified else defaults.g
    val eighth = if (unspecified != 16L) unspecified else defaults.h
    val ninth = if (ninthColor != 16L) ninthColor else defaults.i
    val tenth = if (unspecified != 16L) unspecified else defaults.j
    val eleventh = if (eleventhColor != 16L) eleventhColor else defaults.k
    val twelfth = if (unspecified != 16L) unspecified else defaults.l
    val thirteenth = if (unspecified == 16L) defaults.m else unspecified
    return ur8(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth)
}

/**
 * Non-empty spans take precedence over the range. A range is used only when nq9.d(packed) is
 * false, giving a single underline span from start to end; otherwise the result is yq2.n.
 */
fun compositionAnnotations(range: nq9?, spans: dn6?): List<*> {
    if (spans != null && spans.p != 0) {
        return y21.Z0(spans.g())
    }
    if (range != null) {
        val packed = range.a
        if (!nq9.d(packed)) {
            val underline = gl9.c
            val style = z79(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61439)
            val start = nq9.g(packed)
            val end = nq9.f(packed)
            return v60.A(gr(start, end, style))
        }
    }
    return yq2.n
}

/**
 * value is inserted with its toString, so a null value prints as null.
 */
fun saverErrorMessage(value: Any?): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

/**
 * Builds the set on first use and caches it in colors.b0, so later calls on the same p31 return
 * the same object; the first and fifth slots are f31.l.
 */
fun defaultColors(colors: p31): ur8 {
    val cached = colors.b0
    if (cached == null) {
        val transparent = f31.l
        val second = r31.b(colors, f2b.R)
        val third = r31.b(colors, f2b.V)
        val fourth = r31.b(colors, f2b.Z)
        // Slots six, seven, eight and ten pass a second f2b value to f31.b together with the
        // colour resolved through r31.b.
        val sixth = f31.b(f2b.F, r31.b(colors, f2b.E))
        val seventh = f31.b(f2b.T, r31.b(colors, f2b.S))
        val eighth = f31.b(f2b.X, r31.b(colors, f2b.W))
        val ninth = r31.b(colors, f2b.L)
        val tenth = f31.b(f2b.I, r31.b(colors, f2b.H))
        val eleventh = r31.b(colors, f2b.Q)
        val twelfth = r31.b(colors, f2b.U)
        val thirteenth = r31.b(colors, f2b.Y)
        val created = ur8(
            transparent, second, third, fourth, transparent, sixth, seventh, eighth, ninth, tenth, eleventh,
            twelfth, thirteenth
        )
        colors.b0 = created
        return created
    }
    return cached
}

/**
 * Uses the same caching as defaultColors, in c0; the qe7 entries are passed in the order a, c, b,
 * e, f, d.
 */
fun defaultStateColors(colors: p31): ey9 {
    val cached = colors.c0
    if (cached == null) {
        val created = ey9(
            r31.b(colors, qe7.a), r31.b(colors, qe7.c), r31.b(colors, qe7.b), r31.b(colors, qe7.e),
            r31.b(colors, qe7.f), r31.b(colors, qe7.d)
        )
        colors.c0 = created
        return created
    }
    return cached
}

/** Returns the resource name for app resource ids, or the number itself otherwise. */
fun resourceName(host: vw, id: Int): String {
    // Ids up to 0xFFFFFF have a zero top byte, the Android package id, so they are returned as
    // numbers without a lookup; an id such as 0x7F010001 is resolved through the host's resources.
    if (id <= 16777215) {
        return id.toString()
    }
    return try {
        host.n.resources.getResourceName(id)
    } catch (e: Resources.NotFoundException) {
        id.toString()
    }
}

fun chainFrom(start: bq6): uu8 {
    return cv8.Q(start, uk6(26.toByte()))
}

/**
 * Uses the same cache-then-build flow as the other icons; both subpaths go into one path.a list
 * and share a single fill.
 */
fun imageIcon(): ki4 {
    imageCache?.let { return it }
    val builder = ii4("Filled.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = i79(f31.b)
    val path = x74(1.toByte())
    path.r(21.0f, 19.0f)
    path.v(5.0f)
    path.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.n(5.0f)
    path.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.w(14.0f)
    path.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.o(14.0f)
    path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.j()
    path.r(8.5f, 13.5f)
    path.q(2.5f, 3.01f)
    path.p(14.5f, 12.0f)
    path.q(4.5f, 6.0f)
    path.n(5.0f)
    path.q(3.5f, -4.5f)
    path.j()
    ii4.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f, 14336)
    val icon = builder.b()
    imageCache = icon
    return icon
}
