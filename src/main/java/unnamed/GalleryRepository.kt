/*
 * The gallery's view model as far as its built callers use it: the Blossom service through which a
 * gallery item's blob is fetched from its mirror (fetchRecordContinuation). No file held it; it is
 * written from that caller, with only the member it reads.
 */
package unnamed

import androidx.lifecycle.ViewModel

class GalleryRepository(@JvmField val blossomService: BlossomService) : ViewModel()
