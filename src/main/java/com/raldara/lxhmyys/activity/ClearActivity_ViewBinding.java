/*
 * Wires ClearActivity's two size labels and three clickable views, looked up in the decor view or
 * a given root. Each clickable view gets a DebouncingOnClickListener that forwards to the matching
 * activity method, and unbind reverses all of it.
 */
package com.raldara.lxhmyys.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

public class ClearActivity_ViewBinding implements Unbinder {

    private ClearActivity target;
    /**
     * Clickable views are kept only so unbind can detach their listeners.
     */
    private View cacheLayout;
    private View totalLayout;
    private View backIv;

    public ClearActivity_ViewBinding(ClearActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClearActivity_ViewBinding(final ClearActivity target, View source) {
        this.target = target;

        target.cache_tv = Utils.findRequiredViewAsType(source, R.id.cache_tv, "field 'cache_tv'", TextView.class);
        target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.cache_layout, "method 'cacheClearClick'");
        cacheLayout = view;
        // Debouncing ignores further clicks until its posted re-enable runs, so a quick double tap
        // clears only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cacheClearClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.total_layout, "method 'totalClearClick'");
        totalLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.totalClearClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
        backIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        ClearActivity target = this.target;
        // target is nulled next, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cache_tv = null;
        target.total_tv = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the old activity.
        cacheLayout.setOnClickListener(null);
        cacheLayout = null;
        totalLayout.setOnClickListener(null);
        totalLayout = null;
        backIv.setOnClickListener(null);
        backIv = null;
    }
}
