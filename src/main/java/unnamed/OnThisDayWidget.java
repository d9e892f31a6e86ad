/*
 * Draws the body of a look-back widget from a VaultSnapshot.OnThisDay: a container and a divider,
 * then either a message or a few notes. Notes are grouped by yearsAgo and the groups are sorted.
 * Notes are then taken round-robin across the groups up to a limit of 1, or 3 when expanded,
 * re-sorted and drawn as NoteCards with separators. A per-card value from 1 to 5, passed to each
 * NoteCard, comes from the widget height and the card count.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;
import androidx.glance.text.TextKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import com.jaldafen.widget.NoteCardsKt;
import com.jaldafen.widget.VaultSnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OnThisDayWidget implements Function3 {
    /**
     * Raises the note limit from 1 to 3.
     */
    public final boolean expanded;
    /**
     * Packed size whose height part drives the per-card value computed in invoke.
     */
    public final long size;
    public final VaultSnapshot.OnThisDay onThisDay;
    public final Context context;

    public OnThisDayWidget(VaultSnapshot.OnThisDay onThisDay, boolean expanded, long size, Context context) {
        this.onThisDay = onThisDay;
        this.expanded = expanded;
        this.size = size;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is never read; only the composer and the flags are used.
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // All drawing is skipped via skipToGroupEnd() when the first argument is false, that is
        // when flags & 17 equals 16.
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            GlanceModifier modifierNone = GlanceModifier.Companion;
            // The header row (ScreenContentFactory 7: "On this day" and the date), vertically
            // centred across the full width, then an 8 dp spacer.
            WidgetLayouts.renderContainer(SizeModifiersKt.fillMaxWidth(modifierNone), 0, 1, (Function3) NotificationRowKt.lambda_s, composer, 3072, 2);
            SpacerKt.Spacer(GlanceModifiers.height(modifierNone, 8.0f), composer, 0, 0);
            List<VaultSnapshot.DayNote> list = this.onThisDay.notes;
            // A dayStart at or below zero takes precedence over the note list, so the prompt shows
            // even if notes exist.
            if (this.onThisDay.dayStart <= 0) {
                composer.startReplaceGroup(647846316);
                // The message in the header's muted caption style; modifier and maxLines default.
                TextKt.Text("Open Nostr Vault to look back", null, IconDefs.CAPTION, 0, composer, 6, 10);
                composer.endReplaceGroup();
            } else if (list.isEmpty()) {
                composer.startReplaceGroup(647849459);
                TextKt.Text("Nothing from this day in past years.", null, IconDefs.CAPTION, 0, composer, 6, 10);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1391397415);
                // Group the notes by how many years ago they were posted.
                LinkedHashMap map = new LinkedHashMap();
                // LinkedHashMap keeps the groups in first-seen order and each group's notes in
                // input order.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    Integer num = ((VaultSnapshot.DayNote) next).yearsAgo;
                    Object arrayList = map.get(num);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        map.put(num, arrayList);
                    }
                    ((List) arrayList).add(next);
                }
                // Copies the groups into (yearsAgo, notes) pairs: an empty map keeps the empty list, a
                // single group uses listOf and more groups use a presized ArrayList.
                List pairs = CollectionsKt.emptyList();
                if (map.size() != 0) {
                    Iterator entries = map.entrySet().iterator();
                    if (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        if (!entries.hasNext()) {
                            pairs = CollectionsKt.listOf(new Pair(entry.getKey(), entry.getValue()));
                        } else {
                            ArrayList arrayList2 = new ArrayList(map.size());
                            arrayList2.add(new Pair(entry.getKey(), entry.getValue()));
                            do {
                                Map.Entry entry2 = (Map.Entry) entries.next();
                                arrayList2.add(new Pair(entry2.getKey(), entry2.getValue()));
                            } while (entries.hasNext());
                            pairs = arrayList2;
                        }
                    }
                }
                // Orders the year groups with RecordComparator 24, and that order decides which
                // group contributes first in each pass.
                List listSortedWith = CollectionsKt.sortedWith(pairs, new RecordComparator((byte) 24));
                List list2 = NoteUtils.yearOffsets;
                int i = this.expanded ? 3 : 1;
                // Take notes round-robin across the year groups until the limit is reached.
                ArrayList arrayList3 = new ArrayList();
                // i2 is the depth. Each pass takes element i2 from every group that has one, in
                // group order, until the limit is hit. A pass runs only if some group has more
                // than i2 notes, else the loop ends. With groups 1:[a,b], 2:[c] and limit 3: pass
                // 0 takes a and c, pass 1 takes b, pass 2 finds no third note and stops.
                int i2 = 0;
                loop3: while (true) {
                    if (arrayList3.size() >= i || listSortedWith.isEmpty()) {
                        break;
                    }
                    Iterator it2 = listSortedWith.iterator();
                    while (it2.hasNext()) {
                        if (i2 < ((List) ((Pair) it2.next()).getSecond()).size()) {
                            for (Pair pair2 : (List<Pair>) listSortedWith) {
                                int iIntValue2 = ((Number) pair2.getFirst()).intValue();
                                List list3 = (List) pair2.getSecond();
                                if (arrayList3.size() < i && i2 < list3.size()) {
                                    arrayList3.add(new Pair(Integer.valueOf(iIntValue2), list3.get(i2)));
                                }
                            }
                            i2++;
                            continue loop3;
                        }
                    }
                    break;
                }
                // The picks are reordered with RecordComparator 22 and then stripped down to their
                // DayNote.
                Iterable sortedWith = CollectionsKt.sortedWith(arrayList3, new RecordComparator((byte) 22));
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedWith, 10));
                Iterator it3 = sortedWith.iterator();
                while (it3.hasNext()) {
                    arrayList4.add((VaultSnapshot.DayNote) ((Pair) it3.next()).getSecond());
                }
                // With n cards, f = 15n and the value is (height - 24 - 26 - 7(n - 1) - f) / f,
                // truncated and clamped to 1..5. For height 200 and n = 2 that is (200 - 50 - 7 -
                // 30) / 30 = 3.76, giving 3, and results below 1 clamp to 1.
                float height = GlanceModifiers.packedHeight(this.size);
                int i3 = 1;
                int iSize = arrayList4.size();
                if (iSize > 0) {
                    float f = iSize * 15.0f;
                    i3 = RangesKt.coerceIn((int) ((height - 24.0f - 26.0f - (iSize - 1) * 7.0f - f) / f), 1, 5);
                }
                int i4 = 0;
                for (Object obj4 : arrayList4) {
                    int i5 = i4 + 1;
                    // Throws if the running index overflows past Integer.MAX_VALUE.
                    if (i4 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VaultSnapshot.DayNote dayNote = (VaultSnapshot.DayNote) obj4;
                    // A 7 dp spacer goes before every card but the first; both branches open a
                    // group that the endReplaceGroup() after them closes.
                    if (i4 > 0) {
                        composer.startReplaceGroup(-945702643);
                        SpacerKt.Spacer(GlanceModifiers.height(GlanceModifier.Companion, 7.0f), composer, 0, 0);
                    } else {
                        composer.startReplaceGroup(748028542);
                    }
                    composer.endReplaceGroup();
                    NoteCardsKt.DayNoteCard(this.context, dayNote, i3, composer, 0);
                    i4 = i5;
                }
                // Closes the group opened before the grouping step, in the non-empty case.
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
