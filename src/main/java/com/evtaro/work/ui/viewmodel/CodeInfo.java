/*
 * Plain holder for code content, its colors, its text, a base image and a logo, with a clone for
 * copying these settings.
 */
package com.evtaro.work.ui.viewmodel;

import android.graphics.Bitmap;
import android.graphics.Color;

public class CodeInfo implements Cloneable{
    public String codeContent;
    public int foreColor = Color.BLACK;// 二维码颜色
    public int bgColor = Color.WHITE;// 二维码背景色
    public Bitmap baseMap;// 底图
    public String text;// 二维码显示的文字内容
    public int textColor = Color.BLACK;// 显示文字的颜色
    public Bitmap logo;// 二维码的logo


    @Override
    public CodeInfo clone() {
        try {
            // Object.clone copies fields shallowly, so both copies share the same Bitmap objects;
            // on failure a default instance is returned.
            return (CodeInfo)super.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new CodeInfo();
    }
}
