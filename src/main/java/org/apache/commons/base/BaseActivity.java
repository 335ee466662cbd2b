package org.apache.commons.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telrovik.voice.day.all.ui.activity.SplashActivity;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;

/**
 * Base of the screens that build themselves in {@link #onActivityCreate(Bundle)}. When the system
 * brings such a screen back in a fresh process (saved state, but no main screen ever started), the
 * screen only stands in as a proxy: {@link #mForPoxy} is set, the app is started again from its
 * launcher and this screen closes without building itself.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public boolean mForPoxy;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        beforeSuperOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        mForPoxy = savedInstanceState != null && MainActivity.instance == null;
        if (mForPoxy) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        onActivityCreate(savedInstanceState);
    }

    /** Runs before the framework's onCreate (theme, window features). */
    public void beforeSuperOnCreate(Bundle savedInstanceState) {
    }

    /** Builds the screen. */
    public void onActivityCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }

    /** Back key; by default the screen closes. */
    public void backPressed() {
        super.onBackPressed();
    }
}
