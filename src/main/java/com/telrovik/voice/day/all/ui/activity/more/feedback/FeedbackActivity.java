package com.telrovik.voice.day.all.ui.activity.more.feedback;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.dranorix.activity.DialogActionClickListener;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.common.BaseActivity;
import com.telrovik.voice.day.all.utils.StatusBarUtils;

import java.math.BigInteger;

import app.events.batch.ActivityClickListener;
import app.events.batch.BackClickListener;
import app.feedback.SubmitEnabledTextWatcher;
import app.feedback.SubmitOnEnterListener;
import app.listeners.MultiClickListener;

/**
 * Feedback: one of four kinds (function, bug, suggestion, other) and a text, sent as a mail.
 * Submit stays off until some text is written.
 */
public class FeedbackActivity extends BaseActivity {
    public TextView submitButton;
    public EditText inputEditText;
    public ImageView firstOptionIcon;
    public TextView firstOptionText;
    public ImageView secondOptionIcon;
    public TextView secondOptionText;
    public ImageView thirdOptionIcon;
    public TextView thirdOptionText;
    public ImageView fourthOptionIcon;
    public TextView fourthOptionText;
    public boolean hasFirstOption;
    public boolean hasSecondOption;
    public boolean hasThirdOption;
    public boolean hasFourthOption;

    /**
     * The hex digits of a device id read as one number in decimal (other characters are skipped);
     * "0" when there are none.
     */
    public static String hexStringToDecimal(String hex) {
        if (hex == null) {
            return "0";
        }
        String digits = hex.replaceAll("[^0-9a-fA-F]", "");
        if (digits.isEmpty()) {
            return "0";
        }
        return new BigInteger(digits, 16).toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.setStatusBarStyle(this, Color.WHITE, true);
    }

    @Override
    public void initView() {
        findViewById(R.id.feedback_back).setOnClickListener(v -> onBackPressed());
        firstOptionIcon = findViewById(R.id.feedback_option1_icon);
        firstOptionText = findViewById(R.id.feedback_option1_text);
        secondOptionIcon = findViewById(R.id.feedback_option2_icon);
        secondOptionText = findViewById(R.id.feedback_option2_text);
        thirdOptionIcon = findViewById(R.id.feedback_option3_icon);
        thirdOptionText = findViewById(R.id.feedback_option3_text);
        fourthOptionIcon = findViewById(R.id.feedback_option4_icon);
        fourthOptionText = findViewById(R.id.feedback_option4_text);
        findViewById(R.id.feedback_option1).setOnClickListener(new app.callbacks2.ActionClickListener(this, 0));
        findViewById(R.id.feedback_option2).setOnClickListener(new ActivityClickListener(this, 2));
        findViewById(R.id.feedback_option3).setOnClickListener(new BackClickListener(this, 2));
        findViewById(R.id.feedback_option4).setOnClickListener(new DialogActionClickListener(this, 3));

        inputEditText = findViewById(R.id.feedback_input);
        submitButton = findViewById(R.id.feedback_submit);
        // Nothing written yet: submit is off until the text watcher sees some text.
        submitButton.setAlpha(0.3f);
        submitButton.setEnabled(false);
        inputEditText.addTextChangedListener(new SubmitEnabledTextWatcher(this));
        inputEditText.setOnEditorActionListener(new SubmitOnEnterListener(this));
        submitButton.setOnClickListener(new MultiClickListener(this, 2));
    }
}
