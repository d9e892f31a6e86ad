/*
 * Keeps every argument of one ControllerPanel.render call in final fields. Each call to i repeats
 * render with those fields, the ax3 passed in, and qf3.M(1) as the changed flags.
 */
package unnamed;

import java.util.Map;

/** Restart lambda that calls {@link ControllerPanel#render} again with the captured arguments. */
public final class ControllerCallback implements cw3 {
    public final Map _items;
    public final float _scale;
    public final ov3 _onSelect;
    public final ov3 _title;
    public final ov3 _subtitle;
    public final cw3 _icon;
    public final ov3 _trailing;

    public ControllerCallback(
            Map _items,
            float _scale,
            ov3 _onSelect,
            ov3 _title,
            ov3 _subtitle,
            cw3 _icon,
            ov3 _trailing,
            int unused) {
        this._items = _items;
        this._scale = _scale;
        this._onSelect = _onSelect;
        this._title = _title;
        this._subtitle = _subtitle;
        this._icon = _icon;
        this._trailing = _trailing;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        // The second argument is ignored apart from its cast and null check, which throw
        // ClassCastException or NullPointerException.
        ax3 c = (ax3) p0;
        ((Integer) p1).getClass();
        int changed = qf3.M(1);
        ControllerPanel.render(
                _items, _scale,
                _onSelect, _title, _subtitle, _icon, _trailing,
                c,
                changed);
        return j8a.a;
    }
}
