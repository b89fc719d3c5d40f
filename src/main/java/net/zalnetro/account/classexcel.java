/*
 * Exports a grid to an .xls workbook through jxl. Either save method first collects the visible
 * columns of a table1d or table2d (their grid indexes, header texts and type codes) and copies
 * every row's values as strings into a list of String arrays. _writebook then builds the sheet
 * from these arrays, with the file name taken from _filename. _initialize must run first, because
 * _writebook's error handling goes through the BA object it creates. Building and writing the
 * workbook sit in one try, so a failure there ends in a toast rather than an exception to the
 * caller.
 */
package net.zalnetro.account;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Writes a grid (table1d or table2d) to an Excel workbook (.xls, through the jxl library) in the
 * data folder (main._dblocation), named after the screen's title: the title in the first row, the
 * header texts in the second, then one row per grid row. Only the visible columns are written, in
 * the grid's order; a hidden column (width 0) is left out. Cells of number columns (N, D, DD, DC)
 * that hold a number are written as numbers, the others as text. The user is told where the file
 * went, or why it could not be written.
 */
public class classexcel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The sub table is shared by all instances and filled by the first instance only.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is created only on the first call and is given the shared sub table. When that table
     * is still null, the methods are loaded from this class by reflection and kept for later
     * instances.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.classexcel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called by reflection. Otherwise it is raised as an
        // event. Either way the globals are reset on every initialize.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.account.classexcel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * _main supplies the data folder, the number of decimals and the language choice. __c supplies
  * the toast call and the boolean constants.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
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
return "";
}
/**
 * The file name for a title: the characters a file name cannot hold become "_", and an empty
 * title gives "Table". For example "Sales / 2024" gives "Sales _ 2024.xls".
 */
public String  _filename(String _title) throws Exception{
String _name = "";
// Backslash, slash, colon, star, question mark, quote, angle brackets, pipe and control characters
// are replaced, and only then is the result trimmed, so a title of only spaces ends up empty. A
// null title throws here.
_name = _title.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]","_").trim();
if ((_name).equals("")) { 
_name = "Table";};
return _name+".xls";
}
/**
 * This must be called before either save method: _writebook reports errors through ba, which stays
 * null until innerInitialize runs.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Writes a table1d. _act is the screen the export is called from.
 */
public String  _savetabletoexcel_d1(anywheresoftware.b4a.objects.ActivityWrapper _act,net.zalnetro.account.table1d _table,String _title) throws Exception{
int[] _columns = null;
String[] _heads = null;
String[] _types = null;
String[] _line = null;
anywheresoftware.b4a.objects.collections.List _lines = null;
int _count = 0;
int _i = 0;
int _k = 0;
int _row = 0;
// The first pass only counts the visible columns, so that the arrays below can be sized. With no
// columns the limit is -1 and the loop does not run.
_count = (int) (0);
{
final int step10 = 1;
final int limit10 = (int) (_table._columncount()-1);
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
if (_table._getheader(_i).getWidth()>0) { 
_count = (int) (_count+1);};
 }
};
_columns = new int[_count];
;
_heads = new String[_count];
java.util.Arrays.fill(_heads,"");
_types = new String[_count];
java.util.Arrays.fill(_types,"");
// The second pass maps output column k to grid column i. For widths 50, 0, 80 the count is 2 and
// _columns becomes {0, 2}, so grid column 1 never reaches the sheet. Type codes are read by grid
// index, so _columntypes must line up with the headers.
_k = (int) (0);
{
final int step19 = 1;
final int limit19 = (int) (_table._columncount()-1);
for (_i = (int) (0) ; (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19)) ) {
if (_table._getheader(_i).getWidth()>0) { 
_columns[_k] = _i;
_heads[_k] = _table._getheader(_i).getText();
_types[_k] = _table._columntypes[_i];
_k = (int) (_k+1);
 };
 }
};
// Each row becomes a String array of _count values in output column order, so _writebook can index
// heads, types and cells by the same k. A grid with no rows gives an empty list, and the sheet
// then holds only the title and the headers.
_lines = new anywheresoftware.b4a.objects.collections.List();
_lines.Initialize();
{
final int step29 = 1;
final int limit29 = (int) (_table._rowcount()-1);
for (_row = (int) (0) ; (step29 > 0 && _row <= limit29) || (step29 < 0 && _row >= limit29); _row = ((int)(0 + _row + step29)) ) {
_line = new String[_count];
java.util.Arrays.fill(_line,"");
{
final int step31 = 1;
final int limit31 = (int) (_count-1);
for (_k = (int) (0) ; (step31 > 0 && _k <= limit31) || (step31 < 0 && _k >= limit31); _k = ((int)(0 + _k + step31)) ) {
_line[_k] = _table._getvalue(_columns[_k],_row);
 }
};
_lines.Add((Object)(_line));
 }
};
// All values are handed over as text; _writebook decides for each cell whether it is a number.
_writebook(_title,_heads,_types,_lines);
return "";
}
/**
 * Writes a table2d, as _savetabletoexcel_d1 does.
 */
public String  _savetabletoexcel_d2(anywheresoftware.b4a.objects.ActivityWrapper _act,net.zalnetro.account.table2d _table,String _title) throws Exception{
int[] _columns = null;
String[] _heads = null;
String[] _types = null;
String[] _line = null;
anywheresoftware.b4a.objects.collections.List _lines = null;
int _count = 0;
int _i = 0;
int _k = 0;
int _row = 0;
// This repeats the counting, column mapping and row copying of _savetabletoexcel_d1 step for step,
// only on a table2d.
_count = (int) (0);
{
final int step10 = 1;
final int limit10 = (int) (_table._columncount()-1);
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
if (_table._getheader(_i).getWidth()>0) { 
_count = (int) (_count+1);};
 }
};
_columns = new int[_count];
;
_heads = new String[_count];
java.util.Arrays.fill(_heads,"");
_types = new String[_count];
java.util.Arrays.fill(_types,"");
_k = (int) (0);
{
final int step19 = 1;
final int limit19 = (int) (_table._columncount()-1);
for (_i = (int) (0) ; (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19)) ) {
if (_table._getheader(_i).getWidth()>0) { 
_columns[_k] = _i;
_heads[_k] = _table._getheader(_i).getText();
_types[_k] = _table._columntypes[_i];
_k = (int) (_k+1);
 };
 }
};
_lines = new anywheresoftware.b4a.objects.collections.List();
_lines.Initialize();
{
final int step29 = 1;
final int limit29 = (int) (_table._rowcount()-1);
for (_row = (int) (0) ; (step29 > 0 && _row <= limit29) || (step29 < 0 && _row >= limit29); _row = ((int)(0 + _row + step29)) ) {
_line = new String[_count];
java.util.Arrays.fill(_line,"");
{
final int step31 = 1;
final int limit31 = (int) (_count-1);
for (_k = (int) (0) ; (step31 > 0 && _k <= limit31) || (step31 < 0 && _k >= limit31); _k = ((int)(0 + _k + step31)) ) {
_line[_k] = _table._getvalue(_columns[_k],_row);
 }
};
_lines.Add((Object)(_line));
 }
};
_writebook(_title,_heads,_types,_lines);
return "";
}
/**
 * Writes the workbook main._dblocation/<title>.xls, replacing a file of the same name, and shows
 * where it went; a failure is shown instead. Row 1 holds the title, row 2 the headers (bold, on
 * grey, frozen while scrolling), the rows follow. A column is as wide as its longest text, from 8
 * to 50 characters.
 */
public String  _writebook(String _title,String[] _heads,String[] _types,anywheresoftware.b4a.objects.collections.List _lines) throws Exception{
jxl.write.WritableWorkbook _book = null;
jxl.write.WritableSheet _sheet = null;
jxl.write.WritableCellFormat _titleformat = null;
jxl.write.WritableCellFormat _headformat = null;
jxl.write.WritableCellFormat _amountformat = null;
String[] _line = null;
String _file = "";
String _pattern = "";
int[] _chars = null;
double _number = 0;
boolean _isnumber = false;
int _k = 0;
int _row = 0;
// The name is taken before the try, so an exception from _filename reaches the caller and no toast
// is shown.
_file = _filename(_title);
try { _titleformat = new jxl.write.WritableCellFormat(new jxl.write.WritableFont(jxl.write.WritableFont.ARIAL,(int) (12),jxl.write.WritableFont.BOLD));
_headformat = new jxl.write.WritableCellFormat(new jxl.write.WritableFont(jxl.write.WritableFont.ARIAL,(int) (10),jxl.write.WritableFont.BOLD));
_headformat.setBackground(jxl.format.Colour.GREY_25_PERCENT);
_headformat.setBorder(jxl.format.Border.ALL,jxl.format.BorderLineStyle.THIN);
_headformat.setAlignment(jxl.format.Alignment.CENTRE);
// Amounts (DD) keep main._users_digits decimals in the sheet too, e.g. "#,##0.00" for 2.
_pattern = "#,##0";
if (_main._users_digits>0) { 
// The string of zeros is cut to at most 10 characters, so more than 10 digits still gives 10
// decimals. A value of 3 gives "#,##0.000", and 0 leaves "#,##0".
_pattern = _pattern+"."+"0000000000".substring((int) (0),(int) (java.lang.Math.min(_main._users_digits,10)));};
_amountformat = new jxl.write.WritableCellFormat(new jxl.write.NumberFormat(_pattern));
_book = jxl.Workbook.createWorkbook(new java.io.File(_main._dblocation,_file));
// The sheet name drops the 4-character ".xls" and is cut to 31 characters, the longest sheet name
// Excel allows. Square brackets, which _filename keeps, become "_". A 40-character title gives a
// 31-character sheet name, while the file keeps the full title.
_sheet = _book.createSheet(_file.substring((int) (0),(int) (java.lang.Math.min(_file.length()-4,31))).replaceAll("[\\[\\]]","_"),(int) (0));
// The title goes to column 0, row 0; row index 1 is the header row.
_sheet.addCell(new jxl.write.Label((int) (0),(int) (0),_title,_titleformat));
// _chars holds the longest text for each column. It starts from the header length and later sets
// the column widths.
_chars = new int[_heads.length];
;
{
final int step25 = 1;
final int limit25 = (int) (_heads.length-1);
for (_k = (int) (0) ; (step25 > 0 && _k <= limit25) || (step25 < 0 && _k >= limit25); _k = ((int)(0 + _k + step25)) ) {
_sheet.addCell(new jxl.write.Label(_k,(int) (1),_heads[_k],_headformat));
_chars[_k] = _heads[_k].length();
 }
};
{
final int step29 = 1;
final int limit29 = (int) (_lines.getSize()-1);
for (_row = (int) (0) ; (step29 > 0 && _row <= limit29) || (step29 < 0 && _row >= limit29); _row = ((int)(0 + _row + step29)) ) {
// Each list entry must be a String array at least as long as _heads, as the save methods build
// them. Data rows start at sheet row 2.
_line = (String[])(_lines.Get(_row));
{
final int step31 = 1;
final int limit31 = (int) (_heads.length-1);
for (_k = (int) (0) ; (step31 > 0 && _k <= limit31) || (step31 < 0 && _k >= limit31); _k = ((int)(0 + _k + step31)) ) {
// The width counts every value, including those written as numbers, and it is measured on the raw
// text, not on the formatted number.
if (_line[_k].length()>_chars[_k]) { 
_chars[_k] = _line[_k].length();};
// Empty values get no cell at all, so they stay blank even in number columns instead of becoming
// 0.
if ((_line[_k]).equals("")) { 
continue;};
_isnumber = __c.False;
// switchObjectToInt gives the index of the matching code or -1, so any of the four number codes
// tries the parse. A value that does not parse, such as "n/a", throws into the catch, leaves
// _isnumber false and is written as text, while "12.5" becomes a number.
if (BA.switchObjectToInt(_types[_k],"N","D","DD","DC")>-1) { 
try { _number = BA.ObjectToNumber(_line[_k]);
_isnumber = __c.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
 };
// Only DD cells get the grouped decimal format; numbers in N, D and DC columns keep the sheet's
// default format.
if (_isnumber && (_types[_k]).equals("DD")) { 
_sheet.addCell(new jxl.write.Number(_k,(int) (_row+2),_number,_amountformat));
 }else if(_isnumber) { 
_sheet.addCell(new jxl.write.Number(_k,(int) (_row+2),_number));
 }else {
_sheet.addCell(new jxl.write.Label(_k,(int) (_row+2),_line[_k]));
 };
 }
};
 }
};
{
final int step50 = 1;
final int limit50 = (int) (_heads.length-1);
for (_k = (int) (0) ; (step50 > 0 && _k <= limit50) || (step50 < 0 && _k >= limit50); _k = ((int)(0 + _k + step50)) ) {
// The width is the longest text plus 2, kept between 8 and 50. A longest text of 3 gives 8, of 20
// gives 22, and of 60 gives 50.
_sheet.setColumnView(_k,(int) (java.lang.Math.max(8,java.lang.Math.min(_chars[_k]+2,50))));
 }
};
// Two rows are frozen, not one, because the header row sits below the title row.
_sheet.getSettings().setVerticalFreeze((int) (2));
// The success toast comes after both write and close, so it shows only once both calls have
// returned.
_book.write();
_book.close();
// An _xlang of 0 picks the non-English text, and any other value picks the English one. The path
// shown is the folder and the file name joined by "/".
if (_main._xlang==0) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0645\u0644\u0641 "+_main._dblocation+"/"+_file),__c.True);
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("The file was saved: "+_main._dblocation+"/"+_file),__c.True);
 };
 } 
       catch (Exception e) {
			// The message is read back from LastException, which this line has just set to the
			// current exception, replacing any parse failure recorded earlier.
			ba.setLastException(e);
if (_main._xlang==0) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0639\u0630\u0631 \u062d\u0641\u0638 \u0627\u0644\u0645\u0644\u0641 "+_file+": "+__c.LastException(ba).getMessage()),__c.True);
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("The file could not be saved, "+_file+": "+__c.LastException(ba).getMessage()),__c.True);
 };
 };
return "";
}

	/**
	 * Records the sender and always reports SubNotFound, so calls fall back to the BA method
	 * table.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
