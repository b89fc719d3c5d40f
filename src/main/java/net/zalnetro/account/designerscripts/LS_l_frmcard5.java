/*
 * Lays out a card editor whose panel1 fills the height between the header and panel2. panel2 sits
 * directly above the footer, whose own top is not changed here. Inside panel1, a left panel5 takes
 * a third of the screen width and panel3 takes the rest, with panel4 inset inside panel3. Two
 * command buttons and btn_barcode are right-aligned in panel2.
 */
package net.zalnetro.account.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_frmcard5 extends Object{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("head").vw.setWidth((int)((width * 1) + 0));
views.get("img_logo").vw.setLeft((int)(width * 1 - views.get("img_logo").vw.getWidth()));
views.get("l_title").vw.setWidth((int)((width * 1) - views.get("img_logo").vw.getWidth() - 5 * scale));
views.get("head_line").vw.setWidth((int)((width * 1) + 0));
views.get("panel1").vw.setTop((int)(views.get("head").vw.getHeight()));
// panel1's height subtracts the header, footer and panel2, so the bands stack without overlap.
views.get("panel1").vw.setHeight((int)(height * 1 - views.get("head").vw.getHeight() - views.get("footer").vw.getHeight() - views.get("panel2").vw.getHeight()));
views.get("panel2").vw.setTop((int)(views.get("footer").vw.getTop() - views.get("panel2").vw.getHeight()));
views.get("panel5").vw.setTop((int)(2 * scale));
views.get("panel5").vw.setLeft((int)(2 * scale));
views.get("panel5").vw.setWidth((int)(0.33 * width));
views.get("panel5").vw.setHeight((int)(views.get("panel1").vw.getHeight() - 4 * scale));
views.get("panel3").vw.setTop((int)(2 * scale));
// panel3 starts 4*scale past panel5 and ends 2*scale short of panel1's right edge. With panel1
// 1000, panel5 330 and scale 1, it spans 334 to 998.
views.get("panel3").vw.setWidth((int)((views.get("panel1").vw.getWidth()) - (views.get("panel5").vw.getWidth() + 6 * scale)));
views.get("panel3").vw.setLeft((int)(views.get("panel5").vw.getWidth() + 4 * scale));
views.get("panel3").vw.setHeight((int)(views.get("panel1").vw.getHeight() - 4 * scale));
views.get("panel4").vw.setHeight((int)(views.get("panel3").vw.getHeight() - 10 * scale));
views.get("panel4").vw.setWidth((int)(views.get("panel3").vw.getWidth() - 10 * scale));
views.get("panel4").vw.setLeft((int)(5 * scale));
views.get("panel4").vw.setTop((int)(5 * scale));
views.get("cmdinsert").vw.setLeft((int)(views.get("panel2").vw.getWidth() - views.get("cmdinsert").vw.getWidth()));
views.get("cmddel").vw.setLeft((int)(views.get("panel2").vw.getWidth() - views.get("cmddel").vw.getWidth() * 2));
// btn_barcode sits left of cmddel with a gap equal to lbl2's left. With panel2 400, cmddel 50,
// btn_barcode 80 and gap 10, it starts at 210 and ends at 290, 10 short of cmddel at 300.
views.get("btn_barcode").vw.setLeft((int)(views.get("panel2").vw.getWidth() - views.get("cmddel").vw.getWidth() * 2 - views.get("btn_barcode").vw.getWidth() - views.get("lbl2").vw.getLeft()));
}
}
