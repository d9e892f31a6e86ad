/*
 * Abstracts a DRM backend: closing sessions, building key and provisioning requests, applying key
 * responses, restoring and removing keys, querying key status, setting properties and releasing
 * resources. Methods that declare NotProvisionedException, DeniedByServerException or
 * MediaDrmException pass those to the caller. onSessionChange has an empty default, so
 * implementations override it only if they need it.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DrmBridge
{

    void closeSession( byte[] sessionId );

    DrmCryptoConfig createKeyRequest( byte[] sessionId );

    DrmKeyRequest createProvisionSession( byte[] data, List urlPrefixes, int maxAttempts, HashMap extraParams ) throws NotProvisionedException;

    Map queryKeyStatus( byte[] sessionId );

    void release();

    void removeKeys( byte[] sessionId ) throws DeniedByServerException;

    void restoreKeys( byte[] sessionId, byte[] keySetId );

    byte[] provideKeyResponse( byte[] data, byte[] response ) throws DeniedByServerException, NotProvisionedException;

    /**
     * Does nothing unless an implementation overrides it, so callers may invoke it on any
     * DrmBridge.
     */
    default void onSessionChange( byte[] sessionId, SessionTag segmentRef )
    {
    }

    void setEventListener( ValueHolder4 listener );

    byte[] getProvisionRequest() throws MediaDrmException;

    boolean setPropertyByteArray( String key, byte[] data );

    NamedBytes getKeyRequestBuilder();

    int getSecurityLevel();
}
