/*
 * Empty-sized view container that starts with one holder view, recorded both as a holder and as
 * available, with a holder count of 1. It always measures 0 by 0, lays out nothing and ignores
 * layout requests.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.jaldafen.app.R;

import java.util.ArrayList;

public final class VaultSnapshotView extends ViewGroup {

    public final byte kind;

    public final ArrayList holders;

    public final ArrayList availableHolders;

    public final DerivedState holderMap;
    public int holderCount;

    public VaultSnapshotView(Context context) {
        super(context);
        this.kind = 5;
        this.holders = new ArrayList();
        this.availableHolders = new ArrayList();
        this.holderMap = new DerivedState((byte) 18);
        // Children are not clipped, so their drawing can extend past this zero-sized view.
        setClipChildren(false);
        HolderView holderView = new HolderView(context);
        addView(holderView);
        this.holders.add(holderView);
        this.availableHolders.add(holderView);
        this.holderCount = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    /**
     * No child positioning happens here, so children keep whatever bounds they are given
     * elsewhere.
     */
    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    // Takes no space of its own; children are not laid out by this view.
    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    /**
     * Left empty, so layout requests from this view or its children never travel up the view tree.
     */
    @Override
    public final void requestLayout() {
    }
}
