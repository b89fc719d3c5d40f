// Replacement of the B4A runtime's B4AClass: the type of the project's class modules.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
