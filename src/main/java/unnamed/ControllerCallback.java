/*
 * Keeps every argument of one ControllerPanel.render call in final fields. Each call to i repeats
 * render with those fields, the composer passed in, and interleaveBits(1) as the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls {@link ControllerPanel#render} again with the captured arguments. */
public final class ControllerCallback implements Function2 {
    public final Map _items;
    public final float _scale;
    public final Function1 _onSelect;
    public final Function1 _title;
    public final Function1 _subtitle;
    public final Function2 _icon;
    public final Function1 _trailing;

    public ControllerCallback(
            Map _items,
            float _scale,
            Function1 _onSelect,
            Function1 _title,
            Function1 _subtitle,
            Function2 _icon,
            Function1 _trailing,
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
    public final Object invoke(Object p0, Object p1) {
        // The second argument is ignored apart from its cast and null check, which throw
        // ClassCastException or NullPointerException.
        Composer c = (Composer) p0;
        ((Integer) p1).getClass();
        int changed = ComposeSupport.interleaveBits(1);
        ControllerPanel.render(
                _items, _scale,
                _onSelect, _title, _subtitle, _icon, _trailing,
                c,
                changed);
        return Unit.INSTANCE;
    }
}
