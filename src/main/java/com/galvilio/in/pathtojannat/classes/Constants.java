/*
 * String keys in one place; the two position keys name the saved Urdu and English list positions.
 */
package com.galvilio.in.pathtojannat.classes;

public class Constants {

    public  static  final String INDEX ="index";
    public  static  final String MESSAGE_LIST ="message_list";
    public  static String POSITION_URDU="position_urdu";
    public  static String POSITION_ENGLISH="position_english";
}
