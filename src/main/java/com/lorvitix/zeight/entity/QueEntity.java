/*
 * Models a question with an optional image, up to four option texts, the correct answer and a
 * numeric type, and inherits LitePal's database methods through LitePalSupport. The getData
 * methods each build a new list of ten placeholder questions whose texts are all empty and whose
 * answer is "A", so callers may change a returned list without affecting later calls. The type
 * checks read the Type field, which the constructor never sets, while isJudge looks only at the
 * third and fourth options.
 */
package com.lorvitix.zeight.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class QueEntity extends LitePalSupport {
    public int ID;
    public String img;
    public String Question;
    public String An1;
    public String An2;
    public String An3;
    public String An4;
    public String AnswerTrue;
    /**
     * Stays 0 unless assigned directly, since no constructor or setter writes it; 0 makes both
     * isSingle and isMulti false.
     */
    public int Type;

    /**
     * Stores the arguments as given with no null or format check, so img, the question and the
     * options may be null or empty.
     */
    public QueEntity (int id, String img, String question, String an1, String an2, String an3, String an4, String answerTrue){
        ID=id;
        this.img=img;
        Question=question;
        An1=an1;
        An2=an2;
        An3=an3;
        An4=an4;
        AnswerTrue=answerTrue;
    }

    /**
     * Returns questions with IDs 1 to 10, each with empty image, question and option texts and
     * answer "A". Because An3 and An4 are "", isJudge is true for every entry, and with Type left
     * at 0, isSingle and isMulti are both false.
     */
    public static List<QueEntity>getData (){
        List<QueEntity>list=new ArrayList<QueEntity>();
        list.add(new QueEntity(1,"","","","","","","A"));
        list.add(new QueEntity(2,"","","","","","","A"));
        list.add(new QueEntity(3,"","","","","","","A"));
        list.add(new QueEntity(4,"","","","","","","A"));
        list.add(new QueEntity(5,"","","","","","","A"));
        list.add(new QueEntity(6,"","","","","","","A"));
        list.add(new QueEntity(7,"","","","","","","A"));
        list.add(new QueEntity(8,"","","","","","","A"));
        list.add(new QueEntity(9,"","","","","","","A"));
        list.add(new QueEntity(10,"","","","","","","A"));
        return list;
    }

    /**
     * Same shape as getData but with IDs 11 to 20; getData3 through getData6 continue the run in
     * blocks of ten, up to ID 60.
     */
    public static List<QueEntity>getData2 (){
        List<QueEntity>list=new ArrayList<QueEntity>();
        list.add(new QueEntity(11,"","","","","","","A"));
        list.add(new QueEntity(12,"","","","","","","A"));
        list.add(new QueEntity(13,"","","","","","","A"));
        list.add(new QueEntity(14,"","","","","","","A"));
        list.add(new QueEntity(15,"","","","","","","A"));
        list.add(new QueEntity(16,"","","","","","","A"));
        list.add(new QueEntity(17,"","","","","","","A"));
        list.add(new QueEntity(18,"","","","","","","A"));
        list.add(new QueEntity(19,"","","","","","","A"));
        list.add(new QueEntity(20,"","","","","","","A"));
        return list;
    }

    public static List<QueEntity>getData3 (){
        List<QueEntity>list=new ArrayList<QueEntity>();
        list.add(new QueEntity(21,"","","","","","","A"));
        list.add(new QueEntity(22,"","","","","","","A"));
        list.add(new QueEntity(23,"","","","","","","A"));
        list.add(new QueEntity(24,"","","","","","","A"));
        list.add(new QueEntity(25,"","","","","","","A"));
        list.add(new QueEntity(26,"","","","","","","A"));
        list.add(new QueEntity(27,"","","","","","","A"));
        list.add(new QueEntity(28,"","","","","","","A"));
        list.add(new QueEntity(29,"","","","","","","A"));
        list.add(new QueEntity(30,"","","","","","","A"));
        return list;
    }

    public static List<QueEntity>getData4 (){
        List<QueEntity>list=new ArrayList<QueEntity>();
        list.add(new QueEntity(31,"","","","","","","A"));
        list.add(new QueEntity(32,"","","","","","","A"));
        list.add(new QueEntity(33,"","","","","","","A"));
        list.add(new QueEntity(34,"","","","","","","A"));
        list.add(new QueEntity(35,"","","","","","","A"));
        list.add(new QueEntity(36,"","","","","","","A"));
        list.add(new QueEntity(37,"","","","","","","A"));
        list.add(new QueEntity(38,"","","","","","","A"));
        list.add(new QueEntity(39,"","","","","","","A"));
        list.add(new QueEntity(40,"","","","","","","A"));
        return list;
    }

    public static List<QueEntity>getData5 (){
        List<QueEntity>list=new ArrayList<QueEntity>();
        list.add(new QueEntity(41,"","","","","","","A"));
        list.add(new QueEntity(42,"","","","","","","A"));
        list.add(new QueEntity(43,"","","","","","","A"));
        list.add(new QueEntity(44,"","","","","","","A"));
        list.add(new QueEntity(45,"","","","","","","A"));
        list.add(new QueEntity(46,"","","","","","","A"));
        list.add(new QueEntity(47,"","","","","","","A"));
        list.add(new QueEntity(48,"","","","","","","A"));
        list.add(new QueEntity(49,"","","","","","","A"));
        list.add(new QueEntity(50,"","","","","","","A"));
        return list;
    }

    public static List<QueEntity>getData6 (){
        List<QueEntity>list=new ArrayList<QueEntity>();
        list.add(new QueEntity(51,"","","","","","","A"));
        list.add(new QueEntity(52,"","","","","","","A"));
        list.add(new QueEntity(53,"","","","","","","A"));
        list.add(new QueEntity(54,"","","","","","","A"));
        list.add(new QueEntity(55,"","","","","","","A"));
        list.add(new QueEntity(56,"","","","","","","A"));
        list.add(new QueEntity(57,"","","","","","","A"));
        list.add(new QueEntity(58,"","","","","","","A"));
        list.add(new QueEntity(59,"","","","","","","A"));
        list.add(new QueEntity(60,"","","","","","","A"));
        return list;
    }

    /**
     * Repeats IDs 1 to 10 exactly as getData does, so lists from getData, getData7 and getData8
     * hold distinct objects with identical contents; code that looks questions up by ID cannot
     * tell these three sets apart.
     */
    public static List<QueEntity>getData7 (){
        List<QueEntity>list=new ArrayList<QueEntity>();
        list.add(new QueEntity(1,"","","","","","","A"));
        list.add(new QueEntity(2,"","","","","","","A"));
        list.add(new QueEntity(3,"","","","","","","A"));
        list.add(new QueEntity(4,"","","","","","","A"));
        list.add(new QueEntity(5,"","","","","","","A"));
        list.add(new QueEntity(6,"","","","","","","A"));
        list.add(new QueEntity(7,"","","","","","","A"));
        list.add(new QueEntity(8,"","","","","","","A"));
        list.add(new QueEntity(9,"","","","","","","A"));
        list.add(new QueEntity(10,"","","","","","","A"));
        return list;
    }

    public static List<QueEntity>getData8 (){
        List<QueEntity>list=new ArrayList<QueEntity>();
        list.add(new QueEntity(1,"","","","","","","A"));
        list.add(new QueEntity(2,"","","","","","","A"));
        list.add(new QueEntity(3,"","","","","","","A"));
        list.add(new QueEntity(4,"","","","","","","A"));
        list.add(new QueEntity(5,"","","","","","","A"));
        list.add(new QueEntity(6,"","","","","","","A"));
        list.add(new QueEntity(7,"","","","","","","A"));
        list.add(new QueEntity(8,"","","","","","","A"));
        list.add(new QueEntity(9,"","","","","","","A"));
        list.add(new QueEntity(10,"","","","","","","A"));
        return list;
    }

    /**
     * Plain access to AnswerTrue with no check that the value names one of the four options.
     */
    public void setAnswerTrue (String answerTrue){AnswerTrue=answerTrue;}
    public String getAnswerTrue (){return AnswerTrue;}
    /**
     * Type 2 means single choice and 3 multiple choice; any other value, including the default 0,
     * makes both methods return false, and isJudge is decided separately from Type.
     */
    public boolean isSingle (){return 2==Type;}
    public boolean isMulti (){return 3==Type;}
    // a question with only two options is a true/false question
    public boolean isJudge (){
        // TextUtils.isEmpty is true for both null and "", so a question with An3 null and An4 ""
        // counts as two-option, while one with An3 empty but An4 filled does not.
        return TextUtils.isEmpty(An3)&&TextUtils.isEmpty(An4);
    }

}
