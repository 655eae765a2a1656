/*
 * Mine tab fragment that reloads the VIP state from the user module each time it becomes visible:
 * on resume, and when it is shown again after being hidden. The VIP entry gets its own
 * ClickListener. The settings entry uses the fragment as its listener and opens SettingActivity in
 * onClickCallback.
 */
package flc.ast.fragment;

import android.view.View;

import app.callback.MultiCallback;
import app.listener.ClickListener;

import com.stark.usersys.lib.UserModule;

import flc.ast.R;
import flc.ast.activity.SettingActivity;
import flc.ast.databinding.FragmentMyBinding;

import mine.VipInfoCallback;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Mine tab: VIP state from the sign-in module, a VIP entry (payment) and the settings entry.
 */
public class MyFragment extends BaseNoModelFragment<FragmentMyBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
        mDataBinding.tvVip.setOnClickListener(new ClickListener(getActivity(), 19));
        mDataBinding.tvSetting.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        loadVipInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again through hide and show gets no onResume, so this path reloads too.
        if (!hidden) {
            loadVipInfo();
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvSetting) {
            startActivity(SettingActivity.class);
        }
    }

    private void loadVipInfo() {
        UserModule.userApi().getUserInfo(this, new MultiCallback(new VipInfoCallback(this), 8));
    }
}
