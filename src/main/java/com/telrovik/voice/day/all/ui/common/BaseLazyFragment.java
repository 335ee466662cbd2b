package com.telrovik.voice.day.all.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment that defers initViews and loadData until its view exists and its user-visible hint is
 * true, then runs them only once per instance.
 */
public abstract class BaseLazyFragment extends Fragment {
  public View rootView;
  public boolean isViewCreated = false; // 视图是否已创建
  public boolean isDataLoaded = false;  // 数据是否已加载
  public boolean isShown;

  /**
   * 获取布局Id
   */
  public abstract int getLayoutId();

  /**
   * 初始化View
   * 在此方法中可以使用 `findView` 查找视图。
   */
  public void initViews() {
  }

  /** Other names of the view hook, used by some fragments. */
  public void initView() {
  }

  public void bindViews() {
  }

  /** Wires the listeners, after the views are bound. */
  public void initListeners() {
  }

  /** Starts the fragment's service, after the views are bound. */
  public void setupAndStartService() {
  }

  /**
   * 首次加载数据
   */
  public void loadData() {
  }

  /** Another name of {@link #loadData()}. */
  public void onLazyLoad() {
  }

  /**
   * 懒加载的核心逻辑：
   * 检查 "视图已创建" 和 "用户可见" 两个状态，决定是否执行初始化和加载。
   */
  public final void checkLazyLoad() {
    // 如果视图还未创建，则什么都不做
    if (!isViewCreated) {
      // setUserVisibleHint can arrive before the view is inflated. onCreateView repeats the check
      // once the view exists.
      return;
    }

    // 如果 Fragment 对用户可见
    if (getUserVisibleHint()) {
      // 1. 首次加载
      if (!isDataLoaded) {
        // initViews runs here rather than in onCreateView, so findView works but views are not
        // bound until first visible.
        initViews(); // 初始化视图
        initView();
        bindViews();
        initListeners();
        setupAndStartService();
        loadData();  // 加载数据
        onLazyLoad();
        isDataLoaded = true; // 标记为已加载
      }
      // 2. 每次显示都会触发
      if (!isShown) {
        //  Fragment 变为可见
        isShown = true;
      }
    } else { // 如果 Fragment 不可见
      // 如果 Fragment 变为不可见
      if (isDataLoaded && isShown) {
        //  Fragment 被隐藏
        isShown = false;
      }
    }
  }

  /**
   * 通过 ID 查找视图控件
   */
  public final <T extends View> T findView(int viewId) {
    // rootView is null before onCreateView, so this must not be called earlier.
    return rootView.findViewById(viewId);
  }

  /** Same as {@link #findView(int)}. */
  public final <T extends View> T findViewById(int viewId) {
    return findView(viewId);
  }

  @Nullable
  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // 如果 rootView 已存在，直接返回，避免重复 inflate。
    if (rootView != null) {
      // The inflated view is kept across view recreation. While isDataLoaded stays true,
      // initViews is not rerun on the reused view.
      isViewCreated = true;
      checkLazyLoad();
      return rootView;
    }
    rootView = inflater.inflate(getLayoutId(), container, false);
    // 视图已创建
    isViewCreated = true;
    // 触发一次懒加载检查
    checkLazyLoad();
    return rootView;
  }

  @Override
  public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public final void onDetach() {
    super.onDetach();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Fragment 被销毁，重置视图创建和数据加载状态。
    isViewCreated = false;
    // Reset so a fresh instance state reloads. rootView is not cleared here.
    isDataLoaded = false;
  }

  @Override
  public final void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }

  @Override
  public void onPause() {
    super.onPause();
    if (isViewCreated && isDataLoaded) {
      // Fragment 暂停时，若之前处于显示状态，则重置 isShown。
      if (isShown) {
        // isShown tracks only the visible and resumed state. It is cleared on pause and set again
        // by the resume check.
        isShown = false;
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // 每次 Fragment 重新激活时，都检查一次是否需要触发懒加载。
    checkLazyLoad();
  }

  @Override
  public final void onStart() {
    super.onStart();
  }

  @Override
  public final void onStop() {
    super.onStop();
  }

  /**
   * 捕获 UserVisibleHint 变化。
   */
  @Override
  public final void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // 当 Fragment 的可见性改变时，触发懒加载检查。
    checkLazyLoad();
  }
}
