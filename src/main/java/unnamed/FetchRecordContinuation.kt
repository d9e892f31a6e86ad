package unnamed

/**
 * Fetches the record of [repositories] from its mirror through the Blossom service (fetchFromMirror
 * is BlossomService.downloadBlob: the hash, the item's URL, not forced).
 */
internal suspend fun GalleryRepository.fetchRecordContinuation(repositories: BlossomMediaItem) =
    blossomService.downloadBlob(repositories.sha256, repositories.displayUrl, false)
