/*
 * Builds fragment route paths from a module prefix plus a page name; for example, PAGER_VIP_PAY
 * resolves to "/user/VipPay" and PAGER_RECORD resolves to "/work/Record".
 */
package com.evtaro.base.router;

/**
 * 用于管理 Fragment 路由 Path
 */
public class RouterFragmentPath {

    /**
     * 我的模块
     */
    public static class User {
        private static final String USER = "/user";
        public static final String PAGER_ME = USER + "/Me";
        public static final String PAGER_VIP_PAY = USER + "/VipPay";
    }

    /**
     * 制作模块
     */
    public static class Work {
        private static final String WORK = "/work";
        public static final String PAGER_MAKE = WORK + "/Make";
        public static final String PAGER_RECORD = WORK + "/Record";
    }

}
