package unnamed

/** The companion object of [VaultListViewModel]; it carries no members of its own. */
class VaultListViewModelCompanion
