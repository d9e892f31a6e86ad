/*
 * Resolves three non-public AbsListView and AdapterView methods by reflection once, when the class
 * loads, and exposes them as static handles with a readiness flag. Callers should test
 * reflectionReady before invoking any handle.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class ListViewReflection {
	public static final Method setNextSelectedPositionIntMethod;
	public static final Method setSelectedPositionIntMethod;
	public static final Method positionSelectorMethod;
	public static final boolean reflectionReady;

	// Looks up hidden list/adapter methods once; reflectionReady stays false if one is missing.
	static {
		Method positionSelector = null;
		Method setSelectedPositionInt = null;
		Method setNextSelectedPositionInt = null;
		// Locals are used so that each final field is assigned exactly once after the try, whether
		// or not a lookup fails.
		boolean ready = false;
		try {
			@SuppressWarnings("unchecked")Class[] paramsPositionSelector = new Class[]{
				int.class,
				View.class,
				boolean.class,
				float.class,
				float.class
			};
			@SuppressWarnings("unchecked")Class[] paramsSetSelectedPositionInt = new Class[]{
				int.class
			};
			@SuppressWarnings("unchecked")Class[] paramsSetNextSelectedPositionInt = new Class[]{
				int.class
			};


			// Lookups run in order, so a failure leaves the later handles null while the earlier
			// ones stay set; a false reflectionReady does not mean that every handle is null.
			positionSelector = AbsListView.class.getDeclaredMethod("positionSelector", paramsPositionSelector);
			positionSelector.setAccessible(true);
			setSelectedPositionInt = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", paramsSetSelectedPositionInt);
			setSelectedPositionInt.setAccessible(true);
			setNextSelectedPositionInt = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", paramsSetNextSelectedPositionInt);
			setNextSelectedPositionInt.setAccessible(true);

			ready = true;
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		positionSelectorMethod = positionSelector;
		setSelectedPositionIntMethod = setSelectedPositionInt;
		setNextSelectedPositionIntMethod = setNextSelectedPositionInt;
		reflectionReady = ready;
	}
}
