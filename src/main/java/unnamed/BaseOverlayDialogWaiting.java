package unnamed;


/*
 * Parts of BaseOverlayDialog that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class BaseOverlayDialogWaiting {

    // The whole class BaseOverlayDialog (empty; no file builds or names it), as a nested class here; waits for VaultUiHelpers2
public final class BaseOverlayDialog extends VaultUiHelpers2 {
}
}
