/*
 * Turns every SurfaceTexture frame callback into a new FrameTask for consumer with kind 4, which
 * is posted to dispatcher with false. Nothing is held between frames, so each frame gets its own
 * task.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class SurfaceFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameConsumer consumer;
    public final TaskDispatcher dispatcher;
    
    public SurfaceFrameListener( final FrameConsumer consumer, final TaskDispatcher dispatcher ) {
        this.consumer = consumer;
        this.dispatcher = dispatcher;
    }
    
    @Override
    public final void onFrameAvailable( final SurfaceTexture surfaceTexture ) {
        final FrameTask frameTask = new FrameTask( this.consumer, (byte) 4 );
        this.dispatcher.post( frameTask, false );
    }
    
}
