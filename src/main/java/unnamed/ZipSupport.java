/*
 * Reads zip central-directory and local file headers from a BufferedSource into ZipEntry
 * records and links those records into a path tree; it also holds two UI pieces, a composable
 * feature list and a lazily built vector icon. readCentralHeader parses one central record and
 * hands its extra block to readExtraFields, using a handler that receives the size and offset
 * boxes. readLocalHeader takes an entry that has already been parsed, walks its local header, and
 * returns a copy that carries three more values from the local extra block. buildTree indexes the
 * parsed entries by path and creates any missing directories. The only shared state is the static
 * icon cache.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Triple;
import okio.Buffer;
import okio.BufferedSource;
import okio.Path;
import okio.internal.ZipEntry;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds only static members; nothing here reads or writes instance state.
 */
public abstract class ZipSupport {
    /**
     * Null until verifiedUserIcon first runs; after that, the method returns this instance instead
     * of rebuilding the path.
     */
    public static ImageVector verifiedUserCache;

    /**
     * Emits a padded, vertically scrolling column: a title "What's inside", an actionToggle bound
     * to onBrowse, a spacer, and then one bordered card per feature (icon, gap, then title over
     * body). The i argument carries Compose's changed bits, and when they allow skipping, nothing
     * is emitted and the previous output stays. The five features are a fixed list that is rebuilt
     * on every executing pass and is not remembered.
     */
    public static final void FeatureList(Function0 onBrowse, Composer composer, int i) {
        Function2 compositionLocal2 = ComposeUiNode.Companion.getSetModifier();
        Function2 compositionLocal24 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 compositionLocal23 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 compositionLocal22 = ComposeUiNode.Companion.getSetMeasurePolicy();
        ContentScale contentScale = ContentScale.Companion.getFit();
        // This restart group is closed by endRestartGroup below, and every start/end pair inside
        // must balance so the composer keeps a consistent group structure.
        composer.startRestartGroup(-642986838);
        // shouldExecute gets bit 0 of i and whether the low two bits differ from 2; when it
        // returns false, the whole body is skipped through skipToGroupEnd.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            List listOf = CollectionsKt.listOf(new Triple[]{new Triple(androidx.compose.material.icons.filled.StorageKt.getStorage(Icons.Filled.INSTANCE), "Your Vault", "Your own relay, on this device. Notes are kept here and sent to the network, so you always have a copy."), new Triple(androidx.compose.material.icons.filled.PublicKt.getPublic(Icons.Filled.INSTANCE), "Full Nostr Client", "Browse your feed, post notes, reply, repost, and discover content from the network."), new Triple(androidx.compose.material.icons.filled.LockKt.getLock(Icons.Filled.INSTANCE), "Private Messaging", "NIP-17 encrypted DMs that stay on your device. No third-party server reads your conversations."), new Triple(androidx.compose.material.icons.filled.ImageKt.getImage(Icons.Filled.INSTANCE), "Your Media", "Keep images and videos in your vault, and copy them to your media servers."), new Triple(androidx.compose.material.icons.filled.BoltKt.getBolt(Icons.Filled.INSTANCE), "Lightning Zaps", "Send and receive zaps over Lightning by connecting your own wallet with Nostr Wallet Connect.")});
            Modifier.Companion companion = Modifier.Companion;
            // The column is clipped to the card shape, the 12-unit rounded shape of the feature
            // cards below (my reading: the callers fix a shape on this outer modifier, not which).
            Modifier surface = androidx.compose.ui.draw.ClipKt.clip(Paddings.padding(Paddings.symmetric(ComposeCalls.verticalScroll(composer, SizeKt.fillMaxWidth(companion, 1.0f)), 20.0f, 0.0f), 0.0f, 0.0f, 0.0f, 20.0f), Shapes.rounded(12.0f));
            MeasurePolicy remember = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier rememberModifier = ComposedModifierKt.materializeModifier(composer, surface);
            // Every layout node here follows the same sequence: start a reusable node, create it
            // through the factory on first insertion or reuse it on recomposition, then push
            // measure policy, local scope, key hash and modifier through Updater in that fixed
            // order.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constantsHolder = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constantsHolder);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(compositionLocal22, composer, remember);
            NodeUpdater.set(compositionLocal23, composer, currentCompositionLocalScope);
            NodeUpdater.set(compositionLocal24, composer, currentCompositeKeyHash);
            NodeUpdater.set(compositionLocal2, composer, rememberModifier);
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            MeasurePolicy rememberAlignment = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            int currentCompositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            Modifier rememberModifier2 = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constantsHolder);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(compositionLocal22, composer, rememberAlignment);
            NodeUpdater.set(compositionLocal23, composer, currentCompositionLocalScope2);
            NodeUpdater.set(compositionLocal24, composer, currentCompositeKeyHash2);
            NodeUpdater.set(compositionLocal2, composer, rememberModifier2);
            long onSurface = AppColors.primaryText();
            long packInt = TextUnitKt.getSp(20);
            FontWeight textStyles = FontWeight.Companion.getSemiBold();
            LayoutWeightElement spacerSize = new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true);
            // rememberedValue returns the EMPTY sentinel only the first time this slot is
            // composed, so the LambdaHolder is created once and stored; later passes reuse that
            // same instance, which keeps the gesture modifier's function stable across
            // recompositions.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new LambdaHolder((byte) 21);
                composer.updateRememberedValue(remembered);
            }
            Texts.text("What's inside", androidx.compose.ui.semantics.SemanticsModifierKt.semantics(spacerSize, false, (Function1) remembered), onSurface, packInt, null, textStyles, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
            // The button's label is ActionLabelContent kind 0, "Close" (my reading: in the front
            // door's sheet and the post action's panel the action closes the list).
            androidx.compose.material3.ButtonKt.TextButton(onBrowse, null, false, null, null, null, null, null, null, new ActionLabelContent((byte) 0), composer, 805306374, 510);
            composer.endNode();
            ComposeCalls.spacer(composer, SizeModifiers.height(companion, 12.0f));
            // This replaceable group wraps the variable number of card groups produced by the
            // loop, so they stay apart from the fixed content before them; end(false) after the
            // loop closes it.
            composer.startReplaceableGroup(370939514);
            Iterator it = listOf.iterator();
            while (it.hasNext()) {
                Triple namedEmojiGroup = (Triple) it.next();
                ImageVector imageVector = (ImageVector) namedEmojiGroup.getFirst();
                String str = (String) namedEmojiGroup.getSecond();
                String str2 = (String) namedEmojiGroup.getThird();
                // The card modifier builds outward from full width: spacing through paddingEdges,
                // the CARD_BACKGROUND fill in a 12 dp shape, a 1-unit border in the surface color
                // with the same 12 dp shape, and finally 14 units of inner padding.
                Modifier card = Paddings.padding(Borders.border(Backgrounds.background(Paddings.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 0.0f, 0.0f, 10.0f), AppColors.cardBackground(), Shapes.rounded(12.0f)), 1.0f, AppColors.secondaryText(), Shapes.rounded(12.0f)), 14.0f);
                Object remembered2 = composer.rememberedValue();
                // Same sentinel check as above; each loop iteration reaches a new slot position,
                // so every card remembers its own LambdaHolder, created once.
                if (remembered2 == empty) {
                    remembered2 = new LambdaHolder((byte) 22);
                    composer.updateRememberedValue(remembered2);
                }
                Modifier withGestureHandler2 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(card, true, (Function1) remembered2);
                MeasurePolicy rememberAlignment2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 48);
                int currentCompositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
                Modifier rememberModifier3 = ComposedModifierKt.materializeModifier(composer, withGestureHandler2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constantsHolder);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(compositionLocal22, composer, rememberAlignment2);
                NodeUpdater.set(compositionLocal23, composer, currentCompositionLocalScope3);
                NodeUpdater.set(compositionLocal24, composer, currentCompositeKeyHash3);
                NodeUpdater.set(compositionLocal2, composer, rememberModifier3);
                // The icon is 22 units square and tinted with ICON_TINT, and a 14-unit-wide box
                // then separates it from the text column.
                IconViews.icon(imageVector, null, SizeModifiers.size(companion, 22.0f), AppColors.ACCENT, composer, 432, 0);
                ComposeCalls.spacer(composer, SizeModifiers.width(companion, 14.0f));
                MeasurePolicy remember2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int currentCompositeKeyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalScope4 = composer.getCurrentCompositionLocalMap();
                Modifier rememberModifier4 = ComposedModifierKt.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constantsHolder);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(compositionLocal22, composer, remember2);
                NodeUpdater.set(compositionLocal23, composer, currentCompositionLocalScope4);
                NodeUpdater.set(compositionLocal24, composer, currentCompositeKeyHash4);
                NodeUpdater.set(compositionLocal2, composer, rememberModifier4);
                // The title uses size 16 in onSurface and the body that follows uses size 14 in
                // onSurfaceVariant, stacked inside the column node opened just above.
                Texts.text(str, null, AppColors.primaryText(), TextUnitKt.getSp(16), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                Texts.text(str2, null, AppColors.secondaryText(), TextUnitKt.getSp(14), null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                // These two ends close, in reverse order of their starts, the text column and then
                // the card node opened for this feature.
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null handle means this scope can be recomposed on its own; its listener gets a
        // ScreenContentLambda2 that captures onBrowse and i, the inputs needed to run this
        // function again.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambda2(onBrowse, i, (byte) 25));
        }
    }

    /**
     * Indexes entries by path, starting from a directory entry for "/", and links each entry into
     * its parent's children list, in PathComparator order. Example: with only /a/b/c.txt, the loop
     * stores c.txt, creates directory entries /a/b and /a, records each child in its new parent,
     * and stops once /a is added to the root's children. The LinkedHashMap iterates in insertion
     * order, with the root first.
     */
    public static final LinkedHashMap buildTree(ArrayList arrayList) {
        Pair[] pair2Arr = new Pair[1];
        Path fromString = Path.Companion.get("/");
        pair2Arr[0] = new Pair(fromString, new ZipEntry(fromString, true, "", -1L, -1L, -1L, -1, -1L, -1, -1, null, null, null, null, null, null));
        LinkedHashMap linkedMapOf = kotlin.collections.MapsKt.linkedMapOf(pair2Arr);
        Iterator it = CollectionsKt.sortedWith(arrayList, (java.util.Comparator) (left, right) -> ((ZipEntry) left).getCanonicalPath().compareTo(((ZipEntry) right).getCanonicalPath())).iterator();
        while (it.hasNext()) {
            ZipEntry zipEntryInfo = (ZipEntry) it.next();
            // put returns the previous value for the path, and only a path not seen before is
            // linked upward; a duplicate path replaces the stored entry without adding a second
            // child link.
            if (((ZipEntry) linkedMapOf.put(zipEntryInfo.getCanonicalPath(), zipEntryInfo)) == null) {
                ZipEntry zipEntryInfo2 = zipEntryInfo;
                // Create missing parent directories until an existing one is reached
                while (true) {
                    Path path = zipEntryInfo2.getCanonicalPath();
                    Path parent = path.parent();
                    if (parent == null) {
                        break;
                    }
                    // Reaching an existing ancestor ends the walk, because every stored entry was
                    // already linked up to the root when it was inserted.
                    ZipEntry zipEntryInfo3 = (ZipEntry) linkedMapOf.get(parent);
                    if (zipEntryInfo3 != null) {
                        zipEntryInfo3.getChildren().add(path);
                        break;
                    }
                    // A missing parent becomes a directory entry with default fields, and the walk
                    // continues from it so that its own parent is linked as well.
                    zipEntryInfo2 = new ZipEntry(parent, true, "", -1L, -1L, -1L, -1, -1L, -1, -1, null, null, null, null, null, null);
                    linkedMapOf.put(parent, zipEntryInfo2);
                    zipEntryInfo2.getChildren().add(path);
                }
            }
        }
        return linkedMapOf;
    }

    /**
     * Formats i in lowercase base 16 with a "0x" prefix, for example 255 gives "0xff".
     * Integer.toString keeps the sign, so -1 gives "0x-1" and not a two's-complement form;
     * checkRadix only validates the constant radix first.
     */
    public static final String toHex(int i) {
        String num = Integer.toString(i, 16);
        return "0x".concat(num);
    }

    /**
     * Returns the cached icon when one exists. Otherwise it builds a vector named
     * "Filled.VerifiedUser" with a 24 by 24 viewport from two closed subpaths, an outline starting
     * at (12,1) and a tick starting at (10,17), both filled with one solid black brush. It then
     * stores the result in verifiedUserCache so later calls skip the building.
     */
    public static final ImageVector verifiedUserIcon() {
        ImageVector imageVector = verifiedUserCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector build = androidx.compose.material.icons.filled.VerifiedUserKt.getVerifiedUser(Icons.Filled.INSTANCE);
        verifiedUserCache = build;
        return build;
    }

    /**
     * Reads one central directory record field by field in the standard little-endian zip layout,
     * masking shorts with 65535 and ints with 4294967295L so they become unsigned. A wrong
     * signature throws IOException. Entries with bit 0 of the flags set (encryption in the zip
     * format), names containing NUL, and a missing required zip64 field are passed to
     * IoErrors.fail.
     */
    public static final ZipEntry readCentralHeader(BufferedSource bufferedSource) throws IOException {
        return okio.internal.ZipFilesKt.readCentralDirectoryZipEntry(bufferedSource);
    }

    /**
     * Walks an extra block of i bytes as a sequence of fields, each made of a 2-byte id, a 2-byte
     * size and the data, and calls function2 with the id and size of each one. It checks that each
     * header and its data fit in what remains, so the loop consumes exactly i bytes. It measures
     * how much of a field the handler read by comparing the buffer size before and after the call.
     */
    public static final void readExtraFields(BufferedSource bufferedSource, int i, Function2 function2) {
        // okio's reads declare IOException, which Java must handle; it leaves unchanged through sneakyThrow, as the
        // Kotlin this was compiled from let it.
        try {
            readExtraFieldsOrThrow(bufferedSource, i, function2);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private static void readExtraFieldsOrThrow(BufferedSource bufferedSource, int i, Function2 function2) throws IOException {
        Buffer buffer = bufferedSource.getBuffer();
        long j = i;
        while (j != 0) {
            if (j < 4) {
                throw sneakyThrow(new IOException("bad zip: truncated header in extra field"));
            }
            int readShortLe = bufferedSource.readShortLe() & 65535;
            long readShortLe2 = bufferedSource.readShortLe() & 65535;
            long j2 = j - 4;
            if (j2 < readShortLe2) {
                throw sneakyThrow(new IOException("bad zip: truncated value in extra field"));
            }
            // require makes all size bytes of the field present in the buffer, so the drop in
            // buffer.size around the handler call equals exactly what the handler consumed.
            bufferedSource.require(readShortLe2);
            long j3 = buffer.size();
            function2.invoke(Integer.valueOf(readShortLe), Long.valueOf(readShortLe2));
            long j4 = buffer.size();
            // Bytes of this field the handler left unread
            long j5 = (j4 + readShortLe2) - j3;
            // Example: a field of size 12, with 100 bytes buffered before the call and 92 after,
            // gives 92 + 12 - 100 = 4 unread bytes, which are skipped; a handler that read 16
            // bytes would give -4 and be reported.
            if (j5 < 0) {
                throw sneakyThrow(new IOException("unsupported zip: too many bytes processed for " + readShortLe));
            }
            if (j5 > 0) {
                buffer.skip(j5);
            }
            // The remaining count drops by the header and the data, for example i = 20 with one
            // 12-byte field leaves 20 - 4 - 12 = 4 for the next header.
            j = j2 - readShortLe2;
        }
    }

    /**
     * Reads a local file header. Without an entry, it only advances the source past the header,
     * name and extra block and returns null. With an entry, it parses the local extra block
     * through ExtraFieldHandler and returns a new ZipEntry that copies every field of the
     * given entry plus the three Integer results. Any exception, including the checked IOException
     * for a wrong signature, leaves unchanged through sneakyThrow.
     */
    public static final ZipEntry readLocalHeader(BufferedSource bufferedSource, ZipEntry zipEntryInfo) {
        return okio.internal.ZipFilesKt.readLocalHeader(bufferedSource, zipEntryInfo);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
