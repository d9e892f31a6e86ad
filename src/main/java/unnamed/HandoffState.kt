package unnamed

import com.jaldafen.service.BlobDescriptor

/** A download read in full: [blob] is handed on to be stored. */
class HandoffState(val blob: BlobDescriptor)
