// Stand-in for Firebase Crashlytics' loaded settings as the app's obfuscated code names it
// (settings.AppSettings): only passed along; no members are called.
package settings;

public class AppSettings {
}
