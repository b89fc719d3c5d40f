# L_FrmCard4: body panel1 (panel3 > panel4 for the table), bottom bar panel2 with cmd* buttons.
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
panel1 | Panel | activity | 0 | 42 | 100%x | 100%y-92
panel3 | Panel | panel1 | 2 | 112 | 100%x-4 | 100%y-114
panel4 | Panel | panel3 | 5 | 5 | 100%x-10 | 100%y-10
# templates (size and position samples, never shown): RTL pair edtext1 + lbl1, LTR pair lbl2 + edtext2
edtext1 | EditText | panel1 | 8 | 8 | 33.33%x-86 | 40 | 14 |  | visible=false
lbl1 | Label | panel1 | 33.33%x-78 | 8 | 70 | 40 | 14 |  | visible=false
lbl2 | Label | panel1 | 8 | 56 | 70 | 40 | 14 |  | visible=false
edtext2 | EditText | panel1 | 78 | 56 | 33.33%x-86 | 40 | 14 |  | visible=false
panel2 | Panel | activity | 0 | 100%y-50 | 100%x | 50
cmdinsert | Button | panel2 | 100%x-40 | 5 | 40 | 40
cmdcopy | Button | panel2 | 100%x-80 | 5 | 40 | 40
cmdcut | Button | panel2 | 100%x-120 | 5 | 40 | 40
cmdpast | Button | panel2 | 100%x-160 | 5 | 40 | 40
cmddel | Button | panel2 | 100%x-200 | 5 | 40 | 40
