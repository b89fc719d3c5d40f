/*
 * Shows a three-row payment dialog and hands the amounts back to its owner. The owner calls
 * _initialize, which sets up the BA, the helpers and a windowdetail dialog sized by _r, and then
 * calls _show, which builds the rows on the first call and refills them from main on every call.
 * While the received amount is typed, _sold_textchanged keeps the change row current. When the
 * dialog closes, _frm_dialog_closing writes both amounts to main and calls the owner. _close and
 * _isshow only pass the call on to the dialog.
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

/**
 * Quick POS payment window: the required amount (main._tcolor when shown), the amount received
 * and the change. On closing, main._tcolor holds the amount received and main._tmensure the
 * change, as text, and the owner's <eventname>_Closing gets the window's result (1 = Print).
 */
public class frmm204 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance. The first instance's BA fills it with the class's subs through
     * loadHtSubs, and later instances hand the same table to their own BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Called at the start of every _initialize. The BA is built only on the first call for this
     * instance, but class_globals runs each time. A repeated _initialize therefore replaces every
     * view wrapper with a new, uninitialised one, and the next _show builds the rows again.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.frmm204");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) 	getClass().getMethod("_class_globals", net.zalnetro.account.frmm204.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 @Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
 // Only records the sender. The answer is always SubNotFound, so no sub of this class is
 // dispatched from here.
 BA.senderHolder.set(sender);
 return BA.SubDelegator.SubNotFound;
 }
public Common __c = null;
public net.zalnetro.account.class1 _cl1 = null;
public stringfunctions _sf = null;
/**
 * Scale factor for every size and text size in the dialog, taken from main._reheight when
 * class_globals runs. A value of 1 keeps the dip sizes as written.
 */
public double _r = 0;
/**
 * _eventname and _callback say where the result goes: _frm_dialog_closing calls
 * <_eventname>_Closing on _callback when such a sub exists.
 */
public String _eventname = "";
public Object _callback = null;
public PanelWrapper _dialogbody = null;
public net.zalnetro.account.windowdetail _frm_dialog = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public EditTextWrapper _solnet = null;
public EditTextWrapper _sold = null;
public EditTextWrapper _solrest = null;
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
_label3 = new LabelWrapper();
_solnet = new EditTextWrapper();
_sold = new EditTextWrapper();
_solrest = new EditTextWrapper();
return "";
}
public String  _close() throws Exception{
_frm_dialog._close();
return "";
}
/**
 * The window was initialised with event name "Frm_Dialog", which routes its closing here, with 1
 * for Print and 0 for Close or the back key. The two amounts are left in main whatever the result,
 * and the same result is passed on to the owner.
 */
public String  _frm_dialog_closing(int _result) throws Exception{
// When no received amount was entered, the required amount was paid exactly
if (_sf._val(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_solnet.getText()));
 };
// Both values come from the field texts through _sf._val. Worked case: required 87.5 and nothing
// typed make the received amount 87.5, main._tcolor "87.5" and the change 0.
_main._tcolor = BA.NumberToString(_sf._val(_sold.getText()));
// Same rule as _sold_textchanged. Received 100 and required 87.456 with two digits give
// Round2(12.544, 2) = 12.54, which is stored as text.
_main._tmensure = BA.NumberToString(__c.Round2(_sf._val(_sold.getText())-_sf._val(_solnet.getText()),_main._users_digits));
// The owner's sub is looked up by name at closing time. An owner without <eventname>_Closing still
// finds the two amounts in main but gets no call.
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(_result));
 };
return "";
}
public String  _initialize(BA _ba,ActivityWrapper _parent,Object _li,String _event) throws Exception{
// innerInitialize must come first: it creates ba and resets the fields, and _cl1, _sf and the
// dialog below are initialised against that ba.
innerInitialize(_ba);
_callback = _li;
_eventname = _event;
_cl1._initialize(ba);
_sf._initialize(ba);
// Three rows of 35 dip at y 10, 55 and 100, as in frmm205 with one more row.
_frm_dialog._initialize(ba,this,"Frm_Dialog",__c.DipToCurrent((int) (250))*_r,__c.DipToCurrent((int) (145))*_r);
return "";
}
public boolean  _isshow() throws Exception{
// The answer comes from the windowdetail dialog: true while the body shown by _show is on screen.
return _frm_dialog._isshow();
}
/**
 * FrmN205's save shows it after a cash sale, for the change (frmm205 has the same sub).
 * Views are made on the first show only. The required amount is read from main._tcolor on every
 * show and the received amount starts empty.
 */
public String  _show(ActivityWrapper _parent) throws Exception{
// The views are created and placed only while the body panel is uninitialised. Adding them on
// every show would stack a second set of labels and fields on the panel.
if (_dialogbody.IsInitialized()==__c.False) { 
_dialogbody.Initialize(ba,"DialogBody");
_label1.Initialize(ba,"label1");
_solnet.Initialize(ba,"SolNet");
_label2.Initialize(ba,"label2");
_sold.Initialize(ba,"SolD");
_label3.Initialize(ba,"label3");
_solrest.Initialize(ba,"SolRest");
// When _xlang is 0 the rows are mirrored, with the labels on the right.
if (_main._xlang==0) { 
_label1.setText(BA.ObjectToCharSequence("المبلغ المطلوب"));
_label2.setText(BA.ObjectToCharSequence("المبلغ المقبوض"));
_label3.setText(BA.ObjectToCharSequence("المبلغ المرتجع"));
_dialogbody.AddView((View)(_label1.getObject()),(int) (__c.DipToCurrent((int) (160))*_r),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (80))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_dialogbody.AddView((View)(_solnet.getObject()),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (150))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_dialogbody.AddView((View)(_label2.getObject()),(int) (__c.DipToCurrent((int) (160))*_r),(int) (__c.DipToCurrent((int) (55))*_r),(int) (__c.DipToCurrent((int) (80))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_dialogbody.AddView((View)(_sold.getObject()),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (55))*_r),(int) (__c.DipToCurrent((int) (150))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_dialogbody.AddView((View)(_label3.getObject()),(int) (__c.DipToCurrent((int) (160))*_r),(int) (__c.DipToCurrent((int) (100))*_r),(int) (__c.DipToCurrent((int) (80))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_dialogbody.AddView((View)(_solrest.getObject()),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (100))*_r),(int) (__c.DipToCurrent((int) (150))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
 }else {
_label1.setText(BA.ObjectToCharSequence("Required Value"));
_label2.setText(BA.ObjectToCharSequence("Received Value"));
_label3.setText(BA.ObjectToCharSequence("Change Value"));
_dialogbody.AddView((View)(_label1.getObject()),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (100))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_dialogbody.AddView((View)(_solnet.getObject()),(int) (__c.DipToCurrent((int) (110))*_r),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (130))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_dialogbody.AddView((View)(_label2.getObject()),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (55))*_r),(int) (__c.DipToCurrent((int) (100))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_dialogbody.AddView((View)(_sold.getObject()),(int) (__c.DipToCurrent((int) (110))*_r),(int) (__c.DipToCurrent((int) (55))*_r),(int) (__c.DipToCurrent((int) (130))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_dialogbody.AddView((View)(_label3.getObject()),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (100))*_r),(int) (__c.DipToCurrent((int) (100))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_dialogbody.AddView((View)(_solrest.getObject()),(int) (__c.DipToCurrent((int) (110))*_r),(int) (__c.DipToCurrent((int) (100))*_r),(int) (__c.DipToCurrent((int) (130))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
 };
_dialogbody.setColor(_main._backcolor);
// Text sizes are multiplied by _r inside the first-show block only, so repeated shows do not grow
// them. With _r 1.5, a size-14 label becomes 21.
_label1.setTextSize((float) (_label1.getTextSize()*_r));
_label1.setTextColor(__c.Colors.White);
_label1.setGravity(__c.Gravity.CENTER_VERTICAL);
_label1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_label2.setTextSize((float) (_label2.getTextSize()*_r));
_label2.setTextColor(__c.Colors.White);
_label2.setGravity(__c.Gravity.CENTER_VERTICAL);
_label2.setTypeface(__c.Typeface.DEFAULT_BOLD);
_label3.setTextSize((float) (_label3.getTextSize()*_r));
_label3.setTextColor(__c.Colors.White);
_label3.setGravity(__c.Gravity.CENTER_VERTICAL);
_label3.setTypeface(__c.Typeface.DEFAULT_BOLD);
// The three fields use a fixed size of 16 scaled by _r, not their current size. They share one
// kind of background, built by _cl1 from main._bordercolor.
_sold.setTextSize((float) (16*_r));
_sold.setTextColor(__c.Colors.Black);
_sold.setBackground(_cl1._edittext_background(_main._bordercolor,__c.Colors.Red,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.Colors.White).getObject());
// Only the received amount takes typed input, and only as decimal numbers.
_sold.setInputType(_sold.INPUT_TYPE_DECIMAL_NUMBERS);
// The required and change amounts are display-only
_solnet.setTextSize((float) (16*_r));
_solnet.setTextColor(__c.Colors.Black);
_solnet.setBackground(_cl1._edittext_background(_main._bordercolor,__c.Colors.Red,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.Colors.White).getObject());
_solnet.setInputType((int) (0));
_solrest.setTextSize((float) (16*_r));
_solrest.setTextColor(__c.Colors.Black);
_solrest.setBackground(_cl1._edittext_background(_main._bordercolor,__c.Colors.Red,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.Colors.White).getObject());
_solrest.setInputType((int) (0));
 };
// The required amount is copied as text from main._tcolor, so the owner must put it there before
// every _show. _sf._val reads it back for the change.
_solnet.setText(BA.ObjectToCharSequence(_main._tcolor));
_sold.setText(BA.ObjectToCharSequence(""));
// The received field is emptied and the change reset to 0, so no figure from the previous sale
// stays on screen.
_solrest.setText(BA.ObjectToCharSequence(BA.NumberToString(0)));
// The body panel is detached from its earlier parent before it is handed over again.
_dialogbody.RemoveView();
if (_main._xlang==0) { 
_frm_dialog._show(_parent,_dialogbody,"حفظ وطباعة الفاتورة","طباعة","إغلاق");
 }else {
_frm_dialog._show(_parent,_dialogbody,"Save & Print Invoice","Print","Close");
 };
return "";
}
/**
 * The change is the amount received less the required amount, rounded to the user's digits. It is
 * negative while less than the required amount is entered.
 */
public String  _sold_textchanged(String _old,String _new) throws Exception{
// Recomputed on each edit from the new text and the displayed required amount. Required 100 and
// typed 120.456 with two digits give 20.46; typed 30 gives -70.
_solrest.setText(BA.ObjectToCharSequence(BA.NumberToString(__c.Round2(_sf._val(_new)-_sf._val(_solnet.getText()),_main._users_digits))));
return "";
}
}
