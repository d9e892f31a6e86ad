/*
 * Composable label lambda for a navigation link. Its id picks one of three texts built from the
 * target link; each text is drawn with EmojiText when the composer executes and skipped otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigateActionLambda implements Function2 {
	// Selects which label this lambda renders.
	public final byte id;
	public final NavLink target;

	public NavigateActionLambda(NavLink target, byte id) {
		this.id = id;
		this.target = target;
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		Unit unit = Unit.INSTANCE;
		switch (id) {
			case 0: {
				Composer composer = (Composer) composerObj;
				int changed = (Integer) changedObj;
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					// Id 0 appends " on Nostr" to artistName; String.concat throws on a null
					// artistName, so the target must carry one.
					Texts.text(target.artistName.concat(" on Nostr"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
							composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 1: {
				Composer composer = (Composer) composerObj;
				int changed = (Integer) changedObj;
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					// Id 1 puts "Go to " in front of artistName.
					Texts.text("Go to ".concat(target.artistName), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Any id other than 0 or 1 lands here; a null albumTitle falls back to "Go to album",
			// otherwise the text is "Go to " plus the name.
			default: {
				Composer composer = (Composer) composerObj;
				int changed = (Integer) changedObj;
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					String albumName = target.albumTitle;
					Texts.text(albumName != null ? "Go to ".concat(albumName) : "Go to album", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
