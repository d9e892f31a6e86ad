/*
 * The retry row of a music page that failed to load (ArtistPageContent: kind 23 the artist page,
 * over its WavlakeArtist; kind 24 the album page, over its AlbumEvent): "Couldn't load <name>. Tap to
 * try again." as UiUtils.p draws it, and a tap bumps the page's retry state (a count the page's
 * loading keys on: a reading). No file held it; written from that caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.jaldafen.data.music.WavlakeArtist;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RetryContent implements Function3 {
    public final Object target;
    public final MutableState onRetry;
    public final byte kind;

    public RetryContent(Object target, MutableState onRetry, byte kind) {
        this.target = target;
        this.onRetry = onRetry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        String name = kind == 23 ? ((WavlakeArtist) target).name : ((AlbumEvent) target).album.title;
        MutableState retry = onRetry;
        Function0 bump = () -> {
            Object count = retry.getValue();
            retry.setValue(count instanceof Integer ? (Integer) count + 1 : 1);
            return Unit.INSTANCE;
        };
        UiUtils.p("Couldn't load " + name + ". Tap to try again.", bump, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
