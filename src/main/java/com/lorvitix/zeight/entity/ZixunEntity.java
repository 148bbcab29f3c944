package com.lorvitix.zeight.entity;

import g.w.d.j_2;

public final class ZixunEntity {
    /**
     * Every field starts as "", so a new instance never returns null from its getters, and there
     * is no constructor to fill the fields in one step.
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
        j_2.f(desc,"<set-?>");
        this.desc=desc;
    }

    public void setHref (String href){
        j_2.f(href,"<set-?>");
        this.href=href;
    }

    public void setImage (String image){
        j_2.f(image,"<set-?>");
        this.image=image;
    }

    public void setLabel (String label){
        j_2.f(label,"<set-?>");
        this.label=label;
    }

    public void setTimeStr (String timeStr){
        j_2.f(timeStr,"<set-?>");
        this.timeStr=timeStr;
    }

    public void setTitle (String title){
        j_2.f(title,"<set-?>");
        this.title=title;
    }

}
