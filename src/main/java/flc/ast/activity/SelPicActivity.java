/*
 * Shows device pictures in a grid and, on confirm, sends the checked ones on according to the
 * static type. It copies them into the current album folder, hands two to nine paths to the
 * collage screen, or hands one path to a picture tool. initView builds the adapter, then initData
 * asks for the read permission with a callback bound to this activity; loadPicData and
 * getPicAdapter let code outside the class start loading and reach the adapter. Item taps toggle
 * each entity's checked flag, and confirm later reads those flags back from the adapter's data, so
 * the selection lives only in that list.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import app.listener.ClickListener;
import app.mediatask.SelPicLoadCallback;
import app.mediatask.SelPicPermissionCallback;
import app.provider.MediaItemProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySelPicBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks pictures for a tool (type 1..8), for the collage (type 4, several) or for the current
 * album (type 0, copied into its folder). Tile 0 opens the camera.
 */
public class SelPicActivity extends BaseAc<ActivitySelPicBinding> {

    /** Set by the caller before start: 0 album, 1..8 the picture tools. */
    public static int type;

    /**
     * Holds the picture entities; the entity whose path is null stands for the camera tile, and
     * each entity's checked flag is the selection that confirm reads.
     */
    private StkProviderMultiAdapter<SelectMediaEntity> picAdapter;

    /**
     * Static accessor so code outside the class, given an instance, can reach the private adapter,
     * for example to fill it with loaded items.
     */
    public static StkProviderMultiAdapter<SelectMediaEntity> getPicAdapter(SelPicActivity activity) {
        return activity.picAdapter;
    }

    /**
     * Hands a SelPicLoadCallback bound to this activity to RxUtil.create; nothing here waits for a
     * result.
     */
    public static void loadPicData(SelPicActivity activity) {
        RxUtil.create(new SelPicLoadCallback(activity));
    }

    /**
     * Routes a click by view identity: imageView closes the screen, textView runs confirm, and any
     * other view is ignored.
     */
    public static void onViewClick(SelPicActivity activity, View v) {
        if (v == activity.mDataBinding.imageView) {
            activity.finish();
        } else if (v == activity.mDataBinding.textView) {
            activity.confirm();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pic;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // One listener object serves both views, so the action depends on which view was clicked,
        // not on separate listeners.
        ClickListener click = new ClickListener(this, 13);
        mDataBinding.imageView.setOnClickListener(click);
        mDataBinding.textView.setOnClickListener(click);
        picAdapter = new StkProviderMultiAdapter<>(4);
        picAdapter.addItemProvider(new MediaItemProvider(6));
        // Item taps come back to this activity's onItemClickCallback.
        picAdapter.setOnItemClickListener(this);
        mDataBinding.recyclerView.setAdapter(picAdapter);
    }

    @Override
    public void initData() {
        // On API 33 and up, reading images needs READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE, so the requested permission depends on the running version; the
        // callback bound to this activity handles the answer.
        StkPermissionHelper.permission(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                        : Manifest.permission.READ_EXTERNAL_STORAGE)
                .reqPermissionDesc(getString(R.string.permission_desc_storage))
                .callback(new SelPicPermissionCallback(this)).request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity entity = picAdapter.getItem(position);
        // An entity without a path is the camera tile: it opens the camera and is never checked,
        // which is also why confirm skips null paths.
        if (entity.getPath() == null) {
            startActivity(CameraActivity.class);
            return;
        }
        // The album and the collage take several pictures; every tool takes one.
        if (type != 0 && type != 4 && !entity.isChecked()) {
            // Clearing runs only when the tapped entity is unchecked, so it ends as the only
            // check; tapping the already checked one skips this and just unchecks it. Example for
            // type 1: A is checked and B is tapped, so A is cleared and B becomes checked; tapping
            // B again leaves nothing checked.
            for (SelectMediaEntity e : picAdapter.getData()) {
                e.setChecked(false);
            }
        }
        entity.setChecked(!entity.isChecked());
        // Refreshes the whole list, since clearing may have changed rows other than the tapped
        // one.
        picAdapter.notifyDataSetChanged();
    }

    private void confirm() {
        List<String> paths = new ArrayList<>();
        // Collects checked paths in adapter order; the camera tile drops out through its null
        // path.
        for (SelectMediaEntity e : picAdapter.getData()) {
            if (e.getPath() != null && e.isChecked()) {
                paths.add(e.getPath());
            }
        }
        // With nothing checked, the screen stays open and only shows a toast.
        if (paths.isEmpty()) {
            ToastUtils.showShort(R.string.sel_pic_none);
            return;
        }
        if (type == 0) {
            // The destination is the external storage root, then a fixed folder name, then the
            // album folder held in AlbumActivity.sFilePath, which must already be set.
            String folder = PathUtils.getExternalStoragePath() + "/\u6211\u7684\u76f8\u518c/" + AlbumActivity.sFilePath;
            for (String path : paths) {
                File dest = new File(folder, new File(path).getName());
                // On a name clash, the copy gets the current time in milliseconds and an
                // underscore in front, so a.jpg becomes <millis>_a.jpg.
                if (dest.exists()) {
                    dest = new File(folder, System.currentTimeMillis() + "_" + dest.getName());
                }
                // Copies each picture; the source files are left where they were.
                FileUtils.copy(path, dest.getPath());
            }
            finish();
            return;
        }
        if (type == 4) {
            // The collage needs two to nine pictures: with one or ten checked, a toast shows and
            // the screen stays open with the selection kept.
            if (paths.size() < 2 || paths.size() > 9) {
                ToastUtils.showShort(R.string.sel_pic_collage);
                return;
            }
            // The list is handed over through a static field, which must be set before the collage
            // screen starts.
            PuzzleActivity.listPath = paths;
            startActivity(PuzzleActivity.class);
            finish();
            return;
        }
        // Tools take one picture; the single-pick rule in onItemClickCallback leaves at most one
        // checked, so this is that one.
        String path = paths.get(0);
        Class<?> tool;
        // Each case stores the path in the tool's static imgPath before it starts. Type 4 returned
        // above, and default covers 8 as well as any unlisted value, all going to the doodle
        // screen.
        switch (type) {
            case 1:
                PicFilterActivity.imgPath = path;
                tool = PicFilterActivity.class;
                break;
            case 2:
                PicAdjustActivity.imgPath = path;
                tool = PicAdjustActivity.class;
                break;
            case 3:
                PicBackgroundActivity.imgPath = path;
                tool = PicBackgroundActivity.class;
                break;
            case 5:
                PicTextActivity.imgPath = path;
                tool = PicTextActivity.class;
                break;
            case 6:
                PicCutActivity.imgPath = path;
                tool = PicCutActivity.class;
                break;
            case 7:
                PicStickerActivity.imgPath = path;
                tool = PicStickerActivity.class;
                break;
            default:
                PicDoodleActivity.imgPath = path;
                tool = PicDoodleActivity.class;
                break;
        }
        // Finishing here means backing out of the tool does not return to this picker.
        startActivity(tool);
        finish();
    }
}
