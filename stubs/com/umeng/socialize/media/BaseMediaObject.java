// Stand-in for umeng share: common fields of shared media.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    public final String url;
    public String title;
    public String description;
    public UMImage thumb;

    protected BaseMediaObject(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{url=" + url + ", title=" + title + "}";
    }
}
