package com.github.dranorix.activity;

import android.content.res.Resources;
import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.dialog.DeleteLabelDialog;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;
import com.telrovik.voice.day.all.ui.fragment.record.VttLanguageDialog;

import java.util.ArrayList;
import java.util.List;

import app.speech.SpeechTranscriber;
import app.ui.helper.KeyValue;

/**
 * One click listener for several screens: caseIndex 2 is the confirm button of a
 * DeleteLabelDialog, anything else the language button of a VTTFragment.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public HelpClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 2: {
                DeleteLabelDialog dialog = (DeleteLabelDialog) target;
                if (dialog.builder.onConfirm != null) {
                    dialog.builder.onConfirm.call();
                }
                dialog.dismissSafely();
                break;
            }
            default: {
                VTTFragment fragment = (VTTFragment) target;
                if (fragment.getActivity() == null) {
                    return;
                }
                // Lists the recognition languages; the chosen one becomes the title and the
                // language of the next recognition stream.
                VttLanguageDialog.Builder builder = new VttLanguageDialog.Builder(fragment.getActivity());
                builder.title = fragment.getString(R.string.vtt_language_title);
                builder.selectedLanguage = SpeechTranscriber.getInstance().getLanguage().key;
                builder.languages = languages(fragment.getResources());
                builder.callback = new SwitchPredicateDispatcher(fragment, 1);
                new VttLanguageDialog(builder.context, builder).show();
                break;
            }
        }
    }

    /**
     * The languages of the resource arrays: codes and names, pair by pair.
     */
    public static List<KeyValue> languages(Resources resources) {
        String[] codes = resources.getStringArray(R.array.vtt_language_codes);
        String[] names = resources.getStringArray(R.array.vtt_language_names);
        List<KeyValue> list = new ArrayList<>(codes.length);
        for (int i = 0; i < codes.length && i < names.length; i++) {
            list.add(new KeyValue(codes[i], names[i]));
        }
        return list;
    }
}
