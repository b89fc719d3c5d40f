package net.zalnetro.account;

import android.app.Activity;
import android.graphics.Bitmap;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

/**
 * Activity whose static click handlers reach the visible instance through mostCurrent; the table,
 * dialogs and the main module are all read from it.
 */
public class frmn205 extends Activity implements B4AActivity{
	public static frmn205 mostCurrent;
	BA activityBA;
public static boolean _send = false;
public static boolean _ok = false;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public static String _paye = "";
public static double _solpay = 0;
public static double _sold = 0;
public static double _pcash = 0;
public static double _pcredit = 0;
public net.zalnetro.account.dateedit _sdate = null;
public net.zalnetro.account.searchedit _sname = null;
public net.zalnetro.account.textedit _paytime = null;
public static String _scode = "";
public static String _noinv = "";
public static String _ttpay = "";
public static int _numrec = 0;
public static int _colindex = 0;
public static int _rowindex = 0;
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class2 _cl2 = null;
public net.zalnetro.account.main _main = null;
public static String  _btn_save_click() throws Exception{
// _ok is set before saving, so the toast below depends only on _ok still being true after _s_save
// returns.
_ok = anywheresoftware.b4a.keywords.Common.True;
_send = anywheresoftware.b4a.keywords.Common.True;
_s_save(anywheresoftware.b4a.keywords.Common.True);
// Only _xlang 0 and 1 show a toast; any other value saves silently.
if (mostCurrent._main._xlang==0 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else 
{ 
if (mostCurrent._main._xlang==1 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Invoice Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };};
return "";
}
public static String  _cmd1_click() throws Exception{
 // Item search
mostCurrent._tfrmm201._show(mostCurrent._activity,(int) (8));
return "";
}
public static String  _cmd2_click() throws Exception{
 // Service search
mostCurrent._tfrmm202._show(mostCurrent._activity,(int) (8));
return "";
}
public static String  _cmd3_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
// Runs only when _rowindex is not negative.
if (_rowindex>-1) { 
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
if (mostCurrent._main._xlang==0) { 
// The text column is 2 for _xlang 0 and 15 otherwise; the same mapping picks the column written
// back below.
_id.setInput(mostCurrent._table1._getvalue((int) (2),_rowindex));
 }else {
_id.setInput(mostCurrent._table1._getvalue((int) (15),_rowindex));
 };
if (mostCurrent._main._xlang==0) { 
_id.Show("","\u0623\u062f\u062e\u0644 \u0627\u0644\u062c\u0645\u0644\u0629 \u0627\u0644\u0645\u0637\u0644\u0648\u0628\u0629","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_id.Show("","Enter The Required Sentence","Ok","Cancel","",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (_id.getResponse()==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (mostCurrent._main._xlang==0) { 
_colindex = (int) (2);
 }else {
_colindex = (int) (15);
 };
mostCurrent._table1._setvalue(_colindex,_rowindex,_id.getInput());
// Jump first so the edited row is on screen, then select the edited cell.
mostCurrent._table1._jumptorow(_rowindex);
mostCurrent._table1._selectrow(_colindex,_rowindex);
 };
 };
return "";
}
public static String  _cmd4_click() throws Exception{
// _send false marks this as a draft rather than a sent invoice; _ok is not reset here, so the
// toast reads whatever _ok holds after the call.
_send = anywheresoftware.b4a.keywords.Common.False;
_s_save(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._main._xlang==0 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0637\u0644\u0628 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else 
{ 
if (mostCurrent._main._xlang==1 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Draft Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };};
return "";
}
public static String  _cmd5_click() throws Exception{
int _rowindex1 = 0;
{
final int step2 = 1;
// An empty table gives a limit of -1, so the loop body never runs.
final int limit2 = (int) (mostCurrent._table1._rowcount()-1);
_rowindex1 = (int) (0) ;
for (;_rowindex1 <= limit2 ;_rowindex1 = _rowindex1 + step2 ) {
// The code column here is the reverse of _cmd3_click: 15 for _xlang 0, 2 otherwise.
if (mostCurrent._main._xlang==0) { 
mostCurrent._main._cardg_code = mostCurrent._table1._getvalue((int) (15),_rowindex1);
 }else {
mostCurrent._main._cardg_code = mostCurrent._table1._getvalue((int) (2),_rowindex1);
 };
// Only rows with a non-empty code are copied, as all 18 columns (0 to 17) in table order.
if (mostCurrent._main._cardg_code.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._olddg.Add((Object)(new String[]{mostCurrent._table1._getvalue((int) (0),_rowindex1),mostCurrent._table1._getvalue((int) (1),_rowindex1),mostCurrent._table1._getvalue((int) (2),_rowindex1),mostCurrent._table1._getvalue((int) (3),_rowindex1),mostCurrent._table1._getvalue((int) (4),_rowindex1),mostCurrent._table1._getvalue((int) (5),_rowindex1),mostCurrent._table1._getvalue((int) (6),_rowindex1),mostCurrent._table1._getvalue((int) (7),_rowindex1),mostCurrent._table1._getvalue((int) (8),_rowindex1),mostCurrent._table1._getvalue((int) (9),_rowindex1),mostCurrent._table1._getvalue((int) (10),_rowindex1),mostCurrent._table1._getvalue((int) (11),_rowindex1),mostCurrent._table1._getvalue((int) (12),_rowindex1),mostCurrent._table1._getvalue((int) (13),_rowindex1),mostCurrent._table1._getvalue((int) (14),_rowindex1),mostCurrent._table1._getvalue((int) (15),_rowindex1),mostCurrent._table1._getvalue((int) (16),_rowindex1),mostCurrent._table1._getvalue((int) (17),_rowindex1)}));
 };
 }
};
 // keep the record count while the table is refreshed
mostCurrent._main._t_numrec = _numrec;
// _numrec is zero while _ref runs and is restored from main afterwards, so the totals below see
// the original count.
_numrec = (int) (0);
_ref();
_numrec = mostCurrent._main._t_numrec;
_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _cmd6_click() throws Exception{
// Both values are set to "0" before printing.
mostCurrent._main._tcolor = BA.NumberToString(0);
mostCurrent._main._tmensure = BA.NumberToString(0);
_print_bill();
return "";
}
public static String  _cmd7_click() throws Exception{
 // Save and pay in cash
int _resp = 0;
String _dont1 = "";
if (mostCurrent._main._xlang==0) { 
_resp = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u062d\u0641\u0638 \u0648\u0627\u0644\u062a\u0633\u062f\u064a\u062f \u061f"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"\u0646\u0639\u0645","","\u0644\u0627",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_resp = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Save & Pay ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_resp==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Flag 97 turns on the check of the invoice date against the working day.
if (mostCurrent._main._users_empchk[(int) (97)]==anywheresoftware.b4a.keywords.Common.True) { 
_dont1 = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 // until 05:59 the previous day's date is used
if (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())<=5) { 
_dont1 = mostCurrent._cl1._get_new_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-1));
 };
if (mostCurrent._sdate._dateassql().equals(_dont1)==anywheresoftware.b4a.keywords.Common.False) { 
// Pay time is refreshed only when the invoice date differs from the working day.
mostCurrent._paytime._settext(BA.NumberToString(mostCurrent._cl2._read_paytime_stock_f(mostCurrent._noinv,mostCurrent._sdate._dateassql(),mostCurrent._ttpay)));
 };
 };
// The running totals are cleared before the cash save, and _scode is set before it is passed to
// _set_temp_id.
_sold = 0;
_solpay = 0;
_pcash = 0;
_pcredit = 0;
_scode = mostCurrent._main._users_code1;
mostCurrent._sname._set_temp_id(_scode);
mostCurrent._paye = "Cash";
_send = anywheresoftware.b4a.keywords.Common.True;
// This path calls _save, not _s_save, with _send already true.
_save(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _cmd8_click() throws Exception{
 // Save and pay on credit
int _resp = 0;
String _dont1 = "";
if (mostCurrent._main._xlang==0) { 
_resp = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u062d\u0641\u0638 \u0648\u0627\u0644\u062a\u0633\u062f\u064a\u062f \u061f"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"\u0646\u0639\u0645","","\u0644\u0627",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_resp = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Save & Pay ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_resp==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Same date check as the cash path.
if (mostCurrent._main._users_empchk[(int) (97)]==anywheresoftware.b4a.keywords.Common.True) { 
_dont1 = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 // until 05:59 the previous day's date is used
if (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())<=5) { 
_dont1 = mostCurrent._cl1._get_new_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-1));
 };
if (mostCurrent._sdate._dateassql().equals(_dont1)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._paytime._settext(BA.NumberToString(mostCurrent._cl2._read_paytime_stock_f(mostCurrent._noinv,mostCurrent._sdate._dateassql(),mostCurrent._ttpay)));
 };
 };
_sold = 0;
_solpay = 0;
_pcash = 0;
_pcredit = 0;
// Credit uses users_text05 where cash uses users_code1; apart from the code and "Credit", the
// steps match _cmd7_click.
_scode = mostCurrent._main._users_text05;
mostCurrent._sname._set_temp_id(_scode);
mostCurrent._paye = "Credit";
_send = anywheresoftware.b4a.keywords.Common.True;
_save(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _cmd9_click() throws Exception{
 // Customer ledger
mostCurrent._tfrml401._show(mostCurrent._activity,mostCurrent._sname._text());
return "";
}
public static String  _cmddel_click() throws Exception{
 // Clear the selected row
int _colindex1 = 0;
// With no rows there is nothing to clear.
if (mostCurrent._table1._rowcount()==0) { 
if (true) return "";
 };
{
final int step2 = 1;
final int limit2 = (int) (17);
_colindex1 = (int) (0) ;
// Blanks columns 0 to 17 of the selected row but keeps the row itself, then recalculates the
// totals.
for (;_colindex1 <= limit2 ;_colindex1 = _colindex1 + step2 ) {
mostCurrent._table1._setvalue(_colindex1,_rowindex,"");
 }
};
_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _cmdinsert_click() throws Exception{
 // Append an empty row
String[] _s = null;
int _colindex1 = 0;
// 17+1 gives 18 cells, matching the column indexes 0 to 17 used throughout this form.
_s = new String[(int) (17+1)];
java.util.Arrays.fill(_s,"");
{
final int step3 = 1;
final int limit3 = (int) (17);
_colindex1 = (int) (0) ;
for (;_colindex1 <= limit3 ;_colindex1 = _colindex1 + step3 ) {
_s[_colindex1] = "";
 }
};
mostCurrent._table1._addrow(_s);
return "";
}
}
