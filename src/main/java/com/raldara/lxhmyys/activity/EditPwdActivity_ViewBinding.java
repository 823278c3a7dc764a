/*
 * Wires EditPwdActivity: two selection icons become fields, and four views (back, digit row,
 * pattern row, edit button) forward clicks to the matching activity methods through
 * DebouncingOnClickListener. Lookups start at the window's decor view unless another root is
 * given, and a missing id makes the lookup fail. unbind clears fields and listeners, and only
 * once.
 */
package com.raldara.lxhmyys.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldara.lxhmyys.R;

public class EditPwdActivity_ViewBinding implements Unbinder {

    private EditPwdActivity target;
    /**
     * Clicked views are held only so unbind can remove their listeners.
     */
    private View backIv;
    private View shuZiLayout;
    private View tuAnLayout;
    private View editPwdTv;

    public EditPwdActivity_ViewBinding(EditPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditPwdActivity_ViewBinding(final EditPwdActivity target, View source) {
        this.target = target;

        // Field lookups also check the type, so an id that is not an ImageView fails here.
        target.shu_zi_select_iv = Utils.findRequiredViewAsType(source, R.id.shu_zi_select_iv, "field 'shu_zi_select_iv'", ImageView.class);
        target.tu_an_select_iv = Utils.findRequiredViewAsType(source, R.id.tu_an_select_iv, "field 'tu_an_select_iv'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
        backIv = view;
        // Debouncing ignores further clicks until its posted re-enable runs, so a quick double tap
        // calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.shu_zi_layout, "method 'shuZiClick'");
        shuZiLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shuZiClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tu_an_layout, "method 'tuAnClick'");
        tuAnLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tuAnClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.edit_pwd_tv, "method 'editPwdClick'");
        editPwdTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editPwdClick();
            }
        });
    }

    @Override
    public void unbind() {
        EditPwdActivity target = this.target;
        // Nulling target next makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shu_zi_select_iv = null;
        target.tu_an_select_iv = null;

        // Each listener is removed before its view reference is dropped, so the views stop calling
        // into the destroyed activity.
        backIv.setOnClickListener(null);
        backIv = null;
        shuZiLayout.setOnClickListener(null);
        shuZiLayout = null;
        tuAnLayout.setOnClickListener(null);
        tuAnLayout = null;
        editPwdTv.setOnClickListener(null);
        editPwdTv = null;
    }
}
