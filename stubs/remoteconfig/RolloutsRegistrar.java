// Stand-in for Firebase Remote Config's rollouts registrar as the app's obfuscated code names it
// (remoteconfig.RolloutsRegistrar): the stand-in has no rollouts to subscribe to.
package remoteconfig;

public class RolloutsRegistrar {
    private boolean registered;

    public void register() {
        registered = true;
    }

    public boolean isRegistered() {
        return registered;
    }
}
