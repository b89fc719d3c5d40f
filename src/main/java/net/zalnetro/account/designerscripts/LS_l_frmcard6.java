/*
 * Lays out a card editor whose arrangement depends on orientation. In landscape, panel1 and panel4
 * share a left column of 40% width while panel3 fills the right column. In portrait, panel1,
 * panel3 and panel4 are stacked full-width, with panel3 and panel4 splitting the remaining space
 * equally. Both arrangements end at panel5, which sits directly on the footer at the bottom. The
 * footer and panel5 must therefore be placed before the panels that read panel5's top.
 */
package net.zalnetro.account.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_frmcard6 extends Object{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("head").vw.setWidth((int)((width * 1) + 0));
views.get("img_logo").vw.setLeft((int)(width * 1 - views.get("img_logo").vw.getWidth()));
views.get("l_title").vw.setWidth((int)((width * 1) - views.get("img_logo").vw.getWidth() - 5 * scale));
views.get("head_line").vw.setWidth((int)((width * 1) + 0));
// This branch runs when isPortrait is false, keeping the footer at its scaled height; portrait
// doubles it.
if (BA.ObjectToBoolean(String.valueOf(!LayoutBuilder.isPortrait()))) {
views.get("footer").vw.setHeight((int)(views.get("footer").vw.getHeight()));
}
else {
views.get("footer").vw.setHeight((int)(views.get("footer").vw.getHeight() * 2));
}
// The footer is pinned to the bottom edge only after its height is final, and panel5 is then
// placed just above it.
views.get("footer").vw.setTop((int)(height * 1 - views.get("footer").vw.getHeight()));
views.get("panel5").vw.setTop((int)(views.get("footer").vw.getTop() - views.get("panel5").vw.getHeight()));
// cmdinsert and cmddel use panel5's width minus width times slot, so they abut only if their
// widths are equal.
views.get("cmdinsert").vw.setLeft((int)(views.get("panel5").vw.getWidth() - views.get("cmdinsert").vw.getWidth()));
views.get("cmddel").vw.setLeft((int)(views.get("panel5").vw.getWidth() - views.get("cmddel").vw.getWidth() * 2));
if (BA.ObjectToBoolean(String.valueOf(!LayoutBuilder.isPortrait()))) {
views.get("panel1").vw.setLeft((int)(2 * scale));
// With width 1000 and scale 1, panel1 spans 2 to 398 in landscape; panel1's height is never set
// here and keeps its scaled value.
views.get("panel1").vw.setWidth((int)((0.4 * width) - 4 * scale));
views.get("panel1").vw.setTop((int)(views.get("head").vw.getHeight() + 2 * scale));
}
else {
views.get("panel1").vw.setLeft((int)(2 * scale));
views.get("panel1").vw.setWidth((int)((width * 1) - 4 * scale));
views.get("panel1").vw.setTop((int)(views.get("head").vw.getHeight() + 2 * scale));
}
// scrollview1 is sized only after panel1's width has been chosen in either branch.
views.get("scrollview1").vw.setWidth(views.get("panel1").vw.getWidth());
views.get("scrollview1").vw.setHeight(views.get("panel1").vw.getHeight());
if (BA.ObjectToBoolean(String.valueOf(!LayoutBuilder.isPortrait()))) {
views.get("panel3").vw.setLeft((int)((views.get("panel1").vw.getWidth()) + 4 * scale));
// In the same example, panel3 starts at 400 and is 598 wide, ending at 998.
views.get("panel3").vw.setWidth((int)((width * 1) - views.get("panel1").vw.getWidth() - 6 * scale));
views.get("panel3").vw.setTop((int)(views.get("head").vw.getHeight() + 2 * scale));
views.get("panel3").vw.setHeight((int)(views.get("panel5").vw.getTop() - views.get("panel3").vw.getTop() - 2 * scale));
}
else {
views.get("panel3").vw.setLeft((int)(2 * scale));
views.get("panel3").vw.setWidth((int)((width * 1) - 4 * scale));
views.get("panel3").vw.setTop((int)((views.get("panel1").vw.getTop()) + views.get("panel1").vw.getHeight() + 2 * scale));
// Both portrait halves are computed from panel3's top, so panel4 gets the same height. With panel5
// at 700, panel3 at 300 and scale 1, each gets 198, and panel4 runs from 500 to 698.
views.get("panel3").vw.setHeight((int)((views.get("panel5").vw.getTop() - views.get("panel3").vw.getTop() - 4 * scale) / 2));
}
views.get("vs").vw.setWidth(views.get("panel3").vw.getWidth());
views.get("vs").vw.setHeight(views.get("panel3").vw.getHeight());
if (BA.ObjectToBoolean(String.valueOf(!LayoutBuilder.isPortrait()))) {
views.get("panel4").vw.setLeft((int)(2 * scale));
views.get("panel4").vw.setWidth((int)((0.4 * width) - 4 * scale));
// In landscape, panel4 fills the left column from 2*scale below panel1 down to 2*scale above
// panel5.
views.get("panel4").vw.setTop((int)((views.get("panel1").vw.getTop()) + views.get("panel1").vw.getHeight() + 2 * scale));
views.get("panel4").vw.setHeight((int)(views.get("panel5").vw.getTop() - views.get("panel4").vw.getTop() - 2 * scale));
}
else {
views.get("panel4").vw.setLeft((int)(2 * scale));
views.get("panel4").vw.setWidth((int)((width * 1) - 4 * scale));
views.get("panel4").vw.setTop((int)((views.get("panel3").vw.getTop()) + views.get("panel3").vw.getHeight() + 2 * scale));
views.get("panel4").vw.setHeight((int)((views.get("panel5").vw.getTop() - views.get("panel3").vw.getTop() - 4 * scale) / 2));
}
// panel6 is 10*scale smaller than panel4 in each dimension; its position is left as scaled.
views.get("panel6").vw.setWidth((int)(views.get("panel4").vw.getWidth() - 10 * scale));
views.get("panel6").vw.setHeight((int)(views.get("panel4").vw.getHeight() - 10 * scale));
}
}
