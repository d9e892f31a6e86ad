/*
 * The vault view model's page-load state (VaultViewModel.loadState). The view model replaces it as
 * a whole object through a volatile field, so every thread sees either the old state or the new
 * one; nothing reads a member of it yet.
 */
package unnamed

class VaultLoadState
