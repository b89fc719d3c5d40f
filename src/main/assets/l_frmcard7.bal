# l_FrmCard7: panel1 strip under head, panel2 takes the rest.
# name | Type | parent | left | top | width | height | textSize | text | key=value ...
head | Panel | activity | 0 | 0 | 100%x | 42
l_title | Label | head | 0 | 0 | 100%x-45 | 40 | 16 |  | textcolor=#FFFFFF | gravity=center
img_logo | ImageView | head | 100%x-40 | 0 | 40 | 40
head_line | Panel | head | 0 | 40 | 100%x | 2 |  |  | color=#FF000000
panel1 | Panel | activity | 0 | 42 | 100%x | 50
panel2 | Panel | activity | 0 | 92 | 100%x | 100%y-92
