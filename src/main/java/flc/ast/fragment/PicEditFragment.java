package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.SelPicActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.FragmentPicEditBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * Entry screen for the picture tools; each button picks a mode and opens the picture picker.
 */
public class PicEditFragment extends BaseNoModelFragment<FragmentPicEditBinding> {


    @Override
    public int onCreate() {
        return 2131493016;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.ivBack);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.flTitle);
        mDataBinding.tvSubtitlePic.setOnClickListener(this);
        mDataBinding.tvFrameadd.setOnClickListener(this);
        mDataBinding.tvClippic.setOnClickListener(this);
        mDataBinding.tvPiccollage.setOnClickListener(this);
        mDataBinding.tvPicfilter.setOnClickListener(this);
        mDataBinding.tvSplicpic.setOnClickListener(this);
        mDataBinding.ivPic.setOnClickListener(this);
        mDataBinding.tvResize.setOnClickListener(this);
        mDataBinding.tvAdjust.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // SelPicActivity reads the static type on start, so it must be set before startActivity;
        // types 1 to 8 map to the eight tool buttons.
        if (id == 2131298118) {
            SelPicActivity.type = 1;
            startActivity(SelPicActivity.class);
        } else if (id == 2131298112) {
            SelPicActivity.type = 2;
            startActivity(SelPicActivity.class);
        } else if (id == 2131298116) {
            SelPicActivity.type = 3;
            startActivity(SelPicActivity.class);
        } else if (id == 2131298120) {
            SelPicActivity.type = 4;
            startActivity(SelPicActivity.class);
        } else if (id == 2131298121) {
            SelPicActivity.type = 5;
            startActivity(SelPicActivity.class);
        } else if (id == 2131298115) {
            SelPicActivity.type = 6;
            startActivity(SelPicActivity.class);
        } else if (id == 2131298117) {
            SelPicActivity.type = 7;
            startActivity(SelPicActivity.class);
        } else if (id == 2131298119) {
            SelPicActivity.type = 8;
            startActivity(SelPicActivity.class);
        } else if (id == 2131296795) {
            startActivity(SelVideoActivity.class);
        }
    }
}
