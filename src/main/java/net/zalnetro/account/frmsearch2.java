/*
 * Shows a search dialog whose inputs become an SQL WHERE clause that is passed back to the caller.
 * _initialize stores the callback target and event name and sizes the windowdetail dialog. The
 * first call to _show builds every widget, lays them out right-to-left or left-to-right according
 * to _main._xlang, and fills the spinners and default dates; every call then hands _dialogbody to
 * the dialog. _frm_dialog_closing reads the widgets, builds the filter and calls the caller's
 * <eventname>_Closing sub with the filter and an accept flag. _initialize must run before _show,
 * because _show relies on ba and the helper objects it sets up.
 */
package net.zalnetro.account;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

public class frmsearch2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Static cache of this class's subs, so it is shared by every instance and loaded only once,
	 * by the first instance that initializes.
	 */
	private static HashMap<String, Method> htSubs;
public Common __c = null;
public class1 _cl1 = null;
public class2 _cl2 = null;
/**
 * Object whose <_eventname>_Closing sub receives the result. It is replaced by the caller's object
 * in _initialize.
 */
public Object _callback = null;
public String _eventname = "";
/**
 * Default date range read in _show and copied into the two date pickers.
 */
public main._dates _dates1 = null;
public ScrollViewWrapper _vs = null;
public PanelWrapper _dialogbody = null;
public List _list_of_money = null;
public dateedit _fdate = null;
public dateedit _tdate = null;
public windowdetail _frm_dialog = null;
/**
 * Width of both the dialog and the scroll content. Every horizontal position in _show is derived
 * from it.
 */
public int _dialogbody_width = 0;
public textedit _f_code = null;
public textedit _t_code = null;
public textedit _numinv = null;
public spinners _sgroup = null;
public spinners _sstock = null;
public spinners _smoney = null;
public searchedit _sname = null;
public searchedit _customer = null;
public searchedit _mensure = null;
public searchedit _scolor = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label6 = null;
public LabelWrapper _label7 = null;
public LabelWrapper _label8 = null;
public LabelWrapper _label9 = null;
public LabelWrapper _label10 = null;
public LabelWrapper _label11 = null;
public LabelWrapper _label12 = null;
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
 * Creates ba only on the first call, so calling _initialize again on the same instance reuses the
 * existing BA. The static htSubs table is filled from the first BA that loads it.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "net.zalnetro.account.frmsearch2");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// Runs the class-globals setup either by reflection (in shell mode) or as a raised event. Either
// way, the fields are recreated before _initialize goes on to use _cl1, _cl2 and _frm_dialog.
if (BA.isShellModeRuntimeCheck(ba))
this.getClass().getMethod("_class_globals", frmsearch2.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}
	/**
	 * Replaces every widget and helper with a fresh, uninitialized object. Because of this,
	 * _show's first-time check on _label1 holds again after a re-initialization.
	 */
	public String _class_globals() throws Exception{
_cl1 = new class1();
_cl2 = new class2();
_callback = new Object();
_eventname = "";
_dates1 = new main._dates();
_vs = new ScrollViewWrapper();
_dialogbody = new PanelWrapper();
_list_of_money = new List();
_fdate = new dateedit();
_tdate = new dateedit();
_frm_dialog = new windowdetail();
// 80% of the current screen width. For example, a 1000 px wide screen gives 800.
_dialogbody_width = __c.PerXToCurrent((float) (80),ba);
_f_code = new textedit();
_t_code = new textedit();
_numinv = new textedit();
_sgroup = new spinners();
_sstock = new spinners();
_smoney = new spinners();
_sname = new searchedit();
_customer = new searchedit();
_mensure = new searchedit();
_scolor = new searchedit();
_label1 = new LabelWrapper();
_label2 = new LabelWrapper();
_label3 = new LabelWrapper();
_label4 = new LabelWrapper();
_label5 = new LabelWrapper();
_label6 = new LabelWrapper();
_label7 = new LabelWrapper();
_label8 = new LabelWrapper();
_label9 = new LabelWrapper();
_label10 = new LabelWrapper();
_label11 = new LabelWrapper();
_label12 = new LabelWrapper();
return "";
}
/**
 * Delegates to the dialog. No result is built here; only _frm_dialog_closing reports back to the
 * caller.
 */
public String  _close() throws Exception{
_frm_dialog._close();
return "";
}
// Doubles single quotes so entered text stays inside its SQL literal.
private static String escapeSql(Object value) {
// String.valueOf turns null into the text "null" rather than throwing, so a spinner with no
// selection still yields a string.
String text = String.valueOf(value);
// Doubling quotes keeps the value inside its quoted literal. For example, O'Neil becomes O''Neil.
return text.replace("'", "''");
}
/**
 * Gets the dialog's closing code. A value of 1 builds and sends the filter with true; any other
 * value sends an empty string with false. The caller's sub is called only if it exists, so a
 * caller without <eventname>_Closing gets no notice.
 */
public String  _frm_dialog_closing(int _which) throws Exception{
String _cq = "";
// With empty visible text, the stored temp id is cleared as well. Its LIKE clause then becomes
// '%%' and stops narrowing the rows to an account picked earlier.
if (_sname._text().equals("")) { 
_sname._set_temp_id("");};
if (_customer._text().equals("")) { 
_customer._set_temp_id("");};
if (_which==1) { 
// The base clause is always present. The date range is inclusive at both ends, and the code, name,
// customer, currency and invoice tests are substring LIKE matches, so empty inputs leave them
// matching any non-null value.
_cq = " Where Date Between '"+_fdate._dateassql()+"' And '"+_tdate._dateassql()+"' And (Code Like '%"+escapeSql(_sname._get_temp_id())+"%' OR Name Like '%"+escapeSql(_sname._text())+"%') And (CCode Like '%"+escapeSql(_customer._get_temp_id())+"%' OR Customer Like '%"+escapeSql(_customer._text())+"%') And Money Like '%"+escapeSql(_smoney._selecteditem())+"%' And NumInv Like '%"+escapeSql(_numinv._text())+"%'";
// The code range is decided on trimmed text, but the untrimmed text is inserted. Example: from
// "A10" and to "" gives " And G_Code >= 'A10'"; both filled gives both bounds; both blank adds
// nothing.
if (_f_code._text().trim().equals("")==__c.False && _t_code._text().trim().equals("")) { 
_cq = _cq+" And G_Code >= '"+escapeSql(_f_code._text())+"'";}
else if((_f_code._text().trim().equals("")) && (_t_code._text().trim().equals("")==__c.False)) { 
_cq = _cq+" And G_Code <= '"+escapeSql(_t_code._text())+"'";}
else if((_f_code._text().trim().equals("")==__c.False) && (_t_code._text().trim().equals("")==__c.False)) { 
_cq = _cq+" And G_Code >= '"+escapeSql(_f_code._text())+"' And G_Code <= '"+escapeSql(_t_code._text())+"'";};
// Color, size, warehouse and group add exact-equality tests only when non-empty. These checks are
// not trimmed, so text made only of spaces still adds a test.
if (_scolor._text().equals("")==__c.False) { 
_cq = _cq+" And Color = '"+escapeSql(_scolor._text())+"'";};
if (_mensure._text().equals("")==__c.False) { 
_cq = _cq+" And Mensure = '"+escapeSql(_mensure._text())+"'";};
if (_sstock._selecteditem().equals("")==__c.False) { 
_cq = _cq+" And Stock = '"+escapeSql(_sstock._selecteditem())+"'";};
if (_sgroup._selecteditem().equals("")==__c.False) { 
_cq = _cq+" And SGroup = '"+escapeSql(_sgroup._selecteditem())+"'";};
// Rows with CodeInv 4 are always excluded, as are rows with the two fixed NoInv values, whatever
// the user entered.
_cq = _cq+" And CodeInv <> 4 And NoInv <> 'نموذج صنع' And NoInv <> 'تصحيح'";
// When the flag at index 34 of _main._users_check is false, an extra SP condition is appended. Its
// value comes from _cl1._change_to_string.
if (__c.Not(_main._users_check[(int) (34)])) { 
_cq = _cq+" And SP = "+_cl1._change_to_string(__c.False)+"";};
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
// The filter goes out as the first argument and True as the second. The filter starts with "
// Where", so the receiver can append it directly after a FROM clause.
__c.CallSubNew3(ba,_callback,_eventname+"_Closing",(Object)(_cq),(Object)(__c.True));};
 }else {
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew3(ba,_callback,_eventname+"_Closing",(Object)(""),(Object)(__c.False));};
 };
return "";
}
/**
 * Order matters here. innerInitialize must create ba before the helper classes and the dialog are
 * initialized with it. The dialog is 80% of the screen wide and 60% tall, and its events go to
 * this object under the name "Frm_Dialog".
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callbackadd,String _eventnameadd) throws Exception{
innerInitialize(_ba);
_cl1._initialize(ba);
_cl2._initialize(ba);
_eventname = _eventnameadd;
_callback = _callbackadd;
_frm_dialog._initialize(ba,this,"Frm_Dialog",(double) (_dialogbody_width),(int) (__c.PerYToCurrent((float) (60),ba)));
return "";
}
/**
 * Reports whether the dialog is currently showing, by asking the dialog itself.
 */
public boolean  _isshow() throws Exception{
return _frm_dialog._isshow();
}
/**
 * The label and edit-text samples supply the text sizes, typeface and the spacing unit for the
 * whole layout. The first call builds everything; later calls only re-show the same _dialogbody,
 * keeping what the user last entered.
 */
public String  _show(anywheresoftware.b4a.objects.ActivityWrapper _activitywrapper,anywheresoftware.b4a.objects.LabelWrapper _labelsample,anywheresoftware.b4a.objects.EditTextWrapper _edittextsample) throws Exception{
int _loc = 0;
int _rowstep = 0;
int _top = 0;
int _yloc = 0;
int _widthloc = 0;
int _i = 0;
main._acc_y _acc = null;
// _label1 being uninitialized marks the first showing, because _class_globals replaces it with a
// fresh wrapper.
if (__c.Not(_label1.IsInitialized())) { 
_label1.Initialize(ba,"label1");
_fdate._initialize(ba,this,"FDate");
_label2.Initialize(ba,"label2");
_tdate._initialize(ba,this,"TDate");
_label3.Initialize(ba,"label3");
_f_code._initialize(ba,this,"F_Code");
_label4.Initialize(ba,"label4");
_t_code._initialize(ba,this,"T_Code");
_label5.Initialize(ba,"label5");
_sgroup._initialize(ba,this,"SGroup");
_label6.Initialize(ba,"label6");
_sstock._initialize(ba,this,"SStock");
_label7.Initialize(ba,"label7");
_label8.Initialize(ba,"label8");
// The four search edits are given the activity for their pop-ups, a highlight color and a numeric
// setting. The two account pickers use 2, while size and color use 1.
_mensure._initialize(ba,_activitywrapper,this,"Mensure",__c.Colors.Cyan,(int) (1));
_scolor._initialize(ba,_activitywrapper,this,"SColor",__c.Colors.Cyan,(int) (1));
_label9.Initialize(ba,"label9");
_smoney._initialize(ba,this,"SMoney");
_label10.Initialize(ba,"label10");
_numinv._initialize(ba,this,"NumInv");
_label11.Initialize(ba,"label11");
_label12.Initialize(ba,"label12");
_sname._initialize(ba,_activitywrapper,this,"SName",__c.Colors.Yellow,(int) (2));
_customer._initialize(ba,_activitywrapper,this,"Customer",__c.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
_dialogbody.Initialize(ba,"DialogBody");
// The scroll panel starts at 300 dip tall. It is resized once all the rows are placed.
_vs.Initialize(ba,__c.DipToCurrent((int) (300)));
// Language 0 uses a right-to-left layout with the Arabic label texts. Any other value uses the
// English texts with a mirrored left-to-right layout.
if (_main._xlang==0) { 
_label1.setText(BA.ObjectToCharSequence("من التاريخ"));
_label2.setText(BA.ObjectToCharSequence("لغاية التاريخ"));
_label3.setText(BA.ObjectToCharSequence("من المادة"));
_label4.setText(BA.ObjectToCharSequence("لغاية المادة"));
_label5.setText(BA.ObjectToCharSequence("المجموعة"));
_label6.setText(BA.ObjectToCharSequence("المستودع"));
_label7.setText(BA.ObjectToCharSequence("القياس"));
_label8.setText(BA.ObjectToCharSequence("اللون"));
_label9.setText(BA.ObjectToCharSequence("نوع العملة"));
_label10.setText(BA.ObjectToCharSequence("رقم الفاتورة"));
_label11.setText(BA.ObjectToCharSequence("إسم الحساب"));
_label12.setText(BA.ObjectToCharSequence("مركز التكلفة"));
// The setquery calls differ between the two languages only in the column headings in their second
// argument. Both account pickers keep the same fixed SNoName filter in either language.
_scolor._setquery("Stock_B",new String[]{"اللون"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{(int) (__c.PerXToCurrent((float) (60),ba)-__c.DipToCurrent((int) (10)))});
_mensure._setquery("Stock_B",new String[]{"القياس"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{(int) (__c.PerXToCurrent((float) (60),ba)-__c.DipToCurrent((int) (10)))});
_sname._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{__c.PerXToCurrent((float) (15),ba),(int) (__c.PerXToCurrent((float) (45),ba)-__c.DipToCurrent((int) (10)))});
_customer._setquery("ACC_B",new String[]{"رمز المركز","إسم المركز"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{__c.PerXToCurrent((float) (15),ba),(int) (__c.PerXToCurrent((float) (45),ba)-__c.DipToCurrent((int) (10)))});
// Example: a sample top of 5 and a height of 40 give a unit loc of 10 and a row step of 50. With a
// width of 800, the wide-field width yloc is 800-20-60=720 and the half-field width widthloc is
// (800-40-120)/2=320.
_loc = (int) (_labelsample.getTop()*2);
_rowstep = (int) (_loc+_labelsample.getHeight());
_yloc = (int) (_dialogbody_width-(_loc*2)-(_loc*6));
_widthloc = (int) (((_dialogbody_width-(_loc*4)-(_loc*12))/(double)2));
_top = _loc;
// Right-to-left pairs, using the numbers above: label1 sits at x=730 (width 60), the from-date
// field at x=410 to 730, label2 at x=330, and the to-date field at x=10 to 330.
_vs.getPanel().AddView((View)(_label1.getObject()),(int) (_dialogbody_width-(_loc*7)),_top,(int) (_loc*6),_labelsample.getHeight());
_fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_dialogbody_width/(double)2+_loc),_top,_widthloc,_labelsample.getHeight());
_vs.getPanel().AddView((View)(_label2.getObject()),(int) (_widthloc+_loc),_top,(int) (_loc*6),_labelsample.getHeight());
_tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),_loc,_top,_widthloc,_labelsample.getHeight());
_top = _top+_rowstep;
_vs.getPanel().AddView((View)(_label3.getObject()),(int) (_dialogbody_width-(_loc*7)),_top,(int) (_loc*6),_labelsample.getHeight());
_f_code._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_dialogbody_width/(double)2+_loc),_top,_widthloc,_labelsample.getHeight());
_vs.getPanel().AddView((View)(_label4.getObject()),(int) (_loc+_widthloc),_top,(int) (_loc*6),_labelsample.getHeight());
_t_code._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),_loc,_top,_widthloc,_labelsample.getHeight());
_top = _top+_rowstep;
_vs.getPanel().AddView((View)(_label5.getObject()),(int) (_dialogbody_width-(_loc*7)),_top,(int) (_loc*6),_labelsample.getHeight());
_sgroup._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_dialogbody_width/(double)2+_loc),_top,_widthloc,_labelsample.getHeight());
_vs.getPanel().AddView((View)(_label6.getObject()),(int) (_widthloc+_loc),_top,(int) (_loc*6),_labelsample.getHeight());
_sstock._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),_loc,_top,_widthloc,_labelsample.getHeight());
_top = _top+_rowstep;
_vs.getPanel().AddView((View)(_label7.getObject()),(int) (_dialogbody_width-(_loc*7)),_top,(int) (_loc*6),_labelsample.getHeight());
_mensure._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_dialogbody_width/(double)2+_loc),_top,_widthloc,_labelsample.getHeight());
_vs.getPanel().AddView((View)(_label8.getObject()),(int) (_widthloc+_loc),_top,(int) (_loc*6),_labelsample.getHeight());
_scolor._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),_loc,_top,_widthloc,_labelsample.getHeight());
_top = _top+_rowstep;
_vs.getPanel().AddView((View)(_label9.getObject()),(int) (_dialogbody_width-(_loc*7)),_top,(int) (_loc*6),_labelsample.getHeight());
_smoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_dialogbody_width/(double)2+_loc),_top,_widthloc,_labelsample.getHeight());
_vs.getPanel().AddView((View)(_label10.getObject()),(int) (_widthloc+_loc),_top,(int) (_loc*6),_labelsample.getHeight());
_numinv._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),_loc,_top,_widthloc,_labelsample.getHeight());
_top = _top+_rowstep;
// The account and project rows span one wide field. Example: the field runs from x=10 to 730, and
// its label sits at x=730.
_vs.getPanel().AddView((View)(_label11.getObject()),(int) (_loc+_yloc),_top,(int) (_loc*6),_labelsample.getHeight());
_sname._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),_loc,_top,_yloc,_labelsample.getHeight());
_top = _top+_rowstep;
_vs.getPanel().AddView((View)(_label12.getObject()),(int) (_loc+_yloc),_top,(int) (_loc*6),_labelsample.getHeight());
_customer._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),_loc,_top,_yloc,_labelsample.getHeight());
 }else {
_label1.setText(BA.ObjectToCharSequence("From Date"));
_label2.setText(BA.ObjectToCharSequence("To Date"));
_label3.setText(BA.ObjectToCharSequence("Product From"));
_label4.setText(BA.ObjectToCharSequence("Product To"));
_label5.setText(BA.ObjectToCharSequence("Group"));
_label6.setText(BA.ObjectToCharSequence("Warehouse"));
_label7.setText(BA.ObjectToCharSequence("Size"));
_label8.setText(BA.ObjectToCharSequence("Color"));
_label9.setText(BA.ObjectToCharSequence("Currency"));
_label10.setText(BA.ObjectToCharSequence("Invoice No"));
_label11.setText(BA.ObjectToCharSequence("Account Name"));
_label12.setText(BA.ObjectToCharSequence("Project Name"));
_scolor._setquery("Stock_B",new String[]{"Color"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{(int) (__c.PerXToCurrent((float) (60),ba)-__c.DipToCurrent((int) (10)))});
_mensure._setquery("Stock_B",new String[]{"Size"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{(int) (__c.PerXToCurrent((float) (60),ba)-__c.DipToCurrent((int) (10)))});
_sname._setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{__c.PerXToCurrent((float) (15),ba),(int) (__c.PerXToCurrent((float) (45),ba)-__c.DipToCurrent((int) (10)))});
_customer._setquery("ACC_B",new String[]{"Job No.","Project Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{__c.PerXToCurrent((float) (15),ba),(int) (__c.PerXToCurrent((float) (45),ba)-__c.DipToCurrent((int) (10)))});
// Left-to-right uses wider labels (7 units). With the same numbers, yloc is 800-20-70=710 and
// widthloc is (800-40-140)/2=310.
_loc = (int) (_labelsample.getTop()*2);
_rowstep = (int) (_loc+_labelsample.getHeight());
_yloc = (int) (_dialogbody_width-(_loc*2)-(_loc*7));
_widthloc = (int) (((_dialogbody_width-(_loc*4)-(_loc*14))/(double)2));
_top = _loc;
// Each row is added right column first. Example: the to-date field sits at x=480 to 790 and label2
// at x=410, then the from-date field at x=80 to 390 and label1 at x=10.
_tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_dialogbody_width/(double)2+_loc*8),_top,_widthloc,_labelsample.getHeight());
_vs.getPanel().AddView((View)(_label2.getObject()),(int) (_dialogbody_width/(double)2+_loc),_top,(int) (_loc*7),_labelsample.getHeight());
_fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_loc*8),_top,_widthloc,_labelsample.getHeight());
_vs.getPanel().AddView((View)(_label1.getObject()),_loc,_top,(int) (_loc*7),_labelsample.getHeight());
_top = _top+_rowstep;
_t_code._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_dialogbody_width/(double)2+_loc*8),_top,_widthloc,_labelsample.getHeight());
_vs.getPanel().AddView((View)(_label4.getObject()),(int) (_dialogbody_width/(double)2+_loc),_top,(int) (_loc*7),_labelsample.getHeight());
_f_code._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_loc*8),_top,_widthloc,_labelsample.getHeight());
_vs.getPanel().AddView((View)(_label3.getObject()),_loc,_top,(int) (_loc*7),_labelsample.getHeight());
_top = _top+_rowstep;
_sstock._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_dialogbody_width/(double)2+_loc*8),_top,_widthloc,_labelsample.getHeight());
_vs.getPanel().AddView((View)(_label6.getObject()),(int) (_dialogbody_width/(double)2+_loc),_top,(int) (_loc*8),_labelsample.getHeight());
_sgroup._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_loc*8),_top,_widthloc,_labelsample.getHeight());
_vs.getPanel().AddView((View)(_label5.getObject()),_loc,_top,(int) (_loc*7),_labelsample.getHeight());
_top = _top+_rowstep;
_scolor._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_dialogbody_width/(double)2+_loc*8),_top,_widthloc,_labelsample.getHeight());
_vs.getPanel().AddView((View)(_label8.getObject()),(int) (_dialogbody_width/(double)2+_loc),_top,(int) (_loc*7),_labelsample.getHeight());
_mensure._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_loc*8),_top,_widthloc,_labelsample.getHeight());
_vs.getPanel().AddView((View)(_label7.getObject()),_loc,_top,(int) (_loc*7),_labelsample.getHeight());
_top = _top+_rowstep;
_numinv._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_dialogbody_width/(double)2+_loc*8),_top,_widthloc,_labelsample.getHeight());
_vs.getPanel().AddView((View)(_label10.getObject()),(int) (_dialogbody_width/(double)2+_loc),_top,(int) (_loc*7),_labelsample.getHeight());
_smoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_loc*8),_top,_widthloc,_labelsample.getHeight());
_vs.getPanel().AddView((View)(_label9.getObject()),_loc,_top,(int) (_loc*7),_labelsample.getHeight());
_top = _top+_rowstep;
// The wide fields start after the label at x=80 and span yloc=710, ending at x=790.
_sname._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_loc*8),_top,_yloc,_labelsample.getHeight());
_vs.getPanel().AddView((View)(_label11.getObject()),_loc,_top,(int) (_loc*7),_labelsample.getHeight());
_top = _top+_rowstep;
_customer._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_loc*8),_top,_yloc,_labelsample.getHeight());
_vs.getPanel().AddView((View)(_label12.getObject()),_loc,_top,(int) (_loc*7),_labelsample.getHeight());
 };
// The last row's top plus one row step leaves a gap below it. Example: seven rows starting at 10
// put the last top at 310, so the panel height is 360.
_vs.getPanel().setHeight((int) (_rowstep+_top));
_label1.setTextSize(_labelsample.getTextSize());
_label1.setTextColor(__c.Colors.Black);
_label1.setGravity(__c.Gravity.CENTER_VERTICAL);
_label1.setTypeface(_labelsample.getTypeface());
_label2.setTextSize(_labelsample.getTextSize());
_label2.setTextColor(__c.Colors.Black);
_label2.setGravity(__c.Gravity.CENTER_VERTICAL);
_label2.setTypeface(_labelsample.getTypeface());
_label3.setTextSize(_labelsample.getTextSize());
_label3.setTextColor(__c.Colors.Black);
_label3.setGravity(__c.Gravity.CENTER_VERTICAL);
_label3.setTypeface(_labelsample.getTypeface());
_label4.setTextSize(_labelsample.getTextSize());
_label4.setTextColor(__c.Colors.Black);
_label4.setGravity(__c.Gravity.CENTER_VERTICAL);
_label4.setTypeface(_labelsample.getTypeface());
_label5.setTextSize(_labelsample.getTextSize());
_label5.setTextColor(__c.Colors.Black);
_label5.setGravity(__c.Gravity.CENTER_VERTICAL);
_label5.setTypeface(_labelsample.getTypeface());
_label6.setTextSize(_labelsample.getTextSize());
_label6.setTextColor(__c.Colors.Black);
_label6.setGravity(__c.Gravity.CENTER_VERTICAL);
_label6.setTypeface(_labelsample.getTypeface());
_label7.setTextSize(_labelsample.getTextSize());
_label7.setTextColor(__c.Colors.Black);
_label7.setGravity(__c.Gravity.CENTER_VERTICAL);
_label7.setTypeface(_labelsample.getTypeface());
_label8.setTextSize(_labelsample.getTextSize());
_label8.setTextColor(__c.Colors.Black);
_label8.setGravity(__c.Gravity.CENTER_VERTICAL);
_label8.setTypeface(_labelsample.getTypeface());
_label9.setTextSize(_labelsample.getTextSize());
_label9.setTextColor(__c.Colors.Black);
_label9.setGravity(__c.Gravity.CENTER_VERTICAL);
_label9.setTypeface(_labelsample.getTypeface());
_label10.setTextSize(_labelsample.getTextSize());
_label10.setTextColor(__c.Colors.Black);
_label10.setGravity(__c.Gravity.CENTER_VERTICAL);
_label10.setTypeface(_labelsample.getTypeface());
_label11.setTextSize(_labelsample.getTextSize());
_label11.setTextColor(__c.Colors.Black);
_label11.setGravity(__c.Gravity.CENTER_VERTICAL);
_label11.setTypeface(_labelsample.getTypeface());
_label12.setTextSize(_labelsample.getTextSize());
_label12.setTextColor(__c.Colors.Black);
_label12.setGravity(__c.Gravity.CENTER_VERTICAL);
_label12.setTypeface(_labelsample.getTypeface());
// Editors take their text size from the edit-text sample, while labels take theirs from the label
// sample.
_fdate._settextsize(_edittextsample.getTextSize());
_tdate._settextsize(_edittextsample.getTextSize());
_f_code._settextsize(_edittextsample.getTextSize());
_t_code._settextsize(_edittextsample.getTextSize());
_sstock._settextsize(_edittextsample.getTextSize());
_sgroup._settextsize(_edittextsample.getTextSize());
_scolor._settextsize(_edittextsample.getTextSize());
_mensure._settextsize(_edittextsample.getTextSize());
_smoney._settextsize(_edittextsample.getTextSize());
_numinv._settextsize(_edittextsample.getTextSize());
_sname._settextsize(_edittextsample.getTextSize());
_customer._settextsize(_edittextsample.getTextSize());
_dialogbody.setColor(_main._backcolor);
// Each item in the returned list is read as main._acc_y, and its SMoney value becomes a currency
// choice. An empty list gives a limit of -1, so the loop adds nothing.
_list_of_money = _cl2._read_money((int) (2));
{
final int step = 1;
final int limit = (int) (_list_of_money.getSize()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_acc = new main._acc_y();
_acc = (main._acc_y)(_list_of_money.Get(_i));
_smoney._add(_acc.SMoney);
 }
};
// The default from and to dates come from _cl2 for the given table name and are set on the pickers
// below.
_dates1 = _cl2._get_dates("Stock_F");
_sstock._addall(_cl2._read_text("Stock_V","Name",(int) (1)));
_sgroup._addall(_cl2._read_text("Stock_W","Name",(int) (1)));
_fdate._dateset(_dates1.FDate);
_tdate._dateset(_dates1.TDate);
// The scroll view fills the full dialog width and 60% of the screen height, matching the size
// given to the dialog in _initialize.
_dialogbody.AddView((View)(_vs.getObject()),(int) (0),(int) (0),_dialogbody_width,__c.PerYToCurrent((float) (60),ba));
 };
// Detaches _dialogbody from any earlier parent, since an Android view can have only one parent.
// Without this, showing the dialog a second time could not attach the body again.
_dialogbody.RemoveView();
// The title and button texts follow the same language switch as the labels.
if (_main._xlang==0) { 
_frm_dialog._show(_activitywrapper,_dialogbody,"نافذة البحث","موافق","إلغاء الأمر");
 }else {
_frm_dialog._show(_activitywrapper,_dialogbody,"Search Window","Ok","Cancel");
 };
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
