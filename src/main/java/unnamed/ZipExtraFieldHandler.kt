/*
 * The handler that ParseStep hands to ZipSupport.readExtraFields for the sub-fields of a zip
 * entry's NTFS extra field (header id 10), as okio's zip reader (okio.internal.ZipFiles) reads
 * them: attribute 1 holds the last-modified, last-accessed and created times as three
 * little-endian Windows file times (24 bytes). Any other attribute is left unread, so
 * readExtraFields skips it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import okio.BufferedSource
import java.io.IOException

class ZipExtraFieldHandler(
    private val lastModifiedAt: Ref.ObjectRef<Long?>,
    private val source: BufferedSource,
    private val lastAccessedAt: Ref.ObjectRef<Long?>,
    private val createdAt: Ref.ObjectRef<Long?>,
) : (Int, Long) -> Unit {
    override fun invoke(attributeId: Int, attributeSize: Long) {
        if (attributeId != 1) return
        if (lastModifiedAt.element != null) throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
        if (attributeSize != 24L) throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
        lastModifiedAt.element = source.readLongLe()
        lastAccessedAt.element = source.readLongLe()
        createdAt.element = source.readLongLe()
    }
}
