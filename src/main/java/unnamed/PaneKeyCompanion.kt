/*
 * DmPaneKeyHolder's companion: it holds nothing of its own.
 */
package unnamed

class PaneKeyCompanion
