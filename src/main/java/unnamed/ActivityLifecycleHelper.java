/*
 * Connects an activity to lifecycle reporting: attachListener hands a scope to the activity's
 * provider, and installLifecycleFragment adds one tagged reporting fragment.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;

public abstract class ActivityLifecycleHelper {
    public static void attachListener(Activity activity, m75 scope) {
		// Does nothing unless the activity is a v75 whose j() returns a y75.
		if (activity instanceof v75) {
			 ab1 provider = ((v75) activity).j();
			 if (provider instanceof y75) {
				  ((y75) provider).B(scope);
			 }
		}
     }

    public static void installLifecycleFragment(Activity activity) {
		// On API 29 and above, a lifecycle callback is also registered directly on the activity.
		if (Build.VERSION.SDK_INT >= 29) {
			 activity.registerActivityLifecycleCallbacks(new qe8.a());
		}

		FragmentManager fragmentManager = activity.getFragmentManager();
		Fragment fragment = fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
		// The tag is looked up first, so repeated calls add at most one fragment.
		// executePendingTransactions attaches it at once instead of later.
		if (fragment == null) {
			 fragment = new qe8();
			 fragmentManager.beginTransaction().add(fragment, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
			 fragmentManager.executePendingTransactions();
		}
	}
}
