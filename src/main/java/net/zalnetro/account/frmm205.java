/*
 * Builds and shows a small dialog form with a read-only required-amount field and an editable
 * received-amount field, hosted inside a windowdetail window. _initialize must run before anything
 * else: it sets up the runtime context, stores the caller object and event prefix, and creates the
 * window at 250 by 100 dip scaled by _r. _show builds the panel only on its first call, refills
 * the required amount from _main._tcolor on every call, and opens the window with Arabic or
 * English captions depending on _main._xlang. When the window closes, _frm_dialog_closing copies
 * the required amount into a zero received amount and forwards the result to the caller's
 * <event>_Closing sub if one exists.
 */
package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class frmm205 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is loaded by the first instance and reused by every later
     * one.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context only once per instance, then runs _class_globals, either by
     * reflection in shell mode or through an event, so that every field below holds a fresh object
     * before _initialize touches them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.frmm205");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) 	getClass().getMethod("_class_globals", net.zalnetro.account.frmm205.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 @Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
 // Records the sender, then reports SubNotFound for every sub name, because this class dispatches
 // nothing by name itself.
 BA.senderHolder.set(sender);
 return BA.SubDelegator.SubNotFound;
 }
public Common __c = null;
public net.zalnetro.account.class1 _cl1 = null;
public stringfunctions _sf = null;
/**
 * Scale factor applied to every dip size and text size in the form, copied from _main._reheight
 * when the globals are created; for example, with _r = 1.5 the window width becomes
 * DipToCurrent(250) * 1.5.
 */
public double _r = 0;
/**
 * Together with _callback, names the caller's sub that receives the close result: the event "Pay"
 * targets Pay_Closing on _callback.
 */
public String _eventname = "";
public Object _callback = null;
public PanelWrapper _dialogbody = null;
public net.zalnetro.account.windowdetail _frm_dialog = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public EditTextWrapper _solnet = null;
public EditTextWrapper _sold = null;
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
 * Resets the form's state to new, uninitialized objects; _dialogbody in particular starts
 * uninitialized, which is what lets _show build the layout on its first call.
 */
public String  _class_globals() throws Exception{
_cl1 = new net.zalnetro.account.class1();
_sf = new stringfunctions();
_r = _main._reheight;
_eventname = "";
_callback = new Object();
_dialogbody = new PanelWrapper();
_frm_dialog = new net.zalnetro.account.windowdetail();
_label1 = new LabelWrapper();
_label2 = new LabelWrapper();
_solnet = new EditTextWrapper();
_sold = new EditTextWrapper();
return "";
}
/**
 * Closing goes through the window, which in turn leads to _frm_dialog_closing.
 */
public String  _close() throws Exception{
_frm_dialog._close();
return "";
}
/**
 * Its name matches the "Frm_Dialog" event prefix passed to the window in _initialize, which is how
 * the window reaches this sub with its result code.
 */
public String  _frm_dialog_closing(int _result) throws Exception{
// When no received amount was entered, take the required amount
if (_sf._val(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_solnet.getText()));
 };
// The caller's sub is optional; when _callback has no matching sub, the close passes silently with
// no error.
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(_result));
 };
return "";
}
public String  _initialize(BA _ba,ActivityWrapper _parent,Object _li,String _event) throws Exception{
// Must come first, because it creates _cl1, _sf and _frm_dialog, which the next lines initialize.
innerInitialize(_ba);
_callback = _li;
_eventname = _event;
_cl1._initialize(ba);
_sf._initialize(ba);
// Window size is fixed here: 250 by 100 dip, each multiplied by _r.
_frm_dialog._initialize(ba,this,"Frm_Dialog",__c.DipToCurrent((int) (250))*_r,__c.DipToCurrent((int) (100))*_r);
return "";
}
public boolean  _isshow() throws Exception{
return _frm_dialog._isshow();
}
public String  _show(ActivityWrapper _parent) throws Exception{
// The layout is built only once; later calls skip it and reuse the same views, which also keeps
// the text-size scaling below from being applied more than once.
if (_dialogbody.IsInitialized()==__c.False) { 
_dialogbody.Initialize(ba,"DialogBody");
_label1.Initialize(ba,"label1");
_solnet.Initialize(ba,"SolNet");
_label2.Initialize(ba,"label2");
_sold.Initialize(ba,"SolD");
// Both branches use the same rows (y = 10 and 55, height 35), but the Arabic layout puts the
// labels on the right at x = 160 and the fields on the left, while the English layout mirrors this
// with labels at x = 10 and fields at x = 110.
if (_main._xlang==0) { 
_label1.setText(BA.ObjectToCharSequence("المبلغ المطلوب"));
_label2.setText(BA.ObjectToCharSequence("المبلغ المقبوض"));
_dialogbody.AddView((View)(_label1.getObject()),(int) (__c.DipToCurrent((int) (160))*_r),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (80))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_dialogbody.AddView((View)(_solnet.getObject()),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (150))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_dialogbody.AddView((View)(_label2.getObject()),(int) (__c.DipToCurrent((int) (160))*_r),(int) (__c.DipToCurrent((int) (55))*_r),(int) (__c.DipToCurrent((int) (80))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_dialogbody.AddView((View)(_sold.getObject()),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (55))*_r),(int) (__c.DipToCurrent((int) (150))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
 }else {
_label1.setText(BA.ObjectToCharSequence("Required Value"));
_label2.setText(BA.ObjectToCharSequence("Received Value"));
_dialogbody.AddView((View)(_label1.getObject()),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (100))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_dialogbody.AddView((View)(_solnet.getObject()),(int) (__c.DipToCurrent((int) (110))*_r),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (130))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_dialogbody.AddView((View)(_label2.getObject()),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (55))*_r),(int) (__c.DipToCurrent((int) (100))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_dialogbody.AddView((View)(_sold.getObject()),(int) (__c.DipToCurrent((int) (110))*_r),(int) (__c.DipToCurrent((int) (55))*_r),(int) (__c.DipToCurrent((int) (130))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
 };
_dialogbody.setColor(_main._backcolor);
// Multiplies the label's current default size by _r; running this on every show would make the
// text grow each time, so it stays inside the one-time block.
_label1.setTextSize((float) (_label1.getTextSize()*_r));
_label1.setTextColor(__c.Colors.White);
_label1.setGravity(__c.Gravity.CENTER_VERTICAL);
_label1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_label2.setTextSize((float) (_label2.getTextSize()*_r));
_label2.setTextColor(__c.Colors.White);
_label2.setGravity(__c.Gravity.CENTER_VERTICAL);
_label2.setTypeface(__c.Typeface.DEFAULT_BOLD);
_sold.setTextSize((float) (16*_r));
_sold.setTextColor(__c.Colors.Black);
// Both fields get the same background from _cl1, built from the border colour, red, two 2-dip
// values and a white fill.
_sold.setBackground(_cl1._edittext_background(_main._bordercolor,__c.Colors.Red,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.Colors.White).getObject());
_sold.setInputType(_sold.INPUT_TYPE_DECIMAL_NUMBERS);
_solnet.setTextSize((float) (16*_r));
_solnet.setTextColor(__c.Colors.Black);
_solnet.setBackground(_cl1._edittext_background(_main._bordercolor,__c.Colors.Red,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.Colors.White).getObject());
// Required amount is display-only
_solnet.setInputType((int) (0));
 };
// Runs on every show, so the required amount always reflects _main._tcolor at the moment the form
// opens.
_solnet.setText(BA.ObjectToCharSequence(_main._tcolor));
// Detaches the panel from any parent left over from an earlier show, so the window can attach it
// again.
_dialogbody.RemoveView();
// Caption and the two button labels follow the language flag; a value of 0 selects the Arabic
// texts, and any other value selects English.
if (_main._xlang==0) { 
_frm_dialog._show(_parent,_dialogbody,"حفظ وطباعة الفاتورة","طباعة","إغلاق");
 }else {
_frm_dialog._show(_parent,_dialogbody,"Save & Print Invoice","Print","Close");
 };
return "";
}
}
