/*
 * Shows an image over a colored backdrop. Glide loads the picture, which is fitted to the screen
 * and scaled from the sbCut seek bar, while a horizontal list of fifteen colors sets the
 * background of rvImgBg. One color is marked selected at a time and tracked by oldPosition, and a
 * click applies the clicked color. Saving shows a dialog and then posts a
 * DelayedSaveBackgroundTask on a Handler one second later. Seek bar changes go to a
 * SeekBarListener built with this activity.
 */
package flc.ast.activity;

import app.mediatask.DelayedSaveBackgroundTask;
import app.mediatask.SeekBarListener;

import display.ImageDisplayType;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityPicBackgroundBinding;

import java.util.ArrayList;
import java.util.List;

public class PicBackgroundActivity extends BaseAc<ActivityPicBackgroundBinding> {

    /**
     * This is static, so every instance shares it. An empty value makes initData return before the
     * image, the scale or the color list is set up.
     */
    public static String imgPath = "";
    private ColorAdapter colorAdapter;
    private int oldPosition = 0;

    public static void onBackClick(PicBackgroundActivity a, View view) {
        a.onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_background;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this).load(imgPath).into(mDataBinding.ivPicture);
        mDataBinding.ivPicture.setDisplayType(ImageDisplayType.FIT_TO_SCREEN);
        mDataBinding.ivPicture.setScaleEnabled(false);
        // initial scale derived from the seek bar position
        float scale = mDataBinding.sbCut.getProgress() / 75f + 0.25f;
        mDataBinding.ivPicture.setScaleX(scale);
        mDataBinding.ivPicture.setScaleY(scale);

        List<MyColorBean> list = new ArrayList<>();
        // Only the first entry starts selected, which matches oldPosition 0 and the white backdrop
        // set below.
        list.add(new MyColorBean("#FFFFFF", true));
        list.add(new MyColorBean("#E12D2D", false));
        list.add(new MyColorBean("#FFA8A8", false));
        list.add(new MyColorBean("#FFB652", false));
        list.add(new MyColorBean("#FFF62C", false));
        list.add(new MyColorBean("#79BA56", false));
        list.add(new MyColorBean("#35B9B0", false));
        list.add(new MyColorBean("#3F68BC", false));
        list.add(new MyColorBean("#9F45F1", false));
        list.add(new MyColorBean("#E85C90", false));
        list.add(new MyColorBean("#C0C0C0", false));
        list.add(new MyColorBean("#CA58C9", false));
        list.add(new MyColorBean("#8A72E1", false));
        list.add(new MyColorBean("#46D5AF", false));
        list.add(new MyColorBean("#5E8C4F", false));
        // colorAdapter is created in initView, so initView must have run first; otherwise this
        // call hits a null adapter.
        colorAdapter.setList(list);
        mDataBinding.rvImgBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        mDataBinding.sbCut.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item is cleared before the new one is set, which keeps a single selection. A
        // click on the item that is already selected clears it and sets it again, so it stays
        // selected.
        colorAdapter.getItem(oldPosition).setSelect(false);
        oldPosition = position;
        colorAdapter.getItem(position).setSelect(true);
        colorAdapter.notifyDataSetChanged();
        mDataBinding.rvImgBg.setBackgroundColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // save button
            case R.id.tvBackgroundSave:
                saveImg();
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.saving_picture));
        // The task runs on the looper of the calling thread, one second after the dialog is shown.
        new Handler().postDelayed(new DelayedSaveBackgroundTask(this), 1000);
    }

}
