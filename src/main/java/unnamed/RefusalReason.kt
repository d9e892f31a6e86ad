/*
 * Why a stored item was refused as unreadable; UnreadableWrapper holds one and compares it by
 * identity. Written as the plain type its one holder needs.
 */
package unnamed

interface RefusalReason
