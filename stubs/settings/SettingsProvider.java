// Stand-in for Firebase Crashlytics' settings source as the app's obfuscated code names it
// (settings.SettingsProvider): only passed along; no members are called.
package settings;

public interface SettingsProvider {
}
