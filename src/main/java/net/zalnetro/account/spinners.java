/*
 * Wraps a Spinner in a bordered panel. _initialize styles both and ties the spinner's "Sp" events
 * to this class, _addtoactivity places them, and the item methods pass straight to the
 * SpinnerWrapper. _sp_itemclick forwards the user's choice to the owner. Call _initialize before
 * _addtoactivity, since it initializes the panel and the spinner that _addtoactivity adds.
 */
package net.zalnetro.account;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A drop-down list of texts in a bordered panel. The user's choice reaches the owner's
 * <eventname>_ItemClick(Position, Value) when the owner has that sub.
 */
public class spinners extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance and filled by the first one to initialize.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.spinners");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Runs _class_globals on every call, so a second _initialize resets the fields.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.account.spinners.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Copied from main._reheight when the globals run; it scales the text size.
 */
public double _r = 0;
public String _eventname = "";
public Object _callback = null;
public PanelWrapper _mbase = null;
public SpinnerWrapper _sp = null;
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
public String  _add(String _item) throws Exception{
// Appends one text at the end of the list.
_sp.Add(_item);
return "";
}
/**
 * The first items added to an empty list leave item 0 selected.
 */
public String  _addall(anywheresoftware.b4a.objects.collections.List _items) throws Exception{
_sp.AddAll(_items);
return "";
}
/**
 * Adds the list to parent (an activity, or a panel wrapped as one) at the given place. The
 * spinner is added with width and height -1 (fill the parent), so it follows the panel when the
 * panel is moved or resized later, e.g. over a grid cell.
 */
public String  _addtoactivity(ActivityWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
_parent.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
_mbase.AddView((android.view.View)(_sp.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
return "";
}
/**
 * White with a 1dip border in the program's border colour and rounded 2dip corners, as textedit.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _background() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The border always takes main._bordercolor; there is no colour argument here.
_cd.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (1)),_main._bordercolor);
return _cd;
}
public String  _class_globals() throws Exception{
_r = _main._reheight;
_eventname = "";
// Placeholder until _initialize stores the owner.
_callback = new Object();
_mbase = new PanelWrapper();
_sp = new SpinnerWrapper();
return "";
}
public String  _clear() throws Exception{
// Leaves the list empty, so _selectedindex reports -1 afterwards.
_sp.Clear();
return "";
}
/**
 * -1 when the text is not in the list.
 */
public int  _indexof(String _item) throws Exception{
return _sp.IndexOf(_item);
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _cb,String _ename) throws Exception{
// Must come first, because it resets the globals that the lines below set.
innerInitialize(_ba);
_callback = _cb;
_eventname = _ename;
_mbase.Initialize(ba,"");
_mbase.setBackground(_background().getObject());
// The "Sp" prefix routes the spinner's ItemClick to _sp_itemclick.
_sp.Initialize(ba,"Sp");
// For example, with _r = 1.25 the text is 20.
_sp.setTextSize((float) (16*_r));
return "";
}
/**
 * -1 when the list is empty.
 */
public int  _selectedindex() throws Exception{
return _sp.getSelectedIndex();
}
/**
 * "" when the list is empty.
 */
public String  _selecteditem() throws Exception{
return _sp.getSelectedItem();
}
/**
 * Callers pass _indexof(x) straight in, so an index outside the list (-1 for a text that is not
 * there) leaves the selection as it was.
 */
public String  _setselectedindex(int _index) throws Exception{
// With 3 items, index 3 and index -1 are both ignored, and only 0 to 2 change the selection.
if (_index>=0 && _index<_sp.getSize()) { 
_sp.setSelectedIndex(_index);};
return "";
}
public String  _settextsize(float _size) throws Exception{
_sp.setTextSize(_size);
return "";
}
public String  _setvisible(boolean _visible) throws Exception{
// Only the panel is toggled; the spinner inside goes with it.
_mbase.setVisible(_visible);
return "";
}
/**
 * Passes the user's choice on as <eventname>_ItemClick(Position, Value); Value is the item's text.
 */
public String  _sp_itemclick(int _position,Object _value) throws Exception{
// Owners without the sub are skipped rather than called.
if (__c.SubExists(ba,_callback,_eventname+"_ItemClick")) { 
__c.CallSubNew3(ba,_callback,_eventname+"_ItemClick",(Object)(_position),_value);};
return "";
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Stores the sender and reports SubNotFound, so BA falls back to its method table.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
