package unnamed

import com.jaldafen.data.model.PostingAccount
import java.io.File

/** Uploads [file] as a JPEG image for the given posting account. */
suspend fun ListingViewModel.uploadJpeg(
    file: File,
    token: String,
    lock: PostingAccount.Lock,
) = uploadFile(file = file, mimeType = "image/jpeg", token = token, lock = lock)
