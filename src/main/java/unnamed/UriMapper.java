/*
 * The image loader's own Uri fetcher factories (ComponentFactory kind 0 adds them before coil's
 * defaults, in the order 8, 2, 5). Each takes the Uris of one scheme and hands them to coil's
 * fetcher that does the work; any other Uri gets null, so the next factory in coil's list takes it.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

import coil.ImageLoader;
import coil.fetch.Fetcher;
import coil.request.Options;
import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.Call;

public final class UriMapper implements Fetcher.Factory<Uri> {
    /** One HTTP client for all http(s) fetches (TagFactory 20, the loader's call factory). */
    private static final Lazy<Call.Factory> callFactory = LazyKt.lazy(new TagFactory((byte) 20));

    private final byte kind;

    public UriMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Fetcher create(Uri data, Options options, ImageLoader imageLoader) {
        String scheme = data.getScheme();
        switch (kind) {
            // 8: http and https Uris, fetched over the loader's call factory and disk cache.
            case 8:
                if (!"http".equals(scheme) && !"https".equals(scheme)) return null;
                return new coil.fetch.HttpUriFetcher.Factory(callFactory, LazyKt.lazy(imageLoader::getDiskCache), true)
                        .create(data, options, imageLoader);
            // 2: file Uris (not the app's assets), read from the file they name.
            case 2:
                if (!"file".equals(scheme) || data.getPath() == null || "android_asset".equals(data.getPathSegments().isEmpty() ? null : data.getPathSegments().get(0))) return null;
                return new coil.fetch.FileFetcher.Factory().create(new File(data.getPath()), options, imageLoader);
            // 5: content Uris, read through the content resolver.
            default:
                if (!"content".equals(scheme)) return null;
                return new coil.fetch.ContentUriFetcher.Factory().create(data, options, imageLoader);
        }
    }
}
