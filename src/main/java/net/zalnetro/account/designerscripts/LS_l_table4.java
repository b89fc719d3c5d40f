/*
 * Lays out a header, a search bar holding two side-by-side fields, and a content panel below them.
 * Scaling runs first. sgroup is sized before ssearch because ssearch's left reads sgroup's left
 * and width.
 */
package net.zalnetro.account.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_table4  {
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
 {
LayoutBuilder.scaleAll(views);
views.get("head").vw.setWidth((int)((1.0 * width)));
views.get("img_logo").vw.setLeft((int)((1.0 * width)-views.get("img_logo").vw.getWidth()));
views.get("l_title").vw.setWidth((int)((1.0 * width)-views.get("img_logo").vw.getWidth()-5.0 * scale));
views.get("head_line").vw.setWidth((int)((1.0 * width)));
views.get("search").vw.setWidth((int)((1.0 * width)));
views.get("search_line").vw.setWidth((int)((1.0 * width)));
// Each field gets half the width minus 7/8 of btn_price's width. With width 800 and a button of
// 80, that is 400 - 70 = 330, and ssearch starts a quarter button (20) after sgroup ends.
views.get("sgroup").vw.setWidth((int)((0.5 * width)-(views.get("btn_price").vw.getWidth()/8.0)*7.0));
views.get("ssearch").vw.setWidth((int)((0.5 * width)-(views.get("btn_price").vw.getWidth()/8.0)*7.0));
views.get("ssearch").vw.setLeft((int)(views.get("sgroup").vw.getLeft()+views.get("sgroup").vw.getWidth()+views.get("btn_price").vw.getWidth()*0.25));
views.get("panel1").vw.setTop(views.get("head").vw.getHeight()+views.get("search").vw.getHeight());
views.get("panel1").vw.setHeight((int)((1.0 * height)-views.get("head").vw.getHeight()-views.get("search").vw.getHeight()));
 }
}
}
