/*
 * The key of one row of a search results section (SearchPageLambda's search stage): kind 21 a
 * hashtag, which is its own key; kind 22 a link, keyed by its URL (VaultSearchLogic.links keeps
 * each URL once); kind 23 a person, keyed by pubkey; kind 24 a note, article or media item, keyed
 * by event id. Each kind reads the element type that its section lists, the same types that the
 * rows' ListItemContent kinds 6 and 7 read for hashtags and links.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.VaultSearchLogic;

import kotlin.jvm.functions.Function1;

public final class SearchItemKeyFunction implements Function1 {
    public final byte kind;

    public SearchItemKeyFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 21:
                return (String) item;
            case 22:
                return ((VaultSearchLogic.Link) item).getUrl();
            case 23:
                return ((FeedProfile) item).getPubkey();
            default:
                return ((FeedNote) item).getId();
        }
    }
}
