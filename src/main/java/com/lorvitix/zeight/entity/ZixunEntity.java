/*
 * Holds six text fields that start as empty strings and can only be replaced through setters that
 * throw on null, so every getter returns a non-null string. The class has only the implicit
 * no-argument constructor, so instances are built empty and filled field by field.
 */
package com.lorvitix.zeight.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ZixunEntity {
    /**
     * Starting at "" rather than null keeps the getters non-null even before any setter is called.
     */
    private String desc="";
    private String href="";
    private String image="";
    private String label="";
    private String timeStr="";
    private String title="";

    public String getDesc (){return desc;}
    public String getHref (){return href;}
    public String getImage (){return image;}
    public String getLabel (){return label;}
    public String getTimeStr (){return timeStr;}
    public String getTitle (){return title;}

    public void setDesc (String desc){
        Intrinsics.checkNotNullParameter(desc,"<set-?>");
        this.desc=desc;
    }

    public void setHref (String href){
        Intrinsics.checkNotNullParameter(href,"<set-?>");
        this.href=href;
    }

    public void setImage (String image){
        Intrinsics.checkNotNullParameter(image,"<set-?>");
        this.image=image;
    }

    public void setLabel (String label){
        Intrinsics.checkNotNullParameter(label,"<set-?>");
        this.label=label;
    }

    public void setTimeStr (String timeStr){
        Intrinsics.checkNotNullParameter(timeStr,"<set-?>");
        this.timeStr=timeStr;
    }

    public void setTitle (String title){
        Intrinsics.checkNotNullParameter(title,"<set-?>");
        this.title=title;
    }

}
