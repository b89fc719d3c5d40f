/*
 * Wraps an EditText in a PanelWrapper: the panel draws the border and is the view that gets
 * placed, and the text box fills it. _initialize runs innerInitialize, which builds the BA and the
 * class globals, then configures both views. Only after that may _addtoactivity or
 * _designercreateview attach them. Typing raises the "Edit" events, which reach _edit_textchanged
 * and are forwarded by name to the callback object. The setters act on _edit, except _setvisible,
 * which acts on the panel.
 */
package net.zalnetro.account;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A one-line text field in a bordered panel. Made in code (_initialize, then _addtoactivity) or
 * placed by a layout as a custom view (_initialize, then _designercreateview with the layout's
 * panel). Every change of the text, typed or set by _settext, reaches the owner's
 * <eventname>_TextChanged(Old, New) when the owner has that sub.
 */
public class textedit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first innerInitialize fills it from this class, and later
     * instances hand it to their BA without reloading.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * A new BA is made only while ba is null, so a second _initialize keeps the same BA. It still
     * reruns the globals, which replaces _mbase and _edit with fresh wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.textedit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Both branches run _class_globals, directly through reflection in shell mode and
        // otherwise as a raised event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.account.textedit.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Scale for the text size, copied from _main._reheight once in _class_globals. Later changes to
 * _main do not reach this instance.
 */
public double _r = 0;
public String _eventname = "";
/**
 * Object whose <eventname>_TextChanged sub receives the changes; _initialize replaces the empty
 * Object set by _class_globals.
 */
public Object _callback = null;
/**
 * The panel that is placed in the parent. _designercreateview swaps in the layout's own panel.
 */
public PanelWrapper _mbase = null;
public EditTextWrapper _edit = null;
/**
 * Read for _reheight in _class_globals and _bordercolor in _background.
 */
public net.zalnetro.account.main _main = null;
public net.zalnetro.account.menu _menu = null;
public net.zalnetro.account.frma101 _frma101 = null;
public net.zalnetro.account.frmn103 _frmn103 = null;
public net.zalnetro.account.frmn104 _frmn104 = null;
public net.zalnetro.account.frmn105 _frmn105 = null;
public net.zalnetro.account.frmn201 _frmn201 = null;
public net.zalnetro.account.frmn205 _frmn205 = null;
public net.zalnetro.account.frmn110 _frmn110 = null;
public net.zalnetro.account.frmn101 _frmn101 = null;
public net.zalnetro.account.frma107 _frma107 = null;
public net.zalnetro.account.frma106 _frma106 = null;
public net.zalnetro.account.frmn204 _frmn204 = null;
public net.zalnetro.account.frma104 _frma104 = null;
public net.zalnetro.account.frma103 _frma103 = null;
public net.zalnetro.account.frmn102 _frmn102 = null;
public net.zalnetro.account.frma102 _frma102 = null;
public net.zalnetro.account.frmhosting _frmhosting = null;
public net.zalnetro.account.frmnew _frmnew = null;
public net.zalnetro.account.frmn208 _frmn208 = null;
public net.zalnetro.account.users _users = null;
public net.zalnetro.account.frmn401 _frmn401 = null;
public net.zalnetro.account.frmn402 _frmn402 = null;
public net.zalnetro.account.constants _constants = null;
public net.zalnetro.account.frmn403 _frmn403 = null;
public net.zalnetro.account.frmn206 _frmn206 = null;
public net.zalnetro.account.frmn207 _frmn207 = null;
public net.zalnetro.account.frmn303 _frmn303 = null;
public net.zalnetro.account.frmn301 _frmn301 = null;
public net.zalnetro.account.frmn302 _frmn302 = null;
public net.zalnetro.account.frma301 _frma301 = null;
public net.zalnetro.account.frma401 _frma401 = null;
public net.zalnetro.account.frmn406 _frmn406 = null;
public net.zalnetro.account.frma403 _frma403 = null;
public net.zalnetro.account.frma204 _frma204 = null;
public net.zalnetro.account.frma303 _frma303 = null;
public net.zalnetro.account.frma302 _frma302 = null;
public net.zalnetro.account.frma406 _frma406 = null;
public net.zalnetro.account.frmn404 _frmn404 = null;
public net.zalnetro.account.files _files = null;
public net.zalnetro.account.starter _starter = null;
public net.zalnetro.account.about _about = null;
public net.zalnetro.account.frma402 _frma402 = null;
public net.zalnetro.account.frma404 _frma404 = null;
public net.zalnetro.account.frma405 _frma405 = null;
public net.zalnetro.account.frmn405 _frmn405 = null;
public net.zalnetro.account.frma201 _frma201 = null;
public net.zalnetro.account.frma205 _frma205 = null;
public net.zalnetro.account.frma206 _frma206 = null;
public net.zalnetro.account.frma208 _frma208 = null;
public net.zalnetro.account.frma105 _frma105 = null;
public net.zalnetro.account.frma108 _frma108 = null;
public net.zalnetro.account.frma109 _frma109 = null;
public net.zalnetro.account.frma110 _frma110 = null;
public net.zalnetro.account.frma111 _frma111 = null;
public net.zalnetro.account.frmn111 _frmn111 = null;
/**
 * Adds the field to parent (an activity, or a panel wrapped as one) at the given place. The text
 * box is added with width and height -1 (fill the parent), so it follows the panel when the panel
 * is moved or resized later, e.g. over a grid cell.
 */
public String  _addtoactivity(ActivityWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
// _mbase and _edit must already be initialized by _initialize, so this comes after it.
_parent.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
_mbase.AddView((android.view.View)(_edit.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
return "";
}
/**
 * White with a 1dip border in the program's border colour and rounded 2dip corners.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _background() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
// A new drawable on each call, so the panel from _initialize and the layout's panel never share
// one.
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (1)),_main._bordercolor);
return _cd;
}
public String  _class_globals() throws Exception{
// Runs inside innerInitialize, before _initialize stores the callback and event name.
_r = _main._reheight;
_eventname = "";
_callback = new Object();
// These wrappers are not yet initialized; _initialize does that before they are used.
_mbase = new PanelWrapper();
_edit = new EditTextWrapper();
return "";
}
/**
 * Called by the layout loader after _initialize and the designer script: _base is the layout's
 * panel at the view's place, and the text box fills it as in _addtoactivity. _lbl brings the
 * layout's text size and text. _props is not used (the loader passes none).
 */
public String  _designercreateview(PanelWrapper _base,LabelWrapper _lbl,Object _props) throws Exception{
// The panel that _initialize created and styled is dropped here and never added to a view.
_mbase = _base;
// The layout's panel has its own background, so the bordered one is applied again.
_mbase.setBackground(_background().getObject());
_mbase.AddView((android.view.View)(_edit.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
// Overrides the 16*_r size set in _initialize with the size chosen in the layout.
_edit.setTextSize(_lbl.getTextSize());
// Goes through the same setText as _settext, so the owner may already get a TextChanged for the
// layout's text.
_edit.setText(BA.ObjectToCharSequence(_lbl.getText()));
return "";
}
/**
 * Passes every text change on as <eventname>_TextChanged(Old, New). The owners use New.
 */
public String  _edit_textchanged(String _old,String _new) throws Exception{
// The check lets an owner leave the sub out. With eventname "txtCode" the sub looked up is
// txtCode_TextChanged.
if (__c.SubExists(ba,_callback,_eventname+"_TextChanged")) { 
__c.CallSubNew3(ba,_callback,_eventname+"_TextChanged",(Object)(_old),(Object)(_new));};
return "";
}
/**
 * The text box is transparent so the panel's border shows. Its vertical padding is dropped so the
 * text still fits the 30-pixel cells of the grids.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _cb,String _ename) throws Exception{
// Must come first: it reruns _class_globals, which would overwrite the callback and event name if
// they were stored earlier.
innerInitialize(_ba);
_callback = _cb;
_eventname = _ename;
// With an empty event name the panel raises nothing. "Edit" routes the text box's events to the
// _edit_ subs, e.g. TextChanged to _edit_textchanged.
_mbase.Initialize(ba,"");
_mbase.setBackground(_background().getObject());
_edit.Initialize(ba,"Edit");
_edit.setSingleLine(__c.True);
_edit.setColor(__c.Colors.Transparent);
_edit.setTextColor(__c.Colors.Black);
// Scaled by _r, e.g. _r 1.25 gives a size of 20.
_edit.setTextSize((float) (16*_r));
_edit.setGravity(__c.Gravity.CENTER_VERTICAL);
// Keeps 4dip at the sides and sets zero at top and bottom.
_edit.getObject().setPadding(__c.DipToCurrent((int) (4)),(int) (0),__c.DipToCurrent((int) (4)),(int) (0));
return "";
}
/**
 * Values for _setinputtype.
 */
public int  _input_type_decimal_numbers() throws Exception{
return _edit.INPUT_TYPE_DECIMAL_NUMBERS;
}
public int  _input_type_none() throws Exception{
return _edit.INPUT_TYPE_NONE;
}
/**
 * Android's phone-number input type (InputType.TYPE_CLASS_PHONE).
 */
public int  _input_type_phone() throws Exception{
return android.text.InputType.TYPE_CLASS_PHONE;
}
public String  _setgravity(int _gravity) throws Exception{
_edit.setGravity(_gravity);
return "";
}
public String  _sethint(String _hint) throws Exception{
_edit.setHint(_hint);
return "";
}
public String  _setinputtype(int _type) throws Exception{
_edit.setInputType(_type);
return "";
}
/**
 * True hides the characters (text with the password variation); false makes it plain text again.
 */
public String  _setpasswordmode(boolean _mode) throws Exception{
if (_mode) { 
// The bitwise OR joins the text class with the password variation. This replaces any type set by
// _setinputtype, such as decimal numbers.
_edit.setInputType((int) (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD));
 }else {
// Plain text, which also drops any type set earlier by _setinputtype.
_edit.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
 };
return "";
}
/**
 * Raises TextChanged like typing does.
 */
public String  _settext(String _text) throws Exception{
_edit.setText(BA.ObjectToCharSequence(_text));
return "";
}
/**
 * The most characters that can be typed; a longer text given to _settext is cut too.
 */
public String  _settextlength(int _length) throws Exception{
// setFilters replaces every filter, so only the length from the latest call applies.
_edit.getObject().setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(_length)});
return "";
}
public String  _settextsize(float _size) throws Exception{
_edit.setTextSize(_size);
return "";
}
public String  _setvisible(boolean _visible) throws Exception{
// Hiding the panel hides the text box inside it as well.
_mbase.setVisible(_visible);
return "";
}
public String  _text() throws Exception{
// The current contents, including text cut by the length filter.
return _edit.getText();
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Records the sender and always answers SubNotFound, so no sub is run by this method
		// itself.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
