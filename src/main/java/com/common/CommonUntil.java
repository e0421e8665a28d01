/*
 * Null and the zero-length string both count as empty; a string of spaces does not.
 */
package com.common;

public class CommonUntil {
    public static boolean isEmpty(String s){
        return s==null||s.length()==0;
    }
}
