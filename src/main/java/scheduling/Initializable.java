/*
 * Declares a single no-argument initialization hook for implementing types.
 */
package scheduling;

public interface Initializable {
    void initialize();
}
