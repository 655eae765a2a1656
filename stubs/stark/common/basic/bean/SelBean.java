package stark.common.basic.bean;

/** Stand-in for the maker's selectable bean. */
public class SelBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
