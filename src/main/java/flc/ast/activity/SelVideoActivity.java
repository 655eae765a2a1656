/*
 * Lists device videos and opens either the shooting screen or, for a chosen video, the trim
 * screen. initView builds the adapter, then initData asks for the video read permission with a
 * callback bound to this activity. loadVideoData and getVideoAdapter give code outside the class a
 * way to start loading and to reach the private adapter. A picked video's path travels to
 * VideoHandleActivity through a static field.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import app.listener.ClickListener;
import app.mediatask.SelVideoLoadCallback;
import app.mediatask.SelVideoPermissionCallback;
import app.provider.MediaItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySelVideoBinding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks a video to trim; tile 0 opens the shooting screen.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {

    /**
     * Position 0 of this list is treated as the shooting tile whatever its content.
     */
    private StkProviderMultiAdapter<SelectMediaEntity> videoAdapter;

    public static StkProviderMultiAdapter<SelectMediaEntity> getVideoAdapter(SelVideoActivity activity) {
        return activity.videoAdapter;
    }

    /**
     * Hands a SelVideoLoadCallback bound to this activity to RxUtil.create.
     */
    public static void loadVideoData(SelVideoActivity activity) {
        RxUtil.create(new SelVideoLoadCallback(activity));
    }

    /**
     * Only ivBack closes the screen; any other view is ignored.
     */
    public static void onViewClick(SelVideoActivity activity, View v) {
        if (v == activity.mDataBinding.ivBack) {
            activity.finish();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickListener(this, 14));
        videoAdapter = new StkProviderMultiAdapter<>(3);
        videoAdapter.addItemProvider(new MediaItemProvider(7));
        videoAdapter.setOnItemClickListener(this);
        mDataBinding.rvVideoList.setAdapter(videoAdapter);
    }

    @Override
    public void initData() {
        // On API 33 and up, videos need READ_MEDIA_VIDEO; older versions use
        // READ_EXTERNAL_STORAGE.
        StkPermissionHelper.permission(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO
                        : Manifest.permission.READ_EXTERNAL_STORAGE)
                .reqPermissionDesc(getString(R.string.permission_desc_storage))
                .callback(new SelVideoPermissionCallback(this)).request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unlike the picture picker, the shooting tile is found by position, not by a null path.
        if (position == 0) {
            startActivity(ShootActivity.class);
            return;
        }
        // The path must be stored before startActivity; this screen stays open, so backing out of
        // the trim screen returns here.
        VideoHandleActivity.videoPath = videoAdapter.getItem(position).getPath();
        startActivity(VideoHandleActivity.class);
    }
}
