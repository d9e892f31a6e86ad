/*
 * Packs four different suspend tasks into one callable object, and the stored variant byte picks
 * which one runs. Variant 0 hands a packed offset to a draggable's onDragStarted callback, and 1 sends a make_invoice
 * request and returns the invoice text. Variant 2 waits value milliseconds and then updates text,
 * and every other value animates to an offset. The two untyped slots are cast according to the
 * variant, so a constructor call must pair each variant with the matching object types.
 */
package unnamed

import com.jaldafen.service.NIP47Error
import com.jaldafen.service.NWCParams
import com.jaldafen.service.NWCRequest
import com.jaldafen.service.NWCResponse
import com.jaldafen.service.NwcClient
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Suspend block shared by several call sites; [variant] selects the work:
 * 0 forwards a drag offset, 1 requests an NWC invoice, 2 updates text after a delay,
 * 3 animates to an offset.
 */
class NwcInvoiceCoroutine private constructor(
    private val variant: Byte,
    private val value: Long,
    private val first: Any?,
    private val second: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The public constructors fix the variant and slot order: 3 keeps the state in first and the
     * node in second, and 0 leaves first null.
     */
    constructor(state: OffsetAnimationState, target: Long, node: OffsetAnimationNode) :
        this(3, target, state, node)

    constructor(onDragStarted: suspend CoroutineScope.(Offset) -> Unit, offset: Long) : this(0, offset, null, onDragStarted)

    constructor(value: Long, first: Any?, second: Any?, variant: Byte) : this(variant, value, first, second)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (variant.toInt()) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            (second as suspend CoroutineScope.(Offset) -> Unit).invoke(scope, Offset(value))
            Unit
        }
        1 -> {
            val client = second as NwcClient
            // The amount-like value and the string in first go into NWCParams, which is serialized
            // to JSON before being sent.
            val request = NWCRequest("make_invoice", NWCParams(amount = value, description = first as String))
            val response: NWCResponse =
                client.sendRequest(client.json.encodeToString(NWCRequest.serializer(), request), 15000L)
            val invoice = response.result?.get("invoice")
            // A missing invoice throws: the error's message when the response has one, otherwise a
            // generic message.
            if (invoice == null) {
                val error: NIP47Error? = response.error
                if (error != null) {
                    throw NwcException(error.message)
                }
                throw NwcException("No invoice in response")
            }
            // A JSON primitive yields its raw content, and JSON null yields an empty string; any
            // other element is returned as its JSON text.
            if (invoice is JsonPrimitive) invoice.contentOrNull ?: "" else invoice.toString()
        }
        2 -> {
            delay(value)
            (first as TextFieldState).setTextAndPlaceCursorAtEnd(second as String)
            Unit
        }
        else -> {
            val state = first as OffsetAnimationState
            val node = second as OffsetAnimationNode
            state.animatable.animateTo(IntOffset(value), node.animationSpec)
            Unit
        }
    }
}
