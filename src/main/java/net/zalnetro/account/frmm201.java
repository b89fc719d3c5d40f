/*
 * Shows a dialog that lists draft records from the Stock_F table for one CodeInv value within a
 * from/to date range, as a grid of image buttons inside a scroll view. Callers first run
 * _initialize with a callback object and event name, then _show with an activity and the code to
 * filter on. _show builds the search bar and table once, fills in default dates, opens the
 * windowdetail dialog and calls _ref. _ref reads either through main._sqldb or through
 * class1._data_read, depending on main._databasetype. A button click stores its record Number in
 * _numrec, and closing the dialog passes that number to the callback's "<eventname>_Closing" sub.
 */
package net.zalnetro.account;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Each instance keeps the view tree, the selected record and the filter code in fields, so _show,
 * _ref and the event handlers all work on the same state.
 */
public class frmm201 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is shared by every instance and is filled only by the first
     * instance that initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only when ba is null, but class_globals runs on every call, so a second
     * _initialize resets every field it assigns.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.frmm201");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode calls _class_globals directly through reflection; otherwise it is raised as
        // the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", net.zalnetro.account.frmm201.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public net.zalnetro.account.class1 _cl1 = null;
/**
 * While true, a change to either date reloads the list; _show holds it false while it writes the
 * default dates.
 */
public boolean _dano = false;
/**
 * The CodeInv value _ref filters on, taken from _show's second argument.
 */
public int _tcodeinv = 0;
/**
 * Record Number of the last clicked button; 0 means nothing is selected.
 */
public int _numrec = 0;
/**
 * Scale factor applied to most dip sizes in this class, read from main._reheight when
 * class_globals runs.
 */
public double _r = 0;
public String _eventname = "";
public Object _callback = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _vs = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public net.zalnetro.account.dateedit _fdate = null;
public net.zalnetro.account.dateedit _tdate = null;
public net.zalnetro.account.windowdetail _frm_dialog = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public anywheresoftware.b4a.objects.PanelWrapper _psearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _ptable = null;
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
 * Passes its arguments to ColorDrawable.Initialize2 as fill color _color, corner radius _round,
 * border width _round2 and border color _frame. _show uses it for a black 2-dip border with 2-dip
 * corners around a headbackcolor fill.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _background(int _frame,int _round,int _round2,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _backgrnd = null;
_backgrnd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_backgrnd.Initialize2(_color,_round,_round2,_frame);
return _backgrnd;
}
/**
 * The id is the Number column that _ref stored with _set_id; parsing as a double and then
 * truncating accepts "12" and "12.0" alike. Clicking does not close the dialog, and the value is
 * reported only on close.
 */
public String  _btn_item_click(String _id,String _note) throws Exception{
_numrec = (int)(Double.parseDouble(_id));
return "";
}
public String  _class_globals() throws Exception{
_cl1 = new net.zalnetro.account.class1();
_dano = false;
_tcodeinv = 0;
_numrec = 0;
_r = main._reheight;
_eventname = "";
_callback = new Object();
_vs = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_fdate = new net.zalnetro.account.dateedit();
_tdate = new net.zalnetro.account.dateedit();
_frm_dialog = new net.zalnetro.account.windowdetail();
_dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
_psearch = new anywheresoftware.b4a.objects.PanelWrapper();
_ptable = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public String  _close() throws Exception{
_frm_dialog._close();
return "";
}
public String  _fdate_change(String _date) throws Exception{
if (_dano) { 
_ref();};
return "";
}
/**
 * Choice 0 clears the selection so the callback gets 0. Any other choice passes the last clicked
 * Number, or 0 if nothing was clicked since _show. The callback is skipped when it has no matching
 * sub.
 */
public String  _frm_dialog_closing(int _choice) throws Exception{
if (_choice==0) { 
_numrec = (int) (0);};
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(_numrec));};
return "";
}
/**
 * Must run before _show. The dialog is 90% of the screen width by 60% of its height, and _show
 * sizes the body panels to fit inside that.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _mcallback,String _meventname) throws Exception{
innerInitialize(_ba);
_eventname = _meventname;
_callback = _mcallback;
_cl1._initialize(ba);
_frm_dialog._initialize(ba,frmm201.this,"Frm_Dialog",__c.PerXToCurrent((float) (90),ba),__c.PerYToCurrent((float) (60),ba));
return "";
}
public boolean  _isshow() throws Exception{
return _frm_dialog._isshow();
}
/**
 * Rebuilds the whole grid from scratch each time: old buttons are removed, then one button per
 * matching record is laid out row by row from the top-left.
 */
public String  _ref() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.List _list2 = null;
net.zalnetro.account.buttonimagetext _btnitem = null;
int _itemheight = 0;
int _numbers = 0;
int _left = 0;
int _top = 0;
int _i = 0;
int _itemwidht = 0;
int _y = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list2 = new anywheresoftware.b4a.objects.collections.List();
_itemheight = 0;
_numbers = 0;
_left = 0;
_top = 0;
_i = 0;
_itemwidht = 0;
_y = 0;
_vs.getPanel().RemoveAllViews();
// The first row starts 5 scaled dip below the top edge.
_top = (int) (__c.DipToCurrent(5)*_r);
if (_main._databasetype) { 
// Dates come from _dateassql and are placed in the SQL text as quoted strings. Results are ordered
// by Date, then NumB.
_cur.setObject(_main._sqldb.ExecQuery("SELECT * FROM [Stock_F] Where [Date] >= '"+_fdate._dateassql()+"' And [Date] <= '"+_tdate._dateassql()+"' And [CodeInv] = "+BA.NumberToString(_tcodeinv)+" And [SSendE] = 'Draft' Order By [Date], [NumB]"));
_itemheight = (int) (__c.DipToCurrent(80)*_r);
// Columns fit in the table width minus a 5-dip margin at 85 scaled dip each. For example, with a
// width of 500 px and 1 px per scaled dip: floor(495/85) = 5 columns.
_numbers = (int) (__c.Floor((_ptable.getWidth()-__c.DipToCurrent(5)*_r)/(double)(__c.DipToCurrent(85)*_r)));
// Spreads the leftover width evenly over those columns. Continuing the example: 495/5 − 5 = 94 px
// per button, followed by a 5 px gap.
_itemwidht = (int) ((_ptable.getWidth()-__c.DipToCurrent(5)*_r)/(double)_numbers-__c.DipToCurrent(5)*_r);
{
final int step17 = 1;
// An empty result gives a limit of −1, so the loop adds no buttons.
final int limit17 = (int) (_cur.getRowCount()-1);
for (_i = (int) (0) ; (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17)) ) {
_btnitem = new net.zalnetro.account.buttonimagetext();
_cur.setPosition(_i);
// The caption has three lines: NumInv, Date and SolNet. Every button uses image 22 of
// main._images_service.
_btnitem._initialize(ba,frmm201.this,"btn_Item",_cur.GetString("NumInv")+"\n"+(_cur.GetString("Date")+"\n"+BA.NumberToString(_cur.GetDouble("SolNet"))),"",main._images_service[(int) (22)],_itemwidht,_itemheight,(double) (0.5),"");
// The Number column becomes the button id, which btn_Item_Click reads back.
_btnitem._set_id(BA.NumberToString(_cur.GetInt("Number")));
_btnitem._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject())),(int) (_left+__c.DipToCurrent(5)*_r),_top,_itemwidht,_itemheight);
// Wraps after every numbers-th button, but not after the last one, so _top stays at the last row's
// top for the height calculation. With 5 columns it wraps after i = 4 and i = 9.
if ((_i+1)%_numbers==0 && _i<_cur.getRowCount()-1) { 
_y = (int) (0);
_top = (int) (_top+_itemheight+__c.DipToCurrent(5)*_r);
_left = (int) (0);
 }else {
_y = (int) (_y+1);
_left = (int) (_left+_itemwidht+__c.DipToCurrent(5)*_r);
 };
 }
};
// Closed only after every row has been read into buttons.
_cur.Close();
 }else {
_list1 = _cl1._data_read("SELECT * FROM Stock_F Where Date >= '"+_fdate._dateassql()+"' And Date <= '"+_tdate._dateassql()+"' And CodeInv = "+BA.NumberToString(_tcodeinv)+" And SSendE = 'Draft' Order By Date, NumB",__c.False);
_itemheight = (int) (__c.DipToCurrent(80)*_r);
_numbers = (int) (__c.Floor((_ptable.getWidth()-__c.DipToCurrent(5)*_r)/(double)(__c.DipToCurrent(85)*_r)));
_itemwidht = (int) ((_ptable.getWidth()-__c.DipToCurrent(5)*_r)/(double)_numbers-__c.DipToCurrent(5)*_r);
// row 0 holds the field names, the data rows start at 1
{
final int step48 = 1;
final int limit48 = (int) (_list1.getSize()-1);
for (_i = (int) (1) ; (step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48); _i = ((int)(0 + _i + step48)) ) {
_btnitem = new net.zalnetro.account.buttonimagetext();
// _list2 wraps the current data row so its cells can be read by index.
_list2.setObject((java.util.List)(_list1.Get(_i)));
// Each column index is found by name in the header row 0 through _nfield, so the column order of
// the result does not matter.
_btnitem._initialize(ba,frmm201.this,"btn_Item",BA.ObjectToString(_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_list1.Get(0))),"NumInv")))+"\n"+(BA.ObjectToString(_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_list1.Get(0))),"Date")))+"\n"+BA.ObjectToString(_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_list1.Get(0))),"SolNet")))),"",main._images_service[(int) (22)],_itemwidht,_itemheight,(double) (0.5),"");
_btnitem._set_id(BA.ObjectToString(_list2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_list1.Get(0))),"Number"))));
_btnitem._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject())),(int) (_left+__c.DipToCurrent(5)*_r),_top,_itemwidht,_itemheight);
// Here i starts at 1, so i % numbers wraps after the same count of buttons as (i+1) % numbers does
// in the cursor loop. With 5 columns that is after i = 5 and i = 10.
if (_i%_numbers==0 && _i<_list1.getSize()-1) { 
_y = (int) (0);
_top = (int) (_top+_itemheight+__c.DipToCurrent(5)*_r);
_left = (int) (0);
 }else {
_y = (int) (_y+1);
_left = (int) (_left+_itemwidht+__c.DipToCurrent(5)*_r);
 };
 }
};
 };
// Scroll height is the last row's top, plus one item height, plus a 5-dip margin. With no rows
// this still leaves one empty row of height below the 5-dip top.
_vs.getPanel().setHeight((int) (_top+_itemheight+__c.DipToCurrent(5)*_r));
return "";
}
/**
 * Views are created and default dates are set only on the first call. Later calls reuse the views
 * and keep the date range the user last picked.
 */
public String  _show(anywheresoftware.b4a.objects.ActivityWrapper _activity,int _attform) throws Exception{
if (_dialogbody.IsInitialized()==__c.False) { 
_dialogbody.Initialize(ba,"DialogBody");
_vs.Initialize(ba,(int) (100));
_label1.Initialize(ba,"label1");
_fdate._initialize(ba,this,"FDate");
_label2.Initialize(ba,"label2");
_tdate._initialize(ba,this,"TDate");
_psearch.Initialize(ba,"PSearch");
_ptable.Initialize(ba,"PTable");
// When _xlang is 0 the search bar is built right-to-left with Arabic labels, with the "to" date on
// the left and the "from" date on the right; otherwise it runs left-to-right with "From" first.
if (_main._xlang==0) { 
_label1.setText(BA.ObjectToCharSequence("لغاية"));
_label2.setText(BA.ObjectToCharSequence("من"));
_tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_psearch.getObject())),(int) (__c.DipToCurrent(10)*_r),(int) (__c.DipToCurrent(10)*_r),(int) (__c.PerXToCurrent((float) (45),ba)-__c.DipToCurrent(80)*_r),(int) (__c.DipToCurrent(35)*_r));
_psearch.AddView((android.view.View)(_label1.getObject()),(int) (__c.PerXToCurrent((float) (45),ba)-__c.DipToCurrent(80)*_r),(int) (__c.DipToCurrent(10)*_r),(int) (__c.DipToCurrent(40)*_r),(int) (__c.DipToCurrent(35)*_r));
_psearch.AddView((android.view.View)(_label2.getObject()),(int) (__c.PerXToCurrent((float) (90),ba)-__c.DipToCurrent(60)*_r),(int) (__c.DipToCurrent(10)*_r),(int) (__c.DipToCurrent(40)*_r),(int) (__c.DipToCurrent(35)*_r));
_fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_psearch.getObject())),(int) (__c.PerXToCurrent((float) (45),ba)+__c.DipToCurrent(40)*_r),(int) (__c.DipToCurrent(10)*_r),(int) (__c.PerXToCurrent((float) (45),ba)-__c.DipToCurrent(80)*_r),(int) (__c.DipToCurrent(35)*_r));
 }else {
_label1.setText(BA.ObjectToCharSequence("To"));
_label2.setText(BA.ObjectToCharSequence("From"));
_psearch.AddView((android.view.View)(_label2.getObject()),(int) (__c.DipToCurrent(10)*_r),(int) (__c.DipToCurrent(10)*_r),(int) (__c.DipToCurrent(60)*_r),(int) (__c.DipToCurrent(35)*_r));
_fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_psearch.getObject())),(int) (__c.DipToCurrent(50)*_r),(int) (__c.DipToCurrent(10)*_r),(int) (__c.PerXToCurrent((float) (45),ba)-__c.DipToCurrent(80)*_r),(int) (__c.DipToCurrent(35)*_r));
_psearch.AddView((android.view.View)(_label1.getObject()),(int) (__c.DipToCurrent(110)*_r+(__c.PerXToCurrent((float) (45),ba)-__c.DipToCurrent(80)*_r)),(int) (__c.DipToCurrent(10)*_r),(int) (__c.DipToCurrent(60)*_r),(int) (__c.DipToCurrent(35)*_r));
_tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_psearch.getObject())),(int) (__c.PerXToCurrent((float) (90),ba)-(__c.PerXToCurrent((float) (45),ba)-__c.DipToCurrent(80)*_r)-__c.DipToCurrent(20)*_r),(int) (__c.DipToCurrent(10)*_r),(int) (__c.PerXToCurrent((float) (45),ba)-__c.DipToCurrent(80)*_r),(int) (__c.DipToCurrent(35)*_r));
 };
// The search bar takes the top 55 scaled dip. The table starts at 65 dip and fills the rest of the
// 60% dialog height, minus 70 dip.
_dialogbody.AddView((android.view.View)(_psearch.getObject()),__c.DipToCurrent(5),(int) (__c.DipToCurrent(5)*_r),__c.PerXToCurrent((float) (90),ba)-__c.DipToCurrent(10),(int) (__c.DipToCurrent(55)*_r));
_dialogbody.AddView((android.view.View)(_ptable.getObject()),__c.DipToCurrent(5),(int) (__c.DipToCurrent(65)*_r),__c.PerXToCurrent((float) (90),ba)-__c.DipToCurrent(10),(int) (__c.PerYToCurrent((float) (60),ba)-__c.DipToCurrent(70)*_r));
// The scroll view takes the table's size, and _ref reads that same width to work out its columns.
_ptable.AddView((android.view.View)(_vs.getObject()),(int) (0),(int) (0),_ptable.getWidth(),_ptable.getHeight());
_dialogbody.setColor(_main._backcolor);
_ptable.setColor(_main._backcolor);
// Label text sizes are scaled by _r, like the layout sizes.
_label1.setTextSize((float) (_label1.getTextSize()*_r));
_label1.setTextColor(__c.Colors.White);
_label1.setGravity(__c.Gravity.CENTER_VERTICAL);
_label1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_label2.setTextSize((float) (_label2.getTextSize()*_r));
_label2.setTextColor(__c.Colors.White);
_label2.setGravity(__c.Gravity.CENTER_VERTICAL);
_label2.setTypeface(__c.Typeface.DEFAULT_BOLD);
_psearch.setBackground(_background(__c.Colors.Black,__c.DipToCurrent(2),__c.DipToCurrent(2),_main._headbackcolor).getObject());
// keep the change events from reloading while both dates are being set
_dano = __c.False;
// The "from" date defaults to today.
_fdate._dateset(_cl1._get_date(DateTime.getNow()));
// before 6 a.m. the quick POS dates its invoices the previous day, so the list starts there
if (DateTime.GetHour(DateTime.getNow())<=5) { 
_fdate._dateset(_cl1._get_new_date(DateTime.getNow(),(int) (0),(int) (0),(int) (-1)));};
// The "to" date is always today.
_tdate._dateset(_cl1._get_date(DateTime.getNow()));
_dano = __c.True;
 };
// Detaches the body from any earlier dialog parent so _frm_dialog._show can add it again. On the
// first call it has no parent yet.
_dialogbody.RemoveView();
if (_main._xlang==0) { 
_frm_dialog._show(_activity,_dialogbody,"قائمة الطلبات","موافق","إلغاء الأمر");
 }else {
_frm_dialog._show(_activity,_dialogbody,"Drafts List","Ok","Cancel");
 };
// The filter code and the selection are set before _ref, so each show lists the requested code and
// starts with no selection.
_tcodeinv = _attform;
_numrec = (int) (0);
_ref();
return "";
}
public String  _tdate_change(String _date) throws Exception{
if (_dano) { 
_ref();};
return "";
}
/**
 * Returns SubNotFound for every name, so this override runs no sub itself; it only records the
 * sender.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
