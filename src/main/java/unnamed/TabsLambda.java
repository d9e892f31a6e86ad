/*
 * The profile feed's "section-tabs" item (ProfileFeedScreen): the section tabs over sectionTabs,
 * selecting into sectionState (ProfileFeedRows.profileSectionTabs). The other captures are the
 * sections' states that the item is keyed with; the tabs read only these two.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Serves as the content of a lazy list item: the list calls invoke with its item scope, the
 * composer and the change flags, in that order.
 */
public final class TabsLambda implements Function3 {
    public final State articlesList;
    public final State divinesList;
    public final State musicList;
    public final Function1 articlesContent;
    public final MutableState sectionState;
    public final State sectionTabs;
    public final State shopList;
    public final State articleList;
    public final State divineList;
    public final State mediaList;

    public TabsLambda(State articlesList, State divinesList, State musicList, Function1 articlesContent, MutableState sectionState,
            State sectionTabs, State shopList, State articleList, State divineList, State mediaList) {
        this.articlesList = articlesList;
        this.divinesList = divinesList;
        this.musicList = musicList;
        this.articlesContent = articlesContent;
        this.sectionState = sectionState;
        this.sectionTabs = sectionTabs;
        this.shopList = shopList;
        this.articleList = articleList;
        this.divineList = divineList;
        this.mediaList = mediaList;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ((LazyItemScope) scope).getClass();
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // With bit 4 set and bit 0 clear (changed 16), the inputs are reported unchanged and the
        // composer may skip; any other value, such as 0, runs the tabs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The 0 flags tell profileSectionTabs nothing about its arguments, so it compares them
            // itself.
            ProfileFeedRows.profileSectionTabs(sectionTabs, sectionState, composer, 0);
        } else {
            // A skip still moves past the rest of this item's group, so the composer stays in step
            // with the earlier composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
