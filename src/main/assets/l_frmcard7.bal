# l_FrmCard7: panel1 strip under head, panel2 takes the rest.
# Constants: btn01/btn02 in panel1 switch between its two pages, scrollview1 and scrollview2 in panel2.
# name | Type | parent | left | top | width | height | textSize | text | key=value ...
head | Panel | activity | 0 | 0 | 100%x | 42
l_title | Label | head | 0 | 0 | 100%x-45 | 40 | 16 |  | textcolor=#FFFFFF | gravity=center
img_logo | ImageView | head | 100%x-40 | 0 | 40 | 40
head_line | Panel | head | 0 | 40 | 100%x | 2 |  |  | color=#FF000000
btn_close | Button | head | 0 | 0 | 40 | 40
btn_save | Button | head | 45 | 5 | 30 | 30
panel1 | Panel | activity | 0 | 42 | 100%x | 50
btn01 | Button | panel1 | 5 | 5 | 50%x-10 | 40 | 14
btn02 | Button | panel1 | 50%x+5 | 5 | 50%x-10 | 40 | 14
panel2 | Panel | activity | 0 | 92 | 100%x | 100%y-92
# templates (size and position samples, never shown): RTL row edtext1 + lbl1, LTR row lbl2 + edtext2
edtext1 | EditText | panel2 | 10 | 10 | 100%x-190 | 40 | 14 |  | visible=false
lbl1 | Label | panel2 | 100%x-180 | 10 | 170 | 40 | 14 |  | visible=false
lbl2 | Label | panel2 | 10 | 60 | 170 | 40 | 14 |  | visible=false
edtext2 | EditText | panel2 | 180 | 60 | 100%x-190 | 40 | 14 |  | visible=false
scrollview1 | ScrollView | panel2 | 0 | 0 | 100%x | 100%y
scrollview2 | ScrollView | panel2 | 0 | 0 | 100%x | 100%y
