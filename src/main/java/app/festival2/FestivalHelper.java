/*
 * Decides which festival promotion, if any, to show and renders its icon. Festival definitions and
 * per-festival show counters are stored as Gson JSON in PreferenceStore. findCurrentFestival picks
 * the first festival whose begin/end window contains now. The banner, dialog and icon getters then
 * filter that festival by pro status, switch, user type, picture and, for banner and dialog only,
 * a show limit. Animated assets are fetched into the app cache dir through RequestExecutor, with a
 * temp file and a final file passed to the handlers, and are later played from the cached zip
 * through Lottie. openFestival launches either the in-app festival screen or a browser.
 */
package app.festival2;

import app.callbacks.FileCleanupTask;

import app.codec.LongKeyDecoder;

import app.festival.FestivalDispatchClick;
import app.festival.FestivalOpenClickC;
import app.festival.RecordActionHandler;
import app.festival.StreamToFileSaver;

import app.manager.AppEnvironment;

import app.request.RequestExecutor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.github.dranorix.activity.BrowserActivity;
import com.github.dranorix.activity.FestivalActivity;
import com.github.dranorix.beans.ResponseFestival;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.R;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.ZipInputStream;

import app.strings.StringLookup;

/**
 * <p>
 * 节日工具类
 */
public final class FestivalHelper {

    /**
     * Returns a new empty list when the stored string is empty or Gson throws while parsing;
     * otherwise it returns the parsed list.
     */
    public static List<ResponseFestival> loadFestivals() {
        // Reads the JSON under a looked-up key, with a looked-up default value; an empty result
        // means no festivals are configured.
        String json = PreferenceStore.getInstance().getString(StringLookup.lookup(-15038800535726L), StringLookup.lookup(-15116109947054L));
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        try {
            return gson.fromJson(json, new TypeToken<List<ResponseFestival>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 获取当前时间范围内的节日
     */
    public static ResponseFestival findCurrentFestival() {
        // Only the first match in stored order is returned, so when windows overlap a later
        // festival is never chosen. Both bounds are inclusive, and the clock is read separately
        // for each comparison.
        List<ResponseFestival> festivals = loadFestivals();
        for (ResponseFestival festival : festivals) {
            // 是否在展示时间范围内
            if (festival.getFestivalBeginDate() <= System.currentTimeMillis() && System.currentTimeMillis() <= festival.getFestivalEndDate()) {
                return festival;
            }
        }
        return null;
    }

    /**
     * 获取当前banner对象
     */
    public static ResponseFestival getBannerFestival() {
        // 获取banner
        ResponseFestival festival = findCurrentFestival();
        // 获取不到的情况下返回null
        if (null == festival) {
            return null;
        }
        // 获取pro状态,如果是pro用户,则不展示banner
        AppEnvironment environment = AppEnvironment.getInstance();
        // Throws if the environment has no store, before the pro check runs.
        Objects.requireNonNull(environment.store);
        if (App.checkProStatus()) {
            return null;
        }
        // banner开关是否打开
        if (festival.getFestivalBannerSwitch() == 0) {
            StringLookup.lookup(-15902088962222L);
            LongKeyDecoder.log();
            return null;
        }
        // 是否符合用户标签
        if (!isUserTypeMatch(festival)) {
            StringLookup.lookup(-15966513471662L);
            LongKeyDecoder.log();
            return null;
        }
        // 是否有资源
        if (festival.getFestivalBannerPic() == null) {
            StringLookup.lookup(-16013758111918L);
            LongKeyDecoder.log();
            return null;
        }
        // 是否超过展示上限
        Map<Integer, Integer> bannerCounts = loadBannerCounts();
        // Counters are keyed by festival ID. This method only reads the count; it never increments
        // it.
        Integer count = bannerCounts.get(festival.getFestivalId());
        // 展示次数没有记录就是0次,有记录直接获取
        int showCount = count == null ? 0 : count;
        // Example: a banner limit of 3 with a stored count of 3 hides the banner. A missing entry
        // counts as 0, so a limit of 0 hides it before any show.
        if (showCount >= festival.getFestivalBannerLimit()) {
            StringLookup.lookup(-16073887654062L);
            LongKeyDecoder.log();
            return null;
        }
        // 可以展示
        return festival;
    }

    /**
     * 获取当前dialog对象
     */
    public static ResponseFestival getDialogFestival() {
        // 获取Dialog
        ResponseFestival festival = findCurrentFestival();
        // 获取不到的情况下返回null
        if (null == festival) {
            return null;
        }
        // 获取pro状态,如果是pro用户,则不展示dialog
        AppEnvironment environment = AppEnvironment.getInstance();
        Objects.requireNonNull(environment.store);
        if (App.checkProStatus()) {
            return null;
        }
        // dialog开关是否打开
        if (festival.getFestivalDialogSwitch() == 0) {
            StringLookup.lookup(-15360923082926L);
            LongKeyDecoder.log();
            return null;
        }
        // 是否符合用户标签
        if (!isUserTypeMatch(festival)) {
            StringLookup.lookup(-15399577788590L);
            LongKeyDecoder.log();
            return null;
        }
        // 是否有资源
        if (festival.getFestivalDialogPic() == null) {
            StringLookup.lookup(-15446822428846L);
            LongKeyDecoder.log();
            return null;
        }
        // 是否超过展示上限
        Map<Integer, Integer> dialogCounts = loadDialogCounts();
        Integer count = dialogCounts.get(festival.getFestivalId());
        // 展示次数没有记录就是0次,有记录直接获取
        int showCount = count == null ? 0 : count;
        if (showCount >= festival.getFestivalDialogLimit()) {
            StringLookup.lookup(-15494067069102L);
            LongKeyDecoder.log();
            return null;
        }
        // 可以展示
        return festival;
    }

    /**
     * 获取当前icon对象
     */
    public static ResponseFestival getIconFestival() {
        // 获取icon
        ResponseFestival festival = findCurrentFestival();
        // 获取不到的情况下返回null
        if (null == festival) {
            return null;
        }
        // 获取pro状态,如果是pro用户,则不展示icon
        AppEnvironment environment = AppEnvironment.getInstance();
        // Unlike the banner and dialog getters, the icon path has no show-count limit. It passes
        // once the pro, switch, user-type and picture checks succeed. A missing store still throws
        // here.
        Objects.requireNonNull(environment.store);
        if (App.checkProStatus()) {
            return null;
        }
        // icon开关是否打开
        if (festival.getFestivalIconSwitch() == 0) {
            StringLookup.lookup(-15206304260270L);
            LongKeyDecoder.log();
            return null;
        }
        // 是否符合用户标签
        if (!isUserTypeMatch(festival)) {
            StringLookup.lookup(-15262138835118L);
            LongKeyDecoder.log();
            return null;
        }
        // 是否有资源
        if (festival.getFestivalIconPic() == null) {
            StringLookup.lookup(-15309383475374L);
            LongKeyDecoder.log();
            return null;
        }
        // 可以展示
        return festival;
    }

    /**
     * 判断当前用户是否匹配指定的类型
     */
    public static boolean isUserTypeMatch(ResponseFestival festival) {
        // Matches when the festival type equals the stored user type, or when the festival type is
        // 3 and the user type is 0 or 2. Example: festival type 3 matches user 2 but not user 1.
        // && binds tighter than ||, so the type-3 test is one group. getUserType is read afresh on
        // each call.
        return festival.getFestivalUserType() == getUserType() || festival.getFestivalUserType() == 3 && (getUserType() == 0 || getUserType() == 2);
    }

    /**
     * 用户类型
     */
    public static int getUserType() {
        // The result of getInstance() is discarded and the static prefs field is read directly.
        // When prefs is null, or the key is absent, the user type is 0.
        PreferenceStore.getInstance();
        String key = StringLookup.lookup(-15120404914350L);
        SharedPreferences preferences = PreferenceStore.prefs;
        return preferences != null ? preferences.getInt(key, 0) : 0;
    }

    /**
     * 获取banner保存的数据
     */
    public static Map<Integer, Integer> loadBannerCounts() {
        // Maps festival ID to banner show count. An empty stored string or a parse error yields a
        // new empty HashMap.
        PreferenceStore store = PreferenceStore.getInstance();
        String json = store.getString(StringLookup.lookup(-16280046084270L), StringLookup.lookup(-16391715233966L));
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        Gson gson = new Gson();
        try {
            return gson.fromJson(json, new TypeToken<Map<Integer, Integer>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HashMap<>();
    }

    /**
     * 保存banner的数据
     */
    public static void saveBannerCounts(Map<Integer, Integer> bannerCounts) {
        // Overwrites the whole stored map with the JSON of the given one, so callers must load,
        // change and then save the full map. Serialization errors are only printed.
        Gson gson = new Gson();
        try {
            String json = gson.toJson(bannerCounts);
            PreferenceStore.getInstance().putString(StringLookup.lookup(-16280046084270L), json); // the key loadBannerCounts reads
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as loadBannerCounts but under the dialog key, which saveDialogCounts writes.
     */
    public static Map<Integer, Integer> loadDialogCounts() {
        PreferenceStore store = PreferenceStore.getInstance();
        String json = store.getString(StringLookup.lookup(-16396010201262L), StringLookup.lookup(-16507679350958L));
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        Gson gson = new Gson();
        try {
            return gson.fromJson(json, new TypeToken<Map<Integer, Integer>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HashMap<>();
    }

    /**
     * 读取另一份保存的计数数据
     */
    public static Map<Integer, Integer> loadCountMap() {
        // Reads a third ID-to-count map under its own key, with the same fallbacks to an empty map
        // on an empty string or a parse failure.
        PreferenceStore store = PreferenceStore.getInstance();
        String json = store.getString(StringLookup.lookup(-16511974318254L), StringLookup.lookup(-16645118304430L));
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        Gson gson = new Gson();
        try {
            return gson.fromJson(json, new TypeToken<Map<Integer, Integer>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HashMap<>();
    }

    /**
     * Overwrites the stored dialog map as a whole; errors are only printed.
     */
    public static void saveDialogCounts(Map<Integer, Integer> dialogCounts) {
        Gson gson = new Gson();
        try {
            String json = gson.toJson(dialogCounts);
            PreferenceStore.getInstance().putString(StringLookup.lookup(-16396010201262L), json); // the key loadDialogCounts reads
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tests only how the URL ends, against two suffixes, so text after the suffix such as a query
     * makes it false. A null url throws.
     */
    public static boolean isZipUrl(String url) {
        return url.endsWith(StringLookup.lookup(-17439687254190L)) || url.endsWith(StringLookup.lookup(-17461162090670L));
    }

    /**
     * Prefetches an animation into the cache dir. It returns early when the URL fails isZipUrl or
     * the target file already exists, so a cached file is not fetched again. The request carries
     * an empty param map, with RecordActionHandler and FileCleanupTask as its two callbacks.
     */
    public static void cacheAnimationZip(String url) {
        if (!isZipUrl(url)) return;
        try {
            AppEnvironment environment = AppEnvironment.getInstance();
            Objects.requireNonNull(environment.store);
            Context context = App.sInstance;
            File rootDir = context.getCacheDir();
            // The cache name comes from fileNameFromUrl, the same derivation loadFestivalAnimation
            // uses, so that method later finds a prefetched file at this path.
            File assetFile = new File(rootDir, fileNameFromUrl(url));
            if (assetFile.exists()) {
                return;
            }
            // The temp file is named after the final file plus a suffix, which keeps it distinct
            // from assetFile.
            File tempFile = new File(rootDir, assetFile.getName() + StringLookup.lookup(-17108974772398L));

            HashMap<String, String> params = new HashMap<>();
            RecordActionHandler go = new RecordActionHandler(tempFile, assetFile);
            FileCleanupTask stop = new FileCleanupTask(tempFile, 1);
            RequestExecutor.enqueue(url, params, go, stop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the cache name from the text after the last separator, cut at the first occurrence of
     * a second marker, then passed through a regex replacement. If that yields null or one
     * particular value, the name falls back to the whole URL after a regex replacement, trimmed to
     * its last 50 characters. An empty URL yields the current millisecond time instead.
     */
    public static String fileNameFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return String.valueOf(System.currentTimeMillis());
        }
        String fileName = null;
        try {
            // If the separator is absent, lastIndexOf gives -1 and the +1 makes the whole URL the
            // starting name.
            fileName = url.substring(url.lastIndexOf(StringLookup.lookup(-17005895557294L)) + 1);
            int minParamIndex = fileName.indexOf(StringLookup.lookup(-17014485491886L));
            if (minParamIndex != -1) {
                fileName = fileName.substring(0, minParamIndex);
            }
            fileName = fileName.replaceAll(StringLookup.lookup(-17023075426478L), StringLookup.lookup(-17044550262958L));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == fileName || fileName.equals(StringLookup.lookup(-17053140197550L))) {
            fileName = url.replaceAll(StringLookup.lookup(-17057435164846L), StringLookup.lookup(-17078910001326L));
            // Example: a 70-character fallback name is cut to its last 50 characters, from index
            // 20 on.
            if (fileName.length() > 50) {
                fileName = fileName.substring(fileName.length() - 50);
            }
        }
        return fileName;
    }

    /**
     * 在容器中展示节日图标
     */
    public static void showFestivalIcon(final Activity activity, ViewGroup iconFestivalHolder) {
        // Does nothing without a holder or an eligible icon festival; otherwise replaces the
        // holder's children with the icon layout.
        if (null == iconFestivalHolder) {
            return;
        }
        final ResponseFestival festival = getIconFestival();
        if (null == festival) {
            return;
        }
        // 节日数据不为空,可以展示
        iconFestivalHolder.removeAllViews();
        // With attachToRoot set to true, inflate returns the holder itself, so the lookups below
        // search inside the holder.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_festival_icon, iconFestivalHolder, true);
        ImageView iconImageView = view.findViewById(R.id.ivFestivalIcon);
        LottieAnimationView iconAnimationView = view.findViewById(R.id.lavFestivalIcon);
        iconFestivalHolder.setVisibility(View.VISIBLE);
        // Clears any click listener left on the holder; the image view and the animation view then
        // get separate handlers.
        iconFestivalHolder.setOnClickListener(null);
        iconImageView.setOnClickListener(new FestivalDispatchClick(activity, festival, 0));
        iconAnimationView.setOnClickListener(new FestivalOpenClickC(activity, festival));
        // Two suffixes send the picture to the Lottie view and hide the image. Otherwise a third
        // suffix loads it through Glide as a GIF, and anything else loads as a plain image.
        if (festival.getFestivalIconPic().endsWith(StringLookup.lookup(-15764650008750L)) || festival.getFestivalIconPic().endsWith(StringLookup.lookup(-15786124845230L))) {
            iconImageView.setVisibility(View.GONE);
            iconAnimationView.setVisibility(View.VISIBLE);
            loadFestivalAnimation(activity, iconAnimationView, festival.getFestivalIconPic());
        } else {
            iconImageView.setVisibility(View.VISIBLE);
            iconAnimationView.setVisibility(View.GONE);
            if (festival.getFestivalIconPic().endsWith(StringLookup.lookup(-15811894649006L))) {
                // asGif() makes Glide decode a GifDrawable, so the image animates instead of
                // showing a single frame.
                RequestBuilder<GifDrawable> requestOptions = Glide.with(activity).asGif();
                requestOptions = requestOptions.load(festival.getFestivalIconPic());
                requestOptions.into(iconImageView);
            } else {
                Glide.with(activity).load(festival.getFestivalIconPic()).into(iconImageView);
            }
        }
    }

    /**
     * Plays the cached file when it exists. Otherwise it starts a download with StreamToFileSaver,
     * which receives the context and the view, and shows the bundled circle_loader animation
     * meanwhile. Any exception along the way also falls back to circle_loader.
     */
    public static void loadFestivalAnimation(Context context, LottieAnimationView iconAnimationView, String url) {

        try {
            AppEnvironment environment = AppEnvironment.getInstance();
            Objects.requireNonNull(environment.store);
            Context appContext = App.sInstance;
            File rootDir = appContext.getCacheDir();
            File assetFile = new File(rootDir, fileNameFromUrl(url));
            if (assetFile.exists()) {
                playZipAnimation(iconAnimationView, assetFile);
                iconAnimationView.playAnimation();
            } else {
                File tempFile = new File(rootDir, assetFile.getName() + StringLookup.lookup(-17087499935918L));

                HashMap<String, String> params = new HashMap<>();
                StreamToFileSaver go = new StreamToFileSaver(tempFile, assetFile, context, iconAnimationView);
                FileCleanupTask stop = new FileCleanupTask(tempFile, 1);
                RequestExecutor.enqueue(url, params, go, stop);

                // A failure listener is ensured before setAnimation, so a loading error is passed
                // to a listener.
                ensureFailureListener(iconAnimationView);
                try {
                    iconAnimationView.setAnimation(R.raw.circle_loader);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                iconAnimationView.playAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ensureFailureListener(iconAnimationView);
            try {
                iconAnimationView.setAnimation(R.raw.circle_loader);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            iconAnimationView.playAnimation();
        }
    }

    /**
     * Reads a private LottieAnimationView field through reflection. If the value is null, or
     * reflection fails, it installs a listener that prints the throwable. An existing listener is
     * left in place.
     */
    public static void ensureFailureListener(LottieAnimationView animationView) {
        LottieListener<Throwable> failureListener = null;
        try {
            Field failureListenerField = LottieAnimationView.class.getDeclaredField(StringLookup.lookup(-17370967777454L));
            failureListenerField.setAccessible(true);
            failureListener = (LottieListener<Throwable>) failureListenerField.get(animationView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == failureListener) {
            animationView.setFailureListener(Throwable::printStackTrace);
        }
    }

    /**
     * Builds a composition from the zip stream, using a cache key formatted from the file name. It
     * then hands the LottieTask to the view through a private method found by reflection. Errors
     * are only printed.
     */
    public static void playZipAnimation(LottieAnimationView animationView, File assetFile) {
        ensureFailureListener(animationView);
        try {
            FileInputStream fis = new FileInputStream(assetFile);
            LottieTask<LottieComposition> task = LottieCompositionFactory.fromZipStream(new ZipInputStream(fis), String.format(StringLookup.lookup(-17250708693166L), assetFile.getName()));
            Method setCompositionTaskMethod = LottieAnimationView.class.getDeclaredMethod(StringLookup.lookup(-17289363398830L), LottieTask.class);
            setCompositionTaskMethod.setAccessible(true);
            setCompositionTaskMethod.invoke(animationView, task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Festival type 0 opens FestivalActivity with the festival as an extra. Any other type opens
     * BrowserActivity with festivalUrl under "key_url", and does nothing when the URL is empty.
     * Both intents set FLAG_ACTIVITY_NEW_TASK.
     */
    public static void openFestival(Activity activity, @NonNull ResponseFestival festival) {
        if (festival.getFestivalType() == 0) {
            Intent intent = new Intent(activity, FestivalActivity.class);
            intent.putExtra(StringLookup.lookup(-6762398556334L), festival);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            if (!TextUtils.isEmpty(festival.getFestivalUrl())) {
                String festivalUrl = festival.getFestivalUrl();
                Intent intent = new Intent(activity, BrowserActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("key_url", festivalUrl);
                activity.startActivity(intent);
            }
        }
    }
}
