package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class RendererFactory2 implements RendererFactory {
    public final Context context;
    public final BufferPool bufferPool;

    public RendererFactory2(Context context) {
        this.context = context;
        this.bufferPool = new BufferPool(context, '\u0000');
    }

    @Override
    public final void release(MediaRenderer renderer) {
        byte kind = renderer.kind;
    }

    @Override
    public final MediaRenderer[] createRenderers(Handler handler, Listener videoListener, Listener audioListener, Listener textListener, Listener metadataListener) {
        ArrayList list = new ArrayList<>();
        Context context;
        // video renderer
        RendererConfig config = new RendererConfig(context = this.context);
        BufferPool pool = config.bufferPool = this.bufferPool;
        config.allowedJoiningTimeMs = 5000;
        config.eventHandler = handler;
        config.eventListener = videoListener;
        config.maxDroppedFramesToNotify = 50;
        boolean built = config.built;
        boolean defaultFlag = true;
        Checks.checkState(!built);
        Handler configHandler = config.eventHandler;
        Checks.checkState(configHandler == null && config.eventListener == null || configHandler != null && config.eventListener != null);
        config.built = true;
        list.add(new VideoRendererImpl(config));
        // audio renderer
        AudioSinkBuilder sinkBuilder = new AudioSinkBuilder(context);
        Checks.checkState(!sinkBuilder.built);
        sinkBuilder.built = true;
        if (sinkBuilder.processorChain == null) {
            sinkBuilder.processorChain = new ProcessorChain(new SoundProcessor[0]);
        }
        OutputProvider provider = sinkBuilder.outputProvider;
        CapabilitiesSource source = sinkBuilder.capabilitiesSource;
        if (provider == null) {
            if (source == null) {
                sinkBuilder.capabilitiesSource = new CapabilitiesSource(context, (byte) 14);
            }
            if (sinkBuilder.defaults == null) {
                sinkBuilder.defaults = SharedDefaults.PROVIDER;
            }
            OutputConfig outputConfig = new OutputConfig();
            PlaybackAttributes attributes = null;
            outputConfig.context = context != null ? context.getApplicationContext() : null;
            outputConfig.defaults = SharedDefaults.PROVIDER;
            if (context == null) {
                outputConfig.attributes = PlaybackAttributes.DEFAULT;
            }
            if (context == null) {
                attributes = sinkBuilder.attributes;
            }
            Context appContext = (Context) outputConfig.context;
            if (appContext == null) {
                outputConfig.attributes = attributes;
            }
            CapabilitiesSource configSource = (CapabilitiesSource) (outputConfig.capabilitiesSource = sinkBuilder.capabilitiesSource);
            outputConfig.defaults = sinkBuilder.defaults;
            if (configSource == null) {
                outputConfig.capabilitiesSource = new CapabilitiesSource(appContext, (byte) 14);
            }
            sinkBuilder.outputProvider = new OutputProvider(outputConfig);
        } else {
            Checks.checkState(source == null);
            Checks.checkState(sinkBuilder.defaults != null ? false : defaultFlag);
        }
        AudioSinkImpl sink = new AudioSinkImpl(sinkBuilder);
        list.add(new AudioRendererImpl(this.context, pool, handler, audioListener, sink));
        // text renderer
        Looper textLooper = handler.getLooper();
        list.add(new TextRendererImpl(textListener, textLooper));
        // metadata renderers
        Looper metadataLooper = handler.getLooper();
        for (int i = 0; i < 4; i++) {
            list.add(new MetadataRendererImpl(metadataListener, metadataLooper));
        }
        list.add(new CameraMotionRendererImpl());
        list.add(new ImageRendererImpl(new BufferPool(context, (byte) 2)));
        return (MediaRenderer[]) list.toArray(new MediaRenderer[0]);
    }
}
