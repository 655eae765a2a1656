/*
 * Maps a layout resource id to the binding object for an inflated view. Five layouts get their
 * binding class constructed directly. The rest go through a table that finds each child view by
 * id, passes the views to the matching Impl constructor, and stores the binding as the root view's
 * tag. The array form, the tag lookup and the BR-name lookup answer null or 0, which
 * MergedDataBinderMapper takes as unmatched before moving on to its other mappers.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import flc.ast.databinding.ActivityAlbumBindingImpl;
import flc.ast.databinding.ActivityGifMakeBindingImpl;
import flc.ast.databinding.ActivityPicAdjustBindingImpl;
import flc.ast.databinding.ActivityPicBackgroundBindingImpl;
import flc.ast.databinding.ActivityPicCutBindingImpl;
import flc.ast.databinding.ActivityPicDoodleBindingImpl;
import flc.ast.databinding.ActivityPicFilterBindingImpl;
import flc.ast.databinding.ActivityPicStickerBindingImpl;
import flc.ast.databinding.ActivityPicTextBindingImpl;
import flc.ast.databinding.ActivityPuzzleBindingImpl;
import flc.ast.databinding.ActivitySelPicBindingImpl;
import flc.ast.databinding.ActivityShootBindingImpl;
import flc.ast.databinding.ActivityVideoHandleBindingImpl;
import flc.ast.databinding.DialogAddBindingImpl;
import flc.ast.databinding.DialogDeleteBindingImpl;
import flc.ast.databinding.DialogEditStyleBindingImpl;
import flc.ast.databinding.DialogRenameBindingImpl;
import flc.ast.databinding.DialogScaleStyleBindingImpl;
import flc.ast.databinding.FragmentAlbumManageBindingImpl;
import flc.ast.databinding.FragmentPicEditBindingImpl;
import flc.ast.databinding.ItemAlbumBindingImpl;
import flc.ast.databinding.ItemAlbumChildBindingImpl;
import flc.ast.databinding.ItemPicAlbumBindingImpl;
import flc.ast.databinding.ItemSelPictureBindingImpl;
import flc.ast.databinding.ItemSelVideoBindingImpl;
import flc.ast.view.MyLayout;

/**
 * The app module's mapper (normally generated): layout id to binding, each binding built from the
 * views its Impl lists in sViewsWithIds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * A layout found in neither place yields null, which the merged mapper treats as unmatched.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // screens added with the missing classes
        if (layoutId == R.layout.activity_home) return new flc.ast.databinding.ActivityHomeBinding(component, view);
        if (layoutId == R.layout.activity_camera) return new flc.ast.databinding.ActivityCameraBinding(component, view);
        if (layoutId == R.layout.activity_sel_video) return new flc.ast.databinding.ActivitySelVideoBinding(component, view);
        if (layoutId == R.layout.activity_setting) return new flc.ast.databinding.ActivitySettingBinding(component, view);
        if (layoutId == R.layout.fragment_my) return new flc.ast.databinding.FragmentMyBinding(component, view);
        // tag() is applied only to bindings built by the table, not to the five direct
        // constructions above.
        return tag(view, bind(component, view, layoutId));
    }

    /**
     * Returns null for a layout id missing from the table. Each branch passes views in the exact
     * order of its Impl constructor's parameters; swapping two views whose types both fit still
     * compiles but binds the wrong view.
     */
    private static ViewDataBinding bind(DataBindingComponent c, View v, int layoutId) {
        ViewDataBinding b = null;
        if (layoutId == R.layout.activity_album) {
            // An id absent from the inflated layout makes findViewById return null, so that
            // binding field is null rather than an error here.
            b = new ActivityAlbumBindingImpl(c, v, f(v, R.id.ivAdd), f(v, R.id.ivAlbumBack), f(v, R.id.ivEdit),
                    f(v, R.id.llDelete), f(v, R.id.rvAlbum), f(v, R.id.ivDelete), f(v, R.id.tvNoData),
                    f(v, R.id.tvAlbumTitle), f(v, R.id.tvClose));
        } else if (layoutId == R.layout.activity_gif_make) {
            b = new ActivityGifMakeBindingImpl(c, v, f(v, R.id.etText), f(v, R.id.container), f(v, R.id.ivVideoBack),
                    f(v, R.id.ivVideoPlay), f(v, R.id.stickerView), f(v, R.id.llSticker), f(v, R.id.llText),
                    f(v, R.id.rvSticker), f(v, R.id.rvColor), f(v, R.id.tvPlayTime), f(v, R.id.tvMake),
                    f(v, R.id.ivSticker), f(v, R.id.ivText), f(v, R.id.textStickerView), f(v, R.id.videoView));
        } else if (layoutId == R.layout.activity_pic_adjust) {
            b = new ActivityPicAdjustBindingImpl(c, v, f(v, R.id.ivImage), f(v, R.id.ivAdjustBack), f(v, R.id.sbBright),
                    f(v, R.id.sbContrast), f(v, R.id.tvAdjustSave));
        } else if (layoutId == R.layout.activity_pic_background) {
            b = new ActivityPicBackgroundBindingImpl(c, v, f(v, R.id.ivImage), f(v, R.id.ivBackgroundBack),
                    f(v, R.id.rlBackgroundContainer), f(v, R.id.rlImageBg), f(v, R.id.rvBackgroundColor),
                    f(v, R.id.sbCut), f(v, R.id.tvBackgroundSave));
        } else if (layoutId == R.layout.activity_pic_cut) {
            b = new ActivityPicCutBindingImpl(c, v, f(v, R.id.cropView), f(v, R.id.container), f(v, R.id.ivImage),
                    f(v, R.id.ivCutBack), f(v, R.id.rvSize), f(v, R.id.tvCutSave));
        } else if (layoutId == R.layout.activity_pic_doodle) {
            b = new ActivityPicDoodleBindingImpl(c, v, f(v, R.id.ivImage), f(v, R.id.ivDoodleBack), f(v, R.id.drawingView),
                    f(v, R.id.rlDoodleContainer), f(v, R.id.rvDoodleColor), f(v, R.id.sbPaintWidth),
                    f(v, R.id.tvDoodleSave));
        } else if (layoutId == R.layout.activity_pic_filter) {
            b = new ActivityPicFilterBindingImpl(c, v, f(v, R.id.ivImage), f(v, R.id.ivFilterBack), f(v, R.id.rvFilter),
                    f(v, R.id.tvSave));
        } else if (layoutId == R.layout.activity_pic_sticker) {
            b = new ActivityPicStickerBindingImpl(c, v, f(v, R.id.ivImage), f(v, R.id.ivStickerBack),
                    f(v, R.id.stickerView), f(v, R.id.rlStickerContainer), f(v, R.id.rvSticker),
                    f(v, R.id.ivBarSaveSticker));
        } else if (layoutId == R.layout.activity_pic_text) {
            b = new ActivityPicTextBindingImpl(c, v, f(v, R.id.etText), f(v, R.id.ivImage), f(v, R.id.ivTextBack),
                    f(v, R.id.rlTextContainer), f(v, R.id.rvColor), f(v, R.id.ivBarSaveText),
                    f(v, R.id.textStickerView));
        } else if (layoutId == R.layout.activity_puzzle) {
            b = new ActivityPuzzleBindingImpl(c, v, f(v, R.id.container), f(v, R.id.ivPuzzleBack), f(v, R.id.puzzleView),
                    f(v, R.id.rvPuzzle), f(v, R.id.ivBarSave));
        } else if (layoutId == R.layout.activity_sel_pic) {
            b = new ActivitySelPicBindingImpl(c, v, f(v, R.id.container), f(v, R.id.ivSelPicBack), f(v, R.id.rvSelPic),
                    f(v, R.id.tvSelPicConfirm));
        } else if (layoutId == R.layout.activity_shoot) {
            b = new ActivityShootBindingImpl(c, v, f(v, R.id.cameraView), f(v, R.id.ivShootBack),
                    f(v, R.id.ivShootExchange), f(v, R.id.ivShootView));
        } else if (layoutId == R.layout.activity_video_handle) {
            b = new ActivityVideoHandleBindingImpl(c, v, f(v, R.id.trackView), f(v, R.id.container), f(v, R.id.ivVideoBack),
                    f(v, R.id.ivVideoHandlePlay), f(v, R.id.ll30s), f(v, R.id.ll60s), f(v, R.id.ll90s),
                    f(v, R.id.tvPlayTime), f(v, R.id.ivVideoHandleCut), f(v, R.id.videoView));
        } else if (layoutId == R.layout.dialog_add) {
            // dialog_add and dialog_rename use the same three ids, each bound to its own Impl
            // class.
            b = new DialogAddBindingImpl(c, v, f(v, R.id.etName), f(v, R.id.tvClose), f(v, R.id.tvConfirm));
        } else if (layoutId == R.layout.dialog_rename) {
            b = new DialogRenameBindingImpl(c, v, f(v, R.id.etName), f(v, R.id.tvClose), f(v, R.id.tvConfirm));
        } else if (layoutId == R.layout.dialog_delete) {
            b = new DialogDeleteBindingImpl(c, v, f(v, R.id.tvClose), f(v, R.id.tvConfirm));
        } else if (layoutId == R.layout.dialog_edit_style) {
            // These layouts get no child views from this table; the third argument is passed as 0.
            b = new DialogEditStyleBindingImpl(c, v, 0);
        } else if (layoutId == R.layout.dialog_scale_style) {
            b = new DialogScaleStyleBindingImpl(c, v, 0);
        } else if (layoutId == R.layout.fragment_album_manage) {
            b = new FragmentAlbumManageBindingImpl(c, v, f(v, R.id.container), f(v, R.id.flTitle), f(v, R.id.ivAddAlbum),
                    f(v, R.id.rvManage), f(v, R.id.tvNoData));
        } else if (layoutId == R.layout.fragment_pic_edit) {
            b = new FragmentPicEditBindingImpl(c, v, f(v, R.id.container), f(v, R.id.flTitle), f(v, R.id.ivPic),
                    f(v, R.id.tvAdjust), f(v, R.id.tvClippic), f(v, R.id.tvFrameadd), f(v, R.id.tvSplicpic),
                    f(v, R.id.tvPicfilter), f(v, R.id.tvResize), f(v, R.id.tvPiccollage), f(v, R.id.tvSubtitlePic));
        } else if (layoutId == R.layout.item_folder) {
            // In these last branches the layout names and binding names differ (item_folder to
            // ItemAlbum, item_bg_sky to ItemSelPicture, item_draft to ItemSelVideo); only this
            // table sets the pairing.
            b = new ItemAlbumBindingImpl(c, v, 0);
        } else if (layoutId == R.layout.item_picalbum) {
            b = new ItemPicAlbumBindingImpl(c, v, 0);
        } else if (layoutId == R.layout.item_picalbum_child) {
            // The root view itself is cast to MyLayout, so item_picalbum_child must have a
            // MyLayout root or a ClassCastException is thrown.
            b = new ItemAlbumChildBindingImpl(c, v, (MyLayout) v);
        } else if (layoutId == R.layout.item_bg_sky) {
            b = new ItemSelPictureBindingImpl(c, v, 0);
        } else if (layoutId == R.layout.item_draft) {
            b = new ItemSelVideoBindingImpl(c, v, 0);
        }
        return b;
    }

    /** What a generated binding's setRootTag does, so that DataBindingUtil.getBinding(root) finds it. */
    private static ViewDataBinding tag(View root, ViewDataBinding b) {
        // A null binding leaves the root untagged.
        if (b != null) {
            // DataBindingUtil.getBinding reads the binding back from this tag id on the root.
            root.setTag(androidx.databinding.library.R.id.dataBinding, b);
        }
        return b;
    }

    /**
     * T is inferred from the constructor parameter at each call, so the cast check happens at the
     * caller; a view of the wrong class fails there with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T f(View root, int id) {
        return (T) root.findViewById(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Bindings spread over several root views are not produced here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No layout id is resolved from a tag string by this mapper.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR id names are provided.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The merged mapper also adds the mappers returned here, so lookups this one does not
        // answer can reach the library's base-adapters mapper.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
