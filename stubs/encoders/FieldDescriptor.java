// Stand-in for Firebase encoders' field descriptor as the app's obfuscated code names it
// (encoders.FieldDescriptor): the name of one encoded field.
package encoders;

public final class FieldDescriptor {
    private final String name;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
