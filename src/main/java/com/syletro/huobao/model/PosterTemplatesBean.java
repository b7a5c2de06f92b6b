/*
 * Models a poster category with a title, a selected flag and its pictures. Each picture is a
 * nested object with its own logo and selected flag. The two kinds of flag are independent, and
 * setting one never clears any other, so a picker has to reset the previous choice itself.
 */
package com.syletro.huobao.model;

import java.io.Serializable;
import java.util.List;

/**
 * A poster category of the poster picker and its pictures.
 */
public class PosterTemplatesBean implements Serializable {

    private String title;
    private boolean select;
    private List<PosterBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<PosterBean> getList() {
        return list;
    }

    public void setList(List<PosterBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so a picture can be created and serialized without an enclosing category
     * instance.
     */
    public static class PosterBean implements Serializable {
        private String logo;
        private boolean select;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
