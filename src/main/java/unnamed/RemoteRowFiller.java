/*
 * Callback that fills one row of a remote target when a result arrives. It passes the source's row
 * data, the index it was given, the indexer's resolution of the source's current row, and the
 * offset fixed at construction.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteRowFiller implements RemoteCallback {
    public final RowIndexer indexer;
    public final ServiceConnectionManager source;
    public final long offset;

    @Override
    public final void notifyResult(RemoteRowTarget target, int index) throws RemoteException {
        ServiceConnectionManager source = this.source;
        RowData rowData = source.rowData;
        // Read when the callback fires, not when the filler is built, so it reflects the source's
        // state at that moment.
        int rowIndex = source.currentRowIndex();
        target.fillRow(rowData, index, indexer.resolve(rowIndex, true), offset);
    }

    public RemoteRowFiller(ServiceConnectionManager source, RowIndexer indexer, long offset) {
        this.source = source;
        this.indexer = indexer;
        this.offset = offset;
    }
}
