package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A crop ratio icon and its ratio text, such as "4:3".
 */
@Keep
public class MyScaleBean {
    /**
     * This is a drawable resource id.
     */
    private int img;

    /**
     * The ratio text is stored as given, e.g. "4:3", and is not parsed here.
     */
    private String specialPercent;

    public MyScaleBean(int img, String specialPercent) {
        this.img = img;
        this.specialPercent = specialPercent;
    }

    public int getImg() {
        return img;
    }

    public String getSpecialPercent() {
        return specialPercent;
    }
}
