// Stand-in for Firebase's platform-info mapping type as the app's obfuscated code names it
// (transform.Mappings): a Mapper turns a Context into a version or device string.
package transform;

public final class Mappings {
    public interface Mapper {
        String extract(Object context);
    }

    private Mappings() {
    }
}
