// The ad networks' stand-in full-screen page: a plain "Ad" page with a close button. It reports
// shown when opened, a click on the page, and the end when closed. Each network's stand-in
// activity extends it.
package adpage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class AdPageActivity extends Activity {
    private static Runnable pendingShown;
    private static Runnable pendingClick;
    private static Runnable pendingClose;

    private Runnable onClick;
    private Runnable onClose;

    public static void open(Context context, Class<? extends AdPageActivity> page, Runnable shown, Runnable click, Runnable close) {
        pendingShown = shown;
        pendingClick = click;
        pendingClose = close;
        Intent intent = new Intent(context, page);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The page colour, one for each network so their ads can be told apart. */
    protected abstract int backgroundColor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Runnable shown = pendingShown;
        onClick = pendingClick;
        onClose = pendingClose;
        pendingShown = pendingClick = pendingClose = null;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(backgroundColor());
        TextView text = new TextView(this);
        text.setText("Ad");
        text.setTextSize(48);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.run();
            }
        });
        root.addView(text, new FrameLayout.LayoutParams(-1, -1));
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
        if (shown != null) {
            shown.run();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Runnable close = onClose;
        onClose = null;
        if (close == null) {
            return;
        }
        if (isFinishing()) {
            close.run();
        } else {
            // The page is rebuilt after a configuration change: the new one takes the callbacks.
            pendingClick = onClick;
            pendingClose = close;
        }
    }
}
