package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

public class frmn205 extends Activity implements B4AActivity{
	public static frmn205 mostCurrent;
/**
 * Payment mode compared in _print_bill against Cash, Credit and Debit.
 */
public static String _paye = "";
/**
 * Amounts paid in cash and by card, both subtracted from the net total when the remainder is
 * printed.
 */
public static double _pcash = 0;
public static double _pcredit = 0;
public stringfunctions _sf = null;
public table2d _table1 = null;
public searchedit _sname = null;
public searchedit _customer = null;
public textedit _paytime = null;
public anywheresoftware.b4a.objects.LabelWrapper _solnet = null;
public anywheresoftware.b4a.objects.LabelWrapper _total = null;
public textedit _solh = null;
public textedit _solother = null;
public textedit _mvat = null;
public printpreview1 _print_preview = null;
public main _main = null;
  
  
/**
 * Creates the grid editors, adds them to table1 and sets up their lookups, limits and sizes. Each
 * editor is initialized before it is added to the table, and hidden only after it has been added.
 */
public static String _other_initialize() throws Exception{
mostCurrent._g_code._initialize(mostCurrent.activityBA,getObject(),"G_Code");
mostCurrent._g_qty._initialize(mostCurrent.activityBA,getObject(),"G_Qty");
mostCurrent._g_type._initialize(mostCurrent.activityBA,getObject(),"G_Type");
mostCurrent._g_uprice._initialize(mostCurrent.activityBA,getObject(),"G_UPrice");
mostCurrent._g_total._initialize(mostCurrent.activityBA,getObject(),"G_Total");
mostCurrent._g_note._initialize(mostCurrent.activityBA,getObject(),"G_Note");
mostCurrent._g_stock._initialize(mostCurrent.activityBA,getObject(),"G_Stock");
mostCurrent._g_sgroup._initialize(mostCurrent.activityBA,getObject(),"G_SGroup");
mostCurrent._g_discount._initialize(mostCurrent.activityBA,getObject(),"G_Discount");
mostCurrent._g_vat._initialize(mostCurrent.activityBA,getObject(),"G_VAT");
mostCurrent._g_color._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),getObject(),"G_Color",anywheresoftware.b4a.keywords.Common.Colors.Cyan,1);
mostCurrent._g_serial._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),getObject(),"G_Serial",anywheresoftware.b4a.keywords.Common.Colors.Cyan,2);
mostCurrent._g_mensure._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),getObject(),"G_Mensure",anywheresoftware.b4a.keywords.Common.Colors.Cyan,1);
mostCurrent._g_name._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),getObject(),"G_Name",anywheresoftware.b4a.keywords.Common.Colors.RGB(238,130,238),2);
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_vat,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_code,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_qty,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_uprice,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_total,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_note,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_discount,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_searchedit_to_table(mostCurrent._g_name,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_searchedit_to_table(mostCurrent._g_color,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_searchedit_to_table(mostCurrent._g_serial,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_searchedit_to_table(mostCurrent._g_mensure,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_spinners_to_table(mostCurrent._g_stock,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_spinners_to_table(mostCurrent._g_sgroup,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_spinners_to_table(mostCurrent._g_type,0,0,(int) (100),(int) (30));
mostCurrent._g_code._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_name._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_stock._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_sgroup._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_qty._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_type._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_uprice._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_total._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_note._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_mensure._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_color._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_serial._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_discount._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_vat._setvisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._xlang ==0) { 
// Column widths are fractions of the activity width. On a 1000 px wide screen at density 1, 15% +
// (45% − 10 dip) gives 150 + 440 = 590 px. The single-column lookups below get 60% − 10 dip, which
// also comes to 590 px, so all popups share one width.
mostCurrent._g_name._setquery("Stock_A",new String[]{"رمز المدة","إسم المادة"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._g_color._setquery("Stock_B",new String[]{"اللون"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._g_mensure._setquery("Stock_B",new String[]{"القياس"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._g_name._setquery("Stock_A",new String[]{"Product Code","Product Name"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._g_color._setquery("Stock_B",new String[]{"Color"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._g_mensure._setquery("Stock_B",new String[]{"Size"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
// Numeric fields are capped at 12 characters and free-text fields at 50.
mostCurrent._g_vat._settextlength((int) (12));
mostCurrent._g_code._settextlength((int) (20));
mostCurrent._g_name._settextlength((int) (50));
mostCurrent._g_qty._settextlength((int) (12));
mostCurrent._g_uprice._settextlength((int) (12));
mostCurrent._g_total._settextlength((int) (12));
mostCurrent._g_serial._settextlength((int) (30));
mostCurrent._g_color._settextlength((int) (50));
mostCurrent._g_mensure._settextlength((int) (50));
mostCurrent._g_note._settextlength((int) (50));
mostCurrent._g_discount._settextlength((int) (12));
// Only the numeric columns get decimal input. Code, name and note accept any text.
mostCurrent._g_vat._setinputtype(mostCurrent._g_vat._input_type_decimal_numbers());
mostCurrent._g_qty._setinputtype(mostCurrent._g_qty._input_type_decimal_numbers());
mostCurrent._g_uprice._setinputtype(mostCurrent._g_uprice._input_type_decimal_numbers());
mostCurrent._g_total._setinputtype(mostCurrent._g_total._input_type_decimal_numbers());
mostCurrent._g_discount._setinputtype(mostCurrent._g_discount._input_type_decimal_numbers());
// Every grid editor copies _edtext1's text size, so the grid matches the form's own fields.
mostCurrent._g_discount._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_vat._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_code._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_name._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_stock._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_sgroup._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_qty._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_type._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_uprice._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_total._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_color._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_mensure._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_note._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_serial._settextsize(mostCurrent._edtext1.getTextSize());
// Fills the stock and sub-group spinners from the Stock_V and Stock_W tables.
mostCurrent._g_stock._addall(mostCurrent._cl2._read_text("Stock_V","Name",(int) (0)));
mostCurrent._g_sgroup._addall(mostCurrent._cl2._read_text("Stock_W","Name",(int) (1)));
return "";
}
/**
 * Builds the header, footer and column layout for the current bill in the active language and
 * hands table1 to the print preview.
 */
public static String  _print_bill() throws Exception{
int _c = 0;
int _i = 0;
String _pmode = "";
String _n = "";
if (mostCurrent._main._xlang ==0) { 
_c = 0;
// count the rows that hold an item
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._table1._rowcount()-1);
// With an empty table the limit is −1, so the loop never runs and _c stays 0.
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))) {
// Only rows with a non-empty value in column 15 count. The total is passed to show_bill as the
// number of item rows.
if ((mostCurrent._table1._getvalue((int) (15),_i)).equals("") == false) { 
_c = (int) (_c+1);};
 }
};
_pmode = "";
_n = "";
// _paye must not be null, because equals is called on it. Any value other than Cash, Credit or
// Debit leaves the payment-mode header line empty.
if ((_paye).equals("Cash")) { 
_pmode = "(نقداً)";
 }else if((_paye).equals("Credit")) { 
_pmode = "(بطاقة إئتمان)";
 }else if((_paye).equals("Debit")) { 
_pmode = "(على الحساب)";
 };
// Debit bills take the customer from _sname and all other modes take it from _customer.
if ((_paye).equals("Debit")) { 
_n = "الزبون : "+mostCurrent._sname._text();
 }else {
_n = "الزبون : "+mostCurrent._customer._text();
 };
mostCurrent._print_preview._set_pageheaderarray(new String[]{_pmode,"رقم : "+mostCurrent._paytime._text(),_n});
// The remainder is the net total, read from solnet through _sf._vvvvvvv6, minus both payments,
// rounded to main._users_digits decimals. For example, 100.456 − 60 − 25 with 2 digits prints
// 15.46, and overpayment gives a negative value.
mostCurrent._print_preview._set_reportfooterarray(new String[]{"المجموع",mostCurrent._total.getText(),"الحسم",mostCurrent._solh._text(),"الضريبة",mostCurrent._mvat._text(),"الإضافي",mostCurrent._solother._text(),"المجموع النهائي",mostCurrent._solnet.getText(),mostCurrent._paye,"المقبوض (نقداً)",BA.NumberToString(_pcash),"المقبوض (بطاقة إئتمان)",BA.NumberToString(_pcredit),"الباقي",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._sf._vvvvvvv6(mostCurrent._solnet.getText())-_pcash-_pcredit,mostCurrent._main._users_digits)),"المقبوض",mostCurrent._main._tcolor,"الباقي",mostCurrent._main._tmensure});
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (11),(int) (11),(int) (11),(int) (14)});
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (10),(int) (10),(int) (12),(int) (12)});
// The four arrays are parallel, with one entry per printed column: heading, table column,
// alignment and relative width. The widths add up to 7. The Arabic layout lists the same headings
// in the reverse order of the English one.
mostCurrent._print_preview._show_bill(mostCurrent._table1,new String[]{"القيمة الإجمالية","السعر الإفرادي","الكمية","الصنف"},new int[]{(int) (4),(int) (5),(int) (9),(int) (14)},new String[]{"d_right","d_right","d_center","right"},new double[]{1.3,1.3,1,3.4},_c,"Rep126");
 }else {
_c = 0;
// count the rows that hold an item
{
final int step21 = 1;
final int limit21 = (int) (mostCurrent._table1._rowcount()-1);
for (_i = (int) (0) ; (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21))) {
// The English layout keeps its item column at index 2, not 15, so the two branches cannot share
// one count.
if ((mostCurrent._table1._getvalue((int) (2),_i)).equals("") == false) { 
_c = (int) (_c+1);};
 }
};
_pmode = "";
_n = "";
if ((_paye).equals("Cash")) { 
_pmode = "(CASH)";
 }else if((_paye).equals("Credit")) { 
_pmode = "(CREDIT CARD)";
 }else if((_paye).equals("Debit")) { 
_pmode = "(CREDIT)";
 };
if ((_paye).equals("Debit")) { 
_n = "Customer : "+mostCurrent._sname._text();
 }else {
_n = "Customer : "+mostCurrent._customer._text();
 };
mostCurrent._print_preview._set_pageheaderarray(new String[]{_pmode,"No : "+mostCurrent._paytime._text(),_n});
mostCurrent._print_preview._set_reportfooterarray(new String[]{"Sub Total",mostCurrent._total.getText(),"Discount",mostCurrent._solh._text(),"VAT",mostCurrent._mvat._text(),"Extra",mostCurrent._solother._text(),"Balance",mostCurrent._solnet.getText(),mostCurrent._paye,"Cash Payment",BA.NumberToString(_pcash),"Credit Card Payment",BA.NumberToString(_pcredit),"Change",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._sf._vvvvvvv6(mostCurrent._solnet.getText())-_pcash-_pcredit,mostCurrent._main._users_digits)),"Payment",mostCurrent._main._tcolor,"Change",mostCurrent._main._tmensure});
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (10),(int) (10),(int) (10),(int) (10)});
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (12),(int) (12),(int) (10),(int) (10)});
mostCurrent._print_preview._show_bill(mostCurrent._table1,new String[]{"Description","Qty","Unit Price","Total Amount"},new int[]{(int) (3),(int) (8),(int) (12),(int) (13)},new String[]{"left","d_center","d_right","d_right"},new double[]{3.4,1,1.3,1.3},_c,"Rep626");
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Narrows the product-name lookup to the group stored in row _r, which must be a valid row index.
 * An empty group cell leaves the filter empty, so the lookup lists every product.
 */
public static String  _read_group(int _r) throws Exception{
String _where = "";
_where = "";
if (mostCurrent._main._xlang ==0) { 
// The group value sits in column 16 in the Arabic layout and column 1 otherwise. This must stay in
// step with the column indices used in _print_bill.
if ((mostCurrent._table1._getvalue((int) (16),_r)).equals("") == false) { 
// Single quotes are doubled so a group name containing an apostrophe stays inside the SQL string
// literal.
_where = "SGroup = '"+String.valueOf(mostCurrent._table1._getvalue((int) (16),_r)).replace("'", "''")+"'";};
 }else {
if ((mostCurrent._table1._getvalue((int) (1),_r)).equals("") == false) { 
_where = "SGroup = '"+String.valueOf(mostCurrent._table1._getvalue((int) (1),_r)).replace("'", "''")+"'";};
 };
if (mostCurrent._main._xlang ==0) { 
mostCurrent._g_name._setquery("Stock_A",new String[]{"رمز المدة","إسم المادة"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},_where,new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._g_name._setquery("Stock_A",new String[]{"Product Code","Product Name"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},_where,new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
return "";
}
}
