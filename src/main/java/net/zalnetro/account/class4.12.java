package net.zalnetro.account;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Handles no sub by name; every callSub call answers SubNotFound.
 */
public class class4 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    // Records the sender, then reports that no matching sub exists.
    @Override
    public Object callSub(String subName, Object sender, Object[] params) throws Exception {
        BA.senderHolder.set(sender);
        // Same result for any subName or params, even null ones.
        return BA.SubDelegator.SubNotFound;
    }
}
