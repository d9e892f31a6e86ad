/*
 * What takes the text of a scanned QR code (MultiActionLambda kind 15 is the scanner launcher's
 * result callback: it hands over the result's contents, null when the scan was cancelled).
 */
package unnamed

fun interface ScanResultHandler {
    fun onScanned(contents: String?)
}
