/*
 * Carries one item for CutAdapter: a name, two int image values (img and selectImg), a float ratio
 * and an isSelect flag. All five are set in the constructor and can be replaced through setters.
 * @Keep makes code shrinking keep the class and its members.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyCutBean {
    private String name;

    private int img;

    private int selectImg;

    /**
     * Stored and returned exactly as given, and nothing here checks its range.
     */
    private float ratio;

    private boolean isSelect;

    public MyCutBean(String name, int img, int selectImg, float ratio, boolean isSelect) {
        this.name = name;
        this.img = img;
        this.selectImg = selectImg;
        this.ratio = ratio;
        this.isSelect = isSelect;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public float getRatio() {
        return ratio;
    }

    public int getSelectImg() {
        return selectImg;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectImg(int selectImg) {
        this.selectImg = selectImg;
    }
}
