/*
 * Models photos grouped under a time string. Each PicAlbumBean owns a list of ClassBean entries,
 * each with a name, a path and a long shoot time, and both classes extend SelBean. PicAlbumAdapter
 * shows the groups and AlbumChildAdapter shows the entries. lightCopy gives a group whose list can
 * change apart from this one.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.SelBean;

@Keep
public class PicAlbumBean extends SelBean {
    private String time;
    private List<ClassBean> classBeanList;

    @Keep
    public static class ClassBean extends SelBean {
        private String name;
        private String path;

        private long shootTime;

        public ClassBean(String name, String path, long shootTime) {
            this.name = name;
            this.path = path;
            this.shootTime = shootTime;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public long getShootTime() {
            return shootTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setShootTime(long shootTime) {
            this.shootTime = shootTime;
        }
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show through
     * getClassBeanList.
     */
    public PicAlbumBean(String time, List<ClassBean> classBeanList) {
        this.time = time;
        this.classBeanList = classBeanList;
    }

    public List<ClassBean> getClassBeanList() {
        return classBeanList;
    }

    public String getTime() {
        return time;
    }

    /**
     * Only the list is new: the ClassBean objects and the time string are shared. Removing an
     * entry from the copy therefore leaves this list intact, while renaming an entry changes it in
     * both. A null list makes the ArrayList constructor throw NullPointerException.
     */
    public PicAlbumBean lightCopy() {
        List<ClassBean> newClassBeanList = new ArrayList<>(classBeanList);
        return new PicAlbumBean(time, newClassBeanList);
    }

    public void setClassBeanList(List<ClassBean> classBeanList) {
        this.classBeanList = classBeanList;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
