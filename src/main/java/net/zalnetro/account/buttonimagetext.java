/*
 * Builds a tappable tile: a base panel holding an optional image above a centred caption, on a
 * rounded, framed background. The owner calls _initialize to build the views and store the
 * callback, the event name and the note, then _set_id for the id, then _addtoactivity to place the
 * tile. _set_active_background, _settextcolor and _settextsize change the look afterwards. The
 * base panel is initialized with the event prefix mBase, so its taps reach _mbase_click, which
 * forwards them to the owner. innerInitialize creates the class globals, so it must run before any
 * field is used.
 */
package net.zalnetro.account;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A tile button: an image over a caption in a framed panel. A tap reaches the owner's
 * <eventname>_Click(Id, Note) when the owner has that sub; Id is the value given to _set_id and
 * Note the note given to _initialize.
 */
public class buttonimagetext extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table shared by all instances. The first instance loads it by reflection, and every
     * later BA is built with it.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A repeated initialize keeps the existing BA. The class globals below still run again, so
        // every view and value is replaced.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.buttonimagetext");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Either branch ends in _class_globals, so views built by an earlier _initialize are
        // dropped.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.account.buttonimagetext.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public double _r = 0;
/**
 * Prefix of the owner's click sub. _callback holds the object that owns that sub.
 */
public String _eventname = "";
public Object _callback = null;
/**
 * Set only by _set_id, while _note is set by _initialize. Both are passed to the click sub.
 */
public String _id = "";
public String _note = "";
/**
 * Base panel that holds both views and receives the taps.
 */
public PanelWrapper _mbase = null;
public ImageViewWrapper _img = null;
public LabelWrapper _lbl = null;
/**
 * Of these module fields, the tile's code reads only _main, for _bordercolor and _reheight.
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
 * Adds the tile to parent (an activity, or a panel wrapped as one) at the given place.
 */
public String  _addtoactivity(ActivityWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
// Only the base panel is added to the parent. The image and the label move with it.
_parent.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
return "";
}
/**
 * White with a 1dip frame in the program's border colour and rounded 5dip corners, or the given
 * fill colour.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _background(int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The arguments are the fill colour, the corner radius (5dip), the border width (1dip) and the
// border colour.
_cd.Initialize2(_color,__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (1)),_main._bordercolor);
return _cd;
}
public String  _class_globals() throws Exception{
_r = _main._reheight;
_eventname = "";
// A plain Object as the default callback, so SubExists finds no click sub until _initialize stores
// the real owner.
_callback = new Object();
_id = "";
_note = "";
_mbase = new PanelWrapper();
_img = new ImageViewWrapper();
_lbl = new LabelWrapper();
return "";
}
/**
 * The image takes the top _ratio of the height (0.5: the upper half) and the caption the rest,
 * centred; without an image the caption takes the whole tile. The caption may hold several lines.
 * _extra is not used (every caller passes "").
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _cb,String _ename,String _caption,String _notetext,CanvasWrapper.BitmapWrapper _image,int _width,int _height,double _ratio,String _extra) throws Exception{
int _m = 0;
int _ih = 0;
innerInitialize(_ba);
_callback = _cb;
_eventname = _ename;
_note = _notetext;
// A 4dip margin keeps both views inside the frame on every side.
_m = __c.DipToCurrent((int) (4));
_mbase.Initialize(ba,"mBase");
// Starts white. _set_active_background can later replace this with a pressed-state drawable.
_mbase.setBackground(_background(__c.Colors.White).getObject());
_lbl.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence(_caption));
_lbl.setTextColor(__c.Colors.Black);
_lbl.setGravity(__c.Gravity.CENTER);
if (_image.IsInitialized()) { 
// Example with height 200, ratio 0.5 and a 4px margin: ih = 100, so the image spans y 4 to 100 and
// the label y 100 to 196. Both are width - 8 wide.
_ih = (int) (_height*_ratio);
_img.Initialize(ba,"");
_img.setBitmap(_image.getObject());
_img.setGravity(__c.Gravity.CENTER);
_mbase.AddView((android.view.View)(_img.getObject()),_m,_m,_width-_m*2,_ih-_m);
_mbase.AddView((android.view.View)(_lbl.getObject()),_m,_ih,_width-_m*2,_height-_ih-_m);
 }else {
// Without an image, the label fills the tile inside the margin on all four sides.
_mbase.AddView((android.view.View)(_lbl.getObject()),_m,_m,_width-_m*2,_height-_m*2);
 };
return "";
}
/**
 * A tap passes the id and the note on as <eventname>_Click(Id, Note).
 */
public String  _mbase_click() throws Exception{
// The owner is checked first, so a tile whose owner has no matching sub ignores taps.
if (__c.SubExists(ba,_callback,_eventname+"_Click")) { 
// The id and the note are passed as the two arguments, in that order.
__c.CallSubNew3(ba,_callback,_eventname+"_Click",(Object)(_id),(Object)(_note));};
return "";
}
/**
 * The fill colour the tile shows while it is pressed.
 */
public String  _set_active_background(int _color) throws Exception{
android.graphics.drawable.StateListDrawable _sld = null;
_sld = new android.graphics.drawable.StateListDrawable();
// The pressed state is added first because a StateListDrawable uses the first matching entry, and
// the empty state set matches every state.
_sld.addState(new int[]{android.R.attr.state_pressed},_background(_color).getObject());
_sld.addState(new int[]{},_background(__c.Colors.White).getObject());
_mbase.setBackground(_sld);
return "";
}
public String  _set_id(String _value) throws Exception{
// Taps before this call send the empty id set by _class_globals.
_id = _value;
return "";
}
public String  _settextcolor(int _color) throws Exception{
_lbl.setTextColor(_color);
return "";
}
public String  _settextsize(float _size) throws Exception{
_lbl.setTextSize(_size);
return "";
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Records the sender and always reports SubNotFound, so no sub is ever run through this
		// method.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
