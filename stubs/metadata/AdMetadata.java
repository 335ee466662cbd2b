// Stand-in for Unity Ads' SCAR ad metadata as the app's obfuscated code names it
// (metadata.AdMetadata): only kept by the app's merged loaders; no members are called.
package metadata;

public class AdMetadata {
}
