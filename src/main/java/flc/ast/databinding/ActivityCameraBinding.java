/*
 * Looks up each camera-screen view once by id and keeps it in a final field, so the camera
 * activity reads views directly. The lookups run in the constructor, after the ViewsOnlyBinding
 * base is set up, against the root it is given.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

/**
 * Binding for activity_camera.
 */
public class ActivityCameraBinding extends ViewsOnlyBinding {
    public final CameraView cameraView;
    public final ImageView ivBack;
    public final TextView tvFlash;
    public final TextView tvTimer;
    public final ImageView ivSwitch;
    public final TextView tvCountdown;
    public final TextView hintView;
    public final TextView vipLockView;
    public final ImageView ivRecord;
    public final TextView tvRecordTime;
    public final SeekBar sbExposure;
    public final RecyclerView rvFilter;
    public final ImageView ivShoot;
    public final TextView tvShootMode;
    public final View photoIndicator;
    public final View videoIndicator;

    public ActivityCameraBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null when the id is absent from the inflated layout, and that null
        // then stays in the final field.
        cameraView = root.findViewById(R.id.cameraView);
        // The field name differs from its id, ivCameraBack, so a rename on either side must be
        // matched on the other.
        ivBack = root.findViewById(R.id.ivCameraBack);
        tvFlash = root.findViewById(R.id.tvFlash);
        tvTimer = root.findViewById(R.id.tvTimer);
        ivSwitch = root.findViewById(R.id.ivSwitch);
        tvCountdown = root.findViewById(R.id.tvCountdown);
        hintView = root.findViewById(R.id.hintView);
        vipLockView = root.findViewById(R.id.vipLockView);
        ivRecord = root.findViewById(R.id.ivRecord);
        tvRecordTime = root.findViewById(R.id.tvRecordTime);
        sbExposure = root.findViewById(R.id.sbExposure);
        rvFilter = root.findViewById(R.id.rvFilter);
        ivShoot = root.findViewById(R.id.ivShoot);
        tvShootMode = root.findViewById(R.id.tvShootMode);
        photoIndicator = root.findViewById(R.id.photoIndicator);
        videoIndicator = root.findViewById(R.id.videoIndicator);
    }
}
