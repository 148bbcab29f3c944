/*
 * Carries a speed and two byte counts as public fields, unchecked.
 */
package com.lorvitix.zeight.entity;

public class Info {
    public double speed;
    public int totalByte;
    public int hadfinishByte;

    public Info (){
    }

}
