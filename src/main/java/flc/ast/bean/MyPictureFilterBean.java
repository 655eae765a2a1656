package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A picture filter: its name, the tint of its preview and whether it is the chosen one.
 */
@Keep
public class MyPictureFilterBean {
    /**
     * Name and tint are fixed at construction.
     */
    private String name;

    private String color;

    private boolean isSelect;

    /**
     * The tint is kept as given, and this class does not check its format.
     */
    public MyPictureFilterBean(String name, String color, boolean isSelect) {
        this.name = name;
        this.color = color;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
