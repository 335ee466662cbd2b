/*
 * Callback that receives a possibly null OnStringListener through onResult.
 */
package app.utils;

import androidx.annotation.Nullable;

public interface OnResultListener {
    public void onResult(@Nullable OnStringListener listener);
}
