/*
 * Holds the four strings img1, img2, oriimg1 and oriimg2 and keeps each of them non-null. The
 * four-argument constructor and every setter pass their argument to
 * Intrinsics.checkNotNullParameter, which throws before any field is written. The no-argument
 * constructor reaches that same constructor through the masked one, so an empty instance holds
 * four empty strings.
 */
package com.lorvitix.zeight.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HotEntity {
    private String img1;
    private String img2;
    private String oriimg1;
    private String oriimg2;

    public HotEntity (String img1, String img2, String oriimg1, String oriimg2){
        Intrinsics.checkNotNullParameter(img1,"img1");
        Intrinsics.checkNotNullParameter(img2,"img2");
        Intrinsics.checkNotNullParameter(oriimg1,"oriimg1");
        Intrinsics.checkNotNullParameter(oriimg2,"oriimg2");
        this.img1=img1;
        this.img2=img2;
        this.oriimg1=oriimg1;
        this.oriimg2=oriimg2;
    }

    public String getImg1 (){return img1;}
    public String getImg2 (){return img2;}
    public String getOriimg1 (){return oriimg1;}
    public String getOriimg2 (){return oriimg2;}

    public void setImg1 (String img1){
        Intrinsics.checkNotNullParameter(img1,"<set-?>");
        this.img1=img1;
    }

    public void setImg2 (String img2){
        Intrinsics.checkNotNullParameter(img2,"<set-?>");
        this.img2=img2;
    }

    public void setOriimg1 (String oriimg1){
        Intrinsics.checkNotNullParameter(oriimg1,"<set-?>");
        this.oriimg1=oriimg1;
    }

    public void setOriimg2 (String oriimg2){
        Intrinsics.checkNotNullParameter(oriimg2,"<set-?>");
        this.oriimg2=oriimg2;
    }

    public HotEntity (){
        // Mask 0xf sets bits 0x1, 0x2, 0x4 and 0x8, so all four nulls are swapped for "" before
        // the null checks run; a smaller mask would let a null through and the check would throw.
        this(null,null,null,null,0xf,null);
    }

    // Kotlin default-arguments constructor: each set bit in mask replaces that argument with ""
    public HotEntity (String img1, String img2, String oriimg1, String oriimg2, int mask, DefaultConstructorMarker marker){
        this((0x1&mask)!=0x0?"":img1,(0x2&mask)!=0x0?"":img2,(0x4&mask)!=0x0?"":oriimg1,(mask&0x8)!=0x0?"":oriimg2);
    }

}
