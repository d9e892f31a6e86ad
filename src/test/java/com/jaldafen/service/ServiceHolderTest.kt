package com.jaldafen.service

import com.jaldafen.widget.VaultSnapshot
import org.junit.Assert.assertEquals
import org.junit.Test

class ServiceHolderTest {
    @Test
    fun theSnapshotJsonSkipsKeysItDoesNotKnow() {
        // A snapshot file written by another version may carry fields this one lacks.
        val text = """{"relay":{"running":true,"eventsStored":3,"connections":2,"peers":4},"layout":"grid"}"""
        val snapshot = ServiceHolder.lazyHolder.decodeFromString(VaultSnapshot.Companion().serializer(), text) as VaultSnapshot
        assertEquals(VaultSnapshot.RelayStats(3, 2, true), snapshot.relay)
    }
}
