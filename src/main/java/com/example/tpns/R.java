package com.example.tpns;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int custom_notification_layout = 2131493019;
    }

    public static final class id {
        private id() {
        }

        public static final int custom_layout_bg = 2131296581;
        public static final int custom_layout_bottom_content = 2131296582;
        public static final int custom_layout_bottom_timestamp = 2131296583;
        public static final int custom_layout_content = 2131296584;
        public static final int custom_layout_icon_left = 2131296585;
        public static final int custom_layout_icon_right = 2131296586;
        public static final int custom_layout_main_board = 2131296587;
        public static final int custom_layout_main_board_3 = 2131296588;
        public static final int custom_layout_title = 2131296589;
        public static final int custom_layout_top_right_button = 2131296590;
        public static final int custom_layout_top_right_icon = 2131296591;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131886204;
    }
}
