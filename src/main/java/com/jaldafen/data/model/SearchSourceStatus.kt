/*
 * Sealed variants model one search source's progress: it is still pending, it answered with a
 * count, or it gave no answer with a reason.
 */
package com.jaldafen.data.model

sealed class SearchSourceStatus {
  /** Still waiting for this source to answer. */
  data object Searching : SearchSourceStatus()

  /** This source answered with [count] results. */
  data class Found(val count: Int) : SearchSourceStatus()

  /** This source gave no answer, with the [reason] why. */
  data class NoAnswer(val reason: String) : SearchSourceStatus()
}
