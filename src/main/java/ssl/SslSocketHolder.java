/*
 * Wraps an SSLSocket and rejects null with a NullPointerException; the context argument is not
 * stored.
 */
package ssl;

import java.util.Objects;

import javax.net.ssl.SSLSocket;

import net.SocketContext;

public final class SslSocketHolder {

	public final SSLSocket socket;

	public SslSocketHolder(final SSLSocket value, final SocketContext ignored) {
		Objects.requireNonNull(value, "socket");
		this.socket = value;
	}

}
