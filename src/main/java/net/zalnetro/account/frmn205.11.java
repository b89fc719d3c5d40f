package net.zalnetro.account;

import android.app.Activity;
import android.graphics.Bitmap;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Item entry screen whose grid, table1, has 18 columns. When _xlang is 0 the column order is
 * reversed, so column k here is column 17-k in the English layout. Every column index below
 * follows that mirror.
 */
public class frmn205 extends Activity implements B4AActivity{
	public static frmn205 mostCurrent;
public static int _last_panel4_height = 0;
public static int _rowindex = 0;
public static int _colindex = 0;
public static int _last_panel4_width = 0;
public static int _last_panel4_top = 0;
public static boolean _b_exit = false;
public static boolean _ok = false;

/**
 * Returns true when the screen is closing. If _users_check[3] is set, the user is asked first;
 * otherwise the screen finishes without asking.
 */
public static boolean  _sub_close() throws Exception{
int _answer = 0;
// Starts as true so the "No" answer closes without saving. Only Cancel clears it.
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (3)]) { 
if (mostCurrent._main._xlang==0) { 
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0642\u0628\u0644 \u0627\u0644\u0625\u063a\u0644\u0627\u0642 \u061f"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"\u0646\u0639\u0645","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","\u0644\u0627",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Cancel keeps the activity open and returns false.
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// "Yes" saves and then finishes, because _ok is still true.
_s_save(anywheresoftware.b4a.keywords.Common.False);
 };
_b_exit = _ok;
if (_ok) { 
mostCurrent._activity.Finish();
 };
 }else {
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
return _b_exit;
}
/**
 * Recomputes the amount and VAT of one row after the cell in column _which was edited, then
 * refreshes the footer totals. Rows whose product code cell is empty are left alone and not
 * re-summed.
 */
public static String  _sum_qty(int _which,int _index) throws Exception{
if (mostCurrent._main._xlang==0) { 
if ((mostCurrent._table1._getvalue((int) (15),_index)).equals("") == false) { 
// The total column (4, or 13 in the English layout) was edited and the quantity is non-zero. The
// unit price is derived from the total, and the division cannot hit a zero quantity. Example:
// total 30, quantity 3 gives unit price 10. The discount is not applied again here.
if (_which==4 && mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (9),_index))!=0) { 
// Values are written with at most _users_digits decimals and no grouping, so the text stays a
// plain number for later _sf._val reads.
mostCurrent._table1._setvalue((int) (5),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_index))/mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (9),_index)),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._table1._setvalue((int) (3),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (6),_index))/100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
 }else {
// Any other edit rebuilds the total from scratch. The order matters: quantity times price first,
// then the discount on that result, then VAT on the discounted total. Example: 3 × 10 = 30, 5%
// discount gives 28.5, 15% VAT gives 4.275 before rounding.
mostCurrent._table1._setvalue((int) (4),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (9),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (5),_index)),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
// Reads back the value just written to column 4, so it must stay after the quantity × price step.
mostCurrent._table1._setvalue((int) (4),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_index))-mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (7),_index))/100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._table1._setvalue((int) (3),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (6),_index))/100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
 };
_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if ((mostCurrent._table1._getvalue((int) (2),_index)).equals("") == false) { 
if (_which==13 && mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (8),_index))!=0) { 
mostCurrent._table1._setvalue((int) (12),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (13),_index))/mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (8),_index)),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._table1._setvalue((int) (14),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (13),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (11),_index))/100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
 }else {
mostCurrent._table1._setvalue((int) (13),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (8),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (12),_index)),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._table1._setvalue((int) (13),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (13),_index))-mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (13),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (10),_index))/100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._table1._setvalue((int) (14),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (13),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (11),_index))/100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
 };
_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Rebuilds the footer labels from every row: VAT total, amount total, quantity total and net.
 */
public static String  _sumnumbers(boolean _all) throws Exception{
int _i = 0;
// Labels are reset to 0 first, because the loop accumulates into their own text. With no rows the
// labels stay at 0 and the net is not recomputed.
mostCurrent._total.setText(BA.ObjectToCharSequence(0));
mostCurrent._solnet.setText(BA.ObjectToCharSequence(0));
mostCurrent._mvat._settext(BA.NumberToString(0));
mostCurrent._sumnum.setText(BA.ObjectToCharSequence(0));
if (mostCurrent._table1._rowcount()>0) { 
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._table1._rowcount()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
if (mostCurrent._main._xlang==0) { 
mostCurrent._mvat._settext(BA.NumberToString(mostCurrent._sf._val(mostCurrent._mvat._text())+mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (3),_i))));
mostCurrent._total.setText(BA.ObjectToCharSequence(mostCurrent._sf._val(mostCurrent._total.getText())+mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_i))));
mostCurrent._sumnum.setText(BA.ObjectToCharSequence(mostCurrent._sf._val(mostCurrent._sumnum.getText())+mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (9),_i))));
 }else {
mostCurrent._mvat._settext(BA.NumberToString(mostCurrent._sf._val(mostCurrent._mvat._text())+mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (14),_i))));
mostCurrent._total.setText(BA.ObjectToCharSequence(mostCurrent._sf._val(mostCurrent._total.getText())+mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (13),_i))));
mostCurrent._sumnum.setText(BA.ObjectToCharSequence(mostCurrent._sf._val(mostCurrent._sumnum.getText())+mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (8),_i))));
 };
 }
};
// Rounding is done once after the loop, not per row.
mostCurrent._mvat._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._mvat._text()),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
// VAT is zeroed when _users_check[17] is off. This must come before the net is computed so the VAT
// is not added.
if (mostCurrent._main._users_check[(int) (17)]==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mvat._settext(BA.NumberToString(0));};
mostCurrent._total.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._total.getText()),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._sumnum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._sumnum.getText()),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
// The discount amount in _solh is only recomputed for a non-zero percentage. At 0% it keeps its
// previous text, which is still subtracted below. Example: total 100 at 10% gives 10.
if (mostCurrent._sf._val(mostCurrent._discount._text())!=0) { 
mostCurrent._solh._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._total.getText())*mostCurrent._sf._val(mostCurrent._discount._text())/100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));};
// Net = total + VAT − discount amount + other. Example: 100 + 15 − 10 + 5 = 110.
mostCurrent._solnet.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._total.getText())+mostCurrent._sf._val(mostCurrent._mvat._text())-mostCurrent._sf._val(mostCurrent._solh._text())+mostCurrent._sf._val(mostCurrent._solother._text()),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
 };
return "";
}
/**
 * Records the clicked cell and moves the matching editor over it. Columns with no case get no
 * editor.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
_colindex = _column;
_rowindex = _row;
if (mostCurrent._main._xlang==0) { 
switch (_column) {
case 2: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_note);
 break; }
case 4: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_total);
 break; }
case 5: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_uprice);
 break; }
case 6: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_vat);
 break; }
case 7: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_discount);
 break; }
case 8: {
_read_type(_row);
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_type);
 break; }
case 9: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_qty);
 break; }
case 10: {
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_color);
 break; }
case 11: {
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_mensure);
 break; }
case 12: {
_read_serial(_row);
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_serial);
 break; }
case 14: {
// The product code of the row is handed to the name editor before the group is read and the editor
// is shown.
mostCurrent._g_name._set_temp_id(mostCurrent._table1._getvalue((int) (15),_row));
_read_group(_row);
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_name);
 break; }
case 15: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_code);
 break; }
case 16: {
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_sgroup);
 break; }
case 17: {
// An empty warehouse cell is filled with the user's default (_users_stock) before the spinner is
// placed, so the spinner opens on that value.
if ((mostCurrent._table1._getvalue(_column,_row)).equals("")) { 
mostCurrent._table1._setvalue(_column,_row,mostCurrent._main._users_stock);};
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_stock);
 break; }
default: {
 break; }
}
;
 }else {
switch (_column) {
case 0: {
if ((mostCurrent._table1._getvalue(_column,_row)).equals("")) { 
mostCurrent._table1._setvalue(_column,_row,mostCurrent._main._users_stock);};
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_stock);
 break; }
case 1: {
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_sgroup);
 break; }
case 2: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_code);
 break; }
case 3: {
mostCurrent._g_name._set_temp_id(mostCurrent._table1._getvalue((int) (2),_row));
_read_group(_row);
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_name);
 break; }
case 5: {
_read_serial(_row);
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_serial);
 break; }
case 6: {
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_mensure);
 break; }
case 7: {
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_color);
 break; }
case 8: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_qty);
 break; }
case 9: {
_read_type(_row);
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_type);
 break; }
case 10: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_discount);
 break; }
case 11: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_vat);
 break; }
case 12: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_uprice);
 break; }
case 13: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_total);
 break; }
case 15: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_note);
 break; }
default: {
 break; }
}
;
 };
return "";
}
// Toggles between the normal layout and an enlarged table that hides panel1 and panel3.
public static String  _table1_headerclick(int _column) throws Exception{
double _wd = 0;
if (mostCurrent._panel1.getVisible()) { 
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The current geometry must be saved before panel4 is moved, otherwise the restore branch has
// nothing to return to. The visibility of panel1 is the only toggle state.
_last_panel4_top = mostCurrent._panel4.getTop();
_last_panel4_width = mostCurrent._panel4.getWidth();
_last_panel4_height = mostCurrent._panel4.getHeight();
mostCurrent._panel4.setTop(mostCurrent._panel1.getTop());
mostCurrent._panel4.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
// The enlarged height fills the screen minus head, footer, panel5 and a 4dip margin.
mostCurrent._panel4.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._head.getHeight()-mostCurrent._footer.getHeight()-mostCurrent._panel5.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
 }else {
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel4.setTop(_last_panel4_top);
mostCurrent._panel4.setWidth(_last_panel4_width);
mostCurrent._panel4.setHeight(_last_panel4_height);
 };
// panel6 and the table keep a 10dip inset inside panel4 in both layouts.
mostCurrent._panel6.setWidth((int) (mostCurrent._panel4.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._panel6.setHeight((int) (mostCurrent._panel4.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._table1._setheight(mostCurrent._panel6.getHeight());
mostCurrent._table1._setwidth(mostCurrent._panel6.getWidth());
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._screenmod(mostCurrent._activity))) { 
// _wd is 1% of the table width, so the width arrays below are percentages. Each set adds up to
// 100. The 4dip subtracted from one column leaves room for the inset.
_wd = mostCurrent._panel6.getWidth()/(double)100;
if (mostCurrent._main._xlang==0) { 
// Header arrays are mirrored between the two languages, matching the column indices used in
// _table1_cellclick.
mostCurrent._table1._setheader(new String[]{"\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629","\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0625\u0646\u062a\u0627\u062c","\u0645\u0644\u0627\u062d\u0638\u0629","\u0642\u064a\u0645\u0629 \u0627\u0644\u0636\u0631\u064a\u0628\u0629","\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629","\u0627\u0644\u0633\u0639\u0631 \u0627\u0644\u0625\u0641\u0631\u0627\u062f\u064a","\u0627\u0644\u0636\u0631\u064a\u0628\u0629","\u0646\u0633\u0628\u0629 \u0627\u0644\u062d\u0633\u0645","\u0627\u0644\u0648\u062d\u062f\u0629","\u0627\u0644\u0643\u0645\u064a\u0629","\u0627\u0644\u0644\u0648\u0646","\u0627\u0644\u0642\u064a\u0627\u0633","Serial No","BarCode","\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629","\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629","\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629","\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639"});
 }else {
mostCurrent._table1._setheader(new String[]{"Warehouse","Group","Product Code","Product Name","BarCode","Serial No","Size","Color","Qty","Type","Discount","VAT","Unit Price","Total Amount","VAT Total","Note","Date Of Production","Expiry Date"});
 };
// Normal layout: only name, quantity and note are shown, at 45/15/40. A width of 0 hides a column.
if (mostCurrent._panel1.getVisible()) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._table1._setcolumnswidths(new int[]{(int) (0),(int) (0),(int) (40*_wd-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (15*_wd),(int) (0),(int) (0),(int) (0),(int) (0),(int) (45*_wd),(int) (0),(int) (0),(int) (0)});
 }else {
mostCurrent._table1._setcolumnswidths(new int[]{(int) (0),(int) (0),(int) (0),(int) (45*_wd),(int) (0),(int) (0),(int) (0),(int) (0),(int) (15*_wd),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (40*_wd-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (0),(int) (0)});
 };
 }else {
// Enlarged layout: name, quantity, type, unit price, total and note are shown, at
// 30/10/10/10/10/30.
if (mostCurrent._main._xlang==0) { 
mostCurrent._table1._setcolumnswidths(new int[]{(int) (0),(int) (0),(int) (30*_wd-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (0),(int) (10*_wd),(int) (10*_wd),(int) (0),(int) (0),(int) (10*_wd),(int) (10*_wd),(int) (0),(int) (0),(int) (0),(int) (0),(int) (30*_wd),(int) (0),(int) (0),(int) (0)});
 }else {
mostCurrent._table1._setcolumnswidths(new int[]{(int) (0),(int) (0),(int) (0),(int) (30*_wd),(int) (0),(int) (0),(int) (0),(int) (0),(int) (10*_wd),(int) (10*_wd),(int) (0),(int) (0),(int) (10*_wd),(int) (10*_wd),(int) (0),(int) (30*_wd-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (0),(int) (0)});
 };
 };
 };
return "";
}
}
