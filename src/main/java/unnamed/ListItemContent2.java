/*
 * Draws one row or cell of a lazy list or grid, with the variant byte choosing which screen the
 * item belongs to: direct messages, tiles, list events, market listings, article notes, captions,
 * status cards or search section tabs. Each branch takes the item at the given index from items,
 * casts first and second to that variant's context objects, builds or reuses a remembered click
 * callback, and passes it to a row composable. Every branch opens and closes exactly one outer
 * group, or calls skipToGroupEnd, so the composer sees the same group structure on each pass.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.filled.LinkKt;
import androidx.compose.material.icons.filled.TagKt;
import androidx.compose.material.icons.automirrored.filled.NotesKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PeopleKt;
import kotlin.jvm.functions.Function4;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.MarketListing;
import com.jaldafen.data.model.VaultSearchLogic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;

public final class ListItemContent2 implements Function4 {
    /**
     * Chooses the branch in invoke and so decides how items, first and second are cast; pairing a
     * variant with the wrong kind of objects fails with ClassCastException at the first cast.
     */
    public final byte variant;
    public final Object first;
    public final List items;
    public final Object second;

    /**
     * The parameter order (list, first, second, variant) differs from the field order, so callers
     * must pass the variant last.
     */
    public ListItemContent2(List list, Object obj, Object obj2, byte b) {
        this.variant = b;
        this.items = list;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            // Kind 0 waits in ListItemContent2Waiting.case0 for MessageAction and ProjectionReference (its only builder is LambdaBody's kind 11, which nothing builds) (no file builds this kind).
            // Kind 1 waits in ListItemContent2Waiting.case1 for ItemAction (its only builder, SearchPageLambda stage 3, is built only by SettingsContent kind 3, which no file builds).
            // Kind 2 waits in ListItemContent2Waiting.case2 for ListEventRow (no file builds this kind).
            case 3:
                LazyGridItemScope gridItemScope4 = (LazyGridItemScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                int i4 = intValue8 & 6;
                if (i4 == 0) {
                    intValue8 |= composer4.changed(gridItemScope4) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer4.changed(intValue7) ? 32 : 16;
                }
                if (composer4.shouldExecute((intValue8 & 147) != 146, 1 & intValue8)) {
                    DispatchLambda4 dispatchLambda4 = (DispatchLambda4) this.second;
                    MarketListing marketListing = (MarketListing) this.items.get(intValue7);
                    composer4.startReplaceGroup(-1084314382);
                    // The author profile is looked up in the first map by the listing's pubkey; a
                    // missing entry gives null, which is passed on to the card unchanged.
                    FeedProfile feedProfile = (FeedProfile) ((Map) this.first).get(marketListing.getPubkey());
                    // The dispatcher is compared by equality and the listing by instance, and the
                    // click callback is rebuilt when either check reports a change.
                    boolean changed5 = composer4.changed(dispatchLambda4) | composer4.changedInstance(marketListing);
                    Object remembered5 = composer4.rememberedValue();
                    if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
                        remembered5 = new PairAction(dispatchLambda4, marketListing, (byte) 22);
                        composer4.updateRememberedValue(remembered5);
                    }
                    // MarketListing.$stable is passed as the changed-bits argument, not zero as in
                    // the other branches.
                    NostrUiUtils.ListingCard(marketListing, feedProfile, (Function0) remembered5, composer4, MarketListing.$stable);
                    composer4.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 4 waits in ListItemContent2Waiting.case4 for ItemCallback and ItemAction (no file builds this kind).
            case 5:
                LazyItemScope listItemScope6 = (LazyItemScope) obj;
                int intValue11 = ((Number) obj2).intValue();
                Composer composer6 = (Composer) obj3;
                int intValue12 = ((Number) obj4).intValue();
                int i6 = intValue12 & 6;
                if (i6 == 0) {
                    intValue12 |= composer6.changed(listItemScope6) ? 4 : 2;
                }
                if ((intValue12 & 48) == 0) {
                    intValue12 |= composer6.changed(intValue11) ? 32 : 16;
                }
                if (composer6.shouldExecute((intValue12 & 147) != 146, 1 & intValue12)) {
                    String str = (String) this.items.get(intValue11);
                    composer6.startReplaceGroup(-1204941916);
                    DispatchLambda3 dispatchLambda3 = (DispatchLambda3) this.first;
                    // Caption variant: items are plain strings; the callback is keyed on the
                    // dispatcher and the string, and second provides the ColorSet for the caption.
                    boolean changed8 = composer6.changed(dispatchLambda3) | composer6.changed(str);
                    Object remembered7 = composer6.rememberedValue();
                    if (changed8 || remembered7 == Composer.Companion.getEmpty()) {
                        // PrefixedDispatchAction 0 passes the caption to the dispatcher (CaptionAction stood for it).
                        remembered7 = new PrefixedDispatchAction((byte) 0, dispatchLambda3, str);
                        composer6.updateRememberedValue(remembered7);
                    }
                    ProfileSearchViewsKt.showCaption(str, (Function0) remembered7, (AppColors) this.second, composer6, 0);
                    composer6.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composer6.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 6 waits in ListItemContent2Waiting.case6 for StatusModel (no file builds this kind).
            default:
                LazyItemScope listItemScope8 = (LazyItemScope) obj;
                int intValue15 = ((Number) obj2).intValue();
                Composer composer8 = (Composer) obj3;
                int intValue16 = ((Number) obj4).intValue();
                int i7 = intValue16 & 6;
                if (i7 == 0) {
                    intValue16 |= composer8.changed(listItemScope8) ? 4 : 2;
                }
                if ((intValue16 & 48) == 0) {
                    intValue16 |= composer8.changed(intValue15) ? 32 : 16;
                }
                if (composer8.shouldExecute((intValue16 & 147) != 146, 1 & intValue16)) {
                    // Section variant: items must be an ArrayList of sections, since the cast here
                    // is to ArrayList and not List.
                    VaultSearchLogic.Section section = (VaultSearchLogic.Section) ((ArrayList) this.items).get(intValue15);
                    composer8.startReplaceGroup(-1911528684);
                    String title = section.getTitle();
                    ImageVector iconHolder;
                    // NOTES and ARTICLES share the notes icon; any other constant goes to
                    // unreachable and makes invoke return null.
                    switch (section) {
                        case PEOPLE:
                            iconHolder = PeopleKt.getPeople(Icons.Filled.INSTANCE);
                            break;
                        case NOTES:
                            iconHolder = NotesKt.getNotes(Icons.AutoMirrored.Filled.INSTANCE);
                            break;
                        case ARTICLES:
                            iconHolder = NotesKt.getNotes(Icons.AutoMirrored.Filled.INSTANCE);
                            break;
                        case MEDIA:
                            iconHolder = androidx.compose.material.icons.filled.PhotoLibraryKt.getPhotoLibrary(Icons.Filled.INSTANCE);
                            break;
                        case HASHTAGS:
                            iconHolder = TagKt.getTag(Icons.Filled.INSTANCE);
                            break;
                        case LINKS:
                            iconHolder = LinkKt.getLink(Icons.Filled.INSTANCE);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The count comes back as an Integer and goes to the tab as it is, so it may
                    // be null.
                    Integer count = ((SearchResults) this.first).countFor(section);
                    // A tab is selected when the section held in second is the same constant as
                    // this one, compared by reference.
                    boolean selected = ((VaultSearchLogic.Section) ((MutableState) this.second).getValue()) == section;
                    MutableState mutableValue = (MutableState) this.second;
                    // The callback is keyed only on the section's ordinal, so the holder from
                    // second is captured once per section and not checked again.
                    boolean changed9 = composer8.changed(section.ordinal());
                    Object remembered8 = composer8.rememberedValue();
                    if (changed9 || remembered8 == Composer.Companion.getEmpty()) {
                        // ActionDispatch 19 puts the section into the state (NavigationHost stood for it).
                        remembered8 = new ActionDispatch(section, mutableValue, (byte) 19);
                        composer8.updateRememberedValue(remembered8);
                    }
                    SearchSectionViews.sectionTab(title, iconHolder, count, selected, (Function0) remembered8, composer8, 0);
                    composer8.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composer8.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
