/*
 * Keeps the save dialog's counter showing "length/maxLength" while the name is edited.
 */
package com.telrovik.voice.day.all.ui.dialog;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

public final class SaveDialogTextWatcher implements TextWatcher {
    public final SaveDialog saveDialog;
    public final TextView counter;

    public SaveDialogTextWatcher(SaveDialog saveDialog, TextView counter) {
        this.saveDialog = saveDialog;
        this.counter = counter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text shows maxLength over maxLength, for example "20/20" for maxLength 20. In that
        // case the text color stays whatever was last set.
        if (TextUtils.isEmpty(s)) {
            counter.setText(saveDialog.builder.maxLength + "/" + saveDialog.builder.maxLength);
        } else {
            counter.setText(s.length() + "/" + saveDialog.builder.maxLength);
            // The first color applies once the length reaches maxLength, for example at 20 of 20.
            // Below that, for example at 19, the second color applies.
            counter.setTextColor(Color.parseColor(s.length() >= saveDialog.builder.maxLength ? "#EC201F" : "#10131E"));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
