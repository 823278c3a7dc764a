// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.leon.base.event.MarketCommentRemoveAdEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Inflates getViewId() and runs initViews() once the view exists. The fragment is registered with
 * EventBus while its view exists.
 */
public abstract class BaseFragment extends Fragment {
    private View fragmentView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(getViewId(), container, false);
        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public View getFragmentView() {
        return fragmentView;
    }

    protected abstract int getViewId();

    protected abstract void initViews();

    /** Hides the fragment's ads; fragments without ads keep this empty default. */
    protected void shieldCloseAd() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketCommentRemoveAdEvent(MarketCommentRemoveAdEvent event) {
        shieldCloseAd();
    }
}
