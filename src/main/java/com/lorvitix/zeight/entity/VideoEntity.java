/*
 * Pairs a non-null title with an int rawId; the constructor and setTitle reject a null title
 * through Intrinsics.checkNotNullParameter, while rawId is stored unchecked.
 */
package com.lorvitix.zeight.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoEntity {
    private String title;
    private int rawId;

    public VideoEntity (String title, int rawId){
        Intrinsics.checkNotNullParameter(title,"title");
        this.title=title;
        this.rawId=rawId;
    }

    public void setTitle (String title){
        Intrinsics.checkNotNullParameter(title,"<set-?>");
        this.title=title;
    }

    public void setRawId (int rawId){this.rawId=rawId;}
    public String getTitle (){return title;}
    public int getRawId (){return rawId;}

    public VideoEntity (){
        // Mask 0x3 sets both bits, giving title "" and rawId 0, so the null passed here never
        // reaches the title check.
        this(null,0,0x3,null);
    }

    // Kotlin default-arguments constructor: bit 1 defaults title to "", bit 2 defaults rawId to 0
    public VideoEntity (String title, int rawId, int mask, DefaultConstructorMarker marker){
        this((0x1&mask)!=0x0?"":title,(mask&0x2)!=0x0?0:rawId);
    }

}
