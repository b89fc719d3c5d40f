/*
 * Shows, inside a windowdetail dialog, a scrollable grid of buttons for the Stock_F records of one
 * CodeInv whose Date lies between two date editors and whose SSendE is not Draft. Call _initialize
 * first to create the dialog, then _show, which builds the views the first time and then calls
 * _ref to fill the grid. Each date change calls _ref again, but only while _dano is true. A button
 * click stores its record number in _numrec, and _frm_dialog_closing hands that number to the
 * caller's <eventname>_Closing sub.
 */
package net.zalnetro.account;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

public class frmm202 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
	/**
	 * Creates the BA only once per instance. The sub table is static, so it is loaded by the first
	 * instance and shared by later ones. Then it runs _class_globals, by reflection in shell mode
	 * or through raiseEvent2 otherwise.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.frmm202");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", frmm202.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public class1 _cl1 = null;
/**
 * Gate for the date change handlers: false while _show sets the starting dates, so those
 * assignments do not each trigger a query.
 */
public boolean _dano = false;
/**
 * CodeInv value that every query in _ref filters on; set by _show before its call to _ref.
 */
public int _tcodeinv = 0;
/**
 * Number of the record picked by a button; 0 means nothing picked.
 */
public int _numrec = 0;
/**
 * Scale factor copied from main in _class_globals; most dip sizes in this class are multiplied by
 * it.
 */
public double _r = 0.0;
public String _eventname = "";
public Object _callback = null;
public ScrollViewWrapper _vs = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public dateedit _fdate = null;
public dateedit _tdate = null;
public windowdetail _frm_dialog = null;
public PanelWrapper _dialogbody = null;
public PanelWrapper _psearch = null;
public PanelWrapper _ptable = null;
public main _main = null;
public menu _menu = null;
public frma101 _frma101 = null;
public frmn103 _frmn103 = null;
public frmn104 _frmn104 = null;
public frmn105 _frmn105 = null;
public frmn201 _frmn201 = null;
public frmn205 _frmn205 = null;
public frmn110 _frmn110 = null;
public frmn101 _frmn101 = null;
public frma107 _frma107 = null;
public frma106 _frma106 = null;
public frmn204 _frmn204 = null;
public frma104 _frma104 = null;
public frma103 _frma103 = null;
public frmn102 _frmn102 = null;
public frma102 _frma102 = null;
public frmhosting _frmhosting = null;
public frmnew _frmnew = null;
public frmn208 _frmn208 = null;
public users _users = null;
public frmn401 _frmn401 = null;
public frmn402 _frmn402 = null;
public constants _constants = null;
public frmn403 _frmn403 = null;
public frmn206 _frmn206 = null;
public frmn207 _frmn207 = null;
public frmn303 _frmn303 = null;
public frmn301 _frmn301 = null;
public frmn302 _frmn302 = null;
public frma301 _frma301 = null;
public frma401 _frma401 = null;
public frmn406 _frmn406 = null;
public frma403 _frma403 = null;
public frma204 _frma204 = null;
public frma303 _frma303 = null;
public frma302 _frma302 = null;
public frma406 _frma406 = null;
public frmn404 _frmn404 = null;
public files _files = null;
public starter _starter = null;
public about _about = null;
public frma402 _frma402 = null;
public frma404 _frma404 = null;
public frma405 _frma405 = null;
public frmn405 _frmn405 = null;
public frma201 _frma201 = null;
public frma205 _frma205 = null;
public frma206 _frma206 = null;
public frma208 _frma208 = null;
public frma105 _frma105 = null;
public frma108 _frma108 = null;
public frma109 _frma109 = null;
public frma110 _frma110 = null;
public frma111 _frma111 = null;
public frmn111 _frmn111 = null;
/**
 * Builds a rounded drawable. Note that the parameter order differs from Initialize2's order: the
 * last argument is the fill colour and the first is the border colour.
 */
public ColorDrawable  _background(int _bstrock,int _roundr,int _strbw,int _bc) throws Exception{
ColorDrawable _cd = null;
_cd = new ColorDrawable();
_cd.Initialize2(_bc,_roundr,_strbw,_bstrock);
return _cd;
}
/**
 * Parses the first argument as a double and truncates it to an int, so "42" gives 42. A
 * non-numeric string makes parseDouble throw.
 */
public String  _btn_item_click(String _codeinv,String _innumb) throws Exception{
_numrec = (int) (Double.parseDouble(_codeinv));
return "";
}
public String  _class_globals() throws Exception{
_cl1 = new class1();
_dano = __c.False;
_tcodeinv = 0;
_numrec = 0;
// _main must already hold _reheight when this runs, because every later layout size uses _r.
_r = _main._reheight;
_eventname = "";
_callback = new Object();
_vs = new ScrollViewWrapper();
_label1 = new LabelWrapper();
_label2 = new LabelWrapper();
_fdate = new dateedit();
_tdate = new dateedit();
_frm_dialog = new windowdetail();
_dialogbody = new PanelWrapper();
_psearch = new PanelWrapper();
_ptable = new PanelWrapper();
return "";
}
public String  _close() throws Exception{
_frm_dialog._close();
return "";
}
public String  _fdate_change(String _d) throws Exception{
if (_dano==__c.True) { 
_ref();};
return "";
}
/**
 * A status of 0 clears the pick, so the caller receives 0. The callback is made only if the caller
 * defines <eventname>_Closing.
 */
public String  _frm_dialog_closing(int _status) throws Exception{
if (_status==0) { 
_numrec = (int) (0);};
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(_numrec));};
return "";
}
public String  _initialize(BA _ba,Object _callbackv,String _eventnamev) throws Exception{
innerInitialize(_ba);
_eventname = _eventnamev;
_callback = _callbackv;
_cl1._initialize(ba);
// The dialog is 90% of the screen wide and 60% high. _show sizes the body from the same
// percentages, so the two must be changed together.
_frm_dialog._initialize(ba,this,"Frm_Dialog",__c.PerXToCurrent((float) (90),ba),__c.PerYToCurrent((float) (60),ba));
return "";
}
public boolean  _isshow() throws Exception{
return _frm_dialog._isshow();
}
/**
 * Clears the grid and rebuilds it from the current dates and _tcodeinv. It reads from the SQL
 * cursor when main's database flag is true; otherwise it reads the list returned by class1's
 * _data_read.
 */
public String  _ref() throws Exception{
SQL.CursorWrapper _dbcursor = null;
List _datalist = null;
List _temprec = null;
int _t = 0;
int _h = 0;
int _cols = 0;
int _w = 0;
int _l = 0;
int _c = 0;
int _i = 0;
buttonimagetext _butti = null;
String _data = "";
_dbcursor = new SQL.CursorWrapper();
_datalist = new List();
_temprec = new List();
_vs.getPanel().RemoveAllViews();
// buttons are laid out in a grid: _t is the current row top, _l the current left offset
_t = (int) ((__c.DipToCurrent((int) (5))*_r));
if (_main._databasetype==__c.True) { 
// Rows are ordered by Date, then NumB, and buttons are placed in that order, filling each row left
// to right.
_dbcursor.setObject(_main._sqldb.ExecQuery("SELECT * FROM [Stock_F] Where [Date] >= '"+_fdate._dateassql()+"' And [Date] <= '"+_tdate._dateassql()+"' And [CodeInv] = "+BA.NumberToString(_tcodeinv)+" And [SSendE] <> 'Draft' Order By [Date], [NumB]"));
_h = (int) ((__c.DipToCurrent((int) (80))*_r));
// Column count is the usable width divided by an 85-dip slot. For example, a 600 px table with
// density 1 and _r of 1 gives floor(595/85) = 7.
_cols = (int) __c.Floor((_ptable.getWidth()-__c.DipToCurrent((int) (5))*_r)/(__c.DipToCurrent((int) (85))*_r));
// Button width spreads the usable width over the columns minus a 5-dip gap. With the numbers above
// this is 595/7 - 5 = 80 px.
_w = (int) (((_ptable.getWidth()-__c.DipToCurrent((int) (5))*_r)/_cols)-__c.DipToCurrent((int) (5))*_r);
_l = (int) (0);
_c = (int) (0);
{
final int step = 1;
final int limit = (int) (_dbcursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_butti = new buttonimagetext();
_dbcursor.setPosition(_i);
// Button caption has three lines: NumInv, then Date, then SolNet. The record's Number becomes the
// button id.
_data = _dbcursor.GetString("Date")+__c.CRLF+BA.NumberToString(_dbcursor.GetDouble("SolNet"));
_butti._initialize(ba,this,"btn_Item",_dbcursor.GetString("NumInv")+__c.CRLF+_data,"",_main._images_service[(int) (21)],_w,_h,0.5,"");
_butti._set_id(BA.NumberToString(_dbcursor.GetInt("Number")));
_butti._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_l+__c.DipToCurrent((int) (5))*_r),_t,_w,_h);
// Cursor rows start at 0, so (_i+1) marks the last button of a row. For example, with 7 columns
// the wrap happens after _i = 6. The second test skips the wrap after the final row, so no empty
// row is added to the height set at the end.
if ((_i+1)%_cols==0 && _i<_dbcursor.getRowCount()-1) {
_l = (int) (0);
_t = (int) (_t+_h+__c.DipToCurrent((int) (5))*_r);
_c = (int) (0);
 }else {
_c = (int) (_c+1);
_l = (int) (_l+_w+__c.DipToCurrent((int) (5))*_r);
 };
 }
};
// Closes the cursor once every row has been placed.
_dbcursor.Close();
 }else {
_datalist = _cl1._data_read("SELECT * FROM Stock_F Where Date >= '"+_fdate._dateassql()+"' And Date <= '"+_tdate._dateassql()+"' And CodeInv = "+BA.NumberToString(_tcodeinv)+" And SSendE <> 'Draft' Order By Date, NumB",__c.False);
_h = (int) ((__c.DipToCurrent((int) (80))*_r));
_cols = (int) __c.Floor((_ptable.getWidth()-__c.DipToCurrent((int) (5))*_r)/(__c.DipToCurrent((int) (85))*_r));
_w = (int) (((_ptable.getWidth()-__c.DipToCurrent((int) (5))*_r)/_cols)-__c.DipToCurrent((int) (5))*_r);
_l = (int) (0);
_c = (int) (0);
// row 0 of the result holds the field names, data rows start at 1
{
final int step = 1;
final int limit = (int) (_datalist.getSize()-1);
_i = (int) (1) ;
for (;_i <= limit ;_i = _i + step ) {
_butti = new buttonimagetext();
_temprec.setObject((java.util.List)(_datalist.Get(_i)));
// Each field's column index is looked up by name in header row 0 through _nfield. This keeps the
// reads correct whatever column order _data_read returns.
_data = BA.ObjectToString(_temprec.Get(_cl1._nfield((List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_datalist.Get((int) (0))))),"Date")))+__c.CRLF+BA.ObjectToString(_temprec.Get(_cl1._nfield((List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_datalist.Get((int) (0))))),"SolNet")));
_butti._initialize(ba,this,"btn_Item",BA.ObjectToString(_temprec.Get(_cl1._nfield((List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_datalist.Get((int) (0))))),"NumInv")))+__c.CRLF+_data,"",_main._images_service[(int) (21)],_w,_h,0.5,"");
_butti._set_id(BA.ObjectToString(_temprec.Get(_cl1._nfield((List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_datalist.Get((int) (0))))),"Number"))));
_butti._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_l+__c.DipToCurrent((int) (5))*_r),_t,_w,_h);
// Data starts at index 1, so _i itself counts buttons placed. With 7 columns the wrap happens
// after _i = 7, matching the cursor branch.
if (_i%_cols==0 && _i<_datalist.getSize()-1) {
_l = (int) (0);
_t = (int) (_t+_h+__c.DipToCurrent((int) (5))*_r);
_c = (int) (0);
 }else {
_c = (int) (_c+1);
_l = (int) (_l+_w+__c.DipToCurrent((int) (5))*_r);
 };
 }
};
 };
// Panel height runs to the bottom of the last row plus a margin, so the scroll view can reach it.
// With no rows it is still one row tall.
_vs.getPanel().setHeight((int) (_t+_h+__c.DipToCurrent((int) (5))*_r));
return "";
}
/**
 * The views are built and placed only on the first call; later calls reuse them and keep the dates
 * already chosen.
 */
public String  _show(ActivityWrapper _activity,int _codeinv) throws Exception{
if (_dialogbody.IsInitialized()==__c.False) { 
_dialogbody.Initialize(ba,"DialogBody");
_vs.Initialize(ba,(int) (100));
_label1.Initialize(ba,"label1");
_fdate._initialize(ba,this,"FDate");
_label2.Initialize(ba,"label2");
_tdate._initialize(ba,this,"TDate");
_psearch.Initialize(ba,"PSearch");
_ptable.Initialize(ba,"PTable");
// With language 0 the controls are placed right to left: label2 at the right edge, then fdate,
// then label1, then tdate at the left. The other branch places From, fdate, To, tdate left to
// right.
if (_main._xlang==0) { 
_label1.setText(BA.ObjectToCharSequence("لغاية"));
_label2.setText(BA.ObjectToCharSequence("من"));
_tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_psearch.getObject()))),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.PerXToCurrent((float) (45),ba)-(__c.DipToCurrent((int) (80))*_r)),(int) (__c.DipToCurrent((int) (35))*_r));
_psearch.AddView((View)(_label1.getObject()),(int) (__c.PerXToCurrent((float) (45),ba)-(__c.DipToCurrent((int) (80))*_r)),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (40))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_psearch.AddView((View)(_label2.getObject()),(int) (__c.PerXToCurrent((float) (90),ba)-(__c.DipToCurrent((int) (60))*_r)),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (40))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_psearch.getObject()))),(int) (__c.PerXToCurrent((float) (45),ba)+(__c.DipToCurrent((int) (40))*_r)),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.PerXToCurrent((float) (45),ba)-(__c.DipToCurrent((int) (80))*_r)),(int) (__c.DipToCurrent((int) (35))*_r));
 }else{
_label1.setText(BA.ObjectToCharSequence("To"));
_label2.setText(BA.ObjectToCharSequence("From"));
_psearch.AddView((View)(_label2.getObject()),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (60))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_psearch.getObject()))),(int) (__c.DipToCurrent((int) (50))*_r),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.PerXToCurrent((float) (45),ba)-(__c.DipToCurrent((int) (80))*_r)),(int) (__c.DipToCurrent((int) (35))*_r));
_psearch.AddView((View)(_label1.getObject()),(int) (__c.DipToCurrent((int) (110))*_r+(__c.PerXToCurrent((float) (45),ba)-(__c.DipToCurrent((int) (80))*_r))),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.DipToCurrent((int) (60))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_psearch.getObject()))),(int) (__c.PerXToCurrent((float) (90),ba)-(__c.PerXToCurrent((float) (45),ba)-(__c.DipToCurrent((int) (80))*_r))-(__c.DipToCurrent((int) (20))*_r)),(int) (__c.DipToCurrent((int) (10))*_r),(int) (__c.PerXToCurrent((float) (45),ba)-(__c.DipToCurrent((int) (80))*_r)),(int) (__c.DipToCurrent((int) (35))*_r));
 };
// The search bar and table fill the 90%-wide dialog minus 10 dip. The table takes the 60% height
// below the 65-dip search area.
_dialogbody.AddView((View)(_psearch.getObject()),__c.DipToCurrent((int) (5)),(int) (__c.DipToCurrent((int) (5))*_r),(int) (__c.PerXToCurrent((float) (90),ba)-__c.DipToCurrent((int) (10))),(int) (__c.DipToCurrent((int) (55))*_r));
_dialogbody.AddView((View)(_ptable.getObject()),__c.DipToCurrent((int) (5)),(int) (__c.DipToCurrent((int) (65))*_r),(int) (__c.PerXToCurrent((float) (90),ba)-__c.DipToCurrent((int) (10))),(int) (__c.PerYToCurrent((float) (60),ba)-(__c.DipToCurrent((int) (70))*_r)));
// The scroll view is sized from _ptable's width and height, which come from the AddView just
// above. That call must therefore stay before this one.
_ptable.AddView((View)(_vs.getObject()),(int) (0),(int) (0),_ptable.getWidth(),_ptable.getHeight());
_dialogbody.setColor(_main._backcolor);
_ptable.setColor(_main._backcolor);
_label1.setTextSize((float) (_label1.getTextSize()*_r));
_label1.setTextColor(__c.Colors.White);
_label1.setGravity(__c.Gravity.CENTER_VERTICAL);
_label1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_label2.setTextSize((float) (_label2.getTextSize()*_r));
_label2.setTextColor(__c.Colors.White);
_label2.setGravity(__c.Gravity.CENTER_VERTICAL);
_label2.setTypeface(__c.Typeface.DEFAULT_BOLD);
_psearch.setBackground(_background(__c.Colors.Black,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_main._headbackcolor).getObject());
// suppress REF from the date change events while the initial dates are set
_dano = __c.False;
_fdate._dateset(_cl1._get_date(__c.DateTime.getNow()));
// before 6 a.m. the quick POS dates its invoices the previous day, so the list starts there
if (__c.DateTime.GetHour(__c.DateTime.getNow())<=5) { 
_fdate._dateset(_cl1._get_new_date(__c.DateTime.getNow(),(int) (0),(int) (0),(int) (-1)));};
_tdate._dateset(_cl1._get_date(__c.DateTime.getNow()));
_dano = __c.True;
 };
// Detaches the body from any earlier parent before the dialog takes it again. Adding a view that
// already has a parent fails in Android.
_dialogbody.RemoveView();
if (_main._xlang==0) { 
_frm_dialog._show(_activity,_dialogbody,"قائمة الفواتير","موافق","إلغاء الأمر");
 }else {
_frm_dialog._show(_activity,_dialogbody,"Invoices List","Ok","Cancel");
 };
// The filter code is set and any earlier pick is cleared before _ref runs, because the query reads
// _tcodeinv.
_tcodeinv = _codeinv;
_numrec = (int) (0);
_ref();
return "";
}
/**
 * Same rule as _fdate_change: refreshes only after _show has finished setting the dates.
 */
public String  _tdate_change(String _d) throws Exception{
if (_dano==__c.True) { 
_ref();};
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
