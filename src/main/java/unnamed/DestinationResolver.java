/*
 * Picks the transition object for a navigation change from a pair of back-stack entries. Kind 0
 * reads the second entry and yields a ComposableDestination, and any other kind reads the first
 * entry and yields a DialogDestination. A direct resolver always asks composable with the stored
 * index. Otherwise the navState flag selects a lookup that walks the destinations from VaultUiKt.y
 * and takes the first non-null hook. When no hook answers, defaultProvider or fallbackProvider
 * decides.
 */
package unnamed;

import java.util.Iterator;

public final class DestinationResolver implements ov3 {
	public final byte kind;
	public final boolean direct;
	public final cw3 composable;
	public final int index;
	public final k81 navState;
	public final ov3 defaultProvider;
	public final ov3 fallbackProvider;

	public DestinationResolver(boolean direct, cw3 composable, int index, k81 navState, ov3 defaultProvider, ov3 function13, byte kind) {
		this.kind = kind;
		this.direct = direct;
		this.composable = composable;
		this.index = index;
		this.navState = navState;
		this.defaultProvider = defaultProvider;
		this.fallbackProvider = function13;
	}

	@Override
	public final Object invoke(Object p1) {
		byte kind = this.kind;
		Object resolved = null;
		ov3 fallbackProvider = this.fallbackProvider;
		ov3 defaultProvider = this.defaultProvider;
		k81 navState = this.navState;
		int index = this.index;
		cw3 composable = this.composable;
		boolean direct = this.direct;
		MatchablePair matchablePair = (KSerializer2) p1;
		switch (kind) {
			case 0: {
				// The destination must be a j81, or the cast throws ClassCastException.
				bq6 destination = ((BackStackEntry) matchablePair.getSecond()).o;
				destination.getClass();
				j81 current = (j81) destination;
				if (direct) {
					int startDestId = bq6.r;
					for (Iterator iterator = VaultUiKt.y(current).iterator(); iterator.hasNext();) {
						bq6 entry = (bq6) iterator.next();
					}
					resolved = (ComposableDestination) composable.i(matchablePair, index);
				} else if (((Boolean) navState.c.getValue()).booleanValue()) {
					int startDestId = bq6.r;
					for (Iterator iterator = VaultUiKt.y(current).iterator(); iterator.hasNext();) {
						bq6 entry = (bq6) iterator.next();
						ov3 fn;
						ComposableDestination candidate;
						if (entry instanceof j81 && (fn = ((j81) entry).u) != null) {
							candidate = (ComposableDestination) fn.invoke(matchablePair);
						} else {
							candidate = null;
						}
						if (candidate != null) {
							resolved = candidate;
							break;
						}
					}
					// defaultProvider decides only when every hook is missing or returns null.
					if (resolved == null) {
						return (ComposableDestination) defaultProvider.invoke(matchablePair);
					}
				} else {
					// With the flag clear, the t hooks are consulted and fallbackProvider covers a
					// miss. Both providers are therefore never called for the same pair.
					int startDestId = bq6.r;
					for (Iterator iterator = VaultUiKt.y(current).iterator(); iterator.hasNext();) {
						bq6 entry = (bq6) iterator.next();
						ov3 fn;
						ComposableDestination candidate;
						if (entry instanceof j81 && (fn = ((j81) entry).t) != null) {
							candidate = (ComposableDestination) fn.invoke(matchablePair);
						} else {
							candidate = null;
						}
						if (candidate != null) {
							resolved = candidate;
							break;
						}
					}
					if (resolved == null) {
						return (ComposableDestination) fallbackProvider.invoke(matchablePair);
					}
				}
				return resolved;
			}
			default: {
				// This kind reads the first entry of the pair, not the second.
				bq6 destination = ((BackStackEntry) matchablePair.getFirst()).o;
				destination.getClass();
				j81 current = (j81) destination;
				Object result;
				if (direct) {
					int startDestId = bq6.r;
					for (Iterator iterator = VaultUiKt.y(current).iterator(); iterator.hasNext();) {
						bq6 entry = (bq6) iterator.next();
					}
					result = (DialogDestination) composable.i(matchablePair, index);
				} else {
					if (((Boolean) navState.c.getValue()).booleanValue()) {
						int startDestId = bq6.r;
						for (Iterator iterator = VaultUiKt.y(current).iterator(); iterator.hasNext();) {
							bq6 entry = (bq6) iterator.next();
							ov3 fn;
							DialogDestination candidate;
							// Dialog lookups use the v hooks under the same first-non-null rule.
							if (entry instanceof j81 && (fn = ((j81) entry).v) != null) {
								candidate = (DialogDestination) fn.invoke(matchablePair);
							} else {
								candidate = null;
							}
							if (candidate != null) {
								resolved = candidate;
								break;
							}
						}
						return resolved == null ? (DialogDestination) defaultProvider.invoke(matchablePair) : resolved;
					}
					// With the flag clear, this kind calls no hooks and always defers to
					// fallbackProvider.
					int startDestId = bq6.r;
					for (Iterator iterator = VaultUiKt.y(current).iterator(); iterator.hasNext();) {
						bq6 entry = (bq6) iterator.next();
					}
					result = (DialogDestination) fallbackProvider.invoke(matchablePair);
				}
				return result;
			}
		}
	}
}
