/*
 * Gathers helpers for a widget and text-editing layer: typeface construction, protocol-name
 * encoding, path parsing, loading the saved layout set of an App Widget, and turning key events
 * into edit commands. The variant byte picks which key table mapKey uses and whether loadTypeface
 * applies a numeric weight directly or searches for a weight-suffixed family. Most interface
 * members return fixed values, identity offset mappings or nothing. hasDescriptorCapacity shares
 * throttled state with every caller through DescriptorBudget, under its lock; no other call order
 * is required.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.View
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * mapKey reads the variant byte (2 selects one key table, any other value the other), and so does
 * loadTypeface (27 skips the suffix search); no other member depends on it.
 */
class GlanceWidgetUtils(@JvmField val variant: Byte) :
    PairFilter, EntryFilter, HitTestPolicy, PositionCursor, DescriptorCheck, OffsetTranslator, ItemFactory {

    companion object {
        /**
         * Goes through File.toString, so the path is parsed exactly as fromString would parse the
         * same text.
         */
        @JvmStatic
        fun fromFile(file: File): FilePath = fromString(file.toString())

        @JvmStatic
        fun isDalvik(): Boolean = "Dalvik" == System.getProperty("java.vm.name")

        /**
         * Stops at the first item whose source is null and returns a failed result without
         * checking later items; an empty list comes back as completed.
         */
        @JvmStatic
        fun addItems(items: List<QueueItem>): PendingResult {
            for (item in items) {
                if (item.source == null) {
                    return PendingResults.failed(UnsupportedOperationException())
                }
            }
            return PendingResults.completed(items)
        }

        @JvmStatic
        fun protocolNames(protocols: List<WireProtocol>): ArrayList<String> {
            // HTTP_1_0 is dropped and the rest keep their input order.
            val filtered = ArrayList<WireProtocol>()
            for (protocol in protocols) {
                if (protocol != WireProtocol.HTTP_1_0) {
                    filtered.add(protocol)
                }
            }
            val names = ArrayList<String>(filtered.size)
            for (protocol in filtered) {
                names.add(protocol.label)
            }
            return names
        }

        /** Length-prefixed protocol names, one length byte before each name. */
        @JvmStatic
        fun encodeProtocols(protocols: List<WireProtocol>): ByteArray {
            val buffer = DataBuffer()
            for (name in protocolNames(protocols)) {
                // The prefix is the label's character count written as a single byte, so a
                // two-character label becomes three bytes: 2, then its two characters.
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            // Reads back everything written, so an input holding only HTTP_1_0 yields an empty
            // array.
            return buffer.readByteArray(buffer.size)
        }

        /**
         * Each entry gets a fresh random UUID string as its identifier, so identical arguments
         * still produce distinct entries; the last constructor argument is always null.
         */
        @JvmStatic
        fun newSession(
            vw: SessionHolder?,
            bq: StateNodeFactory,
            bundle: Bundle?,
            obj: ResultHolder,
            gy: StoreProvider?
        ): BackStackEntry =
            BackStackEntry(vw, bq, bundle, obj, gy, UUID.randomUUID().toString(), null)

        @JvmStatic
        fun createTypeface(familyName: String?, weight: TextWeight, style: Int): Typeface {
            // With no family, style 0 and a plain normal or bold weight, the shared default
            // typefaces are returned instead of creating a new one.
            if (style == 0 && weight == TextWeight.normal && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            if (style == 0 && weight == TextWeight.bold && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT_BOLD
            }
            // Otherwise the exact numeric weight is applied to the named family, or to the default
            // one when the name is null; only style 1 turns on italic.
            return Typeface.create(
                if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0),
                weight.weight,
                style == 1
            )
        }

        @JvmStatic
        fun createStyledTypeface(familyName: String?, weight: TextWeight, style: Int): Typeface {
            if (style == 0 && weight == TextWeight.normal && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            // Unlike createTypeface, the weight here is reduced to whatever style bits styleOf
            // returns, and an empty family name is treated like null.
            val styleBits = TypefaceStyles.styleOf(weight, style)
            if (familyName != null && familyName.length != 0) {
                return Typeface.create(familyName, styleBits)
            }
            return Typeface.defaultFromStyle(styleBits)
        }

        @JvmStatic
        fun fromString(path: String): FilePath {
            val buffer = DataBuffer()
            buffer.writeUtf8(path)
            return PathParser.toPath(buffer, false)
        }
    }

    fun getDisplayBounds(view: View, rect: Rect) {
        // Uses the full display size in pixels from the view's resources, not the view's own size,
        // with the origin always at 0,0.
        val displayMetrics: DisplayMetrics = view.resources.displayMetrics
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    suspend fun loadWidgetState(context: Context, appWidgetId: Int): WidgetLayoutState {
        // A corrupted record or an I/O error is logged and replaced by the default set, so those
        // two failures still produce a state instead of throwing.
        val layouts: SetHolder = try {
            CacheStore.instance.getPageData(context, ServiceFactory.PRIMARY, WidgetKeys.layoutKey(appWidgetId)) as SetHolder
        } catch (corrupted: CorruptedDataException) {
            Log.e("GlanceAppWidget", "Set of layout structures for App Widget id $appWidgetId is corrupted", corrupted)
            SetHolder.defaultInstance()
        } catch (readException: IOException) {
            Log.e("GlanceAppWidget", "I/O error reading set of layout structures for App Widget id $appWidgetId", readException)
            SetHolder.defaultInstance()
        }
        val indices = layouts.layoutList().associate { it.layout() to it.index() }
        val copy = LinkedHashMap(indices)
        // associate keeps the later index when a layout appears twice; the set of used indices
        // comes from that same copied map, and nextIndex is passed on unchanged.
        return WidgetLayoutState(context, copy, layouts.nextIndex(), appWidgetId, copy.values.toMutableSet())
    }

    /**
     * Returns null when no binding applies. Every branch compares the whole modifier mask to exact
     * values, so an extra bit makes a binding miss; mask 10 does not match a mask-2 binding.
     * selectLineStart and newLine begin as default commands and are later reused to hold results.
     */
    fun mapKey(event: KeyEvent): EditCommand? {
        val variant = this.variant
        var selectLineStart: EditCommand? = EditCommand.SELECT_LINE_START
        val selectLineEnd = EditCommand.SELECT_LINE_END
        var newLine: EditCommand? = EditCommand.NEW_LINE
        val deletePrevChar = EditCommand.DELETE_PREV_CHAR
        when (variant.toInt()) {
            2 -> {
                val modifiers = KeyEvents.modifierMask(event)
                val redo = EditCommand.REDO
                // Mask 10 binds only Z, to redo; any other key under it is null.
                if (modifiers != 10) {
                    val copy = EditCommand.COPY
                    val cut = EditCommand.CUT
                    val paste = EditCommand.PASTE
                    // Under mask 2, C and both Insert keys copy, V leaves this block for the
                    // shared paste return below, and X, A, Y and Z give cut, select all, redo and
                    // undo.
                    if (modifiers == 2) {
                        val key = KeyCodes.toKey(event.keyCode)
                        if (Keys.matches(key, Keys.keyC) || Keys.matches(key, Keys.insert) || Keys.matches(key, Keys.numPadInsert)) {
                            return copy
                        }
                        if (!Keys.matches(key, Keys.keyV)) {
                            if (Keys.matches(key, Keys.keyX)) {
                                return cut
                            }
                            if (Keys.matches(key, Keys.keyA)) {
                                return EditCommand.SELECT_ALL
                            }
                            if (Keys.matches(key, Keys.keyY)) {
                                return redo
                            }
                            if (Keys.matches(key, Keys.keyZ)) {
                                return EditCommand.UNDO
                            }
                            return null
                        }
                    } else if (modifiers == 8) {
                        // Mask 8 gives the selecting forms of navigation keys, Insert falls
                        // through to paste, and Home and End return the untouched
                        // SELECT_LINE_START and SELECT_LINE_END defaults.
                        val key = KeyCodes.toKey(event.keyCode)
                        if (Keys.matches(key, Keys.left) || Keys.matches(key, Keys.numPadLeft)) {
                            return EditCommand.SELECT_LEFT_CHAR
                        }
                        if (Keys.matches(key, Keys.right) || Keys.matches(key, Keys.numPadRight)) {
                            return EditCommand.SELECT_RIGHT_CHAR
                        }
                        if (Keys.matches(key, Keys.up) || Keys.matches(key, Keys.numPadUp)) {
                            return EditCommand.SELECT_UP
                        }
                        if (Keys.matches(key, Keys.down) || Keys.matches(key, Keys.numPadDown)) {
                            return EditCommand.SELECT_DOWN
                        }
                        if (Keys.matches(key, Keys.pageUp) || Keys.matches(key, Keys.numPadPageUp)) {
                            return EditCommand.SELECT_PAGE_UP
                        }
                        if (Keys.matches(key, Keys.pageDown) || Keys.matches(key, Keys.numPadPageDown)) {
                            return EditCommand.SELECT_PAGE_DOWN
                        }
                        if (Keys.matches(key, Keys.home) || Keys.matches(key, Keys.numPadHome)) {
                            return selectLineStart
                        }
                        if (Keys.matches(key, Keys.end) || Keys.matches(key, Keys.numPadEnd)) {
                            return selectLineEnd
                        }
                        if (!Keys.matches(key, Keys.insert) && !Keys.matches(key, Keys.numPadInsert)) {
                            return null
                        }
                    } else {
                        // Masks other than 0, 2, 8 and 10 yield null in this table.
                        if (modifiers != 0) {
                            return null
                        }
                        val key = KeyCodes.toKey(event.keyCode)
                        if (Keys.matches(key, Keys.left) || Keys.matches(key, Keys.numPadLeft)) {
                            return EditCommand.LEFT_CHAR
                        }
                        if (Keys.matches(key, Keys.right) || Keys.matches(key, Keys.numPadRight)) {
                            return EditCommand.RIGHT_CHAR
                        }
                        if (Keys.matches(key, Keys.up) || Keys.matches(key, Keys.numPadUp)) {
                            return EditCommand.UP
                        }
                        if (Keys.matches(key, Keys.down) || Keys.matches(key, Keys.numPadDown)) {
                            return EditCommand.DOWN
                        }
                        if (Keys.matches(key, Keys.center)) {
                            return EditCommand.CENTER
                        }
                        if (Keys.matches(key, Keys.pageUp) || Keys.matches(key, Keys.numPadPageUp)) {
                            return EditCommand.PAGE_UP
                        }
                        if (Keys.matches(key, Keys.pageDown) || Keys.matches(key, Keys.numPadPageDown)) {
                            return EditCommand.PAGE_DOWN
                        }
                        if (Keys.matches(key, Keys.home) || Keys.matches(key, Keys.numPadHome)) {
                            return EditCommand.LINE_START
                        }
                        if (Keys.matches(key, Keys.end) || Keys.matches(key, Keys.numPadEnd)) {
                            return EditCommand.LINE_END
                        }
                        if (Keys.matches(key, Keys.enter) || Keys.matches(key, Keys.numPadEnter)) {
                            return newLine
                        }
                        if (Keys.matches(key, Keys.backspace)) {
                            return deletePrevChar
                        }
                        if (Keys.matches(key, Keys.delete)) {
                            return EditCommand.DELETE_NEXT_CHAR
                        }
                        // The dedicated paste key leaves this block and reaches the paste return;
                        // any key not listed here is null.
                        if (!Keys.matches(key, Keys.paste)) {
                            if (Keys.matches(key, Keys.cut)) {
                                return cut
                            }
                            if (Keys.matches(key, Keys.copy)) {
                                return copy
                            }
                            if (Keys.matches(key, Keys.tab)) {
                                return EditCommand.TAB
                            }
                            return null
                        }
                    }
                    return paste
                }
                if (!Keys.matches(KeyCodes.toKey(event.keyCode), Keys.keyZ)) {
                    return null
                }
                return redo
            }
            else -> {
                // Masks 9 and 1 have their own line and document moves; for example mask 1 with Up
                // gives HOME and with Backspace gives DELETE_FROM_LINE_START, so those pairs never
                // reach the tables below.
                val modifiers = KeyEvents.modifierMask(event)
                var command: EditCommand?
                if (modifiers == 9) {
                    val key = KeyCodes.toKey(event.keyCode)
                    command = if (Keys.matches(key, Keys.left)) {
                        EditCommand.SELECT_LINE_LEFT
                    } else if (Keys.matches(key, Keys.right)) {
                        EditCommand.SELECT_LINE_RIGHT
                    } else if (Keys.matches(key, Keys.up)) {
                        EditCommand.SELECT_HOME
                    } else if (Keys.matches(key, Keys.down)) {
                        EditCommand.SELECT_END
                    } else {
                        null
                    }
                } else if (modifiers == 1) {
                    val key = KeyCodes.toKey(event.keyCode)
                    command = if (Keys.matches(key, Keys.left)) {
                        EditCommand.LINE_LEFT
                    } else if (Keys.matches(key, Keys.right)) {
                        EditCommand.LINE_RIGHT
                    } else if (Keys.matches(key, Keys.up)) {
                        EditCommand.HOME
                    } else if (Keys.matches(key, Keys.down)) {
                        EditCommand.END
                    } else if (Keys.matches(key, Keys.backspace)) {
                        EditCommand.DELETE_FROM_LINE_START
                    } else {
                        null
                    }
                } else {
                    command = null
                }
                if (command == null) {
                    // Falls back to the shared default mapping when nothing here matches.
                    val fallback = BaseNode.defaultKeyMapping
                    val editModifiers = KeyEvents.modifierMask(event)
                    val key = KeyCodes.toKey(event.keyCode)
                    // Backspace sets newLine by mask: 0, 8 or 12 delete the previous character, 2
                    // or 10 the previous word, anything else null. Enter keeps the NEW_LINE
                    // default only under masks 0, 8, 2 or 10; every other key or mask clears it.
                    if (Keys.matches(key, Keys.backspace)) {
                        newLine = if (editModifiers == 0 || editModifiers == 8 || editModifiers == 12) {
                            deletePrevChar
                        } else if (editModifiers == 2 || editModifiers == 10) {
                            EditCommand.DELETE_PREV_WORD
                        } else {
                            null
                        }
                    } else if (!Keys.matches(key, Keys.enter) && !Keys.matches(key, Keys.numPadEnter) ||
                        editModifiers != 0 && editModifiers != 8 && editModifiers != 2 && editModifiers != 10
                    ) {
                        newLine = null
                    }
                    if (newLine != null) {
                        command = newLine
                    } else {
                        // Reached only when neither Backspace nor Enter produced a command; the
                        // mask is read again for word, paragraph and line moves.
                        val wordModifiers = KeyEvents.modifierMask(event)
                        if (wordModifiers == 10) {
                            val wordKey = KeyCodes.toKey(event.keyCode)
                            selectLineStart = if (Keys.matches(wordKey, Keys.left) || Keys.matches(wordKey, Keys.numPadLeft)) {
                                EditCommand.SELECT_LEFT_WORD
                            } else if (Keys.matches(wordKey, Keys.right) || Keys.matches(wordKey, Keys.numPadRight)) {
                                EditCommand.SELECT_RIGHT_WORD
                            } else if (Keys.matches(wordKey, Keys.up) || Keys.matches(wordKey, Keys.numPadUp)) {
                                EditCommand.SELECT_PREV_PARAGRAPH
                            } else if (Keys.matches(wordKey, Keys.down) || Keys.matches(wordKey, Keys.numPadDown)) {
                                EditCommand.SELECT_NEXT_PARAGRAPH
                            } else {
                                null
                            }
                        } else if (wordModifiers == 2) {
                            // Under mask 2, H also deletes the previous character, Delete removes
                            // the next word and backslash deselects.
                            val wordKey = KeyCodes.toKey(event.keyCode)
                            selectLineStart = if (Keys.matches(wordKey, Keys.left) || Keys.matches(wordKey, Keys.numPadLeft)) {
                                EditCommand.LEFT_WORD
                            } else if (Keys.matches(wordKey, Keys.right) || Keys.matches(wordKey, Keys.numPadRight)) {
                                EditCommand.RIGHT_WORD
                            } else if (Keys.matches(wordKey, Keys.up) || Keys.matches(wordKey, Keys.numPadUp)) {
                                EditCommand.PREV_PARAGRAPH
                            } else if (Keys.matches(wordKey, Keys.down) || Keys.matches(wordKey, Keys.numPadDown)) {
                                EditCommand.NEXT_PARAGRAPH
                            } else if (Keys.matches(wordKey, Keys.keyH)) {
                                deletePrevChar
                            } else if (Keys.matches(wordKey, Keys.delete)) {
                                EditCommand.DELETE_NEXT_WORD
                            } else if (Keys.matches(wordKey, Keys.backslash)) {
                                EditCommand.DESELECT
                            } else {
                                null
                            }
                        } else if (wordModifiers == 8) {
                            val wordKey = KeyCodes.toKey(event.keyCode)
                            // For Home the variable is left alone and still holds
                            // SELECT_LINE_START; End gives SELECT_LINE_END.
                            if (!Keys.matches(wordKey, Keys.home) && !Keys.matches(wordKey, Keys.numPadHome)) {
                                selectLineStart = if (Keys.matches(wordKey, Keys.end) || Keys.matches(wordKey, Keys.numPadEnd)) {
                                    selectLineEnd
                                } else {
                                    null
                                }
                            }
                        } else if (wordModifiers == 1 && Keys.matches(KeyCodes.toKey(event.keyCode), Keys.delete)) {
                            selectLineStart = EditCommand.DELETE_TO_LINE_END
                        } else {
                            selectLineStart = null
                        }
                        // The default mapping's object must be a GlanceWidgetUtils, or the cast
                        // throws ClassCastException.
                        command = if (selectLineStart == null) {
                            (fallback.mapping as GlanceWidgetUtils).mapKey(event)
                        } else {
                            selectLineStart
                        }
                    }
                }
                return command
            }
        }
    }

    /**
     * Reads the list stored at the offset inside message. If it is not mutable, a copy requested
     * with capacity 10 when empty, or twice the size otherwise, is written back to the same place,
     * so later calls get that copy; a frozen list of 4 elements becomes a copy with capacity 8.
     */
    fun mutableListAt(offset: Long, message: Any?): ProtoList {
        var list = UnsafeAccess.getObject(offset, message) as ProtoList
        if (!(list as ArrayProtoList).isMutable) {
            val arrayList = list as ArrayProtoList
            val size = arrayList.size
            list = arrayList.mutableCopyWithCapacity(if (size == 0) 10 else size * 2)
            UnsafeAccess.putObject(offset, message, list)
        }
        return list
    }

    fun onRangeChanged(target: RangeTarget, start: Int, count: Int) {}

    /**
     * Accepts only when both nodes rank above 100; a node that is not a RankedNode counts as
     * Int.MAX_VALUE and always passes, so ranks 150 and 101 pass but 150 and 100 fail.
     */
    override fun accepts(pair: NodePair): Boolean {
        val first = pair.first
        if ((if (first is RankedNode) first.rank else Int.MAX_VALUE) > 100) {
            val second = pair.second
            if ((if (second is RankedNode) second.rank else Int.MAX_VALUE) > 100) {
                return true
            }
        }
        return false
    }

    override fun isExcluded(entry: Entry): Boolean = false

    override fun defaultSize(): Int = 8

    /**
     * Included when the lookup of the entry's key, made with the flag false, yields a present
     * result.
     */
    override fun isIncluded(entry: Entry): Boolean =
        Results.isPresent(EntryLookup.find(EntryKeys.keyOf(entry), false))

    override fun performHitTest(
        node: TreeNode,
        position: Long,
        results: HitResults,
        pointerType: Int,
        isTouchEvent: Boolean
    ) {
        // The position is first converted with the outer coordinator's fromParentPosition, then
        // hit testing runs with pointer type 1 and isTouchEvent as given.
        val chain = node.chain
        val outer = chain.outer as Coordinator
        val parentPosition = outer.fromParentPosition(position)
        (chain.outer as Coordinator).hitTest(Coordinator.pointerSource, parentPosition, results, 1, isTouchEvent)
    }

    /**
     * Always throws NoSuchElementException, as endPosition does.
     */
    override fun startPosition(): Long {
        throw NoSuchElementException()
    }

    override fun acceptsChild(results: HitResults, node: TreeNode): Boolean = false

    /**
     * A node without a config is eligible; one with a config is eligible only when it is not
     * blocking.
     */
    override fun isEligible(node: TreeNode): Boolean {
        val config = node.config()
        return !(config != null && config.blocking)
    }

    override fun endPosition(): Long {
        throw NoSuchElementException()
    }

    /** Re-counts open descriptors at most every 30 calls or 30 seconds. */
    override fun hasDescriptorCapacity(): Boolean {
        val hasCapacity: Boolean
        synchronized(DescriptorBudget.lock) {
            // checkCount++ compares the old value, so the re-count runs on the 31st call after a
            // reset, or sooner once 30 seconds of uptime have passed.
            if (DescriptorBudget.checkCount++ >= 30 || SystemClock.uptimeMillis() > DescriptorBudget.lastCheckTime + 30000L) {
                DescriptorBudget.checkCount = 0
                DescriptorBudget.lastCheckTime = SystemClock.uptimeMillis()
                // A null listing, which File.list returns for an unreadable directory, counts as
                // zero entries; 799 entries still report capacity, 800 do not.
                val names = DescriptorBudget.descriptorDir.list()
                DescriptorBudget.hasCapacity = (names ?: arrayOf<String>()).size < 800
            }
            // Read inside the lock so the caller sees whatever the last re-counting thread stored.
            hasCapacity = DescriptorBudget.hasCapacity
        }
        return hasCapacity
    }

    override fun next(): Boolean = false

    /**
     * This method and toOriginal both return the offset unchanged, so positions agree in both
     * directions.
     */
    override fun toTransformed(offset: Int): Int = offset

    override fun release() {}

    /**
     * Variant 27 applies the exact numeric weight through createTypeface; every other variant
     * tries a weight-suffixed family first and falls back to the plain family.
     */
    fun loadTypeface(font: FontSpec, weight: TextWeight, style: Int): Typeface {
        when (variant.toInt()) {
            27 -> return createTypeface(font.familyName, weight, style)
            else -> {
                var name = font.familyName
                // Picks a weight-specific family name such as "sans-serif-light".
                val scale = weight.weight / 100
                // With scale as weight / 100: 0 to 1 adds thin, 2 to 3 light, 5 medium, 8 to 10
                // black, and any other value adds nothing. Weight 300 gives scale 3 and a name
                // ending in -light, while 700 leaves the name unchanged.
                if (scale >= 0 && scale < 2) {
                    name = name + "-thin"
                } else if (2 <= scale && scale < 4) {
                    name = name + "-light"
                } else if (scale != 4) {
                    if (scale == 5) {
                        name = name + "-medium"
                    } else if ((6 > scale || scale >= 8) && 8 <= scale && scale < 11) {
                        name = name + "-black"
                    }
                }
                var typeface: Typeface? = null
                if (name.length != 0) {
                    val candidate = createStyledTypeface(name, weight, style)
                    // The candidate is rejected when it equals either default typeface for the
                    // same style bits, which means the suffixed name produced nothing different.
                    if (candidate != Typeface.create(Typeface.DEFAULT, TypefaceStyles.styleOf(weight, style)) &&
                        candidate != createStyledTypeface(null, weight, style)
                    ) {
                        typeface = candidate
                    }
                }
                return typeface ?: createStyledTypeface(font.familyName, weight, style)
            }
        }
    }

    override fun produce(start: Int, end: Int): ProducedItem = EmptyItem()

    override fun toOriginal(offset: Int): Int = offset

    override fun attach(event: ItemEvent) {}
}
