/*
 * Renders one list row for a composable list; the kind byte picks which item type is read from
 * items and how it is drawn. Each call receives a scope, a row index, a composer and the caller's
 * change flags, and works out which inputs changed before deciding whether to draw the row or skip
 * it. Rows that can be clicked keep their click callback as a remembered value in the composer, so
 * a new callback is made only when the item changes. Every branch opens a replace group before
 * drawing and must close it with end before returning.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.shape.CornerSizeKt;
import kotlin.text.StringsKt;
import com.jaldafen.data.model.VaultSearchLogic;
import com.jaldafen.data.music.WavlakeArtist;

import java.util.List;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.shape.CornerSize;
import kotlin.NoWhenBranchMatchedException;

public final class ListItemContent implements Function4 {
    public final byte kind;
    /**
     * Holds the row data; each branch casts its element to one type, so the list must contain only
     * the type that this instance's kind expects.
     */
    public final List items;

    public ListItemContent(List items, byte b) {
        this.kind = b;
        this.items = items;
    }

    @Override // unnamed.ComposeLambda2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        switch (this.kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // When the caller's flags leave the scope bits (mask 6) unset, the composer is
                // asked directly whether the scope changed, and 4 or 2 is recorded.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                // The index bits (mask 0x30) are filled in the same way, with 32 for a changed
                // index and 16 for an unchanged one.
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The row is drawn only when the composer says it should run; otherwise
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    WavlakeArtist artist = (WavlakeArtist) items.get(index);
                    composer.startReplaceGroup(1620387882);
                    String name = artist.name;
                    String artUrl = artist.artUrl;
                    CornerSize zeroCorner = CornerSizeKt.getZeroCornerSize();
                    // changedInstance compares this artist with the one from the last run; a
                    // change, or no stored value yet, forces a new click callback.
                    boolean artistChanged = composer.changedInstance(artist);
                    Object onClick = composer.rememberedValue();
                    if (artistChanged || onClick == emptyMarker) {
                        onClick = new CacheUpdateTask(artist, (byte) 3);
                        composer.updateRememberedValue(onClick);
                    }
                    // Artist rows use a zero corner and size 96; the other rows pass their own
                    // corner and size values.
                    UiUtils.SettingsItem(name, "Artist", artUrl, zeroCorner, 96.0f, (Function0) onClick, composer, 24624, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1 waits in ListItemContentWaiting.case1 for MediaItem and ItemCallback (no file builds this kind).
            case 2: {
                ColumnScope scope = (ColumnScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    LibraryItem entry = (LibraryItem) items.get(index);
                    composer.startReplaceGroup(1486850600);
                    // Library entries are drawn according to their runtime type, and each type
                    // opens its own inner group inside the outer one.
                    if (entry instanceof Album) {
                        composer.startReplaceGroup(602154524);
                        Album album = (Album) entry;
                        String title = album.title;
                        String artUrl = album.artUrl;
                        CornerSize corner = Shapes.cornerSize(10.0f);
                        boolean entryChanged = composer.changedInstance(entry);
                        Object onClick = composer.rememberedValue();
                        if (entryChanged || onClick == emptyMarker) {
                            onClick = new CacheUpdateTask(album, (byte) 4);
                            composer.updateRememberedValue(onClick);
                        }
                        // Album and Artist rows pass size 0 with a different flag pair than the
                        // other branches.
                        UiUtils.SettingsItem(title, "Album", artUrl, corner, 0.0f, (Function0) onClick, composer, 48, 16);
                        composer.endReplaceGroup();
                    } else if (entry instanceof Artist) {
                        composer.startReplaceGroup(602165838);
                        Artist artist = (Artist) entry;
                        String name = artist.name;
                        String artUrl = artist.artUrl;
                        CornerSize zeroCorner = CornerSizeKt.getZeroCornerSize();
                        boolean entryChanged = composer.changedInstance(entry);
                        Object onClick = composer.rememberedValue();
                        if (entryChanged || onClick == emptyMarker) {
                            onClick = new CacheUpdateTask(artist, (byte) 5);
                            composer.updateRememberedValue(onClick);
                        }
                        UiUtils.SettingsItem(name, "Artist", artUrl, zeroCorner, 0.0f, (Function0) onClick, composer, 48, 16);
                        composer.endReplaceGroup();
                    } else {
                        // Any entry that is not an Album, Artist or Station opens and closes its
                        // own group and then throws instead of being skipped.
                        if (!(entry instanceof Station)) {
                            composer.startReplaceGroup(602152251);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        // Station entries open and close an empty group, so they draw nothing but
                        // keep the group structure the same.
                        composer.startReplaceGroup(602176424);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer group opened for the entry, whichever type branch ran.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 3 waits in ListItemContentWaiting.case3 for MediaItem and ItemCallback (no file builds this kind).
            // Kind 4 waits in ListItemContentWaiting.case4 for a render(FeedSource, boolean, Composer, int, int) that its receiver lacks (no file builds this kind).
            case 5: {
                ColumnScope scope = (ColumnScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    String url = (String) items.get(index);
                    composer.startReplaceGroup(-2095833607);
                    String host = StringsKt.removePrefix(StringsKt.removePrefix(url, "https://"), "http://");
                    long color = AppColors.ACCENT;
                    long textSizeSp = TextUnits.sp(15);
                    // The text is drawn in the primary color at size 15, with 16 and 8 as the
                    // padding arguments.
                    Texts.text(host, Paddings.symmetric(Modifier.Companion, 16.0f, 8.0f), color, textSizeSp, null, null, null, 0L, null, null, 0L, 2, false, 1,
                            0, null, composer, 24624, 24960, 241640);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    String word = (String) items.get(index);
                    composer.startReplaceGroup(1372736411);
                    // Plain word rows go straight to the text renderer with no click handling.
                    TextRenderer.renderText(word, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // The last branch serves every kind not matched above and expects
                    // VaultSearchLogic.Link elements.
                    VaultSearchLogic.Link target = (VaultSearchLogic.Link) items.get(index);
                    composer.startReplaceGroup(611897925);
                    TextRenderer.renderLink(target, composer, VaultSearchLogic.Link.$stable);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
