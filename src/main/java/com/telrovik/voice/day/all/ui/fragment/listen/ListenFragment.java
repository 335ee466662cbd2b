/*
 * Lists saved recordings newest first in a RecyclerView, shows an empty view when there are none,
 * and attaches a native ad as an adapter header. initViews binds the views; initListeners then
 * loads the list, requests the ad if the adapter exists, wires the buttons and registers on
 * EventBus. Save and refresh events reload the list, onResume removes the ad when
 * App.checkProStatus() is true, and onDestroy unregisters and releases it.
 */
package com.telrovik.voice.day.all.ui.fragment.listen;

import app.ads5.NativeAdEventRouter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.o00000OO_2;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.greendao.RecordDao;
import com.telrovik.voice.day.all.ui.common.BaseLazyFragment;
import com.telrovik.voice.day.all.ui.fragment.listen.adapter.RecordAdapter;
import com.telrovik.voice.day.all.ui.fragment.listen.bean.RecordInfo;
import com.telrovik.voice.day.all.ui.fragment.listen.contract.MoreContract;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.listen.ListenResultCallback;

import app.db.manager.DbManager;

import app.ad.state.NativeAdState;

import app.dialog3.ScaleTouchListener;

import ads.loader.AdManager;

import org.greenrobot.greendao.query.QueryBuilder;

import app.data.FlowDispatcher;

import events.RecordSavedEvent;
import events.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import appupdate.GuideNextClickListener;
import appupdate.MultiClickListener;
import appupdate.OnboardingClickListener;
import appupdate.ActionClickListener;
import appupdate.ClickHandler;

/**
 * 录音列表页面
 */
public class ListenFragment extends BaseLazyFragment {

    public static final int DEFAULT_FLAG = 0;

    public RecyclerView recyclerView;
    public View emptyView;
    public View addButton;
    public View searchButton;
    public View placeholderView;
    public View shareButton;
    public View deleteButton;
    public View editButton;
    public View bottomView;
    public RecordAdapter adapter;
    public ArrayList records;
    public Toast toast;
    /**
     * Registered at field initialisation because activity-result launchers must be registered
     * before the fragment is created.
     */
    public final ActivityResultLauncher<RecordInfo> moreLauncher = registerForActivityResult(new MoreContract(), new ListenResultCallback(this));
    public NativeAdState adHelper;

    @Override
    public final void initViews() {
        recyclerView = (RecyclerView) findView(R.id.rv);
        emptyView = findView(R.id.ll_empty);
        addButton = findView(R.id.btnListenAdd);
        // With no item animator, each reload redraws rows directly instead of running the default
        // change animations.
        recyclerView.setItemAnimator(null);
        searchButton = findView(R.id.btnListenSearch);
        placeholderView = findView(R.id.tvListenPlaceholder);
        deleteButton = findView(R.id.btnShare);
        shareButton = findView(R.id.btnOk);
        editButton = findView(R.id.btnListenEdit);
        bottomView = findView(R.id.bottomLayout);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_listen;
    }

    @Override
    public final void initListeners() {
        // 当切换到当前Fragment时 加载数据
        loadRecords();

        if (adapter != null) {
            View headView = LayoutInflater.from(getActivity()).inflate(R.layout.ad_adapter_native, null);
            RelativeLayout adContainer = headView.findViewById(R.id.adTopContainer);
            // adHelper is kept in a field so onResume and onDestroy release the same ad that was
            // requested here.
            adHelper = new NativeAdState();
            adHelper.init("normalNative_mix", adContainer);
            AdManager.showNativeAd(getActivity(), adHelper, new o00000OO_2(this, headView, 2));
        }

        addButton.setOnTouchListener(new ScaleTouchListener());
        addButton.setOnClickListener(new GuideNextClickListener(this, 1));
        searchButton.setOnClickListener(new MultiClickListener(this, 2));
        shareButton.setOnClickListener(new OnboardingClickListener(this, 1));
        deleteButton.setOnClickListener(new ClickHandler(this, 1));
        editButton.setOnClickListener(new ActionClickListener(this, 2));

        // Saved, trimmed, renamed or deleted recordings are announced on the bus; the list then
        // reloads.
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps a repeated call from registering twice, which EventBus
            // rejects with an exception.
            EventBus.getDefault().register(this);
        }
    }

    /**
     * MAIN thread delivery is needed because loadRecords updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordSaved(RecordSavedEvent event) {
        loadRecords();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshEvent event) {
        loadRecords();
    }

    public final void loadRecords() {
        // Both views are null before initViews, so an event arriving earlier does nothing.
        if (recyclerView == null || emptyView == null) {
            return;
        }
        // 查询数据
        Objects.requireNonNull(DbManager.getInstance());
        // DbManager.getInstance() is null-checked first, throwing NullPointerException on null,
        // and then the static daoSession supplies the record DAO.
        RecordDao dataDao = DbManager.daoSession.recordDao;
        QueryBuilder queryBuilder = dataDao.queryBuilder();
        queryBuilder.orderDesc(RecordDao.Properties.CreateTime);
        // Reads the whole table with no limit; the resulting list serves as both the empty-state
        // test and the adapter data.
        records = (ArrayList) queryBuilder.list();
        if (records.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // 刷新UI
        if (adapter == null) {
            // The adapter and its click listeners are created only on the first successful load;
            // later loads hand the new list to setList and keep the existing listeners and header.
            adapter = new RecordAdapter(records);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            adapter.onMoreClickListener = new FlowDispatcher(this, 4);
            adapter.onRecordClickListener = new NativeAdEventRouter(this);
        } else {
            adapter.setList(records);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AdManager.destroyNativeAd(adHelper);
        if (adapter != null) {
            adapter.removeAllHeaderView();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When this returns true, the native ad is released and the header removed on every
        // resume; nothing here puts them back.
        if (App.checkProStatus()) {
            AdManager.destroyNativeAd(adHelper);
            if (adapter != null) {
                adapter.removeAllHeaderView();
            }
        }
    }
}
