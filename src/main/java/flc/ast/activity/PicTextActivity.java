/*
 * Lets the user type text onto a photo, pick its colour from a strip of swatches and save the
 * result. initView wires the swatch strip and a TextChangeWatcher on the input field; initData
 * then shows the photo from the static imgPath without zoom and fills fifteen colours. White comes
 * first, is pre-selected and is applied to the text sticker, so it agrees with oldPosition 0.
 * Saving hides the help box and posts TextSaveRunnable after one second behind a progress dialog.
 */
package flc.ast.activity;

import app.mediatask.TextSaveRunnable;
import app.mediatask.TextChangeWatcher;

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
import flc.ast.databinding.ActivityPicTextBinding;

import java.util.ArrayList;
import java.util.List;

public class PicTextActivity extends BaseAc<ActivityPicTextBinding> {

    private ColorAdapter colorAdapter;
    /**
     * Index of the highlighted swatch; 0 matches the white entry that initData flags as selected.
     */
    private int oldPosition = 0;

    //图片路径
    public static String imgPath = "";

    public static void handleBackClick(PicTextActivity a, View view) {
        a.onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_text;
    }

    @Override
    public void initData() {
        // imgPath must be set before the activity starts; a null or empty value leaves the photo,
        // the swatches and the text colour untouched.
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            Glide.with(this).load(imgPath).into(mDataBinding.ivImage);
            mDataBinding.ivImage.setDisplayType(ImageDisplayType.FIT_TO_SCREEN);
            mDataBinding.ivImage.setScaleEnabled(false);
            List<MyColorBean> colorBeanList = new ArrayList<>();
            colorBeanList.add(new MyColorBean("#FFFFFF", true));
            colorBeanList.add(new MyColorBean("#E12D2D", false));
            colorBeanList.add(new MyColorBean("#FFA8A8", false));
            colorBeanList.add(new MyColorBean("#FFB652", false));
            colorBeanList.add(new MyColorBean("#FFF62C", false));
            colorBeanList.add(new MyColorBean("#79BA56", false));
            colorBeanList.add(new MyColorBean("#35B9B0", false));
            colorBeanList.add(new MyColorBean("#3F68BC", false));
            colorBeanList.add(new MyColorBean("#9F45F1", false));
            colorBeanList.add(new MyColorBean("#E85C90", false));
            colorBeanList.add(new MyColorBean("#C0C0C0", false));
            colorBeanList.add(new MyColorBean("#CA58C9", false));
            colorBeanList.add(new MyColorBean("#8A72E1", false));
            colorBeanList.add(new MyColorBean("#46D5AF", false));
            colorBeanList.add(new MyColorBean("#5E8C4F", false));
            colorAdapter.setList(colorBeanList);

            // Uses the same white as the pre-selected first swatch, so the text and the highlight
            // agree before any tap.
            mDataBinding.textStickerView.setTextColor(Color.parseColor("#FFFFFF"));

        }

    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivBarSaveText.setOnClickListener(this);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        mDataBinding.etText.addTextChangedListener(new TextChangeWatcher(this, 1));

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivBarSaveText:
                // Hides the help box first, then saves without checking whether any text was
                // entered.
                mDataBinding.textStickerView.setShowHelpBox(false);
                saveImg();
                break;
        }

    }

    private void saveImg() {
        showDialog(getString(R.string.sticker_save_ing));
        new Handler().postDelayed(new TextSaveRunnable(this), 1000);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the old and new rows are redrawn: with oldPosition 0 and a tap on 4, white is
        // cleared, #FFF62C is marked and then applied to the text. Tapping the swatch that is
        // already selected clears and re-sets it, so it stays selected.
        colorAdapter.getItem(oldPosition).setSelect(false);
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(position).setSelect(true);
        colorAdapter.notifyItemChanged(position);
        // Color.parseColor turns each stored "#RRGGBB" string into an opaque colour.
        mDataBinding.textStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }
}
