// Replacement of the B4A runtime's B4AException: the wrapper of the last exception (Common.LastException).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
    /** The exception's message, or its description when it has none; "" when there is no exception. */
    public String getMessage() {
        Exception e = getObject();
        return e == null ? "" : e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
