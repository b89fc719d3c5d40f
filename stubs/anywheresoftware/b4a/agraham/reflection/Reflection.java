// Replacement of agraham's Reflection library: calls Java methods by name through java.lang.reflect.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
    /** The object that RunMethod calls. */
    public Object Target;

    /**
     * Calls a public static method of a class by name; types names each parameter's class ("java.lang.String");
     * null params and types mean no parameters.
     */
    public Object RunStaticMethod(String className, String method, Object[] params, String[] types) throws Exception {
        int n = types == null ? 0 : types.length;
        Class<?>[] classes = new Class<?>[n];
        for (int i = 0; i < n; i++) classes[i] = Class.forName(types[i]);
        Method m = Class.forName(className).getMethod(method, classes);
        return m.invoke(null, params == null ? new Object[0] : params);
    }

    /** Calls a public method without parameters on Target. */
    public Object RunMethod(String method) throws Exception {
        return Target.getClass().getMethod(method).invoke(Target);
    }
}
