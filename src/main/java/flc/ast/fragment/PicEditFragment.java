/*
 * Menu screen whose buttons open the picture picker in a numbered mode, or open the video picker.
 * The mode is passed only through the static SelPicActivity.type, not through the intent, so it
 * must be set before startActivity. The last value written is the one in effect. The back view and
 * title are handed to the stat proxy rather than given click handlers here.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.SelPicActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.FragmentPicEditBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PicEditFragment extends BaseNoModelFragment<FragmentPicEditBinding> {


    @Override
    public int onCreate() {
        return R.layout.fragment_pic_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.ivBack);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.flTitle);
        // All nine views registered below are handled in onClickCallback.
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
        // Mode numbers run from 1 to 8 in the order of these branches, one per button; for
        // example, tapping tvResize sets 8 before the picker opens.
        if (id == R.id.tvPicfilter) {
            SelPicActivity.type = 1;
            startActivity(SelPicActivity.class);
        } else if (id == R.id.tvAdjust) {
            SelPicActivity.type = 2;
            startActivity(SelPicActivity.class);
        } else if (id == R.id.tvFrameadd) {
            SelPicActivity.type = 3;
            startActivity(SelPicActivity.class);
        } else if (id == R.id.tvPiccollage) {
            SelPicActivity.type = 4;
            startActivity(SelPicActivity.class);
        } else if (id == R.id.tvSubtitlePic) {
            SelPicActivity.type = 5;
            startActivity(SelPicActivity.class);
        } else if (id == R.id.tvClippic) {
            SelPicActivity.type = 6;
            startActivity(SelPicActivity.class);
        } else if (id == R.id.tvSplicpic) {
            SelPicActivity.type = 7;
            startActivity(SelPicActivity.class);
        } else if (id == R.id.tvResize) {
            SelPicActivity.type = 8;
            startActivity(SelPicActivity.class);
        } else if (id == R.id.ivPic) {
            startActivity(SelVideoActivity.class);
        }
    }
}
