/*
 * Mirrors typed text live into a preview: kind 0 copies it to the GIF screen's text view, and any
 * other kind to the picture-text screen's sticker view. The activity is cast according to kind, so
 * the two must match or a ClassCastException follows.
 */
package app.mediatask;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.BaseAc;
import flc.ast.activity.GifMakeActivity;
import flc.ast.activity.PicTextActivity;

public final class TextChangeWatcher implements TextWatcher {
    public final BaseAc activity;
    public final int kind;

    public TextChangeWatcher(BaseAc activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only onTextChanged acts, so each keystroke, paste or deletion pushes the whole current
        // text, not just the changed range.
        switch (this.kind) {
            case 0:
                GifMakeActivity gifMakeActivity = (GifMakeActivity) this.activity;
                gifMakeActivity.mDataBinding.tvGifText.setText(charSequence.toString());
                return;
            default:
                PicTextActivity picTextActivity = (PicTextActivity) this.activity;
                picTextActivity.mDataBinding.textStickerView.setText(charSequence.toString());
                return;
        }
    }
}
