/*
 * Routes events from many unrelated listener interfaces (camera, seek bar, media editing, ad
 * loading, account requests, title bar, splash and permission flows) to one object, whose integer
 * type picks the branch and whose target is cast to the class that branch expects. Each handler
 * switches on type, casts target and forwards the event to the activity, fragment or ad loader
 * stored there. Some constructors make the object a data holder instead: a LinkedHashMap of string
 * pairs that round-trips through a JSON array of two-element arrays, or a nine-float matrix that
 * can be inverted. A lazily created shared instance carries a memory cache sized from the heap
 * limit. A target whose class does not match its type's branch makes that handler throw
 * ClassCastException.
 */
package app.callback;

import adlog.AdLogger;

import ads.AdErrorInfo;
import ads.FullInterstitialAd;
import ads.FullInterstitialAdLoader;
import ads.InterstitialAd;
import ads.InterstitialAdLoader;
import ads.NativeAd;
import ads.NativeAdEventListener;
import ads.NativeAdLoader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.otaliastudios.cameraview.BitmapCallback;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.stark.camera.kit.filter.CameraActivity;
import com.stark.camera.kit.filter.PicPreviewActivity;
import com.stark.camera.kit.height.AltimeterDefActivity;
import com.stark.camera.kit.height.AltimeterStep;
import com.stark.camera.kit.height.AltimeterStepListener;
import com.stark.camera.kit.id.IdCameraActivity;
import com.stark.jigsaw.pinct.PinChangTuActivity;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;
import com.stark.usersys.lib.UserModule;
import com.stark.usersys.lib.user.bean.User;
import com.stark.usersysui.lib.base.BaseBindPhoneFragment;
import com.stark.usersysui.lib.base.BaseModifyPhoneFragment;
import com.stark.usersysui.lib.base.BasePhoneCodeFragment;
import com.stark.usersysui.lib.base.BasePhoneLoginFragment;
import com.stark.usersysui.lib.base.LogoutCallback;
import com.stark.usersysui.lib.vip.BaseVipCenterFragment;

import editor.MediaProcessListener;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.GifMakeActivity;
import flc.ast.activity.VideoHandleActivity;
import flc.ast.databinding.ActivityVideoHandleBinding;
import flc.ast.dialog.ScaleDialog;
import flc.ast.fragment.MyFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mine.VipInfoCallback;

import org.json.JSONArray;

import seekbar.OnProgressChangeListener;
import seekbar.ProgressSeekBar;

import splash.SplashAdProvider;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

import titlebar.OnTitleBarListener;

import util.ErrorLogger;
import util.PermissionRequest;

public final class MultiCallback implements OnProgressChangeListener, BitmapCallback, MediaProcessListener, OnItemClickListener, INewReqRetCallback, SplashAdProvider, PermissionUtils.OnRationaleListener.ShouldRequest, AltimeterStepListener, OnTitleBarListener, NativeADUnifiedListener, UnifiedInterstitialADListener {
    /**
     * Shared instance published by getInstance; it stays null until the first getInstance call.
     */
    public static volatile MultiCallback instance;
    // Selects which of the callback roles this instance plays.
    public final int type;
    /**
     * Object the handlers act on; its runtime class must match the cast in the branch chosen by
     * type. It is not final, because getInstance fills it in after construction.
     */
    public Object target;

    /**
     * Leaves target null, so the caller must assign it before any handler that casts and
     * dereferences it runs.
     */
    public MultiCallback(int type) {
        this.type = type;
    }

    public MultiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Builds the type 1 string map from JSON of the form [["k","v"],...], taking index 0 of each
     * inner array as key and index 1 as value. A repeated key keeps its first position and the
     * later value. A parse error is logged and stops the loop, leaving the pairs read so far:
     * [["a","1"],["b"]] gives {a=1}, because getString(1) fails on the second item.
     */
    public MultiCallback(String json) {
        this.type = 1;
        this.target = new LinkedHashMap();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); ++i) {
                JSONArray item = array.getJSONArray(i);
                ((LinkedHashMap) this.target).put(item.getString(0), item.getString(1));
            }
        } catch (Throwable throwable) {
            ErrorLogger.log(throwable);
        }
    }

    /**
     * The impl argument is not kept; only the activity is stored, for use by again().
     */
    public MultiCallback(t_2 impl, UtilsTransActivity utilsTransActivity) {
        // Type 16 is the role that again() handles.
        this.type = 16;
        this.target = utilsTransActivity;
    }

    /**
     * Copies the input into a fresh nine-element array. A shorter input leaves the remaining
     * entries at 0 (length 6 leaves indices 6 to 8 as 0). A longer input throws at index 9.
     */
    public MultiCallback(float[] values) {
        this.type = 9;
        this.target = new float[9];
        int length = values.length;
        for (int i = 0; i < length; ++i) {
            ((float[]) this.target)[i] = values[i];
        }
    }

    /**
     * Same map role as the JSON constructor, starting empty.
     */
    public MultiCallback() {
        this.type = 1;
        this.target = new LinkedHashMap();
    }

    private void ignoreEvent() {
    }

    private void ignoreClick(View view) {
    }

    private void ignoreResult() {
    }

    /**
     * Double-checked lazy creation of the shared instance. The synchronized block guarantees a
     * single construction, and the volatile field lets readers outside it see it fully built.
     */
    public static MultiCallback getInstance() {
        if (instance == null) {
            synchronized (MultiCallback.class) {
                if (instance == null) {
                    MultiCallback callback = new MultiCallback(0);
                    // An eighth of the heap limit that the runtime reports in bytes, truncated to
                    // int; for example, 268435456 gives 33554432.
                    int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8L);
                    // The cache is attached before the instance is published on the next line, so
                    // a reader that sees instance non-null also sees its target.
                    callback.target = new MemoryCache(cacheSize);
                    instance = callback;
                }
            }
        }
        return instance;
    }

    private void ignoreOpen() {
    }

    private void ignoreLongClick(View view) {
    }

    private void ignoreNotify() {
    }

    private void ignoreInit() {
    }

    private void ignoreSelect(View view) {
    }

    private void ignoreLoad() {
    }

    @Override
    public void onProgressChanged(ProgressSeekBar seekBar, float progress, boolean fromUser) {
        if (fromUser) {
            CameraActivity activity = (CameraActivity) this.target;
            if (activity.mCameraOptions != null) {
                activity.mDataBinding.cameraView.setExposureCorrection(ProgressConvertUtil.progress2value((int) progress, activity.mCameraOptions.getExposureCorrectionMinValue(), activity.mCameraOptions.getExposureCorrectionMaxValue(), (int) seekBar.getMaxProgress()));
            }
        }
    }

    private void ignoreMessage() {
    }

    /**
     * Inverse of the JSON constructor: entries come out in insertion order, so {a=1, b=2} gives
     * [["a","1"],["b","2"]]. If target is not such a map, the error is logged and "[]" is
     * returned.
     */
    public String toJsonString() {
        try {
            JSONArray json = new JSONArray();
            for (Map.Entry<String, String> entry : ((LinkedHashMap<String, String>) this.target).entrySet()) {
                json.put(new JSONArray().put(entry.getKey()).put(entry.getValue()));
            }
            return json.toString();
        } catch (Throwable throwable) {
            ErrorLogger.log(throwable);
            return new JSONArray().toString();
        }
    }

    @Override
    public void showSplashAd(ADBaseSplashActivity aDBaseSplashActivity, FrameLayout frameLayout, String adId, MultiCallback splashCallback) {
        AppConfigManager config = AppConfigManager.getInstance();
        if (!config.isAdBlocked(aDBaseSplashActivity) && config.isSplashAdEnabled() && DeviceCheckUtil.isRealUserDevice()) {
            ((SplashAdProvider) this.target).showSplashAd(aDBaseSplashActivity, frameLayout, adId, splashCallback);
        } else {
            splashCallback.goToMain();
        }
    }

    /**
     * Returns a copy, so changes by the caller never reach this object's matrix.
     */
    public float[] getMatrixValues() {
        float[] values = new float[9];
        System.arraycopy((float[]) this.target, 0, values, 0, 9);
        return values;
    }

    @Override
    public boolean isAvailable() {
        // Delegates to the provider in target, so target must be a SplashAdProvider.
        return ((SplashAdProvider) this.target).isAvailable();
    }

    /**
     * Treats entries 0 and 4 as x and y scale and entries 2 and 5 as x and y translation, as in a
     * row-major 3x3 affine matrix, and returns the inverse of that scale-plus-translate form. For
     * sx=2 and tx=10, the result has 0.5 and -5. Skew and perspective entries are reset to 0 with
     * entry 8 set to 1. A zero scale yields infinities.
     */
    public MultiCallback invert() {
        float[] values = new MultiCallback(getMatrixValues()).getMatrixValues();
        float scaleX = values[0];
        float scaleY = values[4];
        values[0] = 1.0f / scaleX;
        values[1] = 0.0f;
        values[2] = (((float[]) this.target)[2] / scaleX) * -1.0f;
        values[3] = 0.0f;
        values[4] = 1.0f / scaleY;
        values[5] = (((float[]) this.target)[5] / scaleY) * -1.0f;
        values[6] = 0.0f;
        values[7] = 0.0f;
        values[8] = 1.0f;
        return new MultiCallback(values);
    }

    /**
     * Target must be the splash activity; instances of this kind are passed as splashCallback to
     * showSplashAd.
     */
    public void goToMain() {
        ((ADBaseSplashActivity) this.target).goToMainActivity();
    }

    /**
     * Type 10 refreshes the selection positions. Types 13, 14 and the default open the preview
     * from the all, photo and video fragments with first argument 0, 2 and 1 and the tapped
     * position. The fragment must be attached, because its activity is cast to
     * PictureSelectActivity.
     */
    public void onMediaItemAction(int position, Object object) {
        switch (this.type) {
            case 10:
                ((PictureSelectActivity) this.target).refreshAllPosition();
                break;
            case 13:
                ((PictureSelectActivity) ((SelectAllFragment) this.target).getActivity()).goPreview(0, position);
                break;
            case 14:
                ((PictureSelectActivity) ((SelectPhotoFragment) this.target).getActivity()).goPreview(2, position);
                break;
            default:
                ((PictureSelectActivity) ((SelectVideoFragment) this.target).getActivity()).goPreview(1, position);
                break;
        }
    }

    @Override
    public void onADClicked() {
        switch (this.type) {
            case 28:
                AdLogger.log("onADClicked");
                InterstitialAd ad = ((InterstitialAdLoader) this.target).loadedAd;
                if (!(ad == null || ad.callback == null)) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    androidx.databinding.a_2.l(60004, sparseArray, -99999987, -99999985, Void.class);
                    ad.callback.apply(sparseArray);
                    return;
                } else {
                    return;
                }
            default:
                AdLogger.log("onADClicked");
                FullInterstitialAd fullAd = ((FullInterstitialAdLoader) this.target).loadedAd;
                if (fullAd == null || fullAd.callback == null) {
                    return;
                }

                SparseArray<Object> sparseArray = new SparseArray<>();
                androidx.databinding.a_2.l(60004, sparseArray, -99999987, -99999985, Void.class);
                fullAd.callback.apply(sparseArray);
                return;
        }
    }

    @Override
    public void onADClosed() {
        switch (this.type) {
            case 28:
                AdLogger.log("onADClose");
                InterstitialAd ad = ((InterstitialAdLoader) this.target).loadedAd;
                if (!(ad == null || ad.callback == null)) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    androidx.databinding.a_2.l(60006, sparseArray, -99999987, -99999985, Void.class);
                    ad.callback.apply(sparseArray);
                    return;
                } else {
                    return;
                }
            default:
                AdLogger.log("onADClose");
                FullInterstitialAd fullAd = ((FullInterstitialAdLoader) this.target).loadedAd;
                if (fullAd == null || fullAd.callback == null) {
                    return;
                }

                SparseArray<Object> sparseArray = new SparseArray<>();
                androidx.databinding.a_2.l(60006, sparseArray, -99999987, -99999985, Void.class);
                fullAd.callback.apply(sparseArray);
                return;
        }
    }

    @Override
    public void onADExposure() {
        switch (this.type) {
            case 28:
                AdLogger.log("onADExposure");
                InterstitialAd ad = ((InterstitialAdLoader) this.target).loadedAd;
                if (!(ad == null || ad.callback == null)) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    androidx.databinding.a_2.l(60009, sparseArray, -99999987, -99999985, Void.class);
                    ad.callback.apply(sparseArray);
                    return;
                } else {
                    return;
                }
            default:
                AdLogger.log("onADExposure");
                FullInterstitialAd fullAd = ((FullInterstitialAdLoader) this.target).loadedAd;
                if (fullAd == null || fullAd.callback == null) {
                    return;
                }

                SparseArray<Object> sparseArray = new SparseArray<>();
                androidx.databinding.a_2.l(60009, sparseArray, -99999987, -99999985, Void.class);
                fullAd.callback.apply(sparseArray);
                return;
        }
    }

    @Override
    public void onADLeftApplication() {
        switch (this.type) {
            case 28:
                return;
            default:
                AdLogger.log("onADLeftApplication");
                FullInterstitialAd fullAd = ((FullInterstitialAdLoader) this.target).loadedAd;
                if (fullAd == null || fullAd.callback == null) {
                    return;
                }

                SparseArray<Object> sparseArray = new SparseArray<>();
                androidx.databinding.a_2.l(60012, sparseArray, -99999987, -99999985, Void.class);
                fullAd.callback.apply(sparseArray);
                return;
        }
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        AdLogger.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        NativeAdLoader loader = (NativeAdLoader) this.target;
        if (loader.callback != null && list != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            ArrayList<NativeAd> arrayList = new ArrayList<>(list.size());
            for (NativeUnifiedADData nativeUnifiedADData : list) {
                NativeAd nativeAd = new NativeAd();
                nativeAd.shown = false;
                nativeAd.eventListener = new NativeAdEventListener(nativeAd);
                nativeAd.adData = nativeUnifiedADData;
                arrayList.add(nativeAd);
            }
            sparseArray.put(50015, arrayList);
            loader.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADOpened() {
        switch (this.type) {
            case 28:
                return;
            default:
                AdLogger.log("onADOpened");
                FullInterstitialAd fullAd = ((FullInterstitialAdLoader) this.target).loadedAd;
                if (fullAd == null || fullAd.callback == null) {
                    return;
                }

                SparseArray<Object> sparseArray = new SparseArray<>();
                androidx.databinding.a_2.l(60011, sparseArray, -99999987, -99999985, Void.class);
                fullAd.callback.apply(sparseArray);
                return;
        }
    }

    @Override
    public void onADReceive() {
        switch (this.type) {
            case 28:
                AdLogger.log("adn onADReceive");
                InterstitialAdLoader loader = (InterstitialAdLoader) this.target;
                if (loader.callback != null) {
                    if (loader.loadedAd == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = loader.ad;
                        InterstitialAd ad = new InterstitialAd();
                        ad.ad = unifiedInterstitialAD;
                        loader.loadedAd = ad;
                    }
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, loader.loadedAd);
                    loader.callback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLogger.log("adn onADReceive");
                FullInterstitialAdLoader fullLoader = (FullInterstitialAdLoader) this.target;
                if (fullLoader.callback != null) {
                    if (fullLoader.loadedAd == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD2 = fullLoader.ad;
                        FullInterstitialAd fullAd = new FullInterstitialAd();
                        fullAd.ad = unifiedInterstitialAD2;
                        fullLoader.loadedAd = fullAd;
                    }
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    sparseArray2.put(-99999987, 60008);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, fullLoader.loadedAd);
                    fullLoader.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        switch (this.type) {
            case 3:
                Bitmap watermarkBitmap = PicPreviewActivity.watermarkBitmap;
                PicPreviewActivity preview = (PicPreviewActivity) this.target;
                if (watermarkBitmap == null) {
                    preview.mDataBinding.ivPreview.setImageBitmap(bitmap);
                    preview.mRetBitmap = bitmap;
                    return;
                }

                // Canvas needs a mutable bitmap, so the watermark is drawn on a mutable ARGB_8888
                // copy rather than on the bitmap from the camera.
                Bitmap bitmap2 = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bitmap2);
                // The watermark offset is the size times its rate; for a 1000-pixel-wide bitmap
                // and a left rate of 0.1, it is drawn at x = 100.
                float levelWidth = ((float) bitmap2.getWidth()) * PicPreviewActivity.watermarkLeftRate;
                float levelHeight = ((float) bitmap2.getHeight()) * PicPreviewActivity.watermarkTopRate;
                canvas.drawBitmap(PicPreviewActivity.watermarkBitmap, levelWidth, levelHeight, null);
                preview.mDataBinding.ivPreview.setImageBitmap(bitmap2);
                preview.mRetBitmap = bitmap2;
                return;
            default:
                IdCameraActivity idCamera = (IdCameraActivity) this.target;
                idCamera.mDataBinding.cameraView.setVisibility(View.GONE);
                idCamera.mDataBinding.ivPhoto.setVisibility(View.VISIBLE);
                idCamera.mDataBinding.ivFrame.setVisibility(View.INVISIBLE);
                idCamera.mDataBinding.ivPhoto.setImageBitmap(bitmap);
                idCamera.mCurBmp = bitmap;
                idCamera.mDataBinding.llCapture.setVisibility(View.GONE);
                idCamera.mDataBinding.llConfirm.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public void onFailure() {
        switch (this.type) {
            case 4:
                GifMakeActivity activity = (GifMakeActivity) this.target;
                activity.dismissDialog();
                ToastUtils.showShort(activity.getString(R.string.gif_make_failed));
                return;
            default:
                VideoHandleActivity activity2 = (VideoHandleActivity) this.target;
                activity2.dismissDialog();
                ActivityVideoHandleBinding binding = (ActivityVideoHandleBinding) activity2.mDataBinding;
                binding.ivVideoHandleCut.setEnabled(true);
                ToastUtils.showShort(R.string.video_clip_failed);
                return;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int default_type = ScaleDialog.DEFAULT_TYPE;
        ((ScaleDialog) this.target).getClass();
    }

    @Override
    public void onLeftClick(View view) {
        switch (this.type) {
            case 18:
                ((PinChangTuActivity) this.target).onBackPressed();
                return;
            default:
                ((CommonMoreInfoActivity) this.target).onBackPressed();
                return;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        switch (this.type) {
            case 27:
                AdLogger.log("onNoAD adError = " + adError);
                NativeAdLoader nativeLoader = (NativeAdLoader) this.target;
                if (nativeLoader.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorInfo(adError));
                    nativeLoader.callback.apply(sparseArray);
                    return;
                }
                return;
            case 28:
                AdLogger.log("adnOnError adError = " + adError);
                InterstitialAdLoader loader = (InterstitialAdLoader) this.target;
                if (loader.callback != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    sparseArray2.put(-99999987, 60001);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50006, new AdErrorInfo(adError));
                    loader.callback.apply(sparseArray2);
                    return;
                }
                return;
            default:
                AdLogger.log("adnOnError adError = " + adError);
                FullInterstitialAdLoader fullLoader = (FullInterstitialAdLoader) this.target;
                if (fullLoader.callback != null) {
                    SparseArray<Object> sparseArray3 = new SparseArray<>();
                    sparseArray3.put(-99999987, 60001);
                    sparseArray3.put(-99999985, null);
                    sparseArray3.put(50006, new AdErrorInfo(adError));
                    fullLoader.callback.apply(sparseArray3);
                    return;
                }
                return;
        }
    }

    @Override
    public void onProgress(int progress) {
        switch (this.type) {
            case 4:
                GifMakeActivity activity = (GifMakeActivity) this.target;
                activity.showDialog(activity.getString(R.string.gif_make_progress, new Object[]{progress + "%"}));
                return;
            default:
                VideoHandleActivity activity2 = (VideoHandleActivity) this.target;
                activity2.showDialog(activity2.getString(R.string.video_clip_progress) + progress + "%");
                return;
        }
    }

    @Override
    public void onRenderFail() {
        int i = this.type;
    }

    @Override
    public void onRenderSuccess() {
        int i = this.type;
    }

    @Override
    public void onResult(int code, String message, Object obj) {
        switch (this.type) {
            case 8:
                // The icon is the same in both branches; only the storage text differs between VIP
                // and non-VIP users.
                if (((User) obj).isVip()) {
                    MyFragment myFragment = (MyFragment) ((VipInfoCallback) this.target).fragment;
                    myFragment.mDataBinding.ivVipIcon.setImageResource(R.drawable.yonghu_huiyuan);
                    MyFragment myFragment2 = (MyFragment) ((VipInfoCallback) this.target).fragment;
                    myFragment2.mDataBinding.tvSpaceSize.setText(myFragment2.getString(R.string.space_sizeW));
                    return;
                }
                MyFragment myFragment3 = (MyFragment) ((VipInfoCallback) this.target).fragment;
                myFragment3.mDataBinding.ivVipIcon.setImageResource(R.drawable.yonghu_huiyuan);
                MyFragment myFragment4 = (MyFragment) ((VipInfoCallback) this.target).fragment;
                myFragment4.mDataBinding.tvSpaceSize.setText(myFragment4.getString(R.string.space_not_vip_size));
                return;
            case 20:
                User user = (User) obj;
                BaseBindPhoneFragment baseBindPhoneFragment = (BaseBindPhoneFragment) this.target;
                baseBindPhoneFragment.dismissDialog();
                // A null user means binding failed, and the server message is shown; otherwise the
                // screen is closed.
                if (user == null) {
                    ToastUtils.showShort(message);
                    return;
                } else {
                    baseBindPhoneFragment.getActivity().onBackPressed();
                    break;
                }
            case 21:
                ((BaseModifyPhoneFragment) ((MultiCallback) this.target).target).dismissDialog();
                ((BaseModifyPhoneFragment) ((MultiCallback) this.target).target).getActivity().onBackPressed();
                return;
            case 22:
                boolean changed = (Boolean) obj;
                BaseModifyPhoneFragment baseModifyPhoneFragment = (BaseModifyPhoneFragment) this.target;
                if (changed) {
                    // After a successful phone change, the user info is fetched again before the
                    // screen closes; the type 21 branch above handles that reply.
                    UserModule.userApi().getUserInfo(baseModifyPhoneFragment, new MultiCallback(this, 21));
                    return;
                } else {
                    baseModifyPhoneFragment.dismissDialog();
                    ToastUtils.showShort(message);
                    return;
                }
            case 23:
                Boolean sent = (Boolean) obj;
                BasePhoneCodeFragment basePhoneCodeFragment = (BasePhoneCodeFragment) this.target;
                basePhoneCodeFragment.dismissDialog();
                if (sent != null && sent) {
                    // A sent code starts a 60-second countdown, disables the get-code button so it
                    // cannot be pressed again, and posts the countdown task to the fragment's
                    // handler.
                    BasePhoneCodeFragment.setCountdownSeconds(basePhoneCodeFragment, 60);
                    BasePhoneCodeFragment.getCodeButton(basePhoneCodeFragment).setEnabled(false);
                    BasePhoneCodeFragment.getCodeHandler(basePhoneCodeFragment).post(BasePhoneCodeFragment.getCountdownTask(basePhoneCodeFragment));
                    return;
                } else {
                    ToastUtils.showShort(message);
                    return;
                }
            case 24:
                User loggedIn = (User) obj;
                BasePhoneLoginFragment basePhoneLoginFragment = (BasePhoneLoginFragment) this.target;
                basePhoneLoginFragment.dismissDialog();
                if (loggedIn == null) {
                    ToastUtils.showShort(message);
                    return;
                } else {
                    // RESULT_OK tells the caller the login succeeded.
                    basePhoneLoginFragment.getActivity().setResult(Activity.RESULT_OK);
                    basePhoneLoginFragment.getActivity().finish();
                    break;
                }
            case 25:
                Boolean loggedOut = (Boolean) obj;
                LogoutCallback logoutCallback = (LogoutCallback) this.target;
                logoutCallback.fragment.dismissDialog();
                // The local session is cleared with logout only after the server confirms, and the
                // screen is then finished.
                if (loggedOut != null && loggedOut) {
                    UserModule.userApi().logout();
                    logoutCallback.fragment.getActivity().finish();
                    return;
                } else {
                    ToastUtils.showShort(message);
                    return;
                }
            default:
                List list = (List) obj;
                BaseVipCenterFragment baseVipCenterFragment = (BaseVipCenterFragment) this.target;
                // The dialog closes after a 500 ms delay. An empty or null list shows the message
                // but is still given to the adapter, which then clears its items.
                baseVipCenterFragment.dismissDialog(500L);
                if (list == null || list.size() == 0) {
                    ToastUtils.showShort(message);
                }
                if (BaseVipCenterFragment.getGoodsAdapter(baseVipCenterFragment) != null) {
                    BaseVipCenterFragment.getGoodsAdapter(baseVipCenterFragment).setNewInstance(list);
                    BaseVipCenterFragment.refreshSelectedGoods(baseVipCenterFragment);
                    return;
                }
                return;
        }
    }

    @Override
    public void onRightClick(View view) {
        switch (this.type) {
            case 18:
                ((PinChangTuActivity) this.target).save();
                return;
            default:
                return;
        }
    }

    @Override
    public void onSuccess(String path) {
        switch (this.type) {
            case 4:
                GifMakeActivity activity = (GifMakeActivity) this.target;
                activity.dismissDialog();
                ToastUtils.showShort(activity.getString(R.string.gif_make_success));
                FileP2pUtil.copyPrivateImgToPublic(activity.mContext, path);
                activity.startActivity(HomeActivity.class);
                return;
            default:
                VideoHandleActivity activity2 = (VideoHandleActivity) this.target;
                activity2.dismissDialog();
                ActivityVideoHandleBinding binding = (ActivityVideoHandleBinding) activity2.mDataBinding;
                binding.ivVideoHandleCut.setEnabled(true);
                GifMakeActivity.videoPath = path;
                activity2.startActivity(GifMakeActivity.class);
                return;
        }
    }

    @Override
    public void onTitleClick(View view) {
        int i = this.type;
    }

    @Override
    public void onVideoCached() {
        switch (this.type) {
            case 28:
                AdLogger.log("adn onVideoCached");
                InterstitialAdLoader loader = (InterstitialAdLoader) this.target;
                if (loader.callback != null) {
                    if (loader.loadedAd == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = loader.ad;
                        InterstitialAd ad = new InterstitialAd();
                        ad.ad = unifiedInterstitialAD;
                        loader.loadedAd = ad;
                    }
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60003);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, loader.loadedAd);
                    loader.callback.apply(sparseArray);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Maps the ground, bottom and top steps to their button icons; any other step leaves the
     * current icon unchanged.
     */
    public void updateStepIcon(AltimeterStep altimeterStep) {
        AltimeterStep altimeterStep2 = AltimeterStep.GROUND;
        AltimeterDefActivity altimeterDefActivity = (AltimeterDefActivity) this.target;
        if (altimeterStep == altimeterStep2) {
            altimeterDefActivity.mDataBinding.ivStep.setImageResource(R.drawable.ck_height_btn_ground);
        } else if (altimeterStep == AltimeterStep.BOTTOM) {
            altimeterDefActivity.mDataBinding.ivStep.setImageResource(R.drawable.ck_height_btn_feet);
        } else if (altimeterStep == AltimeterStep.TOP) {
            altimeterDefActivity.mDataBinding.ivStep.setImageResource(R.drawable.ck_height_btn_top);
        }
    }

    // Either finishes the transparent activity or asks for the pending permissions.
    public void again(boolean proceed) {
        // False finishes the transparent activity. True requests the permissions held by the
        // shared PermissionRequest, which must already be set, with request code 1; the answer
        // arrives in the activity's permission-result callback under that code.
        UtilsTransActivity utilsTransActivity = (UtilsTransActivity) this.target;
        if (!proceed) {
            utilsTransActivity.finish();
            return;
        }

        PermissionRequest request = PermissionRequest.instance;
        utilsTransActivity.requestPermissions(request.permissions.toArray(new String[0]), 1);
    }

}
