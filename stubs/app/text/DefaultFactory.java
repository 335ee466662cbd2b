// Stand-in for Glide's thumbnail file service (its package-private FileService, as the app's copy
// of Glide's thumbnail opener names it app.text.DefaultFactory): the opener keeps one shared
// instance; the app's code calls none of its members.
package app.text;

public final class DefaultFactory {
}
