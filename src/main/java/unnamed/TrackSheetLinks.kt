/*
 * What a track's sheet (ScreenContentLambda8 variant 2, made by NowPlayingScreen) acts through: [resolver] gives
 * the label of a key that owns the track's link (the author row shows only when it gives one), and [callback]
 * takes the track's link when its row is tapped (NoteActionHandler kind 4), and [openProfile] opens the author's or
 * the host's key (ShareActionLambda). The code names this holder
 * CallbackHolder, a merged name whose built class is the main screen's account list; this is its own name.
 */
package unnamed

class TrackSheetLinks(
    @JvmField val resolver: (String) -> String?,
    @JvmField val callback: (NavLink) -> Unit,
    @JvmField val openProfile: (String) -> Unit,
)
