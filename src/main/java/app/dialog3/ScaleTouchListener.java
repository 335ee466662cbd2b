/*
 * Gives press feedback for any view: it shrinks the view to 95% on touch and restores it on
 * release or cancel. Because it consumes every event, it tracks the pressed state itself and calls
 * performClick on release.
 */
package app.dialog3;

import android.view.MotionEvent;
import android.view.View;

public final class ScaleTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(50);
                v.setPressed(true);
                break;
            }

            case MotionEvent.ACTION_UP: {
                v.animate().scaleX(1.0f).scaleY(1.0f);
                // A release after the finger left the view finds it unpressed, so no click fires.
                if (v.isPressed()) {
                    v.performClick();
                    v.setPressed(false);
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float x = event.getX();
                float y = event.getY();
                // Coordinates are relative to the view, and points on an edge count as outside.
                boolean isInside = (x > 0 && x < v.getWidth() && y > 0 && y < v.getHeight());
                if (v.isPressed() != isInside) {
                    v.setPressed(isInside);
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                v.setPressed(false);
                v.animate().scaleX(1.0f).scaleY(1.0f);
            }

        }
        // Returning true keeps move and up events coming to this listener.
        return true;
    }
}
