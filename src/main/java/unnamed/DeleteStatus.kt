package unnamed

/** How one server's blob deletion ended: gone (safe to forget), left (the bytes may still be out there), or skipped by the preflight check. */
enum class DeleteStatus { GONE, LEFT, SKIPPED }
