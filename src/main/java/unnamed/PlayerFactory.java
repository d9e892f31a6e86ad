/*
 * A single-method factory that builds a PlayerHandle from a config, a Looper, a listener and a
 * token.
 */
package unnamed;

import android.os.Looper;

public interface PlayerFactory {
    PlayerHandle createPlayer(PlayerConfig config, Looper looper, ProtocolListener listener, PlayerToken token);
}
