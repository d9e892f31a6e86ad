/*
 * The share portal's state for one incoming share, made by SharePortalActivity with its fresh
 * shareId: the screen's status and the parsed share. findAccount builds the share's draft (an
 * AccountKey named by the share id) for an action, the selected account and the form fields.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SharePortalModel(@JvmField val shareId: String) {
    /** What the screen shows; DeleteRemoteBlock moves it on. */
    @JvmField val status: MutableState<ShareStatus> = mutableStateOf(ShareLoading)

    /** The account (an npub) that the draft names, if one is chosen. */
    @JvmField val selectedAccount: MutableState<String?> = mutableStateOf(null)

    /** The parsed share, once DeleteRemoteBlock has read the intent. */
    @JvmField var result: ShareResult? = null

    companion object {
        /**
         * The share's draft for [kind] with the [form] fields: null until the share is parsed.
         * The source is the share's URL, subject (as title), text, selected text and the sharing
         * app; the files are those the parser copied under files/<shareId>.
         */
        @JvmStatic
        fun findAccount(model: SharePortalModel, kind: PaymentKind, form: Map<String, String>): AccountKey? {
            val result = model.result ?: return null
            val data = result.data
            val source = ShareSourceData(data.url, data.subject, data.text, data.processedText, result.sourceApp, emptyList<String>())
            return AccountKey(model.shareId, System.currentTimeMillis() / 1000, kind, model.selectedAccount.value, source,
                result.files, form)
        }
    }
}
