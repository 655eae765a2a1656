package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

/** Stand-in for the XPopup library's entry point: a builder that anchors a custom popup view. */
public class XPopup {

    public static class Builder {
        private View atView;
        /**
         * Defaults to true in this stub; XPopup's own builder defaults it to false.
         */
        private boolean destroyOnDismiss = true;
        private boolean shadowBg = true;

        public Builder(Context context) {
        }

        /** Right is the only position, and the popup always opens right of the anchor. */
        public Builder popupPosition(PopupPosition position) {
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            destroyOnDismiss = destroy;
            return this;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder hasShadowBg(boolean shadow) {
            shadowBg = shadow;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.setup(atView, shadowBg, destroyOnDismiss);
            return popup;
        }
    }
}
