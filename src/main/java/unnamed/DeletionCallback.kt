/*
 * Written from its use, FileManagerViewModel.delete's callback, which DeleteFileTask calls when the
 * delete has run: whether every server asked is rid of the blob.
 */
package unnamed

fun interface DeletionCallback {
    fun onDeleted(deleted: Boolean)
}
