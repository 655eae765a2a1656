/*
 * Adapts static size tests on several activities to CameraView's SizeSelectors.Filter. Index picks
 * the class whose test runs, and value is passed with each candidate Size. Index 0 uses the
 * camera-kit CameraActivity, 1 the app's CameraActivity and 2 ShootActivity, and any other index
 * uses BaseCameraViewActivity.
 */
package app.camera;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.camera.kit.base.BaseCameraViewActivity;
import com.stark.camera.kit.filter.CameraActivity;

import flc.ast.activity.ShootActivity;

/**
 * <pre>
 *     desc  : Camera size filters.
 * </pre>
 */
public final class SizeFilter implements SizeSelectors.Filter {

    public final int index;
    public final int value;

    /**
     * Takes value first and index second, the reverse of the field order, so swapped arguments
     * silently choose a different test.
     */
    public SizeFilter(int value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean accepts(Size it) {
        switch (this.index) {
            case 0:
                return CameraActivity.acceptsSize(this.value, it);
            case 1:
                return flc.ast.activity.CameraActivity.acceptsSize(this.value, it);
            case 2:
                return ShootActivity.isWidthMatch(this.value, it);
            default:
                return BaseCameraViewActivity.acceptsSize(this.value, it);
        }
    }

}
