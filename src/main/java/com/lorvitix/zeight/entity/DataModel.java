/*
 * Defines a record type that LitePal can persist, plus two static builders that return fixed lists
 * of entries. getData returns four entries and getDian nine, each with only img, title and content
 * filled in, where content holds a page address rather than body text. Every call creates new
 * instances and saves none of them, so storing them is left to the caller.
 */
package com.lorvitix.zeight.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * LitePalSupport lets instances be stored as table rows; Serializable also allows Java
 * serialization, and with no serialVersionUID declared, changing the fields changes the computed
 * one.
 */
public class DataModel extends LitePalSupport implements Serializable{
    private int id;
    private String type;
    private String img;
    private String title;
    private String content;
    private String miaoshu;
    private String zhuyan;
    /**
     * Only img, title and content are assigned, so type, miaoshu and zhuyan stay null and id stays
     * 0 on every returned entry.
     */
    public static List<DataModel> getData() {
        DataModel model5 = new DataModel();
        model5.img = "https://pic.13709394.net/upload/vod/2021-05/16200494550.jpg";
        model5.title = "逆天奇案";
        // content holds a page address, not display text, in every entry built in this class.
        model5.content = "https://939394.xyz/vod/21767.html";



        DataModel model6 = new DataModel();
        model6.img = "https://pic.13709394.net/upload/vod/2021-10/16345696470.jpg";
        model6.title = "星空下的仁医";
        model6.content = "https://939394.xyz/vod/22001.html";



        DataModel model7 = new DataModel();
        model7.img = "https://pic.13709394.net/upload/vod/2021-10/16345696471.jpg";
        model7.title = "换命真相";
        model7.content = "https://939394.xyz/vod/22002.html";


        DataModel model8 = new DataModel();
        model8.img = "https://pic.13709394.net/upload/vod/2012-07/201207071341655921.jpg";
        model8.title = "护花危情";
        model8.content = "https://939394.xyz/vod/13164.html";


        // The list is filled in declaration order, so index 0 is model5 and index 3 is model8.
        List<DataModel> list = new ArrayList<>();
        list.add(model5);
        list.add(model6);
        list.add(model7);
        list.add(model8);
        return list;
    }
    /**
     * Follows the same pattern as getData with nine entries, model5 through model13 at indexes 0
     * to 8, returned in a new mutable list.
     */
    public static List<DataModel> getDian() {
        DataModel model5 = new DataModel();
        model5.img = "https://pic.13709394.net/upload/vod/2012-06/13387368814.jpg";
        model5.title = " 驹哥传/濠江风云";
        model5.content = "https://939394.xyz/vod/8854.html";



        DataModel model6 = new DataModel();
        model6.img = "https://pic.13709394.net/upload/vod/2012-06/133873135718.jpg";
        model6.title = "黑金";
        model6.content = "https://939394.xyz/vod/3919.html";



        DataModel model7 = new DataModel();
        model7.img = "https://pic.13709394.net/upload/vod/2019-12/15756531410.jpg";
        model7.title = "催眠·裁决";
        model7.content = "https://939394.xyz/vod/20804.html";


        DataModel model8 = new DataModel();
        model8.img = "https://pic.13709394.net/upload/vod/2019-04/15543887460.jpg";
        model8.title = "反贪风暴4";
        model8.content = "https://939394.xyz/vod/20447.html";


        DataModel model9 = new DataModel();
        model9.img = "https://pic.13709394.net/upload/vod/2012-06/133873720019.jpg";
        model9.title = "惊天大贼王";
        model9.content = "https://939394.xyz/vod/9344.html";



        DataModel model10= new DataModel();
        model10.img = "https://pic.13709394.net/upload/vod/2012-06/13387371705.jpg";
        model10.title = "侠盗高飞";
        model10.content = "https://939394.xyz/vod/9311.html";



        DataModel model11= new DataModel();
        model11.img = "https://pic.13709394.net/upload/vod/2017-08/15029842750.jpg";
        model11.title = "拆弹专家";
        model11.content = "https://939394.xyz/vod/20111.html";


        DataModel model12 = new DataModel();
        model12.img = "https://pic.13709394.net/upload/vod/2012-06/133873136814.jpg";
        model12.title = "赌城大亨之新哥传奇";
        model12.content = "https://939394.xyz/vod/3934.html";


        DataModel model13 = new DataModel();
        model13.img = "https://pic.13709394.net/upload/vod/2013-01/13573212800.jpg";
        model13.title = "十二生肖";
        model13.content = "https://939394.xyz/vod/14260.html";

        List<DataModel> list = new ArrayList<>();
        list.add(model5);
        list.add(model6);
        list.add(model7);
        list.add(model8);
        list.add(model9);
        list.add(model10);
        list.add(model11);
        list.add(model12);
        list.add(model13);
        return list;
    }
    /**
     * Both builders leave id at 0; any other value comes from setId or from whatever loads the
     * record.
     */
    public int getId() {
        return this.id;
    }

    public String getType() {
        return this.type;
    }

    public String getImg() {
        return this.img;
    }

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }

    public String getMiaoshu() {
        return this.miaoshu;
    }

    public String getZhuyan() {
        return this.zhuyan;
    }
    /**
     * The setters do no validation, and a null argument is stored as it is.
     */
    public void setId(final int id) {
        this.id = id;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setImg(final String img) {
        this.img = img;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setMiaoshu(final String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public void setZhuyan(final String zhuyan) {
        this.zhuyan = zhuyan;
    }
}
