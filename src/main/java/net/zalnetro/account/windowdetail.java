/*
 * Shows a confirmation window over an activity and reports the user's choice back to the owning
 * module by sub name. _initialize stores the owner object, the event prefix and the body size.
 * _show builds the frame once, inserts the body and adds the dimmed backing panel to the activity.
 * OK, Cancel and _close all remove that panel, clear _showing and call <eventname>_Closing on the
 * owner when that sub exists. _showing is the shared state: it makes a second close do nothing and
 * makes _show detach the old backing panel before adding it again. _initialize must run before
 * _show, because _show reads _width, _height and ba.
 */
package net.zalnetro.account;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A dialog window drawn inside the activity: a dimmed panel over the whole activity holding a
 * frame with a title line, the caller's body panel and an OK and a Cancel button. It is not a
 * modal Android dialog, so the caller's Activity_KeyPress closes it on the back key through
 * _close. The owner's <eventname>_Closing(Result) gets 1 for OK and 0 for Cancel or _close.
 */
public class windowdetail extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * A sub lookup table shared by every instance. The first instance to initialise fills it by
     * reflection over this class, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates ba only once per instance, then runs class_globals in either branch, so every call
     * resets the fields to their defaults. _initialize relies on this happening before it stores
     * its own arguments.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.windowdetail");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode class_globals is invoked directly through reflection. Otherwise it is
        // raised by name through ba.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.account.windowdetail.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public double _r = 0;
public String _eventname = "";
public Object _callback = null;
public double _width = 0;
public double _height = 0;
/**
 * True from the end of _show until OK, Cancel or _close. The guards in those three subs test it,
 * so the owner hears Closing at most once per show.
 */
public boolean _showing = false;
/**
 * The full-activity dimmed layer that holds _pwindow. Adding it to the activity and removing it is
 * what shows and hides the window.
 */
public PanelWrapper _pback = null;
/**
 * The frame: the title at the top, the body below it and the button row under the body.
 */
public PanelWrapper _pwindow = null;
public LabelWrapper _ltitle = null;
public ButtonWrapper _btnok = null;
public ButtonWrapper _btncancel = null;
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
 * Cancel closes the window as _close does, with result 0.
 */
public String  _btncancel_click() throws Exception{
_close();
return "";
}
/**
 * OK hides the window first, so the owner's Closing handler may show it, or another window,
 * again.
 */
public String  _btnok_click() throws Exception{
// A tap arriving after the window has already closed returns here, so Closing is not raised a
// second time.
if (_showing==__c.False) { 
return "";};
_pback.RemoveView();
_showing = __c.False;
// SubExists guards the call, so an owner without a Closing sub only sees the window disappear. The
// result is passed boxed as 1.
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(1));};
return "";
}
public String  _class_globals() throws Exception{
// _r is copied from main once, here. Later changes to main's value do not rescale a window that
// already exists.
_r = _main._reheight;
_eventname = "";
_callback = new Object();
_width = 0;
_height = 0;
_showing = __c.False;
// These are fresh, uninitialised wrappers. _show tests _pback.IsInitialized to decide whether the
// frame still has to be built.
_pback = new PanelWrapper();
_pwindow = new PanelWrapper();
_ltitle = new LabelWrapper();
_btnok = new ButtonWrapper();
_btncancel = new ButtonWrapper();
return "";
}
/**
 * Hides the window and reports 0 (no choice) to the owner. Nothing happens when it is not
 * shown, so the back key may call it freely.
 */
public String  _close() throws Exception{
if (_showing==__c.False) { 
return "";};
_pback.RemoveView();
_showing = __c.False;
// This is the same callback as OK, but with 0.
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(0));};
return "";
}
/**
 * _width and _height are the size of the body panel that _show receives; the title line and the
 * button row are added above and below it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _cb,String _ename,double _w,double _h) throws Exception{
// This must come first. It resets every field through class_globals, which would otherwise wipe
// the values stored below.
innerInitialize(_ba);
_callback = _cb;
_eventname = _ename;
_width = _w;
_height = _h;
return "";
}
public boolean  _isshow() throws Exception{
return _showing;
}
/**
 * The touches on the dimmed part of the activity end here, so the views below the window cannot be
 * used while it is shown.
 */
public String  _pback_click() throws Exception{
return "";
}
/**
 * The frame is built on the first show only. The body is added on every show, so the caller
 * detaches it from its earlier parent first. The window is centred on the activity, or put at the
 * top when it is taller than the activity.
 */
public String  _show(ActivityWrapper _activity,PanelWrapper _body,String _title,String _oktext,String _canceltext) throws Exception{
int _th = 0;
int _bh = 0;
int _w = 0;
int _h = 0;
int _m = 0;
int _top = 0;
// The title height, button-row height and margin are fixed dip sizes scaled by _r. At a density of
// 2 and an _r of 1 they are 90, 100 and 10 pixels.
_th = (int) (__c.DipToCurrent((int) (45))*_r);
_bh = (int) (__c.DipToCurrent((int) (50))*_r);
_m = (int) (__c.DipToCurrent((int) (5))*_r);
// The body size is truncated to whole pixels for the layout arithmetic.
_w = (int) (_width);
_h = (int) (_height);
// Showing again while already shown first detaches the backing panel, because it is added to the
// activity anew at the end.
if (_showing) { 
_pback.RemoveView();};
// Only the first call enters this block. Later calls reuse the views, their layout and their
// colours, so a window's size and button order are fixed by its first show.
if (_pback.IsInitialized()==__c.False) { 
// The event names tie pBack, btnOk and btnCancel to the _pback_click, _btnok_click and
// _btncancel_click subs.
_pback.Initialize(ba,"pBack");
_pwindow.Initialize(ba,"");
_ltitle.Initialize(ba,"");
_btnok.Initialize(ba,"btnOk");
_btncancel.Initialize(ba,"btnCancel");
// Black at alpha 150 of 255 dims the activity while leaving it partly visible.
_pback.setColor(__c.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
_pwindow.setColor(_main._backcolor);
_ltitle.setColor(_main._headbackcolor);
_ltitle.setTextColor(__c.Colors.White);
_ltitle.setTextSize((float) (18*_r));
_ltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_ltitle.setGravity(__c.Gravity.CENTER);
_btnok.setTextSize((float) (16*_r));
_btncancel.setTextSize((float) (16*_r));
_pwindow.AddView((android.view.View)(_ltitle.getObject()),(int) (0),(int) (0),_w,_th);
// Language 0 reads right to left, so OK stands on the right there and on the left otherwise.
if (_main._xlang==0) { 
// Each button is half the width less one and a half margins. With _w 300 and a margin of 10 they
// are 135 wide, at x 10 and x 155, leaving 10 at the right edge. They sit one margin under the
// body and take 80 of the 100-pixel row height.
_pwindow.AddView((android.view.View)(_btncancel.getObject()),_m,_th+_h+_m,(int) (_w/(double)2-_m*1.5),_bh-_m*2);
_pwindow.AddView((android.view.View)(_btnok.getObject()),(int) (_w/(double)2+_m/(double)2),_th+_h+_m,(int) (_w/(double)2-_m*1.5),_bh-_m*2);
 }else {
_pwindow.AddView((android.view.View)(_btnok.getObject()),_m,_th+_h+_m,(int) (_w/(double)2-_m*1.5),_bh-_m*2);
_pwindow.AddView((android.view.View)(_btncancel.getObject()),(int) (_w/(double)2+_m/(double)2),_th+_h+_m,(int) (_w/(double)2-_m*1.5),_bh-_m*2);
 };
// This centres the frame vertically. With an activity 1000 high and a frame of 90 + 400 + 100, top
// is (1000 - 590) / 2 = 205. A frame taller than the activity gives a negative top, which is
// clamped to 0 so the title stays on screen.
_top = (int) ((__c.PerYToCurrent((float) (100),ba)-(_th+_h+_bh))/(double)2);
if (_top<0) { 
_top = (int) (0);};
// Horizontal centring uses the activity width at the first show only. The frame's position is not
// recomputed on later shows.
_pback.AddView((android.view.View)(_pwindow.getObject()),(int) ((__c.PerXToCurrent((float) (100),ba)-_w)/(double)2),_top,_w,_th+_h+_bh);
 };
// The body fills the gap between the title and the buttons, at the size given to _initialize.
_pwindow.AddView((android.view.View)(_body.getObject()),(int) (0),_th,_w,_h);
_ltitle.setText(BA.ObjectToCharSequence(_title));
_btnok.setText(BA.ObjectToCharSequence(_oktext));
_btncancel.setText(BA.ObjectToCharSequence(_canceltext));
// The backing panel covers the whole activity and is added last, so it lies above every view the
// activity already has.
_activity.AddView((android.view.View)(_pback.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_showing = __c.True;
return "";
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Records the sender and reports every sub as not found, so none of this class's subs is
		// dispatched through this method.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
