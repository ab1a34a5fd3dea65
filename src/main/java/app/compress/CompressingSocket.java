/*
 * Wraps an already created socket so that bytes written through it are deflate-compressed and
 * bytes read from it are inflated, while connection setup, options and status queries are
 * forwarded to the wrapped socket. Callers pass in a socket, connect or bind through the wrapper,
 * and then take its streams. All connection state lives in the delegate, and each stream getter
 * builds a fresh codec over the delegate's stream. Both peers must compress, because the read side
 * expects zlib-formatted input.
 */
package app.compress;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.channels.SocketChannel;
import java.util.Objects;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public final class CompressingSocket extends Socket {

    /**
     * Holds the real connection; every overridden method reads from or writes to this object
     * rather than the inherited Socket state.
     */
    public final Socket delegate;

    public CompressingSocket(final Socket delegate) {
        // A null delegate is rejected here, so each forwarding method can dereference the field
        // without a check.
        this.delegate = Objects.requireNonNull(delegate, "delegate");
    }

    @Override
    public final void bind(
        final SocketAddress bindpoint
    ) throws IOException {
        this.delegate.bind(bindpoint);
    }

    @Override
    public final synchronized void close() throws IOException {
        // Closing the delegate does not finish an open DeflaterOutputStream, so callers should
        // close or finish that stream first, or its buffered compressed bytes and trailer are
        // never sent.
        this.delegate.close();
    }

    @Override
    public final void connect(
        final SocketAddress endpoint
    ) throws IOException {
        this.delegate.connect(endpoint);
    }

    @Override
    public final void connect(
        final SocketAddress endpoint,
        final int timeout
    ) throws IOException {
        this.delegate.connect(endpoint, timeout);
    }

    @Override
    public final SocketChannel getChannel() {
        return this.delegate.getChannel();
    }

    @Override
    public final InetAddress getInetAddress() {
        return this.delegate.getInetAddress();
    }

    @Override
    public final InputStream getInputStream() throws IOException {
        // Each call wraps the delegate's stream in a new Inflater; two such streams over one
        // connection would split the compressed bytes between separate decoders, so read through
        // only one.
        return new InflaterInputStream(this.delegate.getInputStream());
    }

    @Override
    public final boolean getKeepAlive() throws SocketException {
        return this.delegate.getKeepAlive();
    }

    @Override
    public final InetAddress getLocalAddress() {
        return this.delegate.getLocalAddress();
    }

    @Override
    public final int getLocalPort() {
        return this.delegate.getLocalPort();
    }

    @Override
    public final SocketAddress getLocalSocketAddress() {
        return this.delegate.getLocalSocketAddress();
    }

    @Override
    public final boolean getOOBInline() throws SocketException {
        return this.delegate.getOOBInline();
    }

    @Override
    public final OutputStream getOutputStream() throws IOException {
        // This constructor leaves sync flushing off, so flush() does not push pending compressed
        // data; bytes reach the peer only when the deflater's buffer fills or when finish() or
        // close() is called.
        return new DeflaterOutputStream(this.delegate.getOutputStream());
    }

    @Override
    public final int getPort() {
        return this.delegate.getPort();
    }

    /**
     * Buffer sizes count raw bytes on the wire, which after compression are fewer than the bytes
     * the application writes.
     */
    @Override
    public final synchronized int getReceiveBufferSize()
        throws SocketException {
        return this.delegate.getReceiveBufferSize();
    }

    @Override
    public final SocketAddress getRemoteSocketAddress() {
        return this.delegate.getRemoteSocketAddress();
    }

    @Override
    public final boolean getReuseAddress() throws SocketException {
        return this.delegate.getReuseAddress();
    }

    @Override
    public final synchronized int getSendBufferSize()
        throws SocketException {
        return this.delegate.getSendBufferSize();
    }

    @Override
    public final int getSoLinger() throws SocketException {
        return this.delegate.getSoLinger();
    }

    @Override
    public final synchronized int getSoTimeout() throws SocketException {
        // The timeout applies to the delegate's reads, so reads through the inflating stream can
        // also time out with SocketTimeoutException.
        return this.delegate.getSoTimeout();
    }

    @Override
    public final boolean getTcpNoDelay() throws SocketException {
        return this.delegate.getTcpNoDelay();
    }

    @Override
    public final int getTrafficClass() throws SocketException {
        return this.delegate.getTrafficClass();
    }

    @Override
    public final boolean isBound() {
        return this.delegate.isBound();
    }

    @Override
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override
    public final boolean isConnected() {
        return this.delegate.isConnected();
    }

    @Override
    public final boolean isInputShutdown() {
        return this.delegate.isInputShutdown();
    }

    @Override
    public final boolean isOutputShutdown() {
        return this.delegate.isOutputShutdown();
    }

    @Override
    public final void sendUrgentData(final int value) throws IOException {
        // Urgent data goes straight to the delegate and is never compressed.
        this.delegate.sendUrgentData(value);
    }

    @Override
    public final void setKeepAlive(final boolean on) throws SocketException {
        this.delegate.setKeepAlive(on);
    }

    @Override
    public final void setOOBInline(final boolean on) throws SocketException {
        this.delegate.setOOBInline(on);
    }

    @Override
    public final void setPerformancePreferences(
        final int connTime,
        final int latency,
        final int bandwidth
    ) {
        this.delegate.setPerformancePreferences(connTime, latency, bandwidth);
    }

    @Override
    public final synchronized void setReceiveBufferSize(final int size)
        throws SocketException {
        this.delegate.setReceiveBufferSize(size);
    }

    @Override
    public final void setReuseAddress(final boolean on) throws SocketException {
        this.delegate.setReuseAddress(on);
    }

    @Override
    public final synchronized void setSendBufferSize(final int size)
        throws SocketException {
        this.delegate.setSendBufferSize(size);
    }

    @Override
    public final void setSoLinger(
        final boolean on,
        final int linger
    ) throws SocketException {
        this.delegate.setSoLinger(on, linger);
    }

    @Override
    public final synchronized void setSoTimeout(final int timeout)
        throws SocketException {
        this.delegate.setSoTimeout(timeout);
    }

    @Override
    public final void setTcpNoDelay(final boolean on) throws SocketException {
        this.delegate.setTcpNoDelay(on);
    }

    @Override
    public final void setTrafficClass(final int value) throws SocketException {
        this.delegate.setTrafficClass(value);
    }

    @Override
    public final void shutdownInput() throws IOException {
        this.delegate.shutdownInput();
    }

    @Override
    public final void shutdownOutput() throws IOException {
        // Only the delegate's output is shut down; the deflating stream must be finished before
        // this call, or the peer's inflater receives an incomplete stream.
        this.delegate.shutdownOutput();
    }

    @Override
    public final String toString() {
        // Reports the delegate's description, so in logs the wrapper looks the same as the plain
        // socket.
        return this.delegate.toString();
    }
}
