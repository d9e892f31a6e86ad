/*
 * The part of ItemRowContent2 kept out of the build with its lines unchanged: the kind other than 0
 * (a timeline entry row) needs TimelineEntry, TimelineEntryCompanion and TimelineEntryRow, names no
 * file holds, and no file builds ItemRowContent2 at all. This file is in no build list.
 */
package unnamed;

final class ItemRowContent2Waiting {
	static Object otherKind(ItemRowContent2 self, Object object, Object object2, Object object3, Object object4) {
		Unit unit = Unit.INSTANCE;
		Object formatOrMap = self.formatOrMap;
		List items = self.items;
		int indexUnchanged = 16;
		int scopeUnchanged = 2;
		switch (self.kind) {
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
