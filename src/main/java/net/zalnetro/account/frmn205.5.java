package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

// Invoice form: fills the invoice fields from stored records, reacts to text
// changes in the entry fields, and sets the enabled state and colours of the
// command buttons.
public class frmn205 extends Activity implements B4AActivity{
	public static frmn205 mostCurrent;

	public static boolean _send = false;
	public static String _paye = "";
	public static double _solpay = 0;
	public static double _sold = 0;
	public static double _pcash = 0;
	public static double _pcredit = 0;
	public static String _scode = "";
	public static String _ccode = "";
	public static String _rmoney = "";
	public static String _noinv = "";
	public static String _ttpay = "";
	public static int _numrec = 0;
	public static int _colindex = 0;
	public static int _rowindex = 0;
	public static int _numb = 0;
	public static int _numq = 0;
	public static int _acc_d_numb = 0;
	public stringfunctions _sf = null;
	public dateedit _sdate = null;
	public spinners _smoney = null;
	public searchedit _sname = null;
	public searchedit _customer = null;
	public textedit _numinv = null;
	public textedit _paytime = null;
	public textedit _solm = null;
	public textedit _discount = null;
	public textedit _note = null;
	public textedit _solh = null;
	public textedit _solother = null;
	public textedit _mvat = null;
	public class1 _cl1 = null;
	public class2 _cl2 = null;
	public List _sql1 = null;
	public List _sql2 = null;
	public SQL.CursorWrapper _cur1 = null;
	public SQL.CursorWrapper _cur2 = null;
	public main _main = null;

	public static String  _customer_textchanged(String _code,String _name) throws Exception{
		// Only the code is kept; the name argument is ignored.
		_ccode = _code;
		return "";
	}
	public static String  _discount_textchanged(String _discount1,String _discount2) throws Exception{
		// discount amount = total * discount percentage / 100
		mostCurrent._solh._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2((mostCurrent._sf._vvvvvvv6(mostCurrent._total.getText())*mostCurrent._sf._vvvvvvv6(mostCurrent._discount._text())/(double)100),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
		return "";
	}
	/**
	 * Every enable flag is set first, then cmd4 and cmd6 may only be turned off, never on. The
	 * save, print and new buttons get no colour change.
	 */
	public static String  _enabled_buttons() throws Exception{
		mostCurrent._cl1._check_new_edit();
		mostCurrent._cmd4.setEnabled(mostCurrent._main._new_edit);
		mostCurrent._cmd6.setEnabled(mostCurrent._main._users_checkl[(int) (105)]);
		mostCurrent._cmd7.setEnabled(mostCurrent._main._new_edit);
		mostCurrent._cmd8.setEnabled(mostCurrent._main._new_edit);
		mostCurrent._cmd9.setEnabled(mostCurrent._main._new_edit);
		mostCurrent._btn_save.setEnabled(mostCurrent._main._new_edit);
		mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (105)]);
		mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (103)]);
		// an invoice that was already sent cannot be edited
		if (mostCurrent._cmd4.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._cmd4.setEnabled(anywheresoftware.b4a.keywords.Common.Not(_send));};
		// A _numrec of 0 disables cmd6 even when permission 105 allows it.
		if (_numrec==0) { 
			mostCurrent._cmd6.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
		// Colours are decided only after the cmd4 and cmd6 narrowing above, so they match the
		// final enabled state. Keep these checks below the narrowing.
		if (mostCurrent._cmd4.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._cmd4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
		if (mostCurrent._cmd6.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._cmd6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
		if (mostCurrent._cmd7.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._cmd7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
		if (mostCurrent._cmd8.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._cmd8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
		if (mostCurrent._cmd9.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._cmd9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
		if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cmd4.getEnabled())) { 
			mostCurrent._cmd4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);};
		if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cmd6.getEnabled())) { 
			mostCurrent._cmd6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);};
		if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cmd7.getEnabled())) { 
			mostCurrent._cmd7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);};
		if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cmd8.getEnabled())) { 
			mostCurrent._cmd8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);};
		if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cmd9.getEnabled())) { 
			mostCurrent._cmd9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);};
		return "";
	}
	/**
	 * The fields are reset to defaults first, then possibly overwritten from the Stock_F row whose
	 * Number is _numrec. When no row matches, only the next number and pay time are computed.
	 */
	public static String  _fill_card(boolean _empty) throws Exception{
		// The date is set in three possible steps, and the last one that applies wins: today, then
		// the previous day before 6 a.m., then the stored record's date.
		mostCurrent._sdate._dateset(mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
		_numq = (int) (0);
		_send = anywheresoftware.b4a.keywords.Common.False;
		_numb = (int) (0);
		mostCurrent._numinv._settext("");
		mostCurrent._note._settext("");
		mostCurrent._discount._settext("0");
		mostCurrent._solh._settext("0");
		mostCurrent._solother._settext("0");
		mostCurrent._mvat._settext("0");
		_sold = (double) (0);
		_solpay = (double) (0);
		_pcash = (double) (0);
		_pcredit = (double) (0);
		_acc_d_numb = (int) (0);
		mostCurrent._paytime._settext("");
		_ttpay = mostCurrent._main._users_kind;
		// before 6 a.m. the invoice still belongs to the previous day
		if (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())<=5) { 
			mostCurrent._sdate._dateset(mostCurrent._cl1._get_new_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-1)));};
		if (_empty==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._customer._settext("");
			_ccode = "";
			// _noinv is taken from main only when _empty is true. Otherwise the value left from
			// the previous call is what _read_numb_stock_f receives below.
			_noinv = mostCurrent._main._noinv;
			_paye = "Cash";
			mostCurrent._solm._settext(BA.NumberToString(mostCurrent._main._users_solm1));
			_rmoney = mostCurrent._main._users_rmzmoney1;
			mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._main._users_money1));
			mostCurrent._sname._settext(mostCurrent._main._users_name1);
			_scode = mostCurrent._main._users_code1;
		};
		if (mostCurrent._main._databasetype) { 
			mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Stock_F] Where [Number] = "+BA.NumberToString(_numrec)));
			// With _databasetype true, columns are read by name from a cursor, which has no header
			// row. The other branch uses positional lists.
			if (mostCurrent._cur1.getRowCount()>0) { 
				mostCurrent._cur1.setPosition((int) (0));
				_numb = mostCurrent._cur1.GetInt("NumB");
				_numq = mostCurrent._cur1.GetInt("NumRec");
				_sold = mostCurrent._cur1.GetDouble("SolD");
				_ttpay = mostCurrent._cur1.GetString("TPay");
				_paye = mostCurrent._cur1.GetString("PayE");
				_noinv = mostCurrent._cur1.GetString("NoInv");
				_solpay = mostCurrent._cur1.GetDouble("SolPay");
				mostCurrent._numinv._settext(mostCurrent._cur1.GetString("NumInv"));
				mostCurrent._paytime._settext(mostCurrent._cur1.GetString("PayTime"));
				mostCurrent._sdate._dateset(mostCurrent._cur1.GetString("Date"));
				mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
				_scode = mostCurrent._cur1.GetString("Code");
				mostCurrent._customer._settext(mostCurrent._cur1.GetString("Customer"));
				_ccode = mostCurrent._cur1.GetString("CCode");
				mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._cur1.GetString("Money")));
				_rmoney = mostCurrent._cur1.GetString("RMoney");
				mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolM"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._discount._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Discount"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._solh._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolH"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._solother._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolOther"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._mvat._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("MVAT"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
				// Send is stored as a string and converted by _cbool, in both storage paths.
				_send = mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send"));
				mostCurrent._cur2.setObject(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_E] Where [Number] = "+BA.NumberToString(_numq)));
				// entry 6 holds the cash payment, entry 7 the credit payment
				{
					final int step98 = 1;
					// With no ACC_E rows the limit is -1 and the loop body never runs, leaving
					// _pcash and _pcredit at the 0 set earlier. If several entries share a Num,
					// the last row read wins.
					final int limit98 = (int) (mostCurrent._cur2.getRowCount()-1);
					int _x = (int) (0) ;
					for (;(step98 > 0 && _x <= limit98) || (step98 < 0 && _x >= limit98) ;_x = ((int)(0 + _x + step98))  ){
						mostCurrent._cur2.setPosition(_x);
						if (mostCurrent._cur2.GetInt("Num")==6) { 
							_pcash = mostCurrent._cur2.GetDouble("Maden");};
						if (mostCurrent._cur2.GetInt("Num")==7) { 
							_pcredit = mostCurrent._cur2.GetDouble("Maden");};
					}
				};
				mostCurrent._cur2.Close();
			}
			else {
				_numb = mostCurrent._cl2._read_numb_stock_f(_noinv);
				// This reads _sdate, so it must run after the date adjustments above. For example,
				// at 05:30 it uses the previous day.
				mostCurrent._paytime._settext(BA.NumberToString(mostCurrent._cl2._read_paytime_stock_f(_noinv,mostCurrent._sdate._dateassql(),_ttpay)));
				if (mostCurrent._main._users_check[(int) (4)]) { 
					mostCurrent._numinv._settext(BA.NumberToString(_numb));};
			};
			mostCurrent._cur1.Close();
		}
		else {
			mostCurrent._sql1 = mostCurrent._cl1._data_read("SELECT * FROM Stock_F Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.True);
			// row 0 holds the column names, the record starts at row 1
			if (mostCurrent._sql1.getSize()>1) { 
				final List _rrec = new List();
				// Positional reads depend on the column order of Stock_F, because the query uses
				// SELECT *. A column added or moved in that table shifts every index below without
				// any error.
				_rrec.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
				// The value is cast to int, so any fractional part is dropped.
				_numb = (int) (BA.ObjectToNumber(_rrec.Get((int) (2))));
				_numq = (int) (BA.ObjectToNumber(_rrec.Get((int) (5))));
				_solpay = BA.ObjectToNumber(_rrec.Get((int) (14)));
				mostCurrent._numinv._settext(BA.ObjectToString(_rrec.Get((int) (3))));
				mostCurrent._sdate._dateset(BA.ObjectToString(_rrec.Get((int) (1))));
				_sold = BA.ObjectToNumber(_rrec.Get((int) (13)));
				mostCurrent._sname._settext(BA.ObjectToString(_rrec.Get((int) (23))));
				_scode = BA.ObjectToString(_rrec.Get((int) (22)));
				mostCurrent._customer._settext(BA.ObjectToString(_rrec.Get((int) (26))));
				_ccode = BA.ObjectToString(_rrec.Get((int) (25)));
				mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(BA.ObjectToString(_rrec.Get((int) (18)))));
				_rmoney = BA.ObjectToString(_rrec.Get((int) (19)));
				_send = mostCurrent._cl1._cbool(BA.ObjectToString(_rrec.Get((int) (36))));
				_ttpay = BA.ObjectToString(_rrec.Get((int) (29)));
				_paye = BA.ObjectToString(_rrec.Get((int) (40)));
				mostCurrent._paytime._settext(BA.ObjectToString(_rrec.Get((int) (31))));
				mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_rrec.Get((int) (20))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._discount._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_rrec.Get((int) (17))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._solh._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_rrec.Get((int) (11))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._solother._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_rrec.Get((int) (12))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._mvat._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_rrec.Get((int) (16))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._note._settext(BA.ObjectToString(_rrec.Get((int) (32))));
				_noinv = BA.ObjectToString(_rrec.Get((int) (7)));
				// Only Num and Maden are selected, so index 0 is Num and index 1 is Maden in each
				// row. The loop starts at 1 to skip the header row, whereas the cursor loop above
				// starts at 0.
				mostCurrent._sql2 = mostCurrent._cl1._data_read("SELECT Num, Maden FROM ACC_E Where Number = "+BA.NumberToString(_numq),anywheresoftware.b4a.keywords.Common.True);
				{
					final int step144 = 1;
					final int limit144 = (int) (mostCurrent._sql2.getSize()-1);
					int _x = (int) (1) ;
					for (;(step144 > 0 && _x <= limit144) || (step144 < 0 && _x >= limit144) ;_x = ((int)(0 + _x + step144))  ){
						_rrec.setObject((java.util.List)(mostCurrent._sql2.Get(_x)));
						if (mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_rrec.Get((int) (0))))==6) { 
							_pcash = BA.ObjectToNumber(_rrec.Get((int) (1)));};
						if (mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_rrec.Get((int) (0))))==7) { 
							_pcredit = BA.ObjectToNumber(_rrec.Get((int) (1)));};
					}
				};
			}
			else {
				_numb = mostCurrent._cl2._read_numb_stock_f(_noinv);
				mostCurrent._paytime._settext(BA.NumberToString(mostCurrent._cl2._read_paytime_stock_f(_noinv,mostCurrent._sdate._dateassql(),_ttpay)));
				if (mostCurrent._main._users_check[(int) (4)]) { 
					mostCurrent._numinv._settext(BA.NumberToString(_numb));};
			};
		};
		// A new card always runs _ref and _sumnumbers. A loaded card runs them only while
		// _users_check[24] is false, so its stored totals otherwise stay as read.
		if (_empty) { 
			_ref();
			_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
		}
		else {
			if (mostCurrent._main._users_check[(int) (24)]==anywheresoftware.b4a.keywords.Common.False) { 
				_ref();
				_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
			};
		};
		// This must come after _send and _numrec are final, because _enabled_buttons reads both.
		_enabled_buttons();
		// The temp ids are set last, from the codes as loaded or defaulted.
		mostCurrent._sname._set_temp_id(_scode);
		mostCurrent._customer._set_temp_id(_ccode);
		return "";
	}
	public static String  _g_code_textchanged(String _code1,String _code2) throws Exception{
		// The code column index depends on _xlang: 15 when it is 0, otherwise 2. The item is
		// re-read only when the new code differs from the cell, so writing back an unchanged code
		// does not reload it.
		if (mostCurrent._main._xlang==0) { 
			if ((_code2).equals(mostCurrent._table1._getvalue((int) (15),_rowindex)) == false) { 
				// Single quotes are doubled for the SQL literal. For example, AB'1 becomes AB''1.
				_read_item_record("SELECT * FROM Stock_A Where Code = '"+_code2.replace("'","''")+"'","");};
		}
		else {
			if ((_code2).equals(mostCurrent._table1._getvalue((int) (2),_rowindex)) == false) { 
				_read_item_record("SELECT * FROM Stock_A Where Code = '"+_code2.replace("'","''")+"'","");};
		};
		return "";
	}
	public static String  _g_color_textchanged(String _old,String _new) throws Exception{
		// Colour and measure cells keep the raw text without parsing.
		mostCurrent._table1._setvalue(_colindex,_rowindex,_new);
		return "";
	}
	public static String  _g_discount_textchanged(String _old,String _new) throws Exception{
		// The cell stores the number parsed from the text rather than the raw input. _sum_qty then
		// runs for the same cell.
		mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._vvvvvvv6(_new)));
		_sum_qty(_colindex,_rowindex);
		return "";
	}
	public static String  _g_mensure_textchanged(String _old,String _new) throws Exception{
		mostCurrent._table1._setvalue(_colindex,_rowindex,_new);
		return "";
	}
}
