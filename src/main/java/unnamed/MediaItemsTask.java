/*
 * One task object that plays three callback roles and reads payload and flag differently in each.
 * As an Acceptor it sends an ItemHandle to a ControllerProxy service. As an Invoker it reports a
 * MediaItemId to a ResultCallback. As a Consumer2 it turns a Bundle, or a binder list of Bundles,
 * into media items for MediaSessionImpl.dispatchItems. variant only matters for the last role, and
 * the two-argument constructor always sets it to 0.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import java.util.List;

public final class MediaItemsTask implements Acceptor, Invoker, Consumer2 {
    public final byte variant;
    public final Object payload;
    public final boolean flag;

    public MediaItemsTask(MediaItemId mediaItemId, int flag) {
        this.variant = 0;
        this.payload = mediaItemId;
        this.flag = flag != 0;
    }

    public MediaItemsTask(Object obj, boolean z, byte b) {
        this.variant = b;
        this.payload = obj;
        this.flag = z;
    }

    @Override // unnamed.Acceptor
    public void accept(Object obj) {
        ItemHandle itemHandle = (ItemHandle) this.payload;
        ((ControllerProxy) obj).service.setItem(itemHandle, this.flag);
    }

    @Override // unnamed.Invoker
    public void invoke(Object obj) {
        MediaItemId mediaItemId = (MediaItemId) this.payload;
        ResultCallback resultCallback = (ResultCallback) obj;
        resultCallback.onResult(mediaItemId.id, this.flag ? 1 : 0);
    }

    @Override // unnamed.Consumer2
    public Object handleMediaItemsResult(MediaSessionImpl mediaSessionImpl, ControllerInfo controllerInfo, int i) {
        ImmutableItemList immutableList;
        List list;
        byte b = this.variant;
        long j = -9223372036854775807L;
        int i2 = -1;
        Object obj = this.payload;
        boolean z = this.flag;
        // Variant 1 carries one Bundle; every other variant carries an IBinder holding a list of
        // Bundles.
        switch (b) {
            case 1:
                Bundle bundle2 = (Bundle) obj;
                MediaItem mediaItem;
                try {
                    mediaItem = MediaItem.fromBundle(controllerInfo.index, bundle2);
                } catch (RuntimeException e2) {
                    Coroutines.warn("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e2);
                    // A bad Bundle is logged and returned as a failed result instead of being
                    // thrown to the caller.
                    return RelayUtils.failed(e2);
                }
                immutableList = ImmutableList.of(mediaItem);
                // When flag is false, the new items start from the player's current item index and
                // position. When it is true, -1 and the initial value of j are passed instead.
                // checkNotReleased runs before each player read.
                if (!z) {
                    mediaSessionImpl.checkNotReleased();
                    i2 = mediaSessionImpl.player.getCurrentMediaItemIndex();
                }
                if (!z) {
                    mediaSessionImpl.checkNotReleased();
                    j = mediaSessionImpl.player.getCurrentPosition();
                }
                return mediaSessionImpl.dispatchItems(controllerInfo, immutableList, i2, j);
            default:
                IBinder iBinder = (IBinder) obj;
                try {
                    // Any RuntimeException, whether from reading the list or from any one element,
                    // fails the whole batch, so a partial list is never dispatched.
                    list = BinderListReader.readList(iBinder);
                    ImmutableListBuilder builder = ImmutableList.builder();
                    for (int i3 = 0; i3 < list.size(); i3++) {
                        Bundle bundle = (Bundle) list.get(i3);
                        // A null element throws NullPointerException here, and the catch below
                        // turns that into a failed result as well.
                        bundle.getClass();
                        builder.add(MediaItem.fromBundle(controllerInfo.index, bundle));
                    }
                    immutableList = builder.buildImmutable();
                } catch (RuntimeException e) {
                    Coroutines.warn("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
                    return RelayUtils.failed(e);
                }
                int i4 = -1;
                if (!z) {
                    mediaSessionImpl.checkNotReleased();
                    i4 = mediaSessionImpl.player.getCurrentMediaItemIndex();
                }
                if (!z) {
                    mediaSessionImpl.checkNotReleased();
                    j = mediaSessionImpl.player.getCurrentPosition();
                }
                return mediaSessionImpl.dispatchItems(controllerInfo, immutableList, i4, j);
        }
    }
}
