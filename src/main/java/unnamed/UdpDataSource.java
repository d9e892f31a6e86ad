/*
 * Reads a UDP stream for the media pipeline, joining a multicast group when the host resolves to a
 * multicast address. Calls go open, then repeated read, then close. One 2000-byte buffer receives
 * one datagram at a time, and pendingBytes lets several reads share that packet.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseDataSource {
    public final byte[] buffer = new byte[2000];
    public InetAddress address = null;
    /**
     * The packet writes straight into buffer, so its received length bounds what read may copy
     * out.
     */
    public final DatagramPacket packet = new DatagramPacket(this.buffer, 0, 2000);
    public MulticastSocket multicastSocket = null;
    public DatagramSocket socket = null;
    public int pendingBytes = 0;
    public boolean opened = false;
    public Uri uri = null;

    public UdpDataSource() {
        super(true);
    }

    @Override
    public final Uri uri() {
        return this.uri;
    }

    @Override
    public final void close() {
        this.uri = null;
        // In the multicast case, socket holds the same object, so it is closed just below. Errors
        // while leaving the group are ignored.
        if (this.multicastSocket != null) {
            try {
                InetAddress inetAddress = this.address;
                inetAddress.getClass();
                this.multicastSocket.leaveGroup(inetAddress);
            } catch (IOException e) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        this.address = null;
        this.pendingBytes = 0;
        // transferEnded runs only after a successful open, so closing a source that never opened
        // reports nothing.
        if (this.opened) {
            this.opened = false;
            transferEnded();
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws UdpDataSourceException {
        Uri uri = dataSpec.uri;
        this.uri = uri;
        String host = uri.getHost();
        host.getClass();
        int port = this.uri.getPort();
        notifyTransferInitializing();
        try {
            InetAddress byName = InetAddress.getByName(host);
            this.address = byName;
            InetSocketAddress inetSocketAddress = new InetSocketAddress(byName, port);
            // A multicast address binds a MulticastSocket and joins its group. Any other address
            // gets a plain DatagramSocket bound to the same host and port.
            if (this.address.isMulticastAddress()) {
                this.multicastSocket = new MulticastSocket(inetSocketAddress);
                this.multicastSocket.joinGroup(this.address);
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(inetSocketAddress);
            }
            // receive will throw SocketTimeoutException if no datagram arrives within 8000 ms.
            // read then turns that into its own error code.
            this.socket.setSoTimeout(8000);
        } catch (SecurityException e) {
            throw new UdpDataSourceException(e, 2006);
        } catch (IOException e2) {
            throw new UdpDataSourceException(e2, 2001);
        }
        this.opened = true;
        transferStarted(dataSpec);
        // Always returns -1, since no stream length is computed.
        return -1L;
    }

    @Override
    public final int read(byte[] buffer, int offset, int max) throws UdpDataSourceException {
        if (max == 0) {
            return 0;
        }
        // A new datagram is received only after the previous one is fully consumed.
        if (this.pendingBytes == 0) {
            try {
                DatagramSocket datagramSocket = this.socket;
                datagramSocket.getClass();
                datagramSocket.receive(this.packet);
                this.pendingBytes = this.packet.getLength();
                bytesTransferred(this.pendingBytes);
            } catch (SocketTimeoutException e) {
                throw new UdpDataSourceException(e, 2002);
            } catch (IOException e2) {
                throw new UdpDataSourceException(e2, 2001);
            }
        }
        // This value is the offset of the first unread byte. For a 1500-byte packet read with max
        // 1000, the first call starts at 0, copies 1000 and leaves 500. The second call starts at
        // 1000 and copies the last 500.
        int packetRemaining = this.packet.getLength() - this.pendingBytes;
        int bytesToRead = Math.min(this.pendingBytes, max);
        System.arraycopy(this.buffer, packetRemaining, buffer, offset, bytesToRead);
        this.pendingBytes -= bytesToRead;
        return bytesToRead;
    }
}
