/*
 * Drives a CameraView for photos and videos. Buttons cycle the self-timer delay and the supported
 * flash modes, a seek bar handles exposure, and a horizontal list picks the preview filter. A shot
 * either runs at once or waits on a main-thread handler behind a countdown, and recording posts a
 * runnable on the same handler one second after it starts. Static methods that take the activity
 * expose its private state and steps to the separate listener, timer and callback classes.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.CameraEventListener;
import app.camera.FlashSwitchMap;
import app.camera.SizeFilter;
import app.camera.SortComparator;
import app.listener.ClickListener;
import app.mediatask.CameraCountdownTimer;
import app.mediatask.CameraPayCallback;
import app.mediatask.CameraPermissionCallback;
import app.mediatask.CameraTimerTask;
import app.mediatask.CameraVideoModePermissionCallback;
import app.mediatask.SeekBarListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CameraFilterAdapter;
import flc.ast.bean.MyCameraFilterBean;
import flc.ast.databinding.ActivityCameraBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Photo and video camera with countdown, flash, exposure and preview filters; filters from the
 * third on need VIP.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {

    /**
     * Self-timer choices in seconds; 0 means the shot is taken at once.
     */
    private static final int[] DELAYS = {0, 3, 5, 10};
    /**
     * FILTERS, FILTER_COLORS and the camera_filter_names array are read in parallel by index in
     * initData, so each needs at least eight entries.
     */
    private static final Filters[] FILTERS = {Filters.NONE, Filters.BLACK_AND_WHITE, Filters.SEPIA, Filters.LOMOISH,
            Filters.VIGNETTE, Filters.TEMPERATURE, Filters.INVERT_COLORS, Filters.POSTERIZE};
    private static final String[] FILTER_COLORS = {"#00000000", "#C376F3", "#704214", "#3D5AFE", "#263238", "#FF8F00",
            "#00BFA5", "#D81B60"};

    /**
     * The main-looper handler carries the delayed capture, the record runnable and the startup
     * task; onDestroy clears all of them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable recordRunnable = new CameraTimerTask(this, 0);
    private CameraFilterAdapter filterAdapter;
    private CameraOptions cameraOptions;
    private CameraCountdownTimer countdownTimer;
    private Runnable pendingCapture;
    /**
     * Flash modes supported by the opened camera, sorted; flashIndex points into this list and is
     * used only while the list is not empty.
     */
    private final List<Flash> flashModes = new ArrayList<>();
    private int flashIndex;
    private int delayIndex;
    private int countdown;
    private int recordTime;
    /**
     * Index of the selected filter item, which is also the position passed to payment when the
     * lock is tapped; its initial 0 matches the item marked selected in initData.
     */
    private int filterPosition;
    private boolean videoMode;

    /**
     * These static accessors let other classes read and set the countdown, record time, handler
     * and adapter without public fields.
     */
    public static int getCountdown(CameraActivity activity) {
        return activity.countdown;
    }

    public static void setCountdown(CameraActivity activity, int countdown) {
        activity.countdown = countdown;
    }

    public static int getRecordTime(CameraActivity activity) {
        return activity.recordTime;
    }

    public static void setRecordTime(CameraActivity activity, int recordTime) {
        activity.recordTime = recordTime;
    }

    public static Handler getHandler(CameraActivity activity) {
        return activity.handler;
    }

    public static Runnable getRecordRunnable(CameraActivity activity) {
        return activity.recordRunnable;
    }

    public static CameraOptions getCameraOptions(CameraActivity activity) {
        return activity.cameraOptions;
    }

    public static CameraFilterAdapter getFilterAdapter(CameraActivity activity) {
        return activity.filterAdapter;
    }

    /** Size rule of the picture size selector: the width or height matches the screen width. */
    public static boolean acceptsSize(int value, Size size) {
        return size.getWidth() == value || size.getHeight() == value;
    }

    public static void initCamera(CameraActivity activity) {
        ActivityCameraBinding binding = activity.mDataBinding;
        binding.cameraView.setLifecycleOwner(activity);
        binding.cameraView.addCameraListener(new CameraEventListener(activity, 1));
        int width = DensityUtil.getWith(activity.mContext);
        int height = DensityUtil.getHeight(activity.mContext);
        // Prefers sizes no larger than the screen area that also pass SizeFilter; SizeSelectors.or
        // falls back to any size within that area when the first selector yields none.
        binding.cameraView.setPictureSize(SizeSelectors.or(
                SizeSelectors.and(SizeSelectors.maxArea(width * height), SizeSelectors.withFilter(new SizeFilter(width, 1))),
                SizeSelectors.maxArea(width * height)));
    }

    public static void startCamera(CameraActivity activity) {
        if (!activity.mDataBinding.cameraView.isOpened()) {
            activity.mDataBinding.cameraView.open();
        }
    }

    /** Keeps the options (exposure range, flash modes) of the camera that opened. */
    public static void handleCameraOpened(CameraActivity activity, CameraOptions options) {
        activity.cameraOptions = options;
        // The exposure bar can be used only when the camera supports exposure correction.
        activity.mDataBinding.sbExposure.setEnabled(options.isExposureCorrectionSupported());
        activity.flashModes.clear();
        activity.flashModes.addAll(options.getSupportedFlash());
        Collections.sort(activity.flashModes, new SortComparator(0));
        // If the current flash is not among the supported modes, indexOf gives -1 and the index
        // falls back to 0.
        activity.flashIndex = Math.max(0, activity.flashModes.indexOf(activity.mDataBinding.cameraView.getFlash()));
        activity.showFlash();
    }

    public static void handleRecordingStart(CameraActivity activity) {
        activity.recordTime = 0;
        activity.mDataBinding.ivRecord.setImageResource(R.drawable.flc_stop_video);
        // The record runnable first runs one second after recording starts; handleRecordingEnd
        // removes it again.
        activity.handler.postDelayed(activity.recordRunnable, 1000);
    }

    public static void handleRecordingEnd(CameraActivity activity) {
        activity.handler.removeCallbacks(activity.recordRunnable);
        activity.recordTime = 0;
    }

    /** Ends a running countdown just before the capture starts. */
    public static void prepareCapture(CameraActivity activity) {
        if (activity.countdownTimer != null) {
            activity.countdownTimer.cancel();
            activity.countdownTimer = null;
        }
        activity.mDataBinding.tvCountdown.setVisibility(View.GONE);
    }

    /** Drops a pending timed capture and marks the screen as in video mode. */
    public static void prepareVideoMode(CameraActivity activity) {
        activity.cancelPendingCapture();
        // cancelPendingCapture also ends the countdown through prepareCapture, so no timed photo
        // fires after the switch.
        activity.videoMode = true;
    }

    public static void onViewClick(CameraActivity activity, View v) {
        ActivityCameraBinding binding = activity.mDataBinding;
        if (v == binding.ivBack) {
            activity.finish();
        } else if (v == binding.ivShoot) {
            activity.shoot();
        } else if (v == binding.ivSwitch) {
            binding.cameraView.toggleFacing();
        } else if (v == binding.tvFlash) {
            if (!activity.flashModes.isEmpty()) {
                // Cycles through the sorted modes; with three modes, index 2 wraps to 0.
                activity.flashIndex = (activity.flashIndex + 1) % activity.flashModes.size();
                binding.cameraView.setFlash(activity.flashModes.get(activity.flashIndex));
                activity.showFlash();
            }
        } else if (v == binding.tvTimer) {
            // With four delays the cycle is 0, 3, 5, 10 seconds and then back to 0.
            activity.delayIndex = (activity.delayIndex + 1) % DELAYS.length;
            activity.showTimer();
        } else if (v == binding.tvShootMode) {
            activity.switchMode();
        } else if (v == binding.vipLockView) {
            // The callback gets the filter position that was selected when the lock was tapped.
            UserSysEventProxy.getInstance().payEvent(activity, new CameraPayCallback(activity, activity.filterPosition));
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        ClickListener click = new ClickListener(this, 3);
        mDataBinding.ivBack.setOnClickListener(click);
        mDataBinding.ivShoot.setOnClickListener(click);
        mDataBinding.ivSwitch.setOnClickListener(click);
        mDataBinding.tvFlash.setOnClickListener(click);
        mDataBinding.tvTimer.setOnClickListener(click);
        mDataBinding.tvShootMode.setOnClickListener(click);
        mDataBinding.vipLockView.setOnClickListener(click);
        mDataBinding.sbExposure.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new CameraFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        showTimer();
        showFlash();
    }

    @Override
    public void initData() {
        String[] names = getResources().getStringArray(R.array.camera_filter_names);
        List<MyCameraFilterBean> list = new ArrayList<>();
        for (int i = 0; i < FILTERS.length; i++) {
            // Only the first item starts selected.
            list.add(new MyCameraFilterBean(names[i], FILTER_COLORS[i], FILTERS[i].newInstance(), i == 0));
        }
        filterAdapter.setList(list);
        // A kind-1 CameraTimerTask runs three seconds after setup, on the handler that onDestroy
        // clears.
        handler.postDelayed(new CameraTimerTask(this, 1), 3000);
        // Camera permission is requested here; what happens on grant or denial is up to
        // CameraPermissionCallback.
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.permission_desc_camera))
                .callback(new CameraPermissionCallback(this)).request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (position == filterPosition) {
            return;
        }
        // The old item is unselected before the new one is selected, so only one item is shown as
        // selected.
        filterAdapter.getItem(filterPosition).setSelect(false);
        filterAdapter.getItem(position).setSelect(true);
        filterAdapter.notifyDataSetChanged();
        filterPosition = position;
        // From the third filter on the lock stays until a payment succeeds (CameraPayCallback).
        if (position > 1) {
            mDataBinding.vipLockView.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.vipLockView.setVisibility(View.GONE);
            // Only the first two filters are applied at once; picking a locked one leaves the
            // camera on its previous filter while filterPosition already points at the locked
            // item.
            mDataBinding.cameraView.setFilter(filterAdapter.getItem(position).getFilter());
        }
    }

    @Override
    public void onDestroy() {
        cancelPendingCapture();
        // Also removes the record runnable and the delayed startup task.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void shoot() {
        // While recording, the shoot button stops the recording instead of starting anything.
        if (mDataBinding.cameraView.isTakingVideo()) {
            mDataBinding.cameraView.stopVideo();
            return;
        }
        // Taps are ignored while a countdown is running.
        if (countdownTimer != null) {
            return;
        }
        // The capture task kind follows the mode: 3 in video mode, 2 for photos.
        Runnable capture = new CameraTimerTask(this, videoMode ? 3 : 2);
        int delay = DELAYS[delayIndex];
        if (delay == 0) {
            capture.run();
            return;
        }
        // Example: a 5 s delay sets countdown to 5, starts a 5000 ms countdown timer and posts the
        // capture 5000 ms later; pendingCapture keeps the runnable so it can be removed.
        countdown = delay;
        pendingCapture = capture;
        countdownTimer = new CameraCountdownTimer(this, delay * 1000L);
        countdownTimer.start();
        handler.postDelayed(capture, delay * 1000L);
    }

    /**
     * prepareCapture is always called, so the countdown label is hidden even when nothing was
     * pending.
     */
    private void cancelPendingCapture() {
        if (pendingCapture != null) {
            handler.removeCallbacks(pendingCapture);
            pendingCapture = null;
        }
        prepareCapture(this);
    }

    private void switchMode() {
        if (!videoMode) {
            // Entering video mode needs camera and microphone permission; this branch only
            // requests them and returns without changing the mode.
            StkPermissionHelper.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .reqPermissionDesc(getString(R.string.permission_desc_camera))
                    .callback(new CameraVideoModePermissionCallback(this)).request();
            return;
        }
        // Leaving video mode stops any recording first, then cancels a pending capture and resets
        // the screen to photo mode with audio off.
        if (mDataBinding.cameraView.isTakingVideo()) {
            mDataBinding.cameraView.stopVideo();
        }
        cancelPendingCapture();
        videoMode = false;
        mDataBinding.tvRecordTime.setVisibility(View.GONE);
        mDataBinding.ivShoot.setImageResource(android.R.drawable.ic_menu_camera);
        mDataBinding.photoIndicator.setVisibility(View.VISIBLE);
        mDataBinding.videoIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.tvShootMode.setText(R.string.camera_photo_mode);
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        mDataBinding.cameraView.setAudio(Audio.OFF);
    }

    private void showTimer() {
        int delay = DELAYS[delayIndex];
        mDataBinding.tvTimer.setText(delay == 0 ? getString(R.string.camera_timer_off) : getString(R.string.camera_timer, delay));
    }

    private void showFlash() {
        Flash flash = flashModes.isEmpty() ? Flash.OFF : flashModes.get(flashIndex);
        String[] names = getResources().getStringArray(R.array.camera_flash_modes);
        // FLASH_ORDER's entries are read as 1-based positions in camera_flash_modes, hence the
        // minus one; with no supported modes the label shows Flash.OFF.
        mDataBinding.tvFlash.setText(names[FlashSwitchMap.FLASH_ORDER[flash.ordinal()] - 1]);
    }
}
