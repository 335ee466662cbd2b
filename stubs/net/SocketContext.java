// Stand-in for the socket-connection context of the HTTP library (OkHttp's TLS set-up) as the
// app's obfuscated code names it (net.SocketContext): ssl.SslSocketHolder takes one and keeps
// nothing of it, so it carries no members.
package net;

public final class SocketContext {
}
