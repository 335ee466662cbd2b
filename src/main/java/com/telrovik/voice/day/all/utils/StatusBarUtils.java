package com.telrovik.voice.day.all.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

public final class StatusBarUtils {


    /**
     * 设置主页状态栏的样式
     * @param isDarkFont 是否使用黑色字体
     * @param color   状态栏的颜色
     */
    public static void setStatusBarStyle(Activity activity, @ColorInt int color, boolean isDarkFont) {
        Window window = activity.getWindow();
        int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        //取消状态栏透明
        window.clearFlags(flagTranslucentStatus);


        //布局延伸到状态栏下方
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |  View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(color);

        //设置状态栏字体深浅
        if (isDarkFont) {
            //设置黑色字体
            // Added to the layout flags set above, so the layout still extends under the bar.
            int systemUIVisibility = uiOptions | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(systemUIVisibility);
        } else {
            //恢复白色字体
            // Only the layout flags: the light-bar flag is cleared, the layout flags stay.
            int systemUIVisibility = uiOptions;
            window.getDecorView().setSystemUiVisibility(systemUIVisibility);
        }
    }
}
