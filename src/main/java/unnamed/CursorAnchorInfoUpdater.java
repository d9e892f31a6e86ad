/*
 * Builds an Android CursorAnchorInfo from the latest text field state and passes it to the input
 * method manager for the host's view. Callers set textFieldValue, offsetMapping, textLayout,
 * visibleBounds, scrollOffset and the boolean options, then call updateCursorAnchorInfo. Each call
 * reuses one builder, one Matrix and one float array. Offsets go through offsetMapping before any
 * textLayout lookup, so geometry comes from transformed positions while the builder reports
 * original text offsets.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoUpdater {
    public final CursorAnchorInfo.Builder builder;
    public final ContactCache host;
    public boolean includeEditorBounds;
    public boolean includeVisibleLineBounds;
    public boolean isTracking;
    public final Object lock;
    public Callbacks offsetMapping;
    public final TextInputPlatform platform;
    /**
     * Its left and top are subtracted when building the coordinate transform, and the same bounds
     * are passed as the editor bounds on API 33 and above.
     */
    public Bounds scrollOffset;
    public boolean showInsertionMarker;
    public LayoutResult textLayout;
    public jp9 textFieldValue;
    public final Matrix transformMatrix;
    /**
     * Overwritten on every update and then copied into transformMatrix, so neither may be shared
     * with other code between calls.
     */
    public final float[] transformValues;
    public Bounds visibleBounds;
    public boolean hasComposition;
    /**
     * Cleared only after an update has actually been sent; nothing in this class sets it back to
     * true.
     */
    public boolean updatePending;

    public CursorAnchorInfoUpdater(TextInputPlatform textInputPlatform, ContactCache hubRelayPicker) {
        this.platform = textInputPlatform;
        this.host = hubRelayPicker;
        this.lock = new Object();
        this.builder = new CursorAnchorInfo.Builder();
        this.transformValues = Matrices.createArray();
        this.transformMatrix = new Matrix();
    }

    public final void updateCursorAnchorInfo() {
        ContactCache picker = this.host;
        TextInputPlatform p = this.platform;

        // Unless the input method is active for the host view and all five state fields are set,
        // nothing is sent and updatePending keeps its value.
        if (picker.getInputMethodManager().isActive((View) picker.view) &&
                textFieldValue != null && offsetMapping != null && textLayout != null && visibleBounds != null && scrollOffset != null) {

            float[] values = transformValues;
            // The values start from reset and take the layout coordinates' transform only when
            // coordinates exist and q() returns true; otherwise only the scroll shift is applied.
            Matrices.reset(values);
            pz4 coords = (pz4) ((Layout2) p.layout).coordinatesState.getValue();
            if (coords != null) {
                pz4 attached = coords.q() ? coords : null;
                if (attached != null) attached.i(values);
            }
            Bounds so = scrollOffset;
            so.getClass();
            float dx = -so.left;
            Bounds so2 = scrollOffset;
            so2.getClass();
            Matrices.translate(values, dx, -so2.top);

            Matrix matrix = transformMatrix;
            Coroutines.setFromValues(matrix, values);

            jp9 tfv = this.textFieldValue;
            tfv.getClass();
            long sel = tfv.selection;
            Callbacks om = this.offsetMapping;
            om.getClass();
            LayoutResult tl = this.textLayout;
            tl.getClass();
            Bounds vis = this.visibleBounds;
            vis.getClass();
            Bounds so3 = this.scrollOffset;
            so3.getClass();
            boolean showIM = this.showInsertionMarker;
            boolean hasComp = this.hasComposition;
            boolean editorBounds = this.includeEditorBounds;
            boolean visLine = this.includeVisibleLineBounds;

            CursorAnchorInfo.Builder b = this.builder;
            // The builder is shared, so reset drops everything the previous call added before the
            // new matrix and ranges go in.
            b.reset();
            b.setMatrix(matrix);

            TextRange2 comp = tfv.composition;
            int selStart = TextRange2.start(sel);
            // The selection is reported in original offsets; only the geometry lookups below use
            // offsetToTransformed.
            b.setSelectionRange(selStart, TextRange2.end(sel));

            ye8 rtl = ye8.Rtl;
            if (showIM && selStart >= 0) {
                int t = om.offsetToTransformed(selStart);
                Bounds cursor = tl.getCursorRect(t);
                // The marker's x is cursor.left clamped between 0 and the layout width in the high
                // 32 bits of tl.size, so a left of -3 becomes 0.
                float clampX = RelayUtils.clamp(cursor.left, 0f, (int)(tl.size >> 32));
                boolean top = AppHelpers.isPointInBounds(vis, clampX, cursor.top);
                boolean bot = AppHelpers.isPointInBounds(vis, clampX, cursor.bottom);
                boolean isRtl = tl.getDirection(t) == rtl;

                // 1: has a visible region, 2: has an invisible region, 4: right-to-left
                int flags = 0;
                // Top inside and bottom outside gives 1 | 2 = 3, both inside gives 1 and both
                // outside gives 2, with 4 added for right-to-left text; cursor.bottom serves as
                // both the baseline and the bottom.
                if (top || bot) flags |= 1;
                if (!(top && bot)) flags |= 2;
                if (isRtl) flags |= 4;
                b.setInsertionMarkerLocation(clampX, cursor.top, cursor.bottom, cursor.bottom, flags);
            }

            if (hasComp) {
                // With no composition both ends are -1, which fails the check below, and an empty
                // range where start equals end is skipped as well.
                int compStart = comp != null ? TextRange2.start(comp.packedRange) : -1;
                int compEnd = comp != null ? TextRange2.end(comp.packedRange) : -1;
                if (compStart >= 0 && compStart < compEnd) {
                    b.setComposingText(compStart, tfv.text.value.subSequence(compStart, compEnd));
                    int s = om.offsetToTransformed(compStart);
                    int e = om.offsetToTransformed(compEnd);
                    // bb holds four floats per transformed character (left, top, right, bottom):
                    // for s = 5 and e = 8 it has 12 entries, and a character mapped to 6 reads
                    // bb[4] through bb[7].
                    float[] bb = new float[(e - s) * 4];
                    tl.charBounds.fill(MacCodec.packRange(s, e), bb);
                    for (int i = compStart; i < compEnd; i++) {
                        int t2 = om.offsetToTransformed(i);
                        int idx = (t2 - s) * 4;
                        float l = bb[idx], tt = bb[idx + 1], r = bb[idx + 2], ttb = bb[idx + 3];
                        // The visible bit needs the box to overlap vis on both axes, with strict
                        // comparisons; the invisible bit is added when the top-left or
                        // bottom-right corner falls outside, so a box crossing an edge gets 3.
                        int fl = (vis.left < r ? 1 : 0) & (l < vis.right ? 1 : 0)
                                & (vis.top < ttb ? 1 : 0) & (tt < vis.bottom ? 1 : 0);
                        if (!AppHelpers.isPointInBounds(vis, l, tt) || !AppHelpers.isPointInBounds(vis, r, ttb)) fl |= 2;
                        if (tl.getDirection(t2) == rtl) fl |= 4;
                        b.addCharacterBounds(i, l, tt, r, ttb, fl);
                    }
                }
            }

            // Editor bounds need API 33 and visible line bounds need API 34; on older releases
            // these options have no effect.
            if (Build.VERSION.SDK_INT >= 33 && editorBounds) CursorApi33.setEditorBounds(b, so3);
            if (Build.VERSION.SDK_INT >= 34 && visLine) CursorApi34.setTextBounds(b, tl, vis);

            CursorAnchorInfo info = b.build();
            picker.getInputMethodManager().updateCursorAnchorInfo((View) picker.view, info);
            this.updatePending = false;
        }
    }
}
