/*
 * An element of CutImport.alsoFrom, the further sources of an import run. Its serializer stood
 * under the name CutImportSerializer (DefaultProvider2 builds the list's serializer from it), and
 * nothing in the program reads an element's content, so the element keeps none: a stored list
 * decodes to as many entries, whatever each object holds.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data object CutImportSource
