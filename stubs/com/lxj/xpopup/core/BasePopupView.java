package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/** Stand-in for XPopup's base popup: the view itself is shown in a PopupWindow next to its anchor. */
public abstract class BasePopupView extends FrameLayout {

    private View atView;
    private boolean shadowBg;
    private boolean destroyOnDismiss = true;
    private boolean created;
    private PopupWindow window;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setup(View atView, boolean shadowBg, boolean destroyOnDismiss) {
        this.atView = atView;
        this.shadowBg = shadowBg;
        this.destroyOnDismiss = destroyOnDismiss;
    }

    protected void onCreate() {
    }

    /**
     * Shows this view in a new PopupWindow to the right of the anchor, level with its top, and
     * dims the screen behind it with FLAG_DIM_BEHIND; XPopup itself does not show popups through a
     * PopupWindow, and it places attach popups using the position given to its builder.
     */
    public BasePopupView show() {
        if (!created) {
            created = true;
            onCreate();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.setOnDismissListener(() -> {
            if (destroyOnDismiss) {
                removeAllViews();
                created = false;
            }
        });
        // Opens right of the anchor, level with its top.
        window.showAsDropDown(atView, atView.getWidth(), -atView.getHeight());
        if (shadowBg && window.isShowing()) {
            View root = getRootView();
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                lp.dimAmount = 0.4f;
                ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, lp);
            }
        }
        return this;
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }
}
