package com.stark.usersys.lib;

import androidx.lifecycle.LifecycleOwner;

import com.stark.usersys.lib.user.bean.User;

import stark.common.basic.retrofit.INewReqRetCallback;

/** Stand-in for the maker's sign-in module: no account service, the user is never VIP. */
public final class UserModule {
    private static final UserApi API = new UserApi();

    public static UserApi userApi() {
        return API;
    }

    public static final class UserApi {

        public void getUserInfo(LifecycleOwner owner, INewReqRetCallback callback) {
            callback.onResult(0, "", new User());
        }

        public void logout() {
        }
    }
}
