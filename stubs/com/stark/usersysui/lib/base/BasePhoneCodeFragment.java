package com.stark.usersysui.lib.base;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

/** Stand-in for the maker's phone-code screen base: the code button and its countdown. */
public abstract class BasePhoneCodeFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    private final Handler codeHandler = new Handler(Looper.getMainLooper());
    private int countdownSeconds;
    protected TextView codeButton;

    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (--countdownSeconds > 0) {
                codeHandler.postDelayed(this, 1000);
            } else {
                codeButton.setEnabled(true);
            }
        }
    };

    public static void setCountdownSeconds(BasePhoneCodeFragment fragment, int seconds) {
        fragment.countdownSeconds = seconds;
    }

    public static TextView getCodeButton(BasePhoneCodeFragment fragment) {
        return fragment.codeButton;
    }

    public static Handler getCodeHandler(BasePhoneCodeFragment fragment) {
        return fragment.codeHandler;
    }

    public static Runnable getCountdownTask(BasePhoneCodeFragment fragment) {
        return fragment.countdownTask;
    }
}
