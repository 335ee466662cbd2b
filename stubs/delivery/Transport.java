// Stand-in for Google data-transport's transport type as the app's obfuscated code names it
// (delivery.Transport): sends events of one type; no members are called.
package delivery;

public interface Transport<T> {
}
