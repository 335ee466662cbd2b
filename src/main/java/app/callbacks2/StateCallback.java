/*
 * Callback that receives a non-null value of type StateT through onStateChanged.
 */
package app.callbacks2;

import androidx.annotation.NonNull;

public interface StateCallback<StateT> {
  void onStateChanged(@NonNull StateT state);
}
