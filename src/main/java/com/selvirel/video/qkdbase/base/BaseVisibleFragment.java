/*
 * Base for fragments built from a layout id. The fragment stores its context and a weak reference
 * to its activity on attach, and it releases its bindings when the view goes. EventBus register
 * throws if neither this class nor a subclass declares a @Subscribe method, so each subclass needs
 * one. initView and initData run on every view creation, not just once per fragment.
 */
package com.selvirel.video.qkdbase.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutId(), binds it with ButterKnife, then runs initView and initData. The fragment
 * is registered with EventBus from create to destroy.
 */
public abstract class BaseVisibleFragment extends Fragment {
    protected Context mContext;
    /**
     * Weak, so the fragment does not keep a finished activity alive.
     */
    protected WeakReference<Activity> mActivityRef;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView(View rootView);

    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivityRef = new WeakReference<>(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder stays null if onCreateView never ran; it is cleared afterwards so a later
        // call does not unbind twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * False before onAttach, once the activity has been collected, or while it is finishing or
     * destroyed.
     */
    protected boolean isActivityAlive() {
        Activity activity = mActivityRef == null ? null : mActivityRef.get();
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
