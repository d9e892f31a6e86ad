/*
 * Turns a media attachment into queued post media with DispatchFunction and checks when the
 * image's width and height are read from its file and when its mime type is kept.
 */
package unnamed

import com.jaldafen.data.model.QueuedMediaPost
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DispatchFunctionTest {
    @Test
    fun anAttachmentBecomesImetaDataProbingOnlyAFileThatExistsAndDroppingWildcardTypes() {
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "a.png")
        // A real 3 by 2 PNG in the cache dir gives the size the first case expects.
        ImageIO.write(BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", image)
        val toMedia = DispatchFunction(Unit)
        fun media(mime: String, file: File?) = toMedia.invoke(MediaAttachment("https://b/x", mime, "h", 9L, "alt", file, "image"))
        assertEquals(QueuedMediaPost.Media("https://b/x", "image/png", "h", 3, 2, "alt", 9L), media("image/png", image))
        // A wildcard mime type becomes null, and a path with no file behind it gives no width or
        // height.
        assertEquals(QueuedMediaPost.Media("https://b/x", null, "h", null, null, "alt", 9L), media("image/*", File(image.path + ".gone")))
        // With no file the size stays null while an exact mime type is kept.
        assertEquals(QueuedMediaPost.Media("https://b/x", "image/png", "h", null, null, "alt", 9L), media("image/png", null))
    }
}
