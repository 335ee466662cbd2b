package com.telrovik.voice.day.all.ui.common;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: sets the layout the subclass names, then runs its set-up hooks in
 * order (status bar first, then the views). Subclasses name their hooks in several ways; each
 * name is called here, and a subclass overrides the ones it uses.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initStatusBar();
        setStatusBar();
        initView();
        initViews();
        setupViews();
        initContent();
        initData();
    }

    /** The screen's layout; 0 for none. */
    public int getLayoutId() {
        return getLayoutResId();
    }

    /** Another name of {@link #getLayoutId()}. */
    public int getLayoutResId() {
        return 0;
    }

    public void initStatusBar() {
    }

    public void setStatusBar() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void initContent() {
    }

    public void initData() {
    }
}
