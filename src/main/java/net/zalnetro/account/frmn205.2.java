package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class frmn205 extends Activity implements B4AActivity {
	public static frmn205 mostCurrent;

public static double _sold = 0;
public static String _scode = "";
public static String _ccode = "";
public static String _noinv = "";
public stringfunctions _sf;
public table2d _table1;
public dateedit _sdate;
public spinners _smoney;
public searchedit _sname;
public searchedit _customer;
public textedit _numinv;
public textedit _note;
public LabelWrapper _solnet;
public LabelWrapper _total;
public textedit _solh;
public textedit _solother;
public textedit _mvat;
public class1 _cl1;
public List _sql1;
public List _sql2;
public SQL.CursorWrapper _cur1;
public printpreview1 _print_preview;
public main _main;

/*
 * Builds the invoice print preview: the customer (or the account's address and contacts),
 * the net amount in words and the report layout in the current language.
 */
public static String _btn_print_click() throws Exception{
// Both builders stay empty and are passed to the preview as they are.
StringBuilderWrapper _strwhere = new StringBuilderWrapper();
StringBuilderWrapper _strwhere1 = new StringBuilderWrapper();
String _tmptitle = "";
String _tmpsubtitle = "";
if (mostCurrent._main._xlang==0) { 
_tmptitle = "* \u0641\u0627\u062a\u0648\u0631\u0629 *";
_tmpsubtitle = _noinv;
 }else {
_tmptitle = "* Invoice *";
// The English subtitle is the invoice number after _to_english.
_tmpsubtitle = mostCurrent._cl1._to_english(_noinv);
  };
_strwhere.Initialize();
_strwhere1.Initialize();
String _tmpccode;
// With no customer code, only the customer text is printed; otherwise it is printed as "code -
// name".
if ((_ccode).equals("")) { 
_tmpccode = mostCurrent._customer._text();
 }else {
_tmpccode = _ccode+" - "+mostCurrent._customer._text();
 };
// With no customer given, the account's address and contacts are printed instead.
if ((_scode).equals("") == false && (_tmpccode).equals("")) { 
if (mostCurrent._main._databasetype) { 
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From ACC_A Where [Code] = ?",new String[]{_scode}));
// Position 0 is read without checking the row count, so the account code must match a row in
// ACC_A.
mostCurrent._cur1.setPosition((int) (0));
String _a1 = mostCurrent._cur1.GetString("Addr2");
String _a2;
// Each part is joined with " - " only when both sides are non-empty; otherwise whichever side is
// non-empty is kept. For example, Addr2 "A" with an empty Addr3 gives "A".
if ((mostCurrent._cur1.GetString("Addr3")).equals("") == false && (_a1).equals("")==false) { 
_a2 = _a1+" - "+mostCurrent._cur1.GetString("Addr3");
 }else if((mostCurrent._cur1.GetString("Addr3")).equals("") == false){ 
_a2 = mostCurrent._cur1.GetString("Addr3");
 }else {
_a2 = _a1;
 };
if ((mostCurrent._cur1.GetString("Addr6")).equals("") == false && (_a2).equals("")==false) { 
_tmpccode = _a2+" - "+mostCurrent._cur1.GetString("Addr6");
 }else if((mostCurrent._cur1.GetString("Addr6")).equals("") == false){ 
_tmpccode = mostCurrent._cur1.GetString("Addr6");
 }else {
_tmpccode = _a2;
 };
// The P.O. box label is in the current language, while the e-mail label below is the same in both
// languages.
if ((mostCurrent._cur1.GetString("Addr5")).equals("") == false && (_tmpccode).equals("")==false) { 
if (mostCurrent._main._xlang==0) { 
_tmpccode = _tmpccode+" - \u0635.\u0628 "+mostCurrent._cur1.GetString("Addr5");
 }else {
_tmpccode = _tmpccode+" - P.O.Box "+mostCurrent._cur1.GetString("Addr5");
 };
 }else if((mostCurrent._cur1.GetString("Addr5")).equals("") == false){ 
if (mostCurrent._main._xlang==0) { 
_tmpccode = "\u0635.\u0628 "+mostCurrent._cur1.GetString("Addr5");
 }else {
_tmpccode = "P.O.Box "+mostCurrent._cur1.GetString("Addr5");
 };
 };
if ((mostCurrent._cur1.GetString("EMail")).equals("") == false && (_tmpccode).equals("")==false) { 
_tmpccode = _tmpccode+" - "+"EMail : "+mostCurrent._cur1.GetString("EMail");
 }else if((mostCurrent._cur1.GetString("EMail")).equals("") == false){ 
_tmpccode = "EMail : "+mostCurrent._cur1.GetString("EMail");
 };
if ((mostCurrent._cur1.GetString("Phone1")).equals("") == false && (_tmpccode).equals("")==false) { 
if (mostCurrent._main._xlang==0) { 
_tmpccode = _tmpccode+" - \u0627\u0644\u0647\u0627\u062a\u0641 "+mostCurrent._cur1.GetString("Phone1");
 }else {
_tmpccode = _tmpccode+" - Phone "+mostCurrent._cur1.GetString("Phone1");
 };
 }else if((mostCurrent._cur1.GetString("Phone1")).equals("") == false){ 
if (mostCurrent._main._xlang==0) { 
_tmpccode = "\u0627\u0644\u0647\u0627\u062a\u0641 "+mostCurrent._cur1.GetString("Phone1");
 }else {
_tmpccode = "Phone "+mostCurrent._cur1.GetString("Phone1");
 };
 };
if ((mostCurrent._cur1.GetString("Phone2")).equals("") == false && (_tmpccode).equals("")==false) { 
// Phone2 and Phone3 get the phone label only when they are the first non-empty part; after earlier
// parts they are just appended.
_tmpccode = _tmpccode+" - "+mostCurrent._cur1.GetString("Phone2");
 }else if((mostCurrent._cur1.GetString("Phone2")).equals("") == false){ 
if (mostCurrent._main._xlang==0) { 
_tmpccode = "\u0627\u0644\u0647\u0627\u062a\u0641 "+mostCurrent._cur1.GetString("Phone2");
 }else {
_tmpccode = "Phone "+mostCurrent._cur1.GetString("Phone2");
 };
 };
if ((mostCurrent._cur1.GetString("Phone3")).equals("") == false && (_tmpccode).equals("")==false) { 
_tmpccode = _tmpccode+" - "+mostCurrent._cur1.GetString("Phone3");
 }else if((mostCurrent._cur1.GetString("Phone3")).equals("") == false){ 
if (mostCurrent._main._xlang==0) { 
_tmpccode = "\u0627\u0644\u0647\u0627\u062a\u0641 "+mostCurrent._cur1.GetString("Phone3");
 }else {
_tmpccode = "Phone "+mostCurrent._cur1.GetString("Phone3");
 };
 };
mostCurrent._cur1.Close();
 }else {
// Single quotes in the code are doubled so the value stays inside the SQL string literal.
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From ACC_A Where Code = '"+_scode.replace("'","''")+"'",anywheresoftware.b4a.keywords.Common.False);
// Columns are read by position here, so indexes 34, 35, 38, 37, 31, 26, 27 and 28 must keep
// matching the ACC_A columns that the cursor branch reads by name: Addr2, Addr3, Addr6, Addr5,
// EMail, Phone1, Phone2 and Phone3.
mostCurrent._sql1.setObject((java.util.List)(mostCurrent._sql2.Get((int) (1))));
String _a1 = BA.ObjectToString(mostCurrent._sql1.Get((int) (34)));
String _a2;
if ((mostCurrent._sql1.Get((int) (35))).equals("") == false && (_a1).equals("")==false) { 
_a2 = _a1+" - "+BA.ObjectToString(mostCurrent._sql1.Get((int) (35)));
 }else if((mostCurrent._sql1.Get((int) (35))).equals("") == false){ 
_a2 = BA.ObjectToString(mostCurrent._sql1.Get((int) (35)));
 }else {
_a2 = _a1;
 };
if ((mostCurrent._sql1.Get((int) (38))).equals("") == false && (_a2).equals("")==false) { 
_tmpccode = _a2+" - "+BA.ObjectToString(mostCurrent._sql1.Get((int) (38)));
 }else if((mostCurrent._sql1.Get((int) (38))).equals("") == false){ 
_tmpccode = BA.ObjectToString(mostCurrent._sql1.Get((int) (38)));
 }else {
_tmpccode = _a2;
 };
if ((mostCurrent._sql1.Get((int) (37))).equals("") == false && (_tmpccode).equals("")==false) { 
if (mostCurrent._main._xlang==0) { 
_tmpccode = _tmpccode+" - \u0635.\u0628 "+BA.ObjectToString(mostCurrent._sql1.Get((int) (37)));
 }else {
_tmpccode = _tmpccode+" - P.O.Box "+BA.ObjectToString(mostCurrent._sql1.Get((int) (37)));
 };
 }else if((mostCurrent._sql1.Get((int) (37))).equals("") == false){ 
if (mostCurrent._main._xlang==0) { 
_tmpccode = "\u0635.\u0628 "+BA.ObjectToString(mostCurrent._sql1.Get((int) (37)));
 }else {
_tmpccode = "P.O.Box "+BA.ObjectToString(mostCurrent._sql1.Get((int) (37)));
 };
 };
if ((mostCurrent._sql1.Get((int) (31))).equals("") == false && (_tmpccode).equals("")==false) { 
_tmpccode = _tmpccode+" - "+"EMail : "+BA.ObjectToString(mostCurrent._sql1.Get((int) (31)));
 }else if((mostCurrent._sql1.Get((int) (31))).equals("") == false){ 
_tmpccode = "EMail : "+BA.ObjectToString(mostCurrent._sql1.Get((int) (31)));
 };
if ((mostCurrent._sql1.Get((int) (26))).equals("") == false && (_tmpccode).equals("")==false) { 
if (mostCurrent._main._xlang==0) { 
_tmpccode = _tmpccode+" - \u0627\u0644\u0647\u0627\u062a\u0641 "+BA.ObjectToString(mostCurrent._sql1.Get((int) (26)));
 }else {
_tmpccode = _tmpccode+" - Phone "+BA.ObjectToString(mostCurrent._sql1.Get((int) (26)));
 };
 }else if((mostCurrent._sql1.Get((int) (26))).equals("") == false){ 
if (mostCurrent._main._xlang==0) { 
_tmpccode = "\u0627\u0644\u0647\u0627\u062a\u0641 "+BA.ObjectToString(mostCurrent._sql1.Get((int) (26)));
 }else {
_tmpccode = "Phone "+BA.ObjectToString(mostCurrent._sql1.Get((int) (26)));
 };
 };
if ((mostCurrent._sql1.Get((int) (27))).equals("") == false && (_tmpccode).equals("")==false) { 
_tmpccode = _tmpccode+" - "+BA.ObjectToString(mostCurrent._sql1.Get((int) (27)));
 }else if((mostCurrent._sql1.Get((int) (27))).equals("") == false){ 
if (mostCurrent._main._xlang==0) { 
_tmpccode = "\u0627\u0644\u0647\u0627\u062a\u0641 "+BA.ObjectToString(mostCurrent._sql1.Get((int) (27)));
 }else {
_tmpccode = "Phone "+BA.ObjectToString(mostCurrent._sql1.Get((int) (27)));
 };
 };
if ((mostCurrent._sql1.Get((int) (28))).equals("") == false && (_tmpccode).equals("")==false) { 
_tmpccode = _tmpccode+" - "+BA.ObjectToString(mostCurrent._sql1.Get((int) (28)));
 }else if((mostCurrent._sql1.Get((int) (28))).equals("") == false){ 
if (mostCurrent._main._xlang==0) { 
_tmpccode = "\u0627\u0644\u0647\u0627\u062a\u0641 "+BA.ObjectToString(mostCurrent._sql1.Get((int) (28)));
 }else {
_tmpccode = "Phone "+BA.ObjectToString(mostCurrent._sql1.Get((int) (28)));
 };
 };
 };
 };
// Split the net amount into its whole part and its fraction in the currency's minor unit.
String _tmpx;
String _tmpx1 = "";
String _tmpm1;
if (mostCurrent._main._databasetype) { 
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_Y] Where [Money] = ?",new String[]{mostCurrent._smoney._selecteditem()}));
mostCurrent._cur1.setPosition((int) (0));
// The text before the point is kept as the whole part. The text from the point on, such as ".25"
// from "150.25", goes through _vvvvvvv6 and is multiplied by SolO to give the fraction in the
// minor unit.
if (mostCurrent._solnet.getText().contains(".")) { 
_tmpx = mostCurrent._solnet.getText().substring((int) (0),mostCurrent._solnet.getText().indexOf("."));
_tmpx1 = BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solnet.getText().substring(mostCurrent._solnet.getText().indexOf(".")))*mostCurrent._cur1.GetInt("SolO"));
_tmpm1 = mostCurrent._cur1.GetString("PMoney");
 }else {
// With no point in the net text, the whole amount goes through _vvvvvvv6 and the fraction stays
// empty, so no minor-unit words are added.
_tmpx = BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solnet.getText()));
_tmpx1 = "";
_tmpm1 = mostCurrent._cur1.GetString("PMoney");
 };
mostCurrent._cur1.Close();
 }else {
// Only SolO and PMoney are selected, so index 0 is SolO and index 1 is PMoney in the row read
// below.
mostCurrent._sql2 = mostCurrent._cl1._data_read("SELECT SolO, PMoney FROM ACC_Y Where Money = '"+mostCurrent._smoney._selecteditem().replace("'","''")+"'",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sql1.setObject((java.util.List)(mostCurrent._sql2.Get((int) (1))));
if (mostCurrent._solnet.getText().contains(".")) { 
_tmpx = mostCurrent._solnet.getText().substring((int) (0),mostCurrent._solnet.getText().indexOf("."));
_tmpx1 = BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solnet.getText().substring(mostCurrent._solnet.getText().indexOf(".")))*mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._sql1.Get((int) (0)))));
_tmpm1 = BA.ObjectToString(mostCurrent._sql1.Get((int) (1)));
 }else {
// The fraction keeps its initial empty value on this path.
_tmpx = BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solnet.getText()));
_tmpm1 = BA.ObjectToString(mostCurrent._sql1.Get((int) (1)));
 };
 };
String _tmpbdn;
String _tmpbsn;
if (mostCurrent._main._xlang==0) { 
_tmpbdn = mostCurrent._cl1._numbertoarword(BA.NumberToString(mostCurrent._sf._vvvvvvv6(_tmpx)),anywheresoftware.b4a.keywords.Common.True);
_tmpbsn = mostCurrent._cl1._numbertoarword(BA.NumberToString(mostCurrent._sf._vvvvvvv6(_tmpx1)),anywheresoftware.b4a.keywords.Common.True);
// Without minor-unit words, only the whole part and the currency name are printed. With them, both
// parts follow, each with its own currency name.
if (_tmpbsn.equals("")) { 
_tmpbdn = "\u0641\u0642\u0637 "+_tmpbdn+" "+mostCurrent._smoney._selecteditem()+" \u0644\u0627 \u063a\u064a\u0631";
 }else if((_tmpbsn).equals("") == false){ 
_tmpbdn = "\u0641\u0642\u0637 "+_tmpbdn+" "+mostCurrent._smoney._selecteditem()+" \u060c \u0648 ";
_tmpbdn = _tmpbdn+_tmpbsn+" "+_tmpm1+" \u0644\u0627 \u063a\u064a\u0631";
 }else {
_tmpbdn = "";
 };
 }else {
_tmpbdn = mostCurrent._cl1._numbertoenword(BA.NumberToString(mostCurrent._sf._vvvvvvv6(_tmpx)),anywheresoftware.b4a.keywords.Common.True);
_tmpbsn = mostCurrent._cl1._numbertoenword(BA.NumberToString(mostCurrent._sf._vvvvvvv6(_tmpx1)),anywheresoftware.b4a.keywords.Common.True);
if (_tmpbsn.equals("")) { 
_tmpbdn = "Only "+_tmpbdn+" "+mostCurrent._smoney._selecteditem();
 }else if((_tmpbsn).equals("") == false){ 
_tmpbdn = "Only "+_tmpbdn+" "+mostCurrent._smoney._selecteditem()+", "+_tmpbsn+" "+_tmpm1;
 }else {
_tmpbdn = "";
 };
 };
// These layout values are shared by both languages.
mostCurrent._print_preview._set_headerheight(6);
mostCurrent._print_preview._set_bodyheight(23);
mostCurrent._print_preview._set_footerheight(0);
mostCurrent._print_preview._set_reportfooterheight(5);
mostCurrent._print_preview._set_maxrows((int) (22));
int _tmpresult;
int _i;
String _tmp1;
if (mostCurrent._main._xlang==0) { 
// Count the rows that have a value in column 15.
_tmpresult = (int) (0);
{
final int step65 = 1;
// With an empty table the limit is -1, the loop does not run, and the count passed to the preview
// is 0.
final int limit65 = (int) (mostCurrent._table1._rowcount()-1);
 for (_i = (int) (0) ; (step65 > 0 && _i <= limit65) || (step65 < 0 && _i >= limit65); _i = ((int)(0 + _i + step65))  ) {
if ((mostCurrent._table1._getvalue((int) (15),_i)).equals("") == false) { 
_tmpresult = (int) (_tmpresult+1);
 };
 }
};
// The label depends on the customer text, not on _tmpccode, so an empty customer always prints the
// address label.
if (mostCurrent._customer._text().equals("")) { 
_tmp1 = "\u0639\u0646\u0648\u0627\u0646\u0647 : ";}
else {
_tmp1 = "\u0627\u0644\u0639\u0645\u064a\u0644 : ";};
// After the title and subtitle, the header entries come in label and value pairs.
mostCurrent._print_preview._set_pageheaderarray(new String[]{_tmptitle,_tmpsubtitle,"\u0627\u0644\u0631\u0642\u0645 : ",mostCurrent._numinv._text(),"\u062a\u0627\u0631\u064a\u062e : ",mostCurrent._sdate._dateassql(),"\u0627\u0644\u0633\u0640\u064a\u062f : ",mostCurrent._sname._text(),_tmp1,_tmpccode});
// The footer entries are label and value pairs; the paid amount comes from _sold rather than from
// a field.
mostCurrent._print_preview._set_reportfooterarray(new String[]{"\u0627\u0644\u0645\u062c\u0645\u0648\u0639 : ",mostCurrent._total.getText(),"\u0627\u0644\u062d\u0633\u0640\u0640\u0640\u0640\u0645 : ",mostCurrent._solh._text(),"\u0627\u0644\u0635\u0640\u0627\u0641\u064a : ",mostCurrent._solnet.getText(),"\u0627\u0644\u0625\u0636\u0640\u0640\u0627\u0641\u064a : ",mostCurrent._solother._text(),"\u0627\u0644\u0645\u062f\u0641\u0648\u0639 : ",BA.NumberToString(_sold),"\u0627\u0644\u0636\u0640\u0640\u0640\u0631\u064a\u0628\u0629 : ",mostCurrent._mvat._text(),"\u0627\u0644\u0645\u062c\u0645\u0648\u0639 \u0643\u062a\u0627\u0628\u0629 : ",_tmpbdn,"\u0645\u0644\u0627\u062d\u0638\u0640\u0640\u0640\u0640\u0640\u0627\u062a : ",mostCurrent._note._text()});
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (12),(int) (14),(int) (14),(int) (14),(int) (14),(int) (12),(int) (14)});
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (12),(int) (12),(int) (14),(int) (14),(int) (14),(int) (14)});
// The column widths are the English ones in reverse order. The column, alignment, width and
// text-size arrays must all have seven entries, one per printed column.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{},new int[]{(int) (2),(int) (4),(int) (5),(int) (8),(int) (9),(int) (14),(int) (15)},new String[]{"right","d_right","d_right","center","d_center","right","center"},new double[]{4,2,2,1,1.5,6,2.5},_strwhere,_strwhere1,_tmpresult,"Rep126");
 }else {
// Count the rows that have a value in column 2.
_tmpresult = (int) (0);
{
final int step85 = 1;
final int limit85 = (int) (mostCurrent._table1._rowcount()-1);
 for (_i = (int) (0) ; (step85 > 0 && _i <= limit85) || (step85 < 0 && _i >= limit85); _i = ((int)(0 + _i + step85))  ) {
if ((mostCurrent._table1._getvalue((int) (2),_i)).equals("") == false) { 
_tmpresult = (int) (_tmpresult+1);
 };
 }
};
if (mostCurrent._customer._text().equals("")) { 
_tmp1 = "Address : ";}
else {
_tmp1 = "Customer : ";};
mostCurrent._print_preview._set_pageheaderarray(new String[]{_tmptitle,_tmpsubtitle,"No. : ",mostCurrent._numinv._text(),"Date : ",mostCurrent._sdate._dateassql(),"Account : ",mostCurrent._sname._text(),_tmp1,_tmpccode});
mostCurrent._print_preview._set_reportfooterarray(new String[]{"Total : ",mostCurrent._total.getText(),"Discount : ",mostCurrent._solh._text(),"Net To Pay : ",mostCurrent._solnet.getText(),"Extra : ",mostCurrent._solother._text(),"Payment : ",BA.NumberToString(_sold),"VAT : ",mostCurrent._mvat._text(),"Total : ",_tmpbdn,"Notes : ",mostCurrent._note._text()});
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (14),(int) (14),(int) (14),(int) (12),(int) (14),(int) (14),(int) (12)});
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (12),(int) (14),(int) (14),(int) (12),(int) (12),(int) (12),(int) (14)});
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{},new int[]{(int) (2),(int) (3),(int) (8),(int) (9),(int) (12),(int) (13),(int) (15)},new String[]{"center","left","d_center","center","d_right","d_right","left"},new double[]{2.5,6,1.5,1,2,2,4},_strwhere,_strwhere1,_tmpresult,"Rep626");
 };
// Always returns an empty string.
return "";
}
}
