/*
 * Decodes a JSON object as a map by walking a flat index over a snapshot of its keys. t advances
 * position, Q maps an index to its key, and E reads the parity of position to build either a key
 * element or a value element.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Decodes a JSON object as a map: even indices read keys, odd indices read values.
public final class JsonMapDecoder extends su4 {
    public final List keys;
    public final int size;
    public int position;

    public JsonMapDecoder(qt4 json, kotlinx.serialization.json.c value, SerialDescriptor descriptor) {
        super(json, value, descriptor, null, 24);
        keys = y21.Z0((Iterable) value.n.keySet());
        // There are two indices per entry, so three keys give a size of 6 and indices 0 to 5.
        size = keys.size() * 2;
        position = -1;
    }

    @Override
    public final void a(SerialDescriptor serialDescriptor) {
        // Entries are read by index, so nothing is left to check at the end.
    }

    @Override
    public final String Q(SerialDescriptor serialDescriptor, int i) {
        return (String) keys.get(i / 2);
    }

    @Override
    public final kotlinx.serialization.json.b E(String str) {
        return position % 2 == 0 ? yt4.c(str) : (kotlinx.serialization.json.b) lp5.U(str, f);
    }

    @Override
    public final int t(SerialDescriptor serialDescriptor) {
        int i = this.position;
        // Once position reaches size - 1, this and every later call return -1, ending the walk.
        if (i >= this.size - 1) {
            return -1;
        }
        int i2 = i + 1;
        this.position = i2;
        return i2;
    }
}
