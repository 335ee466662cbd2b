/*
 * Callback that receives either a map of string lists or a Throwable.
 */
package app.player.listeners;

import java.util.List;
import java.util.Map;

public interface ResultCallback {
    void onSuccess(Map<String, List<String>> result);

    void onFailure(Throwable t);
}
