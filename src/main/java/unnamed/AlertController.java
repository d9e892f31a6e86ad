/*
 * Holds an alert dialog's state: button texts with their click Messages, the views found in the
 * window, and style resource ids read once from the theme. c records a button's text and listener
 * under the standard DialogInterface button ids, and handler D builds the Messages while holding
 * the host only through a WeakReference. a searches a view tree for a text editor, and b picks one
 * of two candidate containers and inflates stubs on demand.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.jaldafen.app.R;

import java.lang.ref.WeakReference;

public final class AlertController {
    public CharSequence d;
    public AlertController$RecycleListView e;
    public View f;
    public Button h;
    public CharSequence i;
    public Message j;
    public Button k;
    public CharSequence l;
    public Message m;
    public Button n;
    public CharSequence o;
    public Message p;
    public NestedScrollView q;
    public Drawable r;
    public ImageView s;
    public TextView t;
    public TextView u;
    public View v;
    public ListAdapter w;
    public boolean g = false;
    public int x = -1;
    public final u8 E;
    public final Context a;
    public final af b;
    public final Window c;
    public final we D;
    public final int y;
    public final int z;
    public final int A;
    public final int B;
    public final boolean C;

    public AlertController(Context context, af host, Window window) {
        this.E = new u8(this, (byte) 1);
        this.a = context;
        this.b = host;
        this.c = window;
        // Because the host is held weakly, queued click messages do not keep it reachable.
        we handler = new we();
        handler.b = new WeakReference<>(host);
        this.D = handler;
        // Each index passed to a getter is a position in the s28.e attribute array, and reads
        // whose results are dropped set no field.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, s28.e, R.attr.alertDialogStyle, 0);
        this.y = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.z = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.A = obtainStyledAttributes.getResourceId(7, 0);
        this.B = obtainStyledAttributes.getResourceId(3, 0);
        this.C = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // A TypedArray must be recycled after its last read, so every attribute is fetched before
        // this call.
        obtainStyledAttributes.recycle();
        host.f().d(1);
    }

    public static boolean a(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        // Walks children from last to first and stops at the first descendant that reports being a
        // text editor; an empty group yields false.
        while (childCount > 0) {
            childCount--;
            if (a(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    public static ViewGroup b(View view, View view2) {
        // With no first view the second one is used, inflated if it is still a ViewStub; if both
        // are null the result is null.
        if (view == null) {
            if (view2 instanceof ViewStub) {
                view2 = ((ViewStub) view2).inflate();
            }
            return (ViewGroup) view2;
        }
        // When the first view wins, the second is removed from its parent so that only one of them
        // stays in the layout.
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        if (view instanceof ViewStub) {
            view = ((ViewStub) view).inflate();
        }
        return (ViewGroup) view;
    }

    public final void c(int i, CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        Message message;
        if (onClickListener != null) {
            // The Message carries the button id as what and the listener as obj, so handler D can
            // route the click later; without a listener there is no Message.
            message = this.D.obtainMessage(i, onClickListener);
        } else {
            message = null;
        }
        // -3, -2 and -1 are DialogInterface BUTTON_NEUTRAL, BUTTON_NEGATIVE and BUTTON_POSITIVE;
        // any other id goes to ks0.n and stores nothing.
        if (i == -3) {
            this.o = charSequence;
            this.p = message;
        } else if (i == -2) {
            this.l = charSequence;
            this.m = message;
        } else if (i == -1) {
            this.i = charSequence;
            this.j = message;
        } else {
            ks0.n("Button does not exist");
        }
    }
}
