package unnamed

/**
 * Maps the code from checkImport to a warning: 0 shows nothing, 2 and 3 have their own text, and
 * any other code gets the version message.
 */
suspend fun launchImportJobPoll(host: RelayServiceHolder, jobId: String) {
    when (host.service.checkImport(jobId)) {
        0 -> Unit
        2 -> host.settings.showBanner("Another one is running. One at a time.", StatusTone.WARNING)
        3 -> host.settings.showBanner("Your vault isn't running. Start it, then try again.", StatusTone.WARNING)
        else -> host.settings.showBanner("That can't run on this version.", StatusTone.WARNING)
    }
}
