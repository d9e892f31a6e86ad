/*
 * Wraps a session command so that, once the controller is known, the command runs only if the
 * session's command gate allows it for that controller. If it is allowed, the controller is marked
 * active, the wrapped callback runs, and the controller's commands can then be refreshed. If it is
 * refused, only command 1 gets any handling: the player is prepared, and a warning is logged when
 * play/pause is unavailable.
 */
package unnamed;

import android.os.RemoteException;

public final class CommandForwarder implements ResultCallback2 {
    public final LayoutOwner session;
    public final int command;
    public final ResultCallback2 callback;
    public final boolean notifyAfter;

    public CommandForwarder(LayoutOwner session, int command, ResultCallback2 callback, boolean notifyAfter) {
        this.session = session;
        this.command = command;
        this.callback = callback;
        this.notifyAfter = notifyAfter;
    }

    @Override
    public final void onResult(ControllerInfo controller) {
        ResultCallback2 callback = this.callback;
        LayoutOwner session = this.session;
        MediaSessionImpl sessionImpl = session.impl;
        String TAG = "MediaSessionLegacyStub";
        int command = this.command;
        // A refused command never reaches the callback; any refused command other than 1 is
        // dropped here without a log.
        if (!session.commandGate.isAllowed(controller, command)) {
            if (command == 1) {
                sessionImpl.prepareForPlay();
                if (!sessionImpl.playerState.canPlayPause()) {
                    DelayKt.warn(TAG, "Calling play() omitted due to COMMAND_PLAY_PAUSE not "
                            + "being available. If this play command has started the "
                            + "service for instance for playback resumption, this "
                            + "may prevent the service from being started into the "
                            + "foreground.");
                    return;
                }
            }
        } else {
            DescriptorFactory permissionHelper = sessionImpl.helper;
            // The controller is marked active before the callback runs, so it counts as active
            // while the command executes.
            sessionImpl.markActive(controller);
            permissionHelper.getClass();
            try {
                callback.onResult(controller);
            } catch (RemoteException e) {
                DelayKt.error(TAG, "Exception in " + controller, e);
            }
            if (notifyAfter) {
                CommandSetBuilder builder = new CommandSetBuilder();
                builder.flags.add(command);
                builder.build();
                // This runs only when notifyAfter was set, and always after the callback.
                sessionImpl.refreshCommands(controller);
            }
        }
    }
}
