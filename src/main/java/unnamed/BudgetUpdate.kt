/*
 * The config update that stores the mesh's strangers budget: FipsMeshManager.persistBudget hands it
 * to ConfigStore2.applyUpdate, which applies it to the current config. No file held it; it is
 * written from its caller (BudgetUpdate(budget, 27): the lambda group's kind stays as given).
 */
package unnamed

import com.jaldafen.fips.KioskDailyBudget
import com.jaldafen.relay.HavenConfig

class BudgetUpdate(private val budget: KioskDailyBudget, private val kind: Int) : (HavenConfig) -> HavenConfig {
    /** [config] with today's strangers budget replaced. */
    override fun invoke(config: HavenConfig): HavenConfig = config.copy(fipsStrangersBudget = budget)
}
