/*
 * Lets subclasses build their view in initView() and defers loadData() until the fragment is both
 * resumed and shown. lazyLoad() is called from onResume, from setUserVisibleHint and from
 * onHiddenChanged. isViewCreated and isDataLoaded together make loading happen at most once per
 * created view: destroying the view clears the first flag and the next onViewCreated clears the
 * second, so a rebuilt view loads again.
 */
package com.tallerix.chat.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tallerix.chat.utils.LoadingDialogUtil;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: the view comes from initView(), ButterKnife binds it, then init()
 * and initData() run. loadData() runs once, the first time the fragment is visible.
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentActivity mActivity;
    private boolean isViewCreated;
    private boolean isDataLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity; any other context makes this cast throw.
        mActivity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Reset here so a fragment whose view is rebuilt loads its data again.
        isDataLoaded = false;
        init();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only acts while resumed; a hint set earlier is picked up by onResume.
        if (isVisibleToUser && isResumed()) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        // All four must hold: the view exists, data is not yet loaded, the user-visible hint is
        // set and the fragment is not hidden. The flag is set before loadData(), so a call made
        // during loading cannot load twice.
        if (isViewCreated && !isDataLoaded && getUserVisibleHint() && !isHidden()) {
            isDataLoaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
    }

    public abstract View initView();

    public abstract void init();

    public void initData() {
    }

    protected void loadData() {
    }

    public void showLoadingDialog() {
        LoadingDialogUtil.getInstance().showLoadingDialog(mActivity);
    }

    public void closeLoadingDialog() {
        LoadingDialogUtil.getInstance().closeLoadingDialog();
    }
}
