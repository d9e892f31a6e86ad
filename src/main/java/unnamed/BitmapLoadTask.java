/*
 * A Callable that produces a Bitmap for DataSourceBitmapLoader. Variant 0 decodes a byte array it
 * was given; any other variant reads every byte from a Uri through a newly created data source.
 * Both paths end in the same BitmapUtil.decode call, using the loader's options and maximum output
 * dimension.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

public final class BitmapLoadTask implements Callable {
    public final byte variant;
    public final DataSourceBitmapLoader loader;
    public final Object input;

    public BitmapLoadTask(DataSourceBitmapLoader loader, Object input, byte variant) {
        this.variant = variant;
        this.loader = loader;
        this.input = input;
    }

    @Override
    public final Object call() throws IOException {
        byte variant = this.variant;
        Object input = this.input;
        DataSourceBitmapLoader loader = this.loader;
        switch (variant) {
            case 0:
                {
                    // input must be a byte[] for variant 0 and a Uri otherwise; a mismatch throws
                    // ClassCastException.
                    byte[] data = (byte[]) input;
                    return BitmapUtil.decode(data, data.length, loader.options, loader.maximumOutputDimension);
                }
            default:
                {
                    Uri uri = (Uri) input;
                    DataSource dataSource = loader.dataSourceFactory.createDataSource();
                    BitmapFactory.Options options = loader.options;
                    int maxDimension = loader.maximumOutputDimension;
                    LoaderDataSource source;
                    Bitmap bitmap;
                    try {
                        DataSpec dataSpec = new DataSpec(uri, 0L, 1, null, Collections.EMPTY_MAP, 0L, -1L, null, 0);
                        // Assumes the factory returns a LoaderDataSource; any other type fails
                        // here with ClassCastException.
                        source = (LoaderDataSource) dataSource;
                        source.open(dataSpec);
                        // Read the whole stream, doubling the buffer whenever it fills up.
                        byte[] buffer = new byte[1024];
                        int read = 0;
                        int length = 0;
                        // Example: a 3000-byte stream grows the buffer from 1024 to 2048 to 4096.
                        // The buffer grows before each read that would find it full, so a read
                        // never asks for zero bytes. The loop ends when read returns -1.
                        while (read != -1) {
                            if (length == buffer.length) {
                                buffer = Arrays.copyOf(buffer, buffer.length * 2);
                            }
                            read = source.read(buffer, length, buffer.length - length);
                            if (read != -1) {
                                length += read;
                            }
                        }
                        // Trims the buffer to the bytes actually read, so decode never sees the
                        // unused tail.
                        byte[] data = Arrays.copyOf(buffer, length);
                        bitmap = BitmapUtil.decode(data, data.length, options, maxDimension);
                    } catch (Throwable e) {
                        ((LoaderDataSource) dataSource).close();
                        throw e;
                    }
                    // Reached only after a successful decode; the catch covers the failure path.
                    source.close();
                    return bitmap;
                }
        }
    }
}
