/*
 * Binds rows of many list types through one provider class, choosing both the layout (getLayoutId)
 * and the binding (convert) by the kind fixed in the constructor. Kinds 0 to 11 each have their
 * own bean type and layout, and any other kind binds a plain text row. Each branch casts the item
 * to the type it expects, so an adapter must give an instance only items of its kind's type. Most
 * branches set every view they touch in both selected and unselected states, because recycled
 * views keep whatever the last bind left.
 */
package app.provider;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.blankj.utilcode.util.D_2;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.G_2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.camera.kit.height.AltimeterRetItem;
import com.stark.camera.kit.height.HeightTipItem;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.usersysui.lib.base.UsuTemplateType;

import flc.ast.R;
import flc.ast.bean.MyCameraFilterBean;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyCutBean;
import flc.ast.bean.MyPictureFilterBean;
import flc.ast.bean.MyScaleBean;
import flc.ast.bean.MyStickerBean;

import java.io.File;
import java.util.List;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.TimeUtil;

public final class MediaItemProvider extends BaseItemProvider {
    /**
     * Fixed per instance and switched on by both convert and getLayoutId with the same values, so
     * the binding always matches the layout chosen for that kind.
     */
    public final int kind;

    public MediaItemProvider(int kind) {
        this.kind = kind;
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.kind) {
            case 0:
                String folderPath = (String) obj;
                // The label is the last segment of the folder path; the listing on the next line
                // is not recursive, so files in subfolders are neither counted nor used as the
                // cover.
                baseViewHolder.setText(R.id.tvItemFolderName, FileUtils.getFileName(folderPath));
                List<File> files = FileUtils.listFilesInDir(folderPath, false);
                // The cover is the first listed file; an empty folder clears the cover a recycled row
                // may still show. The count shows the number of listed files, 0 for an empty folder.
                if (files.size() != 0) {
                    Glide.with(baseViewHolder.itemView).load(files.get(0).getPath()).into((ImageView) baseViewHolder.getView(R.id.ivItemFolder));
                } else {
                    Glide.with(baseViewHolder.itemView).clear((ImageView) baseViewHolder.getView(R.id.ivItemFolder));
                }
                baseViewHolder.setText(R.id.tvItemFolderNum, getContext().getString(R.string.number, Integer.valueOf(files.size())));
                return;
            case 1:
                MyCameraFilterBean myCameraFilterBean = (MyCameraFilterBean) obj;
                baseViewHolder.setText(R.id.tv_filter_name, myCameraFilterBean.getName());
                ImageView filterImage = (ImageFilterView) baseViewHolder.getView(R.id.iv_filter_bg);
                // The literal "#C376F3" is matched exactly, case included, and switches from
                // tinting to full desaturation: saturation 0 turns the thumbnail gray. Any other
                // color is parsed and blended with LIGHTEN, which keeps the lighter of tint and
                // pixel per channel; a string parseColor cannot read makes it throw
                // IllegalArgumentException.
                if (myCameraFilterBean.getColor().equals("#C376F3")) {
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(0.0f);
                    filterImage.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                } else {
                    filterImage.setColorFilter(Color.parseColor(myCameraFilterBean.getColor()), PorterDuff.Mode.LIGHTEN);
                }
                // Positions 0 and 1 hide the banner and position 2 onward shows it; both branches
                // set visibility because a recycled view keeps the last setting.
                if (baseViewHolder.getBindingAdapterPosition() > 1) {
                    baseViewHolder.getView(R.id.iv_watermark_banner).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.iv_watermark_banner).setVisibility(View.GONE);
                }
                // INVISIBLE rather than GONE leaves the selection overlay's space in place when it
                // is hidden.
                if (myCameraFilterBean.isSelect()) {
                    baseViewHolder.getView(R.id.item_filter_select).setVisibility(View.VISIBLE);
                    return;
                } else {
                    baseViewHolder.getView(R.id.item_filter_select).setVisibility(View.INVISIBLE);
                    return;
                }
            case 2:
                MyColorBean myColorBean = (MyColorBean) obj;
                // The swatch color is parsed on every bind; a color string parseColor cannot read
                // throws IllegalArgumentException here.
                baseViewHolder.setBackgroundColor(R.id.cardTextColor, Color.parseColor(myColorBean.getColor()));
                if (myColorBean.isSelect()) {
                    baseViewHolder.getView(R.id.frameTextColor).setVisibility(View.VISIBLE);
                    return;
                } else {
                    baseViewHolder.getView(R.id.frameTextColor).setVisibility(View.INVISIBLE);
                    return;
                }
            case 3:
                MyCutBean myCutBean = (MyCutBean) obj;
                baseViewHolder.setText(R.id.tv_text, myCutBean.getName());
                // The normal image is set first, then the branch below sets the select image when
                // selected or the normal one again otherwise.
                baseViewHolder.setImageResource(R.id.iv_select, myCutBean.getImg());
                if (myCutBean.isSelect()) {
                    baseViewHolder.getView(R.id.ll_select).setVisibility(View.VISIBLE);
                    baseViewHolder.setImageResource(R.id.iv_select, myCutBean.getSelectImg());
                    return;
                } else {
                    baseViewHolder.getView(R.id.ll_select).setVisibility(View.INVISIBLE);
                    baseViewHolder.setImageResource(R.id.iv_select, myCutBean.getImg());
                    return;
                }
            case 4:
                MyPictureFilterBean myPictureFilterBean = (MyPictureFilterBean) obj;
                baseViewHolder.setText(R.id.tvPictureFilterName, myPictureFilterBean.getName());
                ImageView pictureFilterImage = (ImageFilterView) baseViewHolder.getView(R.id.ivPictureFilter);
                // Same color rule as kind 1: the "#C376F3" literal gives grayscale and other
                // colors a LIGHTEN tint; unlike kind 1, no banner depends on position.
                if (myPictureFilterBean.getColor().equals("#C376F3")) {
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(0.0f);
                    pictureFilterImage.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                } else {
                    pictureFilterImage.setColorFilter(Color.parseColor(myPictureFilterBean.getColor()), PorterDuff.Mode.LIGHTEN);
                }
                if (myPictureFilterBean.isSelect()) {
                    baseViewHolder.getView(R.id.ivPictureFilterSelect).setVisibility(View.VISIBLE);
                    return;
                } else {
                    baseViewHolder.getView(R.id.ivPictureFilterSelect).setVisibility(View.INVISIBLE);
                    return;
                }
            case 5:
                MyScaleBean myScaleBean = (MyScaleBean) obj;
                baseViewHolder.setImageResource(R.id.iv_image, myScaleBean.getImg());
                return;
            case 6:
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) obj;
                // A null path marks the placeholder entry: a fixed image and no check mark. The
                // break leaves the switch without binding anything else. Other rows re-show the
                // check, since a recycled view may have hidden it.
                if (selectMediaEntity.getPath() == null) {
                    baseViewHolder.setImageResource(R.id.ivSelPicture, R.drawable.aaoxuanzhong);
                    baseViewHolder.getView(R.id.iv_check).setVisibility(View.GONE);
                } else {
                    baseViewHolder.getView(R.id.iv_check).setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(selectMediaEntity.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivSelPicture));
                    if (selectMediaEntity.isChecked()) {
                        baseViewHolder.setImageResource(R.id.iv_check, R.drawable.adhuangou);
                        return;
                    } else {
                        baseViewHolder.setImageResource(R.id.iv_check, R.drawable.adweigou);
                        return;
                    }
                }
                break;
            case 7:
                SelectMediaEntity mediaEntity = (SelectMediaEntity) obj;
                // Here position 0 marks the placeholder row whatever the entity holds, unlike kind
                // 6, which tests for a null path. The placeholder hides the duration and check
                // views, and the lines below show them again for every other row.
                if (baseViewHolder.getBindingAdapterPosition() == 0) {
                    baseViewHolder.setImageResource(R.id.ivSelVideo, R.drawable.aaoxuanzhong);
                    baseViewHolder.getView(R.id.tv_time).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.ivSelVideoCheck).setVisibility(View.GONE);
                    return;
                }
                baseViewHolder.getView(R.id.tv_time).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.ivSelVideoCheck).setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(mediaEntity.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivSelVideo));
                baseViewHolder.setText(R.id.tv_time, TimeUtil.getMmss(mediaEntity.getDuration()));
                if (mediaEntity.isChecked()) {
                    baseViewHolder.setImageResource(R.id.ivSelVideoCheck, R.drawable.adhuangou);
                    return;
                } else {
                    baseViewHolder.setImageResource(R.id.ivSelVideoCheck, R.drawable.adweigou);
                    return;
                }
            case 8:
                MyStickerBean myStickerBean = (MyStickerBean) obj;
                baseViewHolder.setImageResource(R.id.iv_xh, myStickerBean.getImg());
                if (myStickerBean.isSelect()) {
                    // A selected sticker gets a #FFDB00 background and a visible check, an
                    // unselected one a white background with the check INVISIBLE, so both states
                    // overwrite what a recycled view held.
                    baseViewHolder.setBackgroundColor(R.id.iv_xh, Color.parseColor("#FFDB00"));
                    baseViewHolder.getView(R.id.itemXHCheck).setVisibility(View.VISIBLE);
                    return;
                } else {
                    baseViewHolder.setBackgroundColor(R.id.iv_xh, Color.parseColor("#FFFFFF"));
                    baseViewHolder.getView(R.id.itemXHCheck).setVisibility(View.INVISIBLE);
                    return;
                }
            case 9:
                baseViewHolder.setImageResource(R.id.iv_bg, ((MyStickerBean) obj).getImg());
                return;
            case 10:
                HeightTipItem tipItem = (HeightTipItem) obj;
                // Read once and used both for the number of rule entries and for the dumbbell
                // image visibility at the end of this branch.
                int adapterPosition = baseViewHolder.getAdapterPosition();
                baseViewHolder.setText(R.id.tvName, tipItem.name);
                baseViewHolder.setImageResource(R.id.ivPic, tipItem.icon);
                TextView textView = (TextView) baseViewHolder.getView(R.id.tvHintName);
                // Example: at position 0, i is 2 and the entries use the _01 then _02 name-type
                // and level strings; at position 1, i is 3 and they use _0, _01 and _02 in that
                // order.
                int i = adapterPosition == 0 ? 2 : 3;
                G_2 span = new G_2();
                span.s = new D_2();
                span.b = "";
                span.u = -1;
                span.c();
                span.a = textView;
                for (int i2 = 0; i2 < i; i2++) {
                    // Each entry starts with its 1-based number followed by "、", e.g. "1、" for i2
                    // = 0, then the shared cet_name string and that entry's type string.
                    span.a((i2 + 1) + "、");
                    span.a(ResUtil.getStr(R.string.cet_name));
                    if (i == 2) {
                        if (i2 == 0) {
                            span.a(ResUtil.getStr(R.string.cet_name_type_01));
                        } else {
                            span.a(ResUtil.getStr(R.string.cet_name_type_02));
                        }
                    } else if (i2 == 0) {
                        span.a(ResUtil.getStr(R.string.cet_name_type_0));
                    } else if (i2 == 1) {
                        span.a(ResUtil.getStr(R.string.cet_name_type_01));
                    } else {
                        span.a(ResUtil.getStr(R.string.cet_name_type_02));
                    }
                    // The red color #FF0000 is assigned after each entry's type string and before
                    // its comma and level string.
                    span.d = Color.parseColor("#FF0000");
                    span.a(", ");
                    if (i == 2) {
                        if (i2 == 0) {
                            span.a(ResUtil.getStr(R.string.cet_lv_type_01));
                        } else {
                            span.a(ResUtil.getStr(R.string.cet_lv_type_02));
                        }
                    } else if (i2 == 0) {
                        span.a(ResUtil.getStr(R.string.cet_lv_type_0));
                    } else if (i2 == 1) {
                        span.a(ResUtil.getStr(R.string.cet_lv_type_01));
                    } else {
                        span.a(ResUtil.getStr(R.string.cet_lv_type_02));
                    }
                    span.b();
                    span.u = 1;
                    span.q = R.drawable.dash_relation;
                    // The blank-line separator is passed between entries only; with i = 3 it
                    // follows entries 1 and 2 but not entry 3.
                    if (i2 != i - 1) {
                        span.a("\n\n");
                    }
                }
                span.b();
                // put the built text into the bound view
                D_2 spanned = span.s;
                TextView target = span.a;
                if (target != null) {
                    target.setText(spanned);
                }
                span.t = true;
                // Set in both cases so a recycled row does not keep the image shown at position 0.
                baseViewHolder.getView(R.id.ivDumbbells).setVisibility(adapterPosition == 0 ? View.VISIBLE : View.GONE);
                return;
            case 11:
                AltimeterRetItem altimeterRetItem = (AltimeterRetItem) obj;
                baseViewHolder.setText(R.id.tvAltimeterName, altimeterRetItem.name);
                // Name and value are shown exactly as the item holds them; no formatting happens
                // here.
                baseViewHolder.setText(R.id.tvValueUnit, altimeterRetItem.value);
                return;
            default:
                ((TextView) baseViewHolder.getView(R.id.tvUsuItem)).setText((String) obj);
                return;
        }
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getItemViewType() {
        // Same value 1 for every kind; layout and binding differ only through kind.
        return 1;
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getLayoutId() {
        switch (this.kind) {
            case 0:
                return R.layout.item_folder;
            case 1:
                return R.layout.item_area_filter;
            case 2:
                return R.layout.item_sketchpad_color;
            case 3:
                return R.layout.item_text_size;
            case 4:
                return R.layout.item_picture_filter;
            case 5:
                return R.layout.item_bg_scale;
            case 6:
                return R.layout.item_bg_sky;
            case 7:
                return R.layout.item_draft;
            case 8:
                return R.layout.item_pictureedit_xh;
            case 9:
                return R.layout.item_poster;
            case 10:
                return R.layout.item_cet_name_rule;
            case 11:
                return R.layout.item_altimeter_ret;
            default:
                // The default layout depends on the user-system template type read at each call:
                // the TYPE_1 ordinal picks item_type_1, any other value the usu2 layout; the
                // default convert branch needs a tvUsuItem TextView in either.
                return UserSysEventProxy.getInstance().getUsuTemplateType() == UsuTemplateType.TYPE_1.ordinal() ? R.layout.item_type_1 : R.layout.layout_main_usu2_item_type_1;
        }
    }
}
