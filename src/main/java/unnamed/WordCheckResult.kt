/*
 * The step of a device link's word check, such as CheckWords with the words to compare.
 */
package unnamed

interface WordCheckResult
