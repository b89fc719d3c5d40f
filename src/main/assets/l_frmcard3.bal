# l_FrmCard3: card screen like l_FrmCard1 without scrollview1; the fields go into panel1.
# name | Type | parent | left | top | width | height | textSize | text | key=value ...
head | Panel | activity | 0 | 0 | 100%x | 42
l_title | Label | head | 0 | 0 | 100%x-45 | 40 | 16 |  | textcolor=#FFFFFF | gravity=center
img_logo | ImageView | head | 100%x-40 | 0 | 40 | 40
head_line | Panel | head | 0 | 40 | 100%x | 2 |  |  | color=#FF000000
btn_close | Button | head | 0 | 0 | 40 | 40
btn_new | Button | head | 45 | 5 | 30 | 30
btn_save | Button | head | 80 | 5 | 30 | 30
panel1 | Panel | activity | 0 | 42 | 100%x | 100%y-42
# templates (size and position samples, never shown): RTL row edtext1 + lbl1, LTR row lbl2 + edtext2
edtext1 | EditText | panel1 | 10 | 10 | 100%x-90 | 40 | 14 |  | visible=false
lbl1 | Label | panel1 | 100%x-80 | 10 | 70 | 40 | 14 |  | visible=false
lbl2 | Label | panel1 | 10 | 60 | 70 | 40 | 14 |  | visible=false
edtext2 | EditText | panel1 | 80 | 60 | 100%x-90 | 40 | 14 |  | visible=false
