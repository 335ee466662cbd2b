/*
 * Declares a source that supplies a string token asynchronously as a Play services Task.
 */
package app.support3;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {

    Task<String> getToken();

}
