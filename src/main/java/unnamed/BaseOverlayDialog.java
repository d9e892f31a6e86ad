/*
 * Adds nothing to VaultUiHelpers2; final, so it cannot be subclassed.
 */
package unnamed;

// The class waits, unchanged, in BaseOverlayDialogWaiting for VaultUiHelpers2 (no file builds or names it).
