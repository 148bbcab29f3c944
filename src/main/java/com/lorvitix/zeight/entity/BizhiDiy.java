/*
 * Stores one image path as a LitePal record; the no-argument constructor starts imgPath as an
 * empty string, not null.
 */
package com.lorvitix.zeight.entity;

import org.litepal.crud.LitePalSupport;

public final class BizhiDiy extends LitePalSupport {
    private String imgPath;

    public BizhiDiy() {
        this("");
    }

    public BizhiDiy(String imgPath) {
        this.imgPath = imgPath;
    }

    public final String getImgPath() {
        return this.imgPath;
    }

    public final void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
