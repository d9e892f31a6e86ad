/*
 * Reads one JSON element by dispatching on the lexer's next token. It runs as a
 * DeepRecursiveFunction, so deeply nested input does not overflow the thread stack.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

fun JsonElementReader.readJsonElement() = DeepRecursiveFunction<Unit, JsonElement> {
    when (lexer.peekNextToken().toInt()) {
        1 -> readValue(true)
        0 -> readValue(false)
        // Nested values count against maxDepth while they are read.
        6 -> {
            // Depth is raised before the check, which throws once the new depth reaches maxDepth.
            if (++depth >= maxDepth) throwDepthExceeded(maxDepth)
            val result = readObject()
            depth--
            result
        }
        8 -> {
            if (++depth >= maxDepth) throwDepthExceeded(maxDepth)
            val result = readArray()
            depth--
            result
        }
        else -> lexer.fail("Can't begin reading element, unexpected token")
    }
}
