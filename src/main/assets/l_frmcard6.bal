# L_FrmCard6: the quick POS. panel1 (the card's fields in scrollview1), panel3 (the group and product
# tiles in vs), panel4 (the lines table in panel6), panel5 (the totals bar) and footer (the cmd buttons).
# The designer script places panel1, panel3 and panel4 by orientation; panel1's height is the tiles'.
# name | Type | parent | left | top | width | height | textSize | text | key=value ...
head | Panel | activity | 0 | 0 | 100%x | 42
l_title | Label | head | 0 | 0 | 100%x-45 | 40 | 16 |  | textcolor=#FFFFFF | gravity=center
img_logo | ImageView | head | 100%x-40 | 0 | 40 | 40
head_line | Panel | head | 0 | 40 | 100%x | 2 |  |  | color=#FF000000
btn_close | Button | head | 0 | 0 | 40 | 40
btn_new | Button | head | 45 | 5 | 30 | 30
btn_save | Button | head | 80 | 5 | 30 | 30
btn_print | Button | head | 115 | 5 | 30 | 30
btn_excel | Button | head | 150 | 5 | 30 | 30
panel1 | Panel | activity | 2 | 44 | 40%x | 110
# templates (size and position samples, never shown): RTL row edtext1 + lbl1, LTR row lbl2 + edtext2
edtext1 | EditText | panel1 | 5 | 5 | 100%x-100 | 35 | 14 |  | visible=false
lbl1 | Label | panel1 | 100%x-95 | 5 | 90 | 35 | 14 |  | visible=false
lbl2 | Label | panel1 | 5 | 45 | 90 | 35 | 14 |  | visible=false
edtext2 | EditText | panel1 | 95 | 45 | 100%x-100 | 35 | 14 |  | visible=false
scrollview1 | ScrollView | panel1 | 0 | 0 | 100%x | 100%y
panel3 | Panel | activity | 40%x | 44 | 60%x | 200
vs | ScrollView | panel3 | 0 | 0 | 100%x | 100%y
panel4 | Panel | activity | 2 | 156 | 40%x | 200
panel6 | Panel | panel4 | 5 | 5 | 100%x-10 | 100%y-10
panel5 | Panel | activity | 0 | 100%y-120 | 100%x | 70
cmdinsert | Button | panel5 | 100%x-40 | 15 | 40 | 40
cmddel | Button | panel5 | 100%x-80 | 15 | 40 | 40
footer | Panel | activity | 0 | 100%y-50 | 100%x | 50
