/*
 * Abstract horizontal scroll view that also listens for adapter item selections; its constructor
 * hands a null Context to the superclass.
 */
package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class HorizontalSelectScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected HorizontalSelectScrollView() {
        super(null);
    }
}
