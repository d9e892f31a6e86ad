/*
 * Describes a notification action built from an icon, a title and a PendingIntent. The constructor
 * limits the title's length, starts an empty extras bundle and fixes showsUserInterface and
 * allowGeneratedReplies to true. It also resolves the icon's type, through ApiCompat on SDK 28 and
 * later or by reflection on earlier versions, and records a resource id only when that type is 2.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

public final class NotificationAction {

    public IconCompat           icon;

    public final CharSequence   title;

    public final PendingIntent  actionIntent;

    public final Bundle extras;

    public boolean              allowGeneratedReplies;

    public final boolean        showsUserInterface;

    /**
     * Stays 0 unless a non-null icon resolves to type 2.
     */
    public int                  iconResId;

    public NotificationAction(IconCompat icon, CharSequence titleText, PendingIntent actionIntent) {

        Bundle bundle = new Bundle();
        allowGeneratedReplies = true;

        this.icon = icon;
        if (icon != null) {
            int type = icon.a;
            // A stored type of -1 is the only case that triggers a lookup from the wrapped object.
            if (type == -1) {
                Object iconObj = icon.b;
                if (Build.VERSION.SDK_INT >= 28) {
                    type = ApiCompat.getIconType(iconObj);
                } else {
                    // Older platforms only expose the icon type through reflection
                    try {
                        type  = (int) iconObj.getClass().getMethod("getType").invoke(iconObj);
                    } catch (IllegalAccessException e) {
                        // Every reflection failure is logged and leaves the type at -1, so no
                        // resource id is read.
                        type = -1;
                        Log.e("IconCompat", "Unable to get icon type " + iconObj, e);
                    } catch (InvocationTargetException e) {
                        type = -1;
                        Log.e("IconCompat", "Unable to get icon type " + iconObj, e);
                    } catch (NoSuchMethodException e) {
                        type = -1;
                        Log.e("IconCompat", "Unable to get icon type " + iconObj, e);
                    }
                }
            }

            if (type == 2) {
                this.iconResId = icon.b();
            }
        }

        // The title goes through limitLength before it is stored; no null check is done here.
        this.title = NotificationTexts.limitLength(titleText);
        this.actionIntent = actionIntent;
        this.extras = bundle;
        this.showsUserInterface = true;
        this.allowGeneratedReplies = true;
    }
}
