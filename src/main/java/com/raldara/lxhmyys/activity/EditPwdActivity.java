/*
 * Password type chooser: the stored type marks one of two rows, tapping a row switches the choice
 * in memory, and the edit button opens the digit or gesture editor for that choice.
 */
package com.raldara.lxhmyys.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseActivity;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.utils.AppSPUtils;

/**
 * 修改密码
 */
public class EditPwdActivity extends BaseActivity {

    /**
     * Any value other than 1 or 2, for example from preferences, leaves both icons unselected and
     * the edit button does nothing.
     */
    private int editType = 1; // 1：数字密码，2：图案密码

    @BindView(R.id.shu_zi_select_iv)
    ImageView shu_zi_select_iv;
    @BindView(R.id.tu_an_select_iv)
    ImageView tu_an_select_iv;

    @Override
    protected int getViewId() {
        return R.layout.activity_edit_pwd;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        App.app.addActivity(this);
        // The choice is not saved here; EditPwdDigitActivity saves 1 only after a new digit
        // password is stored.
        editType = AppSPUtils.getInstance().getEditPwdType();
        selectStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.app.removeActivity(this);
    }

    @OnClick(R.id.back_iv)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.shu_zi_layout)
    public void shuZiClick() {
        editType = 1;
        selectStatus();
    }

    @OnClick(R.id.tu_an_layout)
    public void tuAnClick() {
        editType = 2;
        selectStatus();
    }

    @OnClick(R.id.edit_pwd_tv)
    public void editPwdClick() {
        // Opens the editor for the current in-memory choice without closing this screen.
        switch (editType) {
            case 1:
                startActivity(EditPwdDigitActivity.class);
                break;
            case 2:
                startActivity(EditPwdGestureActivity.class);
                break;
            default:
                break;
        }
    }

    private void selectStatus() {
        // Both icons are reset first, so exactly one row shows as selected for 1 or 2.
        shu_zi_select_iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_unselect));
        tu_an_select_iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_unselect));
        switch (editType) {
            case 1:
                shu_zi_select_iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_selected));
                break;
            case 2:
                tu_an_select_iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_selected));
                break;
            default:
                break;
        }
    }
}
