/*
 * Forwards ListAdapter and SpinnerAdapter calls to two optional delegates held in public fields,
 * so one object serves both interfaces while the real adapters are swapped in or out. Item data,
 * views, ids and observers all come from spinnerAdapter, and listAdapter is consulted only for
 * enabled state. While either field is null, the methods fall back to an empty adapter whose rows
 * are all enabled and whose ids are unstable.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class DelegatingListAdapter implements ListAdapter, SpinnerAdapter {
    /**
     * Read only by areAllItemsEnabled and isEnabled; null means every row counts as enabled.
     */
    public ListAdapter listAdapter;
    /**
     * Source of the count, items, ids, views and observer registration; null makes the adapter
     * report zero items, null items and id -1.
     */
    public SpinnerAdapter spinnerAdapter;

    @Override
    public final boolean areAllItemsEnabled() {
        ListAdapter listAdapter = this.listAdapter;
        return listAdapter != null ? listAdapter.areAllItemsEnabled() : true;
    }

    @Override
    public final int getCount() {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return 0;
        }
        return spinnerAdapter.getCount();
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return null;
        }
        return spinnerAdapter.getDropDownView(i, view, viewGroup);
    }

    @Override
    public final Object getItem(int i) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return null;
        }
        return spinnerAdapter.getItem(i);
    }

    @Override
    public final long getItemId(int i) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return -1L;
        }
        return spinnerAdapter.getItemId(i);
    }

    /**
     * Reports one view type for every row, which must stay consistent with getViewTypeCount
     * returning 1.
     */
    @Override
    public final int getItemViewType(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Normal rows reuse the drop-down rendering, so the list and the spinner popup show the
        // same views.
        return getDropDownView(i, view, viewGroup);
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        return spinnerAdapter != null && spinnerAdapter.hasStableIds();
    }

    @Override
    public final boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public final boolean isEnabled(int i) {
        ListAdapter listAdapter = this.listAdapter;
        return listAdapter != null ? listAdapter.isEnabled(i) : true;
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        // Observers are registered only with the current spinner delegate. If spinnerAdapter is
        // replaced later, observers registered with the old delegate are not moved to the new one.
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter != null) {
            spinnerAdapter.registerDataSetObserver(dataSetObserver);
        }
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter != null) {
            spinnerAdapter.unregisterDataSetObserver(dataSetObserver);
        }
    }
}
