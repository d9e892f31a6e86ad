/*
 * The connection to the bound relay service: state holds the service's binder while it is bound
 * and null once it is disconnected, so the feed can show whether the service is up.
 */
package com.jaldafen.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConnectionService : ServiceConnection {
    private val mutableState = MutableStateFlow<IBinder?>(null)

    /** The bound service's binder; null while unbound. */
    val state: StateFlow<IBinder?> = mutableState.asStateFlow()

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        mutableState.value = service
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        mutableState.value = null
    }
}
