// Stand-in for a logging library's logger factory as the app's obfuscated code names it
// (app.provider.ComponentProvider): one entry (logger) per name.
package app.provider;

public interface ComponentProvider {
    EntryRecord getEntry(String name);
}
