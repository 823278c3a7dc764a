/*
 * Lets the user pick a replacement launcher icon from seven horizontal rows and apply it after
 * confirming. initViews binds the views, shows the icon currently in effect, and gives each row
 * its own IconAdapter filled from IconUtils.iconList for one category label. Every adapter reports
 * taps to this activity, so onIconSelected keeps one shared icon_index and a live preview in
 * icon_iv, whichever row was tapped. The save button opens a yes/no dialog, and only its confirm
 * callback calls iconChange, which stores the index, applies the change and starts MainActivity in
 * a new task. The activity registers with App in initViews and unregisters in onDestroy.
 */
package com.raldara.lxhmyys.activity;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseActivity;
import com.leon.base.dialog.YesNoDialog;
import com.leon.base.listener.OnYesNoListener;
import com.raldara.lxhmyys.App;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.adapter.IconAdapter;
import com.raldara.lxhmyys.listener.OnIconAdapterListener;
import com.raldara.lxhmyys.model.Icon;
import com.raldara.lxhmyys.utils.IconUtils;

import java.util.List;

public class IconChangeActivity extends BaseActivity implements OnIconAdapterListener {

    @BindView(R.id.icon_iv)
    ImageView icon_iv;
    @BindView(R.id.jsq_rv)
    RecyclerView jsq_rv;
    @BindView(R.id.llq_rv)
    RecyclerView llq_rv;
    @BindView(R.id.tq_rv)
    RecyclerView tq_rv;
    @BindView(R.id.lyj_rv)
    RecyclerView lyj_rv;
    @BindView(R.id.znz_rv)
    RecyclerView znz_rv;
    @BindView(R.id.rl_rv)
    RecyclerView rl_rv;
    @BindView(R.id.sz_rv)
    RecyclerView sz_rv;

    private IconAdapter jsqAdapter;
    private IconAdapter llqAdapter;
    private IconAdapter tqAdapter;
    private IconAdapter lyjAdapter;
    private IconAdapter znzAdapter;
    private IconAdapter rlAdapter;
    private IconAdapter szAdapter;

    /**
     * Index of the last tapped icon across all rows; it stays 0 if nothing was tapped, so
     * confirming straight away saves index 0.
     */
    private int icon_index;
    private YesNoDialog yesNoDialog;

    @Override
    protected int getViewId() {
        return R.layout.activity_icon_change;
    }

    @Override
    protected void initDialogs() {
        // Built once here and reused on every save click; only onConfirm acts, and cancelling
        // leaves the stored icon untouched.
        yesNoDialog = new YesNoDialog(this, new OnYesNoListener() {
            @Override
            public void onConfirm() {
                iconChange();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 图标切换
     */
    private void iconChange() {
        // Persists the selected index, then has IconUtils apply it, so the saved value and the
        // applied icon come from the same selection.
        IconUtils.getInstance().saveIconIndex(icon_index);
        IconUtils.getInstance().iconChange();
        Intent intent = new Intent(IconChangeActivity.this, MainActivity.class);
        // MULTIPLE_TASK with NEW_DOCUMENT launches MainActivity as a new task instead of reusing
        // an existing one; this activity is not finished here.
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        startActivity(intent);
    }

    @Override
    protected void initViews() {
        App.app.addActivity(this);
        // Binding must happen before any view field below is touched, or icon_iv and the
        // RecyclerViews are still null.
        ButterKnife.bind(this);
        // The preview starts with the icon currently in effect, as reported by IconUtils.
        int iconId = IconUtils.getInstance().getIconId();
        icon_iv.setImageDrawable(getResources().getDrawable(iconId));
        // Each row follows the same steps: a horizontal layout manager, a new adapter with this
        // activity as listener, then the list that iconList returns for one category label.
        LinearLayoutManager jsqLM = new LinearLayoutManager(this);
        jsqLM.setOrientation(LinearLayoutManager.HORIZONTAL);
        jsq_rv.setLayoutManager(jsqLM);
        jsqAdapter = new IconAdapter(this);
        jsqAdapter.setOnIconAdapterListener(this);
        jsq_rv.setAdapter(jsqAdapter);
        List<Icon> jsqList = IconUtils.getInstance().iconList("计算器");
        jsqAdapter.setList(jsqList);

        LinearLayoutManager llqLM = new LinearLayoutManager(this);
        llqLM.setOrientation(LinearLayoutManager.HORIZONTAL);
        llq_rv.setLayoutManager(llqLM);
        llqAdapter = new IconAdapter(this);
        llqAdapter.setOnIconAdapterListener(this);
        llq_rv.setAdapter(llqAdapter);
        List<Icon> llqList = IconUtils.getInstance().iconList("浏览器");
        llqAdapter.setList(llqList);

        LinearLayoutManager tqLM = new LinearLayoutManager(this);
        tqLM.setOrientation(LinearLayoutManager.HORIZONTAL);
        tq_rv.setLayoutManager(tqLM);
        tqAdapter = new IconAdapter(this);
        tqAdapter.setOnIconAdapterListener(this);
        tq_rv.setAdapter(tqAdapter);
        List<Icon> tqList = IconUtils.getInstance().iconList("天气");
        tqAdapter.setList(tqList);

        LinearLayoutManager lyjLM = new LinearLayoutManager(this);
        lyjLM.setOrientation(LinearLayoutManager.HORIZONTAL);
        lyj_rv.setLayoutManager(lyjLM);
        lyjAdapter = new IconAdapter(this);
        lyjAdapter.setOnIconAdapterListener(this);
        lyj_rv.setAdapter(lyjAdapter);
        List<Icon> lyjList = IconUtils.getInstance().iconList("录音机");
        lyjAdapter.setList(lyjList);

        LinearLayoutManager znzLM = new LinearLayoutManager(this);
        znzLM.setOrientation(LinearLayoutManager.HORIZONTAL);
        znz_rv.setLayoutManager(znzLM);
        znzAdapter = new IconAdapter(this);
        znzAdapter.setOnIconAdapterListener(this);
        znz_rv.setAdapter(znzAdapter);
        List<Icon> znzList = IconUtils.getInstance().iconList("指南针");
        znzAdapter.setList(znzList);

        LinearLayoutManager rlLM = new LinearLayoutManager(this);
        rlLM.setOrientation(LinearLayoutManager.HORIZONTAL);
        rl_rv.setLayoutManager(rlLM);
        rlAdapter = new IconAdapter(this);
        rlAdapter.setOnIconAdapterListener(this);
        rl_rv.setAdapter(rlAdapter);
        List<Icon> rlList = IconUtils.getInstance().iconList("日历");
        rlAdapter.setList(rlList);

        LinearLayoutManager szLM = new LinearLayoutManager(this);
        szLM.setOrientation(LinearLayoutManager.HORIZONTAL);
        sz_rv.setLayoutManager(szLM);
        szAdapter = new IconAdapter(this);
        szAdapter.setOnIconAdapterListener(this);
        sz_rv.setAdapter(szAdapter);
        List<Icon> szList = IconUtils.getInstance().iconList("时钟");
        szAdapter.setList(szList);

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

    @OnClick(R.id.save_btn_tv)
    public void saveClick() {
        yesNoDialog.show();
        // The title is set after show(), on the dialog that is already visible.
        yesNoDialog.setTitle("是否确定更换图标？");
    }

    @Override
    public void onIconSelected(Icon icon) {
        // Only the index is kept; the Icon's drawable id feeds the preview, so the preview shows
        // the pending choice before anything is saved.
        icon_index = icon.getIndex();
        icon_iv.setImageDrawable(getResources().getDrawable(icon.getIcon_id()));
    }
}
