/*
 * Plays the video at videoPath and lets the user place coloured text and stickers over it, then
 * turns it into a GIF file. Playback time is refreshed by posting mTaskUpdateTime on mHandler,
 * started and stopped together with the play button. Making a GIF first clears the overlay helper
 * flags, then a GifComposeTask runs 500 ms later. save scales the view size and passes it with
 * mFrame and mSpeed to EpEditor.video2Gif, reporting through a GifProgressCallback. Static helpers
 * expose private fields and methods to outside listener and task classes.
 */
package flc.ast.activity;

import task.CutLayoutRunnable;

import app.mediatask.GifComposeTask;
import app.mediatask.LayoutChangeListener;
import app.mediatask.TextChangeWatcher;
import app.mediatask.VideoCompletionListener;
import app.mediatask.VideoPreparedListener;

import app.listener.ClickListener;

import app.callback.MultiCallback;

import editor.VideoCutter;

import gif.GifProgressCallback;

import provider.VideoCutterProvider;

import VideoHandle.EpEditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.VideoStickerAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.databinding.ActivityGifMakeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;

public class GifMakeActivity extends BaseAc<ActivityGifMakeBinding> {

    /**
     * Passed to EpEditor.video2Gif together with mSpeed; neither changes within this class.
     */
    private int mFrame = 10;
    private float mSpeed = 1.0f;
    /**
     * Static, so it is set before the activity starts; the empty default is read as-is.
     */
    public static String videoPath = "";
    /**
     * Duration in milliseconds from MediaUtil, used for the total in the time label.
     */
    private long videoLength;
    private ColorAdapter colorAdapter;
    private VideoStickerAdapter stickerAdapter;
    /**
     * Posts mTaskUpdateTime; startTime and stopTime add and remove that single Runnable.
     */
    private Handler mHandler;
    /**
     * Written only through the static setters, so outside listeners fill in the video size.
     */
    private int videoWidth;
    private int videoHeight;

    public static void handleBackClick(GifMakeActivity gifMakeActivity, View view) {
        gifMakeActivity.onBackClick(view);
    }

    public static Handler getHandler(GifMakeActivity gifMakeActivity) {
        return gifMakeActivity.mHandler;
    }

    public static int getVideoHeight(GifMakeActivity gifMakeActivity) {
        return gifMakeActivity.videoHeight;
    }

    public static int getVideoWidth(GifMakeActivity gifMakeActivity) {
        return gifMakeActivity.videoWidth;
    }

    public static void setVideoHeight(GifMakeActivity gifMakeActivity, int videoHeight) {
        gifMakeActivity.videoHeight = videoHeight;
    }

    public static void setVideoWidth(GifMakeActivity gifMakeActivity, int videoWidth) {
        gifMakeActivity.videoWidth = videoWidth;
    }

    public static void onViewClick(GifMakeActivity gifMakeActivity, View view) {
        gifMakeActivity.onBackClick(view);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Lets an outside task start save with the video path it chooses.
     */
    public static void startSave(GifMakeActivity gifMakeActivity, String path) {
        gifMakeActivity.save(path);
    }

    public static void stopUpdateTime(GifMakeActivity gifMakeActivity) {
        gifMakeActivity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_gif_make;
    }

    @Override
    public void initData() {
        videoLength = MediaUtil.getDuration(videoPath);
        // Label reads 00:00 followed by the total length formatted with time_format.
        mDataBinding.tvPlayTime.setText("00:00/" + TimeUtils.millis2String(videoLength, getString(R.string.time_format)));

        mHandler = new Handler();
        setSticker();

        List<MyColorBean> colorBeans = new ArrayList<>();
        // White comes first and pre-selected, matching the text's initial white colour and
        // oldPosition 0.
        colorBeans.add(new MyColorBean("#FFFFFF", true));
        colorBeans.add(new MyColorBean("#E12D2D", false));
        colorBeans.add(new MyColorBean("#FFA8A8", false));
        colorBeans.add(new MyColorBean("#FFB652", false));
        colorBeans.add(new MyColorBean("#FFF62C", false));
        colorBeans.add(new MyColorBean("#79BA56", false));
        colorBeans.add(new MyColorBean("#35B9B0", false));
        colorBeans.add(new MyColorBean("#3F68BC", false));
        colorBeans.add(new MyColorBean("#9F45F1", false));
        colorBeans.add(new MyColorBean("#E85C90", false));
        colorBeans.add(new MyColorBean("#C0C0C0", false));
        colorBeans.add(new MyColorBean("#CA58C9", false));
        colorBeans.add(new MyColorBean("#8A72E1", false));
        colorBeans.add(new MyColorBean("#46D5AF", false));
        colorBeans.add(new MyColorBean("#5E8C4F", false));
        // colorAdapter and stickerAdapter are created in initView, so this relies on initView
        // having run first.
        colorAdapter.setList(colorBeans);
        mDataBinding.tvGifText.setTextColor(Color.parseColor("#FFFFFF"));

        List<MyStickerBean> stickerBeans = new ArrayList<>();
        stickerBeans.add(new MyStickerBean(R.drawable.z1, false));
        stickerBeans.add(new MyStickerBean(R.drawable.z5, false));
        stickerBeans.add(new MyStickerBean(R.drawable.z6, false));
        stickerBeans.add(new MyStickerBean(R.drawable.z7, false));
        stickerBeans.add(new MyStickerBean(R.drawable.z8, false));
        stickerBeans.add(new MyStickerBean(R.drawable.z9, false));
        stickerBeans.add(new MyStickerBean(R.drawable.z10, false));
        stickerBeans.add(new MyStickerBean(R.drawable.z11, false));
        stickerBeans.add(new MyStickerBean(R.drawable.z12, false));
        stickerBeans.add(new MyStickerBean(R.drawable.z2, false));
        stickerBeans.add(new MyStickerBean(R.drawable.z3, false));
        stickerBeans.add(new MyStickerBean(R.drawable.z4, false));
        stickerAdapter.setList(stickerBeans);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // Back goes through ClickListener rather than this activity's onClickCallback.
        mDataBinding.ivBack.setOnClickListener(new ClickListener(this, 4));
        mDataBinding.tvMake.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivText.setOnClickListener(this);
        mDataBinding.ivSticker.setOnClickListener(this);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        mDataBinding.rvSticker.setLayoutManager(new GridLayoutManager(mContext, 3));
        stickerAdapter = new VideoStickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);

        mHandler = new Handler();
        mDataBinding.tvPlayTime.setText("00:00/" + TimeUtils.millis2String(MediaUtil.getDuration(videoPath), getString(R.string.time_format)));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeks 1 ms in before any playback starts.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoCompletionListener(this, 0));
        mDataBinding.etText.addTextChangedListener(new TextChangeWatcher(this, 0));
    }

    private void save(String path) {
        int width = mDataBinding.videoView.getWidth();
        int height = mDataBinding.videoView.getHeight();
        // Halves both sides once when the area tops 518400: 800x800 (640000) becomes 400x400,
        // while 720x720 is exactly 518400 and stays unchanged.
        if (width * height > 518400) {  //大于720*720
            width = width / 2;      //按比例缩放
            height = height / 2;
        }
        showDialog(getString(R.string.current_progress, "0%"));
        VideoCutter videoCutter = VideoCutterProvider.instance;
        MultiCallback callback = new MultiCallback(this, 4);
        // Each save writes to a newly generated GIF path, which is also handed to the progress
        // callback.
        String gifPath = WorkPathUtil.generateGifFilePath();
        EpEditor.video2Gif(path, gifPath, mFrame, width, height, mSpeed, new GifProgressCallback(6, gifPath, videoCutter, callback));
    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ivVideoPlay) {
            // Play and pause also start and stop the time updates, so the label only ticks while
            // playing.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivVideoPlay.setSelected(false);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivVideoPlay.setSelected(true);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (viewId == R.id.ivSticker) {
            // Sticker and text tabs swap the highlighted icon and which panel is visible.
            mDataBinding.ivText.setBackground(null);
            mDataBinding.ivSticker.setBackgroundResource(R.drawable.wy2);
            mDataBinding.llText.setVisibility(View.GONE);
            mDataBinding.llSticker.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.ivText) {
            mDataBinding.ivText.setBackgroundResource(R.drawable.wy2);
            mDataBinding.ivSticker.setBackground(null);
            mDataBinding.llText.setVisibility(View.VISIBLE);
            mDataBinding.llSticker.setVisibility(View.GONE);
        } else if (viewId == R.id.tvMake) {
            saveVideo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending time update so the handler does not run it after the activity is
        // gone.
        stopTime();
    }

    private void setSticker() {
        mDataBinding.videoView.setOnPreparedListener(new VideoPreparedListener(this, 0));

        mDataBinding.videoView.addOnLayoutChangeListener(new LayoutChangeListener(this, 0));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Kept as one final instance so removeCallbacks in stopTime matches the Runnable that
     * startTime posted.
     */
    private final Runnable mTaskUpdateTime = new CutLayoutRunnable(this, 3);

    /**
     * Index of the currently selected colour; starts at 0 to match the pre-selected white.
     */
    private int oldPosition = 0;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == colorAdapter) {
            // Clears the old choice before marking the new one: tapping index 3 while 0 is chosen
            // unselects 0, selects 3 and sets oldPosition to 3.
            colorAdapter.getItem(oldPosition).setSelect(false);
            colorAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            colorAdapter.getItem(position).setSelect(true);
            colorAdapter.notifyItemChanged(position);
            mDataBinding.tvGifText.setTextColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
        } else {
            MyStickerBean stickerBean = stickerAdapter.getItem(position);
            // The sticker's drawable is decoded to a bitmap, which is handed to firstLayer.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerBean.getImg());
            mDataBinding.firstLayer.a(bitmap);
        }
    }

    private void saveVideo() {
        showDialog(getString(R.string.do_creating));
        // Clears the helper tool and help box flags before the delayed GifComposeTask runs.
        mDataBinding.firstLayer.setShowHelpToolFlag(false);
        mDataBinding.tvGifText.setShowHelpBox(false);
        // A new Handler posts the compose task to run 500 ms later.
        new Handler().postDelayed(new GifComposeTask(this), 500);
    }
}
