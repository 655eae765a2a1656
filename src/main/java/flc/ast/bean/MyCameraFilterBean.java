package flc.ast.bean;

import androidx.annotation.Keep;

import com.otaliastudios.cameraview.filter.Filter;

/**
 * A camera preview filter: its name, the tint of its tile, the CameraView filter and whether it
 * is the chosen one.
 */
@Keep
public class MyCameraFilterBean {
    private String name;

    private String color;

    /**
     * This CameraView filter is applied to the preview when the entry is chosen.
     */
    private Filter filter;

    /**
     * This is the only mutable field. Name, tint and filter are fixed at construction.
     */
    private boolean isSelect;

    /**
     * The tint is a colour string, and it is not checked here.
     */
    public MyCameraFilterBean(String name, String color, Filter filter, boolean isSelect) {
        this.name = name;
        this.color = color;
        this.filter = filter;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public Filter getFilter() {
        return filter;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
