# l_FrmCard5: panel1 (panel5 left column, panel3 > panel4), panel2 bar above footer.
# name | Type | parent | left | top | width | height | textSize | text | key=value ...
head | Panel | activity | 0 | 0 | 100%x | 42
l_title | Label | head | 0 | 0 | 100%x-45 | 40 | 16 |  | textcolor=#FFFFFF | gravity=center
img_logo | ImageView | head | 100%x-40 | 0 | 40 | 40
head_line | Panel | head | 0 | 40 | 100%x | 2 |  |  | color=#FF000000
panel1 | Panel | activity | 0 | 42 | 100%x | 100%y-142
panel5 | Panel | panel1 | 2 | 2 | 33%x | 100%y-4
panel3 | Panel | panel1 | 33%x+4 | 2 | 67%x-6 | 100%y-4
panel4 | Panel | panel3 | 5 | 5 | 100%x-10 | 100%y-10
# template (never shown): only lbl2's left is read, as the gap left of btn_barcode
lbl2 | Label | panel1 | 10 | 10 | 70 | 40 | 14 |  | visible=false
panel2 | Panel | activity | 0 | 100%y-100 | 100%x | 50
cmdinsert | Button | panel2 | 100%x-40 | 5 | 40 | 40
cmddel | Button | panel2 | 100%x-80 | 5 | 40 | 40
btn_barcode | Button | panel2 | 100%x-130 | 5 | 40 | 40
footer | Panel | activity | 0 | 100%y-50 | 100%x | 50
