/*
 * Callback that receives one non-null string, named token, through onValue.
 */
package app.utils;

import androidx.annotation.NonNull;

public interface OnStringListener {
    void onValue(@NonNull String token);
}
