# l_Table1: list screen; search strip (ssearch) under head, table1 goes into panel1.
# name | Type | parent | left | top | width | height | textSize | text | key=value ...
head | Panel | activity | 0 | 0 | 100%x | 42
l_title | Label | head | 0 | 0 | 100%x-45 | 40 | 16 |  | textcolor=#FFFFFF | gravity=center
img_logo | ImageView | head | 100%x-40 | 0 | 40 | 40
head_line | Panel | head | 0 | 40 | 100%x | 2 |  |  | color=#FF000000
btn_close | Button | head | 0 | 0 | 40 | 40
btn_new | Button | head | 45 | 5 | 30 | 30
btn_edit | Button | head | 80 | 5 | 30 | 30
btn_delete | Button | head | 115 | 5 | 30 | 30
btn_print | Button | head | 150 | 5 | 30 | 30
btn_excel | Button | head | 185 | 5 | 30 | 30
search | Panel | activity | 0 | 42 | 100%x | 50
ssearch | EditText | search | 10 | 4 | 100%x-20 | 40 | 14
search_line | Panel | search | 0 | 48 | 100%x | 2 |  |  | color=#FF000000
panel1 | Panel | activity | 0 | 92 | 100%x | 100%y-92
