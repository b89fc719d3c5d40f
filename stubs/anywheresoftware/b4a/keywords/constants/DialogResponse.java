// Replacement of the B4A keyword class DialogResponse: the answers of modal dialogs (Android's dialog button ids).
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
    public static final int POSITIVE = -1;
    public static final int NEGATIVE = -2;
    public static final int CANCEL = -3;
    public static final int YES = -1;
}
