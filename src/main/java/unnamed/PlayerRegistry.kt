/*
 * The video players of one media grid (LazyFactory.mediaGrid remembers one per grid instance and
 * hands it to the grid's content). The grid's tiles show a video's thumbnail and badge and open
 * the note on a tap, so no player is started from the grid itself and the registry holds none.
 */
package unnamed

class PlayerRegistry
