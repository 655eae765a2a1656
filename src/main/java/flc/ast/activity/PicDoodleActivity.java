/*
 * Shows an image with a drawing layer on top. Glide loads the picture into rvImg, and ddv draws
 * with a PenBrush whose color comes from a fifteen-color list and whose width is set up with a
 * seek bar. Selecting a color moves the single selection mark and recolors the brush. paintWidth
 * and the brush are exposed through static accessors, and seek bar changes go to a SeekBarListener
 * built with this activity. Saving shows a dialog and posts a DelayedSaveDoodleTask one second
 * later.
 */
package flc.ast.activity;

import app.mediatask.DelayedSaveDoodleTask;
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
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityPicDoodleBinding;

import java.util.ArrayList;
import java.util.List;

public class PicDoodleActivity extends BaseAc<ActivityPicDoodleBinding> {

    /**
     * This is static, so every instance shares it. A null or empty value makes initData return
     * before the pen, the image and the color list are set up.
     */
    public static String imgPath = "";
    private ColorAdapter colorAdapter;
    private int oldPosition = 0;
    private PenBrush penBrush;
    /**
     * Starts at 15, the same size that initPen gives the brush.
     */
    private int paintWidth = 15;

    public static void onBackClick(PicDoodleActivity a, View view) {
        a.onBackPressed();
    }

    public static int getPaintWidth(PicDoodleActivity a) {
        return a.paintWidth;
    }

    public static void setPaintWidth(PicDoodleActivity a, int width) {
        a.paintWidth = width;
    }

    public static PenBrush getPenBrush(PicDoodleActivity a) {
        return a.penBrush;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_doodle;
    }

    @Override
    public void initData() {
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this).load(imgPath).into(mDataBinding.rvImg);
        mDataBinding.rvImg.setDisplayType(ImageDisplayType.FIT_TO_SCREEN);
        mDataBinding.rvImg.setScaleEnabled(false);
        // The brush is created only here, after the path check. The color list is filled only on
        // this same path, so a color click can only happen once penBrush exists.
        initPen();
        List<MyColorBean> list = new ArrayList<>();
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
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the old row and the new row are redrawn. Clicking the selected color clears it and
        // sets it again, and recolors the brush with the same color.
        colorAdapter.getItem(oldPosition).setSelect(false);
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(position).setSelect(true);
        colorAdapter.notifyItemChanged(position);
        penBrush.setColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // save button
            case R.id.tvDoodleSave:
                saveImg();
                break;
        }
    }

    private void initPen() {
        penBrush = PenBrush.defaultBrush();
        // White matches the first color entry, which starts selected.
        penBrush.setColor(Color.parseColor("#FFFFFF"));
        penBrush.setSize(15);
        mDataBinding.ddv.setBrush(penBrush);
        // The bar runs from 0 to 50 and starts at 5. The brush size of 15 set above is not derived
        // from this position.
        mDataBinding.sbPaintWidth.setMax(50);
        mDataBinding.sbPaintWidth.setProgress(5);
        mDataBinding.sbPaintWidth.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
    }

    private void saveImg() {
        showDialog(getString(R.string.saving));
        // The task runs on the looper of the calling thread, one second after the dialog is shown.
        new Handler().postDelayed(new DelayedSaveDoodleTask(this), 1000);
    }

}
