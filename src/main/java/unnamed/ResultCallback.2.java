/*
 * Builds one immutable item list from several item sources and hands it to a result listener,
 * using the listener method that the stored byte selects. Each source is built with the connection
 * manager's owner key and a true flag. The sources' outputs are appended in list order. The
 * manager's service key and the caller's integer are passed along unchanged.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

/**
 * The constructor fixes all three fields, so one instance always takes the same branch over the
 * same sources.
 */
public final class ResultCallback implements RemoteCallback {
    public final byte $classId;
    public final List $indexedItems;
    public final ServiceConnectionManager connectionManager;

    public ResultCallback(ServiceConnectionManager serviceConnectionManager, List list, byte b) {
        this.$classId = b;
        this.connectionManager = serviceConnectionManager;
        this.$indexedItems = list;
    }

    @Override // unnamed.RemoteCallback
    public final void notifyResult(ResultListener listener, int i) throws RemoteException {
        byte b = this.$classId;
        List list = this.$indexedItems;
        ServiceConnectionManager serviceConnectionManager = this.connectionManager;
        // Both branches build the list the same way and differ only in the listener call: case 0
        // uses notify with a trailing true, and any other byte uses notifyDefault.
        switch (b) {
            case 0:
                ServiceKey serviceKey = serviceConnectionManager.key;
                ItemListBuilder obj = ImmutableItems.newBuilder();
                // Indexed access keeps list order; with an empty source list the listener still
                // receives an empty ItemList.
                for (int i2 = 0; i2 < list.size(); i2++) {
                    obj.appendAll(((ItemSource) list.get(i2)).build(serviceConnectionManager.getOwnerKey(), true));
                }
                ObjectArrayList obj2 = obj.buildImmutable();
                listener.notify(serviceKey, i, new ItemList(obj2), true);
                return;
            default:
                ServiceKey serviceKey2 = serviceConnectionManager.key;
                ItemListBuilder obj3 = ImmutableItems.newBuilder();
                for (int i3 = 0; i3 < list.size(); i3++) {
                    obj3.appendAll(((ItemSource) list.get(i3)).build(serviceConnectionManager.getOwnerKey(), true));
                }
                ObjectArrayList obj4 = obj3.buildImmutable();
                listener.notifyDefault(serviceKey2, i, new ItemList(obj4));
                return;
        }
    }
}
