// Stand-in for a logging library's logger type as the app's obfuscated code names it
// (app.provider.EntryRecord): no members are called.
package app.provider;

public interface EntryRecord {
}
