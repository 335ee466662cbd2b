// Stand-in for InMobi's internal SDK initializer type as the app's obfuscated code names it
// (init.Initializer): only passed to InMobi's internal steps.
package init;

public class Initializer {
}
