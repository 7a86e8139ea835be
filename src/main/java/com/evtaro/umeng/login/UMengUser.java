package com.evtaro.umeng.login;

/**
 * Profile of an account signed in through Umeng (its unified keys uid, name, iconurl, gender).
 */
public class UMengUser {
    private String uid;
    private String name;
    private String iconurl;
    private String gender;

    /**
     * Fields are stored as given, and nulls are accepted.
     */
    public UMengUser(String uid, String name, String iconurl, String gender) {
        this.uid = uid;
        this.name = name;
        this.iconurl = iconurl;
        this.gender = gender;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    /**
     * The name follows Umeng's key spelling.
     */
    public String getIconurl() {
        return iconurl;
    }

    public String getGender() {
        return gender;
    }
}
