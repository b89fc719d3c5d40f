/*
 * Sizes a screen with a full-width header, a bottom panel holding two equal buttons, and a middle
 * panel filled by a scroll view. Every view is scaled first, and the lines then run in order
 * because later sizes read values set just before them.
 */
package net.zalnetro.account.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_frmnew  {
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
 {
LayoutBuilder.scaleAll(views);
views.get("head").vw.setWidth((int)((width * 100 / 100.0)));
views.get("img_logo").vw.setLeft((int)((width * 100 / 100.0)-views.get("img_logo").vw.getWidth()));
views.get("l_title").vw.setWidth((int)((width * 100 / 100.0)-views.get("img_logo").vw.getWidth()-5.0 * scale));
views.get("head_line").vw.setWidth((int)((width * 100 / 100.0)));
views.get("panel2").vw.setTop((int)((height * 100 / 100.0)-views.get("panel2").vw.getHeight()));
views.get("panel1").vw.setTop(views.get("head").vw.getHeight());
views.get("panel1").vw.setHeight((int)((height * 100 / 100.0)-views.get("head").vw.getHeight()-views.get("panel2").vw.getHeight()));
views.get("scrollview1").vw.setWidth(views.get("panel1").vw.getWidth());
views.get("scrollview1").vw.setHeight(views.get("panel1").vw.getHeight());
// Each button gets half of panel2 less 1.5 times btn01's left margin. With panel2 400 wide and a
// left of 10, that is 200 - 15 = 185, so btn02 starts at 205 and ends at 390, keeping a 10-pixel
// edge on both sides.
views.get("btn01").vw.setWidth((int)((views.get("panel2").vw.getWidth() / 2.0)-(views.get("btn01").vw.getLeft()+views.get("btn01").vw.getLeft() / 2.0)) );
views.get("btn02").vw.setWidth((int)((views.get("panel2").vw.getWidth() / 2.0)-(views.get("btn01").vw.getLeft()+views.get("btn01").vw.getLeft() / 2.0)) );
views.get("btn02").vw.setLeft((int)((views.get("btn01").vw.getWidth()+views.get("btn01").vw.getLeft())+views.get("btn01").vw.getLeft()) );
 }
}
}
