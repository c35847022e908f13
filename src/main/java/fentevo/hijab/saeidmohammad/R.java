package fentevo.hijab.saeidmohammad;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int allah=0x7f020000;
        public static final int btnn1=0x7f020001;
        public static final int btnn2=0x7f020002;
        public static final int btnn3=0x7f020003;
        public static final int fadein=0x7f020004;
        public static final int fadeout=0x7f020005;
        public static final int hader=0x7f020006;
        public static final int hader2=0x7f020007;
        public static final int fentevo=0x7f020008;
        public static final int ic_communities=0x7f020009;
        public static final int ic_home=0x7f02000a;
        public static final int ic_launcher=0x7f02000b;
        public static final int ic_pages=0x7f02000c;
        public static final int ic_people=0x7f02000d;
        public static final int ic_photos=0x7f02000e;
        public static final int ic_searsh=0x7f02000f;
        public static final int ic_whats_hot=0x7f020010;
        public static final int icon=0x7f020011;
        public static final int is_share=0x7f020012;
        public static final int patern=0x7f020013;
        public static final int repeat=0x7f020014;
    }
    public static final class id {
        public static final int Layout1=0x7f08000e;
        public static final int Layout2=0x7f080010;
        public static final int Layout3=0x7f080012;
        public static final int Layout4=0x7f080014;
        public static final int Layout5=0x7f080016;
        public static final int Layout6=0x7f080018;
        public static final int Layout7=0x7f08002b;
        public static final int action_settings=0x7f080035;
        public static final int btncancelchek=0x7f080003;
        public static final int btncancelfont=0x7f080009;
        public static final int btncancelsek=0x7f080034;
        public static final int btnpishsek=0x7f080033;
        public static final int btnsavechek=0x7f080002;
        public static final int btnsavefont=0x7f080008;
        public static final int btnsavesek=0x7f080032;
        public static final int check1=0x7f080001;
        public static final int drawer=0x7f08000c;
        public static final int drawer_layout=0x7f08000a;
        public static final int imageView=0x7f08000b;
        public static final int imageView1=0x7f080000;
        public static final int imageView2=0x7f08001a;
        public static final int imageView3=0x7f08001b;
        public static final int imageView4=0x7f08001c;
        public static final int imageView5=0x7f08001d;
        public static final int imageView6=0x7f08001e;
        public static final int imageView7=0x7f08002d;
        public static final int imagehader=0x7f080028;
        public static final int label=0x7f08002f;
        public static final int line1=0x7f08000f;
        public static final int line2=0x7f080011;
        public static final int line3=0x7f080013;
        public static final int line4=0x7f080015;
        public static final int line5=0x7f080017;
        public static final int line6=0x7f080019;
        public static final int line7=0x7f08002c;
        public static final int radio1=0x7f080005;
        public static final int radio2=0x7f080006;
        public static final int radio3=0x7f080007;
        public static final int radioGroup=0x7f080004;
        public static final int scrollView1=0x7f080029;
        public static final int scrollViewmenu=0x7f08000d;
        public static final int sekbar1=0x7f080030;
        public static final int textView1=0x7f08001f;
        public static final int textView10=0x7f080027;
        public static final int textView2=0x7f080020;
        public static final int textView3=0x7f080021;
        public static final int textView4=0x7f080022;
        public static final int textView5=0x7f080023;
        public static final int textView6=0x7f080024;
        public static final int textView7=0x7f08002e;
        public static final int textView8=0x7f080025;
        public static final int textView9=0x7f080026;
        public static final int textview=0x7f08002a;
        public static final int txtsekbar1=0x7f080031;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int chek=0x7f030001;
        public static final int font=0x7f030002;
        public static final int main=0x7f030003;
        public static final int main3=0x7f030004;
        public static final int row=0x7f030005;
        public static final int sek=0x7f030006;
        public static final int splash=0x7f030007;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
        public static final int tv1=0x7f050003;
        public static final int tv10=0x7f05000c;
        public static final int tv11=0x7f05000d;
        public static final int tv12=0x7f05000e;
        public static final int tv13=0x7f05000f;
        public static final int tv14=0x7f050010;
        public static final int tv15=0x7f050011;
        public static final int tv16=0x7f050012;
        public static final int tv17=0x7f050013;
        public static final int tv2=0x7f050004;
        public static final int tv3=0x7f050005;
        public static final int tv4=0x7f050006;
        public static final int tv5=0x7f050007;
        public static final int tv6=0x7f050008;
        public static final int tv7=0x7f050009;
        public static final int tv8=0x7f05000a;
        public static final int tv9=0x7f05000b;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
