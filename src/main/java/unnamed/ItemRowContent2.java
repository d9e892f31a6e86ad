/*
 * Composable list-item body shared by two lists, chosen by kind. Kind 0 renders a profile row for
 * the pubkey at the given index and looks up its FeedProfile in the map. Any other kind renders a
 * timeline entry row formatted with a SimpleDateFormat. Both paths build a dirty mask from the
 * change flags and skip the body when nothing relevant changed.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import com.jaldafen.data.model.FeedProfile;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

public final class ItemRowContent2 implements Function4 {
	public final byte kind;
	public final List items;
	public final Object formatOrMap;

	public ItemRowContent2(final List items, final Object formatOrMap, final byte kind) {
		this.kind = kind;
		this.items = items;
		this.formatOrMap = formatOrMap;
	}

	@Override
	public final Object invoke(Object object, Object object2, Object object3, Object object4) {
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		Object formatOrMap = this.formatOrMap;
		List items = this.items;
		int indexUnchanged = 16;
		int scopeUnchanged = 2;
		switch (kind) {
			case 0:
				{
					LazyItemScope scope = (LazyItemScope) object;
					int index = ((Number) object2).intValue();
					Composer composer = (Composer) object3;
					int changed = ((Number) object4).intValue();
					// Merge the change flags of the scope and the index into the dirty mask.
					int dirty;
					// When bits 1 and 2 of changed are unset, the composer is asked about the
					// scope, and 4 (changed) or 2 (unchanged) is merged in.
					if ((changed & 6) == 0) {
						dirty = changed | (composer.changed(scope) ? 4 : scopeUnchanged);
					} else {
						dirty = changed;
					}
					// The same is done for the index in bits 16 and 32, adding 32 if it changed or
					// 16 if not.
					if ((changed & 0x30) == 0) {
						dirty |= composer.changed(index) ? 32 : indexUnchanged;
					}
					// The body is skipped only when dirty & 0x93 is exactly 146, meaning bits 2,
					// 16 and 128 are set and bit 1 is clear. For example, dirty 18 still runs
					// because bit 128 is missing.
					if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
						// Here items holds pubkey strings; a pubkey that is missing from the map
						// yields a null profile argument.
						String pubkey = (String) items.get(index);
						composer.startReplaceGroup(1241959658);
						FeedUiKt.renderProfileRow(pubkey, (FeedProfile) ((Map) formatOrMap).get(pubkey), (kotlin.jvm.functions.Function2) ComposeUtils2.HEADLINE_MEDIUM, composer, 384);
						composer.endReplaceGroup();
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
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
