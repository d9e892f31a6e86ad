/*
 * Holds the reels scope used by default, which is FOLLOWING.
 */
package unnamed;

import com.jaldafen.data.model.ReelsScope;

public abstract class ReelsDefaults {
	public static final ReelsScope DEFAULT_SCOPE;

	static {
		DEFAULT_SCOPE = ReelsScope.FOLLOWING;
	}
}
