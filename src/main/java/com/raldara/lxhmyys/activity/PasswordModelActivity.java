/*
 * Lets the user choose between a digit and a gesture unlock mode and confirm the choice.
 * password_model starts from the mode stored in PasswordUtils, the two option clicks change only
 * this local copy, and selectStatus redraws both check marks after every change. Nothing is
 * written until confirmClick.
 */
package com.raldara.lxhmyys.activity;

import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseActivity;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.utils.PasswordUtils;

public class PasswordModelActivity extends BaseActivity {

    @BindView(R.id.shu_zi_select_iv)
    ImageView shu_zi_select_iv;

    @BindView(R.id.tu_an_select_iv)
    ImageView tu_an_select_iv;

    /**
     * 0 means no mode picked, 1 digit, 2 gesture; any other stored value leaves both options
     * unselected.
     */
    private int password_model = 0;

    @Override
    protected int getViewId() {
        return R.layout.activity_password_model;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Reading the stored mode before selectStatus makes the screen open with the current
        // choice already marked.
        password_model = PasswordUtils.getInstance().getPasswordModel();
        selectStatus();
    }

    @OnClick(R.id.shu_zi_layout)
    public void shuZiClick() {
        password_model = 1;
        selectStatus();
    }

    @OnClick(R.id.tu_an_layout)
    public void tuAnClick() {
        password_model = 2;
        selectStatus();
    }

    /**
     * The mode is saved only when its password already exists. Otherwise the editor activity
     * opens and the stored mode stays as it was. With 0 nothing happens, and the screen finishes
     * in every case.
     */
    @OnClick(R.id.confirm_tv)
    public void confirmClick() {
        if (password_model == 1) {
            if (TextUtils.isEmpty(PasswordUtils.getInstance().getDigitPassword())) {
                // Finishing right after this start means the editor does not return here.
                startActivity(EditPwdDigitActivity.class);
            }else{
                PasswordUtils.getInstance().setPasswordModel(password_model);
            }
        }
        if (password_model == 2) {
            if (TextUtils.isEmpty(PasswordUtils.getInstance().getGesturePassword())) {
                startActivity(EditPwdGestureActivity.class);
            }else{
                PasswordUtils.getInstance().setPasswordModel(password_model);
            }
        }
        finish();
    }

    @OnClick(R.id.back_iv)
    public void backClick() {
        finish();
    }

    private void selectStatus() {
        // Both marks are reset first so that switching, for example from 1 to 2, leaves only the
        // gesture option marked.
        shu_zi_select_iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_unselect));
        tu_an_select_iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_unselect));
        switch (password_model) {
            case 1:
                shu_zi_select_iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_selected));
                break;
            case 2:
                tu_an_select_iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_selected));
                break;
        }
    }
}
