/*
 * Exposes a single ChannelSink as a SourceProvider.
 */
package unnamed;

public final class SourceHolder implements SourceProvider {
    public final ChannelSink source;

    public SourceHolder(ChannelSink source) {
        this.source = source;
    }
}
