/*
 * The steps of a relay setup run as RelaySetupController publishes them: Idle before a run,
 * Running with the events stored so far, Done (partial or whole, with the count stored), or
 * Failed with its reason (relay_not_running, unknown_job, not_started, or the job's own reason).
 * No file held it (unnamed/SetupState is another class under the same name); it is written from
 * its caller.
 */
package com.jaldafen.service

sealed class SetupState {
    /** No setup has run yet. */
    object Idle : SetupState()

    /** The setup import runs; [stored] events so far. */
    data class Running(val stored: Int) : SetupState()

    /** The setup import ended; [partial] when some relays could not be read. */
    data class Done(val partial: Boolean, val stored: Int) : SetupState()

    /** The setup failed for [reason]. */
    data class Failed(val reason: String) : SetupState()
}
