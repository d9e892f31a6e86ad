/*
 * ItemRowContent2's default kind, waiting: a timeline entry's row (TimelineEntry,
 * TimelineEntryRow.render), which no file holds and no built file builds. Moved here unchanged
 * from ItemRowContent2.java; in no build list.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.List;

final class ItemRowContent2Waiting {
	public final Object invoke(Object object, Object object2, Object object3, Object object4) {
		switch (kind) {
			default:
				{
					LazyItemScope scope = (LazyItemScope) object;
					int index = ((Number) object2).intValue();
					Composer composer = (Composer) object3;
					int changed = ((Number) object4).intValue();
					int dirty;
					if ((changed & 6) == 0) {
						dirty = changed | (composer.changed(scope) ? 4 : scopeUnchanged);
					} else {
						dirty = changed;
					}
					if ((changed & 0x30) == 0) {
						dirty |= composer.changed(index) ? 32 : indexUnchanged;
					}
					if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
						// In this branch items holds TimelineEntry objects, and formatOrMap must
						// be the SimpleDateFormat.
						TimelineEntry entry = (TimelineEntry) items.get(index);
						composer.startReplaceGroup(1887929977);
						SimpleDateFormat format = (SimpleDateFormat) formatOrMap;
						TimelineEntryCompanion companion = TimelineEntry.Companion;
						TimelineEntryRow.render(entry, format, composer, 8);
						composer.endReplaceGroup();
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
		}
	}
}
