/*
 * Builds repositories from class names at runtime by reflectively calling each class's static
 * no-argument getInstance.
 */
package com.evtaro.base.data;

import java.lang.reflect.Method;

public class Injection {

    public static IUserRepository getUserRepository(){
        return newRepository("com.evtaro.user.data.UserRepository");
    }


    public static IWorkRepository getWorkRepository(){
        return newRepository("com.evtaro.work.data.WorkRepository");
    }


    /**
     * 反射调用静态方法获取实例
     * @param repo 类名
     * @param methname 方法名
     * @param <T>
     * @return T, 失败时为 null
     */
    private static <T> T newRepository(String repo,String methname){
        T t =null;
        try {
            Class cls = Class.forName(repo);
            Method meth = cls.getMethod(methname );
            // A null receiver works because the method is static; the cast is unchecked, so a
            // wrong type fails only at the caller.
            t = (T) meth.invoke(null);
        } catch (Exception e) {
            // Any failure, such as a missing class or method, is printed and yields null.
            e.printStackTrace();
        }
        return t;
    }

    private static <T> T newRepository(String repo){
        return newRepository(repo,"getInstance");
    }


}
