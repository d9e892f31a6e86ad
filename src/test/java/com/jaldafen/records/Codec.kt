package com.jaldafen.records

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The serializer a Java record's Companion hands out. Kotlin reads `X.Companion` as the nested
 * class, not as the static field that holds the instance, so the field is fetched by name.
 */
internal fun serializerOf(record: Class<*>): KSerializer<*> {
    val companion = record.getField("Companion").get(null)
    return companion.javaClass.getMethod("serializer").invoke(companion) as KSerializer<*>
}

/** Writes and reads a record through its own serializer with the default Json. */
@Suppress("UNCHECKED_CAST")
internal fun write(serializer: KSerializer<*>, value: Any?): String =
    Json.encodeToString(serializer as KSerializer<Any?>, value)

internal fun read(serializer: KSerializer<*>, text: String): Any? = Json.decodeFromString(serializer, text)
