/*
 * Builds and runs a stock-item search dialog, then turns the user's choices into a SQL WHERE
 * clause for whoever opened it. _initialize must run first: it builds every wrapper field through
 * class_globals, stores the callback object and event prefix, and sizes the windowdetail dialog.
 * _show builds the controls once, inside a scroll view placed in _dialogbody, then shows the
 * dialog. When the dialog closes, _frm_dialog_closing reads the controls and writes price type,
 * inventory type and quantity-column names into static fields of main. It then sends the clause,
 * or an empty string on cancel, to the caller's <eventName>_Closing sub.
 */
package net.zalnetro.account;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Controls are kept in fields and built only once, so reopening the dialog keeps whatever the user
 * last entered or ticked.
 */
public class frmsearch3
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {

    /**
     * Static cache of this class's subs, filled by the first instance's innerInitialize and reused
     * by every later instance's BA.
     */
    private static HashMap<String, Method> htSubs;

    public Common __c = null;
    public class1 _cl1 = null;
    public class2 _cl2 = null;
    /**
     * Object that receives the <eventName>_Closing call; it is set in _initialize and checked with
     * SubExists before each call.
     */
    public Object _callback = null;
    /**
     * Prefix joined to "_Closing" to name the caller's result sub, so "Search" targets
     * Search_Closing.
     */
    public String _eventname = "";
    public ScrollViewWrapper _vs = null;
    public textedit _serial = null;
    public PanelWrapper _dialogbody = null;
    /**
     * Dialog host that frames _dialogbody with a title and OK and Cancel buttons, and reports the
     * close result to _frm_dialog_closing.
     */
    public windowdetail _frm_dialog = null;
    /**
     * Pixel width shared by the dialog, the scroll view and every layout sum in _show, set in
     * _class_globals to 80% of the screen width.
     */
    public int _dialogbody_width = 0;
    /**
     * Lookup edit for the product; its text and temp id feed the NameA/NameE and Code filters.
     */
    public searchedit _sname = null;
    public searchedit _mensure = null;
    public searchedit _scolor = null;
    /**
     * check1 turns on the quantity filter chosen by option1 to option4, check4 picks the column
     * family for that filter, and check2 and check3 add fixed SP and Gather conditions.
     */
    public CompoundButtonWrapper.CheckBoxWrapper _check1 = null;
    public CompoundButtonWrapper.CheckBoxWrapper _check2 = null;
    public CompoundButtonWrapper.CheckBoxWrapper _check3 = null;
    public CompoundButtonWrapper.CheckBoxWrapper _check4 = null;
    public CompoundButtonWrapper.RadioButtonWrapper _option1 = null;
    public CompoundButtonWrapper.RadioButtonWrapper _option2 = null;
    public CompoundButtonWrapper.RadioButtonWrapper _option3 = null;
    public CompoundButtonWrapper.RadioButtonWrapper _option4 = null;
    /**
     * Each spinner's selected item or index is read on close; _stype, _sgroup, _sstock and
     * _pricetype contribute text, and _invtype contributes an index.
     */
    public spinners _stype = null;
    public spinners _sstock = null;
    public spinners _sgroup = null;
    public spinners _pricetype = null;
    public spinners _invtype = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _label3 = null;
    public LabelWrapper _label4 = null;
    public LabelWrapper _label5 = null;
    public LabelWrapper _label6 = null;
    public LabelWrapper _label7 = null;
    public LabelWrapper _label8 = null;
    public LabelWrapper _label9 = null;
    public main _main = null;
    public menu _menu = null;
    public frma101 _frma101 = null;
    public frmn103 _frmn103 = null;
    public frmn104 _frmn104 = null;
    public frmn105 _frmn105 = null;
    public frmn201 _frmn201 = null;
    public frmn205 _frmn205 = null;
    public frmn110 _frmn110 = null;
    public frmn101 _frmn101 = null;
    public frma107 _frma107 = null;
    public frma106 _frma106 = null;
    public frmn204 _frmn204 = null;
    public frma104 _frma104 = null;
    public frma103 _frma103 = null;
    public frmn102 _frmn102 = null;
    public frma102 _frma102 = null;
    public frmhosting _frmhosting = null;
    public frmnew _frmnew = null;
    public frmn208 _frmn208 = null;
    public users _users = null;
    public frmn401 _frmn401 = null;
    public frmn402 _frmn402 = null;
    public constants _constants = null;
    public frmn403 _frmn403 = null;
    public frmn206 _frmn206 = null;
    public frmn207 _frmn207 = null;
    public frmn303 _frmn303 = null;
    public frmn301 _frmn301 = null;
    public frmn302 _frmn302 = null;
    public frma301 _frma301 = null;
    public frma401 _frma401 = null;
    public frmn406 _frmn406 = null;
    public frma403 _frma403 = null;
    public frma204 _frma204 = null;
    public frma303 _frma303 = null;
    public frma302 _frma302 = null;
    public frma406 _frma406 = null;
    public frmn404 _frmn404 = null;
    public files _files = null;
    public starter _starter = null;
    public about _about = null;
    public frma402 _frma402 = null;
    public frma404 _frma404 = null;
    public frma405 _frma405 = null;
    public frmn405 _frmn405 = null;
    public frma201 _frma201 = null;
    public frma205 _frma205 = null;
    public frma206 _frma206 = null;
    public frma208 _frma208 = null;
    public frma105 _frma105 = null;
    public frma108 _frma108 = null;
    public frma109 _frma109 = null;
    public frma110 _frma110 = null;
    public frma111 _frma111 = null;
    public frmn111 _frmn111 = null;

    /**
     * Records the sender and then answers SubNotFound for every name, so no sub is dispatched
     * through this method.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args)
            throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Runs from innerInitialize each time _initialize is called, replacing every control with a
     * fresh, uninitialized wrapper. After a second _initialize the next _show therefore rebuilds
     * the whole layout.
     */
    public String _class_globals() throws Exception {
        _cl1 = new class1();
        _cl2 = new class2();
        _callback = new Object();
        _eventname = "";
        _vs = new ScrollViewWrapper();
        _serial = new textedit();
        _dialogbody = new PanelWrapper();
        _frm_dialog = new windowdetail();
        // Needs ba, which innerInitialize sets before raising class_globals. On a 1000 px wide
        // screen this gives 800.
        _dialogbody_width = Common.PerXToCurrent(80, ba);
        _sname = new searchedit();
        _mensure = new searchedit();
        _scolor = new searchedit();
        _check1 = new CompoundButtonWrapper.CheckBoxWrapper();
        _check2 = new CompoundButtonWrapper.CheckBoxWrapper();
        _check3 = new CompoundButtonWrapper.CheckBoxWrapper();
        _check4 = new CompoundButtonWrapper.CheckBoxWrapper();
        _option1 = new CompoundButtonWrapper.RadioButtonWrapper();
        _option2 = new CompoundButtonWrapper.RadioButtonWrapper();
        _option3 = new CompoundButtonWrapper.RadioButtonWrapper();
        _option4 = new CompoundButtonWrapper.RadioButtonWrapper();
        _stype = new spinners();
        _sstock = new spinners();
        _sgroup = new spinners();
        _pricetype = new spinners();
        _invtype = new spinners();
        _label1 = new LabelWrapper();
        _label2 = new LabelWrapper();
        _label3 = new LabelWrapper();
        _label4 = new LabelWrapper();
        _label5 = new LabelWrapper();
        _label6 = new LabelWrapper();
        _label7 = new LabelWrapper();
        _label8 = new LabelWrapper();
        _label9 = new LabelWrapper();
        return "";
    }

    /**
     * Closes the hosting dialog. Whether _frm_dialog_closing then runs depends on windowdetail.
     */
    public String _close() throws Exception {
        _frm_dialog._close();
        return "";
    }

    // Doubles single quotes so a value can sit inside an SQL string literal.
    private String sqlValue(String value) {
        // A null passes through unchanged, and Java string concatenation then writes it into the
        // clause as the text null.
        if (value == null) {
            return null;
        }
        // Each ' becomes '', so "O'Neil" is emitted as 'O''Neil' and the quote does not end the
        // literal early.
        return value.replace("'", "''");
    }

    /**
     * Called with the dialog's result code; 1 builds and sends the filter, and any other value
     * sends "" with false.
     */
    public String _frm_dialog_closing(int result) throws Exception {
        String _query = "";
        // An empty name also clears the stored code, so the Code filter becomes Like '%%' and does
        // not keep a code from an earlier pick.
        if ((_sname._text()).equals("")) {
            _sname._set_temp_id("");
        }
        // On confirm, the static main fields are written before the query is built, so they change
        // even when the caller has no _Closing sub.
        if (result == 1) {
            // The selected price type is passed to _cl2._get_prices before it is copied into
            // main._pricetype.
            _cl2._get_prices(_pricetype._selecteditem());
            main._pricetype = _pricetype._selecteditem();
            // Stores the index, not the text, of the inventory type: 0, 1 or 2 for the three
            // entries loaded in _show.
            main._inventorytype = _invtype._selectedindex();
            // Build the where clause that is handed to the caller's _Closing sub.
            _query = (" Where Code Like '%" + sqlValue(_sname._get_temp_id())) + ("%' And (NameA Like '%" + sqlValue(_sname._text())) + ("%' Or NameE Like '%" + sqlValue(_sname._text())) + ("%') And (Type1 Like '%" + sqlValue(_stype._selecteditem())) + ("%' Or Type2 Like '%" + sqlValue(_stype._selecteditem())) + ("%') And (Serial1 Like '%" + sqlValue(_serial._text())) + ("%' Or Serial2 Like '%" + sqlValue(_serial._text())) + "%') And NoPec = 'مخزنية'";
            // Flag 19 of main._users_checkl decides this clause; when it is false, SP must equal
            // _cl1._change_to_string(false), whose text is appended as is, unquoted.
            if (Common.Not(main._users_checkl[19])) {
                _query = (_query + " And SP = ") + (_cl1._change_to_string(false));
            }
            // The branch depends on both the option and check4: check4 ticked picks the S-prefixed
            // pair, such as SNumNow1/SNumNow2, and unticked picks the SU pair, such as
            // SUNumNow1/SUNumNow2. The first match wins. If check1 is off or no option is set, no
            // quantity clause is added and main._sqty1/_sqty2 keep their previous values.
            if (_check1.getChecked()) {
                // With the defaults set in _show (option4, check1 and check4 ticked), control
                // falls through to the option4 + check4 branch and the clause gains "And (SNumNow1
                // <> 0 OR SNumNow2 <> 0)".
                if (_option1.getChecked() && _check4.getChecked()) {
                    _query = _query + " And (SFNum1 <> 0 OR SFNum2 <> 0)";
                    main._sqty1 = "SFNum1";
                    main._sqty2 = "SFNum2";
                } else if (_option1.getChecked() && Common.Not(_check4.getChecked())) {
                    _query = _query + " And (SUFNum1 <> 0 OR SUFNum2 <> 0)";
                    main._sqty1 = "SUFNum1";
                    main._sqty2 = "SUFNum2";
                } else if (_option2.getChecked() && _check4.getChecked()) {
                    _query = _query + " And (SNumIn1 <> 0 OR SNumIn2 <> 0)";
                    main._sqty1 = "SNumIn1";
                    main._sqty2 = "SNumIn2";
                } else if (_option2.getChecked() && Common.Not(_check4.getChecked())) {
                    _query = _query + " And (SUNumIn1 <> 0 OR SUNumIn2 <> 0)";
                    main._sqty1 = "SUNumIn1";
                    main._sqty2 = "SUNumIn2";
                } else if (_option3.getChecked() && _check4.getChecked()) {
                    _query = _query + " And (SNumOut1 <> 0 OR SNumOut2 <> 0)";
                    main._sqty1 = "SNumOut1";
                    main._sqty2 = "SNumOut2";
                } else if (_option3.getChecked() && Common.Not(_check4.getChecked())) {
                    _query = _query + " And (SUNumOut1 <> 0 OR SUNumOut2 <> 0)";
                    main._sqty1 = "SUNumOut1";
                    main._sqty2 = "SUNumOut2";
                } else if (_option4.getChecked() && _check4.getChecked()) {
                    _query = _query + " And (SNumNow1 <> 0 OR SNumNow2 <> 0)";
                    main._sqty1 = "SNumNow1";
                    main._sqty2 = "SNumNow2";
                } else if (_option4.getChecked() && Common.Not(_check4.getChecked())) {
                    _query = _query + " And (SUNumNow1 <> 0 OR SUNumNow2 <> 0)";
                    main._sqty1 = "SUNumNow1";
                    main._sqty2 = "SUNumNow2";
                }
            }
            // Added alongside any SP clause from the users_checkl test above; both are appended
            // without replacing each other.
            if (_check2.getChecked()) {
                _query = (_query + " And SP = ") + (_cl1._change_to_string(true));
            }
            if (_check3.getChecked()) {
                _query = (_query + " And Gather = ") + (_cl1._change_to_string(true));
            }
            // An empty group selection adds nothing, so all groups match.
            if (Common.Not((_sgroup._selecteditem()).equals("")) == true) {
                _query = (_query + " And SGroup = '") + (sqlValue(_sgroup._selecteditem()) + "'");
            }
            // The stock clause applies only when the inventory type is not index 0, the first
            // entry loaded in _show. For example, index 1 with stock "Main" appends " And Stock =
            // 'Main'".
            if ((Common.Not((_sstock._selecteditem()).equals("")) == true) && _invtype._selectedindex() != 0) {
                _query = (_query + " And Stock = '") + (sqlValue(_sstock._selecteditem()) + "'");
            }
            // Color, like size below, is used only for inventory index 2, the third entry; at
            // index 0 or 1 any text typed here is ignored.
            if (Common.Not((_scolor._text()).equals("")) == true && _invtype._selectedindex() == 2) {
                _query = (_query + " And Color = '") + (sqlValue(_scolor._text()) + "'");
            }
            if (Common.Not((_mensure._text()).equals("")) == true && _invtype._selectedindex() == 2) {
                _query = (_query + " And Mensure = '") + (sqlValue(_mensure._text()) + "'");
            }
            // Without a matching sub on _callback the built clause is dropped silently; the second
            // argument true marks a confirmed search.
            if (Common.SubExists(ba, _callback, _eventname + "_Closing")) {
                Common.CallSubNew3(ba, _callback, _eventname + "_Closing", _query, true);
            }
        } else {
            // The cancel path sends an empty clause with false, so the receiver can tell a cancel
            // from a confirmed search with an empty filter.
            if (Common.SubExists(ba, _callback, _eventname + "_Closing")) {
                Common.CallSubNew3(ba, _callback, _eventname + "_Closing", "", false);
            }
        }
        return "";
    }

    /**
     * Must run before _show or _isshow, because they use ba, _frm_dialog and the controls that are
     * created here.
     */
    public String _initialize(BA ba, Object callback, String eventName)
            throws Exception {
        // Comes first because it sets ba and runs class_globals; before that, _cl1, _cl2 and
        // _frm_dialog are still null.
        innerInitialize(ba);
        _cl1._initialize(this.ba);
        _cl2._initialize(this.ba);
        _eventname = eventName;
        _callback = callback;
        // The dialog reports to this instance under the prefix "Frm_Dialog", sized
        // _dialogbody_width by 60% of the screen height, the same size _show gives the scroll
        // view.
        _frm_dialog._initialize(this.ba, this, "Frm_Dialog", _dialogbody_width, Common.PerYToCurrent(60, this.ba));
        return "";
    }

    /**
     * Reports the hosting dialog's visible state.
     */
    public boolean _isshow() throws Exception {
        return _frm_dialog._isshow();
    }

    /**
     * form hosts the lookup edits and receives the dialog. labelReference sets the label text size
     * and typeface, and its top and height drive every spacing value. editReference sets the text
     * size of the inputs.
     */
    public String _show(ActivityWrapper form, LabelWrapper labelReference, EditTextWrapper editReference)
            throws Exception {
        // The controls are created and laid out only on the first call.
        if (Common.Not(_label1.IsInitialized())) {
            _label1.Initialize(ba, "label1");
            _label2.Initialize(ba, "label2");
            _sgroup._initialize(ba, this, "SGroup");
            _label3.Initialize(ba, "label3");
            _sstock._initialize(ba, this, "SStock");
            _label4.Initialize(ba, "label4");
            _label5.Initialize(ba, "label5");
            _label6.Initialize(ba, "label6");
            _serial._initialize(ba, this, "Serial");
            _label7.Initialize(ba, "label7");
            _stype._initialize(ba, this, "SType");
            _label8.Initialize(ba, "label8");
            _pricetype._initialize(ba, this, "PriceType");
            _label9.Initialize(ba, "label9");
            _invtype._initialize(ba, this, "InvType");
            // The name lookup and the two lookups below also receive the form. The name lookup
            // gets yellow and mode 2; color and size get cyan and mode 1.
            _sname._initialize(ba, form, this, "SName", Common.Colors.Yellow, (byte) (2));
            _scolor._initialize(ba, form, this, "SColor", Common.Colors.Cyan, (byte) (1));
            _mensure._initialize(ba, form, this, "Mensure", Common.Colors.Cyan, (byte) (1));
            _check1.Initialize(ba, "Check1");
            _check2.Initialize(ba, "Check2");
            _check3.Initialize(ba, "Check3");
            _check4.Initialize(ba, "Check4");
            _option1.Initialize(ba, "Option1");
            _option2.Initialize(ba, "Option2");
            _option3.Initialize(ba, "Option3");
            _option4.Initialize(ba, "Option4");
            _dialogbody.Initialize(ba, "DialogBody");
            // Starts the inner panel at 300 dip; once every row is placed, the panel height is
            // reset to the measured content height.
            _vs.Initialize(ba, Common.DipToCurrent(300));
            int _top = 0;
            int _rowHeight = 0;
            // Language is read only on this first build. If main._xlang changes later, the labels
            // keep their first language, while the title and buttons below follow the new value.
            if (main._xlang == 0) {
                _label1.setText(BA.ObjectToCharSequence("إسم المادة"));
                _label2.setText(BA.ObjectToCharSequence("المجموعة"));
                _label3.setText(BA.ObjectToCharSequence("المستودع"));
                _label4.setText(BA.ObjectToCharSequence("القياس"));
                _label5.setText(BA.ObjectToCharSequence("اللون"));
                _label6.setText(BA.ObjectToCharSequence("الباركود"));
                _label7.setText(BA.ObjectToCharSequence("الوحدة"));
                _label8.setText(BA.ObjectToCharSequence("طريقة التسعير"));
                _label9.setText(BA.ObjectToCharSequence("نوع الجرد"));
                // The product lookup searches Stock_A on Code and NameA; its two column widths,
                // 15% and 45% of the screen minus 10 dip, add up to 60% minus 10 dip, the width
                // used by the color and size lookups.
                _sname._setquery("Stock_A", new String[]{"رمز المدة", "إسم المادة"}, new String[]{"Code", "NameA"}, new String[]{"S", "S"}, new String[]{"Code", "NameA"}, "", new String[]{}, new String[]{"Code"}, new int[]{Common.PerXToCurrent(15, ba), (int) (Common.PerXToCurrent((int) (45), ba) - Common.DipToCurrent(10))});
                _scolor._setquery("Stock_B", new String[]{"اللون"}, new String[]{"Color"}, new String[]{"S"}, new String[]{"Color"}, "", new String[]{"Color"}, new String[]{"Color"}, new int[]{(int) (Common.PerXToCurrent((int) (60), ba) - Common.DipToCurrent(10))});
                _mensure._setquery("Stock_B", new String[]{"القياس"}, new String[]{"Mensure"}, new String[]{"S"}, new String[]{"Mensure"}, "", new String[]{"Mensure"}, new String[]{"Mensure"}, new int[]{(int) (Common.PerXToCurrent((int) (60), ba) - Common.DipToCurrent(10))});
                // All spacing comes from the reference label: with top 5 and height 40, margin is
                // 10 and each row advances 50.
                int _margin = labelReference.getTop() * 2;
                _rowHeight = _margin + labelReference.getHeight();
                // With a body width of 800 and margin 10, the product edit gets 720 px from x=10,
                // leaving 60 px for its label at x=730, which ends at 790, one margin from the
                // right edge.
                int _width = _dialogbody_width - (_margin * 2) - (_margin * 6);
                // Half-row input width: (800 - 40 - 120) / 2 = 320 with the numbers above. The
                // right input runs 410 to 730 and the left one 10 to 330; the labels sit at 730
                // and 330.
                int _half = (int) ((_dialogbody_width - (_margin * 4) - (_margin * 12)) / (double) 2);
                // Right-to-left layout: labels on the right of their inputs.
                _vs.getPanel().AddView((View) (_label1.getObject()), (int) (_margin + _width), _margin, _margin * 6, labelReference.getHeight());
                // The scroll panel's layout is wrapped as an ActivityWrapper so the custom
                // controls, whose _addtoactivity takes one, are added inside the scrolling area.
                _sname._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject()), _margin, _margin, _width, labelReference.getHeight());
                // Row 2 starts at margin + rowHeight, which is 60 with the numbers above; each
                // later row adds rowHeight, giving 110 and 160.
                _top = _margin + _rowHeight;
                // The right-column label starts seven margins from the right edge, at 730 of 800,
                // so it sits right of the input that ends there.
                _vs.getPanel().AddView((View) (_label2.getObject()), (int) (_dialogbody_width - (_margin * 7)), _top, _margin * 6, labelReference.getHeight());
                _sgroup._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject()), (int) (_margin + (_dialogbody_width / (double) 2)), _top, _half, labelReference.getHeight());
                _vs.getPanel().AddView((View) (_label3.getObject()), _margin + _half, _top, _margin * 6, labelReference.getHeight());
                _sstock._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject()), _margin, _top, _half, labelReference.getHeight());
                _top = _top + _rowHeight;
                _vs.getPanel().AddView((View) (_label4.getObject()), (int) (_dialogbody_width - (_margin * 7)), _top, _margin * 6, labelReference.getHeight());
                _mensure._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject()), (int) (_margin + (_dialogbody_width / (double) 2)), _top, _half, labelReference.getHeight());
                _vs.getPanel().AddView((View) (_label5.getObject()), _margin + _half, _top, _margin * 6, labelReference.getHeight());
                _scolor._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject()), _margin, _top, _half, labelReference.getHeight());
                _top = _top + _rowHeight;
                _vs.getPanel().AddView((View) (_label6.getObject()), (int) (_dialogbody_width - (_margin * 7)), _top, _margin * 6, labelReference.getHeight());
                _serial._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject()), (int) (_margin + (_dialogbody_width / (double) 2)), _top, _half, labelReference.getHeight());
                _vs.getPanel().AddView((View) (_label7.getObject()), _margin + _half, _top, _margin * 6, labelReference.getHeight());
                _stype._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject()), _margin, _top, _half, labelReference.getHeight());
                _top = _top + _rowHeight;
                _vs.getPanel().AddView((View) (_label8.getObject()), (int) (_dialogbody_width - (_margin * 7)), _top, _margin * 6, labelReference.getHeight());
                _pricetype._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject()), (int) (_margin + (_dialogbody_width / (double) 2)), _top, _half, labelReference.getHeight());
                _vs.getPanel().AddView((View) (_label9.getObject()), _margin + _half, _top, _margin * 6, labelReference.getHeight());
                _invtype._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject()), _margin, _top, _half, labelReference.getHeight());
                // Radio and check boxes share a width of the body minus two margins (780 in the
                // example). Each takes half, the right-hand one starting at margin + 390.
                int _optionWidth = _dialogbody_width - (_margin * 2);
                // Option rows are five times the reference label's top, 25 px in the example, so
                // they do not depend on the label's height.
                int _optionHeight = labelReference.getTop() * 5;
                // An extra margin separates the input rows from the options: 160 + 50 + 10 puts
                // the first option row at 220.
                _top = _top + _rowHeight + _margin;
                _option1.setText(BA.ObjectToCharSequence("الجرد حسب كمية أول المدة"));
                _option2.setText(BA.ObjectToCharSequence("الجرد حسب الكمية الموردة"));
                _option3.setText(BA.ObjectToCharSequence("الجرد حسب الكمية المصروفة"));
                _option4.setText(BA.ObjectToCharSequence("الجرد حسب الكمية المتبقية"));
                _check1.setText(BA.ObjectToCharSequence("إظهار فقط المواد ذات الكميات"));
                _check2.setText(BA.ObjectToCharSequence("إظهار فقط المواد الخاصة"));
                _check3.setText(BA.ObjectToCharSequence("إظهار فقط المواد التجميعية"));
                _check4.setText(BA.ObjectToCharSequence("إظهار فقط من الفواتير المرحلة"));
                _option1.setGravity(Common.Gravity.RIGHT + Common.Gravity.CENTER_VERTICAL);
                _option2.setGravity(Common.Gravity.RIGHT + Common.Gravity.CENTER_VERTICAL);
                _option3.setGravity(Common.Gravity.RIGHT + Common.Gravity.CENTER_VERTICAL);
                _option4.setGravity(Common.Gravity.RIGHT + Common.Gravity.CENTER_VERTICAL);
                _check1.setGravity(Common.Gravity.RIGHT + Common.Gravity.CENTER_VERTICAL);
                _check2.setGravity(Common.Gravity.RIGHT + Common.Gravity.CENTER_VERTICAL);
                _check3.setGravity(Common.Gravity.RIGHT + Common.Gravity.CENTER_VERTICAL);
                _check4.setGravity(Common.Gravity.RIGHT + Common.Gravity.CENTER_VERTICAL);
                // Each box here is also narrowed by 10% of the screen width, unlike the
                // left-to-right branch where each takes the full half.
                _vs.getPanel().AddView((View) (_option3.getObject()), (int) (_margin + (_optionWidth / (double) 2)), _top, (int) ((_optionWidth / (double) 2) - Common.PerXToCurrent((int) (10), ba)), _optionHeight);
                _vs.getPanel().AddView((View) (_option1.getObject()), _margin, _top, (int) ((_optionWidth / (double) 2) - Common.PerXToCurrent((int) (10), ba)), _optionHeight);
                // The second option row follows at 245; a full rowHeight gap then places the check
                // rows at 295 and 320.
                _top = _top + _optionHeight;
                _vs.getPanel().AddView((View) (_option4.getObject()), (int) (_margin + (_optionWidth / (double) 2)), _top, (int) ((_optionWidth / (double) 2) - Common.PerXToCurrent((int) (10), ba)), _optionHeight);
                _vs.getPanel().AddView((View) (_option2.getObject()), _margin, _top, (int) ((_optionWidth / (double) 2) - Common.PerXToCurrent((int) (10), ba)), _optionHeight);
                _top = _top + _rowHeight;
                _vs.getPanel().AddView((View) (_check3.getObject()), (int) (_margin + (_optionWidth / (double) 2)), _top, (int) ((_optionWidth / (double) 2) - Common.PerXToCurrent((int) (10), ba)), _optionHeight);
                _vs.getPanel().AddView((View) (_check1.getObject()), _margin, _top, (int) ((_optionWidth / (double) 2) - Common.PerXToCurrent((int) (10), ba)), _optionHeight);
                _top = _top + _optionHeight;
                _vs.getPanel().AddView((View) (_check4.getObject()), (int) (_margin + (_optionWidth / (double) 2)), _top, (int) ((_optionWidth / (double) 2) - Common.PerXToCurrent((int) (10), ba)), _optionHeight);
                _vs.getPanel().AddView((View) (_check2.getObject()), _margin, _top, (int) ((_optionWidth / (double) 2) - Common.PerXToCurrent((int) (10), ba)), _optionHeight);
            } else {
                _label1.setText(BA.ObjectToCharSequence("Product"));
                _label2.setText(BA.ObjectToCharSequence("Group"));
                _label3.setText(BA.ObjectToCharSequence("Warehouse"));
                _label4.setText(BA.ObjectToCharSequence("Size"));
                _label5.setText(BA.ObjectToCharSequence("Color"));
                _label6.setText(BA.ObjectToCharSequence("BarCode"));
                _label7.setText(BA.ObjectToCharSequence("Type"));
                _label8.setText(BA.ObjectToCharSequence("Price Type"));
                _label9.setText(BA.ObjectToCharSequence("Inventory Type"));
                _sname._setquery("Stock_A", new String[]{"Product Code", "Product Name"}, new String[]{"Code", "NameA"}, new String[]{"S", "S"}, new String[]{"Code", "NameA"}, "", new String[]{}, new String[]{"Code"}, new int[]{Common.PerXToCurrent(15, ba), (int) (Common.PerXToCurrent((int) (45), ba) - Common.DipToCurrent(10))});
                _scolor._setquery("Stock_B", new String[]{"Color"}, new String[]{"Color"}, new String[]{"S"}, new String[]{"Color"}, "", new String[]{"Color"}, new String[]{"Color"}, new int[]{(int) (Common.PerXToCurrent((int) (60), ba) - Common.DipToCurrent(10))});
                _mensure._setquery("Stock_B", new String[]{"Size"}, new String[]{"Mensure"}, new String[]{"S"}, new String[]{"Mensure"}, "", new String[]{"Mensure"}, new String[]{"Mensure"}, new int[]{(int) (Common.PerXToCurrent((int) (60), ba) - Common.DipToCurrent(10))});
                // Margin and rowHeight use the same formula as the other branch; only the
                // horizontal placement differs.
                int _margin = labelReference.getTop() * 2;
                _rowHeight = _margin + labelReference.getHeight();
                // Labels take seven margins on the left, so the product edit starts at 8 margins:
                // with 800 and 10 it spans 80 to 790.
                int _width = _dialogbody_width - (_margin * 2) - (_margin * 7);
                // (800 - 40 - 140) / 2 = 310. The left input runs 80 to 390, and the right input
                // starts at 8 margins past the middle (480) and ends at 790.
                int _half = (int) ((_dialogbody_width - (_margin * 4) - (_margin * 14)) / (double) 2);
                // Left-to-right layout: labels on the left of their inputs.
                _sname._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject()), _margin * 8, _margin, _width, labelReference.getHeight());
                _vs.getPanel().AddView((View) (_label1.getObject()), _margin, _margin, _margin * 7, labelReference.getHeight());
                _top = _margin + _rowHeight;
                _sstock._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject()), (int) (_margin * 8 + (_dialogbody_width / (double) 2)), _top, _half, labelReference.getHeight());
                // This label is eight margins wide, while the other right-column labels are seven,
                // so it reaches the input that starts at 8 margins past the middle.
                _vs.getPanel().AddView((View) (_label3.getObject()), (int) (_margin + (_dialogbody_width / (double) 2)), _top, _margin * 8, labelReference.getHeight());
                _sgroup._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject()), (int) (_margin * 8), _top, _half, labelReference.getHeight());
                _vs.getPanel().AddView((View) (_label2.getObject()), _margin, _top, _margin * 7, labelReference.getHeight());
                _top = _top + _rowHeight;
                _scolor._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject()), (int) (_margin * 8 + (_dialogbody_width / (double) 2)), _top, _half, labelReference.getHeight());
                _vs.getPanel().AddView((View) (_label5.getObject()), (int) (_margin + (_dialogbody_width / (double) 2)), _top, _margin * 7, labelReference.getHeight());
                _mensure._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject()), (int) (_margin * 8), _top, _half, labelReference.getHeight());
                _vs.getPanel().AddView((View) (_label4.getObject()), _margin, _top, _margin * 7, labelReference.getHeight());
                _top = _top + _rowHeight;
                _stype._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject()), (int) (_margin * 8 + (_dialogbody_width / (double) 2)), _top, _half, labelReference.getHeight());
                _vs.getPanel().AddView((View) (_label7.getObject()), (int) (_margin + (_dialogbody_width / (double) 2)), _top, _margin * 7, labelReference.getHeight());
                _serial._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject()), (int) (_margin * 8), _top, _half, labelReference.getHeight());
                _vs.getPanel().AddView((View) (_label6.getObject()), _margin, _top, _margin * 7, labelReference.getHeight());
                _top = _top + _rowHeight;
                _invtype._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject()), (int) (_margin * 8 + (_dialogbody_width / (double) 2)), _top, _half, labelReference.getHeight());
                _vs.getPanel().AddView((View) (_label9.getObject()), (int) (_margin + (_dialogbody_width / (double) 2)), _top, _margin * 7, labelReference.getHeight());
                _pricetype._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject()), (int) (_margin * 8), _top, _half, labelReference.getHeight());
                _vs.getPanel().AddView((View) (_label8.getObject()), _margin, _top, _margin * 7, labelReference.getHeight());
                int _optionWidth = _dialogbody_width - (_margin * 2);
                int _optionHeight = labelReference.getTop() * 5;
                _top = _top + _rowHeight + _margin;
                _option1.setText(BA.ObjectToCharSequence("Inventory By Opening Qty"));
                _option2.setText(BA.ObjectToCharSequence("Inventory By Quantities In"));
                _option3.setText(BA.ObjectToCharSequence("Inventory By Quantities Out"));
                _option4.setText(BA.ObjectToCharSequence("Inventory By Quantities Now"));
                _check1.setText(BA.ObjectToCharSequence("View Only Products With Balance"));
                _check2.setText(BA.ObjectToCharSequence("View Only Special Products"));
                _check3.setText(BA.ObjectToCharSequence("View Only Products Collecting"));
                _check4.setText(BA.ObjectToCharSequence("View Only From Confirm Invoices"));
                _option1.setGravity(Common.Gravity.LEFT + Common.Gravity.CENTER_VERTICAL);
                _option2.setGravity(Common.Gravity.LEFT + Common.Gravity.CENTER_VERTICAL);
                _option3.setGravity(Common.Gravity.LEFT + Common.Gravity.CENTER_VERTICAL);
                _option4.setGravity(Common.Gravity.LEFT + Common.Gravity.CENTER_VERTICAL);
                _check1.setGravity(Common.Gravity.LEFT + Common.Gravity.CENTER_VERTICAL);
                _check2.setGravity(Common.Gravity.LEFT + Common.Gravity.CENTER_VERTICAL);
                _check3.setGravity(Common.Gravity.LEFT + Common.Gravity.CENTER_VERTICAL);
                _check4.setGravity(Common.Gravity.LEFT + Common.Gravity.CENTER_VERTICAL);
                // In this layout the boxes use the full half width with no extra narrowing.
                _vs.getPanel().AddView((View) (_option3.getObject()), (int) (_margin + (_optionWidth / (double) 2)), _top, (int) (_optionWidth / (double) 2), _optionHeight);
                _vs.getPanel().AddView((View) (_option1.getObject()), _margin, _top, (int) (_optionWidth / (double) 2), _optionHeight);
                _top = _top + _optionHeight;
                _vs.getPanel().AddView((View) (_option4.getObject()), (int) (_margin + (_optionWidth / (double) 2)), _top, (int) (_optionWidth / (double) 2), _optionHeight);
                _vs.getPanel().AddView((View) (_option2.getObject()), _margin, _top, (int) (_optionWidth / (double) 2), _optionHeight);
                _top = _top + _rowHeight;
                _vs.getPanel().AddView((View) (_check3.getObject()), (int) (_margin + (_optionWidth / (double) 2)), _top, (int) (_optionWidth / (double) 2), _optionHeight);
                _vs.getPanel().AddView((View) (_check1.getObject()), _margin, _top, (int) (_optionWidth / (double) 2), _optionHeight);
                _top = _top + _optionHeight;
                _vs.getPanel().AddView((View) (_check4.getObject()), (int) (_margin + (_optionWidth / (double) 2)), _top, (int) (_optionWidth / (double) 2), _optionHeight);
                _vs.getPanel().AddView((View) (_check2.getObject()), _margin, _top, (int) (_optionWidth / (double) 2), _optionHeight);
            }
            // Panel height is the last row's top plus one rowHeight: 320 + 50 = 370 in the
            // example, which covers the last 25 px check row and leaves slack below it.
            _vs.getPanel().setHeight(_rowHeight + _top);
            // Labels copy the reference label's size and typeface and are drawn in black, while
            // the options and checks below use white text.
            _label1.setTextSize(labelReference.getTextSize());
            _label1.setTextColor(Common.Colors.Black);
            _label1.setGravity(Common.Gravity.CENTER_VERTICAL);
            _label1.setTypeface(labelReference.getTypeface());
            _label2.setTextSize(labelReference.getTextSize());
            _label2.setTextColor(Common.Colors.Black);
            _label2.setGravity(Common.Gravity.CENTER_VERTICAL);
            _label2.setTypeface(labelReference.getTypeface());
            _label3.setTextSize(labelReference.getTextSize());
            _label3.setTextColor(Common.Colors.Black);
            _label3.setGravity(Common.Gravity.CENTER_VERTICAL);
            _label3.setTypeface(labelReference.getTypeface());
            _label4.setTextSize(labelReference.getTextSize());
            _label4.setTextColor(Common.Colors.Black);
            _label4.setGravity(Common.Gravity.CENTER_VERTICAL);
            _label4.setTypeface(labelReference.getTypeface());
            _label5.setTextSize(labelReference.getTextSize());
            _label5.setTextColor(Common.Colors.Black);
            _label5.setGravity(Common.Gravity.CENTER_VERTICAL);
            _label5.setTypeface(labelReference.getTypeface());
            _label6.setTextSize(labelReference.getTextSize());
            _label6.setTextColor(Common.Colors.Black);
            _label6.setGravity(Common.Gravity.CENTER_VERTICAL);
            _label6.setTypeface(labelReference.getTypeface());
            _label7.setTextSize(labelReference.getTextSize());
            _label7.setTextColor(Common.Colors.Black);
            _label7.setGravity(Common.Gravity.CENTER_VERTICAL);
            _label7.setTypeface(labelReference.getTypeface());
            _label8.setTextSize(labelReference.getTextSize());
            _label8.setTextColor(Common.Colors.Black);
            _label8.setGravity(Common.Gravity.CENTER_VERTICAL);
            _label8.setTypeface(labelReference.getTypeface());
            _label9.setTextSize(labelReference.getTextSize());
            _label9.setTextColor(Common.Colors.Black);
            _label9.setGravity(Common.Gravity.CENTER_VERTICAL);
            _label9.setTypeface(labelReference.getTypeface());
            _option1.setTextSize(labelReference.getTextSize());
            _option1.setTextColor(Common.Colors.White);
            _option2.setTextSize(labelReference.getTextSize());
            _option2.setTextColor(Common.Colors.White);
            _option3.setTextSize(labelReference.getTextSize());
            _option3.setTextColor(Common.Colors.White);
            _option4.setTextSize(labelReference.getTextSize());
            _option4.setTextColor(Common.Colors.White);
            _check1.setTextSize(labelReference.getTextSize());
            _check1.setTextColor(Common.Colors.White);
            _check2.setTextSize(labelReference.getTextSize());
            _check2.setTextColor(Common.Colors.White);
            _check3.setTextSize(labelReference.getTextSize());
            _check3.setTextColor(Common.Colors.White);
            _check4.setTextSize(labelReference.getTextSize());
            _check4.setTextColor(Common.Colors.White);
            _option1.setTypeface(labelReference.getTypeface());
            _option2.setTypeface(labelReference.getTypeface());
            _option3.setTypeface(labelReference.getTypeface());
            _option4.setTypeface(labelReference.getTypeface());
            _check1.setTypeface(labelReference.getTypeface());
            _check2.setTypeface(labelReference.getTypeface());
            _check3.setTypeface(labelReference.getTypeface());
            _check4.setTypeface(labelReference.getTypeface());
            // Every input, custom edit or spinner, takes its text size from the edit reference
            // rather than the label reference.
            _sname._settextsize(editReference.getTextSize());
            _serial._settextsize(editReference.getTextSize());
            _sstock._settextsize(editReference.getTextSize());
            _sgroup._settextsize(editReference.getTextSize());
            _scolor._settextsize(editReference.getTextSize());
            _mensure._settextsize(editReference.getTextSize());
            _stype._settextsize(editReference.getTextSize());
            _invtype._settextsize(editReference.getTextSize());
            _pricetype._settextsize(editReference.getTextSize());
            // The dialog body takes the app-wide background colour held in main._backcolor.
            _dialogbody.setColor(main._backcolor);
            // The stock and group lists are read from Stock_V and Stock_W only on this first
            // build; later _show calls reuse the loaded items.
            _sstock._addall(_cl2._read_text("Stock_V", "Name", 1));
            _sgroup._addall(_cl2._read_text("Stock_W", "Name", 1));
            // An empty first entry in the type spinner makes the Type1/Type2 filter Like '%%', so
            // no type is required.
            _stype._add("");
            _stype._addall(_cl2._read_stype());
            _pricetype._addall(_cl2._read_tsale());
            if (main._xlang == 0) {
                // Preselects the user's stored price type, taking the field that matches the
                // current language.
                _pricetype._setselectedindex(_pricetype._indexof(main._users_purprice));
                // The order of these entries fixes the indexes that _frm_dialog_closing checks: 0
                // skips the stock filter, and only 2 enables the color and size filters.
                _invtype._addall(Common.ArrayToList(new String[]{"جرد إجمالي", "جرد تفصيلي د1", "جرد تفصيلي د2"}));
            } else {
                _pricetype._setselectedindex(_pricetype._indexof(main._users_purpricee));
                _invtype._addall(Common.ArrayToList(new String[]{"Overall Inventory", "Detailed Inventory 1", "Detailed Inventory 2"}));
            }
            // Defaults on first build select the current-quantity columns from confirmed invoices
            // and restrict the list to items with a non-zero quantity.
            _option4.setChecked(true);
            _check1.setChecked(true);
            _check4.setChecked(true);
            // The scroll view fills the body at the same 80% by 60% size given to the dialog in
            // _initialize.
            _dialogbody.AddView((View) (_vs.getObject()), 0, 0, (int) (_dialogbody_width), Common.PerYToCurrent((int) (60), ba));
        }
        // Runs on every call, so a body still attached to a parent from an earlier show is
        // detached before _frm_dialog._show adds it again.
        _dialogbody.RemoveView();
        if (main._xlang == 0) {
            // Title and button captions follow the current language on each show, even though the
            // controls were labelled on the first build.
            _frm_dialog._show(form, (PanelWrapper) (_dialogbody), "نافذة البحث", "موافق", "إلغاء الأمر");
        } else {
            _frm_dialog._show(form, (PanelWrapper) (_dialogbody), "Search Window", "Ok", "Cancel");
        }
        return "";
    }

    /**
     * Creates this instance's BA once and loads the shared sub table once per process. It then
     * runs class_globals on every call, so calling _initialize again resets all controls.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // ba is null only on the first _initialize for this instance; later calls keep the same
        // BA.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.frmsearch3");
            // Only the first instance pays for loading the sub table; it is stored in the static
            // field for every other instance.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // Outside shell mode, class_globals is raised through the BA, which runs _class_globals to
        // build the wrapper fields that the rest of _initialize uses.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", net.zalnetro.account.frmsearch3.class).invoke(this, new Object[]{null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

}
