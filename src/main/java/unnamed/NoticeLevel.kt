/*
 * The kind of a notice that the app shows (a posted event's snackbar, a settings info row): it
 * picks the notice's colour. Only the two kinds that the files use are here.
 */
package unnamed

enum class NoticeLevel {
    /** A plain hint or information, in the accent colour. */
    INFO,

    /** A finished action ("Posted"), in the success colour. */
    SUCCESS,
}
