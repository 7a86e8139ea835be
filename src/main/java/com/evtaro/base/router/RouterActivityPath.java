/*
 * Builds activity route paths by joining a module prefix and a page name, so PAGER_MAIN is
 * "/main/Main" and PAGER_LOGIN is "/user/LOGIN".
 */
package com.evtaro.base.router;

/**
 * 用于管理 Activity 路由 Path
 */
public class RouterActivityPath {

    /**
     * 主页模块
     */
    public static class Main {
        private static final String MAIN = "/main";
        public static final String PAGER_MAIN = MAIN + "/Main";
    }

    /**
     * 用户登录模块
     */
    public static class User {
        private static final String USER = "/user";
        public static final String PAGER_LOGIN = USER + "/LOGIN";
    }

}
