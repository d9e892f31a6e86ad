/*
 * Click action over an ArticleSource's URL lists. Variant 0 appends url to addedUrls. Any other
 * variant removes url from the current URLs by normalized comparison and writes the remainder to
 * urls.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class ListEditAction implements Function0 {
    public final byte variant;
    public final ArticleSource source;
    public final String url;

    public ListEditAction(ArticleSource articleSource, String str, byte b) {
        this.variant = b;
        this.source = articleSource;
        this.url = str;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte b = this.variant;
        String str = this.url;
        ArticleSource articleSource = this.source;
        switch (b) {
            case 0: {
                MutableStateFlow store = articleSource.addedUrls;
                store.setValue(CollectionsKt.plus((Iterable) store.getValue(), str));
                return unit;
            }
            default: {
                MutableStateFlow store = articleSource.urls;
                // The list to filter comes from ArticleSources.currentUrls rather than from the
                // urls store itself, and the result then replaces that store's value.
                Iterable current = ArticleSources.currentUrls(articleSource);
                ArrayList list = new ArrayList<>();
                // Drop every entry that normalizes to the same relay URL.
                for (Object item : current) {
                    if (!RelayUrlUtils.INSTANCE.normalizeUrl((String) item).equals(RelayUrlUtils.INSTANCE.normalizeUrl(str))) {
                        list.add(item);
                    }
                }
                store.getClass();
                store.setValue(list);
                return unit;
            }
        }
    }
}
