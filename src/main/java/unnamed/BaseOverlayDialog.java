/*
 * Adds nothing to VaultUiHelpers2; final, so it cannot be subclassed.
 */
package unnamed;

public final class BaseOverlayDialog extends VaultUiHelpers2 {
}
