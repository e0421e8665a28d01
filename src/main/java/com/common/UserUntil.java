package com.common;

import android.content.Context;

/** The signed-in user as saved on the device, in the "user" preferences. */
public class UserUntil {
    /** The saved token, or "" when nobody has signed in. */
    public static String getToken(Context context){
        return context.getSharedPreferences("user",Context.MODE_PRIVATE).getString("token","");
    }
}
