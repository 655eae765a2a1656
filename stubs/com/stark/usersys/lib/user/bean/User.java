package com.stark.usersys.lib.user.bean;

/** Stand-in for the maker's signed-in user: not VIP. */
public class User {

    public boolean isVip() {
        return false;
    }
}
