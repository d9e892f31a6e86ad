/*
 * The website row's tap (ProfileKeyActions): opens the profile's website, as it is written in the
 * profile, through the URI handler. No file held it; it is written from its caller.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.platform.UriHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkClickLambda implements Function0 {
    public final LazyItemScope scope;
    public final UriHandler uriHandler;
    public final String url;

    public LinkClickLambda(LazyItemScope scope, UriHandler uriHandler, String url) {
        this.scope = scope;
        this.uriHandler = uriHandler;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        this.uriHandler.openUri(this.url);
        return Unit.INSTANCE;
    }
}
