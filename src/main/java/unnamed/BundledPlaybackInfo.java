/*
 * Rebuilds a playback result from an Android Bundle: an id, a timestamp, optional metadata and
 * error, and a value whose shape depends on the type field. fromBundle is the only reader. It
 * decodes nested bundles through MetadataInfo, ErrorInfo and BundleItem, and it returns null for
 * an unrecognized type. The keys are fixed single-character strings shared by every instance.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.List;

public final class BundledPlaybackInfo {
    public static final String FIELD_ID_KEY;
    public static final String FIELD_TIMESTAMP_KEY;
    public static final String FIELD_METADATA_KEY;
    public static final String FIELD_BINDER_KEY;
    public static final String FIELD_TYPE_KEY;
    public static final String FIELD_ERROR_KEY;
    public final int id;
    public final long timestamp;
    public final MetadataInfo metadata;
    public final ErrorInfo error;
    public final Object value;
    public final int type;

    static {
        String deviceInfo = SystemUtil.DEVICE_INFO;
        // In base 36, 0 to 5 render as the digits "0" to "5", so these keys must match the ones
        // used when the bundle was written.
        FIELD_ID_KEY = Integer.toString(0, 36);
        FIELD_TIMESTAMP_KEY = Integer.toString(1, 36);
        FIELD_METADATA_KEY = Integer.toString(2, 36);
        FIELD_BINDER_KEY = Integer.toString(3, 36);
        FIELD_TYPE_KEY = Integer.toString(4, 36);
        FIELD_ERROR_KEY = Integer.toString(5, 36);
    }

    public BundledPlaybackInfo(int id, long timestamp, MetadataInfo metadata, ErrorInfo error, Object value, int type) {
        this.id = id;
        this.timestamp = timestamp;
        this.metadata = metadata;
        this.error = error;
        this.value = value;
        this.type = type;
    }

    public static BundledPlaybackInfo fromBundle(int flags, Bundle bundle) {
        int id = bundle.getInt(FIELD_ID_KEY, 0);
        // A missing timestamp falls back to the current elapsedRealtime, not to 0.
        long timestamp = bundle.getLong(FIELD_TIMESTAMP_KEY, SystemClock.elapsedRealtime());
        Bundle metadataBundle = bundle.getBundle(FIELD_METADATA_KEY);
        MetadataInfo metadata = metadataBundle == null ? null : MetadataInfo.fromBundle(metadataBundle);
        Bundle errorBundle = bundle.getBundle(FIELD_ERROR_KEY);
        // An explicit error bundle wins. Otherwise a nonzero id alone produces new ErrorInfo(id);
        // for example, id 7 with no error bundle gives ErrorInfo(7). Id 0 with no error bundle
        // leaves error null.
        ErrorInfo error = errorBundle != null ? ErrorInfo.fromBundle(errorBundle) : id != 0 ? new ErrorInfo(id) : null;
        // A bundle with no type key reads as 0, which matches no case and ends in the unknown
        // branch.
        int type = bundle.getInt(FIELD_TYPE_KEY);
        Object value = null;
        // Types 1 and 4 carry no value; 2 carries one bundle, 3 a binder with a list of bundles.
        if (type != 1) {
            String valueKey = FIELD_BINDER_KEY;
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        // Unknown types are logged and the whole result is returned as null, so
                        // callers must handle a null return.
                        ErrorMessages.logUnknown();
                        return null;
                    }
                } else {
                    IBinder binder = bundle.getBinder(valueKey);
                    // A missing binder leaves the value null instead of failing.
                    if (binder != null) {
                        List list = BinderLists.fromBinder(binder);
                        FrozenListBuilder builder = FrozenList.builder();
                        for (int index = 0; index < list.size(); index++) {
                            Bundle itemBundle = (Bundle) list.get(index);
                            // Throws a NullPointerException on a null entry instead of passing it
                            // on.
                            itemBundle.getClass();
                            builder.add(BundleItem.fromBundle(flags, itemBundle));
                        }
                        // For type 3 the value is the built FrozenList of decoded items; for type
                        // 2 it is a single decoded item.
                        value = builder.build();
                    }
                }
            } else {
                Bundle valueBundle = bundle.getBundle(valueKey);
                if (valueBundle != null) {
                    value = BundleItem.fromBundle(flags, valueBundle);
                }
            }
        }
        return new BundledPlaybackInfo(id, timestamp, metadata, error, value, type);
    }
}
