package net.zalnetro.account;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/**
 * Adjusts the in-memory stock totals held on _main for one invoice row, then writes them back
 * through _update_stock_a_b. Both storage modes go through this class: a SQL cursor when
 * _main._databasetype is true, and row lists from _cl1._data_read otherwise.
 */
public class class4 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    public class1 _cl1 = null;
    /**
     * In the list mode, element 0 is not counted as a row, and the first data row is at index 1.
     */
    public List _rs_stock_a = null;
    /**
     * Reused on every call. It must already be non-null, because setObject is called on it rather
     * than on a new instance.
     */
    public SQL.CursorWrapper _cur_stock_a = null;
    public main _main = null;

    /**
     * Always returns "". If no Stock_A row matches _code, the totals are left untouched and only
     * the cursor is closed. _sign picks the "1"/in counters when true and the "2"/out counters
     * when false.
     */
    public String _remove_items_gather(String _repname, String _moneyname, double _excrate, boolean _insertdateb,
                    String _code, final String _codeb, String _color, String _size,
                    String _type, double _qty, double _rowpriceb, boolean _sign, int _inv_ser) throws Exception {
        final SQL.CursorWrapper _curf = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        final List _listb = new List();
        final List _lista = new List();
        
        int _rssizea = 0;
        // Both branches must leave _rssizea as the count of data rows, so the check below behaves
        // the same in either mode.
        if (_main._databasetype) {   
            _cur_stock_a.setObject(_main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?", new String[]{_code}));
            _rssizea = _cur_stock_a.getRowCount(); }
        else {
            _rs_stock_a = _cl1._data_read("SELECT * FROM Stock_A Where Code = '" + _quote_literal(_code) + "'", true);
            // The minus one drops element 0, so a result holding only that element gives 0 and
            // skips all updates.
            _rssizea = _rs_stock_a.getSize() - 1;
        }

        if (_rssizea > 0) { 
            _read_stock_a();
            // This is the default rate. It stays in place unless the item's Money differs from
            // _moneyname and a matching Stock_D row exists.
            _main._msolm = _excrate;
            if (_main._databasetype) {   
                _open_stock_b(_cur_stock_a.GetInt("Number"), _code, _codeb, _color, _size);
                if (!_cur_stock_a.GetString("Money").equals(_moneyname)) {  
                    // CodeB = '' selects currency-level rows. _inv_ser is an int, so it is
                    // appended directly, while Money is bound as a parameter.
                    _curf.setObject(_main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = ''"
                        + " And [Money] = ? And [NumInv] = " + BA.NumberToString(_inv_ser), new String[]{_cur_stock_a.GetString("Money")}));
                    if (_curf.getRowCount() > 0) {
                        // The cursor has to be positioned before GetDouble can read a column.
                        _curf.setPosition(0);
                        _main._msolm = _curf.GetDouble("SolM"); }
                    _curf.Close();
                }
            }
            else {
                // Fixed positions follow the Stock_A column order, matching the cursor branch: 0
                // is Number, 19 is Type1, 20 is Type2, and 51 is Money. Any change to the table's
                // columns shifts them.
                _listb.setObject((java.util.List)(_rs_stock_a.Get(1)));
                _open_stock_b((int) (BA.ObjectToNumber(_listb.Get(0))), _code, _codeb, _color, _size);
                if (!_listb.Get(51).equals(_moneyname)) {
                    List _temps = _cl1._data_read("SELECT SolM FROM Stock_D Where CodeB = ''"
                            + " And Money = '" + _quote_literal(BA.ObjectToString(_listb.Get(51))) + "' And NumInv = " + BA.NumberToString(_inv_ser), true);
                    // A size above 1 means at least one data row follows element 0.
                    if (_temps.getSize() > 1) {
                        _lista.setObject((java.util.List)(_temps.Get(1)));
                        _main._msolm = BA.ObjectToNumber(_lista.Get(0)); }
                }
            }
            // Turns _msolm into a ratio whose direction is set by _users_check[33]. With _excrate
            // 3.75 and SolM 1, true gives 3.75 and false gives 1/3.75 = 0.26667. When no Stock_D
            // rate was found, both directions give 1. A zero on either side yields Infinity or NaN
            // as Java doubles, not an exception.
            if (_main._users_check[33]) { _main._msolm = anywheresoftware.b4a.keywords.Common.Round2(_excrate / _main._msolm, 5); }
            else { _main._msolm = anywheresoftware.b4a.keywords.Common.Round2(_main._msolm / _excrate, 5); }
            // A _repname outside these fourteen names matches no case, so no counter changes. The
            // "now" totals are still recomputed and written back.
            if (_sign) {
                switch (BA.switchObjectToInt(_repname,"مبيعات","إخراج","إخراج أمانات",
                    "مبيعات نقدية","نقاط البيع","Sales","Products Out","Secretariats Out",
                    "Cash Sales","POS Cash","مر.مبيعات","مر.مبيعات نقدية",
                    "Returned Sales","Returned Cash Sales")) {
                    // The first ten names (Arabic and English) take the row out of the counters by
                    // subtracting. Cases 10 to 13 add the same amounts back.
                    case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: {
                        // _insertdateb gates the value totals and the num* counters. The unum*
                        // counters below change either way.
                        if (_insertdateb) {
                            // Value moves by _msolm × _rowpriceb. For example, 0.26667 × 100 =
                            // 26.667, which Round2 with 2 digits stores as 26.67. Every step is
                            // rounded, so repeated calls accumulate rounded values.
                            _main._stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_rased1 - (_main._msolm * _rowpriceb), _main._users_digits);
                            _main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_rased1 - (_main._msolm * _rowpriceb), _main._users_digits);
                            if (_main._databasetype) {
                                // Type1 is checked first, so a _type equal to both Type1 and Type2
                                // only changes unit 1. A _type matching neither leaves the
                                // quantities unchanged, even though the value above has already
                                // moved.
                                if (_cur_stock_a.GetString("Type1").equals(_type)) {
                                    _main._stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin1 - _qty, _main._users_digits);
                                    _main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin1 - _qty, _main._users_digits);
                                }
                                else if (_cur_stock_a.GetString("Type2").equals(_type)) {
                                    _main._stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin2 - _qty, _main._users_digits);
                                    _main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin2 - _qty, _main._users_digits);
                                }
                            }
                            else {
                                if (_listb.Get(19).equals(_type)) {
                                    _main._stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin1 - _qty, _main._users_digits);
                                    _main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin1 - _qty, _main._users_digits);
                                }
                                else if (_listb.Get(20).equals(_type)) {
                                    _main._stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin2 - _qty, _main._users_digits);
                                    _main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin2 - _qty, _main._users_digits);
                                }
                            }
                        }
                        if (_main._databasetype) {
                            if (_cur_stock_a.GetString("Type1").equals(_type)) {
                                _main._stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin1 - _qty, _main._users_digits);
                                _main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin1 - _qty, _main._users_digits);
                            }
                            else if (_cur_stock_a.GetString("Type2").equals(_type)) {
                                _main._stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin2 - _qty, _main._users_digits);
                                _main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin2 - _qty, _main._users_digits);
                            }
                        }
                        else {
                            if (_listb.Get(19).equals(_type)) {
                                _main._stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin1 - _qty, _main._users_digits);
                                _main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin1 - _qty, _main._users_digits);
                            }
                            else if (_listb.Get(20).equals(_type)) {
                                _main._stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin2 - _qty, _main._users_digits);
                                _main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin2 - _qty, _main._users_digits);
                            }
                        }
                        break; }
                    // This mirrors the cases above with the signs reversed, so applying and then
                    // reversing the same row restores the totals, apart from rounding.
                    case 10: case 11: case 12: case 13: {
                        if (_insertdateb) {
                            _main._stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_rased1 + (_main._msolm * _rowpriceb), _main._users_digits);
                            _main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_rased1 + (_main._msolm * _rowpriceb), _main._users_digits);
                            if (_main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_type)) {
                                    _main._stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin1 + _qty, _main._users_digits);
                                    _main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin1 + _qty, _main._users_digits);
                                }
                                else if (_cur_stock_a.GetString("Type2").equals(_type)) {
                                    _main._stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin2 + _qty, _main._users_digits);
                                    _main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin2 + _qty, _main._users_digits);
                                }
                            }
                            else {
                                if (_listb.Get(19).equals(_type)) {
                                    _main._stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin1 + _qty, _main._users_digits);
                                    _main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin1 + _qty, _main._users_digits);
                                }
                                else if (_listb.Get(20).equals(_type)) {
                                    _main._stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin2 + _qty, _main._users_digits);
                                    _main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin2 + _qty, _main._users_digits);
                                }
                            }
                        }
                        if (_main._databasetype) {
                            if (_cur_stock_a.GetString("Type1").equals(_type)) {
                                _main._stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin1 + _qty, _main._users_digits);
                                _main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin1 + _qty, _main._users_digits);
                            }
                            else if (_cur_stock_a.GetString("Type2").equals(_type)) {
                                _main._stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin2 + _qty, _main._users_digits);
                                _main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin2 + _qty, _main._users_digits);
                            }
                        }
                        else {
                            if (_listb.Get(19).equals(_type)) {
                                _main._stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin1 + _qty, _main._users_digits);
                                _main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin1 + _qty, _main._users_digits);
                            }
                            else if (_listb.Get(20).equals(_type)) {
                                _main._stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin2 + _qty, _main._users_digits);
                                _main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin2 + _qty, _main._users_digits);
                            }
                        }
                        break; }
                }
            }
            else {
                // Same dispatch as above, applied to the rased2 and numout/unumout counters.
                switch (BA.switchObjectToInt(_repname,"مبيعات","إخراج","إخراج أمانات",
                    "مبيعات نقدية","نقاط البيع","Sales","Products Out","Secretariats Out",
                    "Cash Sales","POS Cash","مر.مبيعات","مر.مبيعات نقدية",
                    "Returned Sales","Returned Cash Sales")) {
                    case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: {
                        if (_insertdateb) {
                            _main._stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_rased2 - (_main._msolm * _rowpriceb), _main._users_digits);
                            _main._stock_b_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_rased2 - (_main._msolm * _rowpriceb), _main._users_digits);
                            if (_main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_type)) {
                                    _main._stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numout1 - _qty, _main._users_digits);
                                    _main._stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numout1 - _qty, _main._users_digits);
                                }
                                else if (_cur_stock_a.GetString("Type2").equals(_type)) {
                                    _main._stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numout2 - _qty, _main._users_digits);
                                    _main._stock_b_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numout2 - _qty, _main._users_digits);
                                }
                            }
                            else {
                                if (_listb.Get(19).equals(_type)) {
                                    _main._stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numout1 - _qty, _main._users_digits);
                                    _main._stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numout1 - _qty, _main._users_digits);
                                }
                                else if (_listb.Get(20).equals(_type)) {
                                    _main._stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numout2 - _qty, _main._users_digits);
                                    _main._stock_b_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numout2 - _qty, _main._users_digits);
                                }
                            }
                        }
                        if (_main._databasetype) {
                            if (_cur_stock_a.GetString("Type1").equals(_type)) {
                                _main._stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumout1 - _qty, _main._users_digits);
                                _main._stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumout1 - _qty, _main._users_digits);
                            }
                            else if (_cur_stock_a.GetString("Type2").equals(_type)) {
                                _main._stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumout2 - _qty, _main._users_digits);
                                _main._stock_b_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumout2 - _qty, _main._users_digits);
                            }
                        }
                        else {
                            if (_listb.Get(19).equals(_type)) {
                                _main._stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumout1 - _qty, _main._users_digits);
                                _main._stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumout1 - _qty, _main._users_digits);
                            }
                            else if (_listb.Get(20).equals(_type)) {
                                _main._stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumout2 - _qty, _main._users_digits);
                                _main._stock_b_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumout2 - _qty, _main._users_digits);
                            }
                        }
                        break; }
                    case 10: case 11: case 12: case 13: {
                        if (_insertdateb) {
                            _main._stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_rased2 + (_main._msolm * _rowpriceb), _main._users_digits);
                            _main._stock_b_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_rased2 + (_main._msolm * _rowpriceb), _main._users_digits);
                            if (_main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_type)) {
                                    _main._stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numout1 + _qty, _main._users_digits);
                                    _main._stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numout1 + _qty, _main._users_digits);
                                }
                                else if (_cur_stock_a.GetString("Type2").equals(_type)) {
                                    _main._stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numout2 + _qty, _main._users_digits);
                                    _main._stock_b_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numout2 + _qty, _main._users_digits);
                                }
                            }
                            else {
                                if (_listb.Get(19).equals(_type)) {
                                    _main._stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numout1 + _qty, _main._users_digits);
                                    _main._stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numout1 + _qty, _main._users_digits);
                                }
                                else if (_listb.Get(20).equals(_type)) {
                                    _main._stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numout2 + _qty, _main._users_digits);
                                    _main._stock_b_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numout2 + _qty, _main._users_digits);
                                }
                            }
                        }
                        if (_main._databasetype) {
                            if (_cur_stock_a.GetString("Type1").equals(_type)) {
                                _main._stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumout1 + _qty, _main._users_digits);
                                _main._stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumout1 + _qty, _main._users_digits);
                            }
                            else if (_cur_stock_a.GetString("Type2").equals(_type)) {
                                _main._stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumout2 + _qty, _main._users_digits);
                                _main._stock_b_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumout2 + _qty, _main._users_digits);
                            }
                        }
                        else {
                            if (_listb.Get(19).equals(_type)) {
                                _main._stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumout1 + _qty, _main._users_digits);
                                _main._stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumout1 + _qty, _main._users_digits);
                            }
                            else if (_listb.Get(20).equals(_type)) {
                                _main._stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumout2 + _qty, _main._users_digits);
                                _main._stock_b_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumout2 + _qty, _main._users_digits);
                            }
                        }
                        break; }
                }
            }

            // Recomputed from the adjusted counters as in + opening − out. For example, 10 + 5 − 3
            // = 12. It only runs under _insertdateb, matching where the num* counters change.
            if (_insertdateb) {
                _main._stock_a_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin1 + _main._stock_a_fnum1 - 
                    _main._stock_a_numout1, _main._users_digits);
                _main._stock_a_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_numin2 + _main._stock_a_fnum2 - 
                    _main._stock_a_numout2, _main._users_digits);
                _main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin1 + _main._stock_b_fnum1 - 
                    _main._stock_b_numout1, _main._users_digits);
                _main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_numin2 + _main._stock_b_fnum2 - 
                    _main._stock_b_numout2, _main._users_digits);
            }
            // The unit-level "now" totals are always recomputed, because the unum* counters are
            // always adjusted.
            _main._stock_a_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin1 + _main._stock_a_ufnum1 - 
                _main._stock_a_unumout1, _main._users_digits);
            _main._stock_a_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_a_unumin2 + _main._stock_a_ufnum2 - 
                _main._stock_a_unumout2, _main._users_digits);
            _main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin1 + _main._stock_b_ufnum1 - 
                _main._stock_b_unumout1, _main._users_digits);
            _main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(_main._stock_b_unumin2 + _main._stock_b_ufnum2 - 
                _main._stock_b_unumout2, _main._users_digits);

            // Only reached when a Stock_A row was found, so nothing is written for an unknown
            // code.
            _update_stock_a_b(_code, _codeb, _color, _size); }
        // Only the cursor mode holds an open result. It is closed whether or not a row was found,
        // but not if an exception is thrown earlier.
        if (_main._databasetype) { _cur_stock_a.Close(); }
        return "";
    }

    /**
     * Doubles single quotes so the value can sit inside a '...' SQL literal. Null is returned as
     * null, which Java string concatenation turns into the text null.
     */
    private String _quote_literal(String _value) {
        return _value == null ? null : _value.replace("'", "''");
    }
}
