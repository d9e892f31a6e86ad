/*
 * The bases of small holder classes whose base is in no file and is no library class or built class
 * under another name (../shared/missing-map.tsv gives each as unknown or util). Written plainly with
 * only what their subclasses and users call: a constructor (HolderBase keeps its byte, IteratorBase
 * wraps the iterator it is given), or nothing at all.
 */
package unnamed

/** DefaultFallback's base (ObjectFactory's id 0 hands one out). */
open class BaseFallback

/** DefaultPlaceholder's base. */
open class BasePlaceholder

/** EmptyDefinition's base. */
open class Definition

/** EmptyHolder2's base: keeps the byte that it is made with. */
open class HolderBase(@JvmField val kind: Byte)

/** IteratorWrapper's base: an iterator over the wrapped iterator's items. */
open class IteratorBase(@JvmField val delegate: Iterator<Any?>) : Iterator<Any?> by delegate

/** What a Mapper gives for a value. */
interface MappedValue

/** What a ResultHandler is given when a result is delivered. */
interface ResultHost

/** What a StoreHolder holds. */
interface StoreData
