/*
 * Compares items in one of two ways, chosen by mode. Mode 0 orders Flash constants by declaration
 * order, and any other mode orders PicAlbumBean items by the date parsed from their time text,
 * newest first.
 */
package app.camera;

import com.otaliastudios.cameraview.controls.Flash;

import flc.ast.bean.PicAlbumBean;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * <pre>
 *     desc  : Sorting comparators.
 * </pre>
 */
public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.mode) {
            case 0:
                Flash l = (Flash) o1;
                Flash r = (Flash) o2;
                // Ordinals are small non-negative ints, so the subtraction cannot overflow.
                return l.ordinal() - r.ordinal();
            default:
                PicAlbumBean lBean = (PicAlbumBean) o1;
                PicAlbumBean rBean = (PicAlbumBean) o2;
                ParsePosition lPos = new ParsePosition(0);
                // The pattern expects full-width parentheses around the weekday name. Parsing with
                // a ParsePosition returns null instead of throwing when the text does not match.
                Date d1 = new SimpleDateFormat("yyyy/MM/dd（EEEE）").parse(lBean.getTime(), lPos);
                ParsePosition rPos = new ParsePosition(0);
                Date d2 = new SimpleDateFormat("yyyy/MM/dd（EEEE）").parse(rBean.getTime(), rPos);
                // A later d2 makes the result 1, which places o1 after o2 and puts newer dates
                // first.
                return d1.before(d2) ? 1 : -1;
        }
    }
}
