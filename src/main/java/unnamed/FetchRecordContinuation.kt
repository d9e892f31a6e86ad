package unnamed

/** Fetches the record of [repositories] from its mirror through the Blossom service. */
internal suspend fun GalleryRepository.fetchRecordContinuation(repositories: BlossomMediaItem) =
    blossomService.fetchFromMirror(repositories.sha256, repositories.url, false)
