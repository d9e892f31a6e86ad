/*
 * Holds the state that checkRelay in HomeVault keeps while it is suspended. invokeSuspend stores
 * the result and sets the top bit of label to mark a resume. It then calls checkRelay again with
 * null arguments, so the call continues from this saved state.
 */
package unnamed;

import com.jaldafen.fips.HomeVault;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The class waits, unchanged, in FipsCallContinuationWaiting for HomeVault.checkRelay and e58 (only checkRelay would build it; no file holds it).
