/*
 * Feed mode helpers. The local DVM modes are the ones whose notes a local data vending machine
 * computes and ranks (FeedHelpers.requestLocalDvmFeed starts one per mode): POPULAR, CATCH_UP and
 * UNDERRATED. The feed sorts them by rank once ranks exist, leaves them out of the initial relay
 * load, and pages them by a visible-count target.
 */
@file:JvmName("FeedModeKt")

package com.jaldafen.data.model

/** True for the modes a local DVM computes: POPULAR, CATCH_UP and UNDERRATED. */
fun FeedMode.isLocalDvm(): Boolean =
    this == FeedMode.POPULAR || this == FeedMode.CATCH_UP || this == FeedMode.UNDERRATED

/** The same test, for callers that read it as a property. */
val FeedMode.isLocalDvm: Boolean
    @JvmName("localDvm") get() = isLocalDvm()
