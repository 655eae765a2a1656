/*
 * Lets the user place built-in sticker images over a photo and save the result. initView builds
 * the horizontal sticker strip, then initData loads the photo named by the static imgPath into a
 * fixed, non-zoomable view and fills the strip with twelve drawables. Tapping a strip item decodes
 * its drawable and hands the bitmap to the sticker view, moving the highlight to that item. Saving
 * is allowed only while the sticker view's k holds entries; it hides the help tools and then
 * starts a delayed save through StickerSaveRunnable.
 */
package flc.ast.activity;

import app.mediatask.StickerSaveRunnable;

import display.ImageDisplayType;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.MyStickerBean;
import flc.ast.databinding.ActivityPicStickerBinding;

import java.util.ArrayList;
import java.util.List;

public class PicStickerActivity extends BaseAc<ActivityPicStickerBinding> {

    /**
     * initData calls setList on this adapter, so initView must create it before initData runs.
     */
    private StickerAdapter stickerAdapter;
    /**
     * Index of the highlighted sticker; it starts at 0 although every item begins unselected, so
     * the first tap just clears item 0 again.
     */
    private int oldPosition;

    //图片路径
    public static String imgPath = "";

    public static void handleBackClick(PicStickerActivity a, View view) {
        a.onBackPressed();
    }

    @Override
    public int onCreate() {

        return R.layout.activity_pic_sticker;
    }

    @Override
    public void initData() {
        // imgPath has to be set before this activity starts; a null or empty value skips both the
        // photo and the sticker list.
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            Glide.with(this).load(imgPath).into(mDataBinding.ivImage);
            mDataBinding.ivImage.setDisplayType(ImageDisplayType.FIT_TO_SCREEN);
            mDataBinding.ivImage.setScaleEnabled(false);

            List<MyStickerBean> myStickerBeanList = new ArrayList<>();
            myStickerBeanList.add(new MyStickerBean(R.drawable.bq1, false));
            myStickerBeanList.add(new MyStickerBean(R.drawable.bq5, false));
            myStickerBeanList.add(new MyStickerBean(R.drawable.bq6, false));
            myStickerBeanList.add(new MyStickerBean(R.drawable.bq7, false));
            myStickerBeanList.add(new MyStickerBean(R.drawable.bq8, false));
            myStickerBeanList.add(new MyStickerBean(R.drawable.bq9, false));
            myStickerBeanList.add(new MyStickerBean(R.drawable.bq10, false));
            myStickerBeanList.add(new MyStickerBean(R.drawable.bq11, false));
            myStickerBeanList.add(new MyStickerBean(R.drawable.bq12, false));
            myStickerBeanList.add(new MyStickerBean(R.drawable.bq2, false));
            myStickerBeanList.add(new MyStickerBean(R.drawable.bq3, false));
            myStickerBeanList.add(new MyStickerBean(R.drawable.bq4, false));
            stickerAdapter.setList(myStickerBeanList);
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivBarSaveSticker.setOnClickListener(this);
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivBarSaveSticker:
                if (mDataBinding.stickerView.k != null && mDataBinding.stickerView.k.size() > 0) {
                    mDataBinding.stickerView.setShowHelpToolFlag(false);
                    // Waits 500 ms after the help-tool flag is cleared, and saveImg then waits
                    // another 1000 ms, so the save runnable starts about 1.5 s after the tap.
                    new Handler().postDelayed(this::saveImg, 500);
                }
                break;

        }
    }

    private void saveImg() {
        showDialog(getString(R.string.sticker_save_ing));
        new Handler().postDelayed(new StickerSaveRunnable(this), 1000);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Decodes the chosen drawable from resources on every tap and passes the bitmap to the
        // sticker view's a.
        Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).getImg());
        mDataBinding.stickerView.a(stickerBitmap);
        // Selection moves from oldPosition to the tap: with oldPosition 2 and a tap on 5, item 2
        // is cleared and item 5 is set. Tapping the same item clears and then re-sets it, so it
        // stays selected.
        stickerAdapter.getItem(oldPosition).setSelect(false);
        oldPosition = position;
        stickerAdapter.getItem(position).setSelect(true);
        stickerAdapter.notifyDataSetChanged();
    }
}
