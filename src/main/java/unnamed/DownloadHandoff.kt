package unnamed

/** Told why a blob download was skipped (BlossomMirrorJob.mirrorToLocal's onSkipped). */
fun interface DownloadHandoff {
    fun invoke(reason: String)
}
