package com.evtaro.work.entity;

/**
 * One banner of api/sys/bannerlist: its picture, its title and the page a click opens.
 */
public class BannerItemEntity {
    private String picurl;
    private String btitle;
    /**
     * When empty or null, a click on the banner opens nothing.
     */
    private String linkurl;

    public String getPicurl() {
        return picurl;
    }

    public String getBtitle() {
        return btitle;
    }

    public String getLinkurl() {
        return linkurl;
    }
}
