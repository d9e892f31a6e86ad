/*
 * Runs one of three connection actions on a named timer, chosen by `variant`. Variant 0 calls
 * `updateFlags` with id, argument and true. Variant 1 removes id from the owner's pending set
 * while holding the owner's lock. Any other variant calls `clearFlags`. In variants 0 and 2, an
 * IOException is reported through `reportError` with codes 2, 2 instead of propagating.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionTask extends NamedTimer {
    public ConnectionTask(String name, ConnectionManager manager, int id, int argument, byte variant) {
        super(name, true); this.variant = variant;

        this.owner = manager; this.id = id; this.argument = argument;
    }

    @Override
    public final long run() {
        byte variant = this.variant;
        switch (variant) {
            case 0: {
                ConnectionManager manager = this.owner;
                int id = this.id;
                int argument = this.argument;
                try {
                    if (false) {
                        throw new IOException();
                    }
                    manager.connection.updateFlags(id, argument, true);
                    return -1L;
                } catch (IOException e) {
                    manager.reportError(2, 2, e);
                    return -1L;
                }
            }
            case 1: {
                NostrSignerHelper signer = this.owner.signer;
                int argument = this.argument;
                signer.getClass();
                // An argument of 0 ends with a NullPointerException here and in the default
                // branch, before anything is removed or cleared.
                if (argument == 0) {
                    throw null;
                }
                // Locking on owner serialises this removal with other code that synchronises on
                // the same manager.
                synchronized (this.owner) {
                    this.owner.pending.remove(this.id);
                }
                return -1L;
            }
            default: {
                ConnectionManager manager = this.owner;
                try {
                    if (false) {
                        throw new IOException();
                    }
                    int id = this.id;
                    int argument = this.argument;
                    if (argument == 0) {
                        throw null;
                    }
                    manager.connection.clearFlags(id, argument);
                    return -1L;
                } catch (IOException e) {
                    manager.reportError(2, 2, e);
                    return -1L;
                }
            }
        }
    }
    public final byte variant; public final int argument; public final ConnectionManager owner; public final int id;
}
