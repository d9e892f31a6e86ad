/*
 * Declares a source that is opened with a DataSpec, exposes its Uri, accepts transfer listeners
 * and can be closed.
 */
package unnamed;

import android.net.Uri;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface DataSource extends DataReader {

    void addTransferListener(TransferListener transferListener);

    void close();

    Uri getUri();

    /**
     * Sources without response headers inherit this empty map.
     */
    default Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }

    long open(DataSpec dataSpec) throws InterruptedIOException, UnsupportedEncodingException, ParserException, StatusException, DataSourceException;
}
