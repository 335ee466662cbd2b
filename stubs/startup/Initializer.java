// Stand-in for an InMobi SDK internal as the app's merged code names it (startup.Initializer): the
// start-up step handed to a banner; used only as a parameter type.
package startup;

public class Initializer {
}
