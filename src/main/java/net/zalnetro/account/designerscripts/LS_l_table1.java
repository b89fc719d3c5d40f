/*
 * Sizes a list screen with a header and a search bar under it, both spanning the width, and the
 * search field filling the bar. panel1 fills the rest of the height. Scaling runs first, and
 * panel1's top and height both read the header and search-bar heights.
 */
package net.zalnetro.account.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_table1  {
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
 {
LayoutBuilder.scaleAll(views);
views.get("head").vw.setWidth((int)((width * 100 / 100.0)));
views.get("img_logo").vw.setLeft((int)((width * 100 / 100.0)-views.get("img_logo").vw.getWidth()));
views.get("l_title").vw.setWidth((int)((width * 100 / 100.0)-views.get("img_logo").vw.getWidth()-5.0 * scale));
views.get("head_line").vw.setWidth((int)((width * 100 / 100.0)));
views.get("search").vw.setWidth((int)((width * 100 / 100.0)));
views.get("search_line").vw.setWidth((int)((width * 100 / 100.0)));
views.get("ssearch").vw.setLeft((int)(10.0 * scale));
// A left of 10 units plus a width 20 units short of the screen leaves 10 units at the right as
// well.
views.get("ssearch").vw.setWidth((int)((width * 100 / 100.0)-20.0 * scale));
views.get("panel1").vw.setTop(views.get("head").vw.getHeight()+views.get("search").vw.getHeight());
views.get("panel1").vw.setHeight((int)((height * 100 / 100.0)-views.get("head").vw.getHeight()-views.get("search").vw.getHeight()));
 }
}
}
