/*
 * Immutable DRM scheme settings built from a Builder: the scheme UUID, license URI and headers,
 * session and playback flags, retry policy and key set id. equals and hashCode cover every field.
 * Two configs with the same values, including key set id arrays with equal contents, therefore
 * compare equal and hash alike. The KEY_ constants are short field keys.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmSchemeConfig {
    public static final String KEY_FORCE_DEFAULT_URI;
    public static final String KEY_KEY_SET_ID;
    public static final String KEY_LICENSE_HEADERS;
    public static final String KEY_MULTI_SESSION;
    public static final String KEY_PLAY_CLEAR;
    public static final String KEY_RETRY_POLICY;
    public static final String KEY_URI;
    public static final String KEY_UUID;
    public final UUID uuid;
    public final Uri uri;
    public final ImmutableHeaderMap licenseHeaders;
    public final boolean multiSession;
    public final boolean playClearContent;
    public final boolean forceDefaultUri;
    public final ImmutableIntList retryPolicy;
    public final byte[] keySetId;

    static {
        String platformDescription = PlatformUtil.DESCRIPTION;
        // Base 36 of 0 to 7 gives the one-character keys "0" through "7".
        KEY_UUID = Integer.toString(0, 36);
        KEY_URI = Integer.toString(1, 36);
        KEY_LICENSE_HEADERS = Integer.toString(2, 36);
        KEY_MULTI_SESSION = Integer.toString(3, 36);
        KEY_FORCE_DEFAULT_URI = Integer.toString(4, 36);
        KEY_KEY_SET_ID = Integer.toString(5, 36);
        KEY_PLAY_CLEAR = Integer.toString(6, 36);
        KEY_RETRY_POLICY = Integer.toString(7, 36);
    }

    public DrmSchemeConfig(Builder builder) {
        // Playing clear content requires a URI. A builder with playClearContent set and no URI
        // fails this check.
        StateChecks.checkState(!builder.playClearContent || ((Uri) builder.uri) != null);
        UUID uuid = (UUID) builder.uuid;
        // The UUID is required; a null one throws NullPointerException here.
        uuid.getClass();
        this.uuid = uuid;
        this.uri = (Uri) builder.uri;
        this.licenseHeaders = (ImmutableHeaderMap) builder.licenseHeaders;
        this.multiSession = builder.multiSession;
        this.playClearContent = builder.playClearContent;
        this.forceDefaultUri = builder.forceDefaultUri;
        this.retryPolicy = (ImmutableIntList) builder.retryPolicy;
        byte[] bArr = (byte[]) builder.keySetId;
        // The array is copied so that later changes to the builder's array do not reach this
        // config. A null array stays null.
        this.keySetId = bArr != null ? Arrays.copyOf(bArr, bArr.length) : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrmSchemeConfig)) {
            return false;
        }
        DrmSchemeConfig drmSchemeConfig = (DrmSchemeConfig) obj;
        // The key set id is compared by content using Arrays.equals, and the uri may be null on
        // either side.
        return this.uuid.equals(drmSchemeConfig.uuid) && Objects.equals(this.uri, drmSchemeConfig.uri) && Objects.equals(this.licenseHeaders, drmSchemeConfig.licenseHeaders) && this.multiSession == drmSchemeConfig.multiSession && this.playClearContent == drmSchemeConfig.playClearContent && this.forceDefaultUri == drmSchemeConfig.forceDefaultUri && this.retryPolicy.equals(drmSchemeConfig.retryPolicy) && Arrays.equals(this.keySetId, drmSchemeConfig.keySetId);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31, in the same order as equals. A null uri
        // contributes 0.
        int hashCode = this.uuid.hashCode() * 31;
        Uri uri = this.uri;
        return Arrays.hashCode(this.keySetId) + ((this.retryPolicy.hashCode() + ((((((((this.licenseHeaders.hashCode() + ((hashCode + (uri != null ? uri.hashCode() : 0)) * 31)) * 31) + (this.multiSession ? 1 : 0)) * 31) + (this.playClearContent ? 1 : 0)) * 31) + (this.forceDefaultUri ? 1 : 0)) * 31)) * 31);
    }
}
