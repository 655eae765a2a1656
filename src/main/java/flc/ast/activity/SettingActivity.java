/*
 * Shows the settings screen, which only closes itself: onViewClick finishes the activity when
 * given ivBack.
 */
package flc.ast.activity;

import android.view.View;

import app.listener.ClickListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingBinding;

/**
 * Settings screen: a title and a back view.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    public static void onViewClick(SettingActivity activity, View v) {
        if (v == activity.mDataBinding.ivBack) {
            activity.finish();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        // The listener gets this activity, so a click can be routed back to it.
        mDataBinding.ivBack.setOnClickListener(new ClickListener(this, 15));
    }

    /**
     * Nothing to load for this screen.
     */
    @Override
    public void initData() {
    }
}
