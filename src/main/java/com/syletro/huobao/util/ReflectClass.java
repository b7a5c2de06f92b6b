package com.syletro.huobao.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public class ReflectClass {

    /**
     * The instance fields of a bean by lower-case field name, e.g. "username" -> "Li Lei".
     */
    public static HashMap<String, Object> Reflect(Object bean) throws IllegalAccessException {
        HashMap<String, Object> map = new HashMap<>();
        for (Field field : bean.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            map.put(field.getName().toLowerCase(), field.get(bean));
        }
        return map;
    }
}
