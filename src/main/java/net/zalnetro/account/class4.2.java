package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/**
 * Works on the Stock_A, Stock_B and Stock_D tables and on static balance fields in main.
 * _cur_stock_a and _rs_stock_a are instance fields replaced on every call, so overlapping calls on
 * one instance would read each other's row.
 */
public class class4 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public class1 _cl1 = null;
    public List _rs_stock_a = null;
    public SQL.CursorWrapper _cur_stock_a = null;
    public stringfunctions _sf = null;
    public main _main = null;

    // Applies one item movement of the given kind to the Stock_A / Stock_B balances kept in main
    // and returns the cost difference computed for it (0 when none applies).
    public double _add_items_balance(String _kind, String _money, double _msolm1, double _qty, boolean _update,
            String _code, String _detaila, String _detailb, String _detailc, String _typename, double _units,
            double _price, double _value, double _sol, int _uid, String _cashstat) throws Exception {
        SQL.CursorWrapper _curstockd = new SQL.CursorWrapper();
        List _row = new List();
        int _rowcount;
        if (main._databasetype) {
            // This reuses the instance cursor, which is closed at the end of the method.
            _cur_stock_a.setObject(main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?",
                    new String[] { _code }));
            _rowcount = _cur_stock_a.getRowCount();
        } else {
            // The code is inlined into the SQL text, so it goes through _sqltext first.
            _rs_stock_a = _cl1._data_read("SELECT * FROM Stock_A Where Code = '" + _sqltext(_code) + "'", true);
            // Entry 0 of what _data_read returns is not counted as a record: the count drops it
            // and the first record is read from index 1. The same rule makes the Stock_D check
            // below test for a size above 1.
            _rowcount = _rs_stock_a.getSize() - 1;
        }
        if (_rowcount > 0) {
            _read_stock_a();
            // The rate starts from the caller's value and is finalised only after the currency
            // check below.
            main._msolm = _msolm1;
            String _costm;
            int _number;
            String _pec;
            String _money1;
            String _type1;
            String _type2;
            double _numtype;
            if (main._databasetype) {
                _costm = _cur_stock_a.GetString("NoTK");
                _number = _cur_stock_a.GetInt("Number");
                _pec = _cur_stock_a.GetString("NoPec");
                _money1 = _cur_stock_a.GetString("Money");
                _type1 = _cur_stock_a.GetString("Type1");
                _type2 = _cur_stock_a.GetString("Type2");
                // Unlike the list branch, NumType is parsed from its text, so a non-numeric value
                // throws NumberFormatException here.
                _numtype = Double.parseDouble(_cur_stock_a.GetString("NumType"));
            } else {
                // Positions in this list must follow the Stock_A column order that the cursor
                // branch reads by name: 0 Number, 4 NoPec, 19 Type1, 20 Type2, 23 NumType, 27
                // FNum1, 28 FNum2, 29 NumIn1, 30 NumIn2, 31 NumOut1, 32 NumOut2, 51 Money, 53
                // NoTK. A reordered table changes the values read on this path only.
                _row.setObject((java.util.List) _rs_stock_a.Get(1));
                _costm = BA.ObjectToString(_row.Get(53));
                _number = (int) BA.ObjectToNumber(_row.Get(0));
                _pec = BA.ObjectToString(_row.Get(4));
                _money1 = BA.ObjectToString(_row.Get(51));
                _type1 = BA.ObjectToString(_row.Get(19));
                _type2 = BA.ObjectToString(_row.Get(20));
                _numtype = BA.ObjectToNumber(_row.Get(23));
            }
            _open_stock_b(_number, _code, _detaila, _detailb, _detailc);
            if (!_money1.equals(_money)) {
                _add_money_to_stock_d(_money, _cashstat, _uid, _money1, true);
                if (main._databasetype) {
                    // Only the first Stock_D row with an empty CodeB, this currency and NumInv
                    // equal to _uid is used. A cursor must be positioned before reading. With no
                    // match, the rate stays _msolm1.
                    _curstockd.setObject(main._sqldb.ExecQuery2(
                            "SELECT * FROM Stock_D Where CodeB = '' And Money = ? And NumInv = "
                                    + BA.NumberToString(_uid),
                            new String[] { _money1 }));
                    if (_curstockd.getRowCount() > 0) {
                        _curstockd.setPosition(0);
                        main._msolm = _curstockd.GetDouble("SolM");
                    }
                    _curstockd.Close();
                } else {
                    // This is the same lookup through _data_read: the currency is escaped and _uid
                    // goes in as a number. SolM is the only selected column, hence index 0.
                    List _stockd = _cl1._data_read("SELECT SolM FROM Stock_D Where CodeB = '' And Money = '"
                            + _sqltext(_money1) + "' And NumInv = " + BA.NumberToString(_uid), true);
                    if (_stockd.getSize() > 1) {
                        List _stockdrow = new List();
                        _stockdrow.setObject((java.util.List) _stockd.Get(1));
                        main._msolm = BA.ObjectToNumber(_stockdrow.Get(0));
                    }
                }
            }
            // This turns main._msolm into the rate used for every amount below. It starts as
            // _msolm1 and is replaced by the Stock_D SolM only when the currencies differ and a
            // row exists, so matching currencies always give a rate of 1. With _msolm1 1500 and
            // SolM 1, check 33 on gives 1500, and off gives 1/1500 rounded to 5 places, 0.00067. A
            // zero on either side yields an infinite or NaN rate that flows into every total.
            if (main._users_check[33]) {
                main._msolm = Common.Round2(_msolm1 / main._msolm, 5);
            } else {
                main._msolm = Common.Round2(main._msolm / _msolm1, 5);
            }
            double _cost;
            // Cost per unit covers both qty and value: qty 100 plus value 20 over 4 units gives
            // 30, and _localcost is then 30 times the rate. Zero units give a cost of 0 instead of
            // a division by zero. _sol is cleared on both paths.
            if (_units != 0.0) {
                _cost = (_qty + _value) / _units;
                _sol = 0.0;
            } else {
                _cost = 0.0;
                _sol = 0.0;
            }
            double _qtyvalue = Common.Round2(main._msolm * _qty, main._users_digits);
            double _localcost = Common.Round2(_cost * main._msolm, main._users_digits);
            // Matching is exact string equality. The index groups are 0-5 in, 6-15 out, 16-17
            // returned purchases, 18-21 returned sales and 22-23 opening. A kind not in the list
            // returns -1 and lands in default, which moves no counter but still recomputes the
            // now-balances, calls _update_stock_a_b and sets main._passgo. Inserting a label
            // shifts every later index, so the case numbers must move with it.
            switch (BA.switchObjectToInt(_kind, "\u0645\u0634\u062a\u0631\u064a\u0627\u062a",
                    "\u0625\u062f\u062e\u0627\u0644",
                    "\u0625\u062f\u062e\u0627\u0644 \u0623\u0645\u0627\u0646\u0627\u062a", "Purchases",
                    "Products In", "Secretariats In", "\u0645\u0628\u064a\u0639\u0627\u062a",
                    "\u0625\u062e\u0631\u0627\u062c",
                    "\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a",
                    "\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
                    "\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639", "Sales", "Products Out",
                    "Secretariats Out", "Cash Sales", "POS Cash",
                    "\u0645\u0631.\u0645\u0634\u062a\u0631\u064a\u0627\u062a", "Returned Purchases",
                    "\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a",
                    "\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
                    "Returned Sales", "Returned Cash Sales", "\u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629",
                    "Opening Inventory")) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    // purchases and goods in
                    if (_update) {
                        // Stock_A and Stock_B get the same amount: the rated value plus the rated
                        // qty. Amounts, plain counts and prices change only under _update.
                        main._stock_a_rased1 = Common.Round2(main._stock_a_rased1 + main._msolm * _value + _qtyvalue,
                                main._users_digits);
                        main._stock_b_rased1 = Common.Round2(main._stock_b_rased1 + main._msolm * _value + _qtyvalue,
                                main._users_digits);
                        if (_type1.equals(_typename)) {
                            main._stock_a_numin1 = Common.Round2(main._stock_a_numin1 + _units, main._users_digits);
                            main._stock_b_numin1 = Common.Round2(main._stock_b_numin1 + _units, main._users_digits);
                            if (_price != 0.0) {
                                // pur03 holds the highest local cost, pur02 the latest, pur01 the
                                // latest price times the rate and pur04 the running average. An
                                // equal cost also rewrites pur03.
                                if (main._pur03 <= _localcost) {
                                    main._pur03 = _localcost;
                                }
                                main._pur02 = Common.Round2(_localcost, main._users_digits);
                                main._pur01 = Common.Round2(main._msolm * _price, main._users_digits);
                                double _total;
                                if (main._databasetype) {
                                    // The stored type-2 quantities are turned into type-1 units by
                                    // dividing by NumType, matching the type-2 prices being the
                                    // type-1 ones divided by NumType. FNum1, NumIn2 and FNum2 come
                                    // from the row read at the top, not from main's counters; only
                                    // the first term uses the freshly increased main value. With
                                    // NumType 12, numin1 5, FNum1 1, NumIn2 24 and FNum2 0, the
                                    // total is 8, so a rased1 of 960 gives pur04 120 and pur14 10.
                                    _total = Common.Round2(main._stock_a_numin1
                                            + _sf._vvvvvvv6(BA.NumberToString(_cur_stock_a.GetDouble("FNum1")))
                                            + _sf._vvvvvvv6(BA.NumberToString(_cur_stock_a.GetDouble("NumIn2")))
                                            / _sf._vvvvvvv6(_cur_stock_a.GetString("NumType"))
                                            + _sf._vvvvvvv6(BA.NumberToString(_cur_stock_a.GetDouble("FNum2")))
                                            / _sf._vvvvvvv6(_cur_stock_a.GetString("NumType")), main._users_digits);
                                } else {
                                    _total = Common.Round2(main._stock_a_numin1
                                            + _sf._vvvvvvv6(BA.ObjectToString(_row.Get(27)))
                                            + _sf._vvvvvvv6(BA.ObjectToString(_row.Get(30)))
                                            / _sf._vvvvvvv6(BA.ObjectToString(_row.Get(23)))
                                            + _sf._vvvvvvv6(BA.ObjectToString(_row.Get(28)))
                                            / _sf._vvvvvvv6(BA.ObjectToString(_row.Get(23))), main._users_digits);
                                }
                                if (_total != 0.0) {
                                    main._pur04 = Common.Round2(main._stock_a_rased1 / _total, main._users_digits);
                                } else {
                                    main._pur04 = 0.0;
                                }
                                // pur05 keeps the lowest cost seen, with 0 meaning none yet. A
                                // higher cost replaces it only while it is still 0.
                                if (!(main._pur05 >= _localcost)) {
                                    if (main._pur05 == 0.0) {
                                        main._pur05 = _localcost;
                                    }
                                } else {
                                    main._pur05 = _localcost;
                                }
                                // Type-2 prices are the type-1 ones divided by NumType, so both
                                // sets stay in step: NumType 12 and pur01 120 give pur11 10.
                                main._pur11 = Common.Round2(main._pur01 / _numtype, main._users_digits);
                                main._pur12 = Common.Round2(main._pur02 / _numtype, main._users_digits);
                                main._pur13 = Common.Round2(main._pur03 / _numtype, main._users_digits);
                                main._pur14 = Common.Round2(main._pur04 / _numtype, main._users_digits);
                                main._pur15 = Common.Round2(main._pur05 / _numtype, main._users_digits);
                            }
                        } else if (_type2.equals(_typename)) {
                            main._stock_a_numin2 = Common.Round2(main._stock_a_numin2 + _units, main._users_digits);
                            main._stock_b_numin2 = Common.Round2(main._stock_b_numin2 + _units, main._users_digits);
                            if (_price != 0.0) {
                                if (main._pur13 <= _localcost) {
                                    main._pur13 = _localcost;
                                }
                                main._pur12 = Common.Round2(_localcost, main._users_digits);
                                main._pur11 = Common.Round2(main._msolm * _price, main._users_digits);
                                double _total;
                                if (main._databasetype) {
                                    // This mirrors the type-1 total in type-2 units: the stored
                                    // type-1 quantities are multiplied by NumType instead of
                                    // divided.
                                    _total = Common.Round2(main._stock_a_numin2
                                            + _sf._vvvvvvv6(BA.NumberToString(_cur_stock_a.GetDouble("FNum2")))
                                            + _sf._vvvvvvv6(BA.NumberToString(_cur_stock_a.GetDouble("NumIn1")))
                                            * _sf._vvvvvvv6(_cur_stock_a.GetString("NumType"))
                                            + _sf._vvvvvvv6(BA.NumberToString(_cur_stock_a.GetDouble("FNum1")))
                                            * _sf._vvvvvvv6(_cur_stock_a.GetString("NumType")), main._users_digits);
                                } else {
                                    _total = Common.Round2(main._stock_a_numin2
                                            + _sf._vvvvvvv6(BA.ObjectToString(_row.Get(28)))
                                            + _sf._vvvvvvv6(BA.ObjectToString(_row.Get(29)))
                                            * _sf._vvvvvvv6(BA.ObjectToString(_row.Get(23)))
                                            + _sf._vvvvvvv6(BA.ObjectToString(_row.Get(27)))
                                            * _sf._vvvvvvv6(BA.ObjectToString(_row.Get(23))), main._users_digits);
                                }
                                if (_total != 0.0) {
                                    main._pur14 = Common.Round2(main._stock_a_rased1 / _total, main._users_digits);
                                } else {
                                    main._pur14 = 0.0;
                                }
                                if (!(main._pur15 >= _localcost)) {
                                    if (main._pur15 == 0.0) {
                                        main._pur15 = _localcost;
                                    }
                                } else {
                                    main._pur15 = _localcost;
                                }
                                // Here the type-2 prices are primary, and the type-1 set is
                                // rebuilt by multiplying by NumType, the reverse of the type-1
                                // branch.
                                main._pur01 = Common.Round2(main._pur11 * _numtype, main._users_digits);
                                main._pur02 = Common.Round2(main._pur12 * _numtype, main._users_digits);
                                main._pur03 = Common.Round2(main._pur13 * _numtype, main._users_digits);
                                main._pur04 = Common.Round2(main._pur14 * _numtype, main._users_digits);
                                main._pur05 = Common.Round2(main._pur15 * _numtype, main._users_digits);
                            }
                        }
                    }
                    // The u-prefixed counters move on every call, even when _update is false. The
                    // break skips the type-2 test, and a _typename matching neither type changes
                    // no unit counter.
                    if (_type1.equals(_typename)) {
                        main._stock_a_unumin1 = Common.Round2(main._stock_a_unumin1 + _units, main._users_digits);
                        main._stock_b_unumin1 = Common.Round2(main._stock_b_unumin1 + _units, main._users_digits);
                        _sol = 0.0;
                        break;
                    }
                    if (_type2.equals(_typename)) {
                        main._stock_a_unumin2 = Common.Round2(main._stock_a_unumin2 + _units, main._users_digits);
                        main._stock_b_unumin2 = Common.Round2(main._stock_b_unumin2 + _units, main._users_digits);
                        _sol = 0.0;
                    }
                    break;
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    // sales and goods out
                    if (_update) {
                        main._stock_a_rased2 = Common.Round2(main._stock_a_rased2 + main._msolm * _value + _qtyvalue,
                                main._users_digits);
                        main._stock_b_rased2 = Common.Round2(main._stock_b_rased2 + main._msolm * _value + _qtyvalue,
                                main._users_digits);
                        if (_type1.equals(_typename)) {
                            main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 + _units, main._users_digits);
                            main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 + _units, main._users_digits);
                            if (_price != 0.0) {
                                // lsale is the latest sale price, osale the highest and wsale the
                                // lowest, where 0 means unset. The comparisons use the unrounded
                                // product while the stored value is rounded.
                                main._lsale1 = Common.Round2(main._msolm * _price, main._users_digits);
                                if (main._osale1 <= main._msolm * _price) {
                                    main._osale1 = Common.Round2(main._msolm * _price, main._users_digits);
                                }
                                if (main._wsale1 >= main._msolm * _price || main._wsale1 == 0.0) {
                                    main._wsale1 = Common.Round2(main._msolm * _price, main._users_digits);
                                }
                                double _total;
                                if (main._databasetype) {
                                    // The sales average divides rased2 by outgoing quantities
                                    // only, with the stored NumOut2 converted to type-1 units.
                                    // Opening quantities are not counted here.
                                    _total = Common.Round2(main._stock_a_numout1
                                            + _sf._vvvvvvv6(BA.NumberToString(_cur_stock_a.GetDouble("NumOut2")))
                                            / _sf._vvvvvvv6(_cur_stock_a.GetString("NumType")), main._users_digits);
                                } else {
                                    _total = Common.Round2(main._stock_a_numout1
                                            + _sf._vvvvvvv6(BA.ObjectToString(_row.Get(32)))
                                            / _sf._vvvvvvv6(BA.ObjectToString(_row.Get(23))), main._users_digits);
                                }
                                if (_total != 0.0) {
                                    main._asale1 = Common.Round2(main._stock_a_rased2 / _total, main._users_digits);
                                } else {
                                    main._asale1 = 0.0;
                                }
                                main._lsale2 = Common.Round2(main._lsale1 / _numtype, main._users_digits);
                                main._osale2 = Common.Round2(main._osale1 / _numtype, main._users_digits);
                                main._wsale2 = Common.Round2(main._wsale1 / _numtype, main._users_digits);
                                main._asale2 = Common.Round2(main._asale1 / _numtype, main._users_digits);
                            }
                            // The kind at switch index 8 and "Secretariats Out" still move stock
                            // and sale prices but never produce a cost difference.
                            if (!_kind.equals("\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a")
                                    && !_kind.equals("Secretariats Out")) {
                                // NoTK selects the reference cost by label: the five labels map to
                                // pur02, pur03, pur04, pur05 and pur06 in that order, and any
                                // other value leaves _sol at 0. The difference is divided by the
                                // rate to return to the movement's currency: local cost 30, pur02
                                // 25, 4 units and rate 1 give 20.
                                if (_costm.equals("\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                    _sol = Common.Round2((_localcost - main._pur02) * _units / main._msolm,
                                            main._users_digits);
                                } else if (_costm.equals("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                    _sol = Common.Round2((_localcost - main._pur03) * _units / main._msolm,
                                            main._users_digits);
                                } else if (_costm.equals("\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629")) {
                                    _sol = Common.Round2((_localcost - main._pur04) * _units / main._msolm,
                                            main._users_digits);
                                } else if (_costm.equals("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                    _sol = Common.Round2((_localcost - main._pur05) * _units / main._msolm,
                                            main._users_digits);
                                } else if (_costm.equals("\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a")) {
                                    _sol = Common.Round2((_localcost - main._pur06) * _units / main._msolm,
                                            main._users_digits);
                                }
                            }
                        } else if (_type2.equals(_typename)) {
                            main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 + _units, main._users_digits);
                            main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 + _units, main._users_digits);
                            if (_price != 0.0) {
                                main._lsale2 = Common.Round2(main._msolm * _price, main._users_digits);
                                if (main._osale2 <= main._msolm * _price) {
                                    main._osale2 = Common.Round2(main._msolm * _price, main._users_digits);
                                }
                                if (main._wsale2 >= main._msolm * _price || main._wsale2 == 0.0) {
                                    main._wsale2 = Common.Round2(main._msolm * _price, main._users_digits);
                                }
                                double _total;
                                if (main._databasetype) {
                                    _total = Common.Round2(main._stock_a_numout2
                                            + _sf._vvvvvvv6(BA.NumberToString(_cur_stock_a.GetDouble("NumOut1")))
                                            * _sf._vvvvvvv6(_cur_stock_a.GetString("NumType")), main._users_digits);
                                } else {
                                    _total = Common.Round2(main._stock_a_numout2
                                            + _sf._vvvvvvv6(BA.ObjectToString(_row.Get(31)))
                                            * _sf._vvvvvvv6(BA.ObjectToString(_row.Get(23))), main._users_digits);
                                }
                                if (_total != 0.0) {
                                    main._asale2 = Common.Round2(main._stock_a_rased2 / _total, main._users_digits);
                                } else {
                                    main._asale2 = 0.0;
                                }
                                main._lsale1 = Common.Round2(main._lsale2 * _numtype, main._users_digits);
                                main._osale1 = Common.Round2(main._osale2 * _numtype, main._users_digits);
                                main._wsale1 = Common.Round2(main._wsale2 * _numtype, main._users_digits);
                                main._asale1 = Common.Round2(main._asale2 * _numtype, main._users_digits);
                            }
                            if (!_kind.equals("\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a")
                                    && !_kind.equals("Secretariats Out")) {
                                // This is the same selection for type 2, against pur12 to pur16.
                                if (_costm.equals("\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                    _sol = Common.Round2((_localcost - main._pur12) * _units / main._msolm,
                                            main._users_digits);
                                } else if (_costm.equals("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                    _sol = Common.Round2((_localcost - main._pur13) * _units / main._msolm,
                                            main._users_digits);
                                } else if (_costm.equals("\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629")) {
                                    _sol = Common.Round2((_localcost - main._pur14) * _units / main._msolm,
                                            main._users_digits);
                                } else if (_costm.equals("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                    _sol = Common.Round2((_localcost - main._pur15) * _units / main._msolm,
                                            main._users_digits);
                                } else if (_costm.equals("\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a")) {
                                    _sol = Common.Round2((_localcost - main._pur16) * _units / main._msolm,
                                            main._users_digits);
                                }
                            }
                        }
                    }
                    if (_type1.equals(_typename)) {
                        main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 + _units, main._users_digits);
                        main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 + _units, main._users_digits);
                        break;
                    }
                    if (_type2.equals(_typename)) {
                        main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 + _units, main._users_digits);
                        main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 + _units, main._users_digits);
                    }
                    break;
                case 16:
                case 17:
                    // returned purchases
                    if (_update) {
                        // Returned purchases only reverse amounts and counts; the purchase prices
                        // keep their current values.
                        main._stock_a_rased1 = Common.Round2(main._stock_a_rased1 - main._msolm * _value - _qtyvalue,
                                main._users_digits);
                        main._stock_b_rased1 = Common.Round2(main._stock_b_rased1 - main._msolm * _value - _qtyvalue,
                                main._users_digits);
                        if (_type1.equals(_typename)) {
                            main._stock_a_numin1 = Common.Round2(main._stock_a_numin1 - _units, main._users_digits);
                            main._stock_b_numin1 = Common.Round2(main._stock_b_numin1 - _units, main._users_digits);
                        } else if (_type2.equals(_typename)) {
                            main._stock_a_numin2 = Common.Round2(main._stock_a_numin2 - _units, main._users_digits);
                            main._stock_b_numin2 = Common.Round2(main._stock_b_numin2 - _units, main._users_digits);
                        }
                    }
                    if (_type1.equals(_typename)) {
                        main._stock_a_unumin1 = Common.Round2(main._stock_a_unumin1 - _units, main._users_digits);
                        main._stock_b_unumin1 = Common.Round2(main._stock_b_unumin1 - _units, main._users_digits);
                        _sol = 0.0;
                        break;
                    }
                    if (_type2.equals(_typename)) {
                        main._stock_a_unumin2 = Common.Round2(main._stock_a_unumin2 - _units, main._users_digits);
                        main._stock_b_unumin2 = Common.Round2(main._stock_b_unumin2 - _units, main._users_digits);
                        _sol = 0.0;
                    }
                    break;
                case 18:
                case 19:
                case 20:
                case 21:
                    // returned sales
                    if (_update) {
                        main._stock_a_rased2 = Common.Round2(main._stock_a_rased2 - main._msolm * _value - _qtyvalue,
                                main._users_digits);
                        main._stock_b_rased2 = Common.Round2(main._stock_b_rased2 - main._msolm * _value - _qtyvalue,
                                main._users_digits);
                        if (_type1.equals(_typename)) {
                            main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 - _units, main._users_digits);
                            main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 - _units, main._users_digits);
                            // Returned sales use the same NoTK selection as sales with the sign
                            // flipped. This covers every returned-sales kind, runs only under
                            // _update and leaves the sale prices untouched.
                            if (_costm.equals("\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                _sol = -Common.Round2((_localcost - main._pur02) * _units / main._msolm,
                                        main._users_digits);
                            } else if (_costm.equals("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                _sol = -Common.Round2((_localcost - main._pur03) * _units / main._msolm,
                                        main._users_digits);
                            } else if (_costm.equals("\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629")) {
                                _sol = -Common.Round2((_localcost - main._pur04) * _units / main._msolm,
                                        main._users_digits);
                            } else if (_costm.equals("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                _sol = -Common.Round2((_localcost - main._pur05) * _units / main._msolm,
                                        main._users_digits);
                            } else if (_costm.equals("\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a")) {
                                _sol = -Common.Round2((_localcost - main._pur06) * _units / main._msolm,
                                        main._users_digits);
                            }
                        } else if (_type2.equals(_typename)) {
                            main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 - _units, main._users_digits);
                            main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 - _units, main._users_digits);
                            if (_costm.equals("\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                _sol = -Common.Round2((_localcost - main._pur12) * _units / main._msolm,
                                        main._users_digits);
                            } else if (_costm.equals("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                _sol = -Common.Round2((_localcost - main._pur13) * _units / main._msolm,
                                        main._users_digits);
                            } else if (_costm.equals("\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629")) {
                                _sol = -Common.Round2((_localcost - main._pur14) * _units / main._msolm,
                                        main._users_digits);
                            } else if (_costm.equals("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")) {
                                _sol = -Common.Round2((_localcost - main._pur15) * _units / main._msolm,
                                        main._users_digits);
                            } else if (_costm.equals("\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a")) {
                                _sol = -Common.Round2((_localcost - main._pur16) * _units / main._msolm,
                                        main._users_digits);
                            }
                        }
                    }
                    if (_type1.equals(_typename)) {
                        main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 - _units, main._users_digits);
                        main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 - _units, main._users_digits);
                        break;
                    }
                    if (_type2.equals(_typename)) {
                        main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 - _units, main._users_digits);
                        main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 - _units, main._users_digits);
                    }
                    break;
                case 22:
                case 23:
                    // opening inventory
                    if (_update) {
                        // Opening stock adds only the rated value, not the rated qty that
                        // purchases add, and counts into fnum instead of numin.
                        main._stock_a_rased1 = Common.Round2(main._stock_a_rased1 + main._msolm * _value,
                                main._users_digits);
                        main._stock_b_rased1 = Common.Round2(main._stock_b_rased1 + main._msolm * _value,
                                main._users_digits);
                        if (_type1.equals(_typename)) {
                            main._stock_a_fnum1 = Common.Round2(main._stock_a_fnum1 + _units, main._users_digits);
                            main._stock_b_fnum1 = Common.Round2(main._stock_b_fnum1 + _units, main._users_digits);
                            if (_price != 0.0) {
                                // purf12 and purf22 record the opening cost alongside pur02 and
                                // pur12.
                                main._purf12 = _localcost;
                                main._pur02 = _localcost;
                                if (main._pur03 <= _localcost) {
                                    main._pur03 = _localcost;
                                }
                                double _total;
                                if (main._databasetype) {
                                    // The opening average counts only opening quantities, with the
                                    // stored FNum2 converted by NumType.
                                    _total = Common.Round2(main._stock_a_fnum1
                                            + _sf._vvvvvvv6(BA.NumberToString(_cur_stock_a.GetDouble("FNum2")))
                                            / _sf._vvvvvvv6(_cur_stock_a.GetString("NumType")), main._users_digits);
                                } else {
                                    _total = Common.Round2(main._stock_a_fnum1
                                            + _sf._vvvvvvv6(BA.ObjectToString(_row.Get(28)))
                                            / _sf._vvvvvvv6(BA.ObjectToString(_row.Get(23))), main._users_digits);
                                }
                                if (_total != 0.0) {
                                    main._pur04 = Common.Round2(main._stock_a_rased1 / _total, main._users_digits);
                                } else {
                                    main._pur04 = 0.0;
                                }
                                if (!(main._pur05 >= _localcost)) {
                                    if (main._pur05 == 0.0) {
                                        main._pur05 = _localcost;
                                    }
                                } else {
                                    main._pur05 = _localcost;
                                }
                                main._purf22 = Common.Round2(main._purf12 / _numtype, main._users_digits);
                                main._pur12 = Common.Round2(main._pur02 / _numtype, main._users_digits);
                                main._pur13 = Common.Round2(main._pur03 / _numtype, main._users_digits);
                                main._pur14 = Common.Round2(main._pur04 / _numtype, main._users_digits);
                                main._pur15 = Common.Round2(main._pur05 / _numtype, main._users_digits);
                            }
                        } else if (_type2.equals(_typename)) {
                            main._stock_a_fnum2 = Common.Round2(main._stock_a_fnum2 + _units, main._users_digits);
                            main._stock_b_fnum2 = Common.Round2(main._stock_b_fnum2 + _units, main._users_digits);
                            if (_price != 0.0) {
                                main._purf22 = _localcost;
                                main._pur12 = _localcost;
                                if (main._pur13 <= _localcost) {
                                    main._pur13 = _localcost;
                                }
                                double _total;
                                if (main._databasetype) {
                                    _total = Common.Round2(main._stock_a_fnum2
                                            + _sf._vvvvvvv6(BA.NumberToString(_cur_stock_a.GetDouble("FNum1")))
                                            * _sf._vvvvvvv6(_cur_stock_a.GetString("NumType")), main._users_digits);
                                } else {
                                    _total = Common.Round2(main._stock_a_fnum2
                                            + _sf._vvvvvvv6(BA.ObjectToString(_row.Get(27)))
                                            * _sf._vvvvvvv6(BA.ObjectToString(_row.Get(23))), main._users_digits);
                                }
                                if (_total != 0.0) {
                                    main._pur14 = Common.Round2(main._stock_a_rased1 / _total, main._users_digits);
                                } else {
                                    main._pur14 = 0.0;
                                }
                                if (!(main._pur15 >= _localcost)) {
                                    if (main._pur15 == 0.0) {
                                        main._pur15 = _localcost;
                                    }
                                } else {
                                    main._pur15 = _localcost;
                                }
                                main._purf12 = Common.Round2(main._purf22 * _numtype, main._users_digits);
                                main._pur02 = Common.Round2(main._pur12 * _numtype, main._users_digits);
                                main._pur03 = Common.Round2(main._pur13 * _numtype, main._users_digits);
                                main._pur04 = Common.Round2(main._pur14 * _numtype, main._users_digits);
                                main._pur05 = Common.Round2(main._pur15 * _numtype, main._users_digits);
                            }
                        }
                    }
                    if (_type1.equals(_typename)) {
                        main._stock_a_ufnum1 = Common.Round2(main._stock_a_ufnum1 + _units, main._users_digits);
                        main._stock_b_ufnum1 = Common.Round2(main._stock_b_ufnum1 + _units, main._users_digits);
                        _sol = 0.0;
                        break;
                    }
                    if (_type2.equals(_typename)) {
                        main._stock_a_ufnum2 = Common.Round2(main._stock_a_ufnum2 + _units, main._users_digits);
                        main._stock_b_ufnum2 = Common.Round2(main._stock_b_ufnum2 + _units, main._users_digits);
                    }
                    break;
                default:
                    break;
            }
            if (_update) {
                // solret is summed without rounding, unlike every other counter. Multiplying by
                // the rate undoes the division applied when _sol was computed.
                main._stock_a_solret = main._stock_a_solret + main._msolm * _sol;
                main._stock_b_solret = main._stock_b_solret + main._msolm * _sol;
                // Each now-balance is in plus opening minus out. The plain ones are recomputed
                // only under _update; the u-prefixed ones are recomputed on every call.
                main._stock_a_numnow1 = Common.Round2(main._stock_a_numin1 + main._stock_a_fnum1
                        - main._stock_a_numout1, main._users_digits);
                main._stock_a_numnow2 = Common.Round2(main._stock_a_numin2 + main._stock_a_fnum2
                        - main._stock_a_numout2, main._users_digits);
                main._stock_b_numnow1 = Common.Round2(main._stock_b_numin1 + main._stock_b_fnum1
                        - main._stock_b_numout1, main._users_digits);
                main._stock_b_numnow2 = Common.Round2(main._stock_b_numin2 + main._stock_b_fnum2
                        - main._stock_b_numout2, main._users_digits);
            }
            main._stock_a_unumnow1 = Common.Round2(main._stock_a_unumin1 + main._stock_a_ufnum1
                    - main._stock_a_unumout1, main._users_digits);
            main._stock_a_unumnow2 = Common.Round2(main._stock_a_unumin2 + main._stock_a_ufnum2
                    - main._stock_a_unumout2, main._users_digits);
            main._stock_b_unumnow1 = Common.Round2(main._stock_b_unumin1 + main._stock_b_ufnum1
                    - main._stock_b_unumout1, main._users_digits);
            main._stock_b_unumnow2 = Common.Round2(main._stock_b_unumin2 + main._stock_b_ufnum2
                    - main._stock_b_unumout2, main._users_digits);
            _update_stock_a_b(_code, _detaila, _detailb, _detailc);
            // a negative balance only passes for store items when the user setting allows it
            if (!(main._stock_a_numnow1 < 0.0) && !(main._stock_a_numnow2 < 0.0)) {
                main._passgo = false;
            } else if (_pec.equals("\u0645\u062e\u0632\u0646\u064a\u0629")) {
                if (main._users_check[18]) {
                    main._passgo = true;
                } else {
                    main._passgo = false;
                }
            } else {
                main._passgo = false;
            }
        }
        // The cursor is closed on every normal return, including when no row matched; the list
        // branch holds nothing to close.
        if (main._databasetype) {
            _cur_stock_a.Close();
        }
        // When Code has no Stock_A row, nothing in main changes and the caller's own _sol comes
        // back unchanged. Once a row exists, _sol is reset before the switch, so the argument
        // never reaches the result.
        return _sol;
    }

    // Doubles single quotes so the value stays inside its quoted SQL string literal.
    private static String _sqltext(String _text) {
        // Null becomes an empty string, so the query then matches an empty Code.
        return _text == null ? "" : _text.replace("'", "''");
    }
}
