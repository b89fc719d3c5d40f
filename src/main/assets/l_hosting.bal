# l_Hosting: the server's address, database, user and password (textedit), the kind of server
# (option1 MySQL, option2 SQL Server), btn03 checks the connection and btn04 creates the tables, in
# panel1; panel2 at the bottom holds btn01 (Save & Close) and btn02 (Cancel).
# name | Type | parent | left | top | width | height | textSize | text | key=value ...
head | Panel | activity | 0 | 0 | 100%x | 42
l_title | Label | head | 0 | 0 | 100%x-45 | 40 | 16 |  | textcolor=#FFFFFF | gravity=center
img_logo | ImageView | head | 100%x-40 | 0 | 40 | 40
head_line | Panel | head | 0 | 40 | 100%x | 2 |  |  | color=#FF000000
btn_lang | Button | head | 5 | 5 | 30 | 30
panel1 | Panel | activity | 0 | 42 | 100%x | 100%y-92
hostname | CustomView:textedit | panel1 | 20 | 6 | 100%x-40 | 36 | 14
databasename | CustomView:textedit | panel1 | 20 | 46 | 100%x-40 | 36 | 14
username | CustomView:textedit | panel1 | 20 | 86 | 100%x-40 | 36 | 14
password | CustomView:textedit | panel1 | 20 | 126 | 100%x-40 | 36 | 14
option1 | RadioButton | panel1 | 10%x | 166 | 80%x | 32 | 14 | MySQL | textcolor=#FFFFFF
option2 | RadioButton | panel1 | 10%x | 198 | 80%x | 32 | 14 | SQL Server | textcolor=#FFFFFF
btn03 | Button | panel1 | 10%x | 236 | 80%x | 40 | 14 | Verify Connection | textcolor=#FFFFFF
btn04 | Button | panel1 | 10%x | 282 | 80%x | 40 | 14 | Create Tables | textcolor=#FFFFFF
panel2 | Panel | activity | 0 | 100%y-50 | 100%x | 50
btn01 | Button | panel2 | 10 | 5 | 50%x-15 | 40 | 14
btn02 | Button | panel2 | 50%x+5 | 5 | 50%x-15 | 40 | 14
