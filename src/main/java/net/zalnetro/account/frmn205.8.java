package net.zalnetro.account;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class frmn205 extends Activity implements B4AActivity{
	public static frmn205 mostCurrent;
	
// Lays out one button per stock group in a grid inside the scroll view panel,
// starting a new row once the current one is full.
public static String _read_groups() throws Exception{
// Clearing first keeps repeated calls from stacking a second set of buttons on the panel.
mostCurrent._vs.getPanel().RemoveAllViews();
int _top = Common.DipToCurrent(5);
int _mh = mostCurrent._panel1.getHeight();
// Number of buttons that fit in one row
int _mw = (int) (Common.Floor((double) (mostCurrent._panel3.getWidth()-Common.DipToCurrent(5))/_mh));
// Width of a single button
int _wdh = (int) ((double) (mostCurrent._panel3.getWidth()-Common.DipToCurrent(5))/_mw-Common.DipToCurrent(5));
// Example: panel3 325 px wide, margin 5, _mh 80 gives _mw = floor(320/80) = 4 and _wdh = 320/4 - 5
// = 75. If panel3 is narrower than _mh plus the margin, _mw is 0 and the modulo below throws.
int _left = 0;
int _column = 0;
if (mostCurrent._main._databasetype) { 
// Read the groups from SQLite
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * from [Stock_W] Where [UserName] = 'X' Order By [Code]")));
{
final int step = 1;
final int limit = (int) (mostCurrent._cur1.getRowCount()-1);
int _i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
buttonimagetext _b = new buttonimagetext();
mostCurrent._cur1.setPosition(_i);
_b._initialize(mostCurrent.activityBA,frmn205.getObject(),"btn_Group",mostCurrent._cur1.GetString("Name"),mostCurrent._cur1.GetString("Note"),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),_wdh,_mh,0.5,"");
_b._set_active_background(Common.Colors.Cyan);
_b._settextsize(mostCurrent._lbl1.getTextSize());
_b._settextcolor(Common.Colors.DarkGray);
_b._set_id(mostCurrent._cur1.GetString("Name"));
_b._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_left+Common.DipToCurrent(5),_top,_wdh,_mh);
// Break the row after every _mw-th button but never after the last one, so _top stays on the final
// row for the height set at the end.
if (((_i+1)%_mw==0 && _i<mostCurrent._cur1.getRowCount()-1)) { 
_left = (int) (0);
_column = (int) (0);
_top = Common.DipToCurrent(5)+(_top+_mh);
 }else {
_column = (int) (_column+1);
_left = _left+_wdh+Common.DipToCurrent(5);
 };
 }
};
mostCurrent._cur1.Close();
 }else {
// Read the groups through the data class; row 0 is skipped
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Name, Note from Stock_W Where UserName = 'X' Order By Code",Common.True);
{
final int step = 1;
final int limit = (int) (mostCurrent._sql1.getSize()-1);
int _i = (int) (1) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._sql2.setObject((java.util.List)(mostCurrent._sql1.Get(_i)));
buttonimagetext _b = new buttonimagetext();
_b._initialize(mostCurrent.activityBA,frmn205.getObject(),"btn_Group",BA.ObjectToString(mostCurrent._sql2.Get((int) (0))),BA.ObjectToString(mostCurrent._sql2.Get((int) (1))),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),_wdh,_mh,0.5,"");
_b._set_active_background(Common.Colors.Cyan);
_b._settextsize(mostCurrent._lbl1.getTextSize());
_b._settextcolor(Common.Colors.DarkGray);
_b._set_id(BA.ObjectToString(mostCurrent._sql2.Get((int) (0))));
_b._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_left+Common.DipToCurrent(5),_top,_wdh,_mh);
// Here data starts at index 1, so _i already counts buttons from 1 and needs no +1.
if (((_i)%_mw==0 && _i<mostCurrent._sql1.getSize()-1)) { 
_left = (int) (0);
_column = (int) (0);
_top = Common.DipToCurrent(5)+(_top+_mh);
 }else {
_column = (int) (_column+1);
_left = _left+_wdh+Common.DipToCurrent(5);
 };
 }
};
 };
// The height covers the last row plus a margin. With no groups it still leaves room for one empty
// row.
mostCurrent._vs.getPanel().setHeight(_top+_mh+Common.DipToCurrent(5));
return "";
}
}
