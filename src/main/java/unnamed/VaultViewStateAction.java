/*
 * Callback that acts on four shared mutable values, with its behaviour chosen by variant. Variant
 * 0 returns the note ids for the current view mode. Variant 1 cancels a pending job and resets the
 * values to idle. Any other variant clears two flags and two values when the first flag is false.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.VaultViewMode;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class VaultViewStateAction implements Function0 {
    public final byte variant;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;

    /**
     * What each value holds depends on the variant: for 0, the mode and the notes, likes and zaps
     * lists; for 1, a disposable job, two nullable values and a load state; for others, two
     * Boolean flags and two nullable values.
     */
    public VaultViewStateAction(MutableState mutableValue, MutableState mutableValue2, MutableState mutableValue3, MutableState mutableValue4, byte b) {
        this.variant = b;
        this.first = mutableValue;
        this.second = mutableValue2;
        this.third = mutableValue3;
        this.fourth = mutableValue4;
    }

    @Override
    public final Object invoke() {
        List list;
        switch (this.variant) {
            case 0:
                // NOTES, LIKES and ZAPS each map their own list of FeedNote to ids in list order,
                // so three notes give three ids; FOLLOWERS and BOOKMARKS give an empty list
                // whatever the lists hold.
                switch ((VaultViewMode) this.first.getValue()) {
                    case NOTES: {
                        list = (List) this.second.getValue();
                        // The result list is presized from the source collection's size, with 10
                        // used when no size is available.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (Object item : list) {
                            arrayList.add(((FeedNote) item).getId());
                        }
                        return arrayList;
                    }
                    case LIKES: {
                        list = (List) this.third.getValue();
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (Object item : list) {
                            arrayList2.add(((FeedNote) item).getId());
                        }
                        return arrayList2;
                    }
                    case ZAPS: {
                        list = (List) this.fourth.getValue();
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (Object item : list) {
                            arrayList3.add(((FeedNote) item).getId());
                        }
                        return arrayList3;
                    }
                    case FOLLOWERS:
                    case BOOKMARKS:
                        return CollectionsKt.emptyList();
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 1:
                // The job is cancelled while its reference is still held, and a null value skips
                // the cancel; after that all four values are reset.
                Job disposable = (Job) this.first.getValue();
                if (disposable != null) {
                    disposable.cancel(null);
                }
                this.first.setValue(null);
                this.second.setValue(null);
                this.third.setValue(null);
                // The fourth value returns to IDLE, not null, so observers see a defined load
                // state after a reset.
                this.fourth.setValue(LoadState.IDLE);
                return Unit.INSTANCE;
            default:
                // Nothing changes when the first flag is true; otherwise second is set to false
                // before first, and third and fourth are cleared.
                if (!((Boolean) this.first.getValue()).booleanValue()) {
                    Boolean bool = Boolean.FALSE;
                    this.second.setValue(bool);
                    this.first.setValue(bool);
                    this.third.setValue(null);
                    this.fourth.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
