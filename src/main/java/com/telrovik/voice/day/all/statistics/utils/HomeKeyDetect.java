package com.telrovik.voice.day.all.statistics.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import app.codec.LongEncoder;

/**
 * 按home键,多任务键监听类
 */
public class HomeKeyDetect {
    static {
        LongEncoder.decode(-57962755126520L);
        LongEncoder.decode(-57992819897592L);
        LongEncoder.decode(-58027179635960L);
        LongEncoder.decode(-58074424276216L);
    }

    public interface OnHomeKeyListener {
        /**
         * onHome
         */
        void onHome();

        /**
         * onLock
         */
        void onLock();

        /**
         * onRecentApps
         */
        void onRecentApps();
    }

    public Context context;
    public BroadcastReceiver receiver = null;
    public OnHomeKeyListener listener;

    /**
     * Home监听类
     *
     * @param context  上下文
     * @param listener 监听器
     */
    public HomeKeyDetect(Context context, OnHomeKeyListener listener) {
        this.context = context;
        this.listener = listener;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    if (intent != null) {
                        // Only the one matching action is handled; an empty reason, or one
                        // matching none of the three values, is ignored.
                        if (intent.getAction().equals(LongEncoder.decode(-57219725784312L))) {
                            String reason = intent.getStringExtra(LongEncoder.decode(-57404409378040L));
                            if (!TextUtils.isEmpty(reason)) {
                                if (reason.equals(LongEncoder.decode(-57434474149112L))) {
                                    // 表示按了"Home"键
                                    if (HomeKeyDetect.this.listener != null) {
                                        HomeKeyDetect.this.listener.onHome();
                                    }
                                } else if (reason.equals(LongEncoder.decode(-57468833887480L))) {
                                    // 表示多任务键"recent apps"
                                    if (HomeKeyDetect.this.listener != null) {
                                        HomeKeyDetect.this.listener.onRecentApps();
                                    }
                                } else if (reason.equals(LongEncoder.decode(-57516078527736L))) {
                                    //  "lock"
                                    if (HomeKeyDetect.this.listener != null) {
                                        HomeKeyDetect.this.listener.onLock();
                                    }
                                }
                            }
                        }
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }
        };
        try {
            // RECEIVER_EXPORTED exists from API 33; on those versions it marks the receiver as
            // able to receive broadcasts sent from outside the app, while older versions use the
            // two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, new IntentFilter(LongEncoder.decode(-57593387939064L)), Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, new IntentFilter(LongEncoder.decode(-57778071532792L)));
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public void unregisterReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            // Cleared so a second call does nothing instead of unregistering again.
            receiver = null;
        }
    }

}
