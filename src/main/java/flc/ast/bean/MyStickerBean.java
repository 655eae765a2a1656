package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A sticker drawable and whether it is the chosen one.
 */
@Keep
public class MyStickerBean {
    /**
     * This is a drawable resource id, fixed at construction.
     */
    private int img;

    private boolean isSelect;

    public MyStickerBean(int img, boolean isSelect) {
        this.img = img;
        this.isSelect = isSelect;
    }

    public int getImg() {
        return img;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * This is the only mutable field.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
