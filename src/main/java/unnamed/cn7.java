/*
 * Row holder that finds a main text, a sub text and an icon view by resource id once, at
 * construction. It sends clicks on the whole row to a um7 listener bound to this holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldafen.app.R;

public final class cn7 extends z68 {
    public final in7 w;
    public final TextView t;
    public final TextView u;
    public final ImageView v;

    public cn7(in7 owner, View view) {
        super(view);
        w = owner;
        t = (TextView) view.findViewById(R.id.exo_main_text);
        u = (TextView) view.findViewById(R.id.exo_sub_text);
        v = (ImageView) view.findViewById(R.id.exo_icon);
        view.setOnClickListener(new um7(this, (byte) 2));
    }
}
