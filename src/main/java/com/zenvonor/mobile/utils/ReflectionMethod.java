package com.zenvonor.mobile.utils;

import java.lang.reflect.Method;

/**
 * A method call kept for later, found by name on the target's class or a superclass, so it may
 * be any visibility. Used to run an action once tradeshow mode has ended.
 */
public class ReflectionMethod {

    private final Object mTarget;
    private final String mMethodName;
    private final Class<?>[] mParameterTypes;
    private final Object[] mArguments;

    public ReflectionMethod(Object target, String methodName) {
        this(target, methodName, new Class<?>[0], new Object[0]);
    }

    public ReflectionMethod(Object target, String methodName, Class<?>[] parameterTypes, Object[] arguments) {
        mTarget = target;
        mMethodName = methodName;
        mParameterTypes = parameterTypes;
        mArguments = arguments;
    }

    /**
     * Returns what the method returns; a missing method or one that throws is logged and gives
     * null.
     */
    public Object invoke() {
        // Starts at the runtime class, so an override in a subclass is found before the method it
        // overrides.
        for (Class<?> type = mTarget.getClass(); type != null; type = type.getSuperclass()) {
            try {
                // Parameter types must match the declaration exactly; int.class does not match
                // Integer.class, and a subtype does not match its base.
                Method method = type.getDeclaredMethod(mMethodName, mParameterTypes);
                method.setAccessible(true);
                return method.invoke(mTarget, mArguments);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (Exception e) {
                // An exception thrown by the method itself arrives here wrapped in an
                // InvocationTargetException.
                LogHelper.stackTrace(ReflectionMethod.class, e);
                return null;
            }
        }
        LogHelper.log("No method " + mMethodName + " on " + mTarget.getClass().getName());
        return null;
    }
}
