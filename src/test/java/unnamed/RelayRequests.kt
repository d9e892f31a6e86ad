package unnamed

/** Closes and forgets every relay request NostrRelayClient still holds, so no socket outlives a test. */
fun closeAllRelayRequests() {
    NostrRelayClient.activeRequests.keys.toList().forEach { NostrRelayClient.activeRequests.remove(it)?.close() }
}
