/*
 * Builds a photo collage from the image paths in the static listPath and saves it. initData fills
 * a horizontal strip with the layouts PuzzleUtils offers for that image count and gives the puzzle
 * view a straight layout with theme defaultSel. initView starts PuzzleSetupTask through RxUtil.
 * The static helpers give outside tasks access to getScaleBitmap, applyLayout and mBmpList.
 * Choosing a strip item leads to applyLayout, which rebuilds the matching layout and adds the
 * bitmaps in mBmpList again; saving shows a dialog and posts PuzzleSaveRunnable after one second.
 */
package flc.ast.activity;

import app.mediatask.PuzzleSaveRunnable;
import app.mediatask.PuzzleSetupTask;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import app.camera.MultiCallback;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PuzzleLayoutAdapter;
import flc.ast.databinding.ActivityPuzzleBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class PuzzleActivity extends BaseAc<ActivityPuzzleBinding> {
    /**
     * Theme index passed for the initial straight layout.
     */
    private int defaultSel = 0;

    private PuzzleLayout puzzleLayout;
    /**
     * Paths of the chosen images; its size is passed to every PuzzleUtils lookup, so it must be
     * filled before this activity starts.
     */
    public static List<String> listPath = new ArrayList<>();
    /**
     * Bitmaps that are added again as pieces each time applyLayout switches layout; both
     * getBitmapList methods return this same list, not a copy.
     */
    private List<Bitmap> mBmpList = new ArrayList<>();

    public List<Bitmap> getBitmapList() {
        return this.mBmpList;
    }

    public static void handleBackClick(PuzzleActivity a, View view) {
        a.onBackPressed();
    }

    public static void applyLayout(PuzzleActivity a, PuzzleLayout layout) {
        a.applyLayout(layout);
    }

    public static Bitmap loadScaledBitmap(PuzzleActivity a, String path, int width, int height) {
        return a.getScaleBitmap(path, width, height);
    }

    public static List<Bitmap> getBitmapList(PuzzleActivity a) {
        return a.mBmpList;
    }


    @Override
    public int onCreate() {
        return R.layout.activity_puzzle;
    }

    @Override
    public void initData() {
        mDataBinding.rvPuzzle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        @LayoutRes int itemLayoutId = getPuzzleItemLayoutId();
        PuzzleLayoutAdapter adapter = new PuzzleLayoutAdapter();
        adapter.selectedPosition = 0;
        adapter.itemLayoutId = itemLayoutId;
        adapter.layouts = PuzzleUtils.getPuzzleLayouts(listPath.size());
        adapter.notifyDataSetChanged();
        //切换拼图布局
        adapter.listener = new MultiCallback(this, 0);
        mDataBinding.rvPuzzle.setAdapter(adapter);
        // Type 1 is the value applyLayout uses for NumberStraightLayout, so the first layout shown
        // is a straight one.
        puzzleLayout = PuzzleUtils.getPuzzleLayout(1, listPath.size(), defaultSel);
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivBarSave.setOnClickListener(this);
        setPic();
    }

    private void setPic() {
        RxUtil.create(new PuzzleSetupTask(this));
    }

    /**
     * Blocks on Glide's future until the image loads at width by height, so it must run off the
     * main thread. If loading fails or is interrupted, it decodes the file directly and stretches
     * it to exactly width by height, ignoring the aspect ratio.
     */
    private Bitmap getScaleBitmap(String filePath, int width, int height) {
        try {
            Bitmap bitmap = Glide.with(this)
                    .asBitmap()
                    .load(filePath)
                    .submit(width, height)
                    .get();
            return bitmap;
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    @Override
    public void onClickCallback(View v) {
        // Taps that FastClickUtil reports as too quick are dropped, so a burst of taps starts only
        // one save.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBarSave) {
            saveImg();
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.sticker_save_ing));
        new Handler().postDelayed(new PuzzleSaveRunnable(this), 1000);
    }


    @LayoutRes
    public int getPuzzleItemLayoutId() {
        return R.layout.item_puzzle;
    }

    private void applyLayout(PuzzleLayout mLayout) {
        // Any layout other than the two numbered kinds falls back to type 0 with theme 0. For
        // example, a NumberStraightLayout with theme 2 gives getPuzzleLayout(1, listPath.size(),
        // 2).
        int layoutTheme = 0;
        int type = 0;

        if (mLayout instanceof NumberSlantLayout) {
            layoutTheme = ((NumberSlantLayout) mLayout).getTheme();
            type = 0;
        } else if (mLayout instanceof NumberStraightLayout) {
            type = 1;
            layoutTheme = ((NumberStraightLayout) mLayout).getTheme();
        }
        //获取对应的图片布局类型
        PuzzleLayout layout = PuzzleUtils.getPuzzleLayout(type, listPath.size(), layoutTheme);
        mDataBinding.puzzleView.setPuzzleLayout(layout);
        // The bitmaps in mBmpList are added to the new layout in list order.
        mDataBinding.puzzleView.addPieces(mBmpList);
    }
}
