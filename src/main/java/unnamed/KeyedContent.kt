/*
 * Merged content lambdas. featureChips is the front door's row of feature chips
 * (AppUtils.FrontDoorHero): one FeatureChip per feature of the "What's inside" list, with its icon
 * and title.
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Storage
import androidx.compose.runtime.Composer

object KeyedContent {
    @JvmField
    val featureChips: Function3<FlowRowScope, Composer, Int, Unit> = { _, composer, changed ->
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            FeatureChip(Icons.Filled.Storage, "Your Vault", composer, 0)
            FeatureChip(Icons.Filled.Public, "Full Nostr Client", composer, 0)
            FeatureChip(Icons.Filled.Lock, "Private Messaging", composer, 0)
            FeatureChip(Icons.Filled.Image, "Your Media", composer, 0)
            FeatureChip(Icons.Filled.Bolt, "Lightning Zaps", composer, 0)
        }
    }
}
