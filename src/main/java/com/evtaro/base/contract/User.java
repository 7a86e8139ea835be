/*
 * Plain user profile read and written through getters and setters, plus two checks that derive VIP
 * status from the isvip code and the expiry time viptime in seconds.
 */
package com.evtaro.base.contract;

public class User {
    private int userid;
    private String nickname;

    // 头像
    private String faceurl;
    // 性别
    private int sex;
    private int isdev;

    //开发者信息
    private String devcode;

    // VIP 等级, VIP到期时间(秒)
    private int isvip;
    private int viptime;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceurl() {
        return faceurl;
    }

    public void setFaceurl(String faceurl) {
        this.faceurl = faceurl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIsdev() {
        return isdev;
    }

    public void setIsdev(int isdev) {
        this.isdev = isdev;
    }

    public String getDevcode() {
        return devcode;
    }

    public void setDevcode(String devcode) {
        this.devcode = devcode;
    }

    public int getIsvip() {
        return isvip;
    }

    /**
     * Codes 2 and 4 are valid with no expiry check, and codes 1 and 3 only while the current Unix
     * time in seconds is below viptime: viptime 1000 gives true at second 999 and false at second
     * 1000; any other code is false.
     */
    public boolean isVipValid() {
        if (getIsvip() == 2 || getIsvip() == 4) {
            return true;
        } else if (getIsvip() == 1 || getIsvip() == 3) {
            // 未到期才有效
            return System.currentTimeMillis() / 1000 < viptime;
        }
        return false;
    }

    /**
     * Looks only at the code, not viptime, so an expired code 3 returns true here while isVipValid
     * returns false.
     */
    public boolean isHiVipValid(){
        return getIsvip() == 3 || getIsvip() == 4;
    }


    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public int getViptime() {
        return viptime;
    }

    public void setViptime(int viptime) {
        this.viptime = viptime;
    }

}
