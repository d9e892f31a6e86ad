/*
 * Holds the suspended state of HomeVaultSync.sync between resumptions. The public fields carry
 * values such as the current iterator and item, and invokeSuspend re-enters sync with this object.
 */
package unnamed;

import com.jaldafen.fips.HomeVaultQueue$Item;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The class waits, unchanged, in FipsFetchContinuationWaiting for HomeVaultSync, kb4 and qb2 (only HomeVaultSync.sync would build it; no file does).
