/*
 * Builds a message dialog with an optional title, a scrolling message and two buttons from public
 * text and listener fields. The caller must set these fields before the dialog is shown, because
 * onCreateView reads them only once, when the view is built. Each button first runs its optional
 * listener and then dismisses the dialog. The overrides of onCreate, setCancelable and onDismiss
 * only pass through to the parent.
 */
package app.dialog2;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.telrovik.voice.day.all.R;

public final class MessageDialogFragment extends DialogFragment {
    /**
     * These views are looked up in onCreateView and stay null until it runs.
     */
    public TextView titleView, messageView, okButton, cancelButton;
    public String titleText, messageText, okText, cancelText;
    public View.OnClickListener okListener, cancelListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Drops the platform title bar so only the layout's own title view is used; this has to
        // happen before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View v = inflater.inflate(R.layout.dialog_message, null);
        final CardView carddialogbox = (CardView) v.findViewById(R.id.message_card);

        titleView = (TextView) v.findViewById(R.id.title);
        // A null or empty title hides the title view with GONE, so the layout takes no space for
        // it instead of leaving a blank line.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        } else {
            titleView.setVisibility(View.GONE);
        }

        messageView = (TextView) v.findViewById(R.id.message);
        // Lets a long message scroll inside its text view.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (!TextUtils.isEmpty(messageText)) {
            messageView.setText(messageText);
        } else {
            messageView.setVisibility(View.GONE);
        }

        okButton = (TextView) v.findViewById(R.id.message_ok);
        if (!TextUtils.isEmpty(okText)) {
            okButton.setText(okText);
        } else {
            // With no okText the OK button gets a default label but is hidden, which leaves only
            // the cancel button.
            okButton.setText("OK");
            okButton.setVisibility(View.GONE);
        }
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (okListener != null) {
                    okListener.onClick(v);
                }
                dismiss();
            }
        });

        cancelButton = (TextView) v.findViewById(R.id.message_cancel);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        } else {
            // Unlike OK, the cancel button always stays visible and falls back to a default label.
            cancelButton.setText("Cancel");
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
            }
        });

        return v;
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public final void onResume() {
        // A transparent window background leaves only the inflated layout visible around the
        // dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }
}
