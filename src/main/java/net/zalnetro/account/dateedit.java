/*
 * Shows a date as a bordered, centred label and lets the user change it through Android's
 * DatePickerDialog. _initialize must run first: it binds the owner's callback object and event
 * name, builds the label and fills it with today's date, and only then can _addtoactivity place
 * the label. A tap goes from _lbl_click to the dialog, then to _picked and on to _dateset. Owners
 * also call _dateset to set a date, so both paths store the text in _date, update the label and
 * raise the owner's Change sub. _dateassql hands the stored text back unchanged.
 */
package net.zalnetro.account;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A date field: a bordered label showing the date, which opens Android's date picker when tapped.
 * The date is kept as text in the stored format of class1._get_date (yyyy-MM-dd), which sorts and
 * compares as text. Every new date, picked or set by _dateset, reaches the owner's
 * <eventname>_Change(Date) when the owner has that sub.
 */
public class dateedit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled by the first instance and shared by every later one, so the sub table is loaded once
     * per class.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is built on the first call only. A second _initialize on the same object keeps the
        // existing BA.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.dateedit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // class_globals runs on every call, so calling _initialize again replaces _cl1 and _lbl
        // with new, uninitialised wrappers before _initialize sets them up again.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.account.dateedit.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public net.zalnetro.account.class1 _cl1 = null;
/**
 * Scale factor for the label's text size: _initialize uses 16 * _r, so 1.5 gives 24.
 */
public double _r = 0;
public String _eventname = "";
public Object _callback = null;
/**
 * The date text exactly as last stored. _dateassql returns it and _lbl_click parses it.
 */
public String _date = "";
public LabelWrapper _lbl = null;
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
 * Adds the field to parent (an activity, or a panel wrapped as one) at the given place.
 */
public String  _addtoactivity(ActivityWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
// _initialize must have run, since that is what initialises _lbl. The label is added as it is,
// with its own background and text settings.
_parent.AddView((android.view.View)(_lbl.getObject()),_left,_top,_width,_height);
return "";
}
public String  _class_globals() throws Exception{
_cl1 = new net.zalnetro.account.class1();
_r = _main._reheight;
_eventname = "";
_callback = new Object();
_date = "";
_lbl = new LabelWrapper();
return "";
}
/**
 * The date as stored, e.g. "2024-03-05", ready for [Date] >= '...' filters and for comparing
 * with class1._get_date.
 */
public String  _dateassql() throws Exception{
return _date;
}
/**
 * Takes a date in the stored format (class1._get_date, a Date column). The owner's Change sub
 * runs here too, so owners that set both dates of a range guard their reload.
 */
public String  _dateset(String _sqldate) throws Exception{
// No format check is made here: whatever text arrives is stored and shown. A text that isn't
// yyyy-MM-dd later makes _lbl_click open on today.
_date = _sqldate;
_lbl.setText(BA.ObjectToCharSequence(_date));
// The Change sub is raised even when the new date equals the old one, and also for every _dateset
// call made from the owner's own code.
if (__c.SubExists(ba,_callback,_eventname+"_Change")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_Change",(Object)(_date));};
return "";
}
/**
 * The field starts on today's date.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _cb,String _ename) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
// innerInitialize must come first. It creates ba, which every later call here passes on, and it
// runs class_globals, which creates _cl1 and _lbl.
innerInitialize(_ba);
_callback = _cb;
_eventname = _ename;
_cl1._initialize(ba);
_lbl.Initialize(ba,"lbl");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White fill, a 2 dip corner radius and a 1 dip border in main's border colour.
_cd.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (1)),_main._bordercolor);
_lbl.setBackground(_cd.getObject());
_lbl.setTextColor(__c.Colors.Black);
_lbl.setTextSize((float) (16*_r));
_lbl.setGravity(__c.Gravity.CENTER);
// Formatted by class1, so the starting text has the same stored format that _picked produces.
_date = _cl1._get_date(DateTime.getNow());
_lbl.setText(BA.ObjectToCharSequence(_date));
return "";
}
/**
 * Opens the date picker on the shown date (today when the text is not a yyyy-MM-dd date). The
 * picked day is turned into text by class1._get_date, so the format stays the stored one.
 */
public String  _lbl_click() throws Exception{
String[] _parts = null;
int _year = 0;
int _month = 0;
int _day = 0;
java.util.Calendar _cal = null;
_cal = java.util.Calendar.getInstance();
_year = _cal.get(java.util.Calendar.YEAR);
_month = (int) (_cal.get(java.util.Calendar.MONTH)+1);
_day = _cal.get(java.util.Calendar.DAY_OF_MONTH);
// For "2024-03-05" the parts are 2024, 03 and 05, giving 5 March 2024. Only the first two
// characters of the third part are read, so text after the day is ignored. "2024-3-5" fails the
// two-digit day test, and the dialog opens on today.
_parts = _date.trim().split("-");
if (_parts.length>=3 && _parts[0].matches("\\d{4}") && _parts[1].matches("\\d{1,2}") && _parts[2].length()>=2 && _parts[2].substring((int) (0),(int) (2)).matches("\\d{2}")) { 
_year = (int)(Double.parseDouble(_parts[0]));
_month = (int)(Double.parseDouble(_parts[1]));
_day = (int)(Double.parseDouble(_parts[2].substring((int) (0),(int) (2))));
 };
// DatePickerDialog counts months from 0, hence _month - 1 here and _m + 1 in the listener.
new android.app.DatePickerDialog(_lbl.getObject().getContext(),new android.app.DatePickerDialog.OnDateSetListener() {
public void onDateSet(android.widget.DatePicker _view,int _y,int _m,int _d) {
try {
_picked(_y,(int) (_m+1),_d);
} catch (Exception e) {
// The listener cannot throw checked exceptions, so a failure in _picked is rethrown unchecked.
throw new RuntimeException(e);
}
}
},_year,(int) (_month-1),_day).show();
return "";
}
/**
 * The day picked in the date picker (month 1-12), noon of that day in local time.
 */
public String  _picked(int _year,int _month,int _day) throws Exception{
java.util.Calendar _cal = null;
_cal = java.util.Calendar.getInstance();
// clear drops the current time, milliseconds included, so only the fields set next define the
// instant.
_cal.clear();
// Noon keeps the instant well away from midnight, so a shift of an hour either way during
// formatting still falls on the same day.
_cal.set(_year,(int) (_month-1),_day,(int) (12),(int) (0),(int) (0));
_dateset(_cl1._get_date(_cal.getTimeInMillis()));
return "";
}
public String  _settextsize(float _size) throws Exception{
// Replaces the 16 * _r size set in _initialize.
_lbl.setTextSize(_size);
return "";
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Every sub name reports not found, so no sub of this class is dispatched through this
		// delegate.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
