/*
 * Exposes a single SendChannel (ChannelSink in the files) as a SourceProvider.
 */
package unnamed;

public final class SourceHolder implements SourceProvider {
    public final kotlinx.coroutines.channels.SendChannel source;

    public SourceHolder(kotlinx.coroutines.channels.SendChannel source) {
        this.source = source;
    }
}
