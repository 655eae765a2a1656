package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A colour swatch ("#RRGGBB") and whether it is the chosen one.
 */
@Keep
public class MyColorBean {
    /**
     * This class does not check the "#RRGGBB" form.
     */
    private String color;

    private boolean isSelect;

    public MyColorBean(String color, boolean isSelect) {
        this.color = color;
        this.isSelect = isSelect;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * This is the only mutable field. The colour is fixed at construction.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
