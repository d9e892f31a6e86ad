/*
 * Manages a fixed number of GLES textures of one size, split between a free deque and an in-use
 * deque. ensureTextures allocates on first use and reallocates everything when the requested size
 * changes. useTexture then hands textures out in FIFO order by moving them from free to in-use.
 * iterateAll walks both deques, so release and size checks cover every texture in either state.
 * Every allocating or releasing call issues GL commands and needs a current GL context on the
 * calling thread.
 */
package unnamed;

import android.opengl.GLES20;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class TexturePool {
    public final byte capacity;
    public final ArrayDeque freeTextures;
    public final ArrayDeque inUseTextures;
    public final boolean useHalfFloat;

    public TexturePool(boolean z, int i) {
        this.useHalfFloat = z;
        this.capacity = (byte) i;
        this.freeTextures = new ArrayDeque(i);
        this.inUseTextures = new ArrayDeque(i);
    }

    public final void allocateTextures(TextureFactory textureFactory, int i, int i2) throws GlOperationException {
        ArrayDeque arrayDeque = this.freeTextures;
        // Allocation requires both deques to be empty, so existing textures must be released
        // first, as ensureTextures does.
        JaldaFenHelpers2.checkState(arrayDeque.isEmpty());
        JaldaFenHelpers2.checkState(this.inUseTextures.isEmpty());
        for (int i3 = 0; i3 < this.capacity; i3++) {
            int textureId;
            if (this.useHalfFloat) {
                // Half-float RGBA texture
                GlHelpers.checkTextureSize(i, i2);
                int[] ids = new int[1];
                GLES20.glGenTextures(1, ids, 0);
                GlHelpers.checkGlError();
                textureId = ids[0];
                GlHelpers.bindTexture(3553, textureId, 9729);
                GLES20.glTexImage2D(3553, 0, 34842, i, i2, 0, 6408, 5131, null);
                GlHelpers.checkGlError();
            } else {
                // 8-bit RGBA texture
                GlHelpers.checkTextureSize(i, i2);
                int[] ids = new int[1];
                GLES20.glGenTextures(1, ids, 0);
                GlHelpers.checkGlError();
                textureId = ids[0];
                GlHelpers.bindTexture(3553, textureId, 9729);
                GLES20.glTexImage2D(3553, 0, 6408, i, i2, 0, 6408, 5121, null);
                GlHelpers.checkGlError();
            }
            // Every new texture starts in the free deque, wrapped by the factory together with its
            // width and height.
            arrayDeque.add(textureFactory.createTexture(textureId, i, i2));
        }
    }

    public final void releaseAll() throws GlOperationException {
        Iterator it = iterateAll();
        while (((ChainIterator) it).hasNext()) {
            ((TextureHandle) it.next()).release();
        }
        // Clearing after release leaves both deques empty, which lets allocateTextures pass its
        // checks again.
        this.freeTextures.clear();
        this.inUseTextures.clear();
    }

    public final void ensureTextures(TextureFactory textureFactory, int i, int i2) throws GlOperationException {
        if (!((ChainIterator) iterateAll()).hasNext()) {
            allocateTextures(textureFactory, i, i2);
            return;
        }
        // Only the first texture's size is checked, because allocateTextures gives every texture
        // the same size. For example, a 1920x1080 pool asked for 1280x720 is released and rebuilt.
        TextureHandle textureHandle = (TextureHandle) ((ChainIterator) iterateAll()).next();
        if (textureHandle.width == i && textureHandle.height == i2) {
            return;
        }
        releaseAll();
        allocateTextures(textureFactory, i, i2);
    }

    public final int availableCount() {
        if (!((ChainIterator) iterateAll()).hasNext()) {
            // Before any allocation the pool reports its full capacity, so an unallocated pool
            // counts as fully available.
            return this.capacity;
        }
        return this.freeTextures.size();
    }

    public final Iterator iterateAll() {
        Iterable[] iterables = new Iterable[2];
        iterables[0] = this.freeTextures;
        iterables[1] = this.inUseTextures;
        for (int i = 0; i < 2; i++) {
            // Forces a null check on each deque before they are chained, free textures first.
            iterables[i].getClass();
        }
        return new ChainedIterable(iterables).iterator();
    }

    public final TextureHandle useTexture() {
        ArrayDeque arrayDeque = this.freeTextures;
        if (!arrayDeque.isEmpty()) {
            TextureHandle textureHandle = (TextureHandle) arrayDeque.remove();
            this.inUseTextures.add(textureHandle);
            return textureHandle;
        }
        // With no free texture, an error is reported; if reportError returns, the caller gets
        // null.
        CoroutineErrors.reportError("Textures are all in use. Please release in-use textures before calling useTexture.");
        return null;
    }
}
