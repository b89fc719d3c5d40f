package net.zalnetro.account;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/**
 * Fills the Stock_A and Stock_B fields of main. Each read works against either the local database
 * cursor or a row list from _cl1, chosen by main._databasetype.
 */
public class class4 extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public Common __c = null;
	public class1 _cl1 = null;
	public List _rs_stock_a = null;
	public SQL.CursorWrapper _cur_stock_a = null;
	public main _main = null;

	// Loads the Stock_B row for the given code, stock, measure and color into main,
	// either from the local database or from the row list; a missing row is inserted with zeroes.
	public String _open_stock_b(int _nommaghaze,String _code,String _stock,String _mensure,String _color) throws Exception{
		SQL.CursorWrapper _cur_stock_b = new SQL.CursorWrapper();
		List _mlist_stock_b = new List();
		// The database branch binds the four keys as query parameters. The list branch builds SQL
		// text, so it depends on _sqltext for quoting.
		if (_main._databasetype) {
			_cur_stock_b.setObject((android.database.Cursor)(main._sqldb.ExecQuery2("SELECT * FROM [Stock_B] Where [Code] = ? And [Stock] = ? And [Mensure] = ? And [Color] = ?", new String[]{_code, _stock, _mensure, _color})));
			if (_cur_stock_b.getRowCount()>0){
				// Only the first matching row is used. Further rows with the same four keys are
				// ignored.
				_cur_stock_b.setPosition((int) (0));
				_main._stock_b_fnum1 = _cur_stock_b.GetDouble("FNum1");
				_main._stock_b_fnum2 = _cur_stock_b.GetDouble("FNum2");
				_main._stock_b_ufnum1 = _cur_stock_b.GetDouble("UFNum1");
				_main._stock_b_ufnum2 = _cur_stock_b.GetDouble("UFNum2");
				_main._stock_b_numin1 = _cur_stock_b.GetDouble("NumIn1");
				_main._stock_b_numin2 = _cur_stock_b.GetDouble("NumIn2");
				_main._stock_b_numout1 = _cur_stock_b.GetDouble("NumOut1");
				_main._stock_b_numout2 = _cur_stock_b.GetDouble("NumOut2");
				_main._stock_b_numnow1 = _cur_stock_b.GetDouble("NumNow1");
				_main._stock_b_numnow2 = _cur_stock_b.GetDouble("NumNow2");
				_main._stock_b_unumin1 = _cur_stock_b.GetDouble("UNumIn1");
				_main._stock_b_unumin2 = _cur_stock_b.GetDouble("UNumIn2");
				_main._stock_b_unumout1 = _cur_stock_b.GetDouble("UNumOut1");
				_main._stock_b_unumout2 = _cur_stock_b.GetDouble("UNumOut2");
				_main._stock_b_unumnow1 = _cur_stock_b.GetDouble("UNumNow1");
				_main._stock_b_unumnow2 = _cur_stock_b.GetDouble("UNumNow2");
				_main._stock_b_rased1 = _cur_stock_b.GetDouble("Rased1");
				_main._stock_b_rased2 = _cur_stock_b.GetDouble("Rased2");
				_main._stock_b_solret = _cur_stock_b.GetDouble("SolRet");
			}
			else {
				// The new row gets _nommaghaze as its [Number] and zero for every other listed
				// column. A column added to the name list also needs its own zero in the values,
				// or the counts no longer match.
				_cl1._data_insert("Stock_B","[Number], [Code], [Stock], [Mensure], [Color], [FNum1], [FNum2], [NumIn1], [NumIn2], [NumOut1], [NumOut2], [NumNow1], [NumNow2], [UFNum1], [UFNum2], [UNumIn1], [UNumIn2], [UNumOut1], [UNumOut2], [UNumNow1], [UNumNow2], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [Rased1], [Rased2], [SolRet]",
						BA.NumberToString(_nommaghaze) + ", '" + _sqltext(_code) + "', '" + _sqltext(_stock) + "', '" + _sqltext(_mensure) + "', '" + _sqltext(_color)
						+ "', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0");
				// Keeps main in step with the row just inserted, so callers see zeroes rather than
				// values left over from an earlier item.
				_main._stock_b_fnum1 = 0;
				_main._stock_b_fnum2 = 0;
				_main._stock_b_ufnum1 = 0;
				_main._stock_b_ufnum2 = 0;
				_main._stock_b_numin1 = 0;
				_main._stock_b_numout1 = 0;
				_main._stock_b_numnow1 = 0;
				_main._stock_b_numin2 = 0;
				_main._stock_b_numout2 = 0;
				_main._stock_b_numnow2 = 0;
				_main._stock_b_unumin1 = 0;
				_main._stock_b_unumout1 = 0;
				_main._stock_b_unumnow1 = 0;
				_main._stock_b_unumin2 = 0;
				_main._stock_b_unumout2 = 0;
				_main._stock_b_unumnow2 = 0;
				_main._stock_b_rased1 = 0;
				_main._stock_b_rased2 = 0;
				_main._stock_b_solret = 0;
			}
			// Closed in both the found and the inserted case. The list branch has no cursor to
			// close.
			_cur_stock_b.Close();
		}
		else {
			// Row lists are read with the header flag set. The first entry is then the header,
			// which is why the size check below needs more than one entry.
			_mlist_stock_b = _cl1._data_read("SELECT * FROM Stock_B Where Code = '"+_sqltext(_code)+"' And Stock = '"+_sqltext(_stock)+"' And Mensure = '"+_sqltext(_mensure)+"' And Color = '"+_sqltext(_color)+"'",true);
			// the first entry of the list is the header, the data row follows it
			if (_mlist_stock_b.getSize()>1){
				List _r = new List();
				_r.setObject((java.util.List)(_mlist_stock_b.Get((int) (1))));
				// Each index is one past the column's place in the insert list below. For example,
				// FNum1 is at position 5 there and is read at 6, and SolRet is at 59 and read at
				// 60. So the row holds one column before [Number] that the insert does not set.
				// Adding or reordering table columns shifts every index here.
				_main._stock_b_fnum1 = BA.ObjectToNumber(_r.Get((int) (6)));
				_main._stock_b_fnum2 = BA.ObjectToNumber(_r.Get((int) (7)));
				_main._stock_b_ufnum1 = BA.ObjectToNumber(_r.Get((int) (14)));
				_main._stock_b_ufnum2 = BA.ObjectToNumber(_r.Get((int) (15)));
				_main._stock_b_numin1 = BA.ObjectToNumber(_r.Get((int) (8)));
				_main._stock_b_numin2 = BA.ObjectToNumber(_r.Get((int) (9)));
				_main._stock_b_numout1 = BA.ObjectToNumber(_r.Get((int) (10)));
				_main._stock_b_numout2 = BA.ObjectToNumber(_r.Get((int) (11)));
				_main._stock_b_numnow1 = BA.ObjectToNumber(_r.Get((int) (12)));
				_main._stock_b_numnow2 = BA.ObjectToNumber(_r.Get((int) (13)));
				_main._stock_b_unumin1 = BA.ObjectToNumber(_r.Get((int) (16)));
				_main._stock_b_unumin2 = BA.ObjectToNumber(_r.Get((int) (17)));
				_main._stock_b_unumout1 = BA.ObjectToNumber(_r.Get((int) (18)));
				_main._stock_b_unumout2 = BA.ObjectToNumber(_r.Get((int) (19)));
				_main._stock_b_unumnow1 = BA.ObjectToNumber(_r.Get((int) (20)));
				_main._stock_b_unumnow2 = BA.ObjectToNumber(_r.Get((int) (21)));
				_main._stock_b_rased1 = BA.ObjectToNumber(_r.Get((int) (58)));
				_main._stock_b_rased2 = BA.ObjectToNumber(_r.Get((int) (59)));
				_main._stock_b_solret = BA.ObjectToNumber(_r.Get((int) (60)));
			}
			else {
				_cl1._data_insert("Stock_B","[Number], [Code], [Stock], [Mensure], [Color], [FNum1], [FNum2], [NumIn1], [NumIn2], [NumOut1], [NumOut2], [NumNow1], [NumNow2], [UFNum1], [UFNum2], [UNumIn1], [UNumIn2], [UNumOut1], [UNumOut2], [UNumNow1], [UNumNow2], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [Rased1], [Rased2], [SolRet]",
						BA.NumberToString(_nommaghaze) + ", '" + _sqltext(_code) + "', '" + _sqltext(_stock) + "', '" + _sqltext(_mensure) + "', '" + _sqltext(_color)
						+ "', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0");
				_main._stock_b_fnum1 = 0;
				_main._stock_b_fnum2 = 0;
				_main._stock_b_ufnum1 = 0;
				_main._stock_b_ufnum2 = 0;
				_main._stock_b_numin1 = 0;
				_main._stock_b_numout1 = 0;
				_main._stock_b_numnow1 = 0;
				_main._stock_b_numin2 = 0;
				_main._stock_b_numout2 = 0;
				_main._stock_b_numnow2 = 0;
				_main._stock_b_unumin1 = 0;
				_main._stock_b_unumout1 = 0;
				_main._stock_b_unumnow1 = 0;
				_main._stock_b_unumin2 = 0;
				_main._stock_b_unumout2 = 0;
				_main._stock_b_unumnow2 = 0;
				_main._stock_b_rased1 = 0;
				_main._stock_b_rased2 = 0;
				_main._stock_b_solret = 0;
			}
		}
		// Always returns an empty string. The results go to main's fields, not to the return
		// value.
		return "";
	}

	// Writes a value as the content of a quoted SQL string literal.
	private String _sqltext(String _value) {
		// Null is returned unchanged. Java string concatenation then writes the text null between
		// the quotes.
		if (_value == null) {
			return _value;
		}
		// Doubling each quote keeps the value inside its literal; for example, it's becomes it''s.
		return _value.replace("'", "''");
	}

	// Copies the current Stock_A row from the cursor or from the row list into main.
	public String _read_stock_a() throws Exception{
		if (_main._databasetype) {
			// Expects _cur_stock_a to be already open with at least one row. Only the first row is
			// read, and the cursor is left open for the caller.
			_cur_stock_a.setPosition((int) (0));
			_main._pur01 = _cur_stock_a.GetDouble("Pur01");
			_main._pur02 = _cur_stock_a.GetDouble("Pur02");
			_main._pur03 = _cur_stock_a.GetDouble("Pur03");
			_main._pur04 = _cur_stock_a.GetDouble("Pur04");
			_main._pur05 = _cur_stock_a.GetDouble("Pur05");
			_main._pur06 = _cur_stock_a.GetDouble("Pur06");
			_main._pur11 = _cur_stock_a.GetDouble("Pur11");
			_main._pur12 = _cur_stock_a.GetDouble("Pur12");
			_main._pur13 = _cur_stock_a.GetDouble("Pur13");
			_main._pur14 = _cur_stock_a.GetDouble("Pur14");
			_main._pur15 = _cur_stock_a.GetDouble("Pur15");
			_main._pur16 = _cur_stock_a.GetDouble("Pur16");
			_main._purf12 = _cur_stock_a.GetDouble("PurF12");
			_main._purf22 = _cur_stock_a.GetDouble("PurF22");
			_main._lsale1 = _cur_stock_a.GetDouble("LSale1");
			_main._osale1 = _cur_stock_a.GetDouble("OSale1");
			_main._wsale1 = _cur_stock_a.GetDouble("WSale1");
			_main._asale1 = _cur_stock_a.GetDouble("ASale1");
			_main._lsale2 = _cur_stock_a.GetDouble("LSale2");
			_main._osale2 = _cur_stock_a.GetDouble("OSale2");
			_main._wsale2 = _cur_stock_a.GetDouble("WSale2");
			_main._asale2 = _cur_stock_a.GetDouble("ASale2");
			_main._stock_a_fnum1 = _cur_stock_a.GetDouble("FNum1");
			_main._stock_a_fnum2 = _cur_stock_a.GetDouble("FNum2");
			_main._stock_a_ufnum1 = _cur_stock_a.GetDouble("UFNum1");
			_main._stock_a_ufnum2 = _cur_stock_a.GetDouble("UFNum2");
			_main._stock_a_numin1 = _cur_stock_a.GetDouble("NumIn1");
			_main._stock_a_numin2 = _cur_stock_a.GetDouble("NumIn2");
			_main._stock_a_numout1 = _cur_stock_a.GetDouble("NumOut1");
			_main._stock_a_numout2 = _cur_stock_a.GetDouble("NumOut2");
			_main._stock_a_numnow1 = _cur_stock_a.GetDouble("NumNow1");
			_main._stock_a_numnow2 = _cur_stock_a.GetDouble("NumNow2");
			_main._stock_a_unumin1 = _cur_stock_a.GetDouble("UNumIn1");
			_main._stock_a_unumin2 = _cur_stock_a.GetDouble("UNumIn2");
			_main._stock_a_unumout1 = _cur_stock_a.GetDouble("UNumOut1");
			_main._stock_a_unumout2 = _cur_stock_a.GetDouble("UNumOut2");
			_main._stock_a_unumnow1 = _cur_stock_a.GetDouble("UNumNow1");
			_main._stock_a_unumnow2 = _cur_stock_a.GetDouble("UNumNow2");
			_main._stock_a_rased1 = _cur_stock_a.GetDouble("Rased1");
			_main._stock_a_rased2 = _cur_stock_a.GetDouble("Rased2");
			_main._stock_a_solret = _cur_stock_a.GetDouble("SolRet");
		}
		else {
			List _r = new List();
			// Index 0 is the header, so _rs_stock_a must hold at least two entries. With only the
			// header, this Get fails.
			_r.setObject((java.util.List)(_rs_stock_a.Get((int) (1))));
			// Stock_A rows use their own column layout, so these indices do not match those of
			// Stock_B. Indices 67 and 69 are skipped, so only PurF12 and PurF22 of the PurF
			// columns reach main.
			_main._pur01 = BA.ObjectToNumber(_r.Get((int) (55)));
			_main._pur02 = BA.ObjectToNumber(_r.Get((int) (56)));
			_main._pur03 = BA.ObjectToNumber(_r.Get((int) (57)));
			_main._pur04 = BA.ObjectToNumber(_r.Get((int) (58)));
			_main._pur05 = BA.ObjectToNumber(_r.Get((int) (59)));
			_main._pur06 = BA.ObjectToNumber(_r.Get((int) (60)));
			_main._pur11 = BA.ObjectToNumber(_r.Get((int) (61)));
			_main._pur12 = BA.ObjectToNumber(_r.Get((int) (62)));
			_main._pur13 = BA.ObjectToNumber(_r.Get((int) (63)));
			_main._pur14 = BA.ObjectToNumber(_r.Get((int) (64)));
			_main._pur15 = BA.ObjectToNumber(_r.Get((int) (65)));
			_main._pur16 = BA.ObjectToNumber(_r.Get((int) (66)));
			_main._purf12 = BA.ObjectToNumber(_r.Get((int) (68)));
			_main._purf22 = BA.ObjectToNumber(_r.Get((int) (70)));
			_main._lsale1 = BA.ObjectToNumber(_r.Get((int) (83)));
			_main._osale1 = BA.ObjectToNumber(_r.Get((int) (84)));
			_main._wsale1 = BA.ObjectToNumber(_r.Get((int) (85)));
			_main._asale1 = BA.ObjectToNumber(_r.Get((int) (86)));
			_main._lsale2 = BA.ObjectToNumber(_r.Get((int) (87)));
			_main._osale2 = BA.ObjectToNumber(_r.Get((int) (88)));
			_main._wsale2 = BA.ObjectToNumber(_r.Get((int) (89)));
			_main._asale2 = BA.ObjectToNumber(_r.Get((int) (90)));
			_main._stock_a_fnum1 = BA.ObjectToNumber(_r.Get((int) (27)));
			_main._stock_a_fnum2 = BA.ObjectToNumber(_r.Get((int) (28)));
			_main._stock_a_ufnum1 = BA.ObjectToNumber(_r.Get((int) (35)));
			_main._stock_a_ufnum2 = BA.ObjectToNumber(_r.Get((int) (36)));
			_main._stock_a_numin1 = BA.ObjectToNumber(_r.Get((int) (29)));
			_main._stock_a_numin2 = BA.ObjectToNumber(_r.Get((int) (30)));
			_main._stock_a_numout1 = BA.ObjectToNumber(_r.Get((int) (31)));
			_main._stock_a_numout2 = BA.ObjectToNumber(_r.Get((int) (32)));
			_main._stock_a_numnow1 = BA.ObjectToNumber(_r.Get((int) (33)));
			_main._stock_a_numnow2 = BA.ObjectToNumber(_r.Get((int) (34)));
			_main._stock_a_unumin1 = BA.ObjectToNumber(_r.Get((int) (37)));
			_main._stock_a_unumin2 = BA.ObjectToNumber(_r.Get((int) (38)));
			_main._stock_a_unumout1 = BA.ObjectToNumber(_r.Get((int) (39)));
			_main._stock_a_unumout2 = BA.ObjectToNumber(_r.Get((int) (40)));
			_main._stock_a_unumnow1 = BA.ObjectToNumber(_r.Get((int) (41)));
			_main._stock_a_unumnow2 = BA.ObjectToNumber(_r.Get((int) (42)));
			_main._stock_a_rased1 = BA.ObjectToNumber(_r.Get((int) (91)));
			_main._stock_a_rased2 = BA.ObjectToNumber(_r.Get((int) (92)));
			_main._stock_a_solret = BA.ObjectToNumber(_r.Get((int) (93)));
		}
		return "";
	}
}
