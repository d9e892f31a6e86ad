/*
 * The metric that the vault glance widget's relay row shows, pinned by the "glance.metric"
 * preference (its name): the relay's state, waiting mentions, unread messages, events stored, or
 * the account's zaps today (the fallback).
 */
package unnamed

enum class MetricKind { STATUS, MENTIONS, DMS, STORED, ZAPS_TODAY }
