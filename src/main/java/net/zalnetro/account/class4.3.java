package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/**
 * Books invoice lines into the stock counters held in main, through either a cursor on main._sqldb
 * or list rows from _cl1._data_read, chosen by main._databasetype. The current Stock_A row lives
 * in the _cur_stock_a and _rs_stock_a fields and is replaced on every lookup, so reads from them
 * after another lookup belong to the later row.
 */
public class class4 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public class1 _cl1 = null;
    public class2 _cl2 = null;
    public List _rs_stock_a = null;
    public SQL.CursorWrapper _cur_stock_a = null;
    public stringfunctions _sf = null;
    public main _main = null;

    /**
     * Works in one of three modes. An existing invoice rebuilds and returns the total from the
     * Stock_C components. A plain item or a gathered item books _itemfnum against the one Stock_A
     * row and returns _r_total unchanged.
     */
    public double _add_items_gather(int _num_inv, String _type, String _money, double _itemprice, boolean _with_stock,
            int _itemserial, String _name, String _mensure, String _color, String _itemtype, double _itemfnum,
            boolean _cgather, double _r_total, boolean _isoldinv, String _note_1) throws Exception {
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        SQL.CursorWrapper _cur2 = new SQL.CursorWrapper();
        List _datalist = new List();
        List _num_data = new List();
        List _ps = new List();
        List _datalist2 = new List();
        List _pg = new List();
        int _int1 = 0;
        int _int2 = 0;
        if (Common.Not(_cgather) && _isoldinv) {
            // Existing invoice: walk the component rows of the item in Stock_C and rebuild the total
            if (main._databasetype) {
                _cur.setObject(main._sqldb.ExecQuery("SELECT * FROM Stock_C Where Number = " + BA.NumberToString(_itemserial)));
                _int1 = _cur.getRowCount();
            } else {
                _datalist = _cl1._data_read("SELECT * FROM Stock_C Where Number = " + BA.NumberToString(_itemserial), true);
                // data_read puts column names in entry 0, so a result of 4 entries means 3 rows,
                // read at Get(1) to Get(3).
                _int1 = _datalist.getSize() - 1;
            }
            final int _limit = _int1 - 1;
            // Any _r_total passed in is discarded here. The result is the sum of the component
            // rows.
            _r_total = 0.0;
            // _int1 counts data rows in both modes, so with zero rows the loop does not run and 0
            // is returned.
            for (int _ii = 0; _ii <= _limit; _ii++) {
                if (main._databasetype) {
                    // The later reads of Mensure, Color, Type, Qty and TPrice all rely on this
                    // position. Nothing else moves _cur inside the loop.
                    _cur.setPosition(_ii);
                    _cur_stock_a.setObject(main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = "
                            + BA.NumberToString(_cur.GetInt("NumCode"))));
                    _int2 = _cur_stock_a.getRowCount();
                } else {
                    // row 0 of a data_read result holds the column names
                    _datalist2.setObject((java.util.List) _datalist.Get(_ii + 1));
                    _rs_stock_a = _cl1._data_read("SELECT * FROM Stock_A Where Number = " + BA.ObjectToString(_datalist2.Get(2)), true);
                    _int2 = _rs_stock_a.getSize() - 1;
                }
                // A component whose NumCode has no Stock_A row is skipped entirely: no Stock_G
                // row, no counter change and no _nump step.
                if (_int2 > 0) {
                    _read_stock_a();
                    // msolm is reset to _itemprice for every component, so a rate found for one
                    // row never carries into the next.
                    main._msolm = _itemprice;
                    if (main._databasetype) {
                        // For an existing invoice, Stock_B is opened with the Stock_C row's own
                        // Mensure and Color, not the caller's _mensure and _color.
                        _open_stock_b(_cur_stock_a.GetInt("Number"), _cur_stock_a.GetString("Code"), _name,
                                _cur.GetString("Mensure"), _cur.GetString("Color"));
                        if (!_cur_stock_a.GetString("Money").equals(_money)) {
                            _add_money_to_stock_d(_money, _note_1, _num_inv, _cur_stock_a.GetString("Money"), true);
                            // Only the first matching Stock_D row is read, and this lookup runs
                            // after _add_money_to_stock_d. When nothing matches, msolm keeps
                            // _itemprice.
                            _cur2.setObject(main._sqldb.ExecQuery("SELECT * FROM [Stock_D] Where [CodeB] = '' And [Money] = '"
                                    + _sql_text(_cur_stock_a.GetString("Money")) + "' And [NumInv] = " + BA.NumberToString(_num_inv)));
                            if (_cur2.getRowCount() > 0) {
                                _cur2.setPosition(0);
                                main._msolm = _cur2.GetDouble("SolM");
                            }
                            _cur2.Close();
                        }
                    } else {
                        // _ps is the first data row of the Stock_A result. The cursor branch reads
                        // the same fields by name, so position 0 is Number, 1 Code, 2 NameA, 10
                        // SGroup, 19 Type1, 20 Type2 and 51 Money. These positions must follow the
                        // table's column order.
                        _ps.setObject((java.util.List) _rs_stock_a.Get(1));
                        _open_stock_b((int) BA.ObjectToNumber(_ps.Get(0)), BA.ObjectToString(_ps.Get(1)), _name,
                                BA.ObjectToString(_datalist2.Get(5)), BA.ObjectToString(_datalist2.Get(6)));
                        // Object.equals against a String matches only when the stored cell is a
                        // String with exactly the same text.
                        if (!_ps.Get(51).equals(_money)) {
                            _add_money_to_stock_d(_money, _note_1, _num_inv, BA.ObjectToString(_ps.Get(51)), true);
                            _num_data = _cl1._data_read("SELECT SolM FROM Stock_D Where CodeB = '' And Money = '"
                                    + _sql_text(BA.ObjectToString(_ps.Get(51))) + "' And NumInv = " + BA.NumberToString(_num_inv), true);
                            // A size above 1 means at least one data row beyond the header.
                            if (_num_data.getSize() > 1) {
                                _pg.setObject((java.util.List) _num_data.Get(1));
                                main._msolm = BA.ObjectToNumber(_pg.Get(0));
                            }
                        }
                    }
                    // Turns msolm into a rate between the item's Money and the invoice's _money,
                    // rounded to 5 places: with flag 33 set it is _itemprice / msolm, otherwise
                    // msolm / _itemprice. With _itemprice 2 and SolM 8 that is 0.25 or 4.0. If no
                    // Stock_D row was found, msolm still equals _itemprice and the rate is 1.
                    if (main._users_check[33]) {
                        main._msolm = Common.Round2(_itemprice / main._msolm, 5);
                    } else {
                        main._msolm = Common.Round2(main._msolm / _itemprice, 5);
                    }
                    main._t_numinv = _num_inv;
                    double _money_curr;
                    double _ins_s;
                    if (main._databasetype) {
                        _money_curr = _cl2._get_price(_cur_stock_a.GetString("Code"), _cur.GetString("Type"),
                                _cur.GetString("TPrice"), _itemprice, _money, false);
                        // Line quantity is the component's Qty times _itemfnum, rounded to the
                        // user's digits. For example, Qty 2 for 3 gathered items gives 6.
                        _ins_s = Common.Round2(_sf._vvvvvvv6(BA.NumberToString(_cur.GetDouble("Qty"))) * _itemfnum,
                                main._users_digits);
                    } else {
                        _money_curr = _cl2._get_price(BA.ObjectToString(_ps.Get(1)), BA.ObjectToString(_datalist2.Get(7)),
                                BA.ObjectToString(_datalist2.Get(9)), _itemprice, _money, false);
                        _ins_s = Common.Round2(_sf._vvvvvvv6(BA.ObjectToString(_datalist2.Get(8))) * _itemfnum,
                                main._users_digits);
                    }
                    // Each line value is rounded before it is added, so the total is the sum of
                    // rounded values. For example, 6 at a unit price of 4 gives 24.
                    double _value = Common.Round2(_money_curr * _ins_s, main._users_digits);
                    _r_total = Common.Round2(_r_total + _value, main._users_digits);
                    if (main._databasetype) {
                        // The value list must stay in the order of the 24 columns named. [Stock]
                        // receives _name and [Name] the item's NameA. Serial, BarCode and Note are
                        // empty, TypeE is 'X', Discount, VAT, TVAT and SolRet are 0, and Date1 and
                        // Date2 both take the current time. Numbers go in unquoted; text goes
                        // through _sql_text.
                        _cl1._data_insert("Stock_G",
                                "[Number], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",
                                BA.NumberToString(_num_inv) + ", " + BA.NumberToString(main._nump) + ", '" + _sql_text(_name)
                                        + "', '" + _sql_text(_cur_stock_a.GetString("SGroup")) + "', "
                                        + _cur_stock_a.GetString("Number") + ", '" + _sql_text(_cur_stock_a.GetString("Code"))
                                        + "', '" + _sql_text(_cur_stock_a.GetString("NameA")) + "', '', '', '', '"
                                        + _sql_text(_cur.GetString("Mensure")) + "', '" + _sql_text(_cur.GetString("Color")) + "'" + ", '"
                                        + _cl1._get_date(DateTime.getNow()) + "', '"
                                        + _cl1._get_date(DateTime.getNow()) + "', '" + _sql_text(_cur.GetString("Type"))
                                        + "', 'X', " + "0, 0, " + BA.NumberToString(_ins_s) + ", "
                                        + BA.NumberToString(_money_curr) + ", " + BA.NumberToString(_value)
                                        + ", 0, 0, " + _cl1._change_to_string(false));
                    } else {
                        _cl1._data_insert("Stock_G",
                                "[Number], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",
                                BA.NumberToString(_num_inv) + ", " + BA.NumberToString(main._nump) + ", '" + _sql_text(_name)
                                        + "', '" + _sql_text(BA.ObjectToString(_ps.Get(10))) + "', "
                                        + BA.ObjectToString(_ps.Get(0)) + ", '" + _sql_text(BA.ObjectToString(_ps.Get(1)))
                                        + "', '" + _sql_text(BA.ObjectToString(_ps.Get(2))) + "', '', '', '', '"
                                        + _sql_text(BA.ObjectToString(_datalist2.Get(5))) + "', '"
                                        + _sql_text(BA.ObjectToString(_datalist2.Get(6))) + "', '"
                                        + _cl1._get_date(DateTime.getNow()) + "', '"
                                        + _cl1._get_date(DateTime.getNow()) + "', '"
                                        + _sql_text(BA.ObjectToString(_datalist2.Get(7))) + "', 'X', 0, 0, "
                                        + BA.NumberToString(_ins_s) + ", " + BA.NumberToString(_money_curr) + ", "
                                        + BA.NumberToString(_value) + ", " + "0, 0, " + _cl1._change_to_string(false));
                    }
                    // switchObjectToInt gives the index of the matching label. Indices 0 to 9 add
                    // to the counters and 10 to 13 subtract from them. A _type matching no label
                    // falls to default: counters stay as they are, but the Stock_G row is already
                    // written and the totals below are still recomputed.
                    switch (BA.switchObjectToInt(_type, "\u0645\u0628\u064a\u0639\u0627\u062a",
                            "\u0625\u062e\u0631\u0627\u062c",
                            "\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a",
                            "\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
                            "\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639", "Sales", "Products Out",
                            "Secretariats Out", "Cash Sales", "POS Cash",
                            "\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a",
                            "\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
                            "Returned Sales", "Returned Cash Sales")) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            // outgoing documents
                            if (_with_stock) {
                                // Both Stock_A and Stock_B receive the same converted amount msolm
                                // * value. For example, value 24 at rate 0.5 adds 12 to each. The
                                // returns branch subtracts the same product, so a sale and its
                                // return at equal value and rate cancel.
                                main._stock_a_rased2 = Common.Round2(main._stock_a_rased2 + main._msolm * _value, main._users_digits);
                                main._stock_b_rased2 = Common.Round2(main._stock_b_rased2 + _value * main._msolm, main._users_digits);
                                if (main._databasetype) {
                                    // Quantity counts go to unit 1 when the row's Type equals
                                    // Type1, and to unit 2 when it equals Type2. A Type equal to
                                    // neither changes no quantity, while rased2 above has still
                                    // moved.
                                    if (_cur_stock_a.GetString("Type1").equals(_cur.GetString("Type"))) {
                                        main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 + _ins_s, main._users_digits);
                                        main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 + _ins_s, main._users_digits);
                                    } else if (_cur_stock_a.GetString("Type2").equals(_cur.GetString("Type"))) {
                                        main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 + _ins_s, main._users_digits);
                                        main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 + _ins_s, main._users_digits);
                                    }
                                } else if (_ps.Get(19).equals(_datalist2.Get(7))) {
                                    main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 + _ins_s, main._users_digits);
                                    main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 + _ins_s, main._users_digits);
                                } else if (_ps.Get(20).equals(_datalist2.Get(7))) {
                                    main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 + _ins_s, main._users_digits);
                                    main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 + _ins_s, main._users_digits);
                                }
                            }
                            // The unumout counters move whether or not _with_stock is set. The
                            // numout counters and rased2 move only with it.
                            if (main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_cur.GetString("Type"))) {
                                    main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 + _ins_s, main._users_digits);
                                    main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 + _ins_s, main._users_digits);
                                } else if (_cur_stock_a.GetString("Type2").equals(_cur.GetString("Type"))) {
                                    main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 + _ins_s, main._users_digits);
                                    main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 + _ins_s, main._users_digits);
                                }
                            } else if (_ps.Get(19).equals(_datalist2.Get(7))) {
                                main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 + _ins_s, main._users_digits);
                                main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 + _ins_s, main._users_digits);
                            } else if (_ps.Get(20).equals(_datalist2.Get(7))) {
                                main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 + _ins_s, main._users_digits);
                                main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 + _ins_s, main._users_digits);
                            }
                            break;
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                            // returned sales
                            if (_with_stock) {
                                main._stock_a_rased2 = Common.Round2(main._stock_a_rased2 - main._msolm * _value, main._users_digits);
                                main._stock_b_rased2 = Common.Round2(main._stock_b_rased2 - _value * main._msolm, main._users_digits);
                                if (main._databasetype) {
                                    if (_cur_stock_a.GetString("Type1").equals(_cur.GetString("Type"))) {
                                        main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 - _ins_s, main._users_digits);
                                        main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 - _ins_s, main._users_digits);
                                    } else if (_cur_stock_a.GetString("Type2").equals(_cur.GetString("Type"))) {
                                        main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 - _ins_s, main._users_digits);
                                        main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 - _ins_s, main._users_digits);
                                    }
                                } else if (_ps.Get(19).equals(_datalist2.Get(7))) {
                                    main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 - _ins_s, main._users_digits);
                                    main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 - _ins_s, main._users_digits);
                                } else if (_ps.Get(20).equals(_datalist2.Get(7))) {
                                    main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 - _ins_s, main._users_digits);
                                    main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 - _ins_s, main._users_digits);
                                }
                            }
                            if (main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_cur.GetString("Type"))) {
                                    main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 - _ins_s, main._users_digits);
                                    main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 - _ins_s, main._users_digits);
                                } else if (_cur_stock_a.GetString("Type2").equals(_cur.GetString("Type"))) {
                                    main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 - _ins_s, main._users_digits);
                                    main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 - _ins_s, main._users_digits);
                                }
                            } else if (_ps.Get(19).equals(_datalist2.Get(7))) {
                                main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 - _ins_s, main._users_digits);
                                main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 - _ins_s, main._users_digits);
                            } else if (_ps.Get(20).equals(_datalist2.Get(7))) {
                                main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 - _ins_s, main._users_digits);
                                main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 - _ins_s, main._users_digits);
                            }
                            break;
                        default:
                            break;
                    }
                    // On-hand quantity is in + opening - out. For example, 50 + 10 - 15 = 45.
                    // These are recomputed only when the plain counters could have changed.
                    if (_with_stock) {
                        main._stock_a_numnow1 = Common.Round2(main._stock_a_numin1 + main._stock_a_fnum1 - main._stock_a_numout1, main._users_digits);
                        main._stock_a_numnow2 = Common.Round2(main._stock_a_numin2 + main._stock_a_fnum2 - main._stock_a_numout2, main._users_digits);
                        main._stock_b_numnow1 = Common.Round2(main._stock_b_numin1 + main._stock_b_fnum1 - main._stock_b_numout1, main._users_digits);
                        main._stock_b_numnow2 = Common.Round2(main._stock_b_numin2 + main._stock_b_fnum2 - main._stock_b_numout2, main._users_digits);
                    }
                    // The u-prefixed on-hand values are recomputed every time, matching the
                    // unconditional u counter updates.
                    main._stock_a_unumnow1 = Common.Round2(main._stock_a_unumin1 + main._stock_a_ufnum1 - main._stock_a_unumout1, main._users_digits);
                    main._stock_a_unumnow2 = Common.Round2(main._stock_a_unumin2 + main._stock_a_ufnum2 - main._stock_a_unumout2, main._users_digits);
                    main._stock_b_unumnow1 = Common.Round2(main._stock_b_unumin1 + main._stock_b_ufnum1 - main._stock_b_unumout1, main._users_digits);
                    main._stock_b_unumnow2 = Common.Round2(main._stock_b_unumin2 + main._stock_b_ufnum2 - main._stock_b_unumout2, main._users_digits);
                    if (main._databasetype) {
                        _update_stock_a_b(_cur_stock_a.GetString("Code"), _name, _cur.GetString("Mensure"),
                                _cur.GetString("Color"));
                    } else {
                        _update_stock_a_b(BA.ObjectToString(_ps.Get(1)), _name, BA.ObjectToString(_datalist2.Get(5)),
                                BA.ObjectToString(_datalist2.Get(6)));
                    }
                    // Each inserted Stock_G row takes the current _nump as [Num] before this step.
                    // Starting at 5 with three matched components, the rows get 5, 6 and 7 and
                    // _nump ends at 8.
                    main._nump++;
                }
                // The shared Stock_A cursor is closed every pass, whether or not it had a row,
                // before the next pass reassigns it.
                if (main._databasetype) {
                    _cur_stock_a.Close();
                }
            }
            if (main._databasetype) {
                _cur.Close();
            }
            return _r_total;
        }
        // Here the amount booked is the caller's _r_total and the quantity is _itemfnum. The
        // method returns _r_total unchanged.
        if (Common.Not(_cgather) && Common.Not(_isoldinv)) {
            // Plain item: book the given quantity against Stock_A and Stock_B
            if (main._databasetype) {
                _cur_stock_a.setObject(main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = "
                        + BA.NumberToString(_itemserial)));
                _int1 = _cur_stock_a.getRowCount();
            } else {
                _rs_stock_a = _cl1._data_read("SELECT * FROM Stock_A Where Number = " + BA.NumberToString(_itemserial), true);
                _int1 = _rs_stock_a.getSize() - 1;
            }
            // With no Stock_A row for _itemserial, nothing is booked or updated.
            if (_int1 > 0) {
                _read_stock_a();
                main._msolm = _itemprice;
                if (main._databasetype) {
                    // _itemserial can stand in for the stored Number because the query selected
                    // exactly that Number.
                    _open_stock_b(_itemserial, _cur_stock_a.GetString("Code"), _name, _mensure, _color);
                    if (!_cur_stock_a.GetString("Money").equals(_money)) {
                        _add_money_to_stock_d(_money, _note_1, _num_inv, _cur_stock_a.GetString("Money"), true);
                        _cur2.setObject(main._sqldb.ExecQuery("SELECT * FROM [Stock_D] Where [CodeB] = '' And [Money] = '"
                                + _sql_text(_cur_stock_a.GetString("Money")) + "' And [NumInv] = " + BA.NumberToString(_num_inv)));
                        if (_cur2.getRowCount() > 0) {
                            _cur2.setPosition(0);
                            main._msolm = _cur2.GetDouble("SolM");
                        }
                        _cur2.Close();
                    }
                } else {
                    _ps.setObject((java.util.List) _rs_stock_a.Get(1));
                    _open_stock_b(_itemserial, BA.ObjectToString(_ps.Get(1)), _name, _mensure, _color);
                    if (!_ps.Get(51).equals(_money)) {
                        _add_money_to_stock_d(_money, _note_1, _num_inv, BA.ObjectToString(_ps.Get(51)), true);
                        _num_data = _cl1._data_read("SELECT SolM FROM Stock_D Where CodeB = '' And Money = '"
                                + _sql_text(BA.ObjectToString(_ps.Get(51))) + "' And NumInv = " + BA.NumberToString(_num_inv), true);
                        if (_num_data.getSize() > 1) {
                            _pg.setObject((java.util.List) _num_data.Get(1));
                            main._msolm = BA.ObjectToNumber(_pg.Get(0));
                        }
                    }
                }
                if (main._users_check[33]) {
                    main._msolm = Common.Round2(_itemprice / main._msolm, 5);
                } else {
                    main._msolm = Common.Round2(main._msolm / _itemprice, 5);
                }
                switch (BA.switchObjectToInt(_type, "\u0645\u0628\u064a\u0639\u0627\u062a",
                        "\u0625\u062e\u0631\u0627\u062c",
                        "\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a",
                        "\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
                        "\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639", "Sales", "Products Out",
                        "Secretariats Out", "Cash Sales", "POS Cash",
                        "\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a",
                        "\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
                        "Returned Sales", "Returned Cash Sales")) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        if (_with_stock) {
                            // The converted amount is msolm times the caller's _r_total. For
                            // example, a rate of 2 and _r_total 15 add 30 to both rased2 fields.
                            main._stock_a_rased2 = Common.Round2(main._stock_a_rased2 + main._msolm * _r_total, main._users_digits);
                            main._stock_b_rased2 = Common.Round2(main._stock_b_rased2 + main._msolm * _r_total, main._users_digits);
                            if (main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                    main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 + _itemfnum, main._users_digits);
                                    main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 + _itemfnum, main._users_digits);
                                } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                    main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 + _itemfnum, main._users_digits);
                                    main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 + _itemfnum, main._users_digits);
                                }
                            } else if (_ps.Get(19).equals(_itemtype)) {
                                main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 + _itemfnum, main._users_digits);
                                main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 + _itemfnum, main._users_digits);
                            } else if (_ps.Get(20).equals(_itemtype)) {
                                main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 + _itemfnum, main._users_digits);
                                main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 + _itemfnum, main._users_digits);
                            }
                        }
                        if (main._databasetype) {
                            if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 + _itemfnum, main._users_digits);
                                main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 + _itemfnum, main._users_digits);
                            } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 + _itemfnum, main._users_digits);
                                main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 + _itemfnum, main._users_digits);
                            }
                        } else if (_ps.Get(19).equals(_itemtype)) {
                            main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 + _itemfnum, main._users_digits);
                            main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 + _itemfnum, main._users_digits);
                        } else if (_ps.Get(20).equals(_itemtype)) {
                            main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 + _itemfnum, main._users_digits);
                            main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 + _itemfnum, main._users_digits);
                        }
                        break;
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        if (_with_stock) {
                            main._stock_a_rased2 = Common.Round2(main._stock_a_rased2 - main._msolm * _r_total, main._users_digits);
                            main._stock_b_rased2 = Common.Round2(main._stock_b_rased2 - main._msolm * _r_total, main._users_digits);
                            if (main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                    main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 - _itemfnum, main._users_digits);
                                    main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 - _itemfnum, main._users_digits);
                                } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                    main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 - _itemfnum, main._users_digits);
                                    main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 - _itemfnum, main._users_digits);
                                }
                            } else if (_ps.Get(19).equals(_itemtype)) {
                                main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 - _itemfnum, main._users_digits);
                                main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 - _itemfnum, main._users_digits);
                            } else if (_ps.Get(20).equals(_itemtype)) {
                                main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 - _itemfnum, main._users_digits);
                                main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 - _itemfnum, main._users_digits);
                            }
                        }
                        if (main._databasetype) {
                            if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 - _itemfnum, main._users_digits);
                                main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 - _itemfnum, main._users_digits);
                            } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 - _itemfnum, main._users_digits);
                                main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 - _itemfnum, main._users_digits);
                            }
                        } else if (_ps.Get(19).equals(_itemtype)) {
                            main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 - _itemfnum, main._users_digits);
                            main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 - _itemfnum, main._users_digits);
                        } else if (_ps.Get(20).equals(_itemtype)) {
                            main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 - _itemfnum, main._users_digits);
                            main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 - _itemfnum, main._users_digits);
                        }
                        break;
                    default:
                        break;
                }
                if (_with_stock) {
                    main._stock_a_numnow1 = Common.Round2(main._stock_a_numin1 + main._stock_a_fnum1 - main._stock_a_numout1, main._users_digits);
                    main._stock_a_numnow2 = Common.Round2(main._stock_a_numin2 + main._stock_a_fnum2 - main._stock_a_numout2, main._users_digits);
                    main._stock_b_numnow1 = Common.Round2(main._stock_b_numin1 + main._stock_b_fnum1 - main._stock_b_numout1, main._users_digits);
                    main._stock_b_numnow2 = Common.Round2(main._stock_b_numin2 + main._stock_b_fnum2 - main._stock_b_numout2, main._users_digits);
                }
                main._stock_a_unumnow1 = Common.Round2(main._stock_a_unumin1 + main._stock_a_ufnum1 - main._stock_a_unumout1, main._users_digits);
                main._stock_a_unumnow2 = Common.Round2(main._stock_a_unumin2 + main._stock_a_ufnum2 - main._stock_a_unumout2, main._users_digits);
                main._stock_b_unumnow1 = Common.Round2(main._stock_b_unumin1 + main._stock_b_ufnum1 - main._stock_b_unumout1, main._users_digits);
                main._stock_b_unumnow2 = Common.Round2(main._stock_b_unumin2 + main._stock_b_ufnum2 - main._stock_b_unumout2, main._users_digits);
                if (main._databasetype) {
                    _update_stock_a_b(_cur_stock_a.GetString("Code"), _name, _mensure, _color);
                } else {
                    _update_stock_a_b(BA.ObjectToString(_ps.Get(1)), _name, _mensure, _color);
                }
            }
            if (main._databasetype) {
                _cur_stock_a.Close();
            }
            return _r_total;
        }
        // _isoldinv is not looked at once _cgather is set. The method returns the caller's
        // _r_total unchanged.
        if (_cgather) {
            // Gathered item: book the incoming quantity and refresh the purchase prices
            if (main._databasetype) {
                _cur_stock_a.setObject(main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = " + BA.NumberToString(_itemserial)));
                _int1 = _cur_stock_a.getRowCount();
            } else {
                _rs_stock_a = _cl1._data_read("SELECT * FROM Stock_A Where Number = " + BA.NumberToString(_itemserial), true);
                _int1 = _rs_stock_a.getSize() - 1;
            }
            if (_int1 > 0) {
                _read_stock_a();
                main._msolm = _itemprice;
                if (main._databasetype) {
                    _open_stock_b(_cur_stock_a.GetInt("Number"), _cur_stock_a.GetString("Code"), _name, _mensure, _color);
                    if (!_cur_stock_a.GetString("Money").equals(_money)) {
                        _add_money_to_stock_d(_money, _note_1, _num_inv, _cur_stock_a.GetString("Money"), true);
                        _cur2.setObject(main._sqldb.ExecQuery("SELECT * FROM [Stock_D] Where [CodeB] = '' And [Money] = '"
                                + _sql_text(_cur_stock_a.GetString("Money")) + "' And [NumInv] = " + BA.NumberToString(_num_inv)));
                        if (_cur2.getRowCount() > 0) {
                            _cur2.setPosition(0);
                            main._msolm = _cur2.GetDouble("SolM");
                        }
                        _cur2.Close();
                    }
                } else {
                    _ps.setObject((java.util.List) _rs_stock_a.Get(1));
                    _open_stock_b((int) BA.ObjectToNumber(_ps.Get(0)), BA.ObjectToString(_ps.Get(1)), _name, _mensure, _color);
                    if (!_ps.Get(51).equals(_money)) {
                        _add_money_to_stock_d(_money, _note_1, _num_inv, BA.ObjectToString(_ps.Get(51)), true);
                        _num_data = _cl1._data_read("SELECT SolM FROM Stock_D Where CodeB = '' And Money = '"
                                + _sql_text(BA.ObjectToString(_ps.Get(51))) + "' And NumInv = " + BA.NumberToString(_num_inv), true);
                        if (_num_data.getSize() > 1) {
                            _pg.setObject((java.util.List) _num_data.Get(1));
                            main._msolm = BA.ObjectToNumber(_pg.Get(0));
                        }
                    }
                }
                if (main._users_check[33]) {
                    main._msolm = Common.Round2(_itemprice / main._msolm, 5);
                } else {
                    main._msolm = Common.Round2(main._msolm / _itemprice, 5);
                }
                // _cost is the unit price after conversion and _value the line amount before it.
                // With _r_total 5, _itemfnum 3 and rate 2, cost is 10, value is 15, and rased1
                // moves by 30.
                double _cost = Common.Round2(main._msolm * _r_total, main._users_digits);
                double _value = Common.Round2(_r_total * _itemfnum, main._users_digits);
                switch (BA.switchObjectToInt(_type, "\u0645\u0628\u064a\u0639\u0627\u062a",
                        "\u0625\u062e\u0631\u0627\u062c",
                        "\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a",
                        "\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
                        "\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639", "Sales", "Products Out",
                        "Secretariats Out", "Cash Sales", "POS Cash",
                        "\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a",
                        "\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
                        "Returned Sales", "Returned Cash Sales")) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        if (_with_stock) {
                            // In this branch the incoming side moves, rased1 and numin: up for
                            // indices 0 to 9 and down for 10 to 13. Purchase prices are refreshed
                            // only on the way up.
                            main._stock_a_rased1 = Common.Round2(main._stock_a_rased1 + main._msolm * _value, main._users_digits);
                            main._stock_b_rased1 = Common.Round2(_value * main._msolm + main._stock_b_rased1, main._users_digits);
                            if (main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                    main._stock_a_numin1 = Common.Round2(main._stock_a_numin1 + _itemfnum, main._users_digits);
                                    main._stock_b_numin1 = Common.Round2(main._stock_b_numin1 + _itemfnum, main._users_digits);
                                    // A zero cost leaves every purchase price untouched. Only the
                                    // quantity counters above move.
                                    if (_cost != 0.0) {
                                        main._pur01 = _cost;
                                        main._pur02 = _cost;
                                        // pur01 and pur02 always take the latest cost. pur03 only
                                        // ever rises, so it keeps the highest cost seen.
                                        if (main._pur03 <= _cost) {
                                            main._pur03 = _cost;
                                        }
                                        // Division binds tighter than addition, so this is NumIn1
                                        // (already raised by this row) + FNum1 + NumIn2 / NumType
                                        // + FNum2 / NumType, i.e. everything counted in unit 1.
                                        // For example, 10 + 2 + 24/12 + 12/12 = 15. FNum1, NumIn2
                                        // and FNum2 come from the row as read, not from main's
                                        // updated fields.
                                        double _qty = Common.Round2(main._stock_a_numin1
                                                + _sf._vvvvvvv6(BA.NumberToString(_cur_stock_a.GetDouble("FNum1")))
                                                + _sf._vvvvvvv6(BA.NumberToString(_cur_stock_a.GetDouble("NumIn2")))
                                                / _sf._vvvvvvv6(_cur_stock_a.GetString("NumType"))
                                                + _sf._vvvvvvv6(BA.NumberToString(_cur_stock_a.GetDouble("FNum2")))
                                                / _sf._vvvvvvv6(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        if (_qty != 0.0) {
                                            // Average price is the updated rased1 over the
                                            // quantity above. Both rased1 and numin1 were already
                                            // moved by this row, so this must stay after those
                                            // updates. For example, rased1 300 over qty 15 gives
                                            // 20.
                                            main._pur04 = Common.Round2(main._stock_a_rased1 / _qty, main._users_digits);
                                        } else {
                                            main._pur04 = 0.0;
                                        }
                                        // pur05 only ever falls, keeping the lowest cost. A zero
                                        // pur05 counts as unset and takes the cost, so the first
                                        // priced row starts the minimum.
                                        if (main._pur05 >= _cost) {
                                            main._pur05 = _cost;
                                        } else if (main._pur05 == 0.0) {
                                            main._pur05 = _cost;
                                        }
                                        // Unit-2 prices follow from unit-1 prices by dividing by
                                        // NumType. A cost of 120 with NumType 12 gives pur11 = 10.
                                        main._pur11 = Common.Round2(main._pur01 / _sf._vvvvvvv6(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        main._pur12 = Common.Round2(main._pur02 / _sf._vvvvvvv6(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        main._pur13 = Common.Round2(main._pur03 / _sf._vvvvvvv6(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        main._pur14 = Common.Round2(main._pur04 / _sf._vvvvvvv6(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        main._pur15 = Common.Round2(main._pur05 / _sf._vvvvvvv6(_cur_stock_a.GetString("NumType")), main._users_digits);
                                    }
                                } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                    main._stock_a_numin2 = Common.Round2(main._stock_a_numin2 + _itemfnum, main._users_digits);
                                    main._stock_b_numin2 = Common.Round2(main._stock_b_numin2 + _itemfnum, main._users_digits);
                                    if (_cost != 0.0) {
                                        // Here the cost is a unit-2 price, so pur11..pur15 are set
                                        // first. pur01..pur05 are then derived by multiplying by
                                        // NumType, so a cost of 10 with NumType 12 gives pur01 =
                                        // 120.
                                        main._pur11 = _cost;
                                        main._pur12 = _cost;
                                        if (main._pur13 <= _cost) {
                                            main._pur13 = _cost;
                                        }
                                        // The unit-2 mirror multiplies instead: NumIn2 (already
                                        // raised) + FNum2 + NumIn1 * NumType + FNum1 * NumType.
                                        // For example, 24 + 12 + 10*12 + 2*12 = 180.
                                        double _qty = Common.Round2(main._stock_a_numin2
                                                + _sf._vvvvvvv6(BA.NumberToString(_cur_stock_a.GetDouble("FNum2")))
                                                + _sf._vvvvvvv6(BA.NumberToString(_cur_stock_a.GetDouble("NumIn1")))
                                                * _sf._vvvvvvv6(_cur_stock_a.GetString("NumType"))
                                                + _sf._vvvvvvv6(BA.NumberToString(_cur_stock_a.GetDouble("FNum1")))
                                                * _sf._vvvvvvv6(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        if (_qty != 0.0) {
                                            main._pur14 = Common.Round2(main._stock_a_rased1 / _qty, main._users_digits);
                                        } else {
                                            main._pur14 = 0.0;
                                        }
                                        if (main._pur15 >= _cost) {
                                            main._pur15 = _cost;
                                        } else if (main._pur15 == 0.0) {
                                            main._pur15 = _cost;
                                        }
                                        main._pur01 = Common.Round2(main._pur11 * _sf._vvvvvvv6(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        main._pur02 = Common.Round2(main._pur12 * _sf._vvvvvvv6(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        main._pur03 = Common.Round2(main._pur13 * _sf._vvvvvvv6(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        main._pur04 = Common.Round2(main._pur14 * _sf._vvvvvvv6(_cur_stock_a.GetString("NumType")), main._users_digits);
                                        main._pur05 = Common.Round2(main._pur15 * _sf._vvvvvvv6(_cur_stock_a.GetString("NumType")), main._users_digits);
                                    }
                                }
                            } else if (_ps.Get(19).equals(_itemtype)) {
                                main._stock_a_numin1 = Common.Round2(main._stock_a_numin1 + _itemfnum, main._users_digits);
                                main._stock_b_numin1 = Common.Round2(main._stock_b_numin1 + _itemfnum, main._users_digits);
                                if (_cost != 0.0) {
                                    main._pur01 = _cost;
                                    main._pur02 = _cost;
                                    if (main._pur03 <= _cost) {
                                        main._pur03 = _cost;
                                    }
                                    // In the list row, 23 is NumType, 27 FNum1, 28 FNum2, 29
                                    // NumIn1 and 30 NumIn2, the same fields the cursor branch
                                    // reads by name.
                                    double _qty = Common.Round2(main._stock_a_numin1
                                            + _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(27)))
                                            + _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(30)))
                                            / _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(23)))
                                            + _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(28)))
                                            / _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    if (_qty != 0.0) {
                                        main._pur04 = Common.Round2(main._stock_a_rased1 / _qty, main._users_digits);
                                    } else {
                                        main._pur04 = 0.0;
                                    }
                                    if (main._pur05 >= _cost) {
                                        main._pur05 = _cost;
                                    } else if (main._pur05 == 0.0) {
                                        main._pur05 = _cost;
                                    }
                                    main._pur11 = Common.Round2(main._pur01 / _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    main._pur12 = Common.Round2(main._pur02 / _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    main._pur13 = Common.Round2(main._pur03 / _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    main._pur14 = Common.Round2(main._pur04 / _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    main._pur15 = Common.Round2(main._pur05 / _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                }
                            } else if (_ps.Get(20).equals(_itemtype)) {
                                main._stock_a_numin2 = Common.Round2(main._stock_a_numin2 + _itemfnum, main._users_digits);
                                main._stock_b_numin2 = Common.Round2(main._stock_b_numin2 + _itemfnum, main._users_digits);
                                if (_cost != 0.0) {
                                    main._pur11 = _cost;
                                    main._pur12 = _cost;
                                    if (main._pur13 <= _cost) {
                                        main._pur13 = _cost;
                                    }
                                    double _qty = Common.Round2(main._stock_a_numin2
                                            + _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(28)))
                                            + _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(29)))
                                            * _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(23)))
                                            + _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(27)))
                                            * _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    if (_qty != 0.0) {
                                        main._pur14 = Common.Round2(main._stock_a_rased1 / _qty, main._users_digits);
                                    } else {
                                        main._pur14 = 0.0;
                                    }
                                    if (main._pur15 >= _cost) {
                                        main._pur15 = _cost;
                                    } else if (main._pur15 == 0.0) {
                                        main._pur15 = _cost;
                                    }
                                    main._pur01 = Common.Round2(main._pur11 * _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    main._pur02 = Common.Round2(main._pur12 * _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    main._pur03 = Common.Round2(main._pur13 * _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    main._pur04 = Common.Round2(main._pur14 * _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                    main._pur05 = Common.Round2(main._pur15 * _sf._vvvvvvv6(BA.ObjectToString(_ps.Get(23))), main._users_digits);
                                }
                            }
                        }
                        // unumin moves whether or not _with_stock is set. numin, rased1 and the
                        // purchase prices move only with it.
                        if (main._databasetype) {
                            if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                main._stock_a_unumin1 = Common.Round2(main._stock_a_unumin1 + _itemfnum, main._users_digits);
                                main._stock_b_unumin1 = Common.Round2(main._stock_b_unumin1 + _itemfnum, main._users_digits);
                            } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                main._stock_a_unumin2 = Common.Round2(main._stock_a_unumin2 + _itemfnum, main._users_digits);
                                main._stock_b_unumin2 = Common.Round2(main._stock_b_unumin2 + _itemfnum, main._users_digits);
                            }
                        } else if (_ps.Get(19).equals(_itemtype)) {
                            main._stock_a_unumin1 = Common.Round2(main._stock_a_unumin1 + _itemfnum, main._users_digits);
                            main._stock_b_unumin1 = Common.Round2(main._stock_b_unumin1 + _itemfnum, main._users_digits);
                        } else if (_ps.Get(20).equals(_itemtype)) {
                            main._stock_a_unumin2 = Common.Round2(main._stock_a_unumin2 + _itemfnum, main._users_digits);
                            main._stock_b_unumin2 = Common.Round2(main._stock_b_unumin2 + _itemfnum, main._users_digits);
                        }
                        break;
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        if (_with_stock) {
                            // Returns reverse the incoming amount and counts. Purchase prices set
                            // earlier are left as they are.
                            main._stock_a_rased1 = Common.Round2(main._stock_a_rased1 - main._msolm * _value, main._users_digits);
                            main._stock_b_rased1 = Common.Round2(main._stock_b_rased1 - _value * main._msolm, main._users_digits);
                            if (main._databasetype) {
                                if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                    main._stock_a_numin1 = Common.Round2(main._stock_a_numin1 - _itemfnum, main._users_digits);
                                    main._stock_b_numin1 = Common.Round2(main._stock_b_numin1 - _itemfnum, main._users_digits);
                                } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                    main._stock_a_numin2 = Common.Round2(main._stock_a_numin2 - _itemfnum, main._users_digits);
                                    main._stock_b_numin2 = Common.Round2(main._stock_b_numin2 - _itemfnum, main._users_digits);
                                }
                            } else if (_ps.Get(19).equals(_itemtype)) {
                                main._stock_a_numin1 = Common.Round2(main._stock_a_numin1 - _itemfnum, main._users_digits);
                                main._stock_b_numin1 = Common.Round2(main._stock_b_numin1 - _itemfnum, main._users_digits);
                            } else if (_ps.Get(20).equals(_itemtype)) {
                                main._stock_a_numin2 = Common.Round2(main._stock_a_numin2 - _itemfnum, main._users_digits);
                                main._stock_b_numin2 = Common.Round2(main._stock_b_numin2 - _itemfnum, main._users_digits);
                            }
                        }
                        if (main._databasetype) {
                            if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                main._stock_a_unumin1 = Common.Round2(main._stock_a_unumin1 - _itemfnum, main._users_digits);
                                main._stock_b_unumin1 = Common.Round2(main._stock_b_unumin1 - _itemfnum, main._users_digits);
                            } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                main._stock_a_unumin2 = Common.Round2(main._stock_a_unumin2 - _itemfnum, main._users_digits);
                                main._stock_b_unumin2 = Common.Round2(main._stock_b_unumin2 - _itemfnum, main._users_digits);
                            }
                        } else if (_ps.Get(19).equals(_itemtype)) {
                            main._stock_a_unumin1 = Common.Round2(main._stock_a_unumin1 - _itemfnum, main._users_digits);
                            main._stock_b_unumin1 = Common.Round2(main._stock_b_unumin1 - _itemfnum, main._users_digits);
                        } else if (_ps.Get(20).equals(_itemtype)) {
                            main._stock_a_unumin2 = Common.Round2(main._stock_a_unumin2 - _itemfnum, main._users_digits);
                            main._stock_b_unumin2 = Common.Round2(main._stock_b_unumin2 - _itemfnum, main._users_digits);
                        }
                        break;
                    default:
                        break;
                }
                if (_with_stock) {
                    main._stock_a_numnow1 = Common.Round2(main._stock_a_numin1 + main._stock_a_fnum1 - main._stock_a_numout1, main._users_digits);
                    main._stock_a_numnow2 = Common.Round2(main._stock_a_numin2 + main._stock_a_fnum2 - main._stock_a_numout2, main._users_digits);
                    main._stock_b_numnow1 = Common.Round2(main._stock_b_numin1 + main._stock_b_fnum1 - main._stock_b_numout1, main._users_digits);
                    main._stock_b_numnow2 = Common.Round2(main._stock_b_numin2 + main._stock_b_fnum2 - main._stock_b_numout2, main._users_digits);
                }
                main._stock_a_unumnow1 = Common.Round2(main._stock_a_unumin1 + main._stock_a_ufnum1 - main._stock_a_unumout1, main._users_digits);
                main._stock_a_unumnow2 = Common.Round2(main._stock_a_unumin2 + main._stock_a_ufnum2 - main._stock_a_unumout2, main._users_digits);
                main._stock_b_unumnow1 = Common.Round2(main._stock_b_unumin1 + main._stock_b_ufnum1 - main._stock_b_unumout1, main._users_digits);
                main._stock_b_unumnow2 = Common.Round2(main._stock_b_unumin2 + main._stock_b_ufnum2 - main._stock_b_unumout2, main._users_digits);
                if (main._databasetype) {
                    _update_stock_a_b(_cur_stock_a.GetString("Code"), _name, _mensure, _color);
                } else {
                    _update_stock_a_b(BA.ObjectToString(_ps.Get(1)), _name, _mensure, _color);
                }
            }
            // Only the cursor mode holds an open result to close. The list mode keeps plain rows.
            if (main._databasetype) {
                _cur_stock_a.Close();
            }
        }
        // Reached only from the gathered branch. The other two return earlier.
        return _r_total;
    }

    // Doubles single quotes so a value can sit inside a quoted SQL string literal
    private String _sql_text(String _s) {
        // String.valueOf turns a null into the text null. For example, it's becomes it''s.
        return String.valueOf(_s).replace("'", "''");
    }
}
