/*
 * Mutable holder for one connection, its listener and a connecting flag, bound to a host fixed at
 * construction.
 */
package unnamed;

public final class ConnectionHolder {
 public boolean connecting;
 public TextWriter listener;
 public RelayConnection connection;
 public final ConnectionHost host;
 public ConnectionHolder(ConnectionHost host) {
 this.host = host;
 }
}
