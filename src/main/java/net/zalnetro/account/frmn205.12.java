package net.zalnetro.account;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MenuItem;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class frmn205 extends Activity implements B4AActivity{
	public static frmn205 mostCurrent;
	static boolean afterFirstLayout;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // Width stays 0 until the first layout pass, so this re-checks every 5 ms instead of
            // using an unmeasured size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// The layout is pinned to its measured size, and afterFirstLayout runs at most once
			// per process because the flag is static.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	private static class ResumeMessage implements Runnable {
		/**
		 * A weak reference keeps a queued resume from holding a finished activity in memory.
		 */
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// Skips the resume if this activity was destroyed or another instance became current
			// before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn205) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
		    "activity_keypress", false, keyCode);
		// A null or true result means the key was handled; otherwise only Back closes the screen.
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
		
	}

}
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public dateedit _sdate = null;
public searchedit _sname = null;
public textedit _paytime = null;
public frml401 _tfrml401 = null;
public class1 _cl1 = null;
public class2 _cl2 = null;
public main _main = null;
public static String _scode = "";
public static String _noinv = "";
public static int _numrec = 0;
public static String _paye = "";
public static double _solpay = 0;
public static double _sold = 0;
public static double _pcash = 0;
public static double _pcredit = 0;
public static String _ttpay = "";
public static boolean _send = false;
public static String  _tfrml401_closing(int _res) throws Exception{
String _crrdata = "";
String _msgtitle = "";
int _msgboxresult = 0;
if ((_res==DialogResponse.POSITIVE)) { 
_msgtitle = mostCurrent._l_title.getText();
if ((mostCurrent._main._xlang==0)) { 
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحفظ والتسديد ؟"),BA.ObjectToCharSequence(_msgtitle),"نعم","","لا",(Bitmap) Common.Null,mostCurrent.activityBA);
 }else {
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Save & Pay ?"),BA.ObjectToCharSequence(_msgtitle),"Yes","","No",(Bitmap) Common.Null,mostCurrent.activityBA);
 };
if ((_msgboxresult==DialogResponse.POSITIVE)) { 
// This is checked only when entry 97 of _users_empchk is set for the user.
if (mostCurrent._main._users_empchk[(int) (97)]) { 
_crrdata = mostCurrent._cl1._get_date(DateTime.getNow());
 // Before 06:00 the previous day is taken as the current date
if ((DateTime.GetHour(DateTime.getNow())<=5)) { 
_crrdata = mostCurrent._cl1._get_new_date(DateTime.getNow(),(int) (0),(int) (0),(int) (-1));
 };
// The pay time is re-read only when the chosen date is not today's business date.
if ((mostCurrent._sdate._dateassql().equals(_crrdata)==false)) { 
mostCurrent._paytime._settext(BA.NumberToString(mostCurrent._cl2._read_paytime_stock_f(_noinv,mostCurrent._sdate._dateassql(),_ttpay)));
 };
 };
_scode = mostCurrent._tfrml401._get_code();
mostCurrent._sname._set_temp_id(_scode);
// _paye and _send must be set before _save, which runs only after both dialogs return POSITIVE.
_paye = "Debit";
_send = true;
_save(true);
 };
 };
return "";
}
public static String  _tfrmm201_closing(int _res) throws Exception{
// Only a positive result is a record number; zero or negative leaves the card unchanged.
if ((_res>0)) { 
_numrec = _res;
_fill_card(true);
 };
return "";
}
public static String  _tfrmm202_closing(int _res) throws Exception{
if ((_res>0)) { 
_numrec = _res;
_fill_card(true);
 };
return "";
}
public static String  _tfrmm204_closing(int _res) throws Exception{
String _msg = "";
// The amounts are shown only when the _tmensure value is nonzero.
if ((mostCurrent._sf._vvvvvvv6(mostCurrent._main._tmensure)!=0)) { 
if ((mostCurrent._main._xlang==0)) { 
_msg = "المبلغ المطلوب : "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solnet.getText()))+"\n"+"المبلغ المقبوض : "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._main._tcolor))+"\n"+"المبلغ المرتجع : "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._main._tmensure));
Common.Msgbox(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
_msg = "Required Value : "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solnet.getText()))+"\n"+"Received Value : "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._main._tcolor))+"\n"+"Change Value : "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._main._tmensure));
Common.Msgbox(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
if ((_res==1)) { 
_print_bill();};
return "";
}
public static String  _tfrmm205_closing(int _res) throws Exception{
if ((_res==1)) { 
_print_bill();};
return "";
}
public static String  _tfrmm206_closing(int _res) throws Exception{
_pcash = mostCurrent._sf._vvvvvvv6(mostCurrent._main._tcode);
_pcredit = mostCurrent._sf._vvvvvvv6(mostCurrent._main._tname);
// Example: 12.3456 + 7.5 with 2 digits gives 19.85 for both totals.
_solpay = Common.Round2(_pcash+_pcredit,mostCurrent._main._users_digits);
_sold = Common.Round2(_pcash+_pcredit,mostCurrent._main._users_digits);
// The sale is saved before any printing, whatever the result.
_ss_save();
if ((_res==1)) { 
_print_bill();};
return "";
}
}
