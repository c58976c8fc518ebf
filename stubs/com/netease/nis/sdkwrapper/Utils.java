package com.netease.nis.sdkwrapper;

import java.lang.reflect.Field;

/**
 * Stand-in for the NetEase protection runtime, which is not served. The protected method bodies
 * are not written here. Only calls from an instance accessor (args[0] is the object and the
 * calling method is getX, isX or setX) are carried out: they read or write the field x by
 * reflection and return its value. Every other call has no body here and returns null, or
 * Boolean.FALSE for a calling method whose name starts with "is".
 */
public final class Utils {
    private Utils() {
    }

    public static Object rL(Object[] args) {
        String method = StackWalker.getInstance()
                .walk(frames -> frames.skip(1).findFirst().get().getMethodName());
        Object fallback = method.startsWith("is") ? Boolean.FALSE : null;
        int prefix = method.startsWith("is") ? 2 : method.startsWith("get") || method.startsWith("set") ? 3 : 0;
        if (args[0] == null || prefix == 0 || method.length() == prefix) {
            return fallback;
        }
        String name = Character.toLowerCase(method.charAt(prefix)) + method.substring(prefix + 1);
        for (Class<?> type = args[0].getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                if (method.startsWith("set")) {
                    field.set(args[0], args[1]);
                }
                return field.get(args[0]);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return fallback;
    }
}
