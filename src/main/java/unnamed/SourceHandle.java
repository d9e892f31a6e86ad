/*
 * Hands out a path and a buffered source opened on first request, and refuses both once the handle
 * is closed. close releases the buffered source, if one was opened, and the optional resource.
 * path, n and close all synchronize on the handle, so close cannot interleave with n opening the
 * source.
 */
package unnamed;

import java.io.Closeable;

public final class SourceHandle extends gi4 {
    public boolean closed;
    public g48 bufferedSource;
    public final pf7 path;
    public final xd3 fileSystem;
    public final String name;
    public final Closeable resource;

    public SourceHandle(pf7 path, xd3 fileSystem, String name, Closeable resource) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.name = name;
        this.resource = resource;
    }

    @Override
    public final synchronized void close() {
        // Set before anything is released, so any later path or n call throws "closed".
        this.closed = true;
        g48 bufferedSource = this.bufferedSource;
        if (bufferedSource != null) {
            j.a(bufferedSource);
        }
        Closeable resource = this.resource;
        // resource may be null, as the constructor accepts any value.
        if (resource != null) {
            j.a(resource);
        }
    }

    public final synchronized pf7 path() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        return this.path;
    }

    @Override
    public final pf7 k() {
        return this.path();
    }

    @Override
    public final synchronized iq0 n() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Repeat calls return the same g48 instead of opening the path again through fileSystem.
        g48 bufferedSource = this.bufferedSource;
        if (bufferedSource != null) {
            return bufferedSource;
        }
        q79 source = this.fileSystem.v(this.path);
        source.getClass();
        this.bufferedSource = new g48(source);
        return this.bufferedSource;
    }
}
