/*
 * Continuation for HomeVault.runPublicCopyPass. On resumption it saves the result, sets the
 * resumption bit in label and calls runPublicCopyPass again with false and itself, continuing the
 * suspended pass.
 */
package unnamed;

import com.jaldafen.fips.HomeVault;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The class waits, unchanged, in FipsContinuationWaiting for HomeVault.runPublicCopyPass (only that suspend function would build it; no file holds it).
