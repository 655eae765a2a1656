/*
 * Loads every image path in PuzzleActivity.listPath into the activity's bitmap list in the
 * background, then dismisses the dialog and triggers the puzzle's cut layout.
 */
package app.mediatask;

import android.graphics.Bitmap;

import task.CutLayoutRunnable;
import flc.ast.activity.PuzzleActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Iterator;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class PuzzleSetupTask implements RxUtil.Callback {
    public final PuzzleActivity activity;
    public PuzzleSetupTask(PuzzleActivity activity) { this.activity = activity; }
    @Override
    public void doBackground(ObservableEmitter e) {
        // Half the screen width and height are passed as the target size for each loaded bitmap; a
        // 1080 by 2340 screen gives 540 by 1170.
        int halfW = DensityUtil.getWith(activity.mContext) / 2;
        int halfH = DensityUtil.getHeight(activity.mContext) / 2;
        Iterator it = PuzzleActivity.listPath.iterator();
        while (it.hasNext()) {
            String path = (String) it.next();
            Bitmap bitmap = PuzzleActivity.loadScaledBitmap(activity, path, halfW, halfH);
            PuzzleActivity.getBitmapList(activity).add(bitmap);
        }
        e.onNext(true);
    }
    @Override
    public void accept(Object e) {
        activity.dismissDialog();
        // Posting to puzzleView queues the cut-layout step on the view's message queue instead of
        // running it inline; 7 is passed through unchanged.
        activity.mDataBinding.puzzleView.post(new CutLayoutRunnable(this, 7));
    }
}
