// Replacement of the B4A runtime's AbsObjectWrapper: the base of every wrapper, holding the wrapped object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
    private T object;

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    /** Puts obj into the wrapper and returns the wrapper, as the generated casts expect. */
    @SuppressWarnings("unchecked")
    public static <W> W ConvertToWrapper(W wrapper, Object obj) {
        ((AbsObjectWrapper<Object>) wrapper).setObject(obj);
        return wrapper;
    }
}
